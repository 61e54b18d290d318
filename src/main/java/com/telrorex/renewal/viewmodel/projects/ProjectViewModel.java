/*
 * Drives the project list screen: it loads an organization's boards from the server, shapes them
 * into one display list with section header rows, and keeps that list current as socket events
 * arrive. mBoards is the list the screen shows. mFavouriteBoards and mAllBoards collect the pages
 * fetched so far, and every rebuild clears mBoards and refills it from them. Construction either
 * polls a pending sample board until it finishes or goes straight to firstLoad, which zips page 1
 * of both endpoints into addBoardTitleViewType. Later pages come from loadMore: favourites until
 * they run out, then all boards. Socket handlers either edit rows in place and post a position on
 * socketEvent, or call refreshData to reload from page 1.
 */
package com.telrorex.renewal.viewmodel.projects;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.AppDatabase;
import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.CompletableListener;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.data.api.data.ListBoardResponse;
import com.telrorex.renewal.data.api.data.ListFavouriteBoardResponse;
import com.telrorex.renewal.data.api.data.SampleBoard;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.CurrentUser;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Organization;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.data.socket.SocketRedDotData;
import com.telrorex.renewal.ui.projects.ItemBoardType;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class ProjectViewModel extends BaseProjectViewModel {
    /**
     * Every synthetic row (section titles and empty placeholders) uses this id. Because it is
     * negative, requestUpdateBoardOrder skips these rows, and getBoardById finds a title row only
     * when asked for this exact id.
     */
    private static final int ID_TITLE_BOARD = -5;
    /**
     * Carries a string key plus the row position touched by an in-place edit of mBoards, so the
     * screen can redraw one row rather than the whole list.
     */
    private final MutableLiveData<Event<String, Integer>> socketEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Not final, because setFirstLoadSuccess can swap the instance. Later posts from firstLoad go
     * to whichever instance is held at that moment.
     */
    private MutableLiveData<Boolean> firstLoadSuccess = new MutableLiveData<>();
    /**
     * Set true while a polled sample board still reports "working". Set false once polling reaches
     * an end status or fails.
     */
    public MutableLiveData<Boolean> isShowLoadingCreateBoardProject = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isEmptyListLiveData = new MutableLiveData<>();
    /**
     * Starts as null. refreshData sets it true, and a successful firstLoad sets it false. loadMore
     * uses a response only when the value is exactly false, so pages that arrive before the first
     * successful load, or during a refresh, are dropped.
     */
    private final MutableLiveData<Boolean> isRefreshData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPlanSelectingAfterEnterpriseTrial = new MutableLiveData<>();
    private final MutableLiveData<String> organizationName = new MutableLiveData<>();
    /**
     * Display order is: favourite title, then the favourite boards or the favourite-empty row,
     * then the all title, then all boards or an empty-board placeholder.
     */
    private final List<Board> mBoards = new ArrayList<>();
    /**
     * Grows by one page per loadMore call and is cleared only when addBoardTitleViewType reloads
     * page 1.
     */
    private final List<Board> mFavouriteBoards = new ArrayList<>();
    private final List<Board> mAllBoards = new ArrayList<>();
    private final List<Organization> mOrganizations = new ArrayList<>();
    /**
     * Each flag is set when a response's page equals its total pages. refreshData clears both, and
     * loadMore uses them to pick which endpoint to page.
     */
    private boolean isFavouriteExhausted;
    private boolean isAllExhausted;
    private final BoardRepository mBoardRepository;
    private final UserRepository mUserRepository;
    private String unconfirmedEmail;
    private String userAvatarUrl;
    private boolean isActivatedRegisterEmail;
    private int favoriteTotalPage;
    private int allTotalPage;
    /**
     * Holds the all-boards count of the first page plus two, for example 22 when page 1 returned
     * 20 boards.
     */
    private int totalBoardFirstPageItem;
    private final int FIRST_PAGE = 1;

    /**
     * The three title rows are single shared instances, so they are re-added to mBoards on each
     * rebuild and never recreated.
     */
    private final Board favouriteBoardTitle = new Board(ID_TITLE_BOARD, ItemBoardType.TYPE_FAVOURITE_TITLE);
    private final Board favouriteEmptyTitle = new Board(ID_TITLE_BOARD, ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE);

    private final Board allBoardTitle = new Board(ID_TITLE_BOARD, ItemBoardType.TYPE_ALL_TITLE);
    /**
     * Static, so the constructor of every instance reassigns it from the application's database.
     */
    protected static AppDatabase mAppDatabase;

    /**
     * The repositories are assigned before the two calls at the end, because both calls use them
     * at once. checkSampleBoardCreateSuccess always ends in firstLoad, whether or not a sample
     * board is pending.
     */
    public ProjectViewModel(Application application) {
        super(application);
        mAppDatabase = TelrorexApplication.getInstance().getDatabase();
        mBoardRepository = BoardRepository.getInstance();
        mUserRepository = UserRepository.getInstance();
        favouriteBoardTitle.setType(ItemBoardType.TYPE_FAVOURITE_TITLE);
        favouriteEmptyTitle.setType(ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE);
        allBoardTitle.setType(ItemBoardType.TYPE_ALL_TITLE);
        checkSampleBoardCreateSuccess();
        getWebSocketInfo();
    }

    /**
     * Returns the field itself, not a copy, so an adapter holding it sees every in-place edit and
     * rebuild.
     */
    public List<Board> getBoards() {
        return mBoards;
    }

    public List<Board> getFavouriteBoards() {
        return mFavouriteBoards;
    }

    public List<Board> getAllBoards() {
        return mAllBoards;
    }

    public MutableLiveData<Boolean> isRefreshData() {
        return isRefreshData;
    }

    public MutableLiveData<Boolean> isPlanSelectingAfterEnterpriseTrial() {
        return isPlanSelectingAfterEnterpriseTrial;
    }

    public MutableLiveData<String> getOrganizationName() {
        return organizationName;
    }

    public List<Organization> getOrganizations() {
        return mOrganizations;
    }

    public MutableLiveData<Boolean> getFirstLoadSuccess() {
        return firstLoadSuccess;
    }

    /**
     * Replaces the LiveData instance, so observers of the old instance stop receiving firstLoad
     * results.
     */
    public void setFirstLoadSuccess(MutableLiveData<Boolean> firstLoadSuccess) {
        this.firstLoadSuccess = firstLoadSuccess;
    }

    public int getTotalBoardFirstPageItem() {
        return totalBoardFirstPageItem;
    }

    /**
     * Overwritten again each time addBoardTitleViewType loads page 1.
     */
    public void setTotalBoardFirstPageItem(int totalBoardFirstPageItem) {
        this.totalBoardFirstPageItem = totalBoardFirstPageItem;
    }

    public int getFavoriteTotalPage() {
        return favoriteTotalPage;
    }

    public void setFavoriteTotalPage(int favoriteTotalPage) {
        this.favoriteTotalPage = favoriteTotalPage;
    }

    public int getAllTotalPage() {
        return allTotalPage;
    }

    public void setAllTotalPage(int allTotalPage) {
        this.allTotalPage = allTotalPage;
    }

    @Override
    public void eventDeleteProject(final SocketActionData data) {
        // Deletion messages without a board are ignored. Otherwise the board is removed by its id.
        if (data == null || data.getBoard() == null) {
            return;
        }
        removeProject(data.getBoard().getId());
    }

    /**
     * Removes the board with this id from mBoards and from the source lists mFavouriteBoards and
     * mAllBoards.
     */
    public void removeProject(int id) {
        // Only the display list is searched. The index found there is the position reported to the
        // screen.
        Pair<Integer, Board> boardResult = getBoardById(mBoards, id);
        if (boardResult == null || boardResult.first == null) {
            return;
        }
        int position = boardResult.first;
        try {
            // position is an int, so this removes by index. The next two calls remove by object
            // equality from the source lists.
            mBoards.remove(position);
            mFavouriteBoards.remove(boardResult.second);
            mAllBoards.remove(boardResult.second);
            // If index 1 now holds the all title, the last favourite was just removed, so the
            // favourite-empty row is put back under the favourite title. For example, [favTitle,
            // A, allTitle, B] minus A gives [favTitle, allTitle, B], which becomes [favTitle,
            // favEmpty, allTitle, B]. With fewer than two rows left, get(1) throws, and the catch
            // skips both posts below.
            if (mBoards.get(1).getType() == ItemBoardType.TYPE_ALL_TITLE) {
                mBoards.add(1, favouriteEmptyTitle);
            }
            isEmptyListLiveData.postValue(mBoards.size() == 0);
            // Reports the index the board occupied before removal.
            socketEvent.postValue(new Event<>("SOCKET_DELETE_BOARD_SUCCESS", position));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void eventAddProject(final SocketActionData data) {
        if (data == null || data.getBoard() == null) {
            return;
        }
        Board board = data.getBoard();
        // A board already in the display list is not added twice.
        if (getBoardById(mBoards, board.getId()) != null) {
            return;
        }
        try {
            // Only boards whose owner is the current user are inserted.
            if (board.getUserId() == UserManager.getInstance().getUser().getId()) {
                // Inserts at the top of the all-boards section, just below the all title, or at
                // index 0 when no all title is present. The event still reports position 0.
                mBoards.add(getPositionOfFirstAllProjects(mBoards), board);
                isEmptyListLiveData.postValue(mBoards.size() == 0);
                socketEvent.postValue(new Event<>("SOCKET_ADD_BOARD_SUCCESS", 0));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void eventRemoveUser(int boardId, SocketActionData data) {
        // Only removal of the current user matters here. For that user, the board disappears from
        // the list.
        Member member = data.getMember();
        if (member == null) {
            return;
        }
        if (member.getId() == UserManager.getInstance().getUser().getId()) {
            removeProject(boardId);
        }
    }

    @Override
    public void eventUpdateBoardInfo(final SocketActionData data) {
        updateInforBoard(data, false);
    }

    @Override
    public void eventUpdateAvatarBoard(final SocketActionData data) {
        updateInforBoard(data, true);
    }

    /**
     * Archive, delete-reload, restore, invitation and due-date events all resync with a full
     * reload from page 1 instead of editing rows.
     */
    @Override
    public void eventArchiveBoard(SocketActionData data) {

        if (data == null) {
            return;
        }
        refreshData();
    }

    @Override
    public void eventReloadDataAfterDeleteBoard(final SocketActionData data) {
        if (data == null) {
            return;
        }
        refreshData();
    }

    @Override
    public void eventRestoreBoard(SocketActionData data) {
        if (data == null) {
            return;
        }
        refreshData();
    }

    @Override
    public void eventAcceptInvitation(SocketActionData data) {
        if (data == null) {
            return;
        }
        refreshData();
    }

    @Override
    public void eventUpdateTaskDueDate(SocketActionData data) {
        if (data == null) {
            return;
        }
        refreshData();
    }

    @Override
    public void eventAddUserToProject(SocketActionData data) {
        // Reloads only when the current user was added to a board that is not already listed, so
        // repeated messages for the same board cause no extra loads.
        if (data != null && data.getUser() != null &&
                data.getUser().getId() == UserManager.getInstance().getUser().getId()) {
            for (Board board : mBoards) {
                if (data.getBoardId() == board.getId()) {
                    return;
                }
            }
            refreshData();
        }
    }

    @Override
    public void eventUpdateOrganization(SocketActionData data) {
        // Updates for organizations other than the current one are ignored.
        if (data != null && data.getOrganization() != null
                && data.getOrganization().getId() == UserManager.getInstance().getOrganizationId()) {
            UserManager.getInstance().setOrganization(data.getOrganization());
            organizationName.postValue(data.getOrganization().getName());
            isPlanSelectingAfterEnterpriseTrial.postValue(checkPlanSelectingAfterEnterpriseTrial(
                    data.getOrganization().getEnterpriseTrialStatus()));
        }
    }

    @Override
    public void eventClearOrganizationRedDot(SocketActionEvent event) {
        // Clears the unread flag on every row, including title rows, then posts an event with no
        // position.
        for (Board board : mBoards) {
            board.setUnread(false);
        }
        socketEvent.postValue(new Event<>("CLEAR_ORGANIZATION_REDDOT"));
    }

    /**
     * Copies title and colour, and the avatar only when updateAvatarUrl is true, onto the existing
     * row object. Boards not in the display list are ignored.
     */
    private void updateInforBoard(final SocketActionData data, boolean updateAvatarUrl) {
        if (data == null || data.getBoard() == null) {
            return;
        }
        Board board = data.getBoard();
        Pair<Integer, Board> boardResult = getBoardById(mBoards, board.getId());
        if (boardResult == null) {
            return;
        }
        try {
            if (boardResult.first == null) {
                return;
            }
            int position = boardResult.first;
            Board mBoard = mBoards.get(position);
            mBoard.setTitle(board.getTitle());
            mBoard.setColor(board.getColor());
            if (updateAvatarUrl) {
                mBoard.setAvatarUrl(board.getAvatarUrl());
            }
            // mBoard is already the object at this position, so this set writes the same instance
            // back.
            mBoards.set(position, mBoard);
            socketEvent.postValue(new Event<>("LIST_BOARDS_SOCKET_UPDATED", position));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    /**
     * Linear scan that returns the index and board of the first row with this id, or null when the
     * list is null or has no match.
     */
    public Pair<Integer, Board> getBoardById(List<Board> boards, int boardId) {
        if (boards == null) {
            return null;
        }
        for (int i = 0; i < boards.size(); i++) {
            if (boards.get(i).getId() == boardId) {
                return new Pair<>(i, boards.get(i));
            }
        }
        return null;
    }

    /**
     * Clears both exhausted flags so paging can start over. Marking the refresh true makes
     * loadMore drop responses until firstLoad succeeds again.
     */
    public void refreshData() {
        isFavouriteExhausted = false;
        isAllExhausted = false;
        isRefreshData.postValue(true);
        firstLoad();
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(final String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingLiveData;
    }

    public MutableLiveData<Event<String, Integer>> getSocketEvent() {
        return socketEvent;
    }

    public MutableLiveData<Boolean> getIsEmptyListLiveData() {
        return isEmptyListLiveData;
    }

    /**
     * Reports success or the API error code through the shared view event. Thrown errors go to
     * handleError.
     */
    public void resendConfirmEmail() {
        subscribe(mUserRepository.resendConfirmEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("RESEND_CONFIRM_EMAIL_SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * Stores the socket info in UserManager. Failures are only printed, and the screen gets no
     * event for them.
     */
    public void getWebSocketInfo() {
        subscribe(mUserRepository.getWebSocketInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    UserManager.getInstance().setWebSocketInfo(data);
                    getViewEventLiveData().postValue(new Event<>("GET_SOCKET_INFO_SUCCESS"));
                }, Throwable::printStackTrace));
    }

    /**
     * Replaces the organization list only on success with a non-null list. A null list keeps the
     * old contents and posts no event.
     */
    public void loadOrganizations() {
        subscribe(mUserRepository.getOrganizations()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingLiveData.postValue(true))
                .doAfterTerminate(() -> loadingLiveData.postValue(false))
                .subscribe(
                        response -> {
                            if (response.isSuccess()) {
                                List<Organization> organizations = response.getOrganizations();
                                if (organizations == null) {
                                    return;
                                }
                                mOrganizations.clear();
                                mOrganizations.addAll(organizations);
                                getViewEventLiveData().postValue(new Event<>("LOAD_ORGANIZATIONS_SUCCESS"));
                            } else {
                                getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        },
                        this::handleError));
    }

    /**
     * page goes to whichever endpoint is still paging: favourites until they are exhausted, then
     * all boards. The caller chooses the page number, and no request is sent once both are
     * exhausted.
     */
    public void loadMore(int page) {
        if (!isFavouriteExhausted) {
            subscribe(mBoardRepository.getListFavouriteBoards(UserManager.getInstance().getOrganizationId(), page, 20, DateTimeUtils.getUtcOffset())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> loadingLiveData.postValue(true))
                    .doAfterTerminate(() -> loadingLiveData.postValue(false))
                    .subscribe(response -> {
                        // Uses a response only when the refresh flag is exactly false. Otherwise a
                        // page from before a reload could be mixed into the rebuilt list.
                        if (isRefreshData.getValue() != null && !isRefreshData.getValue()) {
                            if (response.isSuccess() && response.getFavouriteBoards() != null) {
                                if (response.getPage() == response.getTotalPages()) {
                                    isFavouriteExhausted = true;
                                }
                                // The new page is added to the source list, and then mBoards is
                                // rebuilt in full, not extended.
                                mBoards.clear();
                                mFavouriteBoards.addAll(response.getFavouriteBoards());
                                updateListBoard();
                                isEmptyListLiveData.setValue(mBoards.size() == 0);
                                getViewEventLiveData().setValue(new Event<>("LIST_BOARDS_LOAD_SUCCESS"));

                            } else {
                                getViewEventLiveData().setValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        }

                    }, this::handleError));
        } else {
            if (!isAllExhausted) {
                subscribe(mBoardRepository.getListBoards(UserManager.getInstance().getOrganizationId(), page, 20, DateTimeUtils.getUtcOffset())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> loadingLiveData.postValue(true))
                        .doAfterTerminate(() -> loadingLiveData.postValue(false))
                        .subscribe(response -> {
                            if (isRefreshData.getValue() != null && !isRefreshData.getValue()) {
                                if (response.isSuccess() && response.getBoards() != null) {

                                    if (response.getPage() == response.getTotalPages()) {
                                        isAllExhausted = true;
                                    }
                                    mBoards.clear();
                                    mAllBoards.addAll(response.getBoards());
                                    // With no favourites, the layout uses the favourite-empty row,
                                    // which updateListBoard never adds.
                                    if (mFavouriteBoards.size() == 0) {
                                        mBoards.add(favouriteBoardTitle);
                                        mBoards.add(favouriteEmptyTitle);
                                        mBoards.add(allBoardTitle);
                                        mBoards.addAll(mAllBoards);
                                    } else {
                                        updateListBoard();
                                    }

                                    isEmptyListLiveData.setValue(mBoards.size() == 0);
                                    getViewEventLiveData().setValue(new Event<>("LIST_BOARDS_LOAD_SUCCESS"));

                                } else {
                                    getViewEventLiveData().setValue(new Event<>("API_ERROR", response.getErrorCode()));
                                }
                            }
                        }, this::handleError));
            }
        }
    }

    /**
     * A sample board saved under "SAMPLE_BOARD" in Store delays the first load until its creation
     * finishes on the server. Without one, boards load at once.
     */
    public void checkSampleBoardCreateSuccess() {
        SampleBoard mSampleBoard = Store.getInstance().get("SAMPLE_BOARD", SampleBoard.class);
        if (mSampleBoard == null) {
            firstLoad();
        } else {
            subscribe(mBoardRepository.checkSampleBoardComplete(mSampleBoard.getOrganizationId(), mSampleBoard.getSampleBoardId())
                    .observeOn(AndroidSchedulers.mainThread())
                    // Use repeatWhen to poll again 5 seconds after each completion
                    .repeatWhen(f -> f.delay(5, TimeUnit.SECONDS))
                    // Take until the sample board creation has finished
                    .takeUntil(response -> {
                        // Any status other than the four listed returns false, so polling keeps
                        // going.
                        switch (response.isStatus()) {
                            case "working":
                                isShowLoadingCreateBoardProject.postValue(true);
                                return false;
                            case "completed":
                            case "expired":
                            case "failed":
                                isShowLoadingCreateBoardProject.postValue(false);
                                return true;
                        }
                        return false;
                    })
                    // Only react to the final response of the polling loop
                    .lastElement()
                    .subscribe(response -> {
                        // The stored sample board is cleared only after a final status. On error
                        // the entry stays, so the next new instance polls again.
                        Store.getInstance().remove("SAMPLE_BOARD");
                        firstLoad();
                    }, throwable -> {
                        isShowLoadingCreateBoardProject.postValue(false);
                        handleError(throwable);
                        // The board list is still loaded when polling fails, so the screen is not
                        // left empty.
                        firstLoad();
                    }));
        }

    }

    /**
     * Requests page 1 of both all boards and favourites at once. addBoardTitleViewType rebuilds
     * the list on the main thread where both results meet, so two loads never fill it at once and
     * the list shown is never half built. Clearing isRefreshData here is what lets loadMore
     * responses be used again.
     */
    private void firstLoad() {
        // Both requests ask for page 1 with 20 items each, and they run together. The zip waits
        // for both.
        subscribe(Single.zip(mBoardRepository.getListBoards(UserManager.getInstance().getOrganizationId(), FIRST_PAGE, 20, DateTimeUtils.getUtcOffset())
                        .observeOn(AndroidSchedulers.mainThread()),
                mBoardRepository.getListFavouriteBoards(UserManager.getInstance().getOrganizationId(), FIRST_PAGE, 20, DateTimeUtils.getUtcOffset())
                        .observeOn(AndroidSchedulers.mainThread()),
                this::addBoardTitleViewType
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingLiveData.postValue(true))
                .doAfterTerminate(() -> loadingLiveData.postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Set only on success. After a failed load, the flag keeps its true or
                        // null value, and loadMore keeps ignoring responses.
                        isRefreshData.postValue(false);
                        firstLoadSuccess.postValue(true);
                        getViewEventLiveData().postValue(new Event<>("LIST_BOARDS_LOAD_SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * Runs inside Single.zip, on the main thread. It always returns the all-boards response, so the
     * caller's success check follows that response only.
     */
    private BaseResponse addBoardTitleViewType(final ListBoardResponse listBoardResponse, final ListFavouriteBoardResponse listFavouriteBoardResponse) {
        // Rebuilds only when both calls succeed and the all-boards list is present. Any other case
        // goes to the error branch.
        if (listFavouriteBoardResponse.isSuccess()
                && listBoardResponse.isSuccess()
                && listBoardResponse.getBoards() != null) {
            // With no signed-in user in UserManager, the response is returned and the lists are
            // left as they were.
            if (UserManager.getInstance().getUser() == null) return listBoardResponse;

            final CurrentUser currentUser = listBoardResponse.getCurrentUser();
            if (listBoardResponse.getOrganization() != null) {
                UserManager.getInstance().getUser().setOrganizationRole(listBoardResponse.getOrganization().getRole());
            }
            if (currentUser != null) {
                isActivatedRegisterEmail = currentUser.isConfirmedEmail();
                unconfirmedEmail = currentUser.getUnConfirmedEmail();
            }
            // A single-page result marks that section as fully loaded, so loadMore will not ask
            // for it again.
            if (listBoardResponse.getPage() == listBoardResponse.getTotalPages()) {
                isAllExhausted = true;
            }
            if (listFavouriteBoardResponse.getPage() == listFavouriteBoardResponse.getTotalPages()) {
                isFavouriteExhausted = true;
            }
            // Stored even when the organization is null. The name and trial flags below are posted
            // only for a non-null one.
            UserManager.getInstance().setOrganization(listBoardResponse.getOrganization());
            if (listBoardResponse.getOrganization() != null) {
                Organization data = listBoardResponse.getOrganization();
                organizationName.postValue(data.getName());
                isPlanSelectingAfterEnterpriseTrial.postValue(checkPlanSelectingAfterEnterpriseTrial
                        (data.getEnterpriseTrialStatus()));
            }

            // All three lists are cleared first, so a reload replaces the pages loaded earlier
            // instead of adding to them.
            mBoards.clear();
            mAllBoards.clear();
            mFavouriteBoards.clear();
            favoriteTotalPage = listFavouriteBoardResponse.getTotalPages();
            allTotalPage = listBoardResponse.getTotalPages();
            totalBoardFirstPageItem = listBoardResponse.getBoards().size() + 2;
            mAllBoards.addAll(listBoardResponse.getBoards());
            if (listFavouriteBoardResponse.getFavouriteBoards() != null) {
                mFavouriteBoards.addAll(listFavouriteBoardResponse.getFavouriteBoards());
            }

            // Three layouts are possible. No favourites but some boards gives [favTitle, favEmpty,
            // allTitle, boards...]. Any favourites go through updateListBoard. No boards at all
            // gives only the three title rows.
            if (mFavouriteBoards.size() == 0 && mAllBoards.size() != 0) {
                mBoards.add(favouriteBoardTitle);
                mBoards.add(favouriteEmptyTitle);
                mBoards.add(allBoardTitle);
                mBoards.addAll(mAllBoards);
            }
            if (mFavouriteBoards.size() != 0) {
                updateListBoard();
            }
            if (mFavouriteBoards.size() == 0 && mAllBoards.size() == 0) {
                mBoards.add(favouriteBoardTitle);
                mBoards.add(favouriteEmptyTitle);
                mBoards.add(allBoardTitle);
            }
        } else {
            // For this error code the organization and email-confirmation state are still
            // recorded, even though no boards are shown.
            if ("3018".equals(listBoardResponse.getErrorCode())) {
                final CurrentUser currentUser = listBoardResponse.getCurrentUser();
                if (listBoardResponse.getOrganization() != null) {
                    Organization data = listBoardResponse.getOrganization();
                    organizationName.postValue(data.getName());
                    isPlanSelectingAfterEnterpriseTrial.postValue(checkPlanSelectingAfterEnterpriseTrial
                            (data.getEnterpriseTrialStatus()));
                    UserManager.getInstance().setOrganization(data);
                    UserManager.getInstance().getUser().setOrganizationRole(data.getRole());
                }
                if (currentUser != null) {
                    isActivatedRegisterEmail = currentUser.isConfirmedEmail();
                    unconfirmedEmail = currentUser.getUnConfirmedEmail();
                }
            }

            // Posted on every failure, including when only the favourites call failed. In that
            // case the error code comes from the all-boards response.
            getViewEventLiveData().postValue(new Event<>("API_ERROR", listBoardResponse.getErrorCode()));
        }
        return listBoardResponse;
    }

    /**
     * Moves a row from fromPosition to toPosition. Rows in between shift their order value by one
     * toward the old slot, and the moved row takes the target's old order value. For example,
     * moving index 4 to 2 in [a0..a4] shifts a2 and a3 up by one. add(2, a4) gives [a0, a1, a4,
     * a2, a3, a4], and removing index 5 gives [a0, a1, a4, a2, a3].
     */
    private synchronized void reOrderBoards(int fromPosition, int toPosition) {
        int newIndex = mBoards.get(toPosition).getOrder();
        int offset = fromPosition > toPosition ? 1 : -1;
        for (int i = 0; i < mBoards.size(); i++) {
            if (offset > 0 && i >= toPosition && i < fromPosition) {
                int currentOrderIndex = mBoards.get(i).getOrder();
                mBoards.get(i).setOrder(currentOrderIndex + offset);
            } else if (offset < 0 && i > fromPosition && i <= toPosition) {
                int currentOrderIndex = mBoards.get(i).getOrder();
                mBoards.get(i).setOrder(currentOrderIndex + offset);
            }
        }
        mBoards.get(fromPosition).setOrder(newIndex);
        Board temp = mBoards.get(fromPosition);
        mBoards.add(toPosition, temp);
        mBoards.remove(offset == 1 ? fromPosition + 1 : fromPosition);
    }

    private void requestUpdateBoardOrder() {
        // The array matches the display list in length. Slots for synthetic rows, whose ids are
        // negative, are skipped and keep Java's default of 0.
        int[] boardIds = new int[mBoards.size()];
        for (int i = 0; i < mBoards.size(); i++) {
            if (mBoards.get(i).getId() < 0) {
                continue;
            }
            boardIds[i] = mBoards.get(i).getId();
        }
        subscribe(mBoardRepository.requestUpdateBoardOrder(boardIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * Sends one favourite's new index. Failures are reported as API_ERROR with the server's code.
     */
    private void requestUpdateFavoriteOrder(int boardId, int position) {
        subscribe(mBoardRepository.requestUpdateFavoriteOrder(boardId, position)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }

    public void checkDataChanged() {
        if (mBoards != null) {
            // Applies a title edit made elsewhere and held in ProjectMenuSharedData. The shared
            // data is cleared only when a matching row is found, so an edit to an unlisted board
            // stays pending.
            if (ProjectMenuSharedData.getInstance().hasChanges()) {
                Board board = ProjectMenuSharedData.getInstance().getBoard();
                if (board == null) {
                    return;
                }
                for (int i = 0; i < mBoards.size(); i++) {
                    if (mBoards.get(i).getId() == board.getId()) {
                        mBoards.get(i).setTitle(board.getTitle());
                        // The row index is sent as a string in this event, unlike the integer
                        // positions posted on socketEvent.
                        getViewEventLiveData().postValue(new Event<>("HAS_DATA_CHANGES", String.valueOf(i)));
                        mBoardRepository.updateBoardDB(board, false);
                        ProjectMenuSharedData.getInstance().clear();
                        return;
                    }
                }
            }
        }
    }

    public String getUnconfirmedEmail() {
        return unconfirmedEmail;
    }

    public void setUnconfirmedEmail(final String unconfirmedEmail) {
        this.unconfirmedEmail = unconfirmedEmail;
    }

    public boolean isActivatedRegisterEmail() {
        return isActivatedRegisterEmail;
    }

    /**
     * Delivered through EventBus, so it takes effect only while this instance is registered with
     * the bus.
     */
    @Subscribe
    public void onSocketMessage(final SocketRedDotData data) {
        if (data == null || data.getState() == null) {
            return;
        }

        int boardId = data.getBoardId();
        int index = -1;
        for (int i = 0; i < mBoards.size(); i++) {
            if (mBoards.get(i).getId() == boardId) {
                index = i;
                break;
            }
        }

        try {
            if (index == -1 || mBoards.get(index) == null) {
                return;
            }

            // Posts only when the unread flag actually changes, so repeated identical messages
            // cause no redraw.
            boolean isCurrentUnonread = mBoards.get(index).isUnread();
            boolean anotherUnRead = data.getBoardState().isUnread();
            if (isCurrentUnonread == anotherUnRead) {
                return;
            }
            mBoards.get(index).setUnread(anotherUnRead);
            socketEvent.postValue(new Event<>("LIST_BOARDS_SOCKET_UPDATED", index));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the status string maps to PLAN_SELECTING.
     */
    public boolean checkPlanSelectingAfterEnterpriseTrial(final String data) {
        Organization.EnterpriseTrialStatus status = Organization.EnterpriseTrialStatus.getEnterpriseTrialStatus(data);
        return status == Organization.EnterpriseTrialStatus.PLAN_SELECTING;
    }

    /**
     * Deletes the organization and its boards from the local database on the IO scheduler.
     * CompletableListener handles the outcome, and nothing is posted to the screen.
     */
    public void deleteOrganizationById(int organizationId) {
        Completable.fromAction(() -> {
            mAppDatabase.organizationDAO().deleteOrganizationById(organizationId);
            mAppDatabase.boardDao().deleteBoardByOrgId(organizationId);
        })
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableListener());
    }

    /**
     * Treats the board at endPosition as the moved one, so mBoards must already show the new order
     * when this is called.
     */
    public void checkMoveStatus(final int fromPosition, final int endPosition) {
        if (fromPosition == endPosition) {
            return;
        }
        int index = 0;
        // The loop has no break, so index ends at the last all-title row, or 0 if there is none.
        for (int i = 0; i < mBoards.size(); i++) {
            if (mBoards.get(i).getType() == ItemBoardType.TYPE_ALL_TITLE) {
                index = i;
            }
        }

        // A move inside the all section sends the whole display order.
        if (fromPosition > index && endPosition > index) {
            requestUpdateBoardOrder();
        } else if (fromPosition < index && endPosition < index) {
            requestUpdateFavoriteOrder(mBoards.get(endPosition).getId(), endPosition - 1);
        } else if(fromPosition >= index && endPosition < index) {
            requestUpdateFavorite(mBoards.get(endPosition).getId(),true, endPosition - 1, getAllBoardIds());
        } else {
            requestUpdateFavorite(mBoards.get(endPosition).getId(),false, -1, getAllBoardIds());
        }
    }

    /**
     * Collects real board rows not flagged as favourites, in display order. Title and placeholder
     * rows are excluded by type.
     */
    private List<Integer> getAllBoardIds() {
        List<Integer> allListBoardIds = new ArrayList<>();
        for (Board board : mBoards) {
            if (board.getType() == ItemBoardType.TYPE_BOARD && !board.isFavorite()) {
                allListBoardIds.add(board.getId());
            }
        }
        return allListBoardIds;
    }

    private void requestUpdateFavorite(int boardId, boolean isFavorite, int orderId, List<Integer> otherBoardIds) {
        subscribe(mBoardRepository.updateFavorite(boardId, otherBoardIds, orderId, isFavorite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * Returns the index just below the all title, or 0 when there is none. The parameter shadows
     * the field, so any list can be searched.
     */
    public int getPositionOfFirstAllProjects(final List<Board> mBoards) {
        for (Board board : mBoards) {
            if (board.getType() == ItemBoardType.TYPE_ALL_TITLE) {
                int index = mBoards.indexOf(board);
                return index + 1;
            }
        }
        return 0;
    }

    /**
     * Only appends, so callers clear mBoards first. It never adds the favourite-empty row, so with
     * no favourites the all title directly follows the favourite title.
     */
    private void updateListBoard() {
        mBoards.add(favouriteBoardTitle);
        mBoards.addAll(mFavouriteBoards);
        mBoards.add(allBoardTitle);
        if(mAllBoards.isEmpty()) {
            // A fresh placeholder row is created on each call, unlike the shared title rows.
            Board emptyBoard = new Board();
            emptyBoard.setId(ID_TITLE_BOARD);
            emptyBoard.setType(ItemBoardType.TYPE_EMPTY_BOARD);
            mBoards.add(emptyBoard);
        } else {
            mBoards.addAll(mAllBoards);
        }
    }
}
