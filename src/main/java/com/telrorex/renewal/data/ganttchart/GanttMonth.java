/*
 * Mutable holder for one Gantt chart month: a name, a day count and a today flag. The constructor
 * never sets the flag, so it stays false until setContainToday is called.
 */
package com.telrorex.renewal.data.ganttchart;

public class GanttMonth {

    private String mName;

    private int mNumberDay;
    private boolean containToday;

    public void setContainToday(boolean containToday) {
        this.containToday = containToday;
    }

    public boolean isContainToday() {
        return containToday;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getNumberDay() {
        return mNumberDay;
    }

    public void setNumberDay(int numberDay) {
        mNumberDay = numberDay;
    }

    public GanttMonth(String name, int numberDay) {
        mName = name;
        mNumberDay = numberDay;
    }
}
