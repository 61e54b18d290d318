/*
 * Binds Task entities into item_task rows for a RecyclerView, and tapping a row opens
 * TaskDetailActivity for that task's id and board id. The adapter holds the list it was given,
 * reads it on every bind and reports 0 items while it is null, so the owner changes that list and
 * then notifies the adapter. Each view holder fills the row's data binding, moves the time below
 * the name when the name wraps, and fills or clears the category strip.
 */
package com.telrorex.renewal.ui.projects.archived;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.databinding.ItemTaskBinding;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;

import java.util.List;

public class ArchivedTasksAdapter extends RecyclerView.Adapter<ArchivedTasksAdapter.ItemArchivedTaskViewHolder> {
    private List<Task> mTasks;
    /**
     * An Activity is kept because the row click starts TaskDetailActivity from it.
     */
    private Activity mContext;
    private LayoutInflater mLayoutInflater;

    public ArchivedTasksAdapter(List<Task> tasks, Activity context) {
        mTasks = tasks;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemArchivedTaskViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ItemTaskBinding binding = ItemTaskBinding.inflate(mLayoutInflater, parent, false);
        return new ItemArchivedTaskViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemArchivedTaskViewHolder holder, int position) {
        final Task task = mTasks.get(position);
        holder.bind(task);
        // The click listener is set again on every bind, so a recycled row always opens the task
        // it currently shows.
        holder.itemView.setOnClickListener(view -> {
            TaskDetailActivity.startActivity(mContext, task.getTaskId(), task.getBoardId());
        });
    }

    @Override
    public int getItemCount() {
        return mTasks == null ? 0 : mTasks.size();
    }

    public class ItemArchivedTaskViewHolder extends RecyclerView.ViewHolder {
        private ItemTaskBinding mBinding;

        public ItemArchivedTaskViewHolder(ItemTaskBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(final Task task) {
            // A null task leaves the row's previous content in place.
            if (task == null) return;
            mBinding.executePendingBindings();
            mBinding.setItem(task);
            // When the task name wraps, place the time below the name
            mBinding.tvTaskName.postDelayed(() -> {
                if (mBinding.tvTaskName.getLineCount() > 1) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.tvTaskTime.getLayoutParams();
                    params.removeRule(RelativeLayout.BELOW);
                    params.addRule(RelativeLayout.BELOW, mBinding.tvTaskName.getId());
                    mBinding.tvTaskTime.setLayoutParams(params);
                }
            }, 100);
            // Clearing the category strip when a task has no categories stops a recycled row from
            // showing the categories of the task it showed before.
            if (task.getTaskCategories() != null) {
                mBinding.cateList.setCategories(task.getTaskCategories());
            } else {
                mBinding.cateList.clear();
            }
        }
    }

}
