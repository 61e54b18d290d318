/*
 * Hands Paging a PushNotificationDataSource and lets other code reach that same instance through
 * getDataSource, so its error, event and loading LiveData belong to the source the list is paging.
 * getDataSource builds a new source lazily when none is held, and every instance shares the
 * factory's CompositeDisposable and repository.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.entity.BoardSettingResult;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Unlike the other factories, this one caches a single data source and returns it from
 * create() until that source is invalidated.
 */
public class PushNotificationDataSourceFactory extends DataSource.Factory<Integer, BoardSettingResult> {
    private PushNotificationDataSource mDataSource;
    private MutableLiveData<PushNotificationDataSource> mData = new MutableLiveData<>();
    private CompositeDisposable disposables;
    private NotificationRepository mRepository;

    public PushNotificationDataSourceFactory(CompositeDisposable disposables, final NotificationRepository repository) {
        this.disposables = disposables;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public DataSource<Integer, BoardSettingResult> create() {
        // An invalidated source cannot load again, so dropping it here makes getDataSource build a
        // fresh one for the new PagedList.
        if (mDataSource != null && mDataSource.isInvalid()) {
            mDataSource = null;
        }
        return getDataSource();
    }

    public MutableLiveData<PushNotificationDataSource> getData() {
        return mData;
    }

    /**
     * Creates the source on first call; if this runs before create(), create() later returns that
     * same instance as long as it stays valid.
     */
    public PushNotificationDataSource getDataSource() {
        if (mDataSource == null) {
            mDataSource = new PushNotificationDataSource(disposables, mRepository);
        }
        return mDataSource;
    }
}
