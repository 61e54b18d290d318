package com.telrorex.renewal.utils;

import android.text.TextUtils;

import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.ganttchart.GanttMonth;
import com.telrorex.renewal.data.ganttchart.GanttTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Builds the Gantt chart data: the range of days shown (every task and open checklist item date,
 * and today, padded by a week on each side and aligned to whole weeks), the month and week headers,
 * and the chart rows with their bar offset and length in days. Also keeps each list's expanded
 * state per board.
 */
public class GanttChartUtil {

    private static final int PADDING_DAYS = 7;
    private static final String KEY_EXPAND_STATE = "key_gantt_chart_expand_%d_%d";

    private static Calendar minDay;
    private static Calendar maxDay;
    /**
     * First day of the range built by the last getDates call; bar offsets are counted from it.
     */
    private static Calendar firstChartDay;

    private GanttChartUtil() {
    }

    public static synchronized void clearMinMaxDay() {
        minDay = null;
        maxDay = null;
    }

    /**
     * Widens the range with the task's start date and deadline.
     */
    public static synchronized void setUpMinMaxDay(Task task) {
        include(day(task.getTimeStartFormat(), task.getStartDateTime()));
        include(day(task.getTimeDuedateFormat(), task.getDeadlineTime()));
    }

    /** The local day of a server date; null when there is none. */
    private static Calendar day(String format, String time) {
        return TextUtils.isEmpty(format) ? null : DateTimeUtils.convertTimeLocal(format, time);
    }

    private static void include(Calendar day) {
        if (day == null) return;
        Calendar start = startOfDay(day);
        if (minDay == null || start.before(minDay)) minDay = start;
        if (maxDay == null || start.after(maxDay)) maxDay = start;
    }

    /**
     * Every day of the chart, from the Monday on or before a week ahead of the earliest date to the
     * Sunday on or after a week past the latest one.
     */
    public static synchronized ArrayList<Date> getDates() {
        Calendar today = startOfDay(Calendar.getInstance());
        Calendar first = minDay == null || today.before(minDay) ? (Calendar) today.clone() : (Calendar) minDay.clone();
        Calendar last = maxDay == null || today.after(maxDay) ? (Calendar) today.clone() : (Calendar) maxDay.clone();
        first.add(Calendar.DAY_OF_MONTH, -PADDING_DAYS);
        while (first.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            first.add(Calendar.DAY_OF_MONTH, -1);
        }
        last.add(Calendar.DAY_OF_MONTH, PADDING_DAYS);
        while (last.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            last.add(Calendar.DAY_OF_MONTH, 1);
        }
        firstChartDay = (Calendar) first.clone();
        ArrayList<Date> dates = new ArrayList<>();
        Calendar day = (Calendar) first.clone();
        while (!day.after(last)) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * One header per calendar month in the dates, with the number of its days shown.
     */
    public static List<GanttMonth> getMonths(List<Date> dates) {
        SimpleDateFormat format = new SimpleDateFormat(LanguageUtil.isAppEnglishLanguage() ? "MMM yyyy" : "yyyy/MM",
                LanguageUtil.isAppEnglishLanguage() ? Locale.ENGLISH : Locale.JAPANESE);
        List<GanttMonth> months = new ArrayList<>();
        GanttMonth current = null;
        int currentMonth = -1;
        Calendar calendar = Calendar.getInstance();
        for (Date date : dates) {
            calendar.setTime(date);
            int month = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
            if (month != currentMonth) {
                current = new GanttMonth(format.format(date), 0);
                months.add(current);
                currentMonth = month;
            }
            current.setNumberDay(current.getNumberDay() + 1);
            if (DateTimeUtils.isToday(date)) {
                current.setContainToday(true);
            }
        }
        return months;
    }

    /**
     * One header per seven days, named after the week's first day.
     */
    public static List<GanttMonth> getWeeks(List<Date> dates) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
        List<GanttMonth> weeks = new ArrayList<>();
        GanttMonth current = null;
        for (int i = 0; i < dates.size(); i++) {
            Date date = dates.get(i);
            if (i % 7 == 0) {
                current = new GanttMonth(format.format(date), 0);
                weeks.add(current);
            }
            current.setNumberDay(current.getNumberDay() + 1);
            if (DateTimeUtils.isToday(date)) {
                current.setContainToday(true);
            }
        }
        return weeks;
    }

