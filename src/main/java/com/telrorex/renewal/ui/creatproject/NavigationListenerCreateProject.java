/*
 * Click handlers that the create-project layout calls through data binding.
 */
package com.telrorex.renewal.ui.creatproject;

public interface NavigationListenerCreateProject {
    void onBackPress();

    void onShowFilterAvatar();

    void onAddProject();
}
