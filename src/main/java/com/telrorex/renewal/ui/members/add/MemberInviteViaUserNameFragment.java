/*
 * Shows one member picked from the search list and invites them to the current board with a chosen
 * project role. setMember narrows the role options according to the member's organization role and
 * whether they are the logged-in user, then hands the member to the view model and reruns the
 * screen setup. The view model's member LiveData fills the header, and submit sends the member id
 * and checked role to inviteMember. Results come back as action/payload events in onChanged, which
 * updates the board's role, the parent's member list and the activity result, or shows an error
 * dialog.
 */
package com.telrorex.renewal.ui.members.add;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.databinding.FragmentAddMemberUserNameBinding;
import com.telrorex.renewal.ui.BindingAdapters;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.members.MemberInviteViaUserNamelModel;

public class MemberInviteViaUserNameFragment extends BaseAddMemberFragment<FragmentAddMemberUserNameBinding> implements MemberInviteViaEmailListener, Observer<Event<String, String>> {
    private MemberInviteViaUserNamelModel viewModel;
    private Bundle mBundle;
    private boolean isCurrentUser;
    /**
     * Single shared instance, so the search fragment and this fragment work on the same object.
     */
    private static MemberInviteViaUserNameFragment instance;
    public MemberInviteViaUserNameFragment() {
    }
    public static MemberInviteViaUserNameFragment getInstance(){
        if (instance == null){
            instance = new MemberInviteViaUserNameFragment();
        }
        return instance;
    }

