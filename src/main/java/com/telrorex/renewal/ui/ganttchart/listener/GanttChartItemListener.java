/*
 * Extends the base adapter's presenter with callbacks for clicks on task, checklist and checklist
 * item rows, and for task status changes.
 */
package com.telrorex.renewal.ui.ganttchart.listener;

import com.telrorex.renewal.data.ganttchart.GanttTask;
import com.telrorex.renewal.ui.base.BaseViewAdapter;

public interface GanttChartItemListener extends BaseViewAdapter.Presenter {

    void onTaskClick(GanttTask task);

    void onCheckListClick(GanttTask task);

    void onCheckListItemClick(GanttTask task);

    void onChangeTaskStatus(GanttTask task);
}
