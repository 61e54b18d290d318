/*
 * Edits one board member's role, removes the member or invitation, or lets the current user leave.
 * initData finishes at once if the shared board or the member extra is missing, then derives the
 * permissions bound to the layout. Managing needs board.canSetMemberRole and a member other than
 * the user; leaving needs the user's own accepted membership. Each action goes to
 * MemberEditViewModel, and its events come back to handleEvent, where isLeaving decides whether a
 * success sends the user to MainActivity or returns RESULT_OK.
 */
package com.telrorex.renewal.ui.members.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.ActivityEditMemberBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.members.list.MemberListActivity;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.members.MemberEditViewModel;

/**
 * Shows one member of the board held in ProjectMenuSharedData. A manager can change the member's
 * role or remove them (or cancel a pending invitation); the current user can leave the project.
 * A successful change returns RESULT_OK to MemberListActivity.
 */
public class EditMemberActivity extends BaseDataBindingActivity<ActivityEditMemberBinding> implements MemberEditListener {

    /**
     * Intent key of the serialized Member; start always fills it.
     */
    private static final String EXTRA_MEMBER = "EXTRA_MEMBER";

    private MemberEditViewModel mViewModel;
    private Board board;
    private Member member;
    private boolean isLeaving;

    public static void start(Activity activity, Member member) {
        Intent intent = new Intent(activity, EditMemberActivity.class);
        intent.putExtra(EXTRA_MEMBER, member);
        activity.startActivityForResult(intent, MemberListActivity.REQUEST_EDIT_MEMBER);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_edit_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        board = ProjectMenuSharedData.getInstance().getBoard();
        member = (Member) getIntent().getSerializableExtra(EXTRA_MEMBER);
        if (board == null || member == null) {
            finish();
            return;
        }
        User currentUser = UserManager.getInstance().getUser();
        // The member is the current user when the ids match; with no cached user isMe is false, so
        // leaving is not offered.
        boolean isMe = currentUser != null && currentUser.getId() == member.getId();
        boolean canManage = board.canSetMemberRole() && !isMe;

        getBinding().setItem(member);
        getBinding().setUserInfo(currentUser);
        getBinding().setCanEdit(canManage);
        getBinding().setCanDelete(canManage);
        // Leaving is offered only for the user's own row, and only when that member is accepted.
        getBinding().setCanLeave(isMe && member.isAccepted());
        getBinding().setListener(this);
        getBinding().memberUnconfirmedInfo.setItem(member);

        // Preselects the current role when one is set; for members who cannot manage, the picker
        // is then locked so it only shows that role.
        if (member.getProjectRole() != null) {
            getBinding().roleView.setRoleChecked(member.getProjectRole());
        }
        if (!canManage) {
            getBinding().roleView.disableSelect();
        }

        mViewModel = ViewModelProviders.of(this).get(MemberEditViewModel.class);
        mViewModel.getLoadingLiveData().observe(this, loading -> showLoading(loading != null && loading));
        mViewModel.getViewEventLiveData().observe(this, this::handleEvent);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onSave() {
        ProjectRoleInf role = getBinding().roleView.getRoleChecked();
        // No choice, or the same role compared by ==, closes without a request and without
        // setResult, so the caller sees RESULT_CANCELED.
        if (role == null || role == member.getProjectRole()) {
            finish();
            return;
        }
        mViewModel.updateMemberRole(board.getId(), String.valueOf(member.getId()), role);
    }

    /**
     * Removes the member, or cancels the e-mail invitation when the row is one.
     */
    @Override
    public void onDelete() {
        // A member without a name is shown by e-mail in both the title and the message.
        String name = TextUtils.isEmpty(member.getName()) ? member.getEmail() : member.getName();
        DialogUtils.createDialogDelete(this, name, getString(R.string.msg_remove_member_confirm, name), true,
                (dialog, which) -> {
                    // Invitations and members go to separate requests; the choice is made when the
                    // user confirms.
                    if (member.isInvitation()) {
                        mViewModel.removeMemberInvitation(board.getId(), String.valueOf(member.getId()));
                    } else {
                        mViewModel.removeMemberInBoard(board.getId(), String.valueOf(member.getId()));
                    }
                }).show();
    }

    @Override
    public void onLeave() {
        DialogUtils.showAlertDialog(this, null, getString(R.string.msg_leave_project_confirm),
                getString(R.string.str_yes), (dialog, which) -> {
                    // Set before the request so the SUCCESS event is known to be a leave rather
                    // than a role change or removal.
                    isLeaving = true;
                    mViewModel.removeMemberInBoard(board.getId(), String.valueOf(member.getId()));
                },
                getString(R.string.str_no), (dialog, which) -> dialog.dismiss()).show();
    }

    private void handleEvent(Event<String, String> event) {
        if (event == null || event.getConentIfNotHandled() == null) {
            return;
        }
        switch (event.peekContent()) {
            case "SUCCESS":
                // Leaving skips setResult and ProjectMenuSharedData.changed and opens MainActivity
                // instead.
                if (isLeaving) {
                    // The user is no longer in the project, so its screens are closed.
                    MainActivity.start(this);
                    finish();
                    return;
                }
                // Tells the shared board holder that its data changed before returning RESULT_OK
                // to the member list.
                ProjectMenuSharedData.getInstance().changed();
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case "API_ERROR":
                // Cleared on any error so a later removal or role change is not treated as
                // leaving.
                isLeaving = false;
                DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(event.getPayload()));
                break;
            case "LOCAL_ERROR":
            case "INTERNET_ERROR":
                isLeaving = false;
                DialogUtils.showAlertDialog(this, event.getPayload());
                break;
            default:
                break;
        }
    }
}
