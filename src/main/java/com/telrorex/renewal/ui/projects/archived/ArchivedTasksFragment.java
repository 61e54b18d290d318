/*
 * Shows one board's archived tasks in a searchable, paged list and reacts to string events from an
 * ArchivedTasksViewModel. initData reads the board id from the fragment arguments, gives it to the
 * view model, wires up loading, refresh, the search field and its clear button, and then builds
 * the list. The adapter is built over the view model's task list, and each success event redraws
 * it. A search sends the trimmed query, or null when the query is blank; clearing the field also
 * sends null.
 */
package com.telrorex.renewal.ui.projects.archived;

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
import com.telrorex.renewal.databinding.FragmentArchivedTaskListBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.projects.ArchivedTasksViewModel;

public class ArchivedTasksFragment extends BaseDataBindingFragment<FragmentArchivedTaskListBinding> implements Observer<Event<String, String>> {
    private ArchivedTasksAdapter mArchivedTasksAdapter;
    private EndlessRecyclerViewScrollListener loadMoreListener;
    private ArchivedTasksViewModel viewModel;

    @Override
    public void onChanged(final Event<String, String> event) {
        if (event == null) return;
        String action = event.getConentIfNotHandled();
        if (TextUtils.isEmpty(action)) return;

        switch (action) {
            case "API_ERROR":
                String message = ErrorUtils.getErrorString(event.getPayload());
                // The board shared through ProjectMenuSharedData decides which dialog appears.
                // When the user is not a member of that board, the message's button finishes the
                // host activity; any other API error gets a plain alert.
                Board sharedBoard = ProjectMenuSharedData.getInstance().getBoard();
                if (sharedBoard != null && sharedBoard.isNonMember()) {
                    DialogUtils.createMessage(getActivity(), "", message, (dialog, which) -> getActivity().finish()).show();
                } else {
                    DialogUtils.showAlertDialog(getActivity(), message);
                }
                break;
            // Hides the list and shows the text from getEmptyListMessage in its place.
            case "EMPTY_LIST":
                getBinding().rcvResults.setVisibility(View.GONE);
                getBinding().txtEmptyResult.setVisibility(View.VISIBLE);
                getBinding().txtEmptyResult.setText(getEmptyListMessage());
                break;
            // The views switch back only when at least one item exists; with zero items the list
            // and the empty text stay as the last event left them.
            case "LOAD_ARCHIVED_TASKS_SUCCESS":
                mArchivedTasksAdapter.notifyDataSetChanged();
                if (mArchivedTasksAdapter.getItemCount() > 0) {
                    getBinding().rcvResults.setVisibility(View.VISIBLE);
                    getBinding().txtEmptyResult.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Protected, so a subclass can override it to supply a different empty-list text.
     */
    protected String getEmptyListMessage() {
        return getString(R.string.archived_tasks_lists_task_empty);
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this).get(ArchivedTasksViewModel.class);
        // The board id comes from the arguments set by ArchivedTasksListsActivity and defaults to
        // -1 when the key is missing.
        final int boardId = getArguments().getInt(ArchivedTasksListsActivity.EXTRA_BOARD_ID, -1);
        viewModel.setBoardId(boardId);
        viewModel.getViewEventLiveData().observe(this, this);
        viewModel.getLoadingLiveData().observe(this, b -> getBinding().swipeRefreshLayout.setRefreshing(b != null && b));
        // The scroll listener's refresh is called before the view model reloads. This lambda only
        // runs on a user pull, after setupListTasks has assigned loadMoreListener.
        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> {
            loadMoreListener.refresh();
            viewModel.refreshData();
        });
        // Only the search action is handled. The query is trimmed, so "  foo " becomes "foo", and
        // a blank query becomes null. Returning false lets the default editor action handling run
        // as well.
        getBinding().edtSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.hideSoftKeyboard(getActivity());
                String query = getBinding().edtSearch.getText().toString().trim();
                viewModel.searchInArchivedTasks(TextUtils.isEmpty(query) ? null : query);
            }
            return false;
        });
        getBinding().edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible exactly while the field contains text.
                getBinding().btnClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // setText("") also triggers onTextChanged, which hides the clear button. The search with
        // null then brings back the unfiltered results.
        getBinding().btnClear.setOnClickListener(view -> {
            getBinding().edtSearch.setText("");
            getBinding().edtSearch.clearFocus();
            viewModel.searchInArchivedTasks(null);
        });
        setupListTasks();
    }

    private void setupListTasks() {
        mArchivedTasksAdapter = new ArchivedTasksAdapter(viewModel.getArchivedTasks(), getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        getBinding().rcvResults.setLayoutManager(linearLayoutManager);
        getBinding().rcvResults.setAdapter(mArchivedTasksAdapter);
        // Spacing around each row is taken from four dimension resources.
        getBinding().rcvResults.addItemDecoration(new SpaceItemDecoration(Utils.getDimensionPixelSize(R.dimen.dp_36), Utils.getDimensionPixelSize(R.dimen.dp_15), Utils.getDimensionPixelSize(R.dimen.dp_20), Utils.getDimensionPixelSize(R.dimen.dp_15)));
        // Each page number that the listener reports goes to requestArchivedTasks, and scroll
        // deltas and footer views are not used.
        loadMoreListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onScrolling(int dX, int dY) {
            }

            @Override
            public void onLoadMore(final int page, final int totalItemsCount) {
                viewModel.requestArchivedTasks(page);
            }

            @Override
            public int getFooterViewType(final int defaultNoFooterViewType) {
                return defaultNoFooterViewType;
            }
        };
        getBinding().rcvResults.addOnScrollListener(loadMoreListener);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_archived_task_list;
    }

}
