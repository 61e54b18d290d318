/*
 * Navigation callbacks for back, more options, filter and Gantt chart actions.
 */
package com.telrorex.renewal.ui.boarddetail;

public interface NavigationListenerBoadDetail {
    void onBackPress();

    void onShowOptionMore();

    void onFilter();

    void onShowGanttChart();
}
