/*
 * Drives drag-and-drop in a board list split into a favourites section and an all-boards section
 * by title rows. While dragging, onMove shifts the adapter's board list one swap at a time and
 * mirrors each change to the clone adapter. It also keeps placeholder rows present whenever a
 * section becomes empty. The fields fromPosition, currentPosition and toPosition carry the drag
 * across calls. When the drop ends, clearView sets the favourite flag by section, passes the start
 * and final positions to the view model's checkMoveStatus and resets the positions.
 */
package com.telrorex.renewal.ui.projects;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.viewmodel.projects.ProjectViewModel;

import java.util.Collections;

public class BoardItemTouchHelperCallback extends ItemTouchHelper.Callback {

  private static final float ALPHA_FULL = 1.0f;
  private static final float ALPHA_ITEM_DRAGING = 0.8f;
  private static final int INVALID_POSITION = -1;

  private ListBoardsAdapter mBoardsAdapter;
  private ListCloneAdapter mCloneAdapter;

  /**
   * The value -1 means unset. fromPosition is recorded when flags are requested, toPosition and
   * currentPosition in onMove, and clearView resets fromPosition and toPosition after reporting.
   */
  private int fromPosition = INVALID_POSITION;
  private int currentPosition = INVALID_POSITION;
  private int toPosition = INVALID_POSITION;

  private ProjectViewModel mViewModel;

  private SwipeRefreshLayout mRefreshLayout;

  public BoardItemTouchHelperCallback(final ProjectViewModel viewModel, ListBoardsAdapter adapter, final SwipeRefreshLayout refreshLayout, ListCloneAdapter cloneAdapter) {
    this.mRefreshLayout = refreshLayout;
    this.mViewModel = viewModel;
    this.mBoardsAdapter = adapter;
    this.mCloneAdapter = cloneAdapter;
  }


