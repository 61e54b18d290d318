/*
 * Lets the user choose which notification types stay enabled for one board, on either the bell or
 * the email channel. The board and channel arrive as intent extras, and the board's stored
 * unchecked type names are parsed. Once the view model delivers the type list, each checkbox is
 * set from those names and the matching type IDs are gathered. Toggling a box adds or removes that
 * type's IDs in a working list, and after each toggle Save is selected and clickable when that
 * list differs from its starting contents. Saving sends the edited list for the current channel
 * and the stored list for the other; a SUCCESS event closes the screen.
 */
package com.telrorex.renewal.ui.pushnotification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.BoardSettingResult;
import com.telrorex.renewal.data.entity.TypeNotification;
import com.telrorex.renewal.databinding.ActivityPushNotifySettingBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.pushnotification.PushNotificationSettingViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PushNotifySettingActivity extends BaseDataBindingActivity<ActivityPushNotifySettingBinding>
        implements Observer<Event<String, String>> {
    /**
     * Notification type names as used in the stored unchecked settings and in TypeNotification
     * entries; always matched ignoring case.
     */
    private static final String TAG_TASK_ADD_REMOVE_ASSIGNEE = "add_remove_assignee_task";
    private static final String TAG_TASK_UPDATE_NAME_DESC = "update_task_name_description";
    private static final String TAG_TASK_START_DUE_DATE = "task_start_due_date";
    private static final String TAG_COMMENT_MENTION = "mention";
    private static final String TAG_COMMENT_ADD_DELETE = "add_delete_comment";
    private static final String TAG_CATEGORY_UPDATE = "update_category";
    private static final String TAG_ATTACH_ADD_DELETE = "add_delete_attachment";
    private static final String TAG_CHECKLIST_ADD_DELETE = "add_delete_checklist";
    private static final String TAG_CHECKLIST_START_DUE_DATE = "item_start_due_date";
    private static final String TAG_CHECKLIST_UPDATE = "update_checklist_item";
    private static final String TAG_OTHER_ARCHIVE_RESTORE = "archive_restore_task";
    private static final String TAG_OTHER_DELETE_TASK = "delete_task";
    private static final String TAG_OTHER_MOVE_TASK = "move_task";
    private static final String TAG_TASK_UPDATE_STATUS = "update_task_status";
    private PushNotificationSettingViewModel mViewModel;
    private BoardSettingResult mBoardSettingResult;

    private boolean isBell = false;

    /**
     * Type names parsed from the board's stored bell and email unchecked settings; null when that
     * setting is empty.
     */
    private String[] mListBell;
    private String[] mListEmail;

    /**
     * Working set of unchecked type IDs for the channel being edited; toggles change it and
     * saveSettings sends it.
     */
    private int[] mListIDChange = new int[0];
    /**
     * IDs of the types named in the stored bell and email settings, gathered during checkbox
     * setup.
     */
    private int[] mListIDBellFinal = new int[0];
    private int[] mListIDEmailFinal = new int[0];
    /**
     * Snapshot of the unchecked IDs at load, the baseline that compareListID checks against.
     */
    private int[] mListUnCheck = new int[0];

    /**
     * Type list from the view model; each emission is appended rather than replacing earlier
     * entries.
     */
    private List<TypeNotification> mTypeNotifications = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(PushNotificationSettingViewModel.class);
        mViewModel.getViewEventLiveData().observe(this, this);
        mBoardSettingResult = (BoardSettingResult) getIntent().getSerializableExtra("tag board setting");
        isBell = getIntent().getExtras().getBoolean("tag is bell");
        // setupView reads mBoardSettingResult and isBell, so both extras are read before it runs.
        setupView();
        getBinding().imgClose.setOnClickListener(v -> finish());
        getBinding().tvSave.setOnClickListener(v -> saveSettings());
    }

    @Override
    public void onChanged(Event<String, String> event) {
        if (event != null) {
            String contentIfNotHandled = event.getConentIfNotHandled();
            if (!TextUtils.isEmpty(contentIfNotHandled)) {
                // Every outcome hides loading; SUCCESS also closes the screen, while errors keep
                // it open and show a dialog, with API payloads converted by ErrorUtils first.
                switch (contentIfNotHandled) {
                    case "SUCCESS":
                        showLoading(false);
                        finish();
                        break;
                    case "API_ERROR":
                        showLoading(false);
                        DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(event.getPayload()));
                        break;
                    case "LOCAL_ERROR":
                        showLoading(false);
                        DialogUtils.showAlertDialog(this, event.getPayload());
                        break;
                }
            }
        }
    }

    // Save is enabled only when the unchecked IDs differ from the initial state
    private void compareListID() {
        // Sorting lets the same IDs added in another order match. For example, with an initial
        // {3,7}, checking then unchecking the type with ID 3 gives {7,3}, which sorts to {3,7}, so
        // Save goes off again.
        Arrays.sort(mListIDChange);
        Arrays.sort(mListUnCheck);
        getBinding().tvSave.setSelected(!Utils.arrayCompare(mListUnCheck, mListIDChange));
        mBinding.tvSave.setClickable(mBinding.tvSave.isSelected());
    }

    /**
     * These checkbox-to-type pairs mirror setupViewCheckbox; a box missing here would show its
     * stored state but not record toggles.
     */
    private void getDataChange() {
        getDataChange(getBinding().cbTaskAssignee, TAG_TASK_ADD_REMOVE_ASSIGNEE);
        getDataChange(getBinding().cbTaskNameDesc, TAG_TASK_UPDATE_NAME_DESC);
        getDataChange(getBinding().cbTaskDate, TAG_TASK_START_DUE_DATE);
        getDataChange(getBinding().cbCommentMention, TAG_COMMENT_MENTION);
        getDataChange(getBinding().cbCommentAddDelete, TAG_COMMENT_ADD_DELETE);
        getDataChange(getBinding().cbCategoryUpdate, TAG_CATEGORY_UPDATE);
        getDataChange(getBinding().cbAttAddDelete, TAG_ATTACH_ADD_DELETE);
        getDataChange(getBinding().cbChecklistAddDelete, TAG_CHECKLIST_ADD_DELETE);
        getDataChange(getBinding().cbChecklistDate, TAG_CHECKLIST_START_DUE_DATE);
        getDataChange(getBinding().cbChecklistUpdate, TAG_CHECKLIST_UPDATE);
        getDataChange(getBinding().cbOtherMove, TAG_OTHER_MOVE_TASK);
        getDataChange(getBinding().cbOtherArchiveTask, TAG_OTHER_ARCHIVE_RESTORE);
        getDataChange(getBinding().cbOtherDeleteTask, TAG_OTHER_DELETE_TASK);
        getDataChange(getBinding().cbEffortTask, "update_task_effort");
        getDataChange(getBinding().cbActualTask, "update_task_actual");
        getDataChange(getBinding().cbStatusTask, TAG_TASK_UPDATE_STATUS);
    }

    // Unchecking adds the type's IDs to mListIDChange, checking removes them
    private void getDataChange(CheckBox checkBox, String sp) {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With no types loaded there are no IDs to change, so the toggle is ignored and Save
            // is not recomputed.
            if (mTypeNotifications == null || mTypeNotifications.size() == 0) {
                return;
            }
            // Several entries can share one type name. Each matching ID is added or removed, and
            // an ID already in the wanted state is skipped, so no duplicates arise.
            for (TypeNotification typeNotification : mTypeNotifications) {
                if (!typeNotification.getNotificationType().equalsIgnoreCase(sp)) {
                    continue;
                }
                if (!isChecked) {
                    if (!Utils.contains(mListIDChange, typeNotification.getId())) {
                        mListIDChange = Utils.appendInterger(mListIDChange, typeNotification.getId());
                    } else {
                        continue;
                    }
                } else {
                    if (Utils.contains(mListIDChange, typeNotification.getId())) {
                        for (int i = 0; i < mListIDChange.length; i++) {
                            if (mListIDChange[i] == typeNotification.getId()) {
                                mListIDChange = Utils.removeElement(mListIDChange, typeNotification.getId());
                                break;
                            }
                        }
                    } else {
                        continue;
                    }
                }
            }
            // Runs after every toggle, even one that changed no IDs.
            compareListID();
        });
    }

    private void getDataUnSelected(List<TypeNotification> typeNotifications) {
        mTypeNotifications.addAll(typeNotifications);
        // On the first emission the boxes are set before any listener is attached, so these
        // initial setChecked calls do not alter mListIDChange.
        setupViewCheckbox();
        getDataChange();
        // No toggle has run compareListID yet, so clickability is matched to Save's current
        // selected state.
        mBinding.tvSave.setClickable(mBinding.tvSave.isSelected());
    }

    private void saveSettings() {
        // Only the channel being edited sends the user's list; the other sends the IDs from its
        // stored setting, so it keeps its unchecked types. For example, editing email while the
        // bell setting names mention sends mention's IDs as the bell list.
        if (isBell) {
            mViewModel.saveNotificationSettings(
                    mBoardSettingResult.getBoardID(), mListIDChange, mListIDEmailFinal);
        } else {
            mViewModel.saveNotificationSettings(
                    mBoardSettingResult.getBoardID(), mListIDBellFinal, mListIDChange);
        }
    }

    private void setupView() {
        getBinding().titleToolbar.setText(getString(isBell ? R.string.notification_title : R.string.email_title));
        String bell = mBoardSettingResult.getUnCheckSetting().getBell();
        String email = mBoardSettingResult.getUnCheckSetting().getEmail();

        // The stored value is comma-separated type names that may be quoted: "mention","move_task"
        // becomes mention and move_task, and spaces are trimmed when matching. An empty value
        // leaves the array null.
        if (!TextUtils.isEmpty(bell)) {
            bell = bell.replace("\"", "");
            mListBell = bell.split(",");
        }
        if (!TextUtils.isEmpty(email)) {
            email = email.replace("\"", "");
            mListEmail = email.split(",");
        }
        // Checkbox setup waits for this list, since the IDs come from TypeNotification entries.
        mViewModel.getTypeLiveData().observe(this, this::getDataUnSelected);
        // Only the rows and divider lines are hidden; the effort and actual checkboxes are still
        // set up and listened to.
        mViewModel.isEnterprisePlan.observe(this, isEnterprise -> {
            mBinding.rlEffortTaskRow.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
            mBinding.rlActualTaskRow.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
            mBinding.viewLineActualTask.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
            mBinding.viewLineEffortTask.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
        });
    }

    private void setupViewCheckbox() {
        setupViewChecked(getBinding().cbTaskAssignee, TAG_TASK_ADD_REMOVE_ASSIGNEE);
        setupViewChecked(getBinding().cbTaskNameDesc, TAG_TASK_UPDATE_NAME_DESC);
        setupViewChecked(getBinding().cbTaskDate, TAG_TASK_START_DUE_DATE);
        setupViewChecked(getBinding().cbCommentMention, TAG_COMMENT_MENTION);
        setupViewChecked(getBinding().cbCommentAddDelete, TAG_COMMENT_ADD_DELETE);
        setupViewChecked(getBinding().cbCategoryUpdate, TAG_CATEGORY_UPDATE);
        setupViewChecked(getBinding().cbAttAddDelete, TAG_ATTACH_ADD_DELETE);
        setupViewChecked(getBinding().cbChecklistAddDelete, TAG_CHECKLIST_ADD_DELETE);
        setupViewChecked(getBinding().cbChecklistDate, TAG_CHECKLIST_START_DUE_DATE);
        setupViewChecked(getBinding().cbChecklistUpdate, TAG_CHECKLIST_UPDATE);
        setupViewChecked(getBinding().cbOtherMove, TAG_OTHER_MOVE_TASK);
        setupViewChecked(getBinding().cbOtherArchiveTask, TAG_OTHER_ARCHIVE_RESTORE);
        setupViewChecked(getBinding().cbOtherDeleteTask, TAG_OTHER_DELETE_TASK);
        setupViewChecked(getBinding().cbEffortTask, "update_task_effort");
        setupViewChecked(getBinding().cbActualTask, "update_task_actual");
        setupViewChecked(getBinding().cbStatusTask, TAG_TASK_UPDATE_STATUS);
    }

    /**
     * For one type, records its IDs in both stored-channel lists where it is named, then sets the
     * checkbox from the channel being edited.
     */
    private void setupViewChecked(CheckBox checkBox, String sp) {
        getListIDBell(mListBell, sp);
        getListIDEmail(mListEmail, sp);
        setupViewChecked(sp, checkBox);
    }

    private void setupViewChecked(final String sp, CheckBox checkBox) {
        // Without types no IDs can be recorded, so the box keeps its layout state.
        if (mTypeNotifications == null || mTypeNotifications.size() == 0) {
            return;
        }
        String[] mList = isBell ? mListBell : mListEmail;
        // No stored names for this channel means nothing is unchecked, so the box starts checked.
        if (mList == null) {
            checkBox.setChecked(true);
            return;
        }
        // The box ends unchecked, with its IDs recorded, at the first name that matches; otherwise
        // it stays checked. For example, with names mention and move_task and sp move_task, the
        // first pass checks the box and the second unchecks it.
        for (String s : mList) {
            if (s.trim().equalsIgnoreCase(sp)) {
                checkBox.setChecked(false);
                getListIDUnCheck(sp);
                return;
            } else {
                checkBox.setChecked(true);
            }
        }
    }

    private void getListIDUnCheck(String sp) {
        // Adds the type's IDs to both the baseline and the working list, without duplicates, so
        // the two start with the same contents.
        for (TypeNotification typeNotification : mTypeNotifications) {
            if (typeNotification.getNotificationType().equalsIgnoreCase(sp)) {
                if (!Utils.contains(mListUnCheck, typeNotification.getId())) {
                    mListUnCheck = Utils.appendInterger(mListUnCheck, typeNotification.getId());
                }
                if (!Utils.contains(mListIDChange, typeNotification.getId())) {
                    mListIDChange = Utils.appendInterger(mListIDChange, typeNotification.getId());
                }
            }
        }
    }

    private void getListIDBell(String[] arr, String sp) {
        // Skips when the bell setting is empty or the types are not loaded yet.
        if (arr == null || mTypeNotifications == null || mTypeNotifications.size() == 0) {
            return;
        }
        // For each stored name equal to this type, every TypeNotification of that type contributes
        // its ID once; saveSettings sends these when email is being edited.
        for (String s : arr) {
            if (s.trim().equalsIgnoreCase(sp)) {
                for (TypeNotification typeNotification : mTypeNotifications) {
                    if (typeNotification.getNotificationType().equalsIgnoreCase(sp)) {
                        if (!Utils.contains(mListIDBellFinal, typeNotification.getId())) {
                            mListIDBellFinal = Utils.appendInterger(mListIDBellFinal, typeNotification.getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Same collection as getListIDBell but for the email setting; saveSettings sends these when
     * the bell is being edited.
     */
    private void getListIDEmail(String[] arr, String sp) {
        if (arr == null || mTypeNotifications == null || mTypeNotifications.size() == 0) {
            return;
        }
        for (String s : arr) {
            if (s.trim().equalsIgnoreCase(sp)) {
                for (TypeNotification typeNotification : mTypeNotifications) {
                    if (typeNotification.getNotificationType().equalsIgnoreCase(sp)) {
                        if (!Utils.contains(mListIDEmailFinal, typeNotification.getId())) {
                            mListIDEmailFinal = Utils.appendInterger(mListIDEmailFinal, typeNotification.getId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_push_notify_setting;
    }
}
