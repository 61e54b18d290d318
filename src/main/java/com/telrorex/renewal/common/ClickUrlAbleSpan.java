/*
 * Callback that receives the URL string of a clicked span.
 */
package com.telrorex.renewal.common;

public interface ClickUrlAbleSpan {
    void onClick(String urlSpan);
}