    public void setMember(Member member) {
        // Runs on every call, before the per-member removals below prune the options.
        getBinding().roleView.setArrRoles();
        if (member != null) {
            // An organization viewer can only be given VIEWER, so every other project role is
            // removed and VIEWER is preselected and stored on the member.
            if (!TextUtils.isEmpty(member.getOrganizationRole()) && member.getOrganizationRole().toUpperCase().equals(ProjectRoleInf.VIEWER.name())) {
                getBinding().roleView.removeRoleOption(ProjectRoleInf.PROJECT_MANAGER);
                getBinding().roleView.removeRoleOption(ProjectRoleInf.MEMBER);
                getBinding().roleView.removeRoleOption(ProjectRoleInf.SUB_MEMBER);
                getBinding().roleView.removeRoleOption(ProjectRoleInf.NONMEMBER);
                member.setProjectRole(ProjectRoleInf.VIEWER);
                getBinding().roleView.setRoleChecked(ProjectRoleInf.VIEWER);
            } else if (member.isOrganizationGuest()) {
                getBinding().roleView.removeRoleOption(ProjectRoleInf.PROJECT_MANAGER);
                getBinding().roleView.removeRoleOption(ProjectRoleInf.MEMBER);
                getBinding().roleView.removeRoleOption(ProjectRoleInf.VIEWER);
                member.setProjectRole(ProjectRoleInf.SUB_MEMBER);
                getBinding().roleView.setRoleChecked(ProjectRoleInf.SUB_MEMBER);
            } else {
                getBinding().roleView.removeRoleOption(ProjectRoleInf.VIEWER);
            }
        }
        if (member == null) {
            viewModel.setMember(member);
        } else {
            // Compared by id with the logged-in user; kept for the SUCCESS branch of onChanged.
            isCurrentUser = member.getId() == UserManager.getInstance().getUser().getId();
            // A logged-in organization or account administrator inviting themselves is left with
            // MEMBER only, and it is checked.
            if (isCurrentUser && (member.isOrganizationAdministrator() || member.isOrganizationAccountAdministrator())) {
                getBinding().roleView.removeRoleOption(ProjectRoleInf.PROJECT_MANAGER);
                getBinding().roleView.removeRoleOption(ProjectRoleInf.SUB_MEMBER);
                getBinding().roleView.removeRoleOption(ProjectRoleInf.NONMEMBER);
                getBinding().roleView.removeRoleOption(ProjectRoleInf.VIEWER);
                getBinding().roleView.setRoleChecked(ProjectRoleInf.MEMBER);
            }
            viewModel.setMember(member);
            // Reruns the setup with the bundle saved on the last run, so the view model is fetched
            // again, observers are attached again and setUpRoleView is applied again.
            onActivityCreated(mBundle);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved so that setMember can rerun this method later.
        mBundle = savedInstanceState;
        getBinding().setListener(this);
        getBinding().memberInfo.imageAdd.setVisibility(View.GONE);
        viewModel = ViewModelProviders.of(this).get(MemberInviteViaUserNamelModel.class);
        // Fills the header from the selected member; the display name is hidden when it is empty,
        // and email visibility depends on the logged-in user's permissions.
        viewModel.getMember().observe(this, member -> {
            getBinding().memberInfo.tvEmail.setText(member.getEmail());
            getBinding().memberInfo.tvDisplayname.setText(member.getName());
            getBinding().memberInfo.tvDisplayname.setVisibility(TextUtils.isEmpty(member.getName()) ? View.GONE : View.VISIBLE);
            BindingAdapters.loadCircleImage(getBinding().memberInfo.imAvatar, member.getAvatar().getOrigin());
            BindingAdapters.visibleEmailWithPermissionRole(getBinding().memberInfo.tvEmail, UserManager.getInstance().getUser(), member);
        });
        viewModel.getLoadingLiveData().observe(this, b -> showLoading(b.booleanValue()));
        // View events go to this fragment's onChanged.
        viewModel.getViewEventLiveData().observe(this, this);
        setUpRoleView();
    }

    private void setUpRoleView(){
        // When the board reports the current user as a plain member, PROJECT_MANAGER is not
        // offered.
        if (ProjectMenuSharedData.getInstance().getBoard().isMember()){
            getBinding().roleView.removeRoleOption(ProjectRoleInf.PROJECT_MANAGER);
        }
    }
    @Override
    public void onClose() {
        // Goes back to the shared search fragment instead of finishing the activity.
        getParentActivity().showFragment(MemberSearchInviteFragment.getInstance());
    }

    @Override
    public void onSubmit() {
        // Nothing is sent until a member has been set.
        if (viewModel.getMember().getValue() == null) return;
        // The member id is sent as a string, together with the role currently checked in the role
        // view.
        viewModel.inviteMember(getBoardId(), String.valueOf(viewModel.getMember().getValue().getId()), getBinding().roleView.getRoleChecked());
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_add_member_user_name;
    }

    @Override
    public void onChanged(Event<String, String> stringStringEvent) {
        if (stringStringEvent == null) return;
        String action = stringStringEvent.getConentIfNotHandled();
        // A null or empty action ends handling.
        if (TextUtils.isEmpty(action)) return;
        switch (action) {
            case "SUCCESS":
                onClose();
                // The board role is first set to MEMBER; when the invited member is the logged-in
                // user, the branch below then overwrites it with the checked role.
                if (isCurrentUser) {
                    ProjectMenuSharedData.getInstance().getBoard().setProjectRole(ProjectRoleInf.MEMBER);
                }
                getParentActivity().updateListMembers();
                getParentActivity().setResult(Activity.RESULT_OK);
                if (UserManager.getInstance().getUser().getId() == viewModel.getMember().getValue().getId()) {
                    ProjectMenuSharedData.getInstance().getBoard().setProjectRole(getBinding().roleView.getRoleChecked());
                }
                break;
            case "API_ERROR":
                String error = ErrorUtils.getErrorString(stringStringEvent.getPayload());
                // Error code "0005" while the logged-in user is reported deleted shows a message
                // whose button starts MainActivity; every other API error shows a plain alert.
                if ("0005".equals(stringStringEvent.getPayload()) && viewModel.isLogInUserDeleted()) {
                    DialogUtils.createMessage(getActivity(), "", error, (dialog, which) -> MainActivity.start(TelrorexApplication.getInstance())).show();
                } else {
                    DialogUtils.showAlertDialog(getActivity(), error);
                }
                break;
            case "LOCAL_ERROR":
                // Local errors carry readable text, so the payload is shown unchanged.
                DialogUtils.showAlertDialog(getActivity(), stringStringEvent.getPayload());
                break;
            case "USER_EXCEEDED":
                // The limit message depends on whether the board says the user is a project
                // manager.
                if (ProjectMenuSharedData.getInstance().getBoard().isProjectManager()){
                    DialogUtils.showAlertDialog(getActivity(), getContext().getString(R.string.exceeded_owner));
                }else {
                    DialogUtils.showAlertDialog(getActivity(), getContext().getString(R.string.exceeded_leader));
                }
                break;

        }
    }
}
