package com.telrorex.renewal.ui.filemanagement;

/**
 * Toolbar actions of the file management screen.
 */
public interface FileManagementListener {
    void onBack();

    void onClickSortFileMenu();
}
