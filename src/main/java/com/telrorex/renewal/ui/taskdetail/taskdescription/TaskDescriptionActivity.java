/*
 * Edits a task's description on a screen of its own and hands the saved text back to the caller.
 * The task comes in as a Serializable intent extra and is bound to the layout together with this
 * activity as its Action, so saving goes through updateDescription to TaskDetailViewModel. When
 * the view model's updateTaskDescription LiveData emits a non-null value, it is returned under
 * DESCRIPTION with RESULT_OK and the screen finishes. View events go to onChanged, which sets the
 * shared disable-task flag and shows API error messages. A text watcher keeps email addresses and
 * web URLs linked as the user types.
 */
package com.telrorex.renewal.ui.taskdetail.taskdescription;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.databinding.ActivityEditDescriptionTaskdetailBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

public class TaskDescriptionActivity extends BaseDataBindingActivity<ActivityEditDescriptionTaskdetailBinding>
        implements Action, Observer<Event<String, String>> {

    private static final String KEY_TASK = "KEY_TASK";
    private TaskDetailViewModel mViewModel;

    /**
     * Started for a result with request code 100; on success the caller reads the saved text from
     * the DESCRIPTION extra.
     */
    public static void start(Activity context, Task task) {
        Intent intent = new Intent(context, TaskDescriptionActivity.class);
        intent.putExtra(KEY_TASK, task);
        context.startActivityForResult(intent, 100);
    }

    @Override
    public void onChanged(final Event<String, String> e) {
        if (e != null) {
            String content = e.getConentIfNotHandled();
            // Events with empty content are ignored and leave the disable-task flag unchanged.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            switch (content) {
                case "API_ERROR":
                    // Codes 3010 and 3002 mark the task as disabled, and any other event clears
                    // that flag. A null payload does not mark the task as disabled.
                    TaskRoleShareData.getInstance().setDisableTask("3010".equals(e.getPayload())||"3002".equals(e.getPayload()));
                    // A dialog appears only when the payload is non-empty and ErrorUtils maps it
                    // to a non-empty message. For code 3010, confirming the dialog reopens
                    // TaskDetailActivity with the top cleared, for the same task and board.
                    if (!TextUtils.isEmpty(e.getPayload())&&!TextUtils.isEmpty(ErrorUtils.getErrorString(e.getPayload()))) {
                        Dialog dialogApiError = DialogUtils.createMessage(this, "", ErrorUtils.getErrorString(e.getPayload()), (dialog, which) -> {
                            if ("3010".equals(e.getPayload())) {
                                TaskDetailActivity.startActivtyClearTop(TaskDescriptionActivity.this, getTaskDetail().getTaskId(), getTaskDetail().getBoardId());
                            }
                        });
                        dialogApiError.show();
                    }
                    break;
                default:
                    TaskRoleShareData.getInstance().setDisableTask(false);
                    break;
            }
        }
    }

    @Override
    public void updateDescription(final Task task) {
        if (task == null) {
            return;
        }
        // Surrounding whitespace is trimmed before sending, so "  note " is saved as "note".
        task.setDescription(task.getDescription().trim());
        mViewModel.updateTaskDescription(task.getTaskId(), task);
    }

    @Override
    public void close() {
        // Leaves through normal back navigation without setting a result, so the caller gets no
        // DESCRIPTION extra.
        onBackPressed();
    }

    private Task getTaskDetail() {
        return (Task) getIntent().getSerializableExtra(KEY_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.layout);
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(TaskDetailViewModel.class);
        mBinding.setItem(getTaskDetail());
        mBinding.setAction(this);
        mViewModel.getViewEventLiveData().observe(this, this::onChanged);
        // Null emissions are skipped; any other value ends the screen with that text as its
        // result.
        mViewModel.updateTaskDescription.observe(this, s -> {
            if (s == null) {
                return;
            } else {
                Intent intent = new Intent();
                intent.putExtra("DESCRIPTION", s);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Email addresses and web URLs in the initial text become links before editing starts; the
        // watcher below repeats this after every change.
        Linkify.addLinks(mBinding.des, Linkify.EMAIL_ADDRESSES);
        Linkify.addLinks(mBinding.des, Constants.PATTERN_WEB_URL, null);
        Utils.stripUnderlines(mBinding.des, null);
        mBinding.des.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit so that newly typed addresses and URLs are linked as well,
                // and then Utils.setUrlSpan is applied to the same text.
                Linkify.addLinks(s, Linkify.EMAIL_ADDRESSES);
                Linkify.addLinks(s, Constants.PATTERN_WEB_URL, null);
                Utils.setUrlSpan(s, null);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_edit_description_taskdetail;
    }
}
