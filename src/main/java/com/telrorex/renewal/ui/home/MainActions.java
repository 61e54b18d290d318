/*
 * Declares actions for initializing, switching tabs by position, pushing, replacing and popping
 * fragments, and reading the current fragment.
 */
package com.telrorex.renewal.ui.home;

import androidx.fragment.app.Fragment;

public interface MainActions {

    void onInitialize();

    void onSwitchTab(int position);

    void onPushFragment(Fragment fragment);

    void onReplaceFragment(Fragment fragment);

    void onPopFragment();

    Fragment getCurrentFragment();
}
