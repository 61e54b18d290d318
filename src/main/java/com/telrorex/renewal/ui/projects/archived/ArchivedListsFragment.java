/*
 * Shows a board's archived task lists with search, pull-to-refresh and paged loading, and lets the
 * user delete or restore a list through confirmation dialogs. ArchivedListsViewModel owns the
 * list, and the adapter is handed that list. The view model reports outcomes as string-typed
 * events, which onChanged turns into adapter refreshes, an empty message or error dialogs.
 * Permissions come from the board in ProjectMenuSharedData: they are read once for the restore
 * menu and again on each delete or restore. initData has to run first, since it creates the view
 * model and, at its end, the adapter and scroll listener.
 */
package com.telrorex.renewal.ui.projects.archived;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.EndlessRecyclerViewScrollListener;
import com.telrorex.renewal.components.SpaceItemDecoration;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.databinding.FragmentArchivedTaskListBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.projects.ArchivedListsViewModel;

import java.util.List;

public class ArchivedListsFragment extends BaseDataBindingFragment<FragmentArchivedTaskListBinding> implements Observer<Event<String, String>>, PopupMenuArchivedListCallback {

    private ArchivedListsViewModel viewModel;
    private ArchivedListsAdapter mArchivedListsAdapter;
    private EndlessRecyclerViewScrollListener loadMoreListener;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_archived_task_list;
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this).get(ArchivedListsViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing id gives -1; with no arguments at all, setBoardId is not called.
            int boardId = bundle.getInt("EXTRA_BOARD_ID", -1);
            viewModel.setBoardId(boardId);
        }

        // The fragment is the lifecycle owner, so events stop arriving once it is destroyed.
        viewModel.getViewEventLiveData().observe(this, this);
        viewModel.getLoadingLiveData().observe(this, loading -> {
            // A null loading value counts as not loading.
            getBinding().swipeRefreshLayout.setRefreshing(loading != null && loading);

        });

        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> {
            // loadMoreListener is built in setupListTasks, which initData calls at its end, so it
            // exists before any refresh gesture.
            loadMoreListener.refresh();
            viewModel.refreshData();
        });

        getBinding().edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.hideSoftKeyboard(getActivity());

                String nameToSearch = mBinding.edtSearch.getText() != null ? mBinding.edtSearch.getText().toString() : "";
                // Whitespace-only input becomes empty, and an empty query is sent as null, the
                // same value the clear button sends.
                nameToSearch = nameToSearch.trim();
                viewModel.searchInArchivedList(TextUtils.isEmpty(nameToSearch) ? null : nameToSearch);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        // show the clear button only while the search field has text
        getBinding().edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                getBinding().btnClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
        getBinding().btnClear.setOnClickListener(v -> {
            // Clearing the text also fires onTextChanged above, which hides this button.
            getBinding().edtSearch.setText("");
            getBinding().edtSearch.clearFocus();
            viewModel.searchInArchivedList(null);
        });

        setupListTasks();
    }

    private void setupListTasks() {
        Board board = ProjectMenuSharedData.getInstance().getBoard();
        // Restore permission is read only once here; with no shared board the menu button is
        // hidden.
        mArchivedListsAdapter = new ArchivedListsAdapter(getActivity(), viewModel.getArchivedLists(), board != null && board.canRestoreArchiveList());
        mArchivedListsAdapter.setPopupCallback(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        getBinding().rcvResults.setLayoutManager(linearLayoutManager);
        getBinding().rcvResults.setAdapter(mArchivedListsAdapter);
        getBinding().rcvResults.addItemDecoration(new SpaceItemDecoration(Utils.getDimensionPixelSize(R.dimen.dp_22)
                , Utils.getDimensionPixelSize(R.dimen.dp_11)
                , Utils.getDimensionPixelSize(R.dimen.dp_18)
                , Utils.getDimensionPixelSize(R.dimen.dp_15)
        ));

        loadMoreListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore(final int page, final int totalItemsCount) {
                // The listener supplies the page number to fetch.
                viewModel.requestArchivedTasks(page);
            }

            @Override
            public int getFooterViewType(final int defaultNoFooterViewType) {
                // Returns the default it is given, so this list uses no footer view type.
                return defaultNoFooterViewType;
            }

            @Override
            public void onScrolling(final int dx, final int dy) {

            }
        };
        getBinding().rcvResults.addOnScrollListener(loadMoreListener);
    }


    @Override
    public void onChanged(final Event<String, String> event) {
        if (event == null)
            return;

        // A null or empty type is ignored, as is any type not listed below.
        String type = event.getConentIfNotHandled();
        if (TextUtils.isEmpty(type))
            return;

        switch (type) {
            case "LOAD_ARCHIVED_TASKS_SUCCESS":
                // notifyDataSetChanged redraws rows from the shared list, and notifyDataChange
                // closes any open row popup.
                mArchivedListsAdapter.notifyDataSetChanged();
                mArchivedListsAdapter.notifyDataChange();
                // With zero items the views keep their current visibility; the empty state appears
                // only on EMPTY_LIST.
                if (mArchivedListsAdapter.getItemCount() > 0) {
                    getBinding().rcvResults.setVisibility(View.VISIBLE);
                    getBinding().txtEmptyResult.setVisibility(View.GONE);
                }
                break;
            case "EMPTY_LIST":
                mArchivedListsAdapter.notifyDataChange();
                getBinding().rcvResults.setVisibility(View.GONE);
                getBinding().txtEmptyResult.setVisibility(View.VISIBLE);
                // getEmptyListMessage is protected, so a subclass can change this text.
                getBinding().txtEmptyResult.setText(getEmptyListMessage());
                break;
            case "API_ERROR":
                String errorMessage = ErrorUtils.getErrorString(event.getPayload());

                // When the shared board is set, a non-member gets a dialog that closes the
                // screen instead of a plain alert.
                Board sharedBoard = ProjectMenuSharedData.getInstance().getBoard();
                if (sharedBoard != null && sharedBoard.isNonMember()){
                    DialogUtils.createMessage(getActivity(), "", errorMessage,
                            ((dialog, which) -> {
                                // finish is skipped if the fragment is no longer attached when the
                                // button is pressed.
                                if (getActivity() != null ) getActivity().finish();
                            })
                    ).show();

                    // Returning here keeps the plain alert below from also showing.
                    return;
                }

                DialogUtils.showAlertDialog(getActivity(), errorMessage);
            default:
                break;
        }
    }

    protected String getEmptyListMessage() {
        return getString(R.string.archived_tasks_lists_list_empty);
    }

    @Override
    public void deleteArchivedList(final int position) {
        Board board = ProjectMenuSharedData.getInstance().getBoard();
        // With no shared board the permission check is skipped and the dialog still opens.
        if (board != null && !board.canDeleteArchiveList())
            return;

        List<ListB> lists = viewModel.getArchivedLists();
        // Guards against stale or -1 positions from the popup; in those cases nothing happens.
        if (position >= 0 && position < lists.size()) {
            final ListB archivedList = lists.get(position);
            String title = getString(R.string.str_delete_list);
            String content = getString(R.string.str_delete_list_content, archivedList.getName());
            String yes = getString(R.string.archived_dialog_delete);
            String no = getString(R.string.archived_dialog_cancel);
            DialogUtils.showAlertDialog(getActivity(),
                    title,
                    content,
                    yes,
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Deletes the ListB captured when the dialog opened, not whatever sits at
                        // that position now.
                        viewModel.deleteListB(archivedList);
                    },
                    no,
                    (dialog, which) -> dialog.dismiss()
            ).show();
        }
    }

    @Override
    public void restoreArchivedList(final int position) {
        Board board = ProjectMenuSharedData.getInstance().getBoard();
        // Same rule as delete: a missing board does not block restore, though the menu button is
        // hidden in that case.
        if (board != null && !board.canRestoreArchiveList())
            return;

        List<ListB> lists = viewModel.getArchivedLists();
        if (position >= 0 && position < lists.size()) {
            final ListB archivedList = lists.get(position);
            String title = getString(R.string.archived_list_restore_dialog_title);
            String content = getString(R.string.archived_list_restore_dialog_message, archivedList.getName());
            String yes = getString(R.string.archived_dialog_restore);
            String no = getString(R.string.archived_dialog_cancel);
            DialogUtils.showAlertDialog(getActivity(),
                    title,
                    content,
                    yes,
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Restores the list captured when the dialog opened.
                        viewModel.restoreListB(archivedList);
                    },
                    no,
                    (dialog, which) -> dialog.dismiss()
            ).show();
        }
    }
}
