/*
 * Callbacks for restoring or deleting an archived list by its id.
 */
package com.telrorex.renewal.ui.projects.archived;

public interface PopupMenuArchivedListCallback {
    void restoreArchivedList(int listId);
    void deleteArchivedList(int listId);
}