    public static GanttTask convertTask(Task task, int boardId, int listId, String color) {
        GanttTask ganttTask = new GanttTask();
        ganttTask.setType(GanttTask.TYPE_TASK);
        ganttTask.setId(task.getTaskId());
        ganttTask.setTaskId(task.getTaskId());
        ganttTask.setBoardId(boardId);
        ganttTask.setListID(listId);
        ganttTask.setUserId(task.getUserId());
        ganttTask.setName(task.getName());
        ganttTask.setColor(color);
        ganttTask.setStatus(task.getStatus());
        ganttTask.setDisplayDates(task.getDisplayDateTime());
        ganttTask.setTaskExpired(task.isTaskExpired());
        ganttTask.setSubTaskExpired(task.isSubTaskExpired());
        ganttTask.setSubTaskNotComplete(task.isSubTaskNotComplete());
        setBar(ganttTask, task.getTimeStartFormat(), task.getStartDateTime(),
                task.getTimeDuedateFormat(), task.getDeadlineTime());
        return ganttTask;
    }

    /**
     * A checklist row has no bar of its own.
     */
    public static GanttTask convertCheckList(Checklist checklist, int boardId, int listId, int taskId) {
        GanttTask ganttTask = new GanttTask();
        ganttTask.setType(GanttTask.TYPE_CHECKLIST);
        ganttTask.setId(checklist.getCheckListId());
        ganttTask.setCheckListId(checklist.getCheckListId());
        ganttTask.setTaskId(taskId);
        ganttTask.setBoardId(boardId);
        ganttTask.setListID(listId);
        ganttTask.setName(checklist.getTitle());
        return ganttTask;
    }

    public static GanttTask convertCheckListItem(ChecklistItem item, String color, int boardId, int listId, int taskId,
                                                 int checklistId, boolean taskExpired, String taskStatus) {
        GanttTask ganttTask = new GanttTask();
        ganttTask.setType(GanttTask.TYPE_CHECKLIST_ITEM);
        ganttTask.setId(item.getChecklistItemId());
        ganttTask.setCheckListId(checklistId);
        ganttTask.setTaskId(taskId);
        ganttTask.setBoardId(boardId);
        ganttTask.setListID(listId);
        ganttTask.setName(item.getContent());
        ganttTask.setColor(color);
        ganttTask.setStatus(taskStatus);
        ganttTask.setTaskExpired(taskExpired);
        boolean completed = item.getStatus() != 0;
        ganttTask.setCompletedCheckListItem(completed);
        ganttTask.setSubTaskExpired(!completed && item.isExpired());
        ganttTask.setChecklistItem(item);
        setBar(ganttTask, item.getTimeStartFormat(), item.getStartDateTime(),
                item.getTimeDuedateFormat(), item.getDeadLineTime());
        return ganttTask;
    }

    /**
     * The bar runs from the start day to the due day, both included. A missing side takes the
     * other side's day; with no date at all both values stay 0 (no bar).
     */
    private static void setBar(GanttTask ganttTask, String startFormat, String startTime, String dueFormat, String dueTime) {
        Calendar start = day(startFormat, startTime);
        Calendar due = day(dueFormat, dueTime);
        if (firstChartDay == null || (start == null && due == null)) return;
        if (start == null) start = due;
        if (due == null) due = start;
        int startDay = daysBetween(firstChartDay, start);
        int length = daysBetween(start, due) + 1;
        ganttTask.setStartDay(startDay);
        ganttTask.setDueDay(Math.max(length, 1));
    }

    private static int daysBetween(Calendar from, Calendar to) {
        long diff = startOfDay(to).getTimeInMillis() - startOfDay(from).getTimeInMillis();
        return (int) Math.round(diff / (24.0 * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    public static void saveExpandState(int boardId, int listId, boolean isExpand) {
        Store.getInstance().put(String.format(Locale.US, KEY_EXPAND_STATE, boardId, listId), isExpand);
    }

    /**
     * Lists are expanded until the user collapses them.
     */
    public static boolean getExpandState(int boardId, int listId) {
        return Store.getInstance().get(String.format(Locale.US, KEY_EXPAND_STATE, boardId, listId), Boolean.class, true);
    }
}
