/*
 * Turns the drag-list library's board callbacks into two abstract hooks: a finished item drag goes
 * to onDragTask and a column move goes to onDragListB, while drag-start and column-change
 * callbacks do nothing.
 */
package com.telrorex.renewal.ui.boarddetail;

import com.telrorex.renewal.data.entity.Task;
import com.woxthebox.draglistview.KanbanBoardView;

public abstract class DragItemListener implements KanbanBoardView.BoardListener {

    protected Task draggingTask;
    protected int numberOfNewTasks = 0;

    /**
     * Counts a new task only while draggingTask is set and its list id equals typeTask; with no
     * task being dragged the count stays unchanged.
     */
    public void addNewTask(int typeTask) {
        if (this.draggingTask != null && this.draggingTask.getListId() == typeTask) {
            this.numberOfNewTasks += 1;
        }
    }

    @Override
    public void onItemDragStarted(final int column, final int row) {

    }

    @Override
    public void onItemChangedColumn(final int oldColumn, final int newColumn) {
    }

    @Override
    public void onItemDragEnded(final int fromColumn, final int fromRow, final int toColumn, final int toRow) {
        onDragTask(fromColumn, fromRow, toColumn, toRow);
    }

    public abstract void onDragTask(final int fromColumn, final int fromRow, final int toColumn, final int toRow);

    @Override
    public void onColumnPositionChanged(final int from, final int to) {
        onDragListB(from, to);
    }

    public abstract void onDragListB(final int from, final int to);

}
