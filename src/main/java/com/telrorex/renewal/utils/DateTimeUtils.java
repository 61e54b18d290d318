package com.telrorex.renewal.utils;

import android.text.TextUtils;

import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.entity.ChecklistItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time helpers for task and checklist dates.
 * The server sends a date as "yyyy-MM-dd" and an optional time as "HH:mm". A date without a time
 * is a plain local calendar day; a date with a time ("yyyy-MM-dd HH:mm") is in UTC and is shown in
 * the device time zone. Creation times are ISO strings in UTC ("yyyy-MM-dd'T'HH:mm...").
 */
public class DateTimeUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String TIME_FORMAT = "HH:mm";
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm";
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * Type for formatCalendar: the value is a time "HH:mm".
     */
    public static final int TYPE_TIME = 1;

    private DateTimeUtils() {
    }

    /**
     * Each call builds a new format, because one SimpleDateFormat must not be shared between
     * threads.
     */
    private static SimpleDateFormat format(String pattern, TimeZone timeZone) {
        // Locale.US keeps digits ASCII in any device language, so server strings parse and API
        // strings are written the same way everywhere.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        return format;
    }

    /**
     * Display date of a task date: "yyyy-MM-dd" (local), or its first ten characters plus a UTC
     * time "HH:mm", converted to local time. Returns the input unchanged when it cannot be parsed.
     */
    public static String convertDateTask(String date, String time) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // Only the "yyyy-MM-dd" part is kept, so anything after the day is dropped before the
            // given time is added.
            String day = date.length() > 10 ? date.substring(0, 10) : date;
            if (TextUtils.isEmpty(time)) {
                calendar.setTime(format(DATE_FORMAT, TimeZone.getDefault()).parse(day));
            } else {
                // Day and time are read as UTC. For example, 23:30 UTC in a UTC+9 zone shows as
                // the next local day.
                calendar.setTime(format(DATE_TIME_FORMAT, UTC).parse(day + " " + time));
            }
            return displayDate(calendar);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm" in the device zone (unpadded minutes are accepted) to the same form in
     * UTC. Returns the input when it cannot be parsed.
     */
    public static String convertLocalTimeToUCTTime(String localDateTime) {
        if (TextUtils.isEmpty(localDateTime)) {
            return "";
        }
        try {
            Date date = format(DATE_TIME_FORMAT, TimeZone.getDefault()).parse(localDateTime);
            return format(DATE_TIME_FORMAT, UTC).format(date);
        } catch (ParseException e) {
            return localDateTime;
        }
    }

    /**
     * True when both times "HH:mm" parse and the due time is earlier than the start time.
     */
    public static boolean isTimeDueSmallerTimeStart(String startTime, String dueTime) {
        try {
            SimpleDateFormat format = format(TIME_FORMAT, UTC);
            // Both times land on the same epoch day in UTC, so only hour and minute are compared,
            // and equal times give false. A null time throws inside parse and reads as false.
            return format.parse(dueTime).before(format.parse(startTime));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /**
     * A calendar for the given value. With TYPE_TIME the value is "HH:mm" and the result is today
     * at that time; otherwise it is a date "yyyy-MM-dd". An empty or unparsable value gives the
     * current time. Seconds are always zero, and the result is never null.
     */
    public static Calendar formatCalendar(String value, int type) {
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are cleared first, so every result compares on whole minutes,
        // including the empty-value fallback.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (TextUtils.isEmpty(value)) {
            return calendar;
        }
        try {
            Calendar parsed = Calendar.getInstance();
            if (type == TYPE_TIME) {
                // Only hour and minute are copied, so the date stays today; the parsed calendar on
                // its own is on the epoch day.
                parsed.setTime(format(TIME_FORMAT, TimeZone.getDefault()).parse(value));
                calendar.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
            } else {
                // setTime replaces the whole calendar, so the result is local midnight of that
                // day, not that day at the current time.
                calendar.setTime(format(DATE_FORMAT, TimeZone.getDefault()).parse(value));
            }
        } catch (ParseException e) {
            // On failure the calendar keeps the current time set above.
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * The calendar day as yyyyMMdd, for comparing two days with ==; -1 for null.
     */
    public static long getDatePart(Calendar calendar) {
        if (calendar == null) {
            return -1;
        }
        // Calendar months are 0-based, hence the +1. Month index 2, day 5 in year Y gives Y*10000
        // + 305.
        return calendar.get(Calendar.YEAR) * 10000L
                + (calendar.get(Calendar.MONTH) + 1) * 100L
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The local calendar of a server date: timeFormat is "yyyy-MM-dd" when time is empty, else
     * "yyyy-MM-dd HH:mm" in UTC. Now when there is no date (the date pickers and the dates dialog
     * then start from today and set it in place); null when it cannot be parsed.
     */
    public static Calendar convertTimeLocal(String timeFormat, String time) {
        try {
            Date date = parseServerDate(timeFormat, time);
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
            }
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A UTC time "HH:mm" as local "HH:mm" (today's offset); "" when empty or unparsable.
     */
    public static String convertTimeToLocal(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }
        try {
            // The time is anchored to today's UTC date, so the offset in effect today, daylight
            // saving included, is used.
            String today = format(DATE_FORMAT, UTC).format(new Date());
            Date date = format(DATE_TIME_FORMAT, UTC).parse(today + " " + utcTime);
            return format(TIME_FORMAT, TimeZone.getDefault()).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The time part "HH:mm" of "yyyy-MM-dd HH:mm"; "" when there is none.
     */
    public static String getTimeString(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        // Splits at single spaces. "yyyy-MM-dd HH:mm" gives "HH:mm"; a plain date gives "".
        String[] parts = dateTime.trim().split(" ");
        return parts.length > 1 ? parts[1] : "";
    }

    /**
     * Local time "HH:mm" of a server date with time ("yyyy-MM-dd HH:mm" in UTC); "" for a plain
     * date, an empty value or one that cannot be parsed.
     */
    public static String getLocalTime(String timeFormat) {
        // A value without a space is a plain date and has no time to convert.
        if (TextUtils.isEmpty(timeFormat) || !timeFormat.trim().contains(" ")) {
            return "";
        }
        try {
            Date date = format(DATE_TIME_FORMAT, UTC).parse(timeFormat.trim());
            return format(TIME_FORMAT, TimeZone.getDefault()).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Display text of a creation time (ISO, UTC); "" when empty or unparsable.
     */
    public static String getDisplayCreateDate(String createdAt) {
        return dateTimeFormat(createdAt);
    }

    /**
     * Display text, with the time, of an ISO UTC date-time; "" when empty or unparsable.
     */
    public static String dateTimeFormat(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // Only the leading "yyyy-MM-dd'T'HH:mm" is read. parse ignores the seconds, fraction
            // or zone after it, and the value is always taken as UTC.
            calendar.setTime(format(ISO_FORMAT, UTC).parse(dateStr));
            String suffix = Utils.getDayNumberSuffix(calendar.get(Calendar.DAY_OF_MONTH));
            // The calendar fills the template's date fields and suffix is the day ordinal.
            return String.format(TelrorexApplication.getInstance().getString(R.string.time_format_attachment),
                    calendar, suffix);
        } catch (ParseException e) {
            return "";
        }
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Compares local calendar days, so any time on the same day counts as today.
        return getDatePart(calendar) == getDatePart(Calendar.getInstance());
    }

    /**
     * The moment of a date: "yyyy-MM-dd" is a local day; "yyyy-MM-dd HH:mm" is read in the given
     * zone (an id or "GMT+09:00"), or in UTC when none is given.
     */
    public static Date toLocalTime(String date, String timeZone) throws ParseException {
        if (date.trim().contains(" ")) {
            // TimeZone.getTimeZone gives GMT for an id it does not recognise.
            TimeZone zone = TextUtils.isEmpty(timeZone) ? UTC : TimeZone.getTimeZone(timeZone);
            return format(DATE_TIME_FORMAT, zone).parse(date.trim());
        }
        return format(DATE_FORMAT, TimeZone.getDefault()).parse(date.trim());
    }

    /**
     * "yyyy-MM-dd" of a local date for the API; null for null.
     */
    public static String taskDateToString(Date date) {
        if (date == null) {
            return null;
        }
        return format(DATE_FORMAT, TimeZone.getDefault()).format(date);
    }

    /**
     * The device offset as the API expects it, e.g. "GMT+09:00".
     */
    public static String getUtcOffset() {
        TimeZone zone = TimeZone.getDefault();
        // Uses the daylight name while daylight saving is in effect now.
        return zone.getDisplayName(zone.inDaylightTime(new Date()), TimeZone.SHORT);
    }

    /**
     * Whether a server date has passed: a date with a time once that moment is reached, a plain
     * date once its day is over. False when there is no date.
     */
    public static boolean hasPassedCurrentTime(String timeFormat, String time) {
        try {
            Date date = parseServerDate(timeFormat, time);
            if (date == null) {
                return false;
            }
            Calendar limit = Calendar.getInstance();
            limit.setTime(date);
            if (TextUtils.isEmpty(time)) {
                // A plain date runs to the end of its local day, so limit becomes the next
                // midnight.
                limit.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Reaching the limit exactly counts as passed.
            return !Calendar.getInstance().before(limit);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * "start - due", each side a display date with its local time when it has one. A missing side
     * is left out, keeping the dash on the side of the date that is there.
     */
    public static String startDeadlineTime(String startFormat, String startTime,
                                           String dueFormat, String dueTime) throws ParseException {
        String start = displayDateTime(startFormat, startTime);
        String due = displayDateTime(dueFormat, dueTime);
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(due)) {
            return "";
        }
        if (TextUtils.isEmpty(due)) {
            return start + " -";
        }
        if (TextUtils.isEmpty(start)) {
            return "- " + due;
        }
        return start + " - " + due;
    }

    /**
     * The start and due dates of a checklist item as startDeadlineTime shows them; "" for null.
     */
    public static String getDisplayFullDateTime(ChecklistItem item) {
        if (item == null) {
            return "";
        }
        try {
            return startDeadlineTime(item.getTimeStartFormat(), item.getStartDateTime(),
                    item.getTimeDuedateFormat(), item.getDeadLineTime());
        } catch (ParseException e) {
            return "";
        }
    }

    private static String displayDateTime(String timeFormat, String time) throws ParseException {
        Date date = parseServerDate(timeFormat, time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String text = displayDate(calendar);
        // Only a date sent with a time shows a time, converted from UTC to local.
        if (!TextUtils.isEmpty(time)) {
            text += " " + format(TIME_FORMAT, TimeZone.getDefault()).format(date);
        }
        return text;
    }

    private static Date parseServerDate(String timeFormat, String time) throws ParseException {
        if (TextUtils.isEmpty(timeFormat)) {
            return null;
        }
        String value = timeFormat.trim();
        // Without a time, or without a space in timeFormat, only the day is read, in the local
        // zone. parse stops after the day, so a trailing time is ignored.
        if (TextUtils.isEmpty(time) || !value.contains(" ")) {
            return format(DATE_FORMAT, TimeZone.getDefault()).parse(value);
        }
        // With a time, timeFormat already holds the full UTC "yyyy-MM-dd HH:mm"; the time argument
        // only decides which form is read.
        return format(DATE_TIME_FORMAT, UTC).parse(value);
    }

    /**
     * A day as the date pickers show it: the English template with an ordinal suffix, or year,
     * month and a two-digit day in other languages.
     */
    public static String displayDate(Calendar calendar) {
        if (LanguageUtil.isAppEnglishLanguage()) {
            String suffix = Utils.getDayNumberSuffix(calendar.get(Calendar.DAY_OF_MONTH));
            return TelrorexApplication.getInstance().getString(R.string.format_date, calendar, suffix);
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month is 1-based and the day is padded to two digits, so day 5 gives "05".
        return Utils.getStringByLocal(R.string.date_time_format, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, day < 10 ? "0" + day : String.valueOf(day));
    }
}
