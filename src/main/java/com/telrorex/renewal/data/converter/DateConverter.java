package com.telrorex.renewal.data.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converter that stores a Date as epoch milliseconds; null stays null both ways.
 */
public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        // Epoch milliseconds carry no time zone, so stored values read back the same whatever the
        // device's zone.
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
