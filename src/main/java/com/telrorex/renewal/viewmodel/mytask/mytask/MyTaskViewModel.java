/*
 * Task screen view model that selects the assigned-task feed and assigned collections by returning
 * false from isFollowingTab.
 */
package com.telrorex.renewal.viewmodel.mytask.mytask;

import android.app.Application;

public class MyTaskViewModel extends AbstractMyTaskViewModel {
    public MyTaskViewModel(Application application) {
        super(application);
    }

    @Override
    protected boolean isFollowingTab() {
        return false;
    }
}
