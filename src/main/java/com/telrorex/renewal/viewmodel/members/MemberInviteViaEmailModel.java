/*
 * Loads plan information for the email-invite screen and sends email invitations to a board. Plan
 * data is published as a pair of the PlanInfo and whether the plan name is "free_2019", and the
 * VIP flag is cached alongside it. onEvent, annotated for EventBus, reloads the plan whenever a
 * socket event reports a user or invitation change, so the displayed limits follow other clients'
 * edits.
 */
package com.telrorex.renewal.viewmodel.members;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.MemberInviteRepository;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;

public class MemberInviteViaEmailModel extends BaseViewModel {
    /**
     * first holds the plan info, and second is true when the plan name equals "free_2019",
     * ignoring case.
     */
    public MutableLiveData<Pair<PlanInfo, Boolean>> mPlanInfo = new MutableLiveData<>();
    /**
     * first holds the rejected email address and second holds the server's error text for it.
     */
    public MutableLiveData<Pair<String, String>> mErrorInviteUser = new MutableLiveData<>();
    private MemberInviteRepository inviteRepository;
    /**
     * Updated only when a load returns plan info, so it stays false before the first such load and
     * otherwise keeps its previous value.
     */
    private boolean isVIPPlan;

    public MemberInviteViaEmailModel(Application application) {
            super(application);
        inviteRepository = MemberInviteRepository.getInstance();
    }

    public void getLicense() {
        // "storage" is passed to the repository unchanged.
        subscribe(inviteRepository.checkPlanBoardAdmin("storage")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(result -> {
                    if(result.isSuccess()) {
                        // If the organization or its plan info is missing, nothing is posted and
                        // isVIPPlan keeps its old value.
                        if (result.getOrganizationResponse() != null && result.getOrganizationResponse().getPlanInfo() != null) {
                            isVIPPlan = "vip".equals(result.getOrganizationResponse().getPlan());
                            mPlanInfo.postValue(new Pair<>(result.getOrganizationResponse().getPlanInfo(), "free_2019".equalsIgnoreCase(result.getOrganizationResponse().getPlan())));
                        }
                    }else{
                        // setValue is usable here because observeOn has moved the handler to the
                        // main thread.
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", result.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * A successful response can still carry rejected addresses. Only the first one is reported:
     * with two rejections, just the first email and error reach mErrorInviteUser, and no SUCCESS
     * is posted. On failure, a user limit takes priority, and otherwise the error text is
     * preferred over the error code.
     */
    public void inviteMember(int boardId, String email, ProjectRoleInf role) {
        subscribe(inviteRepository.inviteMemberToBoard(boardId, email, role)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if (response.getErrorUsers() != null && response.getErrorUsers().size() > 0) {
                            String error = response.getErrorUsers().get(0).getError();
                            String email2 = response.getErrorUsers().get(0).getEmail();
                            mErrorInviteUser.postValue(new Pair<>(email2, error));
                        } else
                            getViewEventLiveData().postValue(new Event<>("SUCCESS"));
                    } else {
                        if (response.isUsersExceeded()) {
                            getViewEventLiveData().postValue(new Event<>("USER_EXCEEDED"));
                        } else {
                            String errorCode = !TextUtils.isEmpty(response.getError()) ? response.getError() : response.getErrorCode();
                            getViewEventLiveData().postValue(new Event<>("API_ERROR", errorCode));
                        }
                    }
                }, this::handleError));
    }

    @Subscribe
    public void onEvent(SocketActionEvent event) {
        // Events without data are ignored. The four cases fall through to a full reload, and any
        // other action does nothing.
        if (event.getData() != null) {
            switch (event.getAction()) {
                case "remove_organization_user":
                case "remove_user":
                case "add_invitation_to_board":
                case "remove_invitation":
                    getLicense();
            }
        }
    }

    public boolean isVIPPlan() {
        return isVIPPlan;
    }
}
