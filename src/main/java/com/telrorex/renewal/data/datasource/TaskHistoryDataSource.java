/*
 * Pages through the history items of one task, named by the id given at construction, using page
 * numbers from 1 as keys. Both load methods subscribe to getHistoryTask, add the subscription to
 * the shared CompositeDisposable and post loading state around the request. Successful pages go to
 * the paging callback, while API error codes and thrown errors go to viewEvent. loadingState and
 * viewEvent can be replaced through their setters, so a factory can give each new instance the
 * same LiveData objects.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.entity.HistoryItem;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class TaskHistoryDataSource extends PageKeyedDataSource<Integer, HistoryItem> {

    //constructor params
    private CompositeDisposable disposables;
    private TasksRepository mRepository;
    private int taskID;

    /**
     * Replaces the default LiveData; the request lambdas read the field when they run, so it
     * should be set before loadInitial is called.
     */
    public void setLoadingState(MutableLiveData<Boolean> loadingState) {
        this.loadingState = loadingState;
    }

    public void setViewEvent(MutableLiveData<Event<String, String>> viewEvent) {
        this.viewEvent = viewEvent;
    }

    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * Posted true when the first page comes back with a null or empty activity list.
     */
    private MutableLiveData<Boolean> event = new MutableLiveData<>();
    private MutableLiveData<Event<String, String>> viewEvent = new MutableLiveData<>();;


    public TaskHistoryDataSource(final CompositeDisposable disposables,
                                 final TasksRepository repository,
                                 int taskId) {
        this.disposables = disposables;
        mRepository = repository;
        taskID = taskId;
    }

    private void subscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void loadInitial(final @NonNull LoadInitialParams<Integer> params,
                            final @NonNull LoadInitialCallback<Integer, HistoryItem> callback) {
        subscribe(mRepository.getHistoryTask(taskID, 1, params.requestedLoadSize)
                .doOnSubscribe(disposable -> loadingState.postValue(true))
                .doAfterTerminate(() -> loadingState.postValue(false))
                .subscribe(response -> {
                    // This check runs before isSuccess, so a null or empty list sets event even on
                    // a failed response, and a successful empty page is still passed to the
                    // callback.
                    if (response.getActivities() == null || response.getActivities().size() == 0){
                        event.postValue(true);
                    }
                    if (response.isSuccess()) {
                        // The previous key is null since page 1 is the start; one total page gives
                        // no next key, otherwise page 2.
                        Integer next = response.getTotalPages() == 1 ? null : 2;
                        callback.onResult(response.getActivities(), null, next);
                    } else {
                        // The paging callback is skipped here, so the error code reaches observers
                        // only as an "API_ERROR" event.
                        viewEvent.postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, e -> Utils.handleRetrofitException(e, viewEvent)));
    }

    @Override
    public void loadBefore(final @NonNull LoadParams<Integer> params,
                           final @NonNull LoadCallback<Integer, HistoryItem> callback) {

    }

    @Override
    public void loadAfter(final @NonNull LoadParams<Integer> params,
                          final @NonNull LoadCallback<Integer, HistoryItem> callback) {
        subscribe(mRepository.getHistoryTask(taskID, params.key, params.requestedLoadSize)
                .doOnSubscribe(disposable -> loadingState.postValue(true))
                .doAfterTerminate(() -> loadingState.postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Example: key 1 with 5 total pages gives 2, and key 5 with 5 total pages
                        // gives null, ending paging.
                        Integer key = params.key == response.getTotalPages()
                                ? null : params.key + 1;
                        callback.onResult(response.getActivities(), key);
                    } else {
                        viewEvent.postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, e -> {
                    Utils.handleRetrofitException(e, viewEvent);
                }));
    }
}
