package com.telrorex.renewal.ui.projects.settings;

/**
 * Click targets of the project menu screen.
 */
public interface ViewHandlerProjectMenu {
    /**
     * Implemented by ProjectMenuActivity, which hands itself to the layout through setViewHandler.
     */
    void setFavorite();

    void showArchivedTasksLists();

    void showListMember();
}
