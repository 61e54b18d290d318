/*
 * Holds the state of one list block in the Gantt chart menu as a plain mutable bean. Values are
 * set field by field and nothing is derived, so the task count, the rows and the expanded flag can
 * disagree unless the caller keeps them in step.
 */
package com.telrorex.renewal.data.entity;

import com.telrorex.renewal.data.ganttchart.GanttTask;

import java.util.List;

/**
 * One list block of the Gantt chart menu: the list's name, colour and task count, its rows
 * (tasks, checklists and checklist items) and whether the block is expanded.
 */
public class ListBDisplayChart {

    private int id;
    private String name;
    private String color;
    /**
     * Set separately from dataMenu; the getter never counts the rows, so a caller that changes the
     * rows must update this count too.
     */
    private int numberTask;
    private boolean doneList;
    /**
     * Starts true, so a newly built block shows its rows until setExpand(false) collapses it.
     */
    private boolean expand = true;
    /**
     * Null until setDataMenu is called; the list reference is stored as passed, so later changes
     * to that list show through here.
     */
    private List<GanttTask> dataMenu;

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public int getNumberTask() {
        return numberTask;
    }

    public void setNumberTask(final int numberTask) {
        this.numberTask = numberTask;
    }

    public boolean isDoneList() {
        return doneList;
    }

    public void setDoneList(final boolean doneList) {
        this.doneList = doneList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(final boolean expand) {
        this.expand = expand;
    }

    public List<GanttTask> getDataMenu() {
        return dataMenu;
    }

    public void setDataMenu(final List<GanttTask> dataMenu) {
        this.dataMenu = dataMenu;
    }
}
