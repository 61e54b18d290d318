/*
 * Supplies a ViewModelProvider with a MemberSearchInviteViewModel built from the Application and
 * board id kept at construction, giving a new instance on each create call.
 */
package com.telrorex.renewal.viewmodel.members;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds a MemberSearchInviteViewModel for one board; it must only be passed for that type.
 */
public class MemberSearchInviteViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private Application mApplication;
    private int mBoardId;

    public MemberSearchInviteViewModelFactory(Application application, int boardId) {
        mApplication = application;
        mBoardId = boardId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never checked, and the cast is unchecked, so a wrong type fails only where
        // the caller uses the result.
        return (T) new MemberSearchInviteViewModel(mApplication, mBoardId);
    }
}