  @Override public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
    // Title rows get no movement flags, so they can't be dragged. Any other row can move in all
    // four directions, and its position is recorded as the drag's start.
    if (viewHolder instanceof BoardTitleViewHolder) {
      return makeFlag(0, 0);
    }
    fromPosition = viewHolder.getAdapterPosition();
    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
  }


  @Override public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
    super.onSelectedChanged(viewHolder, actionState);
    if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
      viewHolder.itemView.setAlpha(ALPHA_ITEM_DRAGING);
    }
    // Pull-to-refresh is disabled during a drag so vertical drags don't trigger it. Any other
    // action state, including release, enables it again.
    mRefreshLayout.setEnabled(actionState != ItemTouchHelper.ACTION_STATE_DRAG);
  }

  @Override public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) { }

  @Override
  public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
    int fromPos = viewHolder.getAdapterPosition();
    int toPos = target.getAdapterPosition();
    // Index 1 sits right under the favourites title and holds the favourites placeholder when that
    // section is empty. The placeholder is highlighted while hovered over; when the drag moves
    // away its background resets and the recorded drop is cleared.
    if (recyclerView.findViewHolderForAdapterPosition(1) != null) {
      if (toPos == 1 && mBoardsAdapter.getBoards().get(1).getType() == ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE) {
        recyclerView.findViewHolderForAdapterPosition(1).itemView.setBackgroundResource(R.drawable.bg_empty_favorite);
      }
      if (toPos != 1 && mBoardsAdapter.getBoards().get(1).getType() == ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE) {
        recyclerView.findViewHolderForAdapterPosition(1).itemView.setBackgroundResource(R.color.backgroud_color);
        toPosition = INVALID_POSITION;
      }
    }

    // Only non-title targets count as a drop position. currentPosition holds the dragged row's
    // index before this step's move.
    if (mBoardsAdapter.getBoards().get(toPos).getType() != ItemBoardType.TYPE_ALL_TITLE &&
        mBoardsAdapter.getBoards().get(toPos).getType() != ItemBoardType.TYPE_FAVOURITE_TITLE) {
      toPosition = toPos;
      currentPosition = fromPos;
    }

    if (target instanceof BoardTitleViewHolder) {
      return false;
    }

    // Dropping onto the trailing empty-board placeholder stops one row above it. For example, with
    // the placeholder at 6, a drag from 2 ends at 5.
    if (mBoardsAdapter.getBoards().get(toPos).getType() == ItemBoardType.TYPE_EMPTY_BOARD) {
      toPos--;
    }
    // Repeated adjacent swaps shift every row in between by one, which is what notifyItemMoved
    // describes. For example, moving from 4 to 1 swaps (4,3), then (3,2), then (2,1).
    if (fromPos < toPos) {
      for (int i = fromPos; i < toPos; i++) {
        Collections.swap(mBoardsAdapter.getBoards(), i, i + 1);
      }
    } else {
      for (int i = fromPos; i > toPos; i--) {
        Collections.swap(mBoardsAdapter.getBoards(), i, i - 1);
      }
    }
    mBoardsAdapter.notifyItemMoved(fromPos, toPos);
    mCloneAdapter.notifyItemMoved(fromPos, toPos);

    int size = mBoardsAdapter.getBoards().size();
    //add emptyBoard
    if (mBoardsAdapter.getBoards().get(size - 1).getType() == ItemBoardType.TYPE_ALL_TITLE) {
      Board emptyBoard = new Board();
      emptyBoard.setId(-1);
      emptyBoard.setType(ItemBoardType.TYPE_EMPTY_BOARD);
      mBoardsAdapter.getBoards().add(emptyBoard);
      mBoardsAdapter.notifyItemInserted(size);
      mCloneAdapter.notifyItemInserted(size);
    }

    //add emptyFavoriteBoard
    if (mBoardsAdapter.getBoards().get(1).getType() == ItemBoardType.TYPE_ALL_TITLE) {
      Board emptyBoard = new Board();
      emptyBoard.setId(-1);
      emptyBoard.setType(ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE);
      mBoardsAdapter.getBoards().add(1, emptyBoard);
      mBoardsAdapter.notifyItemInserted(1);
      mCloneAdapter.notifyItemInserted(1);

      toPosition++;
    }

    // The move is already applied and notified above; returning false keeps ItemTouchHelper from
    // calling onMoved.
    return false;
  }

  @Override public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    if (viewHolder != null) {
      viewHolder.itemView.setAlpha(ALPHA_FULL);
    }
    // With no recorded drop, for example after leaving the favourites placeholder, the row's
    // current adapter position is used as the drop.
    if (toPosition == INVALID_POSITION) {
      toPosition = viewHolder.getAdapterPosition();
    }

    if (fromPosition != INVALID_POSITION && toPosition != INVALID_POSITION) {
      // A drop resolved onto a title row skips all of the handling below, including the position
      // reset.
      if (mBoardsAdapter.getBoards().get(toPosition).getType() != ItemBoardType.TYPE_ALL_TITLE && mBoardsAdapter.getBoards().get(toPosition).getType() != ItemBoardType.TYPE_FAVOURITE_TITLE) {
        //Find position type title
        int allBoardIndex = 1;
        // Finds the first all-boards title; if none is found, allBoardIndex stays 1.
        for (int i = 0; i < mBoardsAdapter.getBoards().size(); i++) {
          if (mBoardsAdapter.getBoards().get(i).getType() == ItemBoardType.TYPE_ALL_TITLE) {
            allBoardIndex = i;
            break;
          }
        }

        // Dropping onto the favourites placeholder copies the board there as a favourite and
        // removes the placeholder, then the original row. For example, with the placeholder at 1
        // and the board at 3, the board is added at 1, the placeholder is removed from 2, and the
        // original is removed from 3.
        if (mBoardsAdapter.getBoards().get(toPosition).getType() == ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE) {
          Board cloneBoard = mBoardsAdapter.getBoards().get(currentPosition);
          mBoardsAdapter.getBoards().add(toPosition, cloneBoard);
          mBoardsAdapter.getBoards().get(toPosition).setFavorite(true);
          mBoardsAdapter.getBoards().remove(toPosition + 1);
          if (recyclerView.findViewHolderForAdapterPosition(toPosition) != null) {
            recyclerView.findViewHolderForAdapterPosition(toPosition).itemView.setBackgroundResource(R.color.backgroud_color);
          }
          mBoardsAdapter.getBoards().remove(currentPosition);

          int size = mBoardsAdapter.getBoards().size();
          //add emptyBoard
          if (mBoardsAdapter.getBoards().get(size - 1).getType() == ItemBoardType.TYPE_ALL_TITLE) {
            Board emptyBoard = new Board();
            emptyBoard.setId(-1);
            emptyBoard.setType(ItemBoardType.TYPE_EMPTY_BOARD);
            mBoardsAdapter.getBoards().add(emptyBoard);
          }
          // Several structural changes above were made without individual notifications, so both
          // adapters refresh fully.
          mBoardsAdapter.notifyDataSetChanged();
          mCloneAdapter.notifyDataSetChanged();
        }

        //Drag favorite item down
        if (fromPosition <= allBoardIndex && toPosition >= allBoardIndex) {
          //delete emptyBoard if exist
          if (allBoardIndex != mBoardsAdapter.getBoards().size() - 1) {
            int emptyBoardIndex = mBoardsAdapter.getEmptyBoard();
            if (emptyBoardIndex != INVALID_POSITION) {
              mBoardsAdapter.getBoards().remove(emptyBoardIndex);
              mBoardsAdapter.notifyItemRemoved(emptyBoardIndex);
              mCloneAdapter.notifyItemRemoved(emptyBoardIndex);
              toPosition = mBoardsAdapter.getBoards().size() - 1;
            }
          }
          mBoardsAdapter.getBoards().get(toPosition).setFavorite(false);
          mBoardsAdapter.notifyItemChanged(toPosition);
        }
        //Drag item favorite up
        if (fromPosition >= allBoardIndex && toPosition < allBoardIndex) {
          mBoardsAdapter.getBoards().get(toPosition).setFavorite(true);
          mBoardsAdapter.notifyItemChanged(toPosition);
        }
        if (viewHolder instanceof BoardTitleViewHolder) {
          return;
        }
        // Reports the start and final positions to the view model, then resets them so the next
        // drag starts fresh.
        mViewModel.checkMoveStatus(fromPosition, toPosition);
        fromPosition = INVALID_POSITION;
        toPosition = INVALID_POSITION;
      }
    }
  }
}
