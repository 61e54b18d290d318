/*
 * Classifies task status strings and gives the status a task moves to next.
 */
package com.telrorex.renewal.utils;

import java.util.Set;

public class TaskStatusUtils {
    public static boolean isToDoInProgressStatus(String status){
        return Set.of("to_do", "in_progress").contains(status);
    }

    public static boolean isInProgressStatus(String status){
        return "in_progress".equals(status);
    }

    /**
     * Only "in_progress" advances to "done"; any other value, null included, gives "in_progress".
     */
    public static String getNextStatus(String status){
        if("in_progress".equals(status)) {
            return  "done";
        } else {
            return "in_progress";
        }
    }

}
