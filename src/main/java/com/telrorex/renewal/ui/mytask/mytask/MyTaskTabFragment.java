/*
 * Shows the user's assigned tasks in a RecyclerView, with pull-to-refresh, backed by the task list
 * of MyTaskViewModel. initData gets or refreshes the view model, wires the refresh gesture and the
 * loading observer, then builds the adapter over the view model's list. The view model reports
 * outcomes as one-shot string events, and onChanged turns them into list redraws, empty-state
 * toggles or an error dialog. Tapping a row comes back through showTaskDetail.
 */
package com.telrorex.renewal.ui.mytask.mytask;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.databinding.FragmentMytaskTabBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.mytask.TaskAdapter;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.mytask.mytask.MyTaskViewModel;

/**
 * Tab listing the tasks assigned to the user; view events arrive as one-shot Event values and
 * opening a task goes through the adapter callback.
 */
public class MyTaskTabFragment extends BaseDataBindingFragment<FragmentMytaskTabBinding>
        implements TaskAdapter.ShowTaskDetailInMyTask, Observer<Event<String, String>> {
    /**
     * Kept across initData calls, so a later call hands the existing adapter the view model's list
     * instead of building a new one.
     */
    private TaskAdapter mAdapter;
    /**
     * True only from a pull-to-refresh gesture until the load it starts ends; it decides whether
     * loading shows in the swipe spinner or in the shared loading view.
     */
    private boolean isRefreshing = false;

    private MyTaskViewModel viewModel;

    @Override
    public void initData() {
        // The first call creates the view model; later calls, such as when the view is rebuilt,
        // ask the existing one to reload.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(MyTaskViewModel.class);
        } else {
            viewModel.refreshData();
        }

        mBinding.setViewModel(viewModel);
        // The fragment itself is the observer, so every event lands in onChanged.
        viewModel.getViewEventLiveData().observe(this, this);

        getBinding().refreshLayout.setOnRefreshListener(() -> {
            isRefreshing = true;
            viewModel.refreshData();
        });

        viewModel.getLoadingLiveData().observe(this, value -> {
            // Trace: a pull sets the flag, loading true keeps the spinner on, and loading false
            // clears the flag and stops the spinner, so the next load uses the loading view again.
            if (!isRefreshing) {
                showLoading(value != null && value == true);
            } else {
                isRefreshing = value != null && value == true;
                getBinding().refreshLayout.setRefreshing(isRefreshing);
            }
        });
        initAdapter();
    }

    @Override
    public void onChanged(final Event<String, String> stringEvent) {
        if (stringEvent == null) return;

        String messageToHandle = stringEvent.getConentIfNotHandled();
        // Null or empty content means there is nothing to act on, and such events are dropped.
        if (TextUtils.isEmpty(messageToHandle)) return;

        switch (messageToHandle) {
            case "API_ERROR":
                // The payload of an API error is turned into a readable message by ErrorUtils
                // before the alert shows.
                String message = ErrorUtils.getErrorString(stringEvent.getPayload());
                DialogUtils.showAlertDialog(getActivity(), message);
                break;
            case "LIST_BOARDS_LOAD_SUCCESS":
                // The adapter holds the view model's list, so a redraw shows the loaded rows; the
                // list becomes visible and the empty message is hidden, which EMPTY_LIST reverses.
                mAdapter.notifyDataSetChanged();

                mBinding.rvTasks.setVisibility(View.VISIBLE);
                mBinding.txtTaskEmptyListMessage.setVisibility(View.GONE);
                break;
            case "EMPTY_LIST":
                mAdapter.notifyDataSetChanged();

                mBinding.rvTasks.setVisibility(View.GONE);
                mBinding.txtTaskEmptyListMessage.setVisibility(View.VISIBLE);
                break;

            // Only a redraw is needed, since the rows read their state from the shared task list.
            case "CLEAR_ORGANIZATION_REDDOT":
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initAdapter() {
        // A new layout manager is set on each call because the RecyclerView belongs to the current
        // view.
        getBinding().rvTasks.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mAdapter == null) {
            mAdapter = new TaskAdapter(getActivity(), viewModel.getTasks(), this);

        } else {
            // The existing adapter is given the view model's current list again before redrawing.
            mAdapter.setTasks(viewModel.getTasks());
            mAdapter.notifyDataSetChanged();
        }

        getBinding().rvTasks.setAdapter(mAdapter);
    }

    @Override
    public void showTaskDetail(final Task task) {
        // The detail screen needs both the task id and its board id.
        TaskDetailActivity.startActivity(getActivity(), task.getTaskId(), task.getBoardId());
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_mytask_tab;
    }
}
