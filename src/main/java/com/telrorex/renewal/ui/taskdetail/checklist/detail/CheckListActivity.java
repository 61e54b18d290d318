/*
 * Shows one checklist's items for a task and lets the user tick, add, edit and drag-reorder them.
 * start packs task, checklist and board ids plus the checklist name into the intent extras.
 * initData builds the view model, and only when the name extra is present it wires the views,
 * copies the ids into the view model, subscribes to its live data and requests the checklist
 * detail. The item list feeds the adapter, the plan pair drives the progress bar, and string
 * events in onChanged trigger reloads, refresh stops or error dialogs. Row actions come back here
 * through NavigationChecklistItems, and each is gated by a permission check in the view model.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.ProgressBarAnimation;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.databinding.ActivityCheckListBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.taskdetail.checklist.CheckListViewModel;

public class CheckListActivity extends BaseDataBindingActivity<ActivityCheckListBinding>
        implements NavigationChecklistItems, Observer<Event<String, String>> {

  /**
   * Request code checked in onActivityResult, where a successful result with this code reloads the
   * checklist.
   */
  public static final int RESULT_ADD_CHECKLIST_ITEM = 101;
  private static final String EXTRA_TASK_ID = "task_id";
  private static final String EXTRA_CHECK_LIST_ID = "check_list_id";
  private static final String EXTRA_CHECK_LIST_NAME = "check_list_name";
  private static final String EXTRA_BOARD_ID = "board_id";

  private CheckListViewModel mViewModel;
  private ChecklistItemAdapter checklistAdapter;

  /**
   * Opens the screen with startActivity, so the caller gets no result back from it.
   */
  public static void start(Activity context, int taskId, int checklistId, int boardId, String nameCheckList) {
    Intent intent = new Intent(context, CheckListActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt(EXTRA_TASK_ID, taskId);
    bundle.putInt(EXTRA_CHECK_LIST_ID, checklistId);
    bundle.putInt(EXTRA_BOARD_ID, boardId);
    bundle.putString(EXTRA_CHECK_LIST_NAME, nameCheckList);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.applyWindowInsetsForEdgeToEdge(R.id.swipeRefreshLayout);
  }

  @Override
  public int getContentViewLayoutId() {
    return R.layout.activity_check_list;
  }

  @Override
  public void initData() {
    // The view model must exist before the binding or any observer uses it, so it is created first
    // in initData.
    mViewModel = ViewModelProviders.of(this).get(CheckListViewModel.class);
    getBinding().setViewmodel(mViewModel);
    // Without the name extra the screen stays unwired: no adapter, ids or observers are set and
    // nothing is loaded.
    if (getCheckListName() == null) return;
    // initView must run before liveData because the list, position and permission paths all call
    // checklistAdapter, which initView creates; the ids are copied in before the first load is
    // requested.
    initView();
    extraData();
    liveData();
    mViewModel.getDetailCheckList();
  }

  @Override
  public void onChanged(Event<String, String> e) {
    if (e == null) return;

    String content = e.getConentIfNotHandled();
    // Null or empty content ends handling here, which also keeps the string switch below from
    // receiving null.
    if (TextUtils.isEmpty(content)) return;

    switch (content) {
      case "API_ERROR":
        // The dialog message falls back to an empty string when no error text is found for the
        // payload.
        String error = ErrorUtils.getErrorString(e.getPayload());
        DialogUtils.createMessage(this, "", TextUtils.isEmpty(error) ? "" : error,
                (dialog, which) -> {
                  // The codes are compared the other way round, so a null payload matches none.
                  if ("3005".equals(e.getPayload())
                          || "3006".equals(e.getPayload())) {
                    // Payloads 3005 and 3006 close this screen once the dialog button is pressed,
                    // and 3010 reopens the task detail screen with clear-top for the current task
                    // and board.
                    onBackPressed();
                  }
                  if ("3010".equals(e.getPayload())) {
                    TaskDetailActivity.startActivtyClearTop(this, mViewModel.getTaskId(), mViewModel.getBoardId());
                  }
                }).show();
        break;
      // A plain success reloads the whole checklist from the view model.
      case "SUCCESS":
        mViewModel.getDetailCheckList();
        break;
      // Item updates only stop the pull-to-refresh spinner; the list is not reloaded on this path.
      case "UPDATE_CHECKLIST_ITEM_SUCCESS":
        getBinding().swipeRefreshLayout.setRefreshing(false);
        break;
      // Rebinding every row recomputes checkbox enablement and footer visibility from
      // TaskRoleShareData.
      case "UPDATE_MEMBER_PERMISSION":
        checklistAdapter.notifyDataSetChanged();
        break;
      case "UPDATE_ASSIGNED_UER":
        mViewModel.getDetailCheckList();
        break;
    }
  }

  @Override
  public void updateStatusChecklist(ChecklistItem item, int status) {
    // A status change the view model refuses is dropped without any message.
    if (!mViewModel.canChangeStatusChecklist(item)) return;
    mViewModel.updateStatusChecklist(item.getChecklistItemId(), status);
  }

  @Override
  public void addChecklistItem() {
    if (!mViewModel.canCreateTaskChecklist()) return;
    // Add opens the form with true and no item; editChecklistItem passes false and the tapped
    // item.
    AddCheckListActivity.start(this, mViewModel.getChecklistId(),
            mViewModel.getTaskId(), mViewModel.getBoardId(), true, null);
  }

  @Override
  public void editChecklistItem(ChecklistItem item) {
    if (!mViewModel.canEditChecklist()) return;
    AddCheckListActivity.start(this, mViewModel.getChecklistId(), mViewModel.getTaskId(), mViewModel.getBoardId(), false, item);
  }

  private void initView() {
    setSupportActionBar(getBinding().toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setHomeButtonEnabled(true);
    getBinding().toolbar.setTitle(getCheckListName());
    getBinding().swipeRefreshLayout.setOnRefreshListener(() -> mViewModel.getDetailCheckList());
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    getBinding().rcvChecklist.setLayoutManager(layoutManager);
    checklistAdapter = new ChecklistItemAdapter(this);
    checklistAdapter.setCallback(this);
    getBinding().rcvChecklist.setAdapter(checklistAdapter);
    // Drag reordering is wired only when the view model allows moving; otherwise no
    // ItemTouchHelper is attached and rows cannot be dragged.
    if (mViewModel.canMoveChecklist()) {
      // The adapter is passed twice: once as the adapter to notify of moves, once as the
      // ItemTouchHelperContract that tints and clears rows.
      ChecklistItemTouchHelperCallback checklistItemTouchHelperCallback =
              new ChecklistItemTouchHelperCallback(checklistAdapter, getBinding().swipeRefreshLayout,
                      mViewModel, this, checklistAdapter);
      ItemTouchHelper touchHelper = new ItemTouchHelper(checklistItemTouchHelperCallback);
      touchHelper.attachToRecyclerView(getBinding().rcvChecklist);
    }
  }

  private void liveData() {
    mViewModel.getLoadingLiveData().observe(this, aBoolean -> showLoading(aBoolean));
    // The activity itself observes the event stream, so every view event lands in onChanged.
    mViewModel.getViewEventLiveData().observe(this, this);
    // Only the changed row is notified; the position is read back from the live data rather than
    // the lambda argument.
    mViewModel.positionChanged.observe(this, integer ->
            checklistAdapter.updateStatus(mViewModel.positionChanged.getValue()));
    mViewModel.mList.observe(this, checklistItems -> {
      checklistAdapter.setChecklistItems(checklistItems);
    });
    // numberPlan carries a flag and a progress value; the value is shown as text, and a true flag
    // sets the bar at once while false hands it to a ProgressBarAnimation built with 1000L.
    // Example: (true, 40) sets the bar to 40 directly, (false, 40) passes 40 to the animation.
    mViewModel.numberPlan.observe(this, integerIntegerPair -> {
      getBinding().numPlan.setText(getString(R.string.str_number_plan, integerIntegerPair.second));
      if (mViewModel.numberPlan.getValue().first) {
        getBinding().progressPlan.setProgress(integerIntegerPair.second);
      } else {
        ProgressBarAnimation anim = new ProgressBarAnimation(getBinding().progressPlan, 1000L);
        anim.setProgress(integerIntegerPair.second);
      }
    });
  }

  private void extraData() {
    // Bundle.getInt returns 0 for any id extra that is absent.
    mViewModel.setTaskId(getIntent().getExtras().getInt(EXTRA_TASK_ID));
    mViewModel.setChecklistId(getIntent().getExtras().getInt(EXTRA_CHECK_LIST_ID));
    mViewModel.setBoardId(getIntent().getExtras().getInt(EXTRA_BOARD_ID));
  }

  private String getCheckListName() {
    return getIntent().getExtras().getString(EXTRA_CHECK_LIST_NAME);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK return with RESULT_ADD_CHECKLIST_ITEM reloads the list; cancelled returns
    // keep the current rows.
    if (requestCode == RESULT_ADD_CHECKLIST_ITEM && resultCode == RESULT_OK) {
      mViewModel.getDetailCheckList();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
}
