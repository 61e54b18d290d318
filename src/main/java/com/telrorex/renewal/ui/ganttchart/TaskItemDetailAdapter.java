/*
 * Lays out the bar part of a Gantt chart row for task, checklist and checklist item entries. It
 * registers itself as its own decorator; for each bound row the viewType picks the binding,
 * collapsed child rows are hidden and shrunk to zero size, and displayView places a coloured bar
 * whose left margin and width are day counts multiplied by mSize. Checklist rows are passed no
 * task, so their bar is always hidden.
 */
package com.telrorex.renewal.ui.ganttchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.ganttchart.GanttTask;
import com.telrorex.renewal.databinding.ItemGanttChartChecklistBinding;
import com.telrorex.renewal.databinding.ItemGanttChartChecklistItemBinding;
import com.telrorex.renewal.databinding.ItemGanttChartTaskBinding;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.BindingViewHolder;
import com.telrorex.renewal.utils.Utils;

public class TaskItemDetailAdapter extends TaskItemDetailMenuLeftAdapter implements BaseViewAdapter.Decorator {

    /**
     * Set by TaskItemAdapter before new data; 0 until then, which gives zero margin and width.
     */
    private int mSize;

    public TaskItemDetailAdapter(Context context) {
        super(context);
        setDecorator(this);
    }

    public void updateSize(final int size) {
        mSize = size;
    }

    /**
     * Fallback used when the task's colour string cannot be turned into a colour.
     */
    private final int DEFAULT_COLOR = Color.parseColor("#6f6f6f");

    @Override
    public void decorator(final BindingViewHolder holder, final int position, final int viewType) {
        GanttTask taskItem = collection.get(position);
        switch (viewType) {
            case 0: // task
                ItemGanttChartTaskBinding taskBinding
                        = (ItemGanttChartTaskBinding) holder.getBinding();

                taskBinding.imgDrop.setVisibility(View.GONE);
                taskBinding.imgTaskStatus.setVisibility(View.GONE);
                displayView(taskBinding.panel
                        , taskBinding.tvTask
                        , taskBinding.tvDuration, collection.get(position));
                break;
            case 1: // checklist
                // Activated marks a collapsed child row; the view is also shrunk to 0 by 0 so it
                // takes no space in the list.
                holder.itemView.setActivated(!taskItem.isExpanded());
                holder.itemView.setVisibility(taskItem.isExpanded() ? View.VISIBLE : View.GONE);
                if (taskItem.isExpanded()) {
                    int ganttChartItemH = Utils.getDimensionPixelSize(R.dimen.dp_32);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ganttChartItemH));
                } else {
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                ItemGanttChartChecklistBinding checkListBinding
                        = (ItemGanttChartChecklistBinding) holder.getBinding();
                // No task is passed, so displayView only hides this row's text bar.
                displayView(null
                        , checkListBinding.tvCheckList, null
                        , null);
                break;

            case 2: // checklist item
                holder.itemView.setActivated(!taskItem.isExpanded());
                holder.itemView.setVisibility(taskItem.isExpanded() ? View.VISIBLE : View.GONE);
                if (taskItem.isExpanded()) {
                    int h = Utils.getDimensionPixelSize(R.dimen.dp_24);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, h));
                } else {
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                ItemGanttChartChecklistItemBinding checkListItemBinding
                        = (ItemGanttChartChecklistItemBinding) holder.getBinding();
                displayView(checkListItemBinding.panel
                        , checkListItemBinding.tvItem, null
                        , collection.get(position));
                break;
        }
    }

    /**
     * A zero start or due day, or no task, hides the bar. Otherwise leftMargin = startDay * mSize
     * and width = dueDay * mSize; with startDay 3, dueDay 2 and mSize 40 the bar starts at 120 and
     * is 80 wide.
     */
    private void displayView(final LinearLayout panelBar,
                              final TextViewFont tvBar, final TextViewFont tvDate
            , final GanttTask taskItem) {

        if (tvDate != null) tvDate.setVisibility(View.GONE);


        if (taskItem == null || taskItem.getStartDay() == 0 || taskItem.getDueDay() == 0) {
            tvBar.setVisibility(View.GONE);
        } else {
            tvBar.setVisibility(View.VISIBLE);
            tvBar.setText("");

            // panelBar must be non-null here and use RecyclerView layout params, which holds for
            // the task and checklist item rows.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) panelBar.getLayoutParams();
            layoutParams.leftMargin = taskItem.getStartDay() * mSize;
            layoutParams.width = taskItem.getDueDay() * mSize;
            panelBar.setLayoutParams(layoutParams);

            tvBar.setBackgroundResource(R.drawable.bg_gantt_chart_line);
            String stringColor = taskItem.getColor();
            int color = Utils.getColor(stringColor, DEFAULT_COLOR);
            // checklist items are dimmed, or grey once completed
            if (taskItem.getType() == 2) {
                if (taskItem.isCompletedCheckListItem()) {
                    color = Utils.getColor(R.color.color_gantt_chart_default_color);
                } else {
                    color = Utils.setAlpha(color, 0.7f);
                }
            }

            // With an empty colour string the drawable keeps the colour from its resource. The
            // cast expects bg_gantt_chart_line to inflate as a GradientDrawable.
            if (!TextUtils.isEmpty(stringColor)) {
                GradientDrawable bgShape = (GradientDrawable)tvBar.getBackground();
                bgShape.setColor(color);
            }
        }


    }
}
