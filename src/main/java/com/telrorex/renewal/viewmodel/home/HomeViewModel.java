/*
 * Gives the home screen three server calls through singleton repositories: registering a device
 * token, refreshing the unread notification count, and deciding synchronously whether board
 * details must be withheld. Unsuccessful server responses become "API_ERROR" events carrying the
 * error code on the shared view-event LiveData. Errors thrown by the asynchronous stream go to
 * handleError.
 */
package com.telrorex.renewal.viewmodel.home;

import android.app.Application;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.ListBoardResponse;
import com.telrorex.renewal.data.entity.Organization;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeViewModel extends BaseViewModel {
    private NotificationRepository mNotificationRepository;
    private BoardRepository mBoardRepository;
    private final UserRepository mUserRepository;

    public HomeViewModel(Application application) {
        super(application);
        mNotificationRepository = NotificationRepository.getInstance();
        mBoardRepository = BoardRepository.getInstance();
        mUserRepository = UserRepository.getInstance();
    }

    /**
     * Passes the token straight to the user repository without going through subscribe, so no
     * loading flag or error event is produced here.
     */
    public void callAPIRegisterDevice(String deviceToken) {
        mUserRepository.registerDevice(deviceToken);
    }

    /**
     * Uses the organization id currently held by UserManager. A successful result is not read in
     * this method, so only a failed response produces an event.
     */
    public void getAllNotification() {
        subscribe(mNotificationRepository.getNumberUnreadCount(UserManager.getInstance().getOrganizationId())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(result -> {
                                            if(!result.isSuccess()){
                                                getViewEventLiveData().postValue(new Event<>("API_ERROR", result.getErrorCode()));
                                            }
                                        }, this::handleError));
    }

    /**
     * Fetches one board page with both paging arguments set to 1 and reads only the organization
     * block of the response. It returns true when the trial status maps to PLAN_SELECTING. On
     * failure it posts an API_ERROR event and returns true only for error code "3018".
     */
    public Boolean isRestrictedToShowBoardDetail(int orgId) {
        // blockingGet holds the calling thread until the Single emits, and it rethrows any error,
        // so a failed request reaches the caller as an exception rather than through handleError.
        ListBoardResponse response = mBoardRepository.getListBoards(orgId, 1,1, DateTimeUtils.getUtcOffset()).blockingGet();
        if(response.isSuccess()) {
            Organization.EnterpriseTrialStatus status =  Organization.EnterpriseTrialStatus.getEnterpriseTrialStatus(response.getOrganization().getEnterpriseTrialStatus());
            return status == Organization.EnterpriseTrialStatus.PLAN_SELECTING;
        }else{
            getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
            return "3018".equals(response.getErrorCode());
        }

    }
}
