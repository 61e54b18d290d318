/*
 * Collects the reasons for deleting the account and sends them, with the comment, as feedback
 * through the host's DeleteAccountViewModel. The confirm button follows the view model's
 * canConfirm flag, and back returns to the first step. The host moves on to the last step when the
 * feedback succeeds.
 */
package com.telrorex.renewal.ui.profile;

import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentDeleteAccountSecondStepBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of account deletion: the reasons (at least one) and a free comment, sent as
 * feedback before the last step.
 */
public class DeleteAccountSecondStepFragment extends BaseDataBindingFragment<FragmentDeleteAccountSecondStepBinding> {

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_delete_account_second_step;
    }

    @Override
    public void initData() {
        DeleteAccountDialogFragment host = (DeleteAccountDialogFragment) getParentFragment();
        // The provider is scoped to the host, not to this fragment, so this is the view model
        // whose events the host observes.
        DeleteAccountViewModel viewModel = ViewModelProviders.of(host).get(DeleteAccountViewModel.class);
        mBinding.setViewModel(viewModel);
        // Null counts as false, so the button stays disabled until the view model allows it; the
        // observer is tied to the view's lifecycle.
        viewModel.canConfirm.observe(getViewLifecycleOwner(), canConfirm -> mBinding.btnConfirm.setEnabled(canConfirm != null && canConfirm));
        mBinding.btnBack.setOnClickListener(v -> host.showStep(0));
        mBinding.btnConfirm.setOnClickListener(v ->
                viewModel.createFeedback(selectedReasons(), mBinding.edtComment.getText().toString().trim()));
    }

    /** The labels of the ticked reasons, joined by ", ". */
    private String selectedReasons() {
        // The order of this array sets the order of the reasons in the sent text.
        CheckBox[] boxes = {mBinding.cbNotEnoughFeatures, mBinding.cbHardUsability, mBinding.cbSlowSiteSpeed,
                mBinding.cbNotSecurity, mBinding.cbPlanExpensive, mBinding.cbNotOften, mBinding.cbChangeAccount,
                mBinding.cbChangeTool, mBinding.cbOthers};
        List<String> reasons = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) reasons.add(box.getText().toString());
        }
        // Example: with the first and last boxes ticked, the result is their two labels joined as
        // "label1, label2"; with no box ticked it is empty.
        return String.join(", ", reasons);
    }
}
