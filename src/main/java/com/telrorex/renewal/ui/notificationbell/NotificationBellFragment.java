/*
 * Lists the user's notifications with pull-to-refresh and load-more on scroll, all through
 * NotificationBellsViewModel, whose notification list the adapter shows directly. The view model
 * signals results as one-shot string events that handleEvent turns into redraws, reloads or
 * alerts. The loading state drives either the swipe spinner or the loading view. The fragment is
 * the adapter's click listener: a row tap opens the related task or board, and the accept and
 * decline buttons pass join requests to the view model.
 */
package com.telrorex.renewal.ui.notificationbell;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.notificationbell.Notification;
import com.telrorex.renewal.databinding.FragmentNotificationsBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.notificationsbell.NotificationBellsViewModel;

/**
 * Notifications tab of the home screen: the user's notifications, 20 per page, newest first.
 * Tapping one marks it read and opens its task or board; join requests to a private board can be
 * accepted or declined in the row.
 */
public class NotificationBellFragment extends BaseDataBindingFragment<FragmentNotificationsBinding>
        implements NotificationBellAdapter.OnNotificationClickListener {

    /**
     * The next page number is derived from the number of rows shown, so this must match the page
     * size the view model loads.
     */
    private static final int PAGE_SIZE = 20;

    private NotificationBellsViewModel mViewModel;
    private NotificationBellAdapter mAdapter;
    /**
     * Set by the pull gesture and cleared when that load ends; while it is set, loading shows in
     * the swipe spinner instead of the loading view.
     */
    private boolean isRefreshing;

    public static NotificationBellFragment newInstance() {
        return new NotificationBellFragment();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public void initData() {
        if (mViewModel == null) {
            // The view model loads page 1 as soon as it is created.
            mViewModel = ViewModelProviders.of(this).get(NotificationBellsViewModel.class);
        } else {
            mViewModel.refreshData();
        }
        // A new adapter over the view model's list for each view; the binding also gets the
        // adapter and the layout manager.
        mAdapter = new NotificationBellAdapter(mViewModel.getNotifications(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.setViewModel(mViewModel);
        mBinding.setAdapter(mAdapter);
        mBinding.setLayoutManager(layoutManager);
        mBinding.rcvListNotifications.setLayoutManager(layoutManager);
        mBinding.rcvListNotifications.setAdapter(mAdapter);
        mBinding.rcvListNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads more only when scrolling down, with no load running, and when the last row
                // is on screen.
                if (dy > 0 && !Boolean.TRUE.equals(mViewModel.getLoadingLiveData().getValue())
                        && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    // Example: with 40 rows shown, 40 / 20 + 1 = 3, so page 3 is requested.
                    mViewModel.requestLoadNotifications(mAdapter.getItemCount() / PAGE_SIZE + 1);
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            isRefreshing = true;
            mViewModel.refreshData();
        });

        mViewModel.getLoadingLiveData().observe(this, loading -> {
            boolean isLoading = loading != null && loading;
            // While a pull is active, the end of loading clears the flag and stops the spinner;
            // other loads use the shared loading view.
            if (isRefreshing) {
                isRefreshing = isLoading;
                mBinding.refreshLayout.setRefreshing(isLoading);
            } else {
                showLoading(isLoading);
            }
        });
        // The view model's separate refresh flag also drives the loading view.
        mViewModel.isRefresh.observe(this, refresh -> showLoading(refresh != null && refresh));
        mViewModel.getViewEventLiveData().observe(this, this::handleEvent);
    }

    private void handleEvent(Event<String, String> event) {
        if (event == null) return;
        // Null or empty content means there is nothing to act on, and the event is ignored.
        String content = event.getConentIfNotHandled();
        if (TextUtils.isEmpty(content)) return;
        switch (content) {
            // These events change the shared list in place, so a redraw is enough.
            case "LIST_NOTIFICATION_LOAD_SUCCESS":
            case "SOCKET_NEW_NOTIFICATION":
            case "CLEAR_ORGANIZATION_REDDOT":
                mAdapter.notifyDataSetChanged();
                break;
            case "SUCCESS_JOINBOARD":
                // After a join request is accepted, the whole list is reloaded to show its new
                // state.
                mViewModel.refreshData();
                break;
            case "API_ERROR":
                // API errors carry a payload that ErrorUtils turns into a message; local and
                // connection errors carry the message itself.
                DialogUtils.showAlertDialog(getActivity(), ErrorUtils.getErrorString(event.getPayload()));
                break;
            case "LOCAL_ERROR":
            case "INTERNET_ERROR":
                DialogUtils.showAlertDialog(getActivity(), event.getPayload());
                break;
            default:
                break;
        }
    }

    /**
     * A notification without a task or board (an organization invitation) is marked read on the
     * server; the others are marked read locally and open their task or board.
     */
    @Override
    public void onClick(Notification notification) {
        if (notification == null || getActivity() == null) return;
        // An id of zero or below means the notification has no task or board.
        if (notification.getTaskId() <= 0 && notification.getBoardId() <= 0) {
            mViewModel.updateNotifInviteOrg(notification.getId());
            return;
        }
        // The row is marked read locally, the unread state is checked again and the list is
        // redrawn before leaving, so the row looks read on return.
        mViewModel.updateUnreadByNotificationId(notification.getId());
        mViewModel.checkUnread();
        mAdapter.notifyDataSetChanged();
        // A task id takes precedence over a board id, and the task screen also gets the board id.
        if (notification.getTaskId() > 0) {
            TaskDetailActivity.startActivity(getActivity(), notification.getTaskId(), notification.getBoardId());
        } else {
            BoardDetailActivity.start(getActivity(), notification.getBoardId());
        }
    }

    @Override
    public void cancel(Notification notification) {
        if (notification != null) {
            // Declining passes the whole notification, while accepting passes only ids.
            mViewModel.userDecline(notification);
        }
    }

    /**
     * The requester is the notification's user; the current user accepts as the board's admin.
     */
    @Override
    public void accept(Notification notification) {
        // Without a signed-in user there is no admin id to pass, so nothing is sent.
        if (notification == null || UserManager.getInstance().getUser() == null) return;
        mViewModel.acceptRequest(notification.getBoardId(), notification.getUserId(),
                UserManager.getInstance().getUser().getId());
    }
}
