/*
 * Shows a title-less dialog listing the board members who can be assigned to a task, and reports
 * the edited assignee list when the dialog closes. The task arrives as a serialized argument. On
 * view creation a loading dialog is shown and the activity-scoped TaskDetailViewModel is asked for
 * the board's members. Its assignee LiveData then fills the list through initAdapter. Members who
 * have not accepted, have no project role or are viewers are left out, and those already assigned
 * start checked. Taps toggle users in userListClone while userListSelected keeps the loaded
 * assignment, and onDismiss compares the two to decide whether to report a change.
 */
package com.telrorex.renewal.ui.taskdetail.taskassignee;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.databinding.DialogFragmentTaskdetaiAssigneeBinding;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.SingleTypeAdapter;
import com.telrorex.renewal.ui.dialog.LoadingDialog;
import com.telrorex.renewal.ui.taskdetail.taskdescription.OnDismissDialogLisener;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class TaskAssigneeDialogFragment extends DialogFragment implements LifecycleObserver {

    /**
     * Bundle key under which newInstance stores the task and getTask reads it back.
     */
    private static final String TASK = "task";

    private DialogFragmentTaskdetaiAssigneeBinding mBinding;
    private TaskDetailViewModel mViewModel;
    /**
     * Every member that passed the filters, in the order received; this is the list the adapter
     * shows.
     */
    private List<AssignUser> userListAll;
    /**
     * Users assigned when the list was last loaded; onDismiss compares userListClone against it to
     * detect a change.
     */
    private List<AssignUser> userListSelected;
    /**
     * Working copy of the assignment that item taps edit; it starts with the same users as
     * userListSelected.
     */
    private List<AssignUser> userListClone;

    private LoadingDialog mDialog;
    private SingleTypeAdapter<AssignUser> adapter;
    /**
     * Receives the changed task from onDismiss; while it is null, no change is reported.
     */
    private OnDismissDialogLisener mListener;

    public TaskAssigneeDialogFragment() {

    }

    /**
     * The task goes into the fragment arguments as a Serializable rather than a field, so the
     * framework can restore it when it re-creates the fragment through the empty constructor.
     */
    public static TaskAssigneeDialogFragment newInstance(Task task) {
        TaskAssigneeDialogFragment fragment = new TaskAssigneeDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(TASK, task);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListenerDimiss(OnDismissDialogLisener listener) {
        this.mListener = listener;
    }

    /**
     * Returns null when no arguments were set, as happens if the fragment was built without
     * newInstance.
     */
    private Task getTask() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        return (Task) args.getSerializable(TASK);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog _dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before content is added, so the title is removed
        // here, before the dialog gets its view.
        _dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return _dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_taskdetai_assignee, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading dialog is created before the finishing check, so it exists even when the
        // method returns early; it is only shown while the host keeps running.
        mDialog = new LoadingDialog(getActivity(), false);
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        mDialog.show();
        // Scoping to the activity shares this view model, and its LiveData, with the host
        // activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(TaskDetailViewModel.class);
        mViewModel.getAllAsignee(getTask().getBoardId());
        // Each result rebuilds all three lists from scratch. Example: members A (accepted, member
        // role), B (not accepted) and C (viewer), with A assigned to the task, give userListAll =
        // [A] with A checked, and A in both selected lists.
        mViewModel.assignee.observe(this, assigneeObj -> {
            userListAll = new ArrayList<>();
            userListSelected = new ArrayList<>();
            userListClone = new ArrayList<>();
            if (assigneeObj.isSuccess()) {
                for (AssignUser user : assigneeObj.getBoardMembers()) {
                    if (userListSelected.contains(user) || (!user.isAccepted())) {
                        continue;
                    }
                    if (user.getProjectRole() == null) {
                        continue;
                    }
                    if (user.getProjectRole().equals(ProjectRoleInf.VIEWER)) {
                        continue;
                    }
                    // A member is checked when its id matches one of the task's current assignees,
                    // and the same object goes into both selected lists.
                    for (AssignUser task : getTask().getAssignedUsers()) {
                        if (task.getId() == user.getId()) {
                            user.setChecked(true);
                            userListSelected.add(user);
                            userListClone.add(user);
                            break;
                        }
                    }
                    if (!userListAll.contains(user)) {
                        userListAll.add(user);
                    }
                }
            }
            // The adapter is built even when the result failed, then with an empty list, and the
            // loading dialog is hidden only after that.
            initAdapter(userListAll);
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.hide();
            }
        });
        // Runs when the view model publishes an assignment: pair.first holds the assigned users
        // and pair.second, when set, a user to drop from the list.
        mViewModel.assignSelected.observe(this, pair -> {
            if (adapter != null && userListSelected.equals(pair)) {
                return;
            } else {
                userListSelected = new ArrayList<>();
                userListClone = new ArrayList<>();
            }
            if (pair.second != null && userListAll != null && userListAll.contains(pair.second)) {
                userListAll.remove(pair.second);
            }
            if (userListAll != null) {
                // Every user is unchecked first and rechecked only if its id appears in
                // pair.first, so the check marks follow the published assignment rather than
                // earlier taps.
                for (AssignUser user : userListAll) {
                    user.setChecked(false);
                    if (!user.isAccepted()) {
                        continue;
                    }
                    if (user.getProjectRole().equals(ProjectRoleInf.VIEWER)) {
                        continue;
                    }
                    for (AssignUser task : pair.first) {
                        if (task.getId() == user.getId()) {
                            user.setChecked(true);
                            if (!userListSelected.contains(user)) {
                                userListSelected.add(user);
                                userListClone.add(user);
                            }
                            break;
                        }
                    }
                }
                adapter.set(userListAll);
            }
        });
    }

    /**
     * Builds a new adapter on every call; with a null list the adapter is created but never
     * attached to the RecyclerView.
     */
    private void initAdapter(List<AssignUser> item) {
        adapter = new SingleTypeAdapter<>(getActivity(), R.layout.item_assignee_tastdetail);
        mBinding.rclAssigneeTask.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (item == null) {
            return;
        }
        adapter.addAll(item);
        mBinding.rclAssigneeTask.setAdapter(adapter);
        // The current user is passed to the adapter as its object, and item clicks go to
        // ItemAdapterClickListener.
        adapter.setObject(UserManager.getInstance().getUser());
        adapter.setPresenter(new ItemAdapterClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so it does not outlive the fragment.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // A change is reported only when a listener is set and the working copy differs from the
        // loaded selection. List.equals compares in order, so the same users in a different order
        // also count as a change.
        if (mListener != null)
        if (userListClone != null && !userListClone.equals(userListSelected)) {
            try {
                // The new assignees are set on a clone, not on the argument's task; if cloning
                // fails the exception is only logged and nothing is reported.
                Task cloneTask = (Task) getTask().clone();
                cloneTask.setAssignedUsers(userListClone);
                mListener.onDismiss(cloneTask);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        super.onDismiss(dialog);
    }

    /**
     * Toggles a tapped user's check mark and its membership in the working copy. Taps are ignored
     * for null items and whenever Utils.checkInternet returns false.
     */
    public class ItemAdapterClickListener implements BaseViewAdapter.Presenter {

        public void onItemClick(AssignUser item) {
            if (item == null) {
                return;
            }
            if (!Utils.checkInternet(getContext())) {
                return;
            }
            if (userListClone.contains(item)) {
                item.setChecked(false);
                userListClone.remove(item);
            } else {
                item.setChecked(true);
                userListClone.add(item);
            }
        }
    }

    /**
     * Callback type that receives a task once its assignees are set.
     */
    public interface  UpdateAssigneeCallBack{
        public void setAssignee(Task task);
    }

}
