/*
 * Base for add-member fragments that gives them the board id by casting the host activity to
 * AddMemberActivity, so these fragments need that host.
 */
package com.telrorex.renewal.ui.members.add;

import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.ui.base.BaseDataBindingFragment;

abstract public class BaseAddMemberFragment<V extends ViewDataBinding> extends BaseDataBindingFragment<V> {
    protected AddMemberActivity getParentActivity() {
        return (AddMemberActivity) getActivity();
    }

    protected int getBoardId() {
        return getParentActivity().getBoardId();
    }

    @Override
    public void initData() {

    }
}
