/*
 * Serves notifications straight from the API as numbered pages for Paging. loadInitial fetches
 * page 1 and hands on key 2 unless the server reports a single page. loadAfter fetches the keyed
 * page and stops at the server's total page count. Each instance creates its own LiveData for
 * loading state, errors and the empty-list flag, and every subscription is added to the
 * CompositeDisposable given to it.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.notificationbell.Notification;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class NotificationDataSource extends PageKeyedDataSource<Integer, Notification> {
    private CompositeDisposable disposables;
    private NotificationRepository mRepository;
    private MutableLiveData<Boolean> loadingState;
    private MutableLiveData<Event<String, String>> errorState;
    /**
     * Set to true when the first page comes back with no notifications.
     */
    private MutableLiveData<Boolean> event;

    public NotificationDataSource(final CompositeDisposable disposables, final NotificationRepository repository) {
        this.disposables = disposables;
        this.mRepository = repository;
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.event = new MutableLiveData<>();
    }

    private void subscribe(final Disposable disposable) {
        disposables.add(disposable);
    }

    public MutableLiveData<Boolean> getEvent() {
        return event;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Notification> callback) {
        int organizationId = UserManager.getInstance().getOrganizationId();
        subscribe(mRepository.getAllNotification(organizationId, 1, params.requestedLoadSize)
                .doOnSubscribe(disposable -> loadingState.postValue(true))
                .doAfterTerminate(() -> loadingState.postValue(false))
                .subscribe(notificationResult -> {
                    // Checked before isSuccess, so an empty list sets the flag even when the
                    // response carries an error code.
                    if (notificationResult.getNotifications().size() == 0) {
                        event.postValue(true);
                    }
                    if (notificationResult.isSuccess())
                        callback.onResult(notificationResult.getNotifications(), null, notificationResult.getTotalPages() == 1 ? null : 2);
                    else {
                        errorState.postValue(new Event<>("API_ERROR", notificationResult.getErrorCode()));
                    }
                }, throwable -> Utils.handleRetrofitException(throwable, errorState)));

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, Notification> loadCallback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Notification> callback) {
        int organizationId = UserManager.getInstance().getOrganizationId();
        subscribe(mRepository.getAllNotification(organizationId, params.key, params.requestedLoadSize)
                .doOnSubscribe(disposable -> loadingState.postValue(true))
                .doAfterTerminate(() -> loadingState.postValue(false))
                .subscribe(notificationResult -> {
                    if (notificationResult.isSuccess()) {
                        // With 4 pages, key 3 gives 4 and key 4 gives null, which stops further
                        // loadAfter calls.
                        final Integer nextPageKey = params.key == notificationResult.getTotalPages() ? null : params.key + 1;
                        callback.onResult(notificationResult.getNotifications(), nextPageKey);
                    } else {
                        errorState.postValue(new Event<>("API_ERROR", notificationResult.getErrorCode()));
                    }
                }, throwable -> Utils.handleRetrofitException(throwable, errorState)));

    }

    public MutableLiveData<Event<String, String>> getErrorState() {
        return errorState;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }
}
