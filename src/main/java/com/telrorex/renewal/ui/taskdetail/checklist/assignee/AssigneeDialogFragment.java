/*
 * Dialog that lets the user choose assignees for a checklist item from the accepted members of a
 * board. initData builds a CheckListViewModel, asks it for the board's members and seeds it with
 * the item and the add flag taken from the arguments. When the member result arrives, the observer
 * filters the members and pre-checks those already on the item, and initAdapter shows them. Each
 * tap toggles a member and sends the full current selection in mList to the host through
 * UpdateAssigneeCallBack, so the host always receives the whole list, not only the change.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.assignee;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.TaskUser;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.DialogFragmentTaskdetaiAssigneeBinding;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.SingleTypeAdapter;
import com.telrorex.renewal.viewmodel.taskdetail.checklist.CheckListViewModel;

import java.util.ArrayList;
import java.util.List;

public class AssigneeDialogFragment extends DialogFragment implements LifecycleObserver {

    private final static String EXTRA_BOARD_ID = "board_id";
    private final static String EXTRA_CHECKLIST_ITEM = "checklist_item";
    private final static String EXTRA_IS_ACTION_ADD = "action_add";

    private DialogFragmentTaskdetaiAssigneeBinding mBinding;
    /**
     * Current selection as TaskUser objects; it is filled from the item's existing assignees and
     * then changed by each tap.
     */
    private List<TaskUser> mList;
    private CheckListViewModel mViewModel;
    private SingleTypeAdapter<AssignUser> adapter;
    private UpdateAssigneeCallBack mCallBack;

    public static AssigneeDialogFragment newInstance(int board_id, ChecklistItem _checklistItem, boolean isActionAdd) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_BOARD_ID, board_id);
        bundle.putSerializable(EXTRA_CHECKLIST_ITEM, _checklistItem);
        bundle.putBoolean(EXTRA_IS_ACTION_ADD, isActionAdd);
        AssigneeDialogFragment dialogFragment = new AssigneeDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement UpdateAssigneeCallBack; any other host makes the dialog
        // fail at attach with a ClassCastException that carries the context's string.
        try {
            mCallBack = (AssigneeDialogFragment.UpdateAssigneeCallBack) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString());
        }
    }

    private int getBoardId() {
        // The id falls back to 0 when the argument is missing.
        return getArguments().getInt(EXTRA_BOARD_ID, 0);
    }

    private boolean isAdd() {
        // When the argument is missing the dialog acts as adding a new item.
        return getArguments().getBoolean(EXTRA_IS_ACTION_ADD, true);
    }

    private ChecklistItem getChecklistItem() {
        return (ChecklistItem) getArguments().getSerializable(EXTRA_CHECKLIST_ITEM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog can be dismissed with back or by tapping outside, and its title bar is
        // removed before the content is inflated.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_taskdetai_assignee, container, false);
        return mBinding.getRoot();
    }

    public void initData(){
        // A new view model is built for each call, not taken from a shared provider, so its state
        // belongs to this dialog alone.
        mList = new ArrayList<>();
        mViewModel = new CheckListViewModel(TelrorexApplication.getInstance());
        mViewModel.getAllAsignee(getBoardId());
        mViewModel.checklistItem.setValue(getChecklistItem());
        mViewModel.setAddNewItem(isAdd());
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initData();
        // Results that are not successful are ignored and leave the list empty.
        mViewModel.assignee.observe(this, brandNewResult -> {
            if (!brandNewResult.isSuccess()) {
                return;
            }
            List<AssignUser> list = new ArrayList<>();
            for (AssignUser assignUser : brandNewResult.getBoardMembers()) {
                // Members already in the selection, members who have not accepted, and viewer or
                // viewer-admin members are all left out of the shown list.
                if(mList.contains(assignUser)){
                    continue;
                }
                if (!assignUser.isAccepted()) {
                    continue;
                }
                if (assignUser.isViewerAdmin()) {
                    continue;
                }
                if (assignUser.isViewer()) {
                    continue;
                }
                // Pre-check members already assigned to the checklist item
                if (mViewModel.checklistItem.getValue().getTaskUser() != null) {
                    for (TaskUser taskUser : mViewModel.checklistItem.getValue().getTaskUser()) {
                        // Members are matched to the item's current assignees by id; for example,
                        // a member with id 7 on the item starts checked, and that item's TaskUser
                        // goes into mList.
                        if (taskUser.getId() == assignUser.getId()) {
                            assignUser.setChecked(true);
                            mList.add(taskUser);
                            break;
                        }
                    }
                }

                // The contains check keeps a member that appears twice in the result from being
                // listed twice.
                if(!list.contains(assignUser))
                    list.add(assignUser);
            }
            mViewModel.assignee.getValue().setBoardMembers(list);
            initAdapter(brandNewResult.getBoardMembers());
        });
    }

    private void initAdapter(List<AssignUser> data) {
        adapter = new SingleTypeAdapter<>(getActivity(), R.layout.item_assignee_checklist_detail);
        // The layout manager is set before the null check, so the RecyclerView has one even when
        // no adapter is attached.
        mBinding.rclAssigneeTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (data == null) {
            return;
        }
        adapter.addAll(data);
        // The signed-in user is passed to the adapter as its extra object, alongside the rows.
        adapter.setObject(UserManager.getInstance().getUser());
        mBinding.rclAssigneeTask.setAdapter(adapter);
        adapter.setPresenter(new AdapterItemClickListener());
    }

    public class AdapterItemClickListener implements BaseViewAdapter.Presenter {

        public void onItemClick(User user) {
            if (user == null) {
                return;
            }
            // A checked member is unchecked and removed from mList by id; an unchecked member is
            // checked and added as a new TaskUser.
            if (user.isChecked()) {
                user.setChecked(false);
                for (TaskUser taskUser : mList) {
                    if (taskUser.getId() == user.getId()) {
                        // The break right after remove ends the for-each loop before it can go on
                        // over the changed list.
                        mList.remove(taskUser);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                // The whole selection is reported after every change, so the host can replace its
                // list instead of merging.
                mCallBack.setAssignee(mList);
                return;
            }
            user.setChecked(true);
            mList.add(convertTaskUser(user));
            adapter.notifyDataSetChanged();
            mCallBack.setAssignee(mList);
        }
    }

    /**
     * Only id, email, username and the cellphone-size avatar are copied into the TaskUser.
     */
    private TaskUser convertTaskUser(User user) {
        TaskUser taskUser = new TaskUser();
        taskUser.setId(user.getId());
        taskUser.setEmail(user.getEmail());
        taskUser.setUsername(user.getUsername());
        taskUser.setSmallAvatar(user.getAvatar().getCellphone());
        return taskUser;
    }

    public interface UpdateAssigneeCallBack {
        void setAssignee(List<TaskUser> taskUserList);
    }


}
