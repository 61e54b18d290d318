/*
 * Exposes a paged LiveData of per-board notification settings built from
 * PushNotificationDataSourceFactory, which is given this ViewModel's disposables and the shared
 * NotificationRepository.
 */
package com.telrorex.renewal.viewmodel.pushnotification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.datasource.PushNotificationDataSourceFactory;
import com.telrorex.renewal.data.entity.BoardSettingResult;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

public class PushNotifyViewModel extends BaseViewModel {
    private LiveData<PagedList<BoardSettingResult>> mListsLiveData;
    private PushNotificationDataSourceFactory mFactory;
    private NotificationRepository mNotificationRepository;

    public PushNotifyViewModel(@NonNull Application application) {
        super(application);
        mNotificationRepository = NotificationRepository.getInstance();
        // Created once per ViewModel, so every PagedList built by getData draws its pages from
        // this same factory.
        mFactory = new PushNotificationDataSourceFactory(getDisposables(), mNotificationRepository);
    }

    /**
     * Pages hold 20 items with no placeholders, so the list grows only as real items load. Each
     * call replaces mListsLiveData with a new instance; getListsLiveData returns null before the
     * first call, and observers of an earlier instance are not moved to the new one.
     */
    public void getData() {
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build();
        mListsLiveData = new LivePagedListBuilder<>(mFactory, config).build();
    }

    public NotificationRepository getNotificationRepository() {
        return mNotificationRepository;
    }

    public PushNotificationDataSourceFactory getFactory() {
        return mFactory;
    }

    public LiveData<PagedList<BoardSettingResult>> getListsLiveData() {
        return mListsLiveData;
    }
}
