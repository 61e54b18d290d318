/*
 * Keeps an in-memory list of bell notifications for the current organization and reports changes
 * to the screen through LiveData fields and one-off view events. The list is filled page by page
 * from the repository, starting with page 1 in the constructor. It is cleared whenever page 1
 * comes back and extended on later pages until the last page arrives. Socket hooks from the base
 * class add new notifications at the front and mark entries read. Invite actions call the user or
 * notification repository, then edit the list or post an event. getNotifications returns the same
 * list object this class mutates.
 */
package com.telrorex.renewal.viewmodel.notificationsbell;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.entity.notificationbell.ACTION;
import com.telrorex.renewal.data.entity.notificationbell.Notification;
import com.telrorex.renewal.data.entity.notificationbell.NotificationResult;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.data.socket.SocketRedDotData;
import com.telrorex.renewal.data.socket.State;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationBellsViewModel extends AbtractsNotificationBellViewModel {

    /**
     * Names of the view events posted through getViewEventLiveData; they are package-private, so
     * code in this package can compare against them.
     */
    static final String SUCCESS_JOINBOARD = "SUCCESS_JOINBOARD";
    static final String API_ERROR = "API_ERROR";
    static final String LIST_NOTIFICATION_LOAD_SUCCESS = "LIST_NOTIFICATION_LOAD_SUCCESS";
    static final String SOCKET_NEW_NOTIFICATION = "SOCKET_NEW_NOTIFICATION";

    private static final int FIRST_PAGE = 1;
    private NotificationRepository repository;
    public MutableLiveData<NotificationResult> event = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefresh = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>();
    private List<Notification> notifications = new ArrayList<>();
    public MutableLiveData<Boolean> isUnread = new MutableLiveData<>();
    private MutableLiveData<Boolean> isNoneData = new MutableLiveData<>();
    public MutableLiveData<Boolean> socketReddot = new MutableLiveData<>();
    /**
     * Set once a loaded page number equals the total page count; while it is set, page requests
     * are dropped until refreshData clears it.
     */
    private boolean isExhausted;
    /**
     * Guards acceptRequest so that only one accept call runs at a time; it is cleared after that
     * call terminates, whether it succeeds or fails.
     */
    private boolean isRequesting;
    private UserRepository mUserRepository;

    public NotificationBellsViewModel(Application application) {
        super(application);
        repository = NotificationRepository.getInstance();
        mUserRepository = UserRepository.getInstance();
        // The first page is requested as soon as the view model is built.
        requestLoadNotifications(FIRST_PAGE);
    }

    @Override
    protected void eventClearOrganizationRedDot(final SocketActionEvent event) {
        // Every entry is marked read, then LIST_NOTIFICATION_LOAD_SUCCESS is posted so the screen
        // redraws the updated rows.
        isUnread.postValue(false);
        updateUnreadAll();
        getViewEventLiveData().postValue(new Event<>(LIST_NOTIFICATION_LOAD_SUCCESS));
    }

    @Override
    public void socketAddNotification(final Notification notification) {
        if (notification == null) {
            return;
        }
        // A REMOVE_USER notification is marked read on the incoming object before the duplicate
        // check, so if it is already listed, only the unlisted copy changes.
        if (ACTION.REMOVE_USER.getValue().equals(notification.getAction())) {
            notification.setUnread(false);
        }
        // Ids are compared with ==, so a pushed notification whose id is already in the list is
        // ignored and not shown twice.
        for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).getId() == notification.getId()) {
                return;
            }
        }
        // New pushes go to index 0, keeping the newest entry at the top.
        notifications.add(0, notification);
        getViewEventLiveData().postValue(new Event<>(SOCKET_NEW_NOTIFICATION));
    }

    @Override
    public void eventUpdateReddot(final SocketRedDotData socketEvent) {
        // The red dot is raised on every update, even when no list entry matches.
        socketReddot.postValue(true);
        // With no board id (zero or less), only the first entry whose id equals the activity id is
        // marked read. Otherwise every entry of the task is cleared, and only when the task state
        // reports it as read; for example, task 7 with two listed entries clears both. No view
        // event is posted on either path.
        if (socketEvent.getBoardId() <= 0) {
            int activityId = socketEvent.getActivityId();
            for (int i = 0; i < notifications.size(); i++) {
                Notification notification = notifications.get(i);
                if (notification.getId() == activityId) {
                    notification.setUnread(false);
                    break;
                }
            }
        } else {
            State taskState = socketEvent.getTaskState();
            if (taskState != null) {
                int taskId = socketEvent.getTaskId();
                for (int i = 0; i < notifications.size(); i++) {
                    Notification notification = notifications.get(i);
                    if (notification.getTaskId() == taskId
                            && !taskState.isUnread()) {
                        notification.setUnread(false);
                    }
                }
            }
        }
    }

    /**
     * Marks every entry with this task id as read, without posting a view event.
     */
    public void updateUnread(int taskId) {
        for (int i = 0; i < notifications.size(); i++) {
            Notification notification = notifications.get(i);
            if (taskId == notification.getTaskId()) {
                notification.setUnread(false);
            }
        }
    }

    /**
     * Stops at the first entry with this id, so only one entry is changed.
     */
    public void updateUnreadByNotificationId(long notificationId) {
        for (Notification notification : notifications) {
            if (notificationId == notification.getId()) {
                notification.setUnread(false);
                return;
            }
        }
    }

    private void updateUnreadAll() {
        for (int i = 0; i < notifications.size(); i++) {
            notifications.get(i).setUnread(false);
        }
    }

    public MutableLiveData<Boolean> getNoResultData() {
        return isNoneData;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    /**
     * Clearing isExhausted lets page 1 load again even after the last page was reached.
     */
    public void refreshData() {
        isExhausted = false;
        requestLoadNotifications(FIRST_PAGE);
    }

    public void requestLoadNotifications(int page) {
        // Once the last page has loaded, later requests return here without a network call.
        if (isExhausted) {
            return;
        }
        int organizationId = UserManager.getInstance().getOrganizationId();
        // The page size is fixed at 20. The loading flag turns on at subscribe and off after
        // termination, on success or error.
        subscribe(repository.getAllNotification(organizationId, page, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Only an empty page 1 counts as "no data". In that case the existing list
                        // is kept as it is and no load event is posted, so a refresh that returns
                        // nothing leaves the old entries in memory.
                        boolean isNoResult = response.getPage() == 1
                                && response.getNotifications().size() == 0;
                        isNoneData.postValue(isNoResult);
                        if (isNoResult) {
                            return;
                        }
                        // For example, page 3 of 3 sets the flag, and page 2 of 3 leaves it false.
                        isExhausted = response.getPage() == response.getTotalPages();
                        List<Notification> notifications = response.getNotifications();
                        // The requested page number, not the one in the response, decides whether
                        // the list is replaced or appended to; the local list shadows the field,
                        // hence the this. prefix.
                        if (page == 1) {
                            this.notifications.clear();
                        }
                        this.notifications.addAll(notifications);
                        getViewEventLiveData().postValue(new Event<>(LIST_NOTIFICATION_LOAD_SUCCESS));
                    } else {
                        getViewEventLiveData().postValue(new Event<>(API_ERROR, response.getErrorCode()));
                    }
                }, this::handleError));
    }

    public void userDecline(Notification notification) {
        // setValue needs the main thread, so this method must be called from it.
        isRefresh.setValue(true);
        subscribe(mUserRepository.declineInvitation(notification.getBoardId(),
                notification.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.setValue(true))
                .doAfterTerminate(() -> isRefresh.setValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // On success, the entry is removed locally by id instead of reloading the
                        // list.
                        deleteItem(notification);
                    } else {
                        getViewEventLiveData().postValue(new Event<>(API_ERROR, response.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * Repeated calls while a request is running are ignored.
     */
    public void acceptRequest(int boardId, int userId, int adminId) {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        subscribe(mUserRepository.acceptInvitation(boardId, userId, adminId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.setValue(true))
                .doAfterTerminate(() -> {
                    isRefresh.setValue(false);
                    isRequesting = false;
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // A successful join only posts an event; the list itself is not changed
                        // here.
                        getViewEventLiveData().postValue(new Event<>(SUCCESS_JOINBOARD));
                    } else {
                        getViewEventLiveData().postValue(new Event<>(API_ERROR, response.getErrorCode()));
                    }
                }, this::handleError));
    }

    public void updateNotifInviteOrg(long id) {
        int organizationId = UserManager.getInstance().getOrganizationId();
        subscribe(repository.updateNotifInviteOrg(id, organizationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // The entry is marked read locally only after the server accepts the
                        // update, then a redraw event is posted.
                        updateUnreadByNotificationId(id);
                        getViewEventLiveData().postValue(new Event<>(LIST_NOTIFICATION_LOAD_SUCCESS));
                    } else {
                        getViewEventLiveData().postValue(new Event<>(API_ERROR, response.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * Removes the first entry whose id matches and posts a redraw event; if nothing matches,
     * nothing is posted.
     */
    public void deleteItem(Notification item) {
        for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).getId() == item.getId()) {
                notifications.remove(i);
                getViewEventLiveData().postValue(new Event<>(LIST_NOTIFICATION_LOAD_SUCCESS));
                return;
            }
        }
    }

    /**
     * Posts false for an empty list, true as soon as one unread entry is found, and false if none
     * is unread.
     */
    public void checkUnread() {
        if (notifications == null || notifications.size() == 0) {
            isUnread.postValue(false);
            return;
        }
        for (Notification notification : notifications
                ) {
            if (notification.isUnread()) {
                isUnread.postValue(true);
                return;
            }
        }
        isUnread.postValue(false);
    }
}
