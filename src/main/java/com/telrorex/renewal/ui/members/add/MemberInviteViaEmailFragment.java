/*
 * Invites a user to the board by email with a chosen role, limiting the roles on offer by the
 * plan's license counts. onActivityCreated binds the fragment as the layout's listener, gets its
 * MemberInviteViaEmailModel and observes loading, view events, plan info and invite errors. Plan
 * info fills the free and paid license labels, and isOutOfLicense then sets which roles can be
 * picked. onSubmit checks the trimmed email before asking the view model to invite. On success the
 * field is cleared, the host returns to search and its result becomes RESULT_OK.
 */
package com.telrorex.renewal.ui.members.add;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatEditTextPassword;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.databinding.FragmentAddMemberEmailBinding;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.members.MemberInviteViaEmailModel;

import java.util.ArrayList;

public class MemberInviteViaEmailFragment extends BaseAddMemberFragment<FragmentAddMemberEmailBinding>
        implements MemberInviteViaEmailListener, Observer<Event<String, String>>, CompatEditTextPassword.OnPasteListener {
    /**
     * Shared instance, also held in AddMemberActivity's fragment array.
     */
    private static MemberInviteViaEmailFragment instance;

    private MemberInviteViaEmailModel viewModel;

    public MemberInviteViaEmailFragment() {
    }

    public static MemberInviteViaEmailFragment getInstance() {
        if (instance == null) {
            instance = new MemberInviteViaEmailFragment();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Layout callbacks reach onClose and onSubmit through this listener.
        getBinding().setListener(this);

        viewModel = ViewModelProviders.of(this).get(MemberInviteViaEmailModel.class);


        viewModel.getLoadingLiveData().observe(this, isLoading -> showLoading(isLoading));
        viewModel.getViewEventLiveData().observe(this, this);
        // The pair's first item carries the free and paid license counts and may be null; the
        // second is a flag that hides the counts.
        viewModel.mPlanInfo.observe(this, data -> {
            // Paid license count is shown unless the flag is set or the plan is VIP
            if (data.second || viewModel.isVIPPlan())getBinding().paidLicense.setVisibility(View.GONE);
            else getBinding().paidLicense.setVisibility(View.VISIBLE);

            // With no counts, only the paid label's visibility changes and the role limits stay as
            // they were. Example: flag false, not VIP, free 3 and paid 0 fills both labels, then
            // isOutOfLicense enables every role with MEMBER checked because free is above 0.
            if (data.first == null) return;
            if (data.second) {
                getBinding().freeLicense.setVisibility(View.GONE);
            } else {
                if (viewModel.isVIPPlan())
                    getBinding().freeLicense.setText(getString(R.string.str_free_license_unlimited));
                else
                    getBinding().freeLicense.setText(String.format(getString(R.string.str_free_license), data.first.getFreeLicense()));
                getBinding().paidLicense.setText(String.format(getString(R.string.str_paid_license), data.first.getPaidLicense()));
            }

            isOutOfLicense();
        });

        // The pair holds the account name first and an error code second, and both must be
        // non-empty. joined_sso_error gets a titled base alert and other codes a plain alert, each
        // with text from getMessageError.
        viewModel.mErrorInviteUser.observe(this, data -> {
            if(TextUtils.isEmpty(data.first) || TextUtils.isEmpty(data.second))return;

            if (data.second.equals("joined_sso_error")) {
                DialogUtils.showBaseAlertDialog(getActivity(), getString(R.string.title_error),
                        getMessageError(data.second, data.first), false, true);
            } else {
                DialogUtils.showAlertDialog(getActivity(), getMessageError(data.second, data.first));
            }
        });


        getBinding().llnAboutRole.setOnClickListener(view -> openWebRoleAbout());
        getBinding().rltContent.setOnClickListener(view -> KeyBoardUtils.hideSoftKeyboard(getParentActivity()));
        setUpEmail();
        setUpRoleView();

        //text selection
        getBinding().edtEmail.setTextIsSelectable(true);
        getBinding().edtEmail.setOnPasteListener(this::onPaste);
    }

    /**
     * AddMemberActivity calls this on every switch to this screen, which can happen before
     * onActivityCreated has set viewModel, hence the null check.
     */
    public void getLisence() {
        if (viewModel == null) return;
        viewModel.getLicense();
    }

    /**
     * A VIP plan always allows every role with MEMBER preselected. Otherwise, once counts are
     * loaded, free 0 and paid 0 locks every role but VIEWER, and any remaining license re-enables
     * selection with MEMBER. Without counts the role view is left unchanged.
     */
    private void isOutOfLicense() {
        if (viewModel.isVIPPlan()) {
            getBinding().roleView.enableSelect();
            getBinding().roleView.setRoleChecked(ProjectRoleInf.MEMBER);
        } else if (viewModel.mPlanInfo.getValue() != null && viewModel.mPlanInfo.getValue().first != null) {
            // no free and no paid licenses left: only the viewer role can be assigned
            if (viewModel.mPlanInfo.getValue().first.getFreeLicense() <= 0 && viewModel.mPlanInfo.getValue().first.getPaidLicense() <= 0) {
                ArrayList<ProjectRoleInf> list = new ArrayList<>();
                list.add(ProjectRoleInf.PROJECT_MANAGER);
                list.add(ProjectRoleInf.MEMBER);
                list.add(ProjectRoleInf.SUB_MEMBER);
                list.add(ProjectRoleInf.NONMEMBER);
                getBinding().roleView.disableSelect(list);
                getBinding().roleView.setRoleChecked(ProjectRoleInf.VIEWER);
            } else {
                getBinding().roleView.enableSelect();
                getBinding().roleView.setRoleChecked(ProjectRoleInf.MEMBER);
            }
        }
    }

    @Override
    public void onPaste() {
        // Replaces the whole field with the trimmed text of the clipboard's first item and moves
        // the cursor to the end. A missing clip, item or text throws and is only logged, leaving
        // the field as it was.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            CharSequence pasteData = clipboard.getPrimaryClip().getItemAt(0).getText();
            getBinding().edtEmail.setText(pasteData.toString().trim());
            getBinding().edtEmail.setSelection(getBinding().edtEmail.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openWebRoleAbout() {
        // Opens the role help page through Utils.startActivityActionView with a view intent.
        Uri webaddress = Uri.parse("https://www.taskboard.example/userrole/");
        Intent gotoInternet = new Intent(Intent.ACTION_VIEW, webaddress);
        Utils.startActivityActionView(getParentActivity() , gotoInternet);
    }

    /**
     * Maps the four known codes to messages that name the account; any other code is returned
     * unchanged as the message text.
     */
    private String getMessageError(String error, String accountName) {
        switch (error) {
            case "user_existed":
                return getString(R.string.api_user_existed, accountName);
            case "user_invited":
                return getString(R.string.api_user_invited, accountName);
            case "sso_error":
                return getString(R.string.api_sso_error, accountName);
            case "joined_sso_error":
                return getString(R.string.api_has_been_already_joined_by_SSO, accountName);
        }
        return error;
    }

    private void setUpRoleView() {
        // For a board member the PROJECT_MANAGER option is removed before the license limits are
        // applied.
        if (ProjectMenuSharedData.getInstance().getBoard().isMember()) {
            getBinding().roleView.removeRoleOption(ProjectRoleInf.PROJECT_MANAGER);
        }
        isOutOfLicense();
    }

    private void setUpEmail() {

        // Touching the field shows the keyboard and clears any shown validation error; returning
        // false lets the field still handle the touch.
        getBinding().edtEmail.setOnTouchListener((v, event) -> {
            KeyBoardUtils.showSoftKeyboard(getBinding().edtEmail);
            getBinding().layoutEmail.setError(null);
            getBinding().layoutEmail.setErrorEnabled(false);
            return false;
        });

        // The Done key calls onSubmit; returning false leaves the action to default handling.
        getBinding().edtEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                this.onSubmit();
            }
            return false;
        });
    }

    /**
     * Hides the keyboard before switching the host back to the search screen.
     */
    @Override
    public void onClose() {
        KeyBoardUtils.hideSoftKeyboard(getActivity());
        getParentActivity().showFragment(MemberSearchInviteFragment.getInstance());
    }

    @Override
    public void onSubmit() {
        KeyBoardUtils.hideSoftKeyboard(getActivity());
        String email = getBinding().edtEmail.getText().toString().trim();

        // An invalid address shows the error under the field and sends no request.
        if (!Utils.isEmailValid(email)) {
            getBinding().layoutEmail.setErrorEnabled(true);
            getBinding().layoutEmail.setError(getString(R.string.msg_email_invalid));
            return;
        }
        // The role is whichever one the role view has checked, which isOutOfLicense may have
        // forced to VIEWER.
        viewModel.inviteMember(getBoardId(), email, getBinding().roleView.getRoleChecked());
    }

    @Override
    public void onChanged(@Nullable Event<String, String> event) {
        if (event == null) return;

        // Events with empty content are ignored.
        String type = event.getConentIfNotHandled();
        if (TextUtils.isEmpty(type)) return;
        switch (type) {
            case "SUCCESS":
                // Clears the field and its error so the shared instance starts empty next time,
                // then returns to search and sets RESULT_OK for the activity started with request
                // code 1.
                getBinding().edtEmail.setText("");
                getBinding().layoutEmail.setErrorEnabled(false);
                getBinding().layoutEmail.setError(null);
                onClose();
                getParentActivity().setResult(Activity.RESULT_OK);
                break;

            case "USER_EXCEEDED":
                // The exceeded message differs between a project manager of the current board and
                // any other role.
                if (ProjectMenuSharedData.getInstance().getBoard().isProjectManager())
                    DialogUtils.showAlertDialog(getActivity(), getContext().getString(R.string.exceeded_owner));
                else
                    DialogUtils.showAlertDialog(getActivity(), getContext().getString(R.string.exceeded_leader));
                break;

            case "API_ERROR":
                // API payloads go through ErrorUtils.getErrorString first; LOCAL_ERROR payloads
                // are shown as they are.
                String message = ErrorUtils.getErrorString(event.getPayload());
                DialogUtils.showAlertDialog(getActivity(), message);
                break;

            case "LOCAL_ERROR":
                DialogUtils.showAlertDialog(getActivity(), event.getPayload());
                break;

            default:
                break;
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_add_member_email;
    }
}
