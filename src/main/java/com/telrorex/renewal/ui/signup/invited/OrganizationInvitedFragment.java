/*
 * Lets a signing-up user either accept invitations to existing organizations or type a new
 * organization name, chosen with a radio group, and gates the Next button on that choice. The
 * activity-scoped SignUpViewModel loads the invitations and announces them through an event. The
 * adapter reports selection changes back through checkListSelected, and a text watcher checks the
 * typed name. onNext writes the selected ids or the name into the view model, then either shows
 * the info step or submits the signup.
 */
package com.telrorex.renewal.ui.signup.invited;

import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.RadioGroupPlus;
import com.telrorex.renewal.components.SimpleTextChangeListener;
import com.telrorex.renewal.databinding.FragmentInviedOriganizationBinding;
import com.telrorex.renewal.ui.base.BaseActivity;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.signup.SignupInfoFragment;
import com.telrorex.renewal.utils.ValidateUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;

import java.util.List;

public class OrganizationInvitedFragment extends BaseDataBindingFragment<FragmentInviedOriganizationBinding>
        implements RadioGroupPlus.OnCheckedChangeListener, NavigationOrganizationInvited, Observer<Event<String, String>> {
    private OrganizaitonInvitedAdapter mAdapter;
    private SignUpViewModel viewModel;
    /**
     * True while the invitations option is picked. onNext uses it to choose which data to send.
     */
    private boolean isInvited;
    /**
     * The last selection state the adapter reported, kept so that switching back to invitations
     * restores the Next button.
     */
    private boolean isSelected;

    private static String EXTRA_TOKEN_MAGIC_LINK;
    private boolean isFirst;

    public static OrganizationInvitedFragment newInstance() {
        return new OrganizationInvitedFragment();
    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_invied_origanization;
    }

    @Override
    public void initData() {
        getBinding().setNavigation(this);
        // Scoped to the activity, so the same view model and its signup data are shared with the
        // other screens hosted in that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(SignUpViewModel.class);
        viewModel.getViewEventLiveData().observe(this, this);
        viewModel.getOrganizationInvited();
        setUpViews();
    }

    private void setUpViews() {
        // Passes the view model's list itself, not a copy, so notifyDataSetChanged on the success
        // event redraws whatever that list then holds.
        mAdapter = new OrganizaitonInvitedAdapter(getContext(), viewModel.getInviedList(), this);
        getBinding().rdGroup.setOnCheckedChangeListener(this::onCheckedChanged);
        isInvited = true;
        getBinding().rdInvitedOrg.setChecked(true);
        getBinding().rdCreateOrg.setChecked(false);
        getBinding().rclInvitedOrg.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rclInvitedOrg.setAdapter(mAdapter);
        getBinding().inputOrgName.getEditText().addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                ValidateUtils.validateOrgName(getBinding().inputOrgName, s);
                // Next is enabled only for a name of 1 to 60 characters; for example, a
                // 61-character name disables it.
                if(TextUtils.isEmpty(s)) {
                    configBtnNext(false);
                    return;
                }

                if(s.toString().length() > 60) {
                    configBtnNext(false);
                    return;
                }

                configBtnNext(true);
            }
        });
    }

    @Override
    public void onChanged(@Nullable Event<String, String> event) {
        if (event == null)
            return;

        String value = event.peekContent();

        if (TextUtils.isEmpty(value))
            return;

        // Only the invitations-loaded event is handled. It redraws the rows and recomputes the
        // Next button from the current selection.
        switch (value) {
            case "SUCCESS_ORGANIZATION_INVITATIONS":
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                    mAdapter.checkListSelected();
                }
                break;

        }
    }

    private void showFragment(Fragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showFragment(R.id.container, fragment, fragment.getClass().getSimpleName());
        }
    }

    /**
     * isCheck true means the invitations option: the name field is disabled with a gray border and
     * the list is enabled. False reverses both.
     */
    private void configRadio(boolean isCheck) {
        getBinding().inputOrgName.getEditText().setEnabled(!isCheck);
        getBinding().inputOrgName.setError(null);
        getBinding().inputOrgName.getEditText().setBackgroundResource(isCheck ?
                R.drawable.drawable_edittext_gray_round_borders :
                R.drawable.drawable_edittext_blue_round_corners);
        getBinding().rclInvitedOrg.setEnabled(isCheck);
        mAdapter.setEnable(isCheck);
        mAdapter.notifyDataSetChanged();

        // Each mode restores its own Next rule: the cached selection for invitations, and the same
        // 1 to 60 length check the text watcher uses for a new name.
        if(isCheck) {
            configBtnNext(isSelected);
            return;
        }

        String value = getBinding().inputOrgName.getEditText().getText().toString();
        configBtnNext(!TextUtils.isEmpty(value) && value.length() <= 60);
        ValidateUtils.validateOrgNameLengthMax(getBinding().inputOrgName, getBinding().inputOrgName.getEditText().getText());
    }

    @Override
    public void onCheckedChanged(RadioGroupPlus group, int checkedId) {
        isInvited = R.id.rdInvitedOrg == checkedId;
        configRadio(R.id.rdInvitedOrg == checkedId);
    }


    @Override
    public void checkListSelected(boolean isSelected) {
        this.isSelected = isSelected;
        configBtnNext(isSelected);
    }

    /*------ NAVIGATION ------*/
    @Override
    public void onNext() {
        // Invitations mode clears the name and sends the selected ids. New-name mode sends the
        // typed name and null invitations, so only one of the two is filled.
        if(isInvited) {
            List<Integer> list = mAdapter.getListSelected();
            // The list is null only when the adapter's list is null. An empty selection still
            // proceeds with an empty list.
            if(list == null) {
                return;
            }
            viewModel.setOrganizationName("");
            viewModel.setAcceptInvitations(list);
        } else {
            String orgName = getBinding().inputOrgName.getEditText().getText().toString();
            viewModel.setOrganizationName(orgName);
            viewModel.setAcceptInvitations(null);
        }

        // Magic-link and invitation-link signups continue to the info screen, and other signups
        // are submitted here.
        if(viewModel.isSigUpWithMagicLink() || viewModel.isSigUpWithInvitaionLink()) {
            showFragment(SignupInfoFragment.newInstance());
            return;
        }

        viewModel.signUpAccount();

    }

    private void configBtnNext(boolean value) {
        getBinding().btnNext.setBackground(ContextCompat.getDrawable(getContext(),
                value ? R.drawable.drawable_button_blue_bg : R.drawable.drawable_button_gray_bg));

        // Disabling also drops the ripple foreground and makes the button ignore clicks.
        getBinding().btnNext.setForeground(value ? ContextCompat.getDrawable(getContext(),
                R.drawable.bg_ripper_state_blue)  : null);
        getBinding().btnNext.setClickable(value);
    }
}
