/*
 * Adds an existing user to a board by id and holds a selected Member for the screen in LiveData.
 * Socket events are checked to latch a flag when the logged-in user is removed from the board
 * currently open in ProjectMenuSharedData, so the screen can react to losing access.
 */
package com.telrorex.renewal.viewmodel.members;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.MemberInviteRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import org.greenrobot.eventbus.Subscribe;

public class MemberInviteViaUserNamelModel extends BaseViewModel {
    private MemberInviteRepository inviteRepository;
    private MutableLiveData<Member> member;
    /**
     * Once set to true it is never set back to false by this class.
     */
    private boolean isLogInUserDeleted;

    public MemberInviteViaUserNamelModel(Application application) {
        super(application);
        member = new MutableLiveData<>();
        inviteRepository = MemberInviteRepository.getInstance();
    }

    public boolean isLogInUserDeleted() {
        return isLogInUserDeleted;
    }

    public void inviteMember(int boardId, String userId, ProjectRoleInf role) {
        // Maps outcomes like the email invite: SUCCESS, USER_EXCEEDED when the user limit is hit,
        // or otherwise API_ERROR with the raw error code. There is no per-address error list here.
        subscribe(inviteRepository.addMemberToBoard(boardId, userId, role)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                            getViewEventLiveData().postValue(new Event<>("SUCCESS"));
                    } else {
                        if(response.isUsersExceeded()){
                            getViewEventLiveData().postValue(new Event<>("USER_EXCEEDED"));
                        }else{
                            String errorCode = response.getErrorCode();
                            getViewEventLiveData().postValue(new Event<>("API_ERROR", errorCode));
                        }

                    }
                }, this::handleError));
    }

    @Subscribe
    public void onEvent(SocketActionEvent event){
        // Only events for the board open in ProjectMenuSharedData that carry a user are
        // considered.
        if(event!=null && event.getBoardId()== ProjectMenuSharedData.getInstance().getBoard().getId()&& event.getData()!=null && event.getData().getUser()!=null) {
            SocketActionData action = event.getData();
            switch (event.getAction()) {
                case "remove_user":
                    if(action==null || action.getUser()==null) return;
                    // Compared by id against the user held in UserManager, so a removal of another
                    // member leaves the flag unchanged.
                    if(action.getUser().getId() == UserManager.getInstance().getUser().getId())
                        isLogInUserDeleted = true;
                    break;
            }
        }
    }


    public MutableLiveData<Member> getMember() {
        return member;
    }

    /**
     * postValue lets any thread call this, but the new value arrives later, so reading getMember()
     * straight afterwards may still return the old member.
     */
    public void setMember(Member member) {
        this.member.postValue(member);
    }
}
