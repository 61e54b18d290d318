/*
 * Creates a new NotificationDataSource on each create() call, as Paging needs after invalidation,
 * and publishes it on a LiveData so observers can follow that source's own loading, error and
 * empty-list LiveData. All sources share one CompositeDisposable and repository.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.entity.notificationbell.Notification;

import io.reactivex.disposables.CompositeDisposable;

public class NotificationFactory extends DataSource.Factory<Integer, Notification> {
    private CompositeDisposable disposables;
    private MutableLiveData<NotificationDataSource> boardDataSourceMutableLiveData;
    private NotificationRepository mBoardRepository;

    public NotificationFactory(CompositeDisposable disposables, NotificationRepository repository) {
        boardDataSourceMutableLiveData = new MutableLiveData<>();
        this.disposables = disposables;
        this.mBoardRepository = repository;
    }

    @NonNull
    @Override
    public DataSource<Integer, Notification> create() {
        NotificationDataSource dataSource = new NotificationDataSource(disposables, mBoardRepository);
        // postValue works from any thread, and the new source reaches observers later on the main
        // thread, while Paging gets it at once through the return value.
        boardDataSourceMutableLiveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData<NotificationDataSource> getNotificationDataSourceMutableLiveData() {
        return boardDataSourceMutableLiveData;
    }
}
