/*
 * Keeps the paged member search for inviting people to one board, and reacts to socket membership
 * events by signalling the screen. The constructor binds a data source factory to the board id and
 * the view model's disposables, and builds a paged list of 20 items per page from it. excuteSearch
 * puts a new key on that same factory and builds a fresh paged list. onEvent turns membership
 * changes into a refresh flag, and turns a permission change for the signed-in user into a new
 * role and a new email-invite flag.
 */
package com.telrorex.renewal.viewmodel.members;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.datasource.member.MemberSearchInviteDataSourceFactory;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;

public class MemberSearchInviteViewModel extends BaseViewModel {
    private MemberSearchInviteDataSourceFactory dataSourceFactory;
    private LiveData<PagedList<Member>> members;
    private LivePagedListBuilder builder;

    private MutableLiveData<Boolean> isRefreshData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mShowInviteByEmail = new MutableLiveData<>();

    public MemberSearchInviteViewModel(Application application, int boardId) {
        super(application);
        dataSourceFactory = new MemberSearchInviteDataSourceFactory(getDisposables(), boardId);
        // The page size of 20 also applies to every list that excuteSearch builds, since they
        // share this builder.
        builder = new LivePagedListBuilder(dataSourceFactory, 20);
        members = builder.build();
    }


    /**
     * The key must be set before build(), because the new LiveData takes its pages from the
     * factory holding that key; the members LiveData from the constructor is not replaced.
     */
    public LiveData<PagedList<Member>> excuteSearch(String keySearch) {
        dataSourceFactory.setKeySearch(keySearch);
        return builder.build();
    }


    public LiveData<PagedList<Member>> getMembers() {
        return members;
    }

    public MemberSearchInviteDataSourceFactory getDataSourceFactory() {
        return dataSourceFactory;
    }

    /**
     * postValue is used here, which hands the value to the main thread, so a handler called off
     * the main thread can still update observers.
     */
    @Subscribe
    public void onEvent(SocketActionEvent event) {
        if (event != null && event.getData() != null) {
            Member member = event.getData().getMember();
            String action = event.getAction();

            if ("remove_user".equals(action)
                    || "leave_board".equals(action)
                    || "add_user_to_board".equals(action)) {
                // Any of these three membership actions only sets the flag to true; the screen
                // decides how to reload.
                isRefreshData.postValue(true);
            } else if ("update_member_permission".equals(action) &&
                    member != null &&
                    member.getId() == UserManager.getInstance().getUser().getId()) {

                // update permission
                ProjectMenuSharedData.getInstance().getBoard().setProjectRole(member.getProjectRole());

                // The flag is read back from the shared board after its role has been set, so it
                // matches the new permission.
                mShowInviteByEmail.postValue(
                        ProjectMenuSharedData.getInstance().getBoard().canAddNewMemberEmail());
            }
        }
    }

    public MutableLiveData<Boolean> getIsRefreshData() {
        return isRefreshData;
    }
}
