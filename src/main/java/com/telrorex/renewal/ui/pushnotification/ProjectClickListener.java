/*
 * Callback for a board tapped in the notification settings list.
 */
package com.telrorex.renewal.ui.pushnotification;

import com.telrorex.renewal.data.entity.BoardSettingResult;

public interface ProjectClickListener {
    void onItemProjectClick(final BoardSettingResult board);
}
