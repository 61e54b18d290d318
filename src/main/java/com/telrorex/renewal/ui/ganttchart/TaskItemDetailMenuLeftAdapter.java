/*
 * Renders a flat list of Gantt rows in which a task row (type 0) is followed by its checklist rows
 * (type 1) and checklist item rows (type 2); each row's type comes from GanttTask.getType. The
 * constructor registers the adapter as its own decorator, and decorator does the per-type binding.
 * Child rows are shown at a fixed height when their expanded flag is set, and otherwise hidden and
 * shrunk to zero size. Tapping a task row's drop icon flips its flag, copies the flag to the
 * following rows that share its task id, and then reports the list id and task id to the expand
 * listener.
 */
package com.telrorex.renewal.ui.ganttchart;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.common.FontLoader;
import com.telrorex.renewal.data.ganttchart.GanttTask;
import com.telrorex.renewal.databinding.ItemGanttChartChecklistBinding;
import com.telrorex.renewal.databinding.ItemGanttChartChecklistItemBinding;
import com.telrorex.renewal.databinding.ItemGanttChartTaskBinding;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.BindingViewHolder;
import com.telrorex.renewal.utils.TaskStatusUtils;
import com.telrorex.renewal.utils.Utils;

import java.util.List;

public class TaskItemDetailMenuLeftAdapter extends BaseViewAdapter<GanttTask> implements BaseViewAdapter.Decorator{

    /**
     * Receives the list id and task id after a task row is toggled; while it is null, toggles
     * change only this adapter's rows.
     */
    private TaskItemMenuLeftAdapter.ExpandChangeListener expandListener;

    public TaskItemDetailMenuLeftAdapter(Context context) {
        super(context);
        setDecorator(this);
    }

    @Override
    public void decorator(BindingViewHolder holder, int position, int viewType) {
        GanttTask task = collection.get(position);

        // 0: task row, 1: checklist row, 2: checklist item row
        if (viewType == 1) {

            // Collapsed rows get 0x0 layout params as well as GONE, so they take no space in the
            // RecyclerView. Expanded checklist rows get full width and dp_32 height, and activated
            // is always the inverse of expanded.
            int expandedItemHeight = Utils.getDimensionPixelSize(R.dimen.dp_32);
            holder.itemView.setActivated(!task.isExpanded());
            holder.itemView.setVisibility(task.isExpanded() ? View.VISIBLE : View.GONE);

            if (task.isExpanded()) {
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, expandedItemHeight));
            } else {
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else if (viewType == 2) {
            // Checklist item rows use the same show and hide scheme as checklist rows, with dp_24
            // height.
            int expandedItemHeight = Utils.getDimensionPixelSize(R.dimen.dp_24);
            holder.itemView.setActivated(!task.isExpanded());
            holder.itemView.setVisibility(task.isExpanded() ? View.VISIBLE : View.GONE);
            if (task.isExpanded()) {
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, expandedItemHeight));
            } else {
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }

            ItemGanttChartChecklistItemBinding binding =
                    (ItemGanttChartChecklistItemBinding) holder.getBinding();
            // Completed items use the secondary color at normal weight; open items are bold, in
            // the cancel-status color when the status is to-do or in progress and the subtask is
            // expired, and in the primary color otherwise.
            if (task.isCompletedCheckListItem()) {
                binding.tvItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_text_secondary));
                binding.tvItem.setTypeface(binding.tvItem.getTypeface(), Typeface.NORMAL);
            } else {
                if (TaskStatusUtils.isToDoInProgressStatus(task.getStatus()) && task.isSubTaskExpired()) {
                    binding.tvItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_task_status_cancel));
                    binding.tvItem.setTypeface(binding.tvItem.getTypeface(), Typeface.BOLD);
                } else {
                    binding.tvItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_text_primary));
                    binding.tvItem.setTypeface(binding.tvItem.getTypeface(), Typeface.BOLD);
                }
            }
            FontLoader.getInstance().setTypeface(binding.tvItem);
        } else if (viewType == 0) {
            ItemGanttChartTaskBinding binding =
                    (ItemGanttChartTaskBinding) holder.getBinding();

            binding.imgDrop.setSelected(task.isExpanded());
            // The lambda keeps the position from bind time. For example, with the task at 3, rows
            // 4 and 5 sharing its id and row 6 from another task, rows 4 and 5 take the new flag
            // and are refreshed, and row 6 ends the loop.
            binding.imgDrop.setOnClickListener(view -> {
                task.setExpanded(!task.isExpanded());
                binding.imgDrop.setSelected(task.isExpanded());

                for (int i = position + 1; i < getItemCount(); i++) {
                    GanttTask item = collection.get(i);
                    if (item.getTaskId() != task.getTaskId()) break; // stop at the first row of another task
                    item.setExpanded(task.isExpanded());
                    notifyItemChanged(i);
                }
                // The listener is told only after the child rows have been updated and refreshed.
                if (expandListener != null) {
                    expandListener.onTaskExpandChange(task.getListID(), task.getTaskId());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type must be 0, 1 or 2 to match the layouts inflated in onCreateViewHolder.
        return collection.get(position).getType();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new BindingViewHolder<>(ItemGanttChartTaskBinding.inflate(layoutInflater, parent, false));
            case 1:
                return new BindingViewHolder<>(ItemGanttChartChecklistBinding.inflate(layoutInflater, parent, false));
            case 2:
                return new BindingViewHolder<>(ItemGanttChartChecklistItemBinding.inflate(layoutInflater, parent, false));
            default:
                break;
        }
        return null;
    }

    public void setData(List<GanttTask> data) {
        // Keeps the caller's list object itself, so later changes to it show through this adapter;
        // the full refresh rebinds every row.
        collection = data;
        notifyDataSetChanged();
    }

    public void setExpandListener(final TaskItemMenuLeftAdapter.ExpandChangeListener listener) {
        this.expandListener = listener;
    }
}
