package com.telrorex.renewal.ui.boarddetail.viewholder;

import android.widget.RelativeLayout;

import com.telrorex.renewal.BR;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.databinding.ItemTaskBinding;
import com.telrorex.renewal.ui.boarddetail.adapter.ItemTaskListener;
import com.telrorex.renewal.ui.boarddetail.adapter.ListOfTaskAdapter;
import com.woxthebox.draglistview.DragItemAdapter;

/**
 * Task card in a board column. The grab handle is the card itself and a long press starts the
 * drag (the adapter is only passed by the caller); tapping the status icon asks the listener to move the task to its next status.
 */
public class TaskItemViewHolder extends DragItemAdapter.ViewHolder {

    private final ItemTaskBinding mBinding;
    private final ItemTaskListener mListener;
    private Task mTask;

    public TaskItemViewHolder(ListOfTaskAdapter adapter, int grabHandleId, ItemTaskBinding binding, ItemTaskListener listener) {
        // Passing true means a long press starts the drag, and grabHandleId names the handle view.
        super(binding.getRoot(), grabHandleId, true);
        mBinding = binding;
        mListener = listener;
        // The click handler is set once per holder. It reads mTask at click time, so it follows
        // every rebind.
        mBinding.imgTaskStatus.setOnClickListener(v -> {
            // A tap before the first bind, or with no listener, does nothing.
            if (mListener != null && mTask != null) {
                mListener.changeStatusTaskDetail(mTask);
            }
        });
    }

    public ItemTaskBinding getBinding() {
        return mBinding;
    }

    public void bind(Task task, boolean isShowEffortActual) {
        mTask = task;
        mBinding.setItem(task);
        mBinding.setVariable(BR.isShowEffortActual, isShowEffortActual);
        // Bound at once, so the card is drawn with this task before the categories and the layout
        // rule are changed.
        mBinding.executePendingBindings();
        // Categories are set on the custom view directly rather than through the layout binding.
        if (task.getTaskCategories() != null) {
            mBinding.cateList.setCategories(task.getTaskCategories());
        } else {
            // Cleared so a recycled card does not keep the previous task's categories.
            mBinding.cateList.clear();
        }
        // When the task name wraps, the time goes below the name.
        mBinding.tvTaskName.post(() -> {
            if (mBinding.tvTaskName.getLineCount() > 1
                    && mBinding.tvTaskTime.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.tvTaskTime.getLayoutParams();
                params.removeRule(RelativeLayout.BELOW);
                params.addRule(RelativeLayout.BELOW, mBinding.tvTaskName.getId());
                // The layout params are set again so the changed rule is applied in a new layout
                // pass.
                mBinding.tvTaskTime.setLayoutParams(params);
            }
        });
    }
}
