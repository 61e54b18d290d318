/*
 * Shows the members of the board held in ProjectMenuSharedData and lets the user open a member for
 * editing or add a new one. In initData the board is read, the view model is created and told
 * whether members can be added, the list and its observers are wired, and only then is the member
 * list requested. Each list the view model emits is stored in ProjectMenuSharedData and shown by
 * the adapter. When an add or edit screen returns RESULT_OK, the list is fetched again and this
 * activity reports RESULT_OK to its own caller.
 */
package com.telrorex.renewal.ui.members.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.databinding.ActivityListMemberBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.SingleTypeAdapter;
import com.telrorex.renewal.ui.members.add.AddMemberActivity;
import com.telrorex.renewal.ui.members.edit.EditMemberActivity;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.viewmodel.members.MemberListViewModel;

import java.util.ArrayList;
import java.util.List;

public class MemberListActivity extends BaseDataBindingActivity<ActivityListMemberBinding> implements NavigationListenerMemberList, Observer<List<Member>> {

    public static final int REQUEST_INVITE_MEMBER = 1;
    public static final int REQUEST_EDIT_MEMBER = 2;

    private MemberListViewModel memberViewModel;
    private Board board;
    private SingleTypeAdapter<Member> adapter;

    /**
     * Launches with REQUEST_EDIT_MEMBER as the request code, so the calling activity receives that
     * code in its own onActivityResult.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, MemberListActivity.class), REQUEST_EDIT_MEMBER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setNavigator(this);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        board = ProjectMenuSharedData.getInstance().getBoard();
        // Without a board there is nothing to list; returning here also skips creating the view
        // model, so the rest of the setup never runs.
        if (board == null) {
            finish();
            return;
        }

        memberViewModel = ViewModelProviders.of(this).get(MemberListViewModel.class);
        memberViewModel.canAddMember().setValue(board.canAddExistingMember());

        // Must come after the view model is created, because initViews binds it and observes its
        // LiveData.
        initViews();

        // Requested after the observers are attached, so the result reaches onChanged and the
        // loading indicator.
        memberViewModel.getListMembersOfBoard(board.getId());
    }

    private void initViews () {
        adapter = new SingleTypeAdapter<>(this, R.layout.item_member);
        // The current user is handed to the adapter as its extra object for the item layout.
        adapter.setObject(UserManager.getInstance().getUser());

        getBinding().lvMembers.setLayoutManager(new LinearLayoutManager(this));
        getBinding().lvMembers.setAdapter(adapter);
        getBinding().setViewModel(memberViewModel);
        adapter.setPresenter(new ItemAdapterClickListener());

        memberViewModel.getMembers().observe(this, this);
        memberViewModel.getLoadingLiveData().observe(this, value -> {
            // A null loading value counts as not loading.
            showLoading(value != null && value == true);
        });
    }

    @Override
    public void onGoBack() {
        finish();
    }

    @Override
    public void onAddNewMember() {
        AddMemberActivity.start(this, ProjectMenuSharedData.getInstance().getBoard().getId());
    }

    @Override
    public void onChanged(List<Member> members) {
        if (members != null) {
            // The shared data gets its own ArrayList copy, while the adapter receives the list as
            // emitted; a null emission is ignored and leaves the shown list unchanged.
            ArrayList<Member> nonNullList = new ArrayList<>(members);

            ProjectMenuSharedData.getInstance().setMemberList(nonNullList);

            adapter.set(members);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, and request codes other than these two, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_INVITE_MEMBER:
                    setResult(RESULT_OK);
                    memberViewModel.getListMembersOfBoard(board.getId());
                    break;

                case REQUEST_EDIT_MEMBER:
                    setResult(RESULT_OK, new Intent());
                    memberViewModel.getListMembersOfBoard(board.getId());
                    break;
            }
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_list_member;
    }

    public class ItemAdapterClickListener implements BaseViewAdapter.Presenter{
        public void onItemClick(Member member) {
            EditMemberActivity.start(MemberListActivity.this, member);
        }
    }
}
