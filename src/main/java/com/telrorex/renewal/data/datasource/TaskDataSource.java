/*
 * Pages through the boards returned by the repository's getMyTasks call for the current
 * organization, using page numbers from 1 as keys. Both load methods subscribe to the request, add
 * it to the shared CompositeDisposable and move to the main thread. They then either hand the
 * boards to the paging callback or post a message to error. An empty first page is reported as an
 * "EMPTY_LIST" event instead of being delivered. Loading state is posted around each request, and
 * loadBefore does nothing because paging only moves forward.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.network.RetrofitException;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class TaskDataSource extends PageKeyedDataSource<Integer, Board> {
    /**
     * Observers read this field directly; it is posted true on subscribe and false once the
     * request terminates.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * Holds a readable message: the ErrorUtils text for an API error code, or a thrown exception's
     * localized message.
     */
    public MutableLiveData<String> error = new MutableLiveData<>();
    private MutableLiveData<Event<String, String>> eventLiveData = new MutableLiveData<>();
    private TasksRepository repository;
    private CompositeDisposable disposable;

    public TaskDataSource(TasksRepository repository, CompositeDisposable disposable) {
        this.repository = repository;
        this.disposable = disposable;
    }

    private void subcribe(Disposable disposable) {
        this.disposable.add(disposable);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Board> callback) {
        // The organization id is read on every load, so later pages use whatever UserManager holds
        // at that moment.
        subcribe(repository.getMyTasks(UserManager.getInstance().getOrganizationId(), 1, params.requestedLoadSize)
                .doOnSubscribe(disposable1 -> loadingState.postValue(true))
                .doAfterTerminate(() -> loadingState.postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if(response.getBoards() == null || response.getBoards().size() == 0) {
                            // Returning here skips callback.onResult, so no initial page is
                            // delivered for an empty result; observers of getEventStatus receive
                            // "EMPTY_LIST" instead.
                            eventLiveData.postValue(new Event<>("EMPTY_LIST"));
                            return;
                        }
                        // The previous key is null because page 1 is the start; one total page
                        // gives no next key, otherwise page 2.
                        callback.onResult(response.getBoards(), null, response.getTotalPages() == 1 ? null : 2);
                    } else {
                        error.postValue(ErrorUtils.getErrorString(response.getErrorCode()));
                    }
                }, this::handleError));
    }

    private void handleError(Throwable e) {
        if (e instanceof RetrofitException) {
            // Failures of the NETWORK kind post nothing, so only other kinds of failure reach
            // error.
            if (((RetrofitException) e).getKind() != RetrofitException.Kind.NETWORK) {
                error.postValue(e.getLocalizedMessage());
            }
        } else {
            error.postValue(e.getLocalizedMessage());
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Board> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Board> callback) {
        subcribe(repository.getMyTasks(UserManager.getInstance().getOrganizationId(), params.key, params.requestedLoadSize)
                .doOnSubscribe(disposable1 -> loadingState.postValue(true))
                .doAfterTerminate(() -> loadingState.postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Example: key 2 with 4 total pages gives 3, and key 4 with 4 total pages
                        // gives null, ending the list.
                        Integer nextPage = params.key == response.getTotalPages() ? null : params.key + 1;
                        callback.onResult(response.getBoards(), nextPage);
                    } else {
                        error.postValue(ErrorUtils.getErrorString(response.getErrorCode()));
                    }
                }, this::handleError));
    }

    public MutableLiveData<Event<String, String>> getEventStatus() {
        return eventLiveData;
    }
}
