/*
 * Declares a single close callback with no arguments.
 */
package com.telrorex.renewal.ui.ganttchart.listener;

public interface GanttChartListener {
    void onClose();
}
