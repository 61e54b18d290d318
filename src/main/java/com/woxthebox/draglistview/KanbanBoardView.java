package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavo.utils.DefaultItemClickListener;
import com.evlavo.utils.RecyclerItemTouchListener;
import com.evlavo.utils.SimpleItemGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Kanban board of the board detail screen, built on the library's BoardView. Each list is a
 * column with a header card, a task list and a footer; an optional last column holds the
 * "add list" item. Tasks and lists are dragged with the library's drag support, limited by the
 * flags set here, and item taps go to the listener given for each column.
 */
public class KanbanBoardView extends BoardView {

    /**
     * Drag callbacks of the board. Column positions are reported only when a dragged list lands
     * at a new position.
     */
    public interface BoardListener {
        void onItemDragStarted(int column, int row);

        void onItemChangedColumn(int oldColumn, int newColumn);

        void onItemDragEnded(int fromColumn, int fromRow, int toColumn, int toRow);

        void onColumnPositionChanged(int from, int to);
    }

    /** Scale of every board; boards are always drawn at SCALENORMAL. */
    public static SCALETYPE scaletype = SCALETYPE.SCALENORMAL;

    /** Id of the card inside a column header; long-pressing it drags the list. */
    public int idCardHeader;
    /** Id of the card inside a column footer, which holds the "add task" button. */
    public int idCardFooter;

    /**
     * Marked by RecyclerView rather than index, so the mark follows its column when columns move
     * or are removed.
     */
    private final List<RecyclerView> addListColumns = new ArrayList<>();
    private BoardListener boardListener;
    private boolean dragItemEnabled = true;
    private boolean dragListEnable;
    private boolean createList = true;
    /**
     * With -1, canDropColumnAtPosition refuses every position until a list column is added.
     */
    private int lastListIndex = -1;

    public KanbanBoardView(Context context) {
        super(context);
        init();
    }

