/*
 * Feeds a RecyclerView with a flat task list in which MyTaskBoard entries act as board-name
 * headers and every other Task is a task row. getItemViewType picks the row kind from the entry's
 * type, onCreateViewHolder inflates the matching binding into one of two holders, and
 * onBindViewHolder fills it. Tapping a task row hands the task to the listener given to the
 * constructor. The list is held by reference and replaced through setTasks, which redraws every
 * row.
 */
package com.telrorex.renewal.ui.mytask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.MyTaskBoard;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.databinding.ItemMytaskBinding;
import com.telrorex.renewal.databinding.ItemMytaskHeaderBinding;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * May be null, in which case the adapter shows no rows.
     */
    private List<Task> tasks;

    private static final int VIEW_TYPE_BOARD_NAME = 1;
    private static final int VIEW_TYPE_TASK = 2;

    protected Context context;
    protected RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * Receives task-row clicks; it is set in the constructor and may be null, in which case taps
     * do nothing.
     */
    public  ShowTaskDetailInMyTask mListenner;
    public  ShowTaskDetailInMyTask mCallbackShowTaskDetail;

    public interface ShowTaskDetailInMyTask {
        void showTaskDetail(Task item);
    }

    public void setCallback(ShowTaskDetailInMyTask listener) {
        mCallbackShowTaskDetail = listener;
    }

    public TaskAdapter(Context context, List<Task> tasks, ShowTaskDetailInMyTask listenner) {
        this.context = context;
        mListenner = listenner;
        this.tasks = tasks;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (VIEW_TYPE_BOARD_NAME == viewType) {
            ItemMytaskHeaderBinding binding = ItemMytaskHeaderBinding.inflate(layoutInflater, parent, false);
            return new TaskViewHolder(binding);
        }

        ItemMytaskBinding binding = ItemMytaskBinding.inflate(layoutInflater, parent, false);
        return new TaskInnerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (tasks == null) {
            return 0;
        }
        return tasks.size();
    }

    public List<Task> getBoards() {
        return tasks;
    }

    public void setTasks(final List<Task> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Task task = tasks.get(position);
        // The header check is by subtype, so a header entry must be a MyTaskBoard instance; for
        // example a list of board, task, task yields types 1, 2, 2.
        if (task instanceof MyTaskBoard) {
            return  VIEW_TYPE_BOARD_NAME;
        }
        return VIEW_TYPE_TASK;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Task task = tasks.get(position);

        if (task != null) {
            // The holder class mirrors the view type, so the cast to MyTaskBoard holds as long as
            // getItemViewType and this list agree.
            if (holder instanceof  TaskViewHolder) {
                MyTaskBoard board = (MyTaskBoard)task;
                ((TaskViewHolder) holder).binding.setItem(board.getBoardName());

            } else if (holder instanceof TaskInnerViewHolder) {
                TaskInnerViewHolder innerHolder = (TaskInnerViewHolder) holder;
                innerHolder.binding.setItem(task);

                // Holders are reused, so the category list is cleared when a task has none;
                // otherwise it would show the categories of the task last bound to this view.
                if (task.getTaskCategories() != null) {
                    innerHolder.binding.cateList.setCategories(task.getTaskCategories());
                }
                else {
                    innerHolder.binding.cateList.clear();
                }

                // A new listener is set on every bind so the click refers to the task bound now,
                // not one bound earlier to this recycled view.
                innerHolder.binding.myTask.setOnClickListener(v -> {
                    if (mListenner == null) return;
                    task.setUnread(true);
                    mListenner.showTaskDetail(task);
                });

                // Applies the binding at once so the row has its final content before it is
                // measured.
                innerHolder.binding.executePendingBindings();
            }
        }
    }

    protected static class TaskViewHolder extends RecyclerView.ViewHolder {
        public ItemMytaskHeaderBinding binding;

        public TaskViewHolder(final ItemMytaskHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TaskInnerViewHolder extends RecyclerView.ViewHolder {
        ItemMytaskBinding binding;

        public TaskInnerViewHolder(final ItemMytaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
