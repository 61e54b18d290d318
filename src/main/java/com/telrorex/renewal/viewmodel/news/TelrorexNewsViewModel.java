/*
 * Publishes a paged list of system notifications, loaded twenty at a time with placeholders turned
 * off, and also exposes the factory and repository the list was built from. The constructor passes
 * the shared notification repository and the base class's disposables container to the data source
 * factory. It then hands that factory to LivePagedListBuilder, which creates data sources from it
 * to fill the LiveData as the list is observed.
 */
package com.telrorex.renewal.viewmodel.news;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.datasource.SystemNotificationDataSourceFactory;
import com.telrorex.renewal.data.entity.SystemNotification;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

public class TelrorexNewsViewModel extends BaseViewModel {

    private NotificationRepository mRepository;
    private SystemNotificationDataSourceFactory mFactory;
    private LiveData<PagedList<SystemNotification>> mListsLiveData;

    public TelrorexNewsViewModel(final Application application) {
        super(application);
        mRepository = NotificationRepository.getInstance();
        // The factory has to exist before the builder on the next steps, because the builder takes
        // it as its source.
        mFactory = new SystemNotificationDataSourceFactory(getDisposables(), mRepository);
        // With placeholders disabled, the paged list holds only loaded items and grows by up to 20
        // per page, with no null entries for positions not yet loaded.
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setPageSize(20)
                        .setEnablePlaceholders(false)
                        .build();
        mListsLiveData = (new LivePagedListBuilder<>(this.mFactory, pagedListConfig)).build();
    }

    public SystemNotificationDataSourceFactory getFactory() {
        return mFactory;
    }

    public LiveData<PagedList<SystemNotification>> getLists() {
        return mListsLiveData;
    }

    public NotificationRepository getRepository() {
        return mRepository;
    }

}
