/*
 * Screen for adding a list to a board or editing an existing one, chosen by an action extra. start
 * packs the board id, action and list into the intent. initData reads them, stops early if the
 * action or board id is missing, seeds the view model's LiveData and builds the toolbar. Save,
 * color pick and archive requests arrive through NavigatorListB and the category dialog callback.
 * The view model reports results as Event strings, which handleResponse maps to finishing, error
 * dialogs or opening the archived screen. Static binding adapters set button text, visibility and
 * the color swatch from layout attributes.
 */
package com.telrorex.renewal.ui.actionlistb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.SimpleTextChangeListener;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.databinding.ActivityActionListBBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.ui.projects.archived.ArchivedTasksListsActivity;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.actionlistb.ActionListBViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

public class ActionListBActivity extends BaseDataBindingActivity<ActivityActionListBBinding>
        implements NavigatorListB, TaskAddCategoryDialogFragment.ItemCategoryChangeListener {

    public static final String ACTION_ADD_LIST = "ACTION_ADD_LIST";
    public static final String ACTION_EDIT_LIST = "ACTION_EDIT_LIST";
    private static final String EXTRA_ACTION_LIST_B = "EXTRA_ACTION_LIST_B";
    private static final String EXTRA_LIST_B = "EXTRA_LIST_B";
    /**
     * Sentinel returned when the intent carries no board id; getDataIntent finishes the screen on
     * it.
     */
    private static final int BOARD_ID_FAIL = -1;

    private String mAction;
    private ListB mListB;
    private ActionListBViewModel mViewModel;

    public static void start(Context context, int boardId, String action, ListB listB) {
        Intent intent = new Intent(context, ActionListBActivity.class);
        // This literal key must match the one read by getIntExtra in getDataIntent.
        intent.putExtra("EXTRA_BOARD_ID", boardId);
        intent.putExtra(EXTRA_ACTION_LIST_B, action);
        // listB may be null when adding; getDataIntent then builds a fresh list.
        intent.putExtra(EXTRA_LIST_B, listB);
        context.startActivity(intent);
    }

    /**
     * Needs mViewModel already assigned, because the board id is stored there; initData fetches
     * the view model before calling this.
     */
    private void getDataIntent() {
        if (getIntent() == null) {
            finish();
        }

        mListB = (ListB) getIntent().getSerializableExtra(EXTRA_LIST_B);
        if (mListB == null) {
            mListB = new ListB();
            // A new list starts with this fixed default color, which the category dialog later
            // shows as the current choice.
            mListB.setColor("#9b9b9b");
        }
        mAction = getIntent().getStringExtra(EXTRA_ACTION_LIST_B);
        int boardId = getIntent().getIntExtra("EXTRA_BOARD_ID", BOARD_ID_FAIL);
        mViewModel.setBoardId(boardId);
        // A missing action or board id closes the screen; initData checks isFinishing to skip the
        // rest of setup.
        if (mAction == null || mViewModel.getBoardId() == BOARD_ID_FAIL) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate, which already called initData. Insets are only applied
        // on API 35 and above.
        applyWindowInsetsForEdgeToEdge(R.id.layout);
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(ActionListBViewModel.class);

        mBinding.setListener(this);

        getDataIntent();
        // Without this return, initView would dereference a null mAction after getDataIntent has
        // finished the screen.
        if (isFinishing()) {
            return;
        }

        initViewModel();

        initView();

        mBinding.setViewModel(mViewModel);

        mViewModel.getViewEventLiveData().observe(this, this::handleResponse);

        mViewModel.getLoadingLiveData().observe(this, this::showLoading);

        Board board = ProjectMenuSharedData.getInstance().getBoard();
        // The archive button is hidden when adding, or when the shared board does not allow
        // archiving lists. This relies on ProjectMenuSharedData already holding a board.
        mBinding.archiveList.setVisibility(ACTION_ADD_LIST.equals(mAction) || !board.canArchiveList() ? View.GONE : View.VISIBLE);
    }

    private void initViewModel() {
        // ViewModelProviders returns the same instance for this activity, so fetching it again
        // yields the model initData already holds.
        mViewModel = ViewModelProviders.of(this).get(ActionListBViewModel.class);
        mBinding.setListener(this);
        mBinding.setViewModel(mViewModel);

        mViewModel.action.setValue(mAction);

        // The binding reads the action and the list from these LiveData values.
        mViewModel.mListB.setValue(mListB);
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        // Touching the background hides the keyboard and drops focus from the name field.
        // Returning false lets the touch continue to other handlers.
        mBinding.layout.setOnTouchListener((v, event) -> {
            KeyBoardUtils.hideSoftKeyboard(this);
            mBinding.name.clearFocus();
            return false;
        });
        getSupportActionBar().setTitle(mAction.equals(ACTION_ADD_LIST) ? R.string.str_add_list : R.string.str_edit_list);
        mBinding.name.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit replaces the validation error with an empty string, so a stale message
                // does not linger.
                mBinding.wrapperName.setError("");
            }
        });
    }

    @Override
    public void handleAction(ListB listB) {
        if (listB == null) {
            return;
        }
        // An invalid name only posts an error message; no request is sent.
        if (!Utils.validateInputTitle(listB.getName())) {
            mViewModel.errorMessage.postValue(getString(R.string.msg_error_task_name));
            return;
        }

        // mAction is known to be non-null here because getDataIntent finishes otherwise; any other
        // action value does nothing.
        switch (mAction) {
            case ACTION_EDIT_LIST:
                mViewModel.editList(mViewModel.getBoardId());
                break;
            case ACTION_ADD_LIST:
                mViewModel.addNewList(mViewModel.getBoardId());
                break;
        }
    }

    /**
     * peekContent names the outcome, and the payload carries an error code or a message text.
     */
    private void handleResponse(Event<String, String> event) {
        if (event == null) {
            return;
        }
        final String data = event.getPayload();
        switch (event.peekContent()) {
            case "SUCCESS":
                finish();
                break;
            case "API_ERROR":
                String message = ErrorUtils.getErrorString(data);
                // Codes 3003 and 3004 get a modal dialog: OK on 3003 goes to MainActivity, OK on
                // 3004 closes this screen. Other API errors show a plain alert.
                if ("3003".equals(data) || "3004".equals(data)) {
                    new AlertDialog.Builder(this)
                            .setMessage(ErrorUtils.getErrorString(message))
                            .setPositiveButton(R.string.str_ok, (dialog, which) -> {
                                if (data.equals("3003")) {
                                    MainActivity.start(this);
                                } else {
                                    finish();
                                }
                            })
                            .show();
                } else {
                    DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(message));
                }
                break;
            case "LOCAL_ERROR":
                DialogUtils.showAlertDialog(this, data);
                break;
            case "ARCHIVED_LIST_SUCCESS":
                // After archiving, the archived lists screen opens for the same board with
                // argument 1, and this screen closes.
                ArchivedTasksListsActivity.start(this, mViewModel.getBoardId(), 1);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showListCategory() {
        Category category = new Category();
        // The dialog receives a category carrying the current color, so the picker opens on it;
        // the choice comes back through addCateGory.
        category.setColor(mListB.getColor());
        TaskAddCategoryDialogFragment.newInstance(category).show(getSupportFragmentManager(), "");
    }

    @Override
    public void archiveListB(ListB listB) {
        if (listB == null) {
            return;
        }
        mViewModel.archiveList(mViewModel.getBoardId(), listB, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addCateGory(Category category) {
        if (category == null) {
            return;
        }
        // Mutates the held list and posts it again so that bound views redraw the swatch.
        mListB.setColor(category.getColor());
        mViewModel.mListB.postValue(mListB);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_action_list_b;
    }

    /**
     * An action other than add or edit leaves the visibility unchanged.
     */
    @BindingAdapter("menu_txt_visible")
    public static void setVisibility(TextViewFont textviewfont, String mAction) {
        switch (mAction) {
            case ActionListBActivity.ACTION_ADD_LIST:
                textviewfont.setVisibility(View.GONE);
                break;
            case ActionListBActivity.ACTION_EDIT_LIST:
                textviewfont.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @BindingAdapter("actionListBMenu")
    public static void setText(TextViewFont mActionText, String mActionListB) {
        switch (mActionListB) {
            case ActionListBActivity.ACTION_ADD_LIST:
                mActionText.setText(R.string.str_add);
                break;
            case ActionListBActivity.ACTION_EDIT_LIST:
                mActionText.setText(R.string.str_save);
                break;
            default:
                break;
        }
    }

    @BindingAdapter("item_category_text")
    public static void setTextColor(TextViewFont text, String color) {
        // Shows the result of Utils.convertColor for the list's color string.
        text.setText(Utils.convertColor(color));
    }

    @BindingAdapter("item_category_circle_color")
    public static void setColor(ImageView circle, String colorList) {
        // A null color falls back to a resource color instead of parsing.
        int color = colorList == null ? Utils.getColor(R.color.color_background_none) : Utils.getColor(colorList);
        Drawable unwrappedDrawable = circle.getBackground();
        GradientDrawable drawable = (GradientDrawable) unwrappedDrawable;
        // Recolors the existing background as a tinted oval; a view with no background is left
        // untouched.
        if (unwrappedDrawable != null) {
            drawable.setShape(GradientDrawable.OVAL);
            DrawableCompat.setTint(drawable, color);
        }
    }

}
