/*
 * Screen for creating or editing one board category. The launch intent carries the board id, an
 * add/edit flag and, for edits, the existing Category. initData fills the working category and
 * initView sets labels according to the mode. The color dialog calls back into addCateGory, and
 * handleAction sends create or update through TaskDetailViewModel. Create or update results arrive
 * on mCategoryMutableLiveData, while delete and error results arrive as view events in onChanged.
 * Each success posts a SocketActionEvent on the EventBus and finishes with RESULT_OK.
 */
package com.telrorex.renewal.ui.taskdetail.taskdetailcategory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.databinding.ActivityAddCategoryBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

import org.greenrobot.eventbus.EventBus;

public class TaskAddCategoryActivity extends BaseDataBindingActivity<ActivityAddCategoryBinding>
        implements TaskAddCategoryDialogFragment.ItemCategoryChangeListener, Observer<Event<String, String>> {

    /**
     * Working copy bound to the layout; its color and name are what handleAction sends.
     */
    private Category category = new Category();
    private TaskDetailViewModel mViewModel;
    private String nameCategory = "";
    private static final String CATEGORY_ID = "CATEGORY_ID";
    private static final String IS_ADD_ACTION = "IS_ADD_ACTION";

    /**
     * Starts the activity itself with request code 98, so the returned Intent is only
     * informational; starting it again would open a second screen. Category goes in as a
     * Serializable extra and is read back by getCategory.
     */
    public static Intent getCategoryIntent(Activity context, int boardID, boolean isAdd, Category category) {
        Intent intent = new Intent(context, TaskAddCategoryActivity.class);
        intent.putExtra("EXTRA_BOARD_ID", boardID);
        intent.putExtra(IS_ADD_ACTION, isAdd);
        intent.putExtra(CATEGORY_ID, category);
        context.startActivityForResult(intent, 98);
        return intent;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_add_category;
    }

    @Override
    public void onChanged(Event<String, String> events) {

        if (events != null) {
            // The key is taken through the event's own accessor, and an empty or null key ends
            // handling here.
            String key = events.getConentIfNotHandled();
            if (TextUtils.isEmpty(key)) {
                return;
            }
            switch (key) {
                case "API_ERROR":
                    showLoading(false);
                    if (!TextUtils.isEmpty(events.getPayload())) {
                        // Error code for a duplicate category name
                        if (events.getPayload().equals("0110")) {
                            // A duplicate name is shown inline on the name field and the screen
                            // stays open; any other code shows a dialog whose button leaves the
                            // screen.
                            mBinding.nameWapper.setError(getString(R.string.api_create_category_duplicate));
                        } else {
                            DialogUtils.createMessage(TaskAddCategoryActivity.this, "", ErrorUtils.getErrorString(events.getPayload()), (d, s) -> onBackPressed()).show();
                        }
                    }
                    break;
                case "SUCCESS":
                    showLoading(false);
                    // Other SUCCESS payloads are ignored and the screen stays open.
                    if ("delete_category".equals(events.getPayload()) || "edit_category".equals(events.getPayload())) {
                        // A delete carries the category, as the label list's own delete does, so
                        // the open task takes it off its labels.
                        SocketActionData data = new SocketActionData();
                        data.setCategory(category);
                        // Only the delete event carries a SocketActionData holding the working
                        // category; the edit event is built with just the board id and action.
                        SocketActionEvent event = "delete_category".equals(events.getPayload())
                                ? new SocketActionEvent("delete_category", getBoardID(), data)
                                : new SocketActionEvent(getBoardID(), "edit_category");
                        EventBus.getDefault().post(event);
                        goBack();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    private void goBack() {
        // RESULT_OK with an empty Intent tells the launching screen, which used request code 98,
        // that something changed.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private Category getCategory() {
        // Returns null when there is no intent or no category extra; edit mode dereferences this
        // without a check.
        if (getIntent() == null) {
            return null;
        }
        return (Category) getIntent().getSerializableExtra(CATEGORY_ID);
    }

    private int getBoardID() {
        if (getIntent() == null) {
            return 0;
        }
        // Falls back to board id 0 when the extra is absent.
        return getIntent().getIntExtra("EXTRA_BOARD_ID", 0);
    }

    private boolean getAddAction() {
        return getIntent() != null && getIntent().getBooleanExtra(IS_ADD_ACTION, false);
    }

    @Override
    public void addCateGory(Category cate) {
        if (cate == null) {
            return;
        }
        mBinding.nameColor.setText(cate.getName());
        // Only the color is copied into the working category; the name field keeps the user's
        // text, while the color label shows the picked entry's name.
        category.setColor(cate.getColor());
        Drawable drawable = mBinding.circleBackground.getBackground();
        int color = Utils.getColor(category.getColor());
        if (drawable != null) {
            // mutate() gives the view its own drawable state, so tinting does not change other
            // users of the same background resource.
            DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color);
        }
        mBinding.circleBackground.invalidate();
    }

    @Override
    public void initData() {
        initView();
        mViewModel = ViewModelProviders.of(this).get(TaskDetailViewModel.class);
        mBinding.setActivity(this);
        mBinding.setViewModel(mViewModel);
        // Add mode starts with the gray default color, an empty name and the "none" label.
        if (getAddAction()) {
            category.setColor(Utils.getColor06x(R.color.gray_default));
            category.setName("");
            mBinding.nameColor.setText(R.string.none);
        } else {
            // Edit mode needs a category extra with a non-null name and color, or these lines
            // throw.
            category.setName(Utils.convertNameCategory(this, getCategory().getName()));
            // Lowercasing makes the match case-insensitive: "#4DABFF" becomes "#4dabff" and shows
            // the blue label. Two greens share the yellow-green label, gray shows "none" and any
            // unknown value is shown as the raw color string.
            switch (getCategory().getColor().toLowerCase()) {
                case "#f65161":
                    mBinding.nameColor.setText(R.string.str_red);
                    break;
                case "#4dabff":
                    mBinding.nameColor.setText(R.string.str_blue);
                    break;
                case "#7556c9":
                    mBinding.nameColor.setText(R.string.str_color_purple);
                    break;
                case "#ff954a":
                    mBinding.nameColor.setText(R.string.str_orange);
                    break;
                case "#36c398":
                    mBinding.nameColor.setText(R.string.str_green);
                    break;
                case "#fdd835":
                    mBinding.nameColor.setText(R.string.str_yellow);
                    break;
                case "#aeda49":
                case "#bae473":
                    mBinding.nameColor.setText(R.string.str_yellow_green);
                    break;
                case "#fc78b9":
                    mBinding.nameColor.setText(R.string.str_pink);
                    break;
                case "#9b9b9b":
                    mBinding.nameColor.setText(R.string.none);
                    break;
                default:
                    mBinding.nameColor.setText(getCategory().getColor());
                    break;
            }
            // The color is kept as given, and the id is kept so that delete and update target the
            // same category.
            category.setColor(getCategory().getColor());
            category.setCategoryId(getCategory().getCategoryId());
        }

        mBinding.setCategory(category);
        mViewModel.isRefresh.observe(this, this::showLoading);

        // Any emitted value, from either create or update, triggers an edit_category broadcast and
        // closes the screen.
        mViewModel.mCategoryMutableLiveData.observe(this, cate -> {
            SocketActionEvent event = new SocketActionEvent(getBoardID(), "edit_category");
            EventBus.getDefault().post(event);
            goBack();
        });
        // The activity itself observes view events, so errors and delete results go to onChanged.
        mViewModel.getViewEventLiveData().observe(this, this);
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        // Touching the background hides the keyboard and drops focus; returning false leaves the
        // touch unconsumed for other handlers.
        mBinding.layout.setOnTouchListener((v, event) -> {
            KeyBoardUtils.hideSoftKeyboard(TaskAddCategoryActivity.this);
            mBinding.name.clearFocus();
            return false;
        });

        // Button text, title and the delete button all follow the add/edit flag; delete is hidden
        // when adding.
        mBinding.actionCategory.setText(getAddAction() ? R.string.str_add : R.string.str_save);
        getSupportActionBar().setTitle(getAddAction() ? R.string.str_add_label : R.string.str_edit_label);
        mBinding.deleteCategory.setVisibility(getAddAction() ? View.GONE : View.VISIBLE);
        // Deletion waits for the confirmation dialog and uses the working category's id; its
        // result arrives as SUCCESS "delete_category" in onChanged.
        mBinding.deleteCategory.setOnClickListener(v -> DialogUtils.createDialogDelete(
                this, getString(R.string.str_delete_the_label),
                String.format(getString(R.string.str_delete_category_content), Utils.convertNameCategory(this, category.getName())),
                false, (d, s) ->
                        mViewModel.deleteCategory(category.getCategoryId())).show());
        nameCategory = mBinding.name.getText().toString().trim();

        mBinding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nameCategory = s.toString();
                // Text made only of spaces sets an error, while empty text clears it: "   " has
                // trimmed length 0 but is not empty, so it shows the message, and "" clears it.
                if (TextUtils.getTrimmedLength(nameCategory) == 0 && !TextUtils.isEmpty(nameCategory)) {
                    mViewModel.errorMessage.setValue(TelrorexApplication.getInstance().getResources().getString(R.string.msg_please_enter_category));
                } else {
                    mViewModel.errorMessage.setValue("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The given category takes the working color and a trimmed name, for example "  Work " becomes
     * "Work"; the working name must be non-null.
     */
    public void handleAction(Category cate) {
        cate.setColor(category.getColor());
        cate.setName(category.getName().trim());
        if (getAddAction()) {
            mViewModel.createCategory(getBoardID(), cate);
        } else {
            // Update uses the id from the intent's category, not the one on the passed object.
            mViewModel.updateCategory(getCategory().getCategoryId(), getBoardID(), cate);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home behaves like Back, and the item is still passed on to the superclass
            // afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showListCategory() {
        // The dialog receives the working category so that it can mark the currently chosen color.
        TaskAddCategoryDialogFragment.newInstance(category).show(getSupportFragmentManager(), "");
    }
}
