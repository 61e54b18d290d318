/*
 * Hosts two tabs, my tasks and followed tasks, each in its own child fragment. initData builds a
 * TabViewPagerAdapter on the child fragment manager and attaches it to the ViewPager before
 * linking the tab strip to that pager, so the tabs are created from pages that already exist.
 */
package com.telrorex.renewal.ui.mytask;

import androidx.viewpager.widget.ViewPager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentMytaskBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.common.TabViewPagerAdapter;
import com.telrorex.renewal.ui.mytask.following.TaskFollowingTabFragment;
import com.telrorex.renewal.ui.mytask.mytask.MyTaskTabFragment;

public class MyTaskFragment extends BaseDataBindingFragment<FragmentMytaskBinding> {

    public MyTaskFragment() {
    }

    @Override
    public void initData() {
        setupViewPager(mBinding.viewpager);
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    private void setupViewPager(ViewPager viewPager) {
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new MyTaskTabFragment(), getString(R.string.tabname_mytask));
        adapter.addFragment(new TaskFollowingTabFragment(), getString(R.string.tabname_followingtask));
        viewPager.setAdapter(adapter);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_mytask;
    }


}
