/*
 * String constraint for task status values, letting lint check that status arguments are one of
 * the five listed constants. DEFAULT is an alias of TO_DO, so it passes the check too.
 */
package com.telrorex.renewal.data.entity;

import androidx.annotation.StringDef;

@StringDef({TaskStatus.TO_DO,
        TaskStatus.IN_PROGRESS,
        TaskStatus.PENDING,
        TaskStatus.DONE,
        TaskStatus.CANCEL})
public @interface TaskStatus {
    String TO_DO = "to_do";
    String IN_PROGRESS = "in_progress";
    String PENDING = "pending";
    String DONE = "done";
    String CANCEL = "cancel";
    String DEFAULT = TO_DO;
}
