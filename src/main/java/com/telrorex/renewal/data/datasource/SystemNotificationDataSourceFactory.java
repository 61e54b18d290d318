/*
 * Builds SystemNotificationDataSource instances for the Paging library and exposes the latest one,
 * so observers can reach its loading and error LiveData. Each create() call runs when a paged list
 * is built or its source is invalidated. Every instance gets the same CompositeDisposable and
 * repository, and create() stores the new instance and posts it to mData.
 */
package com.telrorex.renewal.data.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.entity.SystemNotification;

import io.reactivex.disposables.CompositeDisposable;

public class SystemNotificationDataSourceFactory extends DataSource.Factory<Integer, SystemNotification> {
    /**
     * Emits every data source produced by create(), so observers can switch to the new instance's
     * LiveData after an invalidation.
     */
    private MutableLiveData<SystemNotificationDataSource> mData = new MutableLiveData<>();
    private SystemNotificationDataSource mDataSource;

    private CompositeDisposable disposables;
    private NotificationRepository mRepository;

    public SystemNotificationDataSourceFactory(CompositeDisposable disposables, NotificationRepository mRepository) {
        this.disposables = disposables;
        this.mRepository = mRepository;
    }

    @Override
    public DataSource<Integer, SystemNotification> create() {
        mDataSource = new SystemNotificationDataSource(disposables, mRepository);
        // postValue allows create() to run on a background thread; observers receive the instance
        // on the main thread.
        mData.postValue(mDataSource);
        return mDataSource;
    }

    public MutableLiveData<SystemNotificationDataSource> getSystemNotificationLiveData() {
        return mData;
    }

    /**
     * Lazily creates one instance and returns the current one; create() replaces it with a new
     * data source after an invalidation.
     */
    public SystemNotificationDataSource getDataSource() {
        if (mDataSource == null) {
            mDataSource = new SystemNotificationDataSource(disposables, mRepository);
        }
        return mDataSource;
    }
}
