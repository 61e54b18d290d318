/*
 * Drives a search screen where the user types a keyword, picks a project from an autocomplete
 * dropdown, picks a filter type, and then starts a search or replays one from the history list.
 * The fragment pushes these choices into an activity-scoped SearchViewModel, which runs the
 * search. The view model reports back as event strings to onChanged; on success a
 * SearchResultFragment is pushed onto the child back stack and the observer is removed until
 * clearConditionSearch adds it again. Board data from the view model is rebuilt by
 * setupDialogFilter into three index-aligned lists, which the search button, the focus handling
 * and the dropdown adapter all read. Dialog and focus state survive recreation through
 * onSaveInstanceState, onViewStateRestored and onResume.
 */
package com.telrorex.renewal.ui.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.common.FontLoader;
import com.telrorex.renewal.components.CommentEditText;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.SearchObject;
import com.telrorex.renewal.databinding.FragmentConditionSearchBinding;
import com.telrorex.renewal.databinding.ItemSelectProjectBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.search.SearchViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main search condition screen
 */
public class ConditionSearchFragment extends BaseDataBindingFragment<FragmentConditionSearchBinding>
        implements Observer<Event<String, String>>, CommentEditText.KeyImeChange {

    // filter type value for title search
    private String TAG_TITLE = "title";
    /**
     * Bundle keys that record whether each dialog was open and which field had focus, so
     * onViewStateRestored can reopen or refocus it.
     */
    private static final String EXTRA_SHOW_NO_RESULT_DIALOG = "EXTRA_SHOW_NO_RESULT_DIALOG";
    private static final String EXTRA_SHOW_ARCHIVED_DIALOG = "EXTRA_SHOW_ARCHIVED_DIALOG";
    private static final String EXTRA_SHOW_FILTER_DIALOG = "EXTRA_SHOW_FILTER_DIALOG";
    private static final String EXTRA_KEYBOARD = "EXTRA_KEYBOARD";
    private static final String EXTRA_EDIT_KEYWORD = "EXTRA_EDIT_KEYWORD";
    private static final String EXTRA_SHOW_SELECT_PROJECT_DIALOG = "EXTRA_SHOW_SELECT_PROJECT_DIALOG";
    /**
     * Index of the checked row in the filter dialog; showDialogFilterProject recomputes it from
     * the current label, and onViewStateRestored seeds it before reopening the dialog.
     */
    private int mPosition = 0;
    /**
     * Index into listType of the filter chosen last, set when the filter dialog reports a
     * position.
     */
    private int mPositionLabel = 0;
    private AlertDialog mNoResultDialog;
    private AlertDialog mArchivedProjectDialog;
    private AlertDialog mFilterProjectDialog;
    /**
     * listTitle and listID run in parallel with listBoard: index i of each describes the same
     * board, and index 0 is the synthetic all-projects entry.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Board> suggestions = new ArrayList<>();
    private List<Integer> listID = new ArrayList<>();
    private List<String> listType;
    /**
     * English-resolved copy of the filter_type array, read index by index alongside the localized
     * listType, so both must have the same order and length.
     */
    private String[] listTypeParams;
    private SearchViewModel mViewModel;
    private ListHistoryAdapter mHistoryAdapter;
    private ArrayAdapter<Board> adapter;
    /**
     * Set to true once a search is started, so the project text watcher does not reopen the
     * dropdown while the field changes; errors and clearConditionSearch set it back to false.
     */
    private boolean isClearSelectProject;
    private List<Board> listBoard = new ArrayList<>();

    // check if after onViewStateRestore, request focus element
    private boolean isFocusKeyWord;
    /**
     * isFocusKeyWord, isShowKeyboard and isFocusSelectProject are read from the saved bundle in
     * onViewStateRestored and acted on in onResume.
     */
    private boolean isShowKeyboard;
    private boolean isFocusSelectProject;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_condition_search;
    }

    @Override
    public void initData() {
        // The instance is kept across configuration changes, and the view model is scoped to the
        // activity, so search state outlives this fragment's view.
        setRetainInstance(true);
        mViewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
        // This fragment is its own observer of view events (see onChanged); SEARCH SUCCESS removes
        // it and clearConditionSearch registers it again.
        mViewModel.getViewEventLiveData().observe(this, this);
        getBinding().setModel(mViewModel);
        listType = Arrays.asList(getResources().getStringArray(R.array.filter_type));

        // Locale-independent parameter values for the same filter array, used by paramToTitle and
        // titleToParam to convert between displayed titles and stored filter types.
        listTypeParams = Utils.getListStringByLocal(R.array.filter_type, "en");

        mBinding.txtOrganizationName.setText(getString(R.string.str_search_in, UserManager.getInstance().getOrganizationName()));

        // Non-English organization names are truncated in the middle, English ones at the end
        if (!UserManager.getInstance().getLanguage().equals("en")) {
            mBinding.txtOrganizationName.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        } else {
            mBinding.txtOrganizationName.setEllipsize(TextUtils.TruncateAt.END);
        }

        // Builds the history list at once from the view model's stored history; updateHistory in
        // setUpView rebuilds it when the history LiveData emits.
        showRecentHistory(mViewModel.getRecentHistory());

        // A search needs a board id that is still present in listID and typed text that exactly
        // matches a listed title; otherwise an archived-project or no-result dialog is shown
        // instead.
        getBinding().btnSearch.setOnClickListener(v -> {

            // board chose not exist -> show dialog
            if (mViewModel.getBoard() == null || listID.contains(mViewModel.getBoard().first)) {

                // typed project name is not in the list
                if (!listTitle.contains(mBinding.edtSelectProject.getText().toString())) {
                    // The match is exact and case-sensitive, so partial text such as "Bet" for a
                    // listed "Beta" ends here.
                    showDialogNoResultSearch();
                    return;
                }

                // disable views while searching
                mHistoryAdapter.setClickable(false);
                // Both history taps and the button are blocked until onChanged receives a
                // non-empty event, which avoids a second search starting while one is running.
                getBinding().btnSearch.setClickable(false);

                mViewModel.setKeyWord(mBinding.edtKeyword.getText().toString());
                mViewModel.setFilterType(titleToParam(mBinding.textFilter.getText().toString()));

                // Turns the typed title back into an id through the parallel lists; with listTitle
                // ["All projects","Alpha","Beta"] and listID [-1,7,9], typing "Beta" gives indexOf
                // 2 and the pair (9, "Beta").
                mViewModel.setBoard(new Pair<>(listID.get(
                        listTitle.indexOf(mBinding.edtSelectProject.getText().toString())),
                        mBinding.edtSelectProject.getText().toString()));

                mViewModel.getListSearch(1);
                mBinding.progressSearch.setVisibility(View.VISIBLE);
                isClearSelectProject = true;
            } else {
                showDialogArchivedProject();
            }
        });

        // setUpView later overwrites this label from the view model's saved filter type through
        // paramToTitle.
        getBinding().textFilter.setText(listType.get(mPositionLabel));

        // The button starts enabled only when the view model already holds a board with a
        // non-empty title and a non-empty keyword, for example when the fragment is rebuilt after
        // a search.
        mBinding.btnSearch.setEnabled(!(mViewModel.getBoard() == null
                || TextUtils.isEmpty(mViewModel.getKeyWord())
                || TextUtils.isEmpty(mViewModel.getBoard().second)));

        getBinding().textFilter.setOnClickListener(v -> showDialogFilterProject());

        setUpView();

    }

    /**
     * handle back button
     * if backStack > 0 -> pop it
     * else go to main
     */
    public boolean onBackPressed() {
        // when user touch back, keyboard may showing, so we need hide it.
        if (KeyBoardUtils.isShowKeyBoard()) {
            // Clearing focus on the keyword field is how the open keyboard is dealt with before
            // back is handled.
            mBinding.edtKeyword.clearFocus();
        }
        // if has search item
        if(getChildFragmentManager().getBackStackEntryCount() > 0) {
            // Only the first child fragment is examined; if it is not a SearchResultFragment
            // nothing is popped, but back is still reported as consumed.
            Fragment fragment = getChildFragmentManager().getFragments().get(0);
            // let the result screen handle back first, pop it otherwise
            if (fragment instanceof SearchResultFragment) {
                // The result screen gets the back press first; only when it returns false is the
                // child entry popped, which returns to the condition form.
                if (!((SearchResultFragment) fragment).onBackPressed()) {
                    getChildFragmentManager().popBackStack();
                }
            }
            // Returning true tells the caller the back press was used; false lets the host move
            // back to the main screen.
            return true;
        }
        // back to main screen
        return false;
    }


    /**
     * If one of data field is empty, should disable button Search
     * else enable button search
     */
    public void checkEnableButtonSearch() {
        // Raw text is tested here without trimming, unlike the keyword watcher added in onResume,
        // so a keyword of spaces alone enables the button through this path.
        if (!mBinding.edtSelectProject.getText().toString().isEmpty()
                && !mBinding.edtKeyword.getText().toString().isEmpty()) {
            mBinding.btnSearch.setEnabled(true);
        } else {
            mBinding.btnSearch.setEnabled(false);
        }
    }


    @Override
    public void onChanged(Event<String, String> event) {
        if (event != null) {
            // Null and empty states are ignored; any other state, including one that matches no
            // case below, re-enables the button and history taps.
            String state = event.getConentIfNotHandled();
            if (!TextUtils.isEmpty(state)) {
                // re-enable search controls
                getBinding().btnSearch.setClickable(true);
                mHistoryAdapter.setClickable(true);
                switch (state) {
                    case "SEARCH SUCCESS":
                        // The result screen goes on the child back stack, so onBackPressed can
                        // later pop it to return to this form.
                        getChildFragmentManager().beginTransaction().replace(R.id.container, new SearchResultFragment()).addToBackStack(null).commit();
                        // Stops further events from reaching this screen while results are shown;
                        // clearConditionSearch re-registers the observer.
                        mViewModel.getViewEventLiveData().removeObserver(this);
                        mBinding.progressSearch.setVisibility(View.GONE);
                        break;
                    case "API_ERROR":
                        showLoading(false);
                        mBinding.progressSearch.setVisibility(View.GONE);
                        isClearSelectProject = false;
                        // The payload travels with the event and is turned into user-facing text
                        // by ErrorUtils before it is shown in an alert.
                        String errorMessage = ErrorUtils.getErrorString(event.getPayload());
                        DialogUtils.showAlertDialog(getActivity(), errorMessage);
                        break;
                    case "LOCAL_ERROR":
                        showLoading(false);
                        mBinding.progressSearch.setVisibility(View.GONE);
                        isClearSelectProject = false;
                        break;
                    case "EMPTY_LIST":
                        mBinding.progressSearch.setVisibility(View.GONE);
                        // The view model's fields are rewritten from what the fields show, so they
                        // match the form the user sees behind the dialog.
                        showDialogNoResultSearch();

                        // reassign only filter type and search key
                        mViewModel.setKeyWord(mBinding.edtKeyword.getText().toString());
                        mViewModel.setFilterType(titleToParam(mBinding.textFilter.getText().toString()));

                        if (listTitle.contains(mBinding.edtSelectProject.getText().toString())) {
                            mViewModel.setBoard(new Pair<>(listID.get(listTitle.indexOf(mBinding.edtSelectProject.getText().toString())),
                                    mBinding.edtSelectProject.getText().toString()));
                        } else {
                            // A field that names no listed project gives the "nothing chosen" board
                            // (-1 with an empty title), the same value clearConditionSearch sets.
                            mViewModel.setBoard(new Pair<>(-1, ""));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Show dialog for selecting filter
     */
    public void showDialogFilterProject() {
        // A new adapter is built each time the dialog opens, holding the localized filter titles.
        ListProjectAdapter adapter = new ListProjectAdapter(getActivity(), listType);

        String s = getBinding().textFilter.getText().toString();
        // The checked row is found by case-insensitive match on the current label; when nothing
        // matches, mPosition keeps its earlier value.
        for (int i = 0; i < listType.size(); i++) {
            if (listType.get(i).equalsIgnoreCase(s)) {
                mPosition = i;
                break;
            }
        }
        adapter.setPosition(mPosition);
        // save checked position at last
        mFilterProjectDialog = DialogUtils.showDialogListItem(getActivity(), false,
                getString(R.string.str_select_filter), adapter, mPosition, v -> {
            // The chosen position is read from the adapter's LiveData after the dialog is hidden,
            // with the activity as lifecycle owner.
            DialogUtils.hideAlert();

            adapter.getPositionLiveData().observe(getActivity(), integer -> {
                if (integer != null) {
                    mPositionLabel = integer;
                    // show filter type for display
                    getBinding().textFilter.setText(listType.get(integer));
                    // Index 1 maps to TAG_TITLE and index 0 ("all" types) clears the filter to
                    // null; any other index stores the lower-cased English value, the same mapping
                    // titleToParam produces from the label.
                    if (integer == 1) {
                        mViewModel.setFilterType(TAG_TITLE);
                    } else {
                        mViewModel.setFilterType(integer == 0 ? null : listTypeParams[integer].toLowerCase());
                    }
                }
            });
        });

        mFilterProjectDialog.show();
    }

    private void setUpView() {

        updateHistory();

        // update list board
        mViewModel.getBoardLiveData().observe(this, boards -> {
            // Each board emission rebuilds the parallel lists; an adapter that already exists is
            // told to redraw, although its suggestions are only refilled by the next
            // showDropdownSelectProject or filter pass.
            setupDialogFilter(boards);
            if (adapter != null) adapter.notifyDataSetChanged();
        });
        getBinding().linearLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // Tapping anywhere in the layout or scroll view moves focus from either text field to the
        // plain view and hides the keyboard; returning false lets the touch continue to normal
        // handling, such as scrolling.
        getBinding().linearLayout.setOnTouchListener((v, event) -> {
            if (mBinding.edtSelectProject.isFocused() || mBinding.edtKeyword.isFocused()) {
                mBinding.edtKeyword.clearFocus();
                mBinding.edtSelectProject.clearFocus();
                KeyBoardUtils.hideSoftKeyboard(getActivity());
                mBinding.view.requestFocus();
            }
            return false;
        });
        getBinding().scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        getBinding().scrollView.setOnTouchListener((v, event) -> {
            if (mBinding.edtSelectProject.isFocused() || mBinding.edtKeyword.isFocused()) {
                mBinding.edtKeyword.clearFocus();
                mBinding.edtSelectProject.clearFocus();
                KeyBoardUtils.hideSoftKeyboard(getActivity());
                mBinding.view.requestFocus();
            }
            return false;
        });
        /**
         * When clear select project, and EditText lost focus
         * so when come back, this field will not display hint
         * Solve: set color for text hint
         */
        getBinding().edtSelectProject.setOnFocusChangeListener((v, hasFocus) -> {
            // focus
            if (hasFocus) {
                getBinding().edtSelectProject.setHintTextColor(ContextCompat.getColor(getContext(), R.color.edittext_text_color));

                showDropdownSelectProject();
            } else {
                // Losing focus restores the committed board instead of leaving half-typed text.
                getBinding().edtSelectProject.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_title_task_detail));

                //when the user leaves the edittext field
                //we restore the selected project, otherwise clear the field
                if (mViewModel.getBoard() != null
                        && (listTitle.contains(mBinding.edtSelectProject.getText().toString())
                        || !mViewModel.getBoard().second.isEmpty())) {
                    // Relies on setupDialogFilter having put the all-projects entry (id -1) at
                    // index 0; that entry is shown with the localized all-projects string rather
                    // than the stored title.
                    if (mViewModel.getBoard().first == listBoard.get(0).getId()) {
                        mBinding.edtSelectProject
                                .setText(getResources().getString(R.string.str_all_project));
                    } else {
                        mBinding.edtSelectProject.setText(mViewModel.getBoard().second);
                    }

                } else {
                    mBinding.edtSelectProject.setText("");
                }
            }
        });

        // show dropdown when the project field is clicked
        getBinding().edtSelectProject.setOnClickListener(v -> {
            String projectName = mBinding.edtSelectProject.getText().toString();

            // checkContainName is a case-insensitive substring test, so an empty field passes
            // whenever any title exists and then goes to showDropdownSelectProject, which builds a
            // fresh full list.
            if (projectName != null && checkContainName(projectName)) {
                projectName = mBinding.edtSelectProject.getText().toString();
                mBinding.edtSelectProject.setText(projectName);
                // Writing the text back and moving the cursor to its end lets the user keep
                // typing; non-empty text reopens the existing filtered dropdown.
                mBinding.edtSelectProject.setSelection(projectName.length()); //put cursor at last
                if (!projectName.isEmpty()) {
                    mBinding.edtSelectProject.showDropDown(); // case: project name having characters
                } else {
                    showDropdownSelectProject();
                }
            }
        });

        getBinding().edtSelectProject.addTextChangedListener(new TextWatcher() {

            // Set when a change removes text starting at offset 0 and cleared once the dropdown
            // has been shown for an empty field.
            boolean isShow = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * Check after clear text
             * if is cleared -> show new dropdown
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count 0 with before > 0 at start 0 means characters were deleted from the
                // beginning; for example, selecting "Beta" and deleting it gives start 0, before
                // 4, count 0.
                if (count == 0 && start == 0 && (before != 0)) {
                    isShow = true;
                }
            }

            /**
             * Shows the dropdown again once the text has been cleared
             */
            @Override
            public void afterTextChanged(Editable s) {
                // The dropdown only reappears when the field actually ended up empty and no search
                // is running; setText("") from the focus listener passes here as well.
                if (isShow && s.toString().isEmpty() && !isClearSelectProject) {
                    showDropdownSelectProject();
                    isShow = false;
                }
            }
        });

        getBinding().edtSelectProject.setOnItemClickListener((parent, view, position, id) -> {
            // setChooseProject(true) is what lets getView mark the chosen row as checked when the
            // dropdown is shown later.
            mViewModel.setChooseProject(true);
            Board board = (Board) parent.getItemAtPosition(position);
            mViewModel.setBoard(new Pair<>(board.getId(), board.getTitle()));
            mBinding.edtSelectProject.clearFocus();
            mBinding.view.requestFocus();
            // With a project just chosen, only the trimmed keyword decides whether Search is
            // enabled.
            mBinding.btnSearch.setEnabled(!(TextUtils.isEmpty(mBinding.edtKeyword.getText().toString().trim())));
        });

        // add listener enter key for project EditText
        getBinding().edtSelectProject.setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_ENTER);
        // add listener enter key for keyword EditText
        getBinding().edtKeyword.setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_ENTER);

        // Clearing history goes through the view model; the history observer set up in
        // updateHistory then rebuilds the list.
        getBinding().tvClearHistory.setOnClickListener(v-> mViewModel.clearHistory());

        // restore saved filter type
        String type = mViewModel.getFilterType();
        // The view model keeps the English parameter, so it is converted back to the localized
        // title for display.
        mBinding.textFilter.setText(paramToTitle(type));
        // Gives onKeyIme the keyboard-level back key, which the field receives while the keyboard
        // is open.
        mBinding.edtKeyword.setKeyImeChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both fields lose focus and the plain view takes it, so no field is focused or shows the
        // dropdown when the screen returns.
        mBinding.edtSelectProject.clearFocus();
        mBinding.edtKeyword.clearFocus();

        mBinding.view.requestFocus();

        checkEnableButtonSearch();

        //set all project on text view
        if (mViewModel.getBoard() != null) {
            if (listBoard.size() > 0) {
                // When the all-projects entry (id -1) is the committed board, the field shows the
                // localized all-projects text instead of the stored title.
                if (!mViewModel.getBoard().second.isEmpty() && mViewModel.getBoard().first == listBoard.get(0).getId()) {
                    mBinding.edtSelectProject.setText(getResources().getString(R.string.str_all_project));
                }
            }
        }

        // A new keyword watcher is added on every resume; each one writes the keyword to the view
        // model and sets the button from the project text and the trimmed keyword.
        getBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.setKeyWord(s.toString());
                mBinding.btnSearch.setEnabled(
                        !(TextUtils.isEmpty(mBinding.edtSelectProject.getText().toString())
                                || TextUtils.isEmpty(s.toString().trim())));
            }
        });

        // Handle restore focus in element after back screen
        if (isFocusKeyWord) {
            // The 300 ms delay gives the restored layout time to settle before focus and the
            // keyboard are requested.
            mBinding.edtKeyword.postDelayed(() -> {
                // request Focus EditText
                mBinding.edtKeyword.requestFocus();
                // restore Keyboard if need
                if (isShowKeyboard) {
                    KeyBoardUtils.showSoftKeyboard(mBinding.edtKeyword);
                }
            },300);
        }

        // Handle restore focus in element after back screen
        if (isFocusSelectProject) {
            mBinding.edtSelectProject.postDelayed(() -> {
                KeyBoardUtils.showSoftKeyboard(mBinding.edtSelectProject);
                if (adapter != null && !mBinding.edtSelectProject.getText().toString().isEmpty()) {
                    // Re-runs the dropdown filter on the restored text so the suggestions match
                    // what is typed.
                    adapter.getFilter().filter(mBinding.edtSelectProject.getText().toString());
                }
            }, 300);
        }
    }

    /**
     * List board for selecting at ComboBox
     */
    private void setupDialogFilter(List<Board> boards) {

        // All three lists are rebuilt together so each index keeps describing the same board.
        listTitle.clear();
        listID.clear();

        listBoard.clear();
        // Fake project for selecting all
        Board b = new Board();
        b.setTitle(getString(R.string.str_all_project));
        // The synthetic entry's id of -1 is the same value clearConditionSearch and onChanged
        // store as the nothing-chosen board.
        b.setId(-1);
        listBoard.add(b);
        listTitle.add(0, b.getTitle());
        listID.add(0, b.getId());
        // With boards [(7,"Alpha"),(9,"Beta")] the lists become ids [-1,7,9] and titles
        // [all-projects text,"Alpha","Beta"].
        for (Board each : boards) {
            listID.add(each.getId());
            listBoard.add(each);
            listTitle.add(each.getTitle());
        }
    }

    public void showDropdownSelectProject() {

        // Returns early when the fragment has no activity, because the adapter and layout
        // inflation need one.
        if (getActivity() == null) {
            return;
        }

        suggestions.clear();
        // suggestions is the adapter's backing list: it starts as a copy of every board and is
        // replaced on each filter pass.
        suggestions.addAll(listBoard);

        adapter = new ArrayAdapter<Board>(getActivity(), R.layout.item_select_project, R.id.text_item_project, suggestions) {

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                ItemSelectProjectBinding binding;
                // The item binding is stored in the view's tag so recycled rows reuse it rather
                // than binding again.
                if (convertView == null) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_project, parent, false);
                    binding = DataBindingUtil.bind(view);
                    view.setTag(binding);
                } else {
                    binding = (ItemSelectProjectBinding) convertView.getTag();
                }

                // Pressing a row hides the keyboard; returning false lets the press still reach
                // the dropdown's item click.
                binding.getRoot().setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        KeyBoardUtils.hideSoftKeyboard(getActivity());
                    }
                    return false;
                });

                binding.setNameProject(getItem(position).getTitle());

                // Check project selected for binding and set checked icon
                if (mViewModel.getBoard() != null
                        && !mViewModel.getBoard().second.isEmpty()
                        && mViewModel.getBoard().first == getItem(position).getId()
                        && mViewModel.isChooseProject()) {
                    // set bold text
                    FontLoader.getInstance().setTypeface(binding.textItemProject, Typeface.BOLD);
                    // show checked icon
                    binding.imgSelected.setVisibility(View.VISIBLE);
                } else {
                    // set regular text
                    FontLoader.getInstance().setTypeface(binding.textItemProject, Typeface.NORMAL);
                    // hide checked icon
                    binding.imgSelected.setVisibility(View.GONE);
                }
                return binding.getRoot();
            }

            @NonNull
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence key) {
                        List<Board> filterList = new ArrayList<>();

                        if (key != null && key.length() != 0) {
                            // Matching is a case-insensitive substring test against the full
                            // listBoard, not the current suggestions, so each key filters from all
                            // boards; typing "ta" keeps "Beta" but drops "Alpha".
                            for (Board board : listBoard) {
                                if (board.getTitle().toLowerCase().contains(key.toString().toLowerCase())) {
                                    filterList.add(board);
                                }
                            }
                        } else {
                            // An empty or null key restores the whole list, including the
                            // all-projects entry.
                            filterList.addAll(listBoard);
                        }

                        FilterResults results = new FilterResults();
                        results.values = filterList;
                        results.count = filterList.size();
                        return results; // return Filter.Results
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                        suggestions.clear();
                        // Swapping the contents of suggestions in place changes what the adapter
                        // shows, and notifyDataSetChanged redraws the list.
                        suggestions.addAll((ArrayList<Board>) filterResults.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };

        mBinding.edtSelectProject.setAdapter(adapter);
        // Threshold 1 makes the field's own filtering start after one typed character.
        mBinding.edtSelectProject.setThreshold(1);
        mBinding.edtSelectProject.showDropDown(); // show dropdown when click
    }

    /**
     * Check select project name is contained in one of the project titles
     *
     * @param s select project name
     */
    private boolean checkContainName(String s) {
        for (int i = 0; i < listTitle.size(); i++) {
            // For example, "ET" matches "Beta"; an empty s matches the first title, so the result
            // is false only when listTitle is empty or no title contains s.
            if (listTitle.get(i).toLowerCase().contains(s.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Show dialog when no result search
     */
    private void showDialogNoResultSearch() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // A new dialog is built on every call and kept in mNoResultDialog, which
            // onSaveInstanceState checks to decide whether to reopen it.
            builder.setView(getLayoutInflater().inflate(R.layout.dialog_no_search_result, null))
                    .setPositiveButton(getString(R.string.str_ok), (dialog, id) -> {
                    });
            mNoResultDialog = builder.create();
            mNoResultDialog.show();
            // The positive button exists only after show(), so it is coloured here and the null
            // check covers a dialog that did not build its buttons.
            final Button pbutton = mNoResultDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (pbutton != null) {
                pbutton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            }
        }
    }

    /**
     * Reset view
     */
    public void clearConditionSearch() {
        // clear select project view and set
        mBinding.edtKeyword.getText().clear();
        mBinding.edtSelectProject.getText().clear();
        mBinding.textFilter.setText(getResources().getString(R.string.str_no_filter));
        // (-1, "") is the nothing-chosen board; an empty title keeps the row check marks and the
        // initial button state off.
        mViewModel.setBoard(new Pair<>(-1, ""));
        isClearSelectProject = false;

        // re-enable input fields
        mBinding.edtSelectProject.setFocusableInTouchMode(true);
        mBinding.edtSelectProject.setClickable(true);

        mBinding.edtKeyword.setFocusableInTouchMode(true);
        mBinding.edtKeyword.setFocusable(true);

        // Registers again the observer that SEARCH SUCCESS removed; LiveData ignores a repeat
        // registration of the same observer with the same owner.
        mViewModel.getViewEventLiveData().observe(this, this);
    }

    public void showRecentHistory(List<SearchObject> list) {
        // Each call builds a new adapter, so every history emission replaces the list and its
        // click subscription.
        mHistoryAdapter = new ListHistoryAdapter(getActivity(), list);
        mHistoryAdapter.getEventLiveData().observe(this, this::searchWithHistory);

        mBinding.rvHistory.setNestedScrollingEnabled(false);
        mBinding.rvHistory.setAdapter(mHistoryAdapter);
    }

    private void searchWithHistory(SearchObject search) {
        // disable button when loading data
        mBinding.rvHistory.setClickable(false);
        mBinding.btnSearch.setClickable(false);
        mHistoryAdapter.setClickable(false);

        // Replays a stored search using its saved keyword, filter type and board pair directly,
        // without reading the form or checking the current board list.
        mViewModel.setKeyWord(search.getKeyword());
        mViewModel.setFilterType(search.getTypeFilter());

        mViewModel.setBoard(search.getBoard());

        mViewModel.getListSearch(1);
        mBinding.progressSearch.setVisibility(View.VISIBLE);
        // Same as the button path: the dropdown text watcher stays quiet while this search runs.
        isClearSelectProject = true;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle means first creation, with nothing to restore.
        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.getBoolean(EXTRA_SHOW_ARCHIVED_DIALOG)) {
            showDialogArchivedProject();
        }
        if (savedInstanceState.getBoolean(EXTRA_SHOW_NO_RESULT_DIALOG)) {
            showDialogNoResultSearch();
        }
        if (savedInstanceState.getBoolean(EXTRA_SHOW_FILTER_DIALOG)) {
            // The checked row is seeded from the view model's saved filter;
            // showDialogFilterProject replaces it if the current label matches a title.
            mPosition = listType.indexOf(paramToTitle(mViewModel.getFilterType()));
            showDialogFilterProject();
        }

        // These flags are only stored here; onResume reads them to restore focus and the keyboard.
        isFocusKeyWord = savedInstanceState.getBoolean(EXTRA_EDIT_KEYWORD);
        isShowKeyboard = savedInstanceState.getBoolean(EXTRA_KEYBOARD);
        isFocusSelectProject = savedInstanceState.getBoolean(EXTRA_SHOW_SELECT_PROJECT_DIALOG);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Dialog flags are written before the binding check so they are saved even when the view
        // is gone.
        outState.putBoolean(EXTRA_SHOW_NO_RESULT_DIALOG, mNoResultDialog != null && mNoResultDialog.isShowing());
        outState.putBoolean(EXTRA_SHOW_ARCHIVED_DIALOG, mArchivedProjectDialog != null && mArchivedProjectDialog.isShowing());
        outState.putBoolean(EXTRA_SHOW_FILTER_DIALOG, mFilterProjectDialog != null && mFilterProjectDialog.isShowing());

        // close dialog backup screen case
        if(mFilterProjectDialog != null && mFilterProjectDialog.isShowing()) {
            // The filter dialog is dismissed here and rebuilt by onViewStateRestored from the
            // saved flag.
            mFilterProjectDialog.dismiss();
        }

        // no view -> no focus state to save
        if (mBinding == null) return;

        // save whether the keyboard is showing
        outState.putBoolean(EXTRA_KEYBOARD , KeyBoardUtils.isShowKeyBoard());

        // edit keyword is focus -> can restore focus on keyword when coming
        outState.putBoolean(EXTRA_EDIT_KEYWORD, mBinding.edtKeyword.isFocused());

        // edit select project is focus -> can open keyboard, show select board when coming
        outState.putBoolean(EXTRA_SHOW_SELECT_PROJECT_DIALOG, mBinding.edtSelectProject.isFocused());
    }

    public void updateHistory() {
        // Every history emission rebuilds the adapter through showRecentHistory.
        mViewModel.getHistoryLiveData().observe(this, searchObjects -> showRecentHistory(searchObjects));
    }

    /**
     * Filter type is saved in English so we need translate it to the user's language
     * this is saved setting, not current
     */
    public String paramToTitle(String filterType) {
        // Maps a stored English filter parameter to its localized label; for example, null or an
        // unknown value gives listType[0], and Constants.FILTER_TYPE_TITLE gives listType[1].
        if (filterType != null && !filterType.isEmpty()) {
            // title filter type maps to the 1th item
            if (Constants.FILTER_TYPE_TITLE.equals(filterType)) {
                return listType.get(1);
            }

            // from 2th to length param to show right item
            for (int i = 2; i < listTypeParams.length; i++) {
                // Compares the lower-cased English entry with the stored value, matching the
                // lower-casing done when the value is saved, and returns the localized title at
                // the same index.
                if (listTypeParams[i].toLowerCase().equals(filterType)) {
                    return listType.get(i);
                }
            }
        }
        // not set filter type, get first element(All filter type)
        return listType.get(0);
    }

    /**
     * Convert the displayed filter title in the user's language back to the English param
     * this is current language, not saved!
     */
    public String titleToParam(String currentTitleFilter) {

        // Maps a localized label back to the stored parameter; an empty label, the index-0 label
        // or an unmatched label gives null, meaning no filter.
        if (currentTitleFilter == null || currentTitleFilter.isEmpty()) return null;

        // start from 1th because 0th regard as All filter type
        for (int i = 1; i < listType.size(); i++) {
            String title = listType.get(i);
            // The match is exact and case-sensitive, unlike the case-insensitive lookup in
            // showDialogFilterProject.
            if (currentTitleFilter.equals(title)) {
                // 1th fixed with title filter type
                return i == 1 ? Constants.FILTER_TYPE_TITLE : listTypeParams[i].toLowerCase();
            }
        }
        return null;
    }

    private boolean checkArchivedObject(SearchObject object) {
        for (int i = 0; i < listBoard.size(); i++) {
            // Returns false as soon as the search's board id is among the loaded boards and true
            // when none matches, including for id -1 before setupDialogFilter has run.
            if (object.getBoard().first == listBoard.get(i).getId()) {
                return false;
            }
        }
        return true;
    }

    private void showDialogArchivedProject() {
        if (getActivity() != null) {
            // The dialog is kept in mArchivedProjectDialog so onSaveInstanceState can record
            // whether it is showing; its OK button only closes it.
            mArchivedProjectDialog = DialogUtils.createDialogOk(getActivity(), R.string.str_empty, R.string.str_this_project_archived, (dialog, which) -> {
            });
            mArchivedProjectDialog.show();
        }
    }

    /**
     * Clear keyword focus when back key is released on the keyboard
     */
    @Override
    public void onKeyIme(int keyCode, KeyEvent event) {
        // Only the key-up of the back key clears focus, so one press is handled once.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            mBinding.edtKeyword.clearFocus();
        }
    }

}
