/*
 * Drives drag-to-reorder for checklist rows. onMove records the first source position and the last
 * target that falls inside the item list, and has the adapter animate each step; the view model
 * hears nothing until the drag ends. clearView then sends a single reorder from start to last
 * target when the two differ, resets both positions and clears the row tint. While a row is
 * dragged, onSelectedChanged disables pull-to-refresh so the gesture is not also read as a
 * refresh.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrorex.renewal.viewmodel.taskdetail.checklist.CheckListViewModel;

public class ChecklistItemTouchHelperCallback extends ItemTouchHelper.Callback {
  private static final int INVALID_POSITION = -1;
  /**
   * Returned as the movement flags for the footer row, so the footer cannot be dragged.
   */
  private static final int INVALID_MOVE = 0;

  /**
   * The start of a drag and its last valid target; both return to -1 when a drag ends.
   */
  private int fromPosition = INVALID_POSITION;
  private int toPosition = INVALID_POSITION;

  private SwipeRefreshLayout mRefreshLayout;
  private ChecklistItemAdapter mItemAdapter;
  private CheckListViewModel mViewModel;
  private Context mContext;
  private ChecklistItemTouchHelperCallback.ItemTouchHelperContract mItemTouchHelperContract;

  public ChecklistItemTouchHelperCallback(ChecklistItemAdapter itemAdapter,
                                          final SwipeRefreshLayout swipeRefreshLayout,
                                          CheckListViewModel viewModel, Context context,
                                          ItemTouchHelperContract itemTouchHelperContract) {
    this.mRefreshLayout = swipeRefreshLayout;
    this.mItemAdapter = itemAdapter;
    this.mViewModel = viewModel;
    this.mContext = context;
    this.mItemTouchHelperContract = itemTouchHelperContract;
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    if (viewHolder instanceof ChecklistItemHolder) {
      // Only drag directions are set, in all four directions, and no swipe flags.
      return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.START | ItemTouchHelper.END
              | ItemTouchHelper.DOWN | ItemTouchHelper.UP);
    } else {
      return INVALID_MOVE;
    }
  }

  @Override
  public boolean onMove(RecyclerView recyclerView,
                        RecyclerView.ViewHolder source,
                        RecyclerView.ViewHolder target) {

    int newPositionOfSource = source.getAdapterPosition();
    int newPositionOfTarget = target.getAdapterPosition();
    // Only the first onMove of a drag records the start; later steps keep it.
    if (this.fromPosition == INVALID_POSITION) {
      this.fromPosition = newPositionOfSource;
    }

    // The footer row sits after the last item; clamp moves onto it to the last item.
    if (newPositionOfTarget >= mViewModel.mList.getValue().size()) {
      // toPosition keeps its last in-list value here. Example: with 5 items the footer is position
      // 5, so a target of 5 is drawn at 4 while toPosition stays at the previous target.
      newPositionOfTarget = mViewModel.mList.getValue().size() - 1;
    } else {
      this.toPosition = newPositionOfTarget;
    }

    mItemTouchHelperContract.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
    // Only the views are moved here; the adapter's stored list keeps its order.
    mItemAdapter.notifyItemMoved(newPositionOfSource, newPositionOfTarget);
    return true;
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    // A reorder is sent only when a drag recorded both positions and ended somewhere other than
    // its start; a pick-up and release in place just clears the tint.
    if (this.fromPosition != INVALID_POSITION && this.toPosition != INVALID_POSITION && this.fromPosition != this.toPosition) {
      if (viewHolder instanceof ChecklistItemHolder) {
        // Example: dragging row 1 down to row 3 sends reOrderChecklistItem(1, 3) once, however
        // many steps the drag took.
        mViewModel.reOrderChecklistItem(this.fromPosition, this.toPosition);
        mItemTouchHelperContract.onRowClear((ChecklistItemHolder) viewHolder);
      }
      this.fromPosition = INVALID_POSITION;
      this.toPosition = INVALID_POSITION;
    } else {
      mItemTouchHelperContract.onRowClear((ChecklistItemHolder) viewHolder);
      this.fromPosition = INVALID_POSITION;
      this.toPosition = INVALID_POSITION;
    }
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    super.onSelectedChanged(viewHolder, actionState);
    if (viewHolder instanceof ChecklistItemHolder) {
      boolean enable;
      // Passes false while the row is being dragged and true for any other action state reported
      // with a checklist row.
      enable = actionState != ItemTouchHelper.ACTION_STATE_DRAG;
      this.mRefreshLayout.setEnabled(enable);
      mItemTouchHelperContract.onRowSelected((ChecklistItemHolder) viewHolder);
    }
  }

  /**
   * Callbacks the touch helper uses to let the adapter style a row as it is picked up and
   * released, and to report moves.
   */
  public interface ItemTouchHelperContract {

    void onRowSelected(ChecklistItemHolder checklistItemHolder);

    void onRowClear(ChecklistItemHolder checklistItemHolder);

    void onRowMoved(int fromPosition, int toPosition);
  }
}
