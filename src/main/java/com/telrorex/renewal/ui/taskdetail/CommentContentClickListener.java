/*
 * Callback for a click on a URL inside comment content, receiving that URL.
 */
package com.telrorex.renewal.ui.taskdetail;

public interface CommentContentClickListener {
    void onClickContent(String url);
}
