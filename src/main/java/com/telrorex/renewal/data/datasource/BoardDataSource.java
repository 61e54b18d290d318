/*
 * Loads boards straight from the API as numbered pages for Paging, without the database.
 * loadInitial always asks for page 1 and passes key 2 onward unless there is only one page.
 * loadAfter fetches the page for the key it is given and hands on the next key until the server's
 * page count is reached. Each instance owns its own loading and event LiveData, and all
 * subscriptions go into the CompositeDisposable passed in, so disposing it cancels pending loads.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.CurrentUser;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BoardDataSource extends PageKeyedDataSource<Integer, Board> {
    private MutableLiveData<Boolean> loadingState;
    private MutableLiveData<Event<String, String>> eventLiveData;
    private CompositeDisposable disposables;
    private BoardRepository repository;

    /**
     * Package-private; BoardDataSourceFactory, in the same package, builds the instances.
     */
    BoardDataSource(CompositeDisposable disposables, BoardRepository repository) {
        loadingState = new MutableLiveData<>();
        eventLiveData = new MutableLiveData<>();
        this.disposables = disposables;
        this.repository = repository;
    }

    private void subscribe(final Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Board> callback) {
        // The chain has no observeOn, so results are handled on the repository's thread; postValue
        // hands the values to the main thread from any thread.
        final Disposable disposable = repository.getListBoards(UserManager.getInstance().getOrganizationId(), 1, params.requestedLoadSize, DateTimeUtils.getUtcOffset())
                .doOnSubscribe(disposable1 -> loadingState.postValue(true))
                .doAfterTerminate(() -> loadingState.postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        final CurrentUser currentUser = response.getCurrentUser();
                        if (null != currentUser && null != currentUser.getUnConfirmedEmail()) {
                            eventLiveData.postValue(new Event<>("HAS_UNCONFIRMED_EMAIL", currentUser.getUnConfirmedEmail()));
                        }
                        final List<Board> boards = response.getBoards();
                        if (boards != null && boards.size() == 0) {
                            eventLiveData.postValue(new Event<>("EMPTY_LIST"));
                        }
                        // A null previous key means Paging does not request earlier pages. With
                        // totalPages 3 the next key is 2; with totalPages 1 it is null, and paging
                        // ends after this page.
                        callback.onResult(boards, null, response.getTotalPages() == 1 ? null : 2);
                    } else {
                        eventLiveData.postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, e -> {
                    // Network or parsing failures are posted as LOCAL_ERROR with the throwable's
                    // message.
                    eventLiveData.postValue(new Event<>("LOCAL_ERROR", e.getLocalizedMessage()));
                });
        subscribe(disposable);
    }

    /**
     * Has no body; loadInitial sets the previous key to null, so Paging does not ask for earlier
     * pages.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, Board> loadCallback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Board> callback) {
        final Disposable disposable = repository.getListBoards(UserManager.getInstance().getOrganizationId(), params.key, params.requestedLoadSize, DateTimeUtils.getUtcOffset())
                .doOnSubscribe(disposable1 -> loadingState.postValue(true))
                .doAfterTerminate(() -> loadingState.postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // With totalPages 3, key 2 yields next key 3, and key 3 yields null, which
                        // tells Paging there are no more pages.
                        final Integer nextPageKey = params.key == response.getTotalPages() ? null : params.key + 1;
                        callback.onResult(response.getBoards(), nextPageKey);
                    } else {
                        eventLiveData.postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, e -> {
                    eventLiveData.postValue(new Event<>("LOCAL_ERROR", e.getLocalizedMessage()));
                });
        subscribe(disposable);
    }

    /**
     * Each new source has its own LiveData, so observers reach the current one through the
     * factory's LiveData.
     */
    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<Event<String, String>> getEventLiveData() {
        return eventLiveData;
    }

}
