/*
 * Runs the account deletion flow as a dialog holding a three-page pager. The step fragments reach
 * this host by casting their parent fragment and call showStep or cancel. They get the same
 * DeleteAccountViewModel from the provider scoped to this fragment. The view model's one-shot
 * events move the flow on: sent feedback jumps to the last step, a deleted account shows the
 * success dialog and closes this one, and errors raise an alert.
 */
package com.telrorex.renewal.ui.profile;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.DialogFragmentDeleteAccountBinding;
import com.telrorex.renewal.ui.base.BaseDialogFragmentBinding;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.Event;

/**
 * Hosts the three steps of deleting the account in a pager: what deletion means, the reasons
 * (sent as feedback), and the final agreement. The steps share this fragment's
 * DeleteAccountViewModel; once the account is gone the success dialog leads back to the login.
 */
public class DeleteAccountDialogFragment extends BaseDialogFragmentBinding<DialogFragmentDeleteAccountBinding>
        implements DeleteAccountListener {

    /**
     * Scoped to this dialog, so the step fragments that ask the provider of this fragment get the
     * same instance.
     */
    private DeleteAccountViewModel mViewModel;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.dialog_fragment_delete_account;
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(DeleteAccountViewModel.class);
        // The child fragment manager is used because the steps are nested in this dialog; only the
        // visible step is resumed.
        mBinding.viewPagerDeleteAccountFlow.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new DeleteAccountFirstStepFragment();
                    case 1:
                        return new DeleteAccountSecondStepFragment();
                    // Index 2, and any other index, gives the last step; getCount keeps the pager
                    // at three pages.
                    default:
                        return new DeleteAccountThirdStepFragment();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        mBinding.imgClose.setOnClickListener(v -> cancel());
        mViewModel.getLoadingLiveData().observe(this, loading -> showLoading(loading != null && loading));
        mViewModel.getViewEventLiveData().observe(this, this::handleEvent);
    }

    /** Moves the pager to the step at index (0 to 2). */
    public void showStep(int index) {
        mBinding.viewPagerDeleteAccountFlow.setCurrentItem(index);
    }

    @Override
    public void cancel() {
        dismiss();
    }

    private void handleEvent(Event<String, String> event) {
        // The first call consumes the event, and the switch then reads it again with peekContent,
        // so each event is handled once.
        if (event == null || event.getConentIfNotHandled() == null) return;
        switch (event.peekContent()) {
            case "CREATE_FEEDBACK_SUCCESS":
                showStep(2);
                break;
            case "DELETE_ACCOUNT_SUCCESS":
                // The success dialog is built on the activity before this dialog is dismissed, so
                // it outlives this one.
                DialogUtils.createDialogDeleteAccountSuccess(requireActivity());
                dismiss();
                break;
            case "API_ERROR":
                DialogUtils.showAlertDialog(requireActivity(), ErrorUtils.getErrorString(event.getPayload()));
                break;
            default:
                // Any other event with a non-empty payload shows that payload as the message.
                if (!TextUtils.isEmpty(event.getPayload())) {
                    DialogUtils.showAlertDialog(requireActivity(), event.getPayload());
                }
                break;
        }
    }
}