    public KanbanBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KanbanBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // super is called because this class's setBoardListener takes its own listener type; the
        // library's callback and listener are set once here and forward to it.
        super.setBoardCallback(new BoardCallback() {
            @Override
            public boolean canDragItemAtPosition(int column, int row) {
                // Tasks of an add-list column never drag; other tasks drag only while
                // dragItemEnabled.
                return dragItemEnabled && !isAddListColumn(column);
            }

            @Override
            public boolean canDropItemAtPosition(int oldColumn, int oldRow, int newColumn, int newRow) {
                // Drops into an add-list column are refused, whatever the source column.
                return !isAddListColumn(newColumn);
            }

            @Override
            public boolean canDragColumnAtPosition(int index) {
                return dragListEnable && !isAddListColumn(index);
            }

            @Override
            public boolean canDropColumnAtPosition(int oldIndex, int newIndex) {
                // A list may land no further right than lastListIndex, so the add-list column
                // stays last; with lists at 0 to 3 and the add column at 4, lastListIndex 3 allows
                // drops at 0 to 3 only.
                return newIndex <= lastListIndex && !isAddListColumn(newIndex);
            }
        });
        super.setBoardListener(new BoardListenerAdapter() {
            @Override
            public void onItemDragStarted(int column, int row) {
                if (boardListener != null) {
                    boardListener.onItemDragStarted(column, row);
                }
            }

            @Override
            public void onItemChangedColumn(int oldColumn, int newColumn) {
                if (boardListener != null) {
                    boardListener.onItemChangedColumn(oldColumn, newColumn);
                }
            }

            @Override
            public void onItemDragEnded(int fromColumn, int fromRow, int toColumn, int toRow) {
                if (boardListener != null) {
                    boardListener.onItemDragEnded(fromColumn, fromRow, toColumn, toRow);
                }
            }

            @Override
            public void onColumnDragEnded(int fromPosition, int toPosition) {
                // A list dropped back on its starting position is not reported.
                if (boardListener != null && fromPosition != toPosition) {
                    boardListener.onColumnPositionChanged(fromPosition, toPosition);
                }
            }
        });
    }

    public void setBoardListener(BoardListener listener) {
        boardListener = listener;
    }

    /** Whether tasks may be dragged at all; a task row must also allow its long press. */
    public void setDragItemEnabled(boolean enabled) {
        dragItemEnabled = enabled;
    }

    /** Whether lists may be reordered by long-pressing their header card. */
    public void setDragListEnable(boolean enabled) {
        dragListEnable = enabled;
    }

    /**
     * Whether the "add list" column is shown. Set it before the column is added; clearBoard keeps
     * the value.
     */
    public void setCreateList(boolean createList) {
        this.createList = createList;
    }

    /**
     * Pinch-zoom switch of the board screen. Zooming is not available, so the board stays at
     * SCALENORMAL and the value is not used.
     */
    public void setEnableScale(boolean enableScale) {
    }

    /** Goes with setEnableScale; it has no effect while zooming is not available. */
    public void setScaleStyle(boolean scaleStyle) {
    }

    /**
     * Adds a column at the end of the board.
     *
     * @param isAddListColumn true for the last "add list" column, whose items cannot be dragged and
     *                        which accepts no drops
     * @param footer          shown under the list; null for none
     * @param lastListIndex   index of the last list column; lists cannot be dropped after it
     * @param listener        receives taps and double taps on the column's items
     */
    public void addColumnList(final DragItemAdapter adapter, View header, boolean isAddListColumn, View footer,
                              boolean hasFixedItemSize, int lastListIndex, final SimpleItemGestureListener listener) {
        // The add-list column gets no drag handle, so it cannot be picked up; idCardHeader must be
        // set before columns are added.
        View columnDragView = header == null || isAddListColumn ? null : header.findViewById(idCardHeader);
        ColumnProperties properties = ColumnProperties.Builder.newBuilder(adapter)
                .setHeader(header)
                .setFooter(footer)
                .setColumnDragView(columnDragView)
                .setHasFixedItemSize(hasFixedItemSize)
                .build();
        addColumn(properties);
        // The column just added is the last one.
        RecyclerView list = getRecyclerView(getColumnCount() - 1);
        if (isAddListColumn) {
            // createList is read only here: the whole column, the list's parent, is shown or
            // hidden now, and a later change does not affect it.
            addListColumns.add(list);
            ((View) list.getParent()).setVisibility(createList ? VISIBLE : GONE);
        } else {
            // Only list columns update it, and the last call wins.
            this.lastListIndex = lastListIndex;
        }
        if (listener != null) {
            list.addOnItemTouchListener(new RecyclerItemTouchListener(getContext(), new DefaultItemClickListener() {
                @Override
                public boolean onItemClick(View childView, int position) {
                    // A tap may arrive after the adapter shrank; a position past the end is not
                    // forwarded and counts as unhandled.
                    return position < adapter.getItemCount()
                            && listener.onSingleTapItem(childView, position, adapter.getItemList().get(position));
                }

                @Override
                public boolean onDoubleTap(View childView, int position) {
                    return position < adapter.getItemCount()
                            && listener.onDoubleTapItem(childView, position, adapter.getItemList().get(position));
                }
            }));
        }
    }

    /**
     * Replaces a task in place, for updates arriving over the socket; ignored during a drag or
     * when the position does not exist.
     */
    public void updateItemWithSocket(int column, int row, Object item, boolean scrollToItem) {
        replaceItem(column, row, item, scrollToItem);
    }

    /**
     * Inserts a task, for tasks arriving over the socket; ignored during a drag or when the
     * position does not exist.
     */
    public void addItemWithSocket(int column, int row, Object item, boolean scrollToItem) {
        addItem(column, row, item, scrollToItem);
    }

    /**
     * Returns null for a column that does not exist, instead of throwing.
     */
    @Override
    public View getHeaderView(int column) {
        if (column < 0 || column >= getColumnCount()) {
            return null;
        }
        return super.getHeaderView(column);
    }

    @Override
    public void clearBoard() {
        super.clearBoard();
        // The add-list marks and lastListIndex go with the columns; createList is kept.
        addListColumns.clear();
        lastListIndex = -1;
    }

    @Override
    public void removeColumn(int column) {
        // Looked up before the column goes, while getRecyclerView still finds it.
        addListColumns.remove(getRecyclerView(column));
        super.removeColumn(column);
    }

    private boolean isAddListColumn(int column) {
        // An index without a list counts as not being an add-list column.
        RecyclerView list = getRecyclerView(column);
        return list != null && addListColumns.contains(list);
    }
}
