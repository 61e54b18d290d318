/*
 * Builds ChangePasswordViewModel from the repository and application given to the constructor, for
 * use with ViewModelProvider.
 */
package com.telrorex.renewal.viewmodel.changepassword;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telrorex.renewal.data.UserRepository;

public class ChangePasswordViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private UserRepository mRepository;
    private Application mApplication;

    public ChangePasswordViewModelFactory(UserRepository repository, Application application) {
        mRepository = repository;
        mApplication = application;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always returns a ChangePasswordViewModel, so the unchecked cast
        // only holds when that class is requested.
        return (T) new ChangePasswordViewModel(mRepository, mApplication);
    }
}
