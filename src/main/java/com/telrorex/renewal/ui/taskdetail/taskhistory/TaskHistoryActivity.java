/*
 * Shows the paged change history of one task in a list with swipe-to-refresh. The task and board
 * ids come from the launching intent. The view model loads history pages, which the adapter
 * renders, and a swipe invalidates the loaded data. Loading state drives either the full-screen
 * loader or the swipe spinner, and error events become alert dialogs. An error payload of "3010"
 * sets a flag that makes back navigation open the board screen before this one closes.
 */
package com.telrorex.renewal.ui.taskdetail.taskhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivityTaskHistoryBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.Event;

public class TaskHistoryActivity extends BaseDataBindingActivity<ActivityTaskHistoryBinding>
        implements Observer<Event<String, String>> {
    /**
     * True only while a swipe-triggered reload is running; it decides whether loading state goes
     * to the swipe spinner or to the full-screen loader.
     */
    private boolean isRefreshing;
    private TaskHistoryViewModel mViewModel;
    private TaskHistoryAdapter mHistoryAdapter;
    private static final String EXTRA_TASKID = "EXTRA_TASKID";
    private static final String EXTRA_BOARD_ID = "EXTRA_BOARD_ID";
    private int boardId;
    private boolean isTaskArchived;

    /**
     * Launches the history screen itself with both ids as extras and also returns the same intent,
     * so the caller does not need to start it again.
     */
    public static Intent getTaskHistoryIntent(Context context, int taskId, int boardId) {
        Intent intent = new Intent(context, TaskHistoryActivity.class);
        intent.putExtra(EXTRA_TASKID, taskId);
        intent.putExtra(EXTRA_BOARD_ID, boardId);
        context.startActivity(intent);
        return intent;
    }

    public TaskHistoryActivity() {
        // Created here so the adapter already exists when initData attaches it to the
        // RecyclerView.
        mHistoryAdapter = new TaskHistoryAdapter();
        isRefreshing = false;
        isTaskArchived = false;
    }

    // Get the task id passed in the intent
    public int getExtraTaskId() {
        Intent intent = this.getIntent();
        // With no intent the screen finishes, and the view model still receives task id 0.
        if (intent == null) {
            finish();
            return 0;
        }
        // Side effect: this stores the board id that onBackPressed later passes to
        // BoardDetailActivity. A missing extra yields 0 for either id.
        boardId = intent.getIntExtra(EXTRA_BOARD_ID, 0);
        return intent.getIntExtra(EXTRA_TASKID, 0);
    }


    @Override
    public void onChanged(@Nullable Event<String, String> stringStringEvent) {
        if (stringStringEvent == null) {
            return;
        }
        String content = stringStringEvent.getConentIfNotHandled();
        // A null or empty result means there is nothing to show. Content strings other than the
        // two cases below fall through the switch with no action.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        switch (content) {
            case "API_ERROR":
                // Only the "3010" payload sets the archived flag and uses the base alert dialog.
                // Every other API payload is mapped through ErrorUtils into a plain alert.
                if("3010".equals(stringStringEvent.getPayload())) {
                    isTaskArchived = true;
                    DialogUtils.showBaseAlertDialog(this, null, ErrorUtils.getErrorString(stringStringEvent.getPayload()), true, false);
                } else {
                    DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(stringStringEvent.getPayload()));
                }
                break;
            case "LOCAL_ERROR":
                // A local error payload is shown directly as the dialog message, without mapping.
                DialogUtils.showAlertDialog(this, stringStringEvent.getPayload());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply edge-to-edge insets
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_task_history;
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(TaskHistoryViewModel.class);
        // setTaskId must run before setupListHistory, because it creates the history LiveData that
        // is observed there.
        mViewModel.setTaskId(getExtraTaskId());
        setSupportActionBar(getBinding().toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupListHistory();
        // Example: a swipe sets isRefreshing, loading true shows the swipe spinner, and loading
        // false clears both the spinner and the flag. Later loads then go back to the full-screen
        // loader. A null value counts as not loading.
        mViewModel.getLoadingLiveData().observe(this, isLoading -> {
            if (!isRefreshing) {
                showLoading(isLoading != null && isLoading);
            } else {
                isRefreshing = isLoading != null && isLoading;
                getBinding().swipeRefreshLayout.setRefreshing(isRefreshing);
            }
        });
        mViewModel.getViewEventLiveData().observe(this, this);

        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> {
            // The flag is set before refresh so the loading events caused by the reload are routed
            // to the swipe spinner.
            isRefreshing = true;
            mViewModel.refresh();
        });
    }

    private void setupListHistory() {
        getBinding().rclHistory.setAdapter(mHistoryAdapter);
        mViewModel.getHistoryLiveData().observe(this, listHistory -> {
            mHistoryAdapter.submitList(listHistory);
        });
    }

    @Override
    public void onBackPressed() {
        if(isTaskArchived) {
            // Opens the board screen before the normal back handling finishes this one, but only
            // after a "3010" error was received.
            BoardDetailActivity.startActivity(this, boardId);
        }
        super.onBackPressed();
    }
}
