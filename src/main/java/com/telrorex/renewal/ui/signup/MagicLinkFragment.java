/*
 * Shows the magic-link confirmation layout. In initData it hides the soft keyboard when
 * KeyBoardUtils reports that the keyboard is showing. It has no other state or behaviour, and
 * newInstance takes no arguments.
 */
package com.telrorex.renewal.ui.signup;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentConfirmMagicLinkBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.utils.KeyBoardUtils;

public class MagicLinkFragment extends BaseDataBindingFragment<FragmentConfirmMagicLinkBinding> {

    public static MagicLinkFragment newInstance() {
        return new MagicLinkFragment();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_confirm_magic_link;
    }

    @Override
    public void initData() {
        if (KeyBoardUtils.isShowKeyBoard()) {
            KeyBoardUtils.hideSoftKeyboard(getActivity());
        }
    }
}
