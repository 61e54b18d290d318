package com.telrorex.renewal.ui.members.add;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentAddMemberEmailBinding;

/**
 * Single shared instance, reached through getInstance. The constructor is public only so that the
 * fragment manager can rebuild a restored fragment.
 */
public class AddMemberViaEmailFragment extends BaseAddMemberFragment<FragmentAddMemberEmailBinding> {
    private static AddMemberViaEmailFragment instance;
    public AddMemberViaEmailFragment(){}
    public static AddMemberViaEmailFragment getInstance() {
        if (instance == null) {
            instance = new AddMemberViaEmailFragment();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_add_member_email;
    }
}
