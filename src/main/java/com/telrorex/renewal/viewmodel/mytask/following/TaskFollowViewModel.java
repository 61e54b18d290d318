/*
 * Task screen view model that selects the following-task feed and following collections by
 * returning true from isFollowingTab.
 */
package com.telrorex.renewal.viewmodel.mytask.following;

import android.app.Application;

import com.telrorex.renewal.viewmodel.mytask.mytask.AbstractMyTaskViewModel;

public class TaskFollowViewModel extends AbstractMyTaskViewModel {
    public TaskFollowViewModel(Application application) {
        super(application);
    }

    @Override
    protected boolean isFollowingTab() {
        return true;
    }
}
