/*
 * Runs a paged task search over the current organization, narrowed by an optional board and filter
 * type, and appends each page's tasks to an in-memory result list. Each successful search is also
 * saved as recent history, and the refreshed history is published. Board choices are fetched when
 * constructed and reloaded when socket events report board changes or membership changes for the
 * current user. Callers set the keyword, board and filter, then request pages from 1 upward until
 * isExhausted stops them.
 */
package com.telrorex.renewal.viewmodel.search;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.SearchRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.SearchObject;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchViewModel extends BaseViewModel {
    private MutableLiveData<List<Board>> mBoardLiveData = new MutableLiveData<>();
    private List<Task> mListResult = new ArrayList<>();
    private MutableLiveData<List<SearchObject>> mRecentHistoryLiveData = new MutableLiveData<>();
    /**
     * The first value is a board id, and -1 means no board; only ids above zero are sent to the
     * search.
     */
    private Pair<Integer, String> mBoard = new Pair<>(-1, "");
    private String mKeyWord;
    /**
     * True once the server reports that the current page equals the total page count;
     * getListSearch does nothing while it is set.
     */
    private boolean isExhausted;
    private String mFilterType;
    private boolean mIsChooseProject;

    private SearchRepository mSearchRepository;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        mSearchRepository = SearchRepository.getInstance();
        getFilterBoard(UserManager.getInstance().getOrganizationId());
    }

    public MutableLiveData<List<Board>> getBoardLiveData() {
        return mBoardLiveData;
    }

    public void setBoard(Pair<Integer, String> boardId) {
        mBoard = boardId;
    }

    public Pair<Integer, String> getBoard() {
        return mBoard;
    }

    public String getKeyWord() {
        return mKeyWord;
    }

    public List<Task> getListResult() {
        return mListResult;
    }

    /**
     * Returns every search input to its starting state, including the -1 board pair. It empties
     * the result list in place, so a reference obtained from getListResult sees it cleared.
     */
    public void clearSearchData() {
        mListResult.clear();
        getDisposables().clear();
        mKeyWord = null;
        isExhausted = false;
        mBoard = new Pair<>(-1, "");
        mFilterType = null;
    }

    public void clearHistory() {
        mSearchRepository.clearHistory(UserManager.getInstance().getOrganizationId());
        mRecentHistoryLiveData.postValue(new LinkedList<>());
    }

    /**
     * Resets only the exhausted flag before loading page 1; mListResult is not emptied here, so
     * page 1 is appended to whatever the list already holds.
     */
    public void refreshData() {
        isExhausted = false;
        getListSearch(1);
    }

    public void setFilterType(String filterType) {
        this.mFilterType = filterType;
    }

    public String getFilterType() {
        return mFilterType;
    }

    public void setKeyWord(String newKeyWord) {
        // Trimming happens only for non-empty input: "  abc " becomes "abc", while "   " becomes
        // "" and is then rejected by getListSearch.
        mKeyWord = !TextUtils.isEmpty(newKeyWord) ? newKeyWord.trim() : newKeyWord;
        isExhausted = false;
    }

    public void getListSearch(int page) {
        if (isExhausted) return;
        if (TextUtils.isEmpty(mKeyWord)) return;
        // Uri.encode percent-escapes the keyword before it reaches the repository; for example, a
        // space becomes %20.
        String encodedKeyWord = Uri.encode(mKeyWord);

        Disposable disposable = mSearchRepository.searchTask(
                encodedKeyWord,
                mFilterType != null ? mFilterType.toLowerCase() : mFilterType,
                UserManager.getInstance().getOrganizationId(),
                mBoard.first > 0 ? String.valueOf(mBoard.first) : null,
                page, 20)
                .doOnSubscribe(disposable1 -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // With page 3 of 3 the flag becomes true and later calls return at once;
                        // with page 2 of 3 it stays false.
                        isExhausted = response.getPage() == response.getTotalPages();
                        // History is saved before the recent list is read again, so the posted
                        // history already includes this search.
                        if (!TextUtils.isEmpty(mKeyWord) && mBoard != null)
                            saveHistory(mKeyWord, mBoard, mFilterType, UserManager.getInstance().getOrganizationId());
                        mRecentHistoryLiveData.postValue(getRecentHistory());
                        List<Task> tasks = response.getTasks();
                        // An empty first page gives EMPTY_LIST and appends nothing. Any other page
                        // appends its tasks and posts SEARCH SUCCESS with that page's task count,
                        // e.g. "20".
                        if (page == 1 && (tasks == null || tasks.size() == 0)) {
                            getViewEventLiveData().postValue(new Event<>("EMPTY_LIST"));
                        } else {
                            mListResult.addAll(tasks);
                            String countTask = String.valueOf(tasks.size());
                            getViewEventLiveData().postValue(new Event<>("SEARCH SUCCESS", countTask));
                        }
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError);
        subscribe(disposable);
    }

    /**
     * Unlike the search, this request does not touch the loading LiveData; it observes on the main
     * thread and posts the returned boards.
     */
    public void getFilterBoard(int organizationId) {
        Disposable disposable = mSearchRepository.filterBoard(organizationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        List<Board> boards = response.getBoards();
                        mBoardLiveData.postValue(boards);
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError);
        subscribe(disposable);
    }

    /**
     * Called by EventBus for each posted SocketActionEvent while this object is registered; events
     * without data are ignored.
     */
    @Subscribe
    public void onEvent(SocketActionEvent event) {
        if (event == null || event.getData() == null) return;
        if (mListResult == null) return;

        switch (event.getAction()) {
            case "update_board_name":
                // Updates the title of the matching board in place, in the list currently held by
                // mBoardLiveData.
                checkProjectTitlesChange(event.getData().getBoard());
                // fall through: the board list is reloaded as well
            case "add_board":
            case "delete_board":
                getFilterBoard(UserManager.getInstance().getOrganizationId());
                // Re-posts the current list at once, so observers see an in-place rename before
                // the reload's own postValue arrives.
                mBoardLiveData.postValue(mBoardLiveData.getValue());
                break;
            case "add_user_to_board":
            case "remove_user":
                // Only membership changes for the logged-in user reload the boards; changes for
                // other users are ignored.
                if (event.getData().getUser().getId() == UserManager.getInstance().getUser().getId()) {
                    getFilterBoard(UserManager.getInstance().getOrganizationId());
                    mBoardLiveData.postValue(mBoardLiveData.getValue());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Matches by id and changes the title of the first match inside the held list, without posting
     * a new value itself.
     */
    private void checkProjectTitlesChange(Board board) {
        if(board == null || mBoardLiveData.getValue() == null) return;

        for(Board b : mBoardLiveData.getValue()) {
            if(b.getId() == board.getId()) {
                b.setTitle(board.getTitle());
                break;
            }
        }

    }

    public void saveHistory(String keyWord, Pair<Integer, String> board, String filterType, int orgId) {
        SearchObject searchObject = new SearchObject(keyWord, board, filterType, orgId);
        mSearchRepository.saveRecentHistory(searchObject);
    }

    public List<SearchObject> getRecentHistory() {
        return mSearchRepository.getRecentHistory(UserManager.getInstance().getOrganizationId());
    }

    public LiveData<List<SearchObject>> getHistoryLiveData() {
        return mRecentHistoryLiveData;
    }

    public boolean isChooseProject() {
        return mIsChooseProject;
    }

    public void setChooseProject(boolean chooseProject) {
        mIsChooseProject = chooseProject;
    }
}
