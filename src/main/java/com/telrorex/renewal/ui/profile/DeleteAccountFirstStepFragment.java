package com.telrorex.renewal.ui.profile;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentDeleteAccountFirstStepBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;

/**
 * First step of account deletion: what deleting means; cancel or go on to the reasons.
 */
public class DeleteAccountFirstStepFragment extends BaseDataBindingFragment<FragmentDeleteAccountFirstStepBinding> {

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_delete_account_first_step;
    }

    @Override
    public void initData() {
        // The cast needs this step to be hosted as a page of DeleteAccountDialogFragment.
        DeleteAccountDialogFragment host = (DeleteAccountDialogFragment) getParentFragment();
        mBinding.btnCancel.setOnClickListener(v -> host.cancel());
        // Index 1 is the reasons step.
        mBinding.btnNext.setOnClickListener(v -> host.showStep(1));
    }
}
