/*
 * Shows paged task search results inside a condition-search parent fragment, sharing an
 * activity-scoped SearchViewModel with that parent. initData wires the view model, the result list
 * with its endless-scroll listener, and the keyword, filter-type and project-filter controls. The
 * view model then drives the screen through loading, board and string events, which onChanged
 * turns into list updates, errors or the empty view. Searching, pull-to-refresh and a RESULT_OK
 * return from task detail each clear the shared result list and reset the scroll listener before
 * asking the view model for data. Popup, dialog, focus and scroll state go into the bundle and are
 * replayed in onViewStateRestored and onResume.
 */
package com.telrorex.renewal.ui.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CommentEditText;
import com.telrorex.renewal.components.EndlessRecyclerViewScrollListener;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.databinding.FragmentSearchBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Observes view-model string events, receives result-item clicks, handles the search button click
 * and listens for back-key events from the project name field.
 */
public class SearchResultFragment extends BaseDataBindingFragment<FragmentSearchBinding> implements
        Observer<Event<String, String>>, TaskItemSearchResultCallback, View.OnClickListener,
        CommentEditText.KeyImeChange {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onViewStateRestored; their flags
     * are acted on in onResume.
     */
    private static final String EXTRA_SHOW_ARCHIVED_DIALOG = "EXTRA_SHOW_ARCHIVED_DIALOG";
    private static final String EXTRA_POSITION_SCROLL_TO = "EXTRA_POSITION_SCROLL_TO";
    private static final String EXTRA_SHOW_SELECT_PROJECT_DIALOG = "EXTRA_SHOW_SELECT_PROJECT_DIALOG";
    private static final String EXTRA_FOCUS_SEARCH_PROJECT = "EXTRA_FOCUS_SEARCH_PROJECT";
    private static final String EXTRA_EDIT_KEYWORD = "EXTRA_EDIT_KEYWORD";
    private static final String EXTRA_SHOW_NO_RESULT_DIALOG = "EXTRA_SHOW_NO_RESULT_DIALOG";
    private static final String EXTRA_SHOW_FILTER = "EXTRA_SHOW_FILTER";
    /**
     * Restored UI state; these stay zero or false on a first creation, so onResume then restores
     * nothing.
     */
    private int mPositionScrollTo;
    private boolean mIsShowSelectProject;
    private boolean mIsShowingFilter;
    private boolean mIsFocusKeyWord;
    private boolean mIsFocusSearchProject;
    private FilterPopupMenu popupWindow;
    private AlertDialog mArchivedDialog;
    private List<String> listTitle = new ArrayList<>();
    private List<Integer> listID = new ArrayList<>();
    private int mPositionLabel = 0;
    private int mPosition = 0;
    private FilterProjectAdapter filterProjectAdapter;
    private EndlessRecyclerViewScrollListener loadMoreListener;
    private SearchViewModel mViewModel;
    private ListResultTasksAdapter mTasksAdapter;
    /**
     * Backing list handed to filterProjectAdapter; filterProjects rebuilds it in place, so it must
     * be cleared and refilled rather than reassigned, or the adapter would keep showing the old
     * list.
     */
    private List<Board> filtedBoards = new ArrayList<>();
    /**
     * Request code for task detail; a RESULT_OK reply under this code resets and reloads the
     * results.
     */
    public static final int REFRESH_DATA_RESULT = 101;
    /**
     * Localized display names and English values of the same filter_type array, matched by index;
     * titleToParam and setUpView rely on that alignment.
     */
    private String mFilterNames[];
    private String mFilterValues[];
    private int selectedFilterIndex;


    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initData() {
        // Scoped to the activity, so the parent fragment and this one read and write the same
        // keyword, board, filter and result list.
        mViewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
        KeyBoardUtils.hideSoftKeyboard(getActivity());
        getBinding().setModel(mViewModel);
        if (getParentFragment() instanceof ConditionSearchFragment) {
            // The parent stops observing view events so only this fragment reacts to search
            // results, and its input fields lose focusability while the results are on top.
            mViewModel.getViewEventLiveData().removeObserver((ConditionSearchFragment) getParentFragment());
            ((ConditionSearchFragment) getParentFragment()).mBinding.edtKeyword.setFocusable(false);
            ((ConditionSearchFragment) getParentFragment()).mBinding.edtSelectProject.setFocusable(false);
        }
        mBinding.txtTitle.setText(getString(R.string.str_search_in, UserManager.getInstance().getOrganizationName()));

        // Non-English titles are cut in the middle and English titles at the end when the
        // organization name is too long.
        if (!UserManager.getInstance().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            mBinding.txtTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        } else {
            mBinding.txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
        initListResults();
        setUpView();
    }

    private void hideOrShowRefreshLayout() {
        if (getBinding().edtSearch.getText() != null && getBinding().edtSearch.getText().toString().isEmpty()) {
            getBinding().swipeRefreshLayout.setEnabled(false);
        } else {
            getBinding().swipeRefreshLayout.setEnabled(true);
        }

    }

    @Override
    public void onChanged(final Event<String, String> stringEvent) {
        // A null event or an empty content string is ignored.
        if (stringEvent == null) {
            return;
        }
        String content = stringEvent.getConentIfNotHandled();
        String payload = stringEvent.getPayload();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Undoes the setClickable(false) done in onClick once any non-empty event arrives.
        getBinding().btnSearch.setClickable(true);
        switch (content) {
            case "API_ERROR":
                showLoading(false);
                String errorMessage = ErrorUtils.getErrorString(stringEvent.getPayload());
                DialogUtils.showAlertDialog(getActivity(), errorMessage);
                break;
            case "LOCAL_ERROR":
                showLoading(false);
                break;
            case "SEARCH SUCCESS":
                // The empty view is only hidden here when results exist; EMPTY_LIST is what shows
                // it.
                if (mViewModel.getListResult().size() > 0) {
                    showEmptyResult(false);
                }
                // Page 1 is a fresh search, so the whole list is redrawn; on later pages the
                // payload is the count of appended items, e.g. 40 results with payload "20"
                // inserts range (20, 20). A non-numeric payload there makes parseInt throw.
                if (loadMoreListener != null && loadMoreListener.getCurrentPage() == 1) {
                    mTasksAdapter.notifyDataSetChanged();
                } else {
                    int size = Integer.parseInt(payload);
                    int positionStart = mViewModel.getListResult().size() - size;
                    mTasksAdapter.notifyItemRangeInserted(positionStart, size);
                }
                break;
            case "EMPTY_LIST":
                showEmptyResult(true);
                break;
        }
    }

    @Override
    public void onClickItemTaskSearch(final Task task) {
        // Started for a result so onActivityResult can reload the list when the detail screen
        // reports a change.
        startActivityForResult(TaskDetailActivity.getIntent(getActivity(), task.getTaskId(),
                task.getBoardId(), false), REFRESH_DATA_RESULT);
    }

    private void initListResults() {
        // The adapter wraps the view model's own list, so every clear or append there needs a
        // matching notify call here.
        mTasksAdapter = new ListResultTasksAdapter(mViewModel.getListResult());
        mTasksAdapter.setTaskItemCallback(this);
        mTasksAdapter.setViewModel(mViewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getBinding().rvSearchResult.setLayoutManager(layoutManager);
        getBinding().rvSearchResult.setAdapter(mTasksAdapter);
        // Each scroll past the end asks the view model for the next page; its results come back as
        // a SEARCH SUCCESS event.
        loadMoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount) {
                mViewModel.getListSearch(page);
            }

            @Override
            public int getFooterViewType(final int defaultNoFooterViewType) {
                return defaultNoFooterViewType;
            }

            @Override
            public void onScrolling(final int dX, final int dY) {
            }
        };
        getBinding().rvSearchResult.addOnScrollListener(loadMoreListener);
        getBinding().swipeRefreshLayout.setOnRefreshListener(this::onResetData);
    }

    private void onResetData() {
        KeyBoardUtils.hideSoftKeyboard(getActivity());
        getBinding().edtSearch.clearFocus();
        String currentKeyword = getBinding().edtSearch.getText() == null ? "" : getBinding().edtSearch.getText().toString();
        // With an empty keyword, a pull-to-refresh only stops the spinner and loads nothing.
        if (TextUtils.isEmpty(currentKeyword) && getBinding().swipeRefreshLayout.isRefreshing()) {
            getBinding().swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (loadMoreListener == null) {
            return;
        }
        // The list is cleared and the page counter reset before refreshData, so later load-more
        // calls restart from the first page instead of appending to stale data.
        mViewModel.getListResult().clear();
        mTasksAdapter.notifyDataSetChanged();
        loadMoreListener.refresh();
        mViewModel.refreshData();
    }


    private void selectFilterType() {
        KeyBoardUtils.hideSoftKeyboard(getActivity());
        // A new popup is built on every call; the negative offset equal to the anchor height makes
        // it open over the filter field instead of below it.
        popupWindow = new FilterPopupMenu(getActivity());
        popupWindow.setAnchorView(getBinding().spFilter);
        popupWindow.setVerticalOffset(-mBinding.spFilter.getHeight());
        popupWindow.setSelectedItemIndex(selectedFilterIndex);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 only dismisses; any other position stores its value as the filter type
            // and shows its label.
            if (position > 0) {
                mViewModel.setFilterType(popupWindow.getItemValue(position));
                selectedFilterIndex = position - 1;
                getBinding().spFilter.setText(popupWindow.getItem(position));
            }
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    private void setUpView() {
        // Restores the keyword kept in the shared view model, e.g. after recreation.
        getBinding().edtSearch.setText(mViewModel.getKeyWord());
        getBinding().imgClearSearch.setOnClickListener(view -> {
            backAndClearConditionSearch();
        });
        mBinding.edtProjectName.setKeyImeChangeListener(this);
        // The loading LiveData drives the pull-to-refresh spinner directly.
        mViewModel.getLoadingLiveData().observe(this, getBinding().swipeRefreshLayout::setRefreshing);
        mViewModel.getViewEventLiveData().observe(this, this);
        mViewModel.getBoardLiveData().observe(this, boardList -> {
            // Board id -1 stands for all projects; otherwise the label takes the title of the
            // board whose id matches the selected one, and stays unchanged if none matches.
            if ((int)mViewModel.getBoard().first == -1){
                getBinding().tvProjectLabel.setText(getString(R.string.str_all_project));
                getBinding().tvFullProjectLabel.setText(getString(R.string.str_all_project));
            }
            else{
                for (int i = 0; i < boardList.size(); i++) {
                    Board board = boardList.get(i);
                    if (board.getId() == (int) mViewModel.getBoard().first) {
                        getBinding().tvProjectLabel.setText(board.getTitle());
                        getBinding().tvFullProjectLabel.setText(board.getTitle());
                    }
                }
            }
            // Re-runs the project filter with the current query so the panel reflects the new
            // board list.
            filterProjects(mBinding.edtProjectName.getText() == null ? "" : mBinding.edtProjectName.getText().toString());
        });
        getBinding().spFilter.setOnClickListener(view -> selectFilterType());
        getBinding().btnSearch.setOnClickListener(this);
        getBinding().edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Search is enabled only when the trimmed keyword is non-empty, so "   " keeps it
                // disabled.
                getBinding().btnSearch.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        // Maps the stored filter value back to a label: empty gives index 0, FILTER_TYPE_TITLE
        // gives index 1, anything else is matched case-insensitively against the English values
        // from index 1; no match leaves label and index unchanged.
        String filterValue = mViewModel.getFilterType();
        mFilterNames = getResources().getStringArray(R.array.filter_type);
        // English values give a comparison that does not depend on the UI language.
        mFilterValues = Utils.getListStringByLocal(R.array.filter_type, "en");

        if (TextUtils.isEmpty(filterValue)){
            getBinding().spFilter.setText(mFilterNames[0]);
            selectedFilterIndex = 0;
        }else if(Constants.FILTER_TYPE_TITLE.equals(filterValue)){
            getBinding().spFilter.setText(mFilterNames[1]);
            selectedFilterIndex = 1;
        }else{
            for (int i = 1; i < mFilterValues.length; i++) {
                if (filterValue.equalsIgnoreCase(mFilterValues[i])) {
                    getBinding().spFilter.setText(mFilterNames[i]);
                    selectedFilterIndex = i;
                    break;
                }
            }
        }

        setupProjectFilter();
    }

    private void setupProjectFilter() {

        getBinding().tvProjectLabel.setOnClickListener(v -> {
            getBinding().rlFilterProjects.setVisibility(View.VISIBLE);
        });
        // Collapsing clears the query, which through the text watcher refills the list with every
        // board.
        getBinding().imgCollapse.setOnClickListener(v -> {
            getBinding().rlFilterProjects.setVisibility(View.GONE);
            getBinding().edtProjectName.setText("");
        });

        filterProjectAdapter = new FilterProjectAdapter(getActivity(), filtedBoards);
        filterProjectAdapter.setSelectedBoard((int) mViewModel.getBoard().first);
        // Picking a board stores its id and title in the view model, marks it selected, updates
        // both labels, closes the panel and clears the query.
        filterProjectAdapter.setItemClickedListener((itemIndex) -> {
            Board board = filtedBoards.get(itemIndex);
            mViewModel.setBoard(new Pair<>(board.getId(), board.getTitle()));
            filterProjectAdapter.setSelectedBoard(board.getId());
            filterProjectAdapter.notifyDataSetChanged();
            getBinding().tvProjectLabel.setText(board.getTitle());
            getBinding().tvFullProjectLabel.setText(board.getTitle());
            getBinding().rlFilterProjects.setVisibility(View.GONE);
            getBinding().edtProjectName.setText("");
        });
        getBinding().rcvProjects.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rcvProjects.setAdapter(filterProjectAdapter);

        getBinding().edtProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                filterProjects(s.toString());
            }
        });
    }

    /**
     * Blank input lists the all-projects entry (id -1) followed by every board. Other input keeps
     * boards whose lowercased title contains the lowercased query, then puts the all-projects
     * entry first if its title matches the trimmed query; e.g. query "ap" over "App" and "Web"
     * keeps only "App".
     */
    private void filterProjects(String projectName) {
        filtedBoards.clear();
        Board defaultBoard = new Board();
        defaultBoard.setId(-1);
        defaultBoard.setTitle(getString(R.string.str_all_project));

        if (projectName == null || TextUtils.isEmpty(projectName.trim())) {
            List<Board> boardList = mViewModel.getBoardLiveData().getValue();
            filtedBoards.add(defaultBoard);
            if (boardList != null) {
                filtedBoards.addAll(boardList);
            }
        } else {
            List<Board> boardList = mViewModel.getBoardLiveData().getValue();
            for (int i = 0; boardList != null && i < boardList.size(); i++) {
                if (boardList.get(i).getTitle().toLowerCase().contains(projectName.toLowerCase())) {
                    filtedBoards.add(boardList.get(i));
                }
            }
            if (defaultBoard.getTitle().toLowerCase().contains(projectName.trim().toLowerCase())) {
                filtedBoards.add(0, defaultBoard);
            }
        }
        // Guards calls that arrive before setupProjectFilter has created the adapter.
        if (filterProjectAdapter != null) {
            filterProjectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes an open filter popup or project panel and returns true. Otherwise it clears the
     * condition search, pops the back stack and returns false.
     */
    public boolean onBackPressed() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        } else if (getBinding().rlFilterProjects.getVisibility() == View.VISIBLE) {
            getBinding().rlFilterProjects.setVisibility(View.GONE);
            getBinding().edtProjectName.setText("");
            return true;
        }

        // Nothing was open to close, so back leaves the results screen.
        backAndClearConditionSearch();
        return false;
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.btnSearch) {
            // Stays unclickable until onChanged receives the next event.
            getBinding().btnSearch.setClickable(false);
            mViewModel.getListResult().clear();
            mTasksAdapter.notifyDataSetChanged();
            KeyBoardUtils.hideSoftKeyboard(getActivity());
            getBinding().edtSearch.clearFocus();
            String currentKeyword = getBinding().edtSearch.getText().toString();
            if (TextUtils.isEmpty(currentKeyword) && getBinding().swipeRefreshLayout.isRefreshing()) {
                getBinding().swipeRefreshLayout.setRefreshing(false);
                return;
            }
            // Resets paging, stores the keyword in the shared view model and requests the first
            // page.
            loadMoreListener.refresh();
            mViewModel.setKeyWord(currentKeyword);
            mViewModel.getListSearch(1);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REFRESH_DATA_RESULT && resultCode == Activity.RESULT_OK) {
            onResetData();
        }
    }

    private void showEmptyResult(boolean isVisibility) {
        // The list and the empty view are always shown one at a time.
        getBinding().rvSearchResult.setVisibility(isVisibility ? View.GONE : View.VISIBLE);
        getBinding().llEmpty.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the scroll runs after layout, when the restored offset can be reached.
        mBinding.scrollView.post(() -> mBinding.scrollView.scrollTo(0, mPositionScrollTo));
        if (mIsShowSelectProject) {
            // The panel and then the project field's focus and keyboard are restored after 300 ms
            // delays each.
            mBinding.rlFilterProjects.postDelayed(() -> {
                mBinding.rlFilterProjects.setVisibility(View.VISIBLE);
                if (mIsFocusSearchProject) {
                    mBinding.edtProjectName.postDelayed(() -> {
                        mBinding.edtProjectName.requestFocus();
                        KeyBoardUtils.showSoftKeyboard(mBinding.edtProjectName);
                    }, 300);
                }
            }, 300);
        }
        if (mIsShowingFilter) {
            // Posted so the anchor is laid out; selectFilterType reads its height for the offset.
            mBinding.cvConditions.post(() ->
                    selectFilterType()
            );
        }
        // Shows the empty view when loading has finished and no results exist; a null loading
        // value means no load has run, so nothing is shown.
        if (mViewModel.getLoadingLiveData().getValue() != null && mViewModel.getListResult().isEmpty() && !mViewModel.getLoadingLiveData().getValue()) {
            showEmptyResult(true);
        }
        if (mIsFocusKeyWord) {
            mBinding.edtSearch.postDelayed(() -> {
                mBinding.edtSearch.requestFocus();
                KeyBoardUtils.showSoftKeyboard(mBinding.edtSearch);
            }, 300);
        }
    }

    /**
     * Clears the parent's conditions, leaves this screen through the back stack and wipes the
     * search data in the shared view model.
     */
    private void backAndClearConditionSearch() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof ConditionSearchFragment) {
            ((ConditionSearchFragment) fragment).clearConditionSearch();
        }
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
        mViewModel.clearSearchData();
    }

    private boolean checkArchivedObject() {
        for (int i = 0; i < filtedBoards.size(); i++) {
            if ((int) mViewModel.getBoard().first == filtedBoards.get(i).getId()) {
                return false;
            }
        }
        return true;
    }

    private void showDialogArchivedProject() {
        if (getActivity() != null) {
            // Confirming the archived-project dialog leaves the search screen.
            mArchivedDialog = DialogUtils.createDialogOk(getActivity(), R.string.str_empty, R.string.str_this_project_archived,
                    (dialog, which) -> backAndClearConditionSearch());
            mArchivedDialog.show();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle means a first creation, so no state is restored.
        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.getBoolean(EXTRA_SHOW_ARCHIVED_DIALOG)) {
            showDialogArchivedProject();
        }
        mPositionScrollTo = savedInstanceState.getInt(EXTRA_POSITION_SCROLL_TO);
        mIsShowSelectProject = savedInstanceState.getBoolean(EXTRA_SHOW_SELECT_PROJECT_DIALOG);
        mIsFocusSearchProject = savedInstanceState.getBoolean(EXTRA_FOCUS_SEARCH_PROJECT);
        mIsFocusKeyWord = savedInstanceState.getBoolean(EXTRA_EDIT_KEYWORD);
        mIsShowingFilter = savedInstanceState.getBoolean(EXTRA_SHOW_FILTER);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Popup and dialog state is saved before the binding check; view-dependent values are
        // saved only while the binding exists.
        outState.putBoolean(EXTRA_SHOW_ARCHIVED_DIALOG, mArchivedDialog != null && mArchivedDialog.isShowing());
        outState.putBoolean(EXTRA_SHOW_FILTER, popupWindow != null && popupWindow.isShowing());
        if (mBinding == null) {
            return;
        }
        outState.putInt(EXTRA_POSITION_SCROLL_TO, mBinding.scrollView.getScrollY());
        outState.putBoolean(EXTRA_EDIT_KEYWORD, mBinding.edtSearch.isFocused());
        outState.putBoolean(EXTRA_SHOW_SELECT_PROJECT_DIALOG, mBinding.rlFilterProjects.getVisibility() == View.VISIBLE);
        outState.putBoolean(EXTRA_FOCUS_SEARCH_PROJECT, mBinding.edtProjectName.isFocused());
        // Keyword and filter are pushed into the view model so setUpView can restore them in the
        // recreated fragment.
        mViewModel.setKeyWord(mBinding.edtSearch.getText() == null ? "" : mBinding.edtSearch.getText().toString());
        mViewModel.setFilterType(titleToParam(mBinding.spFilter.getText().toString()));
    }
    /**
     * Turns a shown filter label back into its request value: index 1 gives FILTER_TYPE_TITLE,
     * other indexes the lowercased English value, e.g. the label at index 2 gives mFilterValues[2]
     * in lower case; an empty, index-0 or unknown label gives null.
     */
    private String titleToParam(String text){
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (int i = 1; i < mFilterNames.length; i++) {
            if (text.equals(mFilterNames[i])){
                if (i == 1) return Constants.FILTER_TYPE_TITLE;
                return mFilterValues[i].toLowerCase();
            }
        }
        return null;
    }
    @Override
    public void onKeyIme(int keyCode, KeyEvent event) {
        // Releasing back while the keyboard is open clears the project field's focus, so its focus
        // is not saved as active.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            mBinding.edtProjectName.clearFocus();
        }
    }
}
