/*
 * Actions the list add/edit screen's layout calls on its listener.
 */
package com.telrorex.renewal.ui.actionlistb;

import com.telrorex.renewal.data.entity.ListB;

public interface NavigatorListB {
    void handleAction(ListB listB);
    void showListCategory();
    void archiveListB(ListB listB);
}
