/*
 * Sends a board member's role change, the removal of a member, or the removal of a pending
 * invitation. All three go through one helper that toggles the loading flag and turns the
 * BaseResponse into a SUCCESS or API_ERROR event.
 */
package com.telrorex.renewal.viewmodel.members;

import android.app.Application;

import com.telrorex.renewal.data.MemberInviteRepository;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.Single;

public class MemberEditViewModel extends BaseViewModel {
    private MemberInviteRepository repository;

    public MemberEditViewModel(Application application) {
        super(application);
        repository = MemberInviteRepository.getInstance();
    }

    public void updateMemberRole(int boardId, String memberId, ProjectRoleInf role) {
        baseRequest(repository.updateMemberRole(boardId, memberId, role));
    }

    public void removeMemberInBoard(int boardId, String memberId) {
        baseRequest(repository.removeMemberInBoard(boardId, memberId));
    }

    /**
     * A pending invitation is identified by its code rather than by a member id.
     */
    public void removeMemberInvitation(int boardId, String memberCode) {
        baseRequest(repository.removeMemberInvitation(boardId, memberCode));
    }

    /**
     * There is no observeOn, so the handler runs on whatever thread the repository Single emits
     * on. Every LiveData update here therefore uses postValue.
     */
    private void baseRequest(Single<BaseResponse> request) {
        subscribe(request
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }
}
