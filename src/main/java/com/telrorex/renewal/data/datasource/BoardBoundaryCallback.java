/*
 * Fetches board pages from the API and writes them into the local database whenever the
 * database-backed paged list runs out of rows, so the list itself reads boards only from the
 * database. Paging calls onZeroItemsLoaded or onItemAtEndLoaded, both of which end in
 * loadAndSaveToDb, and each response passes through processResponseData to the repository. refresh
 * reloads page 1 and replaces the table. All of these paths share the page counter and the
 * in-progress flag, and they report loading state and events through LiveData supplied by the
 * caller.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.CompletableListener;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.api.data.ListBoardResponse;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.CurrentUser;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class BoardBoundaryCallback extends PagedList.BoundaryCallback<Board> {
    private BoardRepository repository;
    private CompositeDisposable disposables;
    private MutableLiveData<Boolean> loadingLiveData;
    private MutableLiveData<Event<String, String>> eventLiveData;
    /**
     * Next page to ask the API for. It advances only when a response is processed, so after an
     * error reaches handleException the next boundary event requests the same page again.
     */
    private int lastRequestedPage = 1;
    /**
     * Set when a request is subscribed and cleared after it ends in either success or error, so
     * overlapping boundary events do not start a second fetch.
     */
    private boolean isRequestInProgress = false;

    public BoardBoundaryCallback(BoardRepository repository, CompositeDisposable disposables, MutableLiveData<Boolean> loadingLiveData, MutableLiveData<Event<String, String>> eventLiveData) {
        this.disposables = disposables;
        this.repository = repository;
        this.loadingLiveData = loadingLiveData;
        this.eventLiveData = eventLiveData;
    }

    @Override
    public void onZeroItemsLoaded() {
        super.onZeroItemsLoaded();
        // The table is emptied first, and the fetch starts only once deletion completes, so
        // earlier rows cannot mix with the new pages; lastRequestedPage keeps its current value
        // here.
        repository.deleteAllBoards().observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableListener() {
            @Override
            public void onComplete() {
                loadAndSaveToDb();
            }
        });
    }

    @Override
    public void onItemAtEndLoaded(@NonNull final Board itemAtEnd) {
        super.onItemAtEndLoaded(itemAtEnd);
        loadAndSaveToDb();
    }

    /**
     * Page 1 is fetched before anything is deleted, so a failed request leaves the stored boards
     * in place; the table is cleared only after a successful response.
     */
    public void refresh() {
        disposables.add(repository.getListBoards(UserManager.getInstance().getOrganizationId(), 1, 20, DateTimeUtils.getUtcOffset())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    isRequestInProgress = true;
                    loadingLiveData.postValue(true);
                })
                .doAfterTerminate(() -> {
                    isRequestInProgress = false;
                    loadingLiveData.postValue(false);
                })
                .subscribe(boardResponse -> {
                    if (boardResponse.isSuccess()) {

                        repository.deleteAllBoards().observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableListener() {
                            @Override
                            public void onComplete() {
                                // Reset paging so the refreshed first page is processed as page 1
                                lastRequestedPage = 0;
                                // processResponseData increments lastRequestedPage from 0 to 1
                                // before its checks, so the EMPTY_LIST check applies; it is then
                                // advanced once more so the next boundary load asks for page 2.
                                processResponseData(boardResponse);
                                lastRequestedPage++;
                            }
                        });
                    } else {
                        eventLiveData.postValue(new Event<>("API_ERROR", boardResponse.getErrorCode()));
                    }
                }, this::handleException));
    }

    private void loadAndSaveToDb() {
        // A boundary event that arrives while a request is running is dropped, not queued.
        if (isRequestInProgress) return;
        disposables.add(repository.getListBoards(UserManager.getInstance().getOrganizationId(), lastRequestedPage, 20, DateTimeUtils.getUtcOffset())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    isRequestInProgress = true;
                    loadingLiveData.postValue(true);
                })
                .doAfterTerminate(() -> {
                    isRequestInProgress = false;
                    loadingLiveData.postValue(false);
                })
                .subscribe(
                        this::processResponseData,
                        this::handleException));
    }

    /**
     * Runs on the main thread. The page counter moves first, so page 1 shows below as 2 after
     * loadAndSaveToDb and as 1 after refresh, which resets the counter to 0.
     */
    private void processResponseData(final ListBoardResponse boardResponse) {
        lastRequestedPage++;
        if (boardResponse.isSuccess()) {
            final CurrentUser currentUser = boardResponse.getCurrentUser();
            if (null != currentUser && null != currentUser.getUnConfirmedEmail()) {
                eventLiveData.postValue(new Event<>("HAS_UNCONFIRMED_EMAIL", currentUser.getUnConfirmedEmail()));
            }
            final List<Board> boards = boardResponse.getBoards();
            // Only an empty first page is reported as EMPTY_LIST; an empty later page, with the
            // counter at 3 or more, is simply the end of the data.
            if (lastRequestedPage <= 2) {
                if (boards != null && boards.size() == 0) {
                    eventLiveData.postValue(new Event<>("EMPTY_LIST"));
                }
            }
        } else {
            eventLiveData.postValue(new Event<>("API_ERROR", boardResponse.getErrorCode()));
        }
        // Boards are stored under the organization id that the response carries, and nothing is
        // written for an empty page.
        if (boardResponse.getBoards().size() > 0)
            repository.insertBoardsDb(boardResponse.getBoards(), boardResponse.getOrganization().getId());
    }

    /**
     * Request failures are reported as LOCAL_ERROR with the throwable's localized message, and the
     * page counter is left unchanged.
     */
    private void handleException(final Throwable throwable) {
        eventLiveData.postValue(new Event<>("LOCAL_ERROR", throwable.getLocalizedMessage()));
    }
}
