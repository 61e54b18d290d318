/*
 * Navigation actions a checklist screen sends to its host: add by name, edit by id, show a menu.
 */
package com.telrorex.renewal.ui.taskdetail.checklist;

import com.telrorex.renewal.data.entity.Checklist;

public interface NavigationCheckList {
    void addNameCheckList(String text);
    void editCheckList(int idCheckList);
    void showMenuCheckList(Checklist checklist);
}
