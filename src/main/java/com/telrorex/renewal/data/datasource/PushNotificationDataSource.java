/*
 * Pages push notification settings per board from the API for Paging. loadInitial and loadAfter
 * differ only in the page they ask for and the keys they pass on. Both call
 * getListBoardNotification, which runs the request, updates loading state, posts errors and calls
 * back only for a successful, non-empty result. Subscriptions go into the CompositeDisposable
 * supplied by the factory.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.BoardSettingResult;
import com.telrorex.renewal.data.entity.NotificationSettingResult;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PushNotificationDataSource extends PageKeyedDataSource<Integer, BoardSettingResult> {
    private MutableLiveData<Event<String, String>> error;
    private MutableLiveData<Boolean> event;
    private MutableLiveData<Boolean> loadingState;
    private NotificationRepository mRepository;
    private CompositeDisposable disposables;

    public PushNotificationDataSource(final CompositeDisposable disposables, final NotificationRepository repository) {
        this.error = new MutableLiveData<>();
        this.event = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.disposables = disposables;
        this.mRepository = repository;
    }

    public MutableLiveData<Event<String, String>> getError() {
        return error;
    }

    public MutableLiveData<Boolean> getEvent() {
        return event;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    @Override
    public void loadBefore(@NonNull final LoadParams<Integer> loadParams, @NonNull final LoadCallback<Integer, BoardSettingResult> loadCallback) {

    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Integer> loadInitialParams, @NonNull final LoadInitialCallback<Integer, BoardSettingResult> loadInitialCallback) {
        getListBoardNotification(1, loadInitialParams.requestedLoadSize, result -> {
            // totalPages 2 gives next key 2; totalPages 1 gives null, and paging stops after page
            // 1.
            final Integer integer = result.getTotalPages() == 1 ? null : 2;
            loadInitialCallback.onResult(result.getListBoardSetting(), null, integer);
        });

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> loadParams, @NonNull final LoadCallback<Integer, BoardSettingResult> loadCallback) {
        getListBoardNotification(loadParams.key, loadParams.requestedLoadSize, result -> {
            // With totalPages 3, key 2 yields 3 and key 3 yields null.
            final Integer key = loadParams.key == result.getTotalPages() ? null : loadParams.key + 1;
            loadCallback.onResult(result.getListBoardSetting(), key);
        });

    }

    /**
     * Shared request path for both loads; the passed callback supplies the key logic specific to
     * each load.
     */
    private void getListBoardNotification(int page, int perPage, final NotificationDataCallBack callBack) {
        subscribe(mRepository.getNotificationSetting(UserManager.getInstance().getOrganizationId(), page, perPage)
                .doOnSubscribe(disposable -> loadingState.postValue(true))
                .doAfterTerminate(() -> loadingState.postValue(false))
                .subscribe(
                        result -> {
                            if (result.isSuccess()) {
                                // A successful response with a null or empty list produces no
                                // callback and no error event.
                                if (null != result.getListBoardSetting() && result.getListBoardSetting().size() != 0)
                                    callBack.onResult(result);
                            } else {
                                error.postValue(new Event<>("API_ERROR", result.getErrorCode()));
                            }
                        },
                        throwable -> Utils.handleRetrofitException(throwable, error)));
    }

    private void subscribe(final Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Lets each load method decide what to do with a successful result while sharing the request
     * code.
     */
    private interface NotificationDataCallBack {
        void onResult(final NotificationSettingResult result);
    }
}
