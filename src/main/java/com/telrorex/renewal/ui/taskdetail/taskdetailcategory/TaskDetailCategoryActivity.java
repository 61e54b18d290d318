/*
 * Lets the user choose up to four categories for a task from its board's list, with a "none" row
 * at the top, and hands the chosen set back to the caller. getIntent starts the screen for a
 * result, and initData copies the board id, task id and preselected list from the extras into
 * CategoryDetailViewModel. It then loads all categories and rebuilds the list each time they
 * arrive. Taps on a row reach onCheckItemClick through ItemAdapterClickListener, which applies the
 * limit, edits the view model's selection and asks it to update the task. A row's action button
 * opens an edit/delete popup; the category field carries that row to the menu handler, the delete
 * request and the event posted after a delete succeeds.
 */
package com.telrorex.renewal.ui.taskdetail.taskdetailcategory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.DividerItemDecoration;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.databinding.ActivityTaskdetailCategoryBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.SingleTypeAdapter;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskDetailCategoryActivity extends BaseDataBindingActivity<ActivityTaskdetailCategoryBinding> implements Observer<Event<String, String>>, ActionAddCategory, PopupMenu.OnMenuItemClickListener {
    /**
     * Ids given to the popup's items in showPopupMenu and matched in onMenuItemClick.
     */
    private static final int ACTION_EDIT_ID = 1;
    private static final int ACTION_DELETE_ID = 2;

    /**
     * Starts the screen with request code 99. The list is cast to Serializable, so its runtime
     * type must implement it, as ArrayList does.
     */
    public static void getIntent(Activity context, List<Category> list, int boardID, int taskID) {
        Intent intent = new Intent(context, TaskDetailCategoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_LIST_CATEGORY", (Serializable) list);
        bundle.putInt("EXTRA_TASK_ID", taskID);
        bundle.putInt("EXTRA_BOARD_ID", boardID);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, 99);
    }

    /**
     * Limit enforced by checkCategorySelected, which counts rows whose checked flag is set.
     */
    private static final int MAX_CHOOSE_CATEGORIES = 4;
    private CategoryDetailViewModel mViewModel;
    private ItemAdapterClickListener mItemAdapterClickListener;
    private Toast mToast;
    /**
     * Row whose action button was tapped last; read by the edit, delete and add actions and by the
     * delete-success event.
     */
    public Category category = new Category();
    private PopupMenu popupMenu;
    /**
     * Display name of that row, inserted into the delete confirmation text.
     */
    private String fullNameCategory = "";
    /**
     * True from showPopupMenu until the popup is dismissed, so initAdapter can close a popup left
     * over from the previous list.
     */
    private boolean isPopupShowing;

    @Override
    public void onChanged(final Event<String, String> event) {
        // Null events and events with empty content are ignored.
        if (event != null) {
            String status = event.getConentIfNotHandled();
            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    case "SUCCESS":
                        TaskRoleShareData.getInstance().setDisableTask(false);
                        // After a successful delete, the board is notified through the event bus
                        // with the removed category, so this list and other screens can react to it.
                        if ("delete_category".equals(event.getPayload())) {
                            SocketActionData data = new SocketActionData();
                            data.setCategory(category);
                            SocketActionEvent socketActionEvent = new SocketActionEvent("delete_category", mViewModel.getBoardId(), data);
                            EventBus.getDefault().post(socketActionEvent);
                        }
                        break;
                    case "API_ERROR":
                        if (TextUtils.isEmpty(event.getPayload())) {
                            return;
                        }
                        // Error codes 3010 and 3002 mark the task disabled in the shared state;
                        // any other code clears that flag.
                        TaskRoleShareData.getInstance().setDisableTask(event.getPayload().equals("3010") || event.getPayload().equals("3002"));
                        // Falls back to the task_not_found text when ErrorUtils has no message for
                        // the code.
                        DialogUtils.createMessage(this, "", TextUtils.isEmpty(ErrorUtils.getErrorString(event.getPayload())) ? getString(R.string.task_not_found) : ErrorUtils.getErrorString(event.getPayload()), (dialog, which) -> {
                            // For 3010, 3002 or 0005 closing the dialog leaves the screen through
                            // onBackPressed, so the current selection is still returned; for other
                            // codes the categories are reloaded.
                            if (event.getPayload().equals("3010") || event.getPayload().equals("3002") || event.getPayload().equals("0005")) {
                                onBackPressed();
                                return;
                            }
                            mViewModel.getAllCategory();
                        }).show();
                        break;
                }
            }
        }
    }

    @Override
    public void addCategory() {
        // Opens the same screen as the edit action, passing true where edit passes false; an OK
        // result from it reloads the list in onActivityResult.
        TaskAddCategoryActivity.getCategoryIntent(this, mViewModel.getBoardId(), true, category);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case ACTION_EDIT_ID:
                TaskAddCategoryActivity.getCategoryIntent(this, mViewModel.getBoardId(), false, category);
                break;
            case ACTION_DELETE_ID:
                // Deletion waits for confirmation; the result comes back to onChanged, and a
                // success with payload "delete_category" posts the removed category.
                DialogUtils.createDialogDelete(this, getString(R.string.str_delete_the_label),
                        String.format(getString(R.string.str_delete_category_content), fullNameCategory), false, (dialogInterface, i) -> mViewModel.deleteCategory(category.getCategoryId())).show();
                break;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        initView();
        // The spinner stays up until the first categories emission reaches the observer below.
        showLoading(true);
        mViewModel = ViewModelProviders.of(this).get(CategoryDetailViewModel.class);
        mViewModel.getViewEventLiveData().observe(this, this);

        mViewModel.getLoadingLiveData().observe(this, this::showLoading);
        // Without extras the ids and selection keep whatever defaults the view model has.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mViewModel.setBoardId(getIntent() == null ? 0 : getIntent().getExtras().getInt("EXTRA_BOARD_ID"));
            mViewModel.setTaskId(getIntent() == null ? 0 : getIntent().getExtras().getInt("EXTRA_TASK_ID"));
            mViewModel.setCategoriesSelected((List<Category>) getIntent().getExtras().getSerializable("EXTRA_LIST_CATEGORY"));
        }
        mViewModel.getAllCategory();
        mViewModel.categories.observe(this, result -> {
            initAdapter(result.getLstCategories(), mViewModel.getCategoriesSelected());
            showLoading(false);
        });
        // A true value closes the screen with the current selection as the result; null or false
        // is ignored.
        mViewModel.updateData.observe(this, isChange -> {
            if (isChange == null || !isChange)
                return;
            onBackPressed();
        });
    }

    private void initView() {
        mBinding.setAction(this);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Runs on every categories emission and builds a fresh adapter each time.
     */
    private void initAdapter(List<Category> categories, List<Category> categorySelected) {
        // Index 0 must be the "none" row before the checks below, which rely on that position.
        initNoneCategory(categories);
        SingleTypeAdapter singleTypeAdapter = new SingleTypeAdapter<>(this, R.layout.item_category_taskdetail);
        mBinding.rclCategory.setLayoutManager(new LinearLayoutManager(this));
        singleTypeAdapter.addAll(categories);

        // "None" starts checked and is unchecked once any preselected id matches. Example: rows
        // [none, A id 5, B id 7] with selection [B] end with none unchecked and B checked.
        categories.get(0).setChecked(true);
        // The old popup refers to a row of the list being replaced, so it is closed.
        if (isPopupShowing && popupMenu != null) {
            popupMenu.dismiss();
        }

        if (categorySelected != null) {
            for (int i = 0; i < categories.size(); i++) {
                for (Category item : categorySelected) {
                    if (categories.get(i).getCategoryId() == item.getCategoryId()) {
                        categories.get(0).setChecked(false);
                        categories.get(i).setChecked(true);
                    }
                }
            }
        }

        mBinding.rclCategory.setAdapter(singleTypeAdapter);

        // Row 0 is the "none" entry: its action button is hidden so it can never be edited or
        // deleted, and its layout params and top padding are set here. Other rows get back the
        // button and the layout params and padding their view had when first bound.
        singleTypeAdapter.setDecorator(((holder, position, viewType) -> {
            // Only the first bind records the originals, so the row-0 layout set below is never
            // saved as them.
            if (holder.itemView.getTag(R.id.action) == null) {
                holder.itemView.setTag(R.id.action, new Object[]{holder.itemView.getLayoutParams(), new int[]{holder.itemView.getPaddingLeft(), holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom()}});
            }
            if (position == 0) {
                holder.itemView.findViewById(R.id.action).setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Row 0 gets a fixed height of dp_60 and a dp_10 top padding.
                layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_60);
                holder.itemView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0);
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                holder.itemView.findViewById(R.id.action).setVisibility(View.VISIBLE);
                Object[] original = (Object[]) holder.itemView.getTag(R.id.action);
                int[] padding = (int[]) original[1];
                holder.itemView.setPadding(padding[0], padding[1], padding[2], padding[3]);
                // Layout params are swapped back only when they differ by reference, since
                // setLayoutParams requests a new layout.
                if (original[0] != null && holder.itemView.getLayoutParams() != original[0]) {
                    holder.itemView.setLayoutParams((ViewGroup.LayoutParams) original[0]);
                }
            }
            // The listener captures the bind position and reads the item at that position when
            // clicked.
            holder.getBinding().getRoot().findViewById(R.id.action).setOnClickListener(v -> {
                Category categoryChange = (Category) singleTypeAdapter.getItem(position);
                category = categoryChange;
                fullNameCategory = Utils.convertNameCategory(this, category.getName());
                showPopupMenu(v);
            });
        }));

        mBinding.rclCategory.addItemDecoration(new DividerItemDecoration(TelrorexApplication.getInstance(), getResources().getDimension(R.dimen.dp_65)));

        // One listener instance is reused by every rebuilt adapter.
        if (mItemAdapterClickListener == null)
            mItemAdapterClickListener = new ItemAdapterClickListener();
        singleTypeAdapter.setPresenter(mItemAdapterClickListener);
    }

    private void showPopupMenu(View v) {
        isPopupShowing = true;
        // Anchored to the tapped button and aligned to its end.
        popupMenu = new PopupMenu(mBinding.getRoot().getContext(), v, Gravity.END, 0, R.style.CommentOptionsPopupMenu);
        popupMenu.getMenu().add(0, ACTION_EDIT_ID, 0, getString(R.string.act_edit));
        popupMenu.getMenu().add(0, ACTION_DELETE_ID, 0, getString(R.string.str_delete));
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.setOnDismissListener(menu -> {
            isPopupShowing = false;
        });
        popupMenu.show();
    }

    /**
     * Adds the placeholder with id 0, the id that onCheckItemClick and changeCategory treat as
     * "none". The contains check depends on Category's equals.
     */
    private void initNoneCategory(List<Category> categories) {
        Category category = new Category();
        category.setCategoryId(0);
        category.setName(getString(R.string.none));
        category.setColor(getResources().getString(R.color.color_background_none));
        if (categories.contains(category))
            return;
        categories.add(0, category);
    }

    @Override
    public void onBackPressed() {
        // If categories never loaded, the screen finishes without setting a result, so the caller
        // gets RESULT_CANCELED.
        if (mViewModel.categories.getValue() == null) {
            finish();
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_LIST_CATEGORY", (Serializable) mViewModel.getCategoriesSelected());
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Tapping a selected row or "none" always goes through; a new row is added only while fewer
     * than four rows are checked. Example: with three checked a fourth is accepted, with four a
     * toast is shown instead.
     */
    private synchronized void onCheckItemClick(Category newCategory) {
        if (mViewModel.getCategoriesSelected().contains(newCategory) || newCategory.getCategoryId() == 0) {
            changeCategory(mViewModel.categories.getValue().getLstCategories(), newCategory);
        } else {
            if (!checkCategorySelected()) {
                changeCategory(mViewModel.categories.getValue().getLstCategories(), newCategory);
            } else {
                // The previous toast is cancelled so rapid taps do not queue messages.
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(this, getString(R.string.str_max_choose_categories), Toast.LENGTH_SHORT);
                mToast.show();
            }
        }
    }

    /**
     * A null, nameless or id-0 category resets the list to only "none" checked and empties the
     * selection; any other category is toggled in or out of the selection.
     */
    private void changeCategory(List<Category> categories, Category cat) {
        if (cat == null || cat.getName() == null || cat.getCategoryId() == 0) {
            for (int i = 0; i < categories.size(); i++) {
                categories.get(i).setChecked(i == 0);
            }
            mViewModel.getCategoriesSelected().clear();
        } else {
            if (mViewModel.getCategoriesSelected().contains(cat))
                mViewModel.getCategoriesSelected().remove(cat);
            else mViewModel.getCategoriesSelected().add(cat);
        }
        // The whole selection is sent to the view model after every change, including a reset to
        // empty.
        mViewModel.updateTaskCategory(mViewModel.getCategoriesSelected());
    }

    /**
     * Counting stops at four, so the result is true whenever four or more rows are checked.
     * Example: five checked rows break the loop at four and return true.
     */
    private boolean checkCategorySelected() {
        int countChecked = 0;
        List<Category> lstCategory = mViewModel.categories.getValue().getLstCategories();
        for (Category item : lstCategory) {
            if (item.isChecked()) {
                countChecked++;
                if (countChecked >= MAX_CHOOSE_CATEGORIES) {
                    break;
                }
            }
        }
        return countChecked == MAX_CHOOSE_CATEGORIES;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any OK result reloads the categories.
        if (resultCode == Activity.RESULT_OK) {
            mViewModel.getAllCategory();
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_taskdetail_category;
    }

    /**
     * Adapter presenter whose onItemClick forwards the tapped category to onCheckItemClick.
     */
    public class ItemAdapterClickListener implements BaseViewAdapter.Presenter {
        public void onItemClick(Category newCategory) {
            onCheckItemClick(newCategory);
        }
    }
}
