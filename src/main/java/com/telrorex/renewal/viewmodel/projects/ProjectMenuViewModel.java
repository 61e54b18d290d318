/*
 * Drives a project settings menu. It reads and writes the board and member list held in the
 * ProjectMenuSharedData singleton, which is the state shared with other screens, and exposes
 * title, description, permissions and the board through LiveData. Edits, avatar upload or removal,
 * archive, delete, favorite and paged history go through BoardRepository, and each outcome is
 * reported to the view as an Event with a string key on the view event LiveData. Socket actions
 * delivered through EventBus to onEvent keep the member list and the current user's permissions in
 * step with the server.
 */
package com.telrorex.renewal.viewmodel.projects;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.api.data.BoardResponse;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.HistoryItem;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.event.UpdateFavoriteEvent;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectMenuViewModel extends BaseViewModel {

    private MutableLiveData<Board> boardLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> canEditLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> canArchiveLiveData = new MutableLiveData<>();
    /**
     * History pages are appended here by getBoardHistory and never cleared in this class, so the
     * list grows across calls.
     */
    private List<HistoryItem> historyItems = new ArrayList<>();

    private MutableLiveData<String> projectNameLiveData = new MutableLiveData<>();
    private MutableLiveData<String> projectDescLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> canViewArchivedListTask = new MutableLiveData<>();
    private BoardRepository mBoardRepository;
    /**
     * Sent as the delete flag in requestUpdateInfo and reset to false whenever a new local avatar
     * path is chosen.
     */
    private boolean isDeleteAvatar;
    /**
     * Set once a history response reports its page equal to the total page count, after which
     * getBoardHistory stops calling the server.
     */
    private boolean isExhausted = false;

    /**
     * Next history page to request, starting at 1 and advanced only after a successful response,
     * so a failed page is requested again on the next call.
     */
    private int currentPage = 1;

    /**
     * Starts as the board's avatar URL and is replaced by setLocalAvatarPath, but
     * requestUpdateInfo only uploads it when it names an existing file.
     */
    private String localAvatarPath;
    /**
     * Becomes true after a successful avatar update and is reported by hasChanges().
     */
    private boolean hasChanges;

    /**
     * When the shared data holds no board, every LiveData stays unset and localAvatarPath stays
     * null.
     */
    public ProjectMenuViewModel(Application application) {
        super(application);
        mBoardRepository = BoardRepository.getInstance();

        if (getBoard() != null) {
            // The permission values use setValue, so they are readable at once, while the others
            // arrive through postValue.
            canEditLiveData.setValue(getBoard().canEditProject());
            canArchiveLiveData.setValue(getBoard().canArchiveProject());

            boardLiveData.postValue(getBoard());

            projectNameLiveData.postValue(getBoard().getTitle());
            projectDescLiveData.postValue(getBoard().getDescription());

            localAvatarPath = getBoard().getAvatarUrl();
        }
    }

    @Subscribe
    public void onEvent(SocketActionEvent socketActionEvent) {
        if (socketActionEvent == null) {
            return;
        }

        SocketActionData socketActionData = socketActionEvent.getData();
        if (socketActionData == null) {
            return;
        }

        int boardId = socketActionEvent.getBoardId();
        // Drops events for other boards and events that carry neither a user nor a member.
        if (boardId != ProjectMenuSharedData.getInstance().getBoard().getId()
                || (socketActionData.getUser() == null && socketActionData.getMember() == null)) {
            return;
        }

        switch (socketActionEvent.getAction()) {
            case "add_user_to_board":
                addUserToBoard(socketActionEvent.getData());
                break;

            case "remove_user":
            case "leave_board":
                updateMemberList(socketActionEvent.getAction(), socketActionData);
                break;

            case "update_member_permission":
                Member updatedMember = socketActionData.getMember();
                // Only permission changes for the signed-in user matter here, and return leaves
                // onEvent entirely.
                if (updatedMember == null || updatedMember.getId() != UserManager.getInstance().getUser().getId()) {
                    return;
                }

                canViewArchivedListTask.postValue(updatedMember.canViewArchiveTask() && updatedMember.canViewArchiveList());
                // The role must be stored on the shared board before canEdit() runs, because
                // canEdit reads its answer from that board.
                ProjectMenuSharedData.getInstance().getBoard().setProjectRole(updatedMember.getProjectRole());
                canEditLiveData.postValue(canEdit());
                break;

            default:
        }
    }

    /**
     * Adds a user who joined the board to the front of the shared member list; a user whose id is
     * already present is not added twice, but the view is still told to refresh.
     */
    private void addUserToBoard(SocketActionData socketActionData) {
        if (socketActionData == null || socketActionData.getUser() == null) {
            return;
        }

        List<Member> memberList = ProjectMenuSharedData.getInstance().getMemberList();
        if (memberList == null) {
            return;
        }

        for (Member member : memberList) {
            if (member.getId() == socketActionData.getUser().getId()) {
                getViewEventLiveData().postValue(new Event<>("UPDATE_MEMBER_LIST"));
                return;
            }
        }

        memberList.add(0, socketActionData.getUser());
        getViewEventLiveData().postValue(new Event<>("UPDATE_MEMBER_LIST"));
    }

    private void updateMemberList(String action, SocketActionData socketActionData) {
        // A remove_user event names the member through its user field, while leave_board names it
        // through its member field.
        int memberId = ("remove_user".equals(action) ? socketActionData.getUser().getId()
                : socketActionData.getMember().getId());

        List<Member> memberList = ProjectMenuSharedData.getInstance().getMemberList();
        Member temp = null;

        if (memberList != null) {
            for (Member member : memberList) {
                if (member.getId() == memberId) {
                    temp = member;
                    break;
                }
            }
        }

        // Only the first member with a matching id is removed, and nothing is posted when no
        // member matches or the list is null.
        if (temp != null) {
            memberList.remove(temp);
            getViewEventLiveData().postValue(new Event<>("UPDATE_MEMBER_LIST"));

            // The current user is no longer a member of this board
            if (memberId == UserManager.getInstance().getUser().getId()) {
                getViewEventLiveData().postValue(new Event<>("API_ERROR", "0005"));
            }
        }
    }

    /**
     * Loads the board's members, marks each pending invitee with setInvitation(true) and appends
     * them after the real members before storing the merged list in the shared data. A response
     * without members, or one that is not successful, leaves the list unchanged and posts no
     * event.
     */
    public void getListMembersOfBoard(int boardId) {
        subscribe(mBoardRepository.getListMemberOfBoard(boardId)
                .subscribe(listMemberResponse -> {
                    if (listMemberResponse.isSuccess()) {
                        if (listMemberResponse.getMembers() == null) {
                            return;
                        }

                        if (listMemberResponse.getMembersInvite() != null) {
                            for (Member member : listMemberResponse.getMembersInvite()) {
                                member.setInvitation(true);
                            }
                            listMemberResponse.getMembers().addAll(listMemberResponse.getMembersInvite());
                        }

                        ProjectMenuSharedData.getInstance().setMemberList(listMemberResponse.getMembers());
                        getViewEventLiveData().postValue(new Event<>("UPDATE_MEMBER_LIST"));
                    }
                }, throwable -> handleError(throwable)));
    }

    public int getBoardId() {
        return ProjectMenuSharedData.getInstance().getBoard().getId();
    }

    /**
     * Uploads the given file at once, with the delete flag false and no name or description, and
     * reports through onUpdateAvatarSuccess.
     */
    public void setBoardAvatar(String avatarPath) {
        subscribe(mBoardRepository.updateBoard(getBoardId(), null, null, avatarPath, false)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(this::onUpdateAvatarSuccess,
                        throwable -> handleError(throwable)));
    }

    /**
     * Only records the choice; nothing is uploaded until requestUpdateInfo runs.
     */
    public void setLocalAvatarPath(final String localAvatarPath) {
        this.localAvatarPath = localAvatarPath;
        isDeleteAvatar = false;
    }

    public void renderData() {
        boardLiveData.postValue(getBoard());
    }

    /**
     * Each call also posts whether archived lists and tasks may be viewed, or false when there is
     * no board, so every permission check below refreshes that LiveData as a side effect.
     */
    public Board getBoard() {
        Board board = ProjectMenuSharedData.getInstance().getBoard();
        if (board == null) {
            canViewArchivedListTask.postValue(false);
            return board;
        }

        canViewArchivedListTask.postValue(board.canViewArchiveTask() && board.canViewArchiveList());
        return board;
    }

    public List<Member> getMemberList() {
        return ProjectMenuSharedData.getInstance().getMemberList();
    }

    /**
     * Sends the delete flag with no path, so the server clears the avatar, and handles the reply
     * like an upload.
     */
    public void deleteAvatar() {
        subscribe(mBoardRepository.updateBoard(getBoardId(), null, null, null, true)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(this::onUpdateAvatarSuccess,
                        throwable -> handleError(throwable)));
    }

    /**
     * Copies only the new avatar URL into the shared board and calls changed() so that other
     * holders of the shared data can react.
     */
    private void onUpdateAvatarSuccess(BoardResponse boardResponse) {
        if (boardResponse.isSuccess()) {
            hasChanges = true;
            Board board = boardResponse.getBoard();
            getBoard().setAvatarUrl(board.getAvatarUrl());
            ProjectMenuSharedData.getInstance().changed();
            getViewEventLiveData().setValue(new com.telrorex.renewal.viewmodel.base.Event<>("UPDATE_AVATAR_SUCCESS"));
        } else {
            getViewEventLiveData().postValue(new com.telrorex.renewal.viewmodel.base.Event<>("API_ERROR", boardResponse.getErrorCode()));
        }
    }

    public void requestUpdateInfo() {
        // The name is trimmed, and a null description is sent as an empty string.
        String name = projectNameLiveData.getValue().trim();
        String desc = projectDescLiveData.getValue();
        if (desc == null) {
            desc = "";
        } else {
            desc = desc.trim();
        }

        String avatarPath = null;
        try {
            // A null path makes the File constructor throw NullPointerException, which is caught
            // here, so avatarPath stays null and no image is sent.
            File file = new File(localAvatarPath);
            if (file.exists()) {
                avatarPath = localAvatarPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On success the server's title, description and avatar URL are copied onto the shared
        // board before changed() and the success event.
        subscribe(mBoardRepository.updateBoard(getBoardId(), name, desc, avatarPath, isDeleteAvatar)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {

                        Board board = response.getBoard();
                        Board temp = getBoard();
                        temp.setTitle(board.getTitle());
                        temp.setDescription(board.getDescription());
                        temp.setAvatarUrl(board.getAvatarUrl());
                        ProjectMenuSharedData.getInstance().changed();

                        getViewEventLiveData().postValue(new Event<>("UPDATE_BOARD_SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }

                }, throwable -> handleError(throwable)));
    }

    public MutableLiveData<String> getProjectDescLiveData() {
        return projectDescLiveData;
    }

    public MutableLiveData<String> getProjectNameLiveData() {
        return projectNameLiveData;
    }

    public MutableLiveData<Boolean> getCanEditLiveData() {
        return canEditLiveData;
    }

    public MutableLiveData<Boolean> getCanArchiveLiveData() {
        return canArchiveLiveData;
    }

    public List<HistoryItem> getHistoryItems() {
        return historyItems;
    }

    public MutableLiveData<Board> getBoardLiveData() {
        return boardLiveData;
    }

    /**
     * Receives a new value on every getBoard() call, not only on permission events.
     */
    public MutableLiveData<Boolean> canViewArchivedListTasks() {
        return canViewArchivedListTask;
    }

    public String getAvatarPath() {
        if (getBoard() == null) {
            // An empty string stands in for the path when there is no board.
            return "";
        }

        return getBoard().getAvatarUrl();
    }

    public String getLocalAvatarPath() {
        return localAvatarPath;
    }

    public boolean hasChanges() {
        return hasChanges;
    }

    public boolean canArchiveProject() {
        return getBoard() != null && getBoard().canArchiveProject();
    }

    public boolean canEdit() {
        return getBoard() != null && getBoard().canEditProject();
    }

    public boolean canDelete() {
        return getBoard() != null && getBoard().canDeleteProject();
    }

    /**
     * Pages of 20 are fetched in order. With 3 total pages, three calls fetch pages 1, 2 and 3,
     * the third sets isExhausted, and a fourth call only clears the loading flag and returns.
     */
    public void getBoardHistory() {
        if (isExhausted) {
            getLoadingLiveData().postValue(false);
            return;
        }

        subscribe(mBoardRepository.getBoardHistory(getBoardId(), currentPage, 20)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {

                        if (response.getPage() == response.getTotalPages()) {
                            isExhausted = true;
                        }
                        currentPage++;


                        List<HistoryItem> historyItems = response.getActivities();
                        this.historyItems.addAll(historyItems);

                        getViewEventLiveData().postValue(new Event<>("LIST_BOARD_HISTORY_LOAD_SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    public void archiveBoard() {
        subscribe(mBoardRepository.archiveBoard(getBoardId())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // The local database copy is removed only after the server confirms the
                        // archive, and ARCHIVE_BOARD_SUCCESS is posted only once that removal
                        // completes.
                        mBoardRepository.deleteBoardFromDb(getBoardId())
                                .subscribe(() -> getViewEventLiveData().postValue(new Event<>("ARCHIVE_BOARD_SUCCESS")));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", baseResponse.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Unlike archiveBoard, a successful delete does not touch the local database.
     */
    public void deleteBoard() {
        subscribe(mBoardRepository.deleteBoard(getBoardId())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("DELETE_BOARD_SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", baseResponse.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    public void updateFavorite() {
        // The current state is read from boardLiveData, and a missing board counts as not a
        // favorite.
        boolean isFavorite = false;
        if (boardLiveData.getValue() != null && boardLiveData.getValue().isFavorite()) {
            isFavorite = true;
        }

        // The request asks for the opposite state: a favorite board sends -1 with false, and any
        // other board sends 0 with true.
        final int temp = (isFavorite ? -1 : 0);
        final boolean isMarkAsFavorite = isFavorite;

        subscribe(mBoardRepository.updateFavorite(getBoardId(), null, temp, !isMarkAsFavorite)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        boardLiveData.getValue().setFavorite(!isMarkAsFavorite);
                        getViewEventLiveData().postValue(new Event<>("UPDATE_FAVORITE_SUCCESS"));
                        // The event is sticky, so subscribers that register later still receive
                        // the latest favorite state.
                        EventBus.getDefault().postSticky(new UpdateFavoriteEvent(getBoardId(), !isMarkAsFavorite));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", baseResponse.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }
}
