/*
 * Shows the board's members as a checkable assignee list inside a fragment hosted by
 * BoardDetailActivity. Tapping a member toggles its check and adds or removes an assignee filter
 * on the activity's filter listener. initData must fetch the listener and the member list from the
 * activity before it builds the adapter, because the adapter and its clicks read both.
 */
package com.telrorex.renewal.ui.boarddetail.filtercategory;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.DividerItemDecoration;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.databinding.FragmentAssigneeFilterBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.SingleTypeAdapter;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.viewmodel.boarddetail.BoardDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class FilterAssigneeFragment extends BaseDataBindingFragment<FragmentAssigneeFilterBinding> {
    private BoardDetailViewModel mViewModel;
    private OnFilterChangedListener mOnFilterChangedListener;
    /**
     * Replaced by the activity's list in initViewModel; the initial empty list is only a default.
     */
    private List<Member> memberList = new ArrayList<>();

    public static FilterAssigneeFragment newInstance() {
        Bundle args = new Bundle();
        FilterAssigneeFragment fragment = new FilterAssigneeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Must run first, because it assigns memberList and the filter listener that the adapter
        // and clicks use.
        initViewModel();
        initAdapter(memberList);
    }

    private void initAdapter(List<Member> item) {
        SingleTypeAdapter<Member> adapter = new SingleTypeAdapter<>(getActivity(), R.layout.item_assignee_filter);
        mBinding.rclAssignee.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With a null list the recycler gets a layout manager but no adapter, divider or click
        // presenter.
        if (item == null) {
            return;
        }
        adapter.addAll(item);
        mBinding.rclAssignee.setAdapter(adapter);
        mBinding.rclAssignee.addItemDecoration(new DividerItemDecoration(TelrorexApplication.getInstance(), this.getResources().getDimension(R.dimen.dp_80)));
        adapter.setPresenter(new ItemAdapterClickListener());
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(BoardDetailViewModel.class);
        // Assumes the host activity is a BoardDetailActivity; any other host throws
        // ClassCastException.
        BoardDetailActivity boardDetailActivity = (BoardDetailActivity) getActivity();
        mOnFilterChangedListener = boardDetailActivity.getOnFilterChangedListener();
        memberList = boardDetailActivity.getListMember();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_assignee_filter;
    }

    public class ItemAdapterClickListener implements BaseViewAdapter.Presenter {
        public void onItemClick(Member member) {
            Filter filter;
            // Id -1 is the no-assignee row, which becomes a NONE_ASSIGNEE marker filter; any other
            // id filters by that member.
            if (member.getId() == -1) {
                filter = new Filter(Filter.NONE_ASSIGNEE);
            } else {
                filter = new Filter(member.getId(), "");
            }
            // Removal relies on Filter.equals, so the rebuilt filter matches the one added when
            // the member was checked.
            if (member.isChecked()) {
                member.setChecked(false);
                mOnFilterChangedListener.removeFilter(filter);
            } else {
                member.setChecked(true);
                mOnFilterChangedListener.addFilter(filter);
            }
        }
    }
}
