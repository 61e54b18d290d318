/*
 * Source-retention annotation whose string constants name the statuses expired, working, failed
 * and completed.
 */
package com.telrorex.renewal.ui.boarddetail;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BoardSampleStatus {
    String EXPIRED = "expired";
    String WORKING = "working";
    String FAILED = "failed";
    String COMPLETED = "completed";
}
