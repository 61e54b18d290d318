/*
 * Loads system notifications page by page for the Paging library, using page numbers that start at
 * 1 as keys. loadInitial and loadAfter both go through getListSystemNotification, which subscribes
 * to the repository request and adds the subscription to the shared CompositeDisposable. It passes
 * a successful response to a per-call callback that works out the next key. Loading progress and
 * API or transport errors are published through LiveData fields that observers read via the
 * getters, not through the paging callbacks. Only forward paging is done; loadBefore does nothing.
 */
package com.telrorex.renewal.data.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.api.data.NotificationResponse;
import com.telrorex.renewal.data.entity.SystemNotification;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SystemNotificationDataSource extends PageKeyedDataSource<Integer, SystemNotification> {
    /**
     * Receives an "API_ERROR" event carrying the server error code when a response is not
     * successful, plus whatever Utils.handleRetrofitException posts for a thrown error.
     */
    private MutableLiveData<Event<String, String>> error = new MutableLiveData<>();
    private MutableLiveData<Boolean> event = new MutableLiveData<>();
    /**
     * Posted true when a request is subscribed and false after it terminates, whether it succeeded
     * or failed.
     */
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private NotificationRepository mRepository;

    public MutableLiveData<Event<String, String>> getError() {
        return error;
    }

    public MutableLiveData<Boolean> getEvent() {
        return event;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * Supplied by the caller; every request subscription is added here, so disposing it cancels
     * requests still in flight.
     */
    private CompositeDisposable disposables;

    public SystemNotificationDataSource(final CompositeDisposable disposables,
                                        final NotificationRepository repository) {
        this.disposables = disposables;
        mRepository = repository;
    }

    @Override
    public void loadInitial(final LoadInitialParams<Integer> params,
                            final LoadInitialCallback<Integer, SystemNotification> callback) {
        getListSystemNotification(1, params.requestedLoadSize, new SystemNotificationDataCallBack() {
            @Override
            public void onResult(NotificationResponse response) {
                // The initial load is always page 1, so a result with one page in total has no
                // next key; otherwise page 2 follows. The previous key is null because paging
                // never goes before page 1.
                Integer next = response.getTotalPages() == 1 ? null : 2;
                callback.onResult(response.getListSystemNews(), null, next);
            }
        });
    }

    @Override
    public void loadBefore(final LoadParams<Integer> params,
                           final LoadCallback<Integer, SystemNotification> callback) {
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params,
                          final LoadCallback<Integer, SystemNotification> callback) {
        getListSystemNotification(params.key, params.requestedLoadSize, new SystemNotificationDataCallBack() {
            @Override
            public void onResult(NotificationResponse response) {
                // Example: loading key 2 when there are 3 total pages yields 3, and loading key 3
                // of 3 yields null, which ends paging.
                Integer key = params.key == response.getTotalPages()
                        ? null : params.key + 1;
                callback.onResult(response.getListSystemNews(), key);
            }
        });
    }

    private void getListSystemNotification(int page, int perPage, SystemNotificationDataCallBack callBack) {
        subscribe(
                mRepository.getSystemNotification(page, perPage)
                        .doOnSubscribe(disposable -> loadingState.postValue(true))
                        .doAfterTerminate(() -> loadingState.postValue(false))
                        .subscribe(response -> {
                            if (response.isSuccess()) {
                                callBack.onResult(response);
                            } else {
                                // On an unsuccessful response the paging callback is not called,
                                // so no page is delivered for this request; only the error code is
                                // posted.
                                error.postValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        }, e -> Utils.handleRetrofitException(e, error))
        );
    }

    /**
     * Lets loadInitial and loadAfter share the request code while each one builds its own keys
     * from the response.
     */
    private interface SystemNotificationDataCallBack {
        void onResult(NotificationResponse response);
    }

    private void subscribe(Disposable disposable) {
        disposables.add(disposable);
    }
}
