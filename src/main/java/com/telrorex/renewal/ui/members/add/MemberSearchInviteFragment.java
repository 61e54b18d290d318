/*
 * Lists organization members that can be invited to the current board, searched by user name
 * through a paged view model. The list loads with an empty query at start and when the search is
 * closed, and again with the typed query on submit. Data-source observers route errors to
 * onChanged, toggle the empty-result text and the invite-by-email row, and rerun the current query
 * when asked to refresh. A tapped member opens the shared user-name invite fragment with that
 * member; a null member opens the email invite fragment.
 */
package com.telrorex.renewal.ui.members.add;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.databinding.FragmentSearchMemberInviteBinding;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.members.MemberSearchInviteViewModel;
import com.telrorex.renewal.viewmodel.members.MemberSearchInviteViewModelFactory;

public class MemberSearchInviteFragment extends BaseAddMemberFragment<FragmentSearchMemberInviteBinding> implements SearchView.OnQueryTextListener, MemberSearchInviteListener, Observer<Event<String, String>>, SearchView.OnCloseListener {

    private MemberSearchInviteViewModel mViewModel;
    private MemberSearchInviteAdapter adapter;
    private String mQuery;
    /**
     * Single shared instance, reused when the user-name fragment closes back to search.
     */
    private static MemberSearchInviteFragment instance;

    public static MemberSearchInviteFragment getInstance() {
        if (instance == null) {
            instance = new MemberSearchInviteFragment();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter has to exist before getData, whose observers call it, and mViewModel has to
        // exist before the first search.
        initAdapter();
        getData();
        getBinding().setListener(this);
        getBinding().svSearchUserName.setOnQueryTextListener(this);
        getBinding().svSearchUserName.setOnCloseListener(this);
        getOrganizationMember("");
        // In landscape the search view may span the full width; in portrait it is capped at the
        // dp_400 dimension.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.svSearchUserName.setMaxWidth(Integer.MAX_VALUE);
        } else {
            mBinding.svSearchUserName.setMaxWidth(Utils.getDimensionPixelSize(R.dimen.dp_400));
        }
    }

    @Override
    public boolean onClose() {
        // Method is called when escape search
        getOrganizationMember("");
        // Returning false keeps SearchView's default close handling.
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.svSearchUserName.setMaxWidth(Integer.MAX_VALUE);
        } else {
            mBinding.svSearchUserName.setMaxWidth(Utils.getDimensionPixelSize(R.dimen.dp_400));
        }
    }

    private void getData() {
        // The factory passes the application and the board id into the view model.
        mViewModel = ViewModelProviders.of(this, new MemberSearchInviteViewModelFactory(TelrorexApplication.getInstance(), getBoardId())).get(MemberSearchInviteViewModel.class);
        mViewModel.getDataSourceFactory().getDataSource().getError().observe(this, this);

        // The list stays visible even with no result, so the invite-by-email row can still show,
        // and the permission is checked again.
        mViewModel.getDataSourceFactory().getDataSource().isNoResult().observe(this, isNoResult -> {
            if (isNoResult) {
                getBinding().lvMemberSearch.setVisibility(View.VISIBLE);
                getBinding().txtEmptyResult.setVisibility(View.VISIBLE);
                adapter.checkShowInviteByEmail(canShowInviteByEmailButton());
            } else {
                getBinding().lvMemberSearch.setVisibility(View.VISIBLE);
                getBinding().txtEmptyResult.setVisibility(View.GONE);
            }
        });
        mViewModel.getIsRefreshData().observe(this, isRefreshData -> {
            if (isRefreshData != null && isRefreshData) {
                // Reloads using the last query that was kept.
                updateMembers();
            }
        });
        mViewModel.mShowInviteByEmail.observe(this, showInviteByEmail -> adapter.checkShowInviteByEmail(showInviteByEmail));

    }

    private void initAdapter() {
        adapter = new MemberSearchInviteAdapter(getContext(), canShowInviteByEmailButton());
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().lvMemberSearch.setLayoutManager(layoutManager);
        getBinding().lvMemberSearch.setAdapter(adapter);
    }

    private void getOrganizationMember(String query) {
        mQuery = query;
        // Each search returns a new LiveData that is observed, and the loading state is observed
        // again for the data source.
        mViewModel.excuteSearch(query).observe(this, list -> adapter.submitList(list));
        mViewModel.getDataSourceFactory().getDataSource().getLoading().observe(this, loading -> showLoading(loading != null && loading.booleanValue()));
    }

    public void updateMembers() {
        // A null or empty kept query falls back to an empty search.
        if (mQuery == null || TextUtils.isEmpty(mQuery)) {
            getOrganizationMember("");
            return;
        }
        getOrganizationMember(mQuery);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_search_member_invite;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        mQuery = query;
        getOrganizationMember(query);
        // Returning false lets SearchView run its default submit action after the search has
        // started.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone starts no search; only submit does.
        return false;
    }

    @Override
    public void onBackPress() {
        getParentActivity().finish();
    }

    @Override
    public void onItemClicked(Member member) {
        // A null member sends the user to the email invite screen.
        if (member == null) {
            getParentActivity().showFragment(MemberInviteViaEmailFragment.getInstance());
            return;
        }
        getParentActivity().showFragment(MemberInviteViaUserNameFragment.getInstance());
        // setMember is called only after showFragment, and it writes into that fragment's binding
        // and view model.
        MemberInviteViaUserNameFragment.getInstance().setMember(member);
    }

    @Override
    public void onChanged(Event<String, String> stringStringEvent) {
        if (stringStringEvent == null) return;
        String action = stringStringEvent.getConentIfNotHandled();
        if (TextUtils.isEmpty(action)) return;
        switch (action) {
            case "LOCAL_ERROR":
                // Both error kinds clear the loading indicator before a dialog is shown.
                showLoading(false);
                // Local errors show their payload text, and only when there is one.
                if (stringStringEvent.getPayload() != null) {
                    DialogUtils.showAlertDialog(getActivity(), stringStringEvent.getPayload());
                }
                break;
            case "API_ERROR":
                showLoading(false);
                String error = ErrorUtils.getErrorString(stringStringEvent.getPayload());
                DialogUtils.showAlertDialog(getActivity(), error);
                break;
        }
    }

    private boolean canShowInviteByEmailButton() {
        // The invite-by-email row depends on the board's canAddNewMemberEmail, both when the
        // adapter is built and on an empty result.
        return ProjectMenuSharedData.getInstance().getBoard().canAddNewMemberEmail();
    }
}
