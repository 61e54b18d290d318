/*
 * Keeps the member list of the board open in ProjectMenuSharedData in LiveData. The list is loaded
 * from the server with pending invitations appended and flagged, then patched from socket events
 * for added users, permission changes, departures and removals. It also publishes whether the
 * logged-in user may add existing members whenever their own permission changes.
 */
package com.telrorex.renewal.viewmodel.members;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MemberListViewModel extends BaseViewModel {
    private BoardRepository mBoardRepository;
    /**
     * Updates from socket events mostly mutate the current list in place and post the same
     * instance again.
     */
    private MutableLiveData<List<Member>> members = new MutableLiveData<>();
    private MutableLiveData<Boolean> canAddMember = new MutableLiveData<>();

    public MemberListViewModel(Application application) {
        super(application);
        mBoardRepository = BoardRepository.getInstance();
    }

    @Subscribe
    public void onEvent(SocketActionEvent event) {
        // Events without data are dropped. Beyond that, the board id must match the open board and
        // the data must carry a user or a member.
        if (event == null || event.getData() == null) return;
        if (event.getBoardId() == ProjectMenuSharedData.getInstance().getBoard().getId() && (event.getData().getUser() != null || event.getData().getMember() != null)) {
            List<Member> currentMembers;
            switch (event.getAction()) {
                case "add_user_to_board":
                    addUserToBoard(event.getData());
                    return;
                case "update_member_permission":
                    // Requires a loaded list; before the first load the permission change is lost.
                    Member member = event.getData().getMember();
                    currentMembers = members.getValue();

                    if(member!=null && currentMembers != null) {
                        // When the change concerns the logged-in user, canAddMember is refreshed
                        // from the event's member.
                        if(member.getId() == UserManager.getInstance().getUser().getId())
                            canAddMember.postValue(member.canAddExistingMember());

                        // Copies the new role onto every list entry with the same id.
                        for (Member mem : currentMembers) {
                            if(mem.getId() == member.getId()){
                                mem.setProjectRole(member.getProjectRole());
                            }
                        }
                        members.postValue(currentMembers);
                    }
                    break;
                case "leave_board":
                case "remove_user":
                    updateMemberList(event.getAction(), event.getData());
                    return;
            }
        }
    }

    /**
     * Works on ProjectMenuSharedData's member list, not on this LiveData's current value, and
     * changes that shared list in place. A user who is already present causes the list to be
     * reposted unchanged. Otherwise the user is inserted at the front: [A, B] plus C becomes [C,
     * A, B]. If the shared list is null, nothing happens.
     */
    private void addUserToBoard(SocketActionData data) {
        if(data == null) return;
        if(data.getUser()==null) return;
        List<Member> list = ProjectMenuSharedData.getInstance().getMemberList();
        if(list != null) {
            for (Member m : list) {
                if (m.getId() == data.getUser().getId()) {
                    members.postValue(list);
                    return;
                }
            }
            list.add(0, data.getUser());
            members.postValue(list);
        }
    }

    private void updateMemberList(String action, SocketActionData data) {
        int id;
        // a removed user arrives as user, a member leaving the board as member
        if("remove_user".equals(action))
            id = data.getUser().getId() ;
        else
            id = data.getMember().getId();
        // Nothing is posted until a list has been loaded.
        List<Member> oldMembers = members.getValue();
        if (oldMembers == null) {
            return;
        }
        Member removeMember = null;
        // At most one entry is removed. If several entries share the id, the last one found is
        // chosen. The list is posted even when no entry matched.
        for (Member member : oldMembers) {
            if(member.getId() == id)
                removeMember = member;
        }
        if(removeMember != null)
            oldMembers.remove(removeMember);
        members.postValue(oldMembers);
    }

    /**
     * Builds a new list with the members first and then the invitations flagged through
     * setInvitation(true). For example, two members and one invite give [m1, m2, i1]. An
     * unsuccessful response posts nothing; only thrown errors reach handleError.
     */
    public void getListMembersOfBoard(int boardId) {
        subscribe(mBoardRepository.getListMemberOfBoard(boardId)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if(response.isSuccess()){
                        if(response != null && response.getMembers()!=null){
                            List<Member> list = new ArrayList<>();
                            list.addAll(response.getMembers());
                            if(response.getMembersInvite()!=null) {
                                for (int i = 0; i < response.getMembersInvite().size(); i++) {
                                    Member member = response.getMembersInvite().get(i);
                                    member.setInvitation(true);
                                    list.add(member);
                                }
                            }
                            members.postValue(list);
                        }
                    }

                }, this::handleError));
    }

    public MutableLiveData<List<Member>> getMembers() {
        return members;
    }

    public MutableLiveData<Boolean> canAddMember(){
        return canAddMember;
    }
}
