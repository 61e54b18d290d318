/*
 * Shows and edits a single task. The screen reads the task and board ids from its intent, gets a
 * TaskDetailViewModel and observes the view model's LiveData: task data, comments, socket pushes,
 * permission changes and a one-shot Event stream handled in onChanged. User actions call view
 * model methods, and the results come back through those same observers. Dates, status, assignees,
 * checklists, effort values, comments with mentions and attachments, and reactions all follow this
 * path. mTask is a local clone of the view model's task that edits are made on before being sent.
 * The four Calendar fields are rebuilt from it by convertTimeServerToLocal. The comment adapter is
 * created only after the task detail has loaded, so code that touches it checks for null or runs
 * after that point.
 */
package com.telrorex.renewal.ui.taskdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.AutoCorrectMentionTextWatcher;
import com.telrorex.renewal.components.DeleteDialogTaskDetail;
import com.telrorex.renewal.components.WrapContentLinearLayoutManager;
import com.telrorex.renewal.components.quickaction.ActionItem;
import com.telrorex.renewal.components.quickaction.KindArrow;
import com.telrorex.renewal.components.quickaction.QuickAction;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.ActivityTaskDetailBinding;
import com.telrorex.renewal.databinding.DialogArchivedClickedBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.SingleTypeAdapter;
import com.telrorex.renewal.ui.ganttchart.GanttChartSharedData;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.projects.archived.ChooseListDialog;
import com.telrorex.renewal.ui.taskdetail.attachmentlist.AttachmentListActivity;
import com.telrorex.renewal.ui.taskdetail.attachmentlist.preview.OnListenerPreview;
import com.telrorex.renewal.ui.taskdetail.checklist.NavigationCheckList;
import com.telrorex.renewal.ui.taskdetail.checklist.detail.CheckListActivity;
import com.telrorex.renewal.ui.taskdetail.comments.AttachmentClickListener;
import com.telrorex.renewal.ui.taskdetail.comments.AttachmentCommentAdapter;
import com.telrorex.renewal.ui.taskdetail.comments.EditCommentActivity;
import com.telrorex.renewal.ui.taskdetail.comments.ListCommentAdapter;
import com.telrorex.renewal.ui.taskdetail.comments.PopupMenuCallback;
import com.telrorex.renewal.ui.taskdetail.comments.reaction.PreviewReactionDialogFragment;
import com.telrorex.renewal.ui.taskdetail.comments.reaction.ReactionClickListener;
import com.telrorex.renewal.ui.taskdetail.taskassignee.TaskAssigneeDialogFragment;
import com.telrorex.renewal.ui.taskdetail.taskdescription.TaskDescriptionActivity;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskDetailCategoryActivity;
import com.telrorex.renewal.ui.taskdetail.taskhistory.TaskHistoryActivity;
import com.telrorex.renewal.ui.taskstatusconfirm.TaskStatusConfirmDialogFragment;
import com.telrorex.renewal.ui.taskstatusconfirm.TaskStatusConfirmDialogListener;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.DownloadUtil;
import com.telrorex.renewal.utils.EmoticonUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.FileUtil;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.MediaHelper;
import com.telrorex.renewal.utils.PermissionSettingActivity;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.utils.TaskStatusUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.utils.autocomplete.Autocomplete;
import com.telrorex.renewal.utils.autocomplete.AutocompleteCallback;
import com.telrorex.renewal.utils.autocomplete.CharPolicy;
import com.telrorex.renewal.utils.autocomplete.UserMentionsPresenter;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * The activity acts as the listener for its own views, dialogs, adapters and pickers. Callbacks
 * from the data-binding layout (TaskDetailAction), the checklist dialog, the assignee dialog, the
 * delete dialog, the comment adapter, the set-dates dialog, reactions and the status confirmation
 * all land on this one instance and share its fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class TaskDetailActivity extends BaseDataBindingActivity<ActivityTaskDetailBinding>
    implements AppBarLayout.OnOffsetChangedListener, TextView.OnEditorActionListener, TaskDetailAction, NavigationCheckList, Observer<Event<String, String>>,
    MenuItem.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener, TaskAssigneeDialogFragment.UpdateAssigneeCallBack, DeleteDialogTaskDetail.ActionDeleteItemCallback, PopupMenuCallback,
    AttachmentCommentAdapter.CallBack, AttachmentClickListener, OnListenerPreview, CommentContentClickListener, DialogSetDates.SetDatesDialogListener, ReactionClickListener,
    TaskStatusConfirmDialogListener {
  // Menu item ids added by showPopupMenu for a checklist row and matched again in onMenuItemClick.
  private static final int ACTION_EDIT_ID = 1;
  private static final int ACTION_DELETE_ID = 2;
  // Default returned by getIntExtra when the edit-comment result carries no comment id;
  // onActivityResult then skips the update.
  private static final int COMMENT_ID_FAIL = -1;
  // Defaults for the intent extras; if either id is missing, initData returns before any observer
  // or view setup is done.
  private static final int BOARD_ID_FAIL = -1;
  private static final int TASK_ID_FAIL = -1;
  private static final String PARA_TASK_ID = "task_id";
  // Index of the date half after splitting a "date time" string on its single space.
  private static final int DATE_POSITION = 0;
  // Keys given to DeleteDialogTaskDetail and handed back to dialogDelete, so one callback can tell
  // a checklist delete from a task delete.
  private static final int KEY_ID_DELETE_CHECKLIST = 10;
  private static final int KEY_ID_DELETE_TASK = 11;
  // Height in dp that the window must shrink by before the soft keyboard is counted as shown in
  // the global layout listener.
  private static final float HEIGHT_KEY_BOARD = 200f;
  // Payloads sent with updateTaskFollow; the FOLLOW_OR_UNFOLLOW_SUCCESS event compares its payload
  // against FOLLOW to pick the snackbar text.
  private static final String FOLLOW = "1";
  private static final String UNFOLLOW = "0";
  private static final float POSITION = 1;
  // New comments are inserted at the top of the comment list, so the adapter is notified at index
  // 0.
  private static final int KEY_FIRST_POSITION = 0;
  private TaskDetailViewModel mViewModel;
  // Clone of the view model's task. Local edits such as dates, title and status are made here and
  // then pushed with update calls. The view model value is only written where code copies fields
  // back explicitly.
  private Task mTask;
  private ListCommentAdapter mCommentAdapter;
  // Popup that suggests users while typing an @ mention in the comment box. It is built in
  // initDialogMentionUser and must exist before clearFocusEdtComment or mentionUser run.
  private Autocomplete<User> mentionsAutocomplete;
  // Users that can currently be mentioned, replaced wholesale by the userMentions observer. Reply
  // checks and the mention presenter read this list.
  private List<User> mUsersMention = new ArrayList<>();
  private AttachmentCommentAdapter mAttachmentCommentAdapter;
  // Pending comment attachment paths. The same list instance is given to
  // mAttachmentCommentAdapter, filled by the gallery observer, emptied through the adapter and
  // sent with createComment.
  private List<String> attachments;
  // Set when the category screen returns a result; onBackPressed then returns the task's list id
  // and categories to the caller.
  private boolean isHandleCategory = false;
  // Guard for the comment text watcher. It is false while code edits the text itself, so
  // re-bolding usernames does not re-enter the watcher.
  private boolean isFromUser = true;
  // Checklist whose row menu was tapped last. The edit and delete paths read it after the popup
  // closes.
  private Checklist checkList;
  private TaskAssigneeDialogFragment userInfoDialog;
  // Set to false after the title is saved from the keyboard action, so the focus loss that follows
  // does not save it a second time; the focus listener then sets it back to true.
  private boolean isLoadChangeTaskName = true;
  private DeleteDialogTaskDetail deleteDialog;
  // Server task name, used for the collapsed toolbar title, for restoring the title field after a
  // successful edit and in the delete message.
  private String taskName;
  private PopupWindow mPopupWindow;
  private DialogSetDates dialogSetDates;
  // Local-time calendars for start/due date and start/due time, rebuilt by
  // convertTimeServerToLocal and changed by the pickers. The pickers use them as initial values
  // and bounds.
  private Calendar mStartDate, mDueDate, mStartTime, mDueTime;
  // Earliest due time and latest start time allowed in the time picker when start and due fall on
  // the same day. Null means no bound.
  private Timepoint mMinTime;
  // True when this screen was opened from a task link inside a comment. The access-denied handler
  // then skips opening MainActivity.
  private boolean isOpenLinkTask = false;
  // Reaction picker built once on first use and reused. Its listeners are reset on every show; it
  // is cleared in onDestroy.
  private QuickAction mQuickAction;
  // Attachment whose URL is being requested. The permission and URL-download results act on
  // whichever attachment was tapped last.
  private Attachment mAttachment;
  // Updated on every global layout pass from the root height difference; mentionUser reads it to
  // decide whether to wait for the keyboard.
  private boolean isShowKeyBoard;
  private Timepoint mMaxTime;
  // Every user that comment text may refer to: the current mention list plus members mentioned in
  // loaded comments. Members no longer in the project are marked as left. The comment adapter and
  // the bolding code use this list.
  private List<User> allMentionUsers = new ArrayList<>();
  private UserMentionsPresenter mMentionsPresenter;

  // Starts the screen for one task. Both extras must be set, or initData does nothing.
  public static void startActivity(Activity context, int id, int boardID) {
    Intent intent = new Intent(context, TaskDetailActivity.class);
    intent.putExtra("EXTRA_BOARD_ID", boardID);
    intent.putExtra("EXTRA_TASK_ID", id);
    context.startActivity(intent);

  }

  public static void startActivityForResult(Activity context, int id, int boardID) {
    Intent intent = new Intent(context, TaskDetailActivity.class);
    intent.putExtra("EXTRA_BOARD_ID", boardID);
    intent.putExtra("EXTRA_TASK_ID", id);
    // Request code 97 is what the caller sees in its own onActivityResult. onBackPressed and the
    // access-denied handler set RESULT_OK with extras for it.
    context.startActivityForResult(intent, 97);
  }

  public static Intent getIntent(Context context, int id, int boardID, boolean isNewTask) {
    Intent intent = new Intent(context, TaskDetailActivity.class);
    intent.putExtra("EXTRA_BOARD_ID", boardID);
    intent.putExtra("EXTRA_TASK_ID", id);
    if (isNewTask) {
      // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a notification, start the
      // screen.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }

  public static Intent getIntentOpenLinkTask(Context context, int id, int boardID, boolean isOpenCopyTask) {
    Intent intent = new Intent(context, TaskDetailActivity.class);
    intent.putExtra("EXTRA_BOARD_ID", boardID);
    intent.putExtra("EXTRA_TASK_ID", id);
    // Read back in initData into isOpenLinkTask.
    intent.putExtra("EXTRA_IS_OPEN_COPY_TASK", isOpenCopyTask);
    return intent;
  }

  public static void startActivtyClearTop(Activity activity, int id, int boardID) {
    Intent intent = new Intent(activity, TaskDetailActivity.class);
    intent.putExtra("EXTRA_BOARD_ID", boardID);
    intent.putExtra("EXTRA_TASK_ID", id);
    // With CLEAR_TOP, an existing TaskDetailActivity above in the back stack is reused, and the
    // activities above it are closed.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
  }

  @Override public void dialogCancel() {
    if (null != deleteDialog) {
      deleteDialog.dismiss();
    }
  }

  // keyId is the key this activity passed to DeleteDialogTaskDetail. The checklist case needs
  // checkList to have been set by the row menu before the dialog opened. The dialog is dismissed
  // after either action.
  @Override public void dialogDelete(int keyId) {
    switch (keyId) {
      case KEY_ID_DELETE_CHECKLIST:
        mViewModel.deleteCheckList(mViewModel.getTaskId(), checkList.getCheckListId());
        break;
      case KEY_ID_DELETE_TASK:
        mViewModel.deleteTask();
        break;
      default:
        break;
    }
    dialogCancel();
  }

  // Handles one-shot events from the view model. getConentIfNotHandled returns the key only the
  // first time, so a redelivered event, for example after rotation, is ignored. The payload
  // carries extra data such as an error code.
  @Override public void onChanged(Event<String, String> event) {
    if (event == null) {
      return;
    }
    final String contentIfNotHandled = event.getConentIfNotHandled();
    if (TextUtils.isEmpty(contentIfNotHandled)) {
      return;
    }
    switch (contentIfNotHandled) {
      case "API_ERROR":
        // An API error without a code is dropped with no message.
        if (TextUtils.isEmpty(event.getPayload())) {
          return;
        }
        // For payload "0005" a dialog is shown. Its OK sets RESULT_OK with
        // EXTRA_HANDLE_ACCESS_DENIED and then finishes. It also opens MainActivity first, unless
        // the screen came from a comment link or the current user is still in the mention list.
        if (event.getPayload().equals("0005")) {
          DialogUtils.createMessage(this, "", getString(R.string.api_access_denied), (dialog, id) -> {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_HANDLE_ACCESS_DENIED", true);
            setResult(RESULT_OK, intent);
            if (!isOpenLinkTask && !mUsersMention.contains(UserManager.getInstance().getUser())) {
              MainActivity.start(this);
            }
            finish();
          }).show();
          return;
        }
        // The shared role flag is set for payloads "3010" and "3002" and cleared for all others.
        // onBackPressed reads it to finish with RESULT_OK.
        TaskRoleShareData.getInstance()
                         .setDisableTask(
                             event.getPayload().equals("3010") || event.getPayload().equals("3002"));
        // Falls back to the task-not-found text when ErrorUtils has no message for the code.
        String errorMessage = TextUtils.isEmpty(ErrorUtils.getErrorString(event.getPayload())) ?
            getString(R.string.task_not_found) :
            ErrorUtils.getErrorString(event.getPayload());
        // For "3027" the typed comment and its attachments are discarded before the alert. For
        // "3007", "3010" and "3016" only an alert is shown, and the screen stays. Any other code
        // shows a dialog whose OK leaves the screen.
        if ("3027".equals(event.getPayload())) {
          resetDataInputComment();
          DialogUtils.showAlertDialog(this, errorMessage);
        } else if ("3007".equals(event.getPayload()) || "3010".equals(event.getPayload()) || "3016".equals(event.getPayload())) {
          DialogUtils.showAlertDialog(this, errorMessage);
        } else {
          DialogUtils.createMessage(this, "", errorMessage, (dialog, id) -> onBackPressed()).show();
        }
        break;
      case "LOAD_TASK_DETAIL_SUCCESS":
        // The comment list and its adapter are first built here, after the task itself has loaded.
        loadTaskComments();
        break;
      case "LIST_NOT_FOUND":
        chooseListToRestoreTask();
        break;
      case "GET_LIST_COMMENT_SUCCESS":
        // Rebuilds allMentionUsers from the current mention users, then adds each member mentioned
        // in a loaded comment that is not already there. Members that are not the current user and
        // are missing from the mention list are flagged as having left the project. The adapter is
        // refreshed so mentions redraw with that state.
        allMentionUsers.clear();
        if (mViewModel.userMentions.getValue() != null) {
          allMentionUsers.addAll(mViewModel.userMentions.getValue());
        }
        for (TaskComment taskComment : mViewModel.getComments()) {
          List<Member> listMentionUser = taskComment.getListMentionUser();
          if (listMentionUser != null) {
            for (Member member : listMentionUser) {
              if (isLeftProject(member)) {
                member.setLeftProject(true);
              }
              if (!allMentionUsers.contains(member)) {
                allMentionUsers.add(member);
              }
            }
          }
        }
        if (mCommentAdapter != null) {
          mCommentAdapter.notifyDataSetChanged();
        }
        break;
      case "PREVIEW_REACTION_SUCCESS":
        PreviewReactionDialogFragment.newInstance().show(getSupportFragmentManager(), null);
        break;
      case "ERROR_SIZE_UPLOARD":
        if (TextUtils.isEmpty(event.getPayload())) {
          return;
        }
        // The payload is put into the string's format argument; the event is ignored when it is
        // empty.
        Object[] objects = {event.getPayload()};
        Toast.makeText(this, String.format(getString(R.string.str_max_size_file_error), objects), Toast.LENGTH_LONG).show();
        break;
      case "FOLLOW_OR_UNFOLLOW_SUCCESS":
        // Reloads the task so isWatched, and with it the follow menu text, matches the new state.
        mViewModel.getAllTaskDetail();
        boolean isFollow = FOLLOW.equals(event.getPayload());
        Snackbar.make(mBinding.getRoot(), isFollow ? R.string.str_followed : R.string.str_unfollowed, Snackbar.LENGTH_SHORT).show();
        break;
      case "DELETE_TASK_SUCCESS":
        onBackPressed();
        break;
      case "MOVE_TASK_ANOTHER_PROJECT":
        DialogUtils.createMessage(this, "", getString(R.string.api_task_move_another_project), (dialog, id) -> onBackPressed()).show();
        break;
      case "UPDATE_MEMBER_PERMISSION":
        // Access is lost when the role is non-member, or when it is sub-member and the current
        // user is not the task's owner (getUserId). The dialog's OK closes the screen.
        if (TaskRoleShareData.getInstance().isNonMember() || (TaskRoleShareData.getInstance().isSubMember() && mTask.getUserId() != UserManager.getInstance().getUser().getId())) {
          DialogUtils.createMessage(this, "", getString(R.string.api_access_denied), (dialog, id) -> {
            finish();
          }).show();
        }
        break;
      case "SUCCESS":
        // A plain success clears the disabled flag set by an earlier error and reloads the task.
        TaskRoleShareData.getInstance().setDisableTask(false);
        mViewModel.getAllTaskDetail();
        break;
    }
  }

  // Opens a link tapped inside a comment. A task link gives a board id from between '#' and '?'
  // and a task id from the task_id query parameter. For example,
  // "…boards#12?task_id=34&organization_id=5" opens task 34 on board 12, in a new
  // TaskDetailActivity flagged as opened from a link. If either id parses to 0, or the link has no
  // task_id, it is opened as an ordinary hyperlink.
  @Override public void onClickContent(String link) {
    if (mCommentAdapter != null) {
      mCommentAdapter.notifyDataSetChanged();
    }
    Uri uriClick = StringUtil.convertUri(Uri.parse(link));
    if (link.contains(PARA_TASK_ID)) {
      int idBoard = getId(link, true);
      int idTask = getId(uriClick.getQueryParameter(PARA_TASK_ID), false);
      if (idBoard != 0 && idTask != 0) {
        startActivity(TaskDetailActivity.getIntentOpenLinkTask(this, idTask, idBoard, true));
      } else {
        Utils.openHyperLink(this, link);
      }
    } else {
      Utils.openHyperLink(this, link);
    }
  }

  // In a task link the board id sits between '#' and '?'; 0 means it could not be parsed.
  private int getId(String name, boolean isBoard) {
    try {
      if (isBoard) {
        return Integer.parseInt(name.substring(name.indexOf("#") + 1, name.lastIndexOf("?")));
      }
      return Integer.parseInt(name);
    } catch (Throwable e) {
      return 0;
    }
  }

  // Runs when the restore target list no longer exists. With no alternative list, an alert
  // explains that the task cannot be restored. Otherwise the user picks a list and the task is
  // restored into it.
  private void chooseListToRestoreTask() {
    if (mViewModel.getAlternativeListB().size() == 0) {
      DialogUtils.showAlertDialog(this, getString(R.string.archived_restore_task_no_list)).show();
      return;
    }
    ChooseListDialog dialog = new ChooseListDialog();
    dialog.setListener(b -> {
      mViewModel.restoreTaskTo(b.getListId());
    });
    dialog.setData(mViewModel.getAlternativeListB());
    dialog.show(getSupportFragmentManager(), "list");
  }

  // Codes 0 and 1 cover gallery and camera access. Code 101 continues a preview and needs every
  // permission granted. Code 102 continues a download and checks only the first result. Both reuse
  // mAttachment, which the tap handlers set before permissions were requested.
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 1:
        checkPermissionCamera(grantResults, permissions);
        break;
      case 0:
        checkPermissionStorage(grantResults, permissions);
        break;
      case 101:
        showLoading(false);
        if (hasAllPermissionsGranted((grantResults))) {
          mViewModel.downloadCorrectAttachmentUrl(mAttachment.getAttachmentId(), true);
        }
        break;
      case 102:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          mViewModel.downloadCorrectAttachmentUrl(mAttachment.getAttachmentId(), false);
        }
        break;
      default:
        break;
    }
  }

  // When access is granted the gallery opens with request code 92. When it is denied and Android
  // would still show a rationale, nothing happens. Otherwise the app's permission settings screen
  // for the library opens.
  private void checkPermissionStorage(@NonNull int[] grantResults, @NonNull String[] permissions) {
    if (hasAllPermissionsGranted(grantResults)) {
      MediaHelper.openGallery(this, 92);
    } else {
      if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
        return;
      }
      openSettingGallery();
    }
  }

  // On denial, the code collects the permissions that were denied and for which Android will no
  // longer show a rationale. When two are collected, the library settings screen opens. When one
  // is collected, the camera settings screen opens. When none are collected, nothing happens.
  private void checkPermissionCamera(@NonNull int[] grantResults, @NonNull String[] permissions) {
    if (hasAllPermissionsGranted(grantResults)) {
      MediaHelper.takeMedia(this, 90);
    } else {
      List<String> listPermission = new ArrayList<>();
      for (int i = 0; i < grantResults.length; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permissions[i])) {
          listPermission.add(permissions[i]);
        }
      }
      if (listPermission.size() == 2) {
        openSettingGallery();
        return;
      }
      if (!listPermission.isEmpty()) {
        openSettingCamera();
      }
    }
  }

  private void openSettingCamera() {
    PermissionSettingActivity.start(this, "TYPE_PERMISSION_CAMERA");
  }

  private void openSettingGallery() {
    PermissionSettingActivity.start(this, "TYPE_PERMISSION_LIBRARY");
  }

  // Treats an empty result array as granted, because the loop finds no denial to reject.
  public boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
    for (int grantResult : grantResults) {
      if (grantResult == PackageManager.PERMISSION_DENIED) {
        return false;
      }
    }
    return true;
  }

  // Clears the typed text and pending attachments, hides the blur overlay and collapses the input.
  // Called after a comment is posted and after the "3027" error.
  private void resetDataInputComment() {
    mBinding.edtComment.clearFocus();
    mBinding.edtComment.setText("");
    mAttachmentCommentAdapter.removeAll();
    mBinding.viewBlur.setVisibility(View.GONE);
    initViewComment(false);
  }

  // Enter or the Done action on the title copies mTask's name into the view model's task and saves
  // it. The flag is then lowered so the focus listener skips its own save on the focus loss that
  // follows. Returning false lets the editor handle the key normally too.
  @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
      if (mViewModel.data.getValue() == null) {
        return false;
      }
      if (mTask != null) {
        mViewModel.data.getValue().setName(mTask.getName());
        mViewModel.updateStringTask(mTask.getTaskId(), mTask);
      }
      isLoadChangeTaskName = false;
    }
    return false;
  }

  // The focused state shows up to 4 lines with a cursor and the keyboard, and re-evaluates the
  // send button. The unfocused state shows 2 lines, hides the keyboard and keeps the send button
  // active while attachments are pending. The blur overlay follows the focus state.
  public void initViewComment(boolean hasFocus) {
    if (hasFocus) {
      changeMaxLine(4);
      checkSummitStatus(getBinding().edtComment.getText());
      KeyBoardUtils.showSoftKeyboard(mBinding.edtComment);
    } else {
      changeMaxLine(2);
      KeyBoardUtils.hideSoftKeyboard(this);
      if (mAttachmentCommentAdapter.getItemCount() != 0) {
        showSendCommentButton();
      }
    }
    showViewDisable(hasFocus);
  }

  private void showSendCommentButton() {
    mBinding.btnSubmitComment.setSelected(true);
  }

  // The overlay covers the rest of the screen while typing; tapping it collapses the input.
  private void showViewDisable(boolean check) {
    getBinding().viewBlur.setVisibility(check ? View.VISIBLE : View.GONE);
    getBinding().viewBlur.setOnClickListener(view -> onClickViewBlur());
  }

  private void onClickViewBlur() {
    initViewComment(false);
  }

  private void changeMaxLine(int maxLine) {
    // In the collapsed 2-line state the cursor is hidden, so the field reads as a preview. Longer
    // text is cut with an ellipsis at the end.
    if (maxLine == 2) {
      getBinding().edtComment.setCursorVisible(false);
    } else {
      getBinding().edtComment.setCursorVisible(true);
    }
    getBinding().edtComment.setMaxLines(maxLine);
    getBinding().edtComment.setEllipsize(TextUtils.TruncateAt.END);
  }

  /**
   * AttachmentCommentAdapter.CallBack
   */
  @Override public void onRemoveAttachment(String item) {
    if (attachments == null) {
      return;
    }
    mAttachmentCommentAdapter.remove(item);
    mViewModel.listUri.remove(item);
    checkSummitStatus(getBinding().edtComment.getText());
  }

  @Override public void setAssignee(Task item) {
    initAssignee(item);
  }

  // Sets up the toolbar and scroll position, binds the pending-attachment strip to the shared
  // attachments list, and registers the comment-related observers. It ends by wiring the comment
  // box and the effort fields. initEdtComment must run here, because the mention observer below
  // uses the presenter it creates.
  @SuppressWarnings("unchecked")
  private void initView() {
    setSupportActionBar(mBinding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setHomeButtonEnabled(true);
    }
    mBinding.bar.setExpandedTitleColor(ContextCompat.getColor(this, android.R.color.transparent));
    mBinding.bar.setCollapsedTitleTextColor(Color.WHITE);
    mBinding.scrollviewA.setSmoothScrollingEnabled(true);
    // Moves the pull-to-refresh spinner's resting position 100dp down.
    int progressStartOffset = getResources().getDimensionPixelSize(R.dimen.dp_100);
    mBinding.refreshLayout.setProgressViewEndTarget(true, progressStartOffset);
    mBinding.titleTaskDetail.setOnEditorActionListener(this);
    // Starts scrolled to the top, and gives the scroll view focus so a focused child field does
    // not scroll the page on open.
    mBinding.scrollviewA.scrollTo(0, 0);
    mBinding.scrollviewA.fullScroll(ScrollView.FOCUS_UP);
    mBinding.scrollviewA.getParent().requestChildFocus(mBinding.scrollviewA, mBinding.scrollviewA);
    mAttachmentCommentAdapter = new AttachmentCommentAdapter(this);
    attachments = new ArrayList<>();
    mAttachmentCommentAdapter.setAttachments(attachments);
    mAttachmentCommentAdapter.setCallBack(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    mBinding.rclListAttachment.setLayoutManager(linearLayoutManager);
    mBinding.rclListAttachment.setAdapter(mAttachmentCommentAdapter);
    mViewModel.getLoadingLiveData().observe(this, this::showLoading);
    // The event payload is the adapter position of the deleted comment. When no comments remain,
    // the whole list is redrawn instead of animating one removal. The divider under the comments
    // is hidden along with the last one.
    mViewModel.getEventDeteleComment().observe(this, event -> {
      if (event == null) {
        return;
      }
      int idComment = event.getPayload();
      if (mViewModel.getComments().size() == 0) {
        mCommentAdapter.notifyDataSetChanged();
      } else {
        mCommentAdapter.notifyItemRemoved(idComment);
      }
      if ((mViewModel.getComments() == null) || (mViewModel.getComments().size() == 0)) {
        getBinding().lineBottom.setVisibility(View.GONE);
      } else {
        getBinding().lineBottom.setVisibility(View.VISIBLE);
      }
    });
    mViewModel.getEvenUpdateAttachementComment().observe(this, event -> {
      if (event == null) {
        return;
      }
      int idCommentComplete = event.getPayload();
      mCommentAdapter.notifyItemChanged(idCommentComplete);
    });
    // Adds newly picked gallery paths that are not already pending. For each path, concatMap emits
    // whether attachments contains it; that flag is zipped back with the path and turned into ""
    // for duplicates, which the filter drops. For example, attachments [a] and picks [a, b] give
    // flags [true, false], so only b is added. No scheduler is set, so the list is updated before
    // the adapter is notified.
    mViewModel.mFilePathAttachmentReviewComment.observe(this, listPath -> {
      if (listPath == null) {
        return;
      }
      Observable<String> lists = Observable.from(listPath);
      Observable<String> inputAttachment = Observable.from(attachments);
      lists.concatMap(inputAttachment::contains)
           .zipWith(lists, (boo, s) -> boo ? "" : s)
           .filter(s -> !TextUtils.isEmpty(s))
           .subscribe(s -> attachments.add(s));
      showSendCommentButton();
      mAttachmentCommentAdapter.notifyDataSetChanged();
    });
    // Takes the new mention list for replies and the suggestion popup, then rebuilds
    // allMentionUsers the same way as the GET_LIST_COMMENT_SUCCESS event. This lets already loaded
    // comments redraw with the new left-project flags.
    mViewModel.userMentions.observe(this, userMentions -> {
      this.mUsersMention = userMentions;
      mMentionsPresenter.setUser(mUsersMention);
      allMentionUsers.clear();
      if (mViewModel.userMentions.getValue() != null) {
        allMentionUsers.addAll(mViewModel.userMentions.getValue());
      }
      for (TaskComment taskComment : mViewModel.getComments()) {
        List<Member> listMentionUser = taskComment.getListMentionUser();
        if (listMentionUser != null) {
          for (Member member : listMentionUser) {
            if (isLeftProject(member)) {
              member.setLeftProject(true);
            }
            if (!allMentionUsers.contains(member)) {
              allMentionUsers.add(member);
            }
          }
        }
      }
      if (mCommentAdapter != null) {
        mCommentAdapter.notifyDataSetChanged();
      }
    });
    // Keeps mTask's attachment count current. A negative or missing count is ignored. On the
    // enterprise plan the effort divider shows or hides with the count; otherwise the category
    // divider does.
    mViewModel.eventUpdateNumberAttachment.observe(this, attachmentsCount -> {
      if (mTask == null || attachmentsCount == null || attachmentsCount < 0) {
        return;
      }
      mTask.setAttachmentsCount(attachmentsCount);
      if (mViewModel.isEnterprisePlan.getValue() != null && mViewModel.isEnterprisePlan.getValue()) {
        mBinding.effortLine.setVisibility(attachmentsCount != 0 ? View.VISIBLE : View.GONE);
      } else {
        mBinding.categoryLine.setVisibility(attachmentsCount != 0 ? View.VISIBLE : View.GONE);
      }
    });
    initEdtComment();
    initEdtTaskEffort();
  }

  // Wires the comment box. Focus and clicks expand or collapse it, and the keyboard's back key
  // clears focus and closes the mention popup. Two layout listeners are added: the attachment
  // strip is indented by the width of layoutComment, and the comment list gets a bottom margin
  // equal to the input area's height so the last comment is not covered.
  private void initEdtComment() {
    initDialogMentionUser();
    mBinding.edtComment.setOnFocusChangeListener((v, hasFocus) -> initViewComment(hasFocus));
    mBinding.edtComment.setKeyImeChangeListener((keyCode, event) -> {
      if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
        clearFocusEdtComment();
      }
    });
    mBinding.edtComment.setOnClickListener(view -> initViewComment(true));
    mBinding.layoutComment.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      int width = v.getWidth();
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.rclListAttachment.getLayoutParams();
      params.setMarginStart(width);
      mBinding.rclListAttachment.setLayoutParams(params);
    });
    mBinding.llInputComment.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      int height = v.getHeight();
      LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) mBinding.rcvComments.getLayoutParams();
      params.setMargins(0, 0, 0, height);
      mBinding.rcvComments.setLayoutParams(params);
    });
  }

  // Done on either effort field hides the keyboard and clears focus. The focus listeners below
  // then validate the value and save it.
  private void initEdtTaskEffort() {
    mBinding.edtEffort.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        KeyBoardUtils.hideSoftKeyboard(this);
        v.clearFocus();
        return true;
      }
      return false;
    });
    mBinding.edtActual.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        KeyBoardUtils.hideSoftKeyboard(this);
        v.clearFocus();
        return true;
      }
      return false;
    });
    mBinding.edtEffort.setOnFocusChangeListener((v, hasFocus) -> {
      saveValueTaskEffortWhenTouchOutside(mBinding.txtTitleEffort, mBinding.edtEffort, hasFocus, true);
    });
    mBinding.edtActual.setOnFocusChangeListener((v, hasFocus) -> {
      saveValueTaskEffortWhenTouchOutside(mBinding.txtTitleActual, mBinding.edtActual, hasFocus, false);
    });
  }

  // Saves only on focus loss with valid input, though validation, and its error coloring, runs on
  // every focus change. A lone "." is stored as 0. Other text is normalized through BigDecimal and
  // Utils.formatValueTaskEffort before the view model saves it. The BigDecimal parse runs only
  // after validation has passed.
  private void saveValueTaskEffortWhenTouchOutside(TextView textView, EditText edtTaskEffort, boolean hasFocus, boolean isEffort) {
    boolean isError = isErrorValidateTaskEffort(textView, edtTaskEffort);
    if (!isError && !hasFocus) {
      String text = edtTaskEffort.getText().toString();
      if (!TextUtils.isEmpty(text)) {
        edtTaskEffort.setText(Utils.formatValueTaskEffort(new BigDecimal(text.equals(".") ? "0" : text)));
      }
      mViewModel.saveValueTaskEffort(isEffort);
    }
  }

  private void clearFocusEdtComment() {
    mBinding.edtComment.clearFocus();
    mentionsAutocomplete.dismissPopup();
  }

  // Leaving the screen clears comment focus so the mention popup is not left open.
  @Override protected void onStop() {
    super.onStop();
    clearFocusEdtComment();
  }

  // Builds the @mention autocomplete for the comment box. It sets the shared mention color and
  // creates the presenter over mUsersMention, then attaches a popup anchored to the input row,
  // bounded by the toolbar.
  private void initDialogMentionUser() {
    StringUtil.MENTION_COLOR = (ContextCompat.getColor(this, R.color.color_8_charater));
    final Drawable drawable = new ColorDrawable(Color.WHITE);
    final CharPolicy queryTokenReceiver = new CharPolicy();
    mMentionsPresenter = new UserMentionsPresenter(this, mUsersMention);
    AutocompleteCallback<User> callback = new AutocompleteCallback<User>() {
      @Override
      public boolean onPopupItemClicked(Editable editable, int clickedPosition, User clickedItem, boolean isClickMention) {
        // Picking a user replaces the typed query with "username ". For "hi@jo" with the query
        // starting after '@' (start 3, end 5), the character before '@' is 'i', so a space is
        // inserted and the range shifts to 4 and 6. Picking user "john" then gives "hi @john ".
        // isFromUser is lowered for the whole edit so the text watcher does not re-bold
        // mid-change.
        isFromUser = false;
        int[] range = CharPolicy.getQueryStart(editable, clickedPosition, mUsersMention);
        if (range == null) return false;
        int start = range[0];
        int end = range[1];
        String insertUsername = clickedItem.getUsername() + " ";
        String text = editable.toString();
        if (start > 1) {
          if (text.charAt(start - 2) != ' ' && text.charAt(start - 2) != '\n') {
            editable.insert(start - 1, " ");
            start = start + 1;
            end = end + 1;
          }
        }
        editable.replace(start, end, insertUsername);
        // Old spans are removed before all known usernames are bolded again on the new text. The
        // cursor then moves to the end.
        StringUtil.cleanSpans(editable);
        mBinding.edtComment.setText(StringUtil.boldUsernameAPI(editable, allMentionUsers));
        mBinding.edtComment.setSelection(mBinding.edtComment.getText().length());
        isFromUser = true;
        return true;
      }

      @Override public void onPopupVisibilityChanged(boolean shown) {
      }
    };
    mentionsAutocomplete = Autocomplete.on(mBinding.edtComment)
                                       .with(drawable)
                                       .with(queryTokenReceiver)
                                       .withTopView(mBinding.toolbar)
                                       .withAnchor(mBinding.llInputComment)
                                       .with(mMentionsPresenter)
                                       .with(callback)
                                       .build();
  }

  // Posted to the app bar so it runs after layout. Pull-to-refresh only works when the bar is
  // fully expanded (offset 0). The collapsed ratio is the absolute offset divided by the total
  // scroll range. For example, -300 of 300 gives 1, which shows the task name in the toolbar;
  // anything less hides it, and the expanded title is drawn transparent instead.
  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    mBinding.appbar.post(() -> {
      mBinding.refreshLayout.setEnabled((verticalOffset == 0));
      if (mViewModel.data.getValue() == null || taskName == null) {
        return;
      }
      if (TextUtils.getTrimmedLength(taskName) != 0) {
        mBinding.bar.setTitle(taskName);
      }
      float percentage = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        if (percentage >= 1) {
          actionBar.setDisplayShowTitleEnabled(true);
          // Set only when it differs: setting the title lays the bar out again, which calls this
          // listener again, so an unconditional set relaid the collapsed screen on every frame.
          if (!TextUtils.equals(actionBar.getTitle(), taskName)) {
            actionBar.setTitle(taskName);
          }
          return;
        }
        actionBar.setDisplayShowTitleEnabled(false);
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    // The offset listener is attached only while the screen is in the foreground, and removed
    // again in onPause.
    mBinding.appbar.addOnOffsetChangedListener(this);
  }

  @Override protected void onPause() {
    super.onPause();
    mBinding.appbar.removeOnOffsetChangedListener(this);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyWindowInsetsForEdgeToEdge(R.id.relative_layout);
  }

  // Setup order matters here. The view model receives the board and task ids before the first
  // fetch. initView runs before the task observer, because initCheckList and the comment observers
  // need the views and adapters it creates. If either id is missing, nothing is loaded.
  public void initData() {
    mViewModel = ViewModelProviders.of(this).get(TaskDetailViewModel.class);
    mBinding.setViewmodel(mViewModel);
    mBinding.setAction(this);
    int taskId = getIntent().getIntExtra("EXTRA_TASK_ID", TASK_ID_FAIL);
    int boardId = getIntent().getIntExtra("EXTRA_BOARD_ID", BOARD_ID_FAIL);
    isOpenLinkTask = getIntent().getBooleanExtra("EXTRA_IS_OPEN_COPY_TASK", false);
    if (taskId == -1 || boardId == -1) {
      return;
    }
    mViewModel.setBoardId(boardId);
    mViewModel.setTaskId(taskId);
    mViewModel.getAllTaskDetail();
    initView();
    // Each new task value is cloned into mTask, so later local edits do not alter the view model's
    // copy directly.
    mViewModel.data.observe(this, task -> {
      if (task == null) {
        return;
      }
      try {
        mTask = (Task) task.clone();
      } catch (CloneNotSupportedException e) {
        e.printStackTrace();
      }
      // If the task becomes archived while its title is being edited, the message for code "3010"
      // is shown.
      if (task.isArchived() && mBinding.titleTaskDetail.hasFocus()) {
        DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString("3010"));
      }
      taskName = task.getName();
      // Local calendars are derived first. A start or due time is then kept only if its date is
      // present, so a time without a date is dropped.
      convertTimeServerToLocal();
      mTask.setStartDate(task.getStartDate());
      mTask.setStartDateTime(TextUtils.isEmpty(task.getStartDate()) ? "" : task.getStartDateTime());
      mTask.setDeadline(task.getDeadline());
      mTask.setDeadlineTime(TextUtils.isEmpty(task.getDeadline()) ? "" : task.getDeadlineTime());
      // Posted categories reach the taskCategories observer, which sorts and renders them into the
      // tag list.
      mViewModel.taskCategories.postValue(task.getTaskCategories());
      mBinding.setItem(mTask);
      if (mTask.isArchived() && KeyBoardUtils.isShowKeyBoard()) {
        KeyBoardUtils.hideSoftKeyboard(this);
      }
      if (mTask.isArchived() && userInfoDialog != null && userInfoDialog.getDialog() != null && userInfoDialog.getDialog().isShowing()) {
        DialogUtils.createMessage(this, "", ErrorUtils.getErrorString("3010"), (dialog, which) -> userInfoDialog.dismiss()).show();
      }
      getBinding().executePendingBindings();
      // The dividers are updated one second later, after the rebinding and comment loading have
      // had time to finish. The checklist divider hides only when the user cannot add checklists
      // and the task has none.
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
        if ((mViewModel.getComments() == null) || (mViewModel.getComments().size() == 0)) {
          getBinding().lineBottom.setVisibility(View.INVISIBLE);
        } else {
          getBinding().lineBottom.setVisibility(View.VISIBLE);
        }
        mBinding.line.setVisibility((!mViewModel.canCreateTaskChecklist() && (task.getCheckLists() == null || task.getCheckLists()
                                                                                                                 .size() <= 0)) ?
            View.GONE :
            View.VISIBLE);
        mBinding.line1.setVisibility(mViewModel.canCreateTaskChecklist() ? View.VISIBLE : View.GONE);
      }, 1000);
      if (task.getAssignedUsers() != null) {
        initAssignee(task);
      }
      if (task.getCheckLists() != null) {
        initCheckList(task);
      }
      onConfigLayoutArchived(task.isArchived());
    });
    // When the user's role changes, every permission-dependent control is set again for the
    // current archive state.
    mViewModel.getIsRoleChange().observe(this, isRoleChange -> {
      if (isRoleChange) {
        onConfigLayoutArchived(mTask.isArchived());
      }
    });
    // After a successful edit the title field is reset to the server name and focus moves off it.
    mViewModel.isEditSuccess.observe(this, success -> {
      mBinding.titleTaskDetail.setText(taskName);
      mBinding.layout.requestFocus();
    });
    mViewModel.getViewEventLiveData().observe(this, this);
    refreshData();
    mViewModel.isRefresh.observe(this, isRefresh -> {
      mBinding.refreshLayout.setRefreshing(isRefresh != null && isRefresh);
      KeyBoardUtils.hideSoftKeyboard(this);
    });
    setUpTitleTaskDetail();
    handleSocketData();
    handleEventLiveData();
    handleComment();
    // The keyboard is treated as shown when the window is more than 200dp taller than the content
    // root. For example, a 900px gap against a 600px threshold counts as shown.
    mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      public void onGlobalLayout() {
        final int heightDiff = mBinding.getRoot().getRootView().getHeight() - mBinding.getRoot().getHeight();
        isShowKeyBoard = (heightDiff > Utils.dpToPx(HEIGHT_KEY_BOARD));
      }
    });
    // Mention errors from posting a comment are shown anchored to the comment box.
    mViewModel.errorMentionComment.observe(this, errorMessage -> {
      if (TextUtils.isEmpty(errorMessage)) {
        return;
      }
      DialogUtils.showDialogAssignUser(this, errorMessage, mBinding.layoutComment);
    });
  }

  // Applies archive state and permissions to the whole screen. Each editable control is enabled
  // only when the task is not archived and the role allows that action. Archived tasks use the
  // grey color for the app bar, toolbar, collapsed scrim and status bar. The comment adapter is
  // given the flag and redrawn after 100 ms.
  private void onConfigLayoutArchived(boolean isArchived) {
    if (mCommentAdapter != null) {
      mCommentAdapter.setArchived(isArchived);
      mViewModel.setArchivedTask(isArchived);
      if (mBinding != null) {
        mBinding.getRoot()
                .postDelayed(() -> mCommentAdapter.notifyDataSetChanged(), 100);
      }
    }
    mBinding.edtEffort.setEnabled(!isArchived && mViewModel.canUseTaskEffort());
    mBinding.edtActual.setEnabled(!isArchived && mViewModel.canUseTaskEffort());
    // Emails and web URLs in the description become links without underlines. The watcher redoes
    // this whenever the description text changes.
    Linkify.addLinks(mBinding.descriptionTask, Linkify.EMAIL_ADDRESSES);
    Linkify.addLinks(mBinding.descriptionTask, Constants.PATTERN_WEB_URL, null);
    Utils.stripUnderlines(mBinding.descriptionTask, null);
    mBinding.descriptionTask.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence s, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        Linkify.addLinks(editable, Linkify.EMAIL_ADDRESSES);
        Linkify.addLinks(editable, Constants.PATTERN_WEB_URL, null);
        Utils.setUrlSpan(editable, null);
      }
    });
    mBinding.btnTaskStatus.setEnabled(!isArchived && mViewModel.canUpdateTaskStatus());
    mBinding.titleTaskDetail.setEnabled(!isArchived && mViewModel.canEditTitleTask());
    mBinding.descriptionTask.setEnabled(!isArchived && mViewModel.canEditDesTask());
    mBinding.rltAddChecklist.setVisibility(mViewModel.canCreateTaskChecklist() ? View.VISIBLE : View.GONE);
    mBinding.line1.setVisibility(mViewModel.canCreateTaskChecklist() ? View.VISIBLE : View.GONE);
    mBinding.llInputComment.setVisibility(isArchived || !mViewModel.canCreateComment() ? View.GONE : View.VISIBLE);
    mBinding.appbar.setBackgroundColor(isArchived ?
        ContextCompat.getColor(this, R.color.color_gray_archive) :
        ContextCompat.getColor(this, R.color.color_app_bar_task_detail));
    mBinding.bar.setBackgroundColor(isArchived ?
        ContextCompat.getColor(this, R.color.color_gray_archive) :
        ContextCompat.getColor(this, R.color.color_app_bar_task_detail));
    mBinding.toolbar.setBackgroundColor(isArchived ?
        ContextCompat.getColor(this, R.color.color_gray_archive) :
        ContextCompat.getColor(this, R.color.color_app_bar_task_detail));
    mBinding.bar.setContentScrimColor(isArchived ?
        ContextCompat.getColor(this, R.color.color_gray_archive) :
        ContextCompat.getColor(this, R.color.color_app_bar_task_detail));
    Utils.changeStatusBarColor(this, isArchived ?
        ContextCompat.getColor(this, R.color.color_gray_archive) :
        ContextCompat.getColor(this, R.color.colorPrimaryDark));
    mBinding.ivPlus.setImageDrawable(isArchived ?
        ContextCompat.getDrawable(this, R.drawable.ic_plus_gray) :
        ContextCompat.getDrawable(this, R.drawable.ic_plus_blue));
    // The task action button is hidden only for an archived task whose user may neither restore
    // nor archive.
    mBinding.actionTask.setVisibility(isArchived && !mViewModel.canRestoreTask() && !mViewModel.canArchiveTask() ? View.GONE : View.VISIBLE);
    mBinding.btnTakePhoto.setImageDrawable(ContextCompat.getDrawable(this, mViewModel.canAttachFiles() ? R.drawable.ic_photo_blue : R.drawable.ic_photo_grey));
    mBinding.btnAddFile.setImageDrawable(ContextCompat.getDrawable(this, mViewModel.canAttachFiles() ? R.drawable.ic_image_blue : R.drawable.ic_image_grey));
    if (mTask != null && mTask.getCheckLists() != null) {
      initCheckList(mTask);
    }
    // Reads mTask's attachment count, so it depends on a task having arrived already.
    if (mViewModel.isEnterprisePlan.getValue() != null && mViewModel.isEnterprisePlan.getValue()) {
      mBinding.effortLine.setVisibility(mTask.getAttachmentsCount() == 0 ? View.GONE : View.VISIBLE);
    } else {
      mBinding.categoryLine.setVisibility(mTask.getAttachmentsCount() == 0 ? View.GONE : View.VISIBLE);
    }
  }

  // The comment watcher also applies the mention auto-correction from its base class. Typed text
  // re-bolds known usernames with isFromUser lowered, because editing the Editable inside
  // afterTextChanged triggers the watcher again. Emails and URLs are linkified, the send button is
  // updated and the input stays expanded.
  private void handleComment() {
    getBinding().edtComment.addTextChangedListener(new AutoCorrectMentionTextWatcher(getBinding().edtComment) {
      @Override protected List<User> getMentionUsers() {
        return mViewModel.userMentions.getValue();
      }

      @Override public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);

        if (isFromUser) {
          isFromUser = false;
          StringUtil.boldUsernameAPI(s, mUsersMention);
          isFromUser = true;
        }

        Linkify.addLinks(s, Linkify.EMAIL_ADDRESSES);
        Linkify.addLinks(s, Constants.PATTERN_WEB_URL, null);
        Utils.setUrlSpan(s, null);
        checkSummitStatus(getBinding().edtComment.getText());
        initViewComment(true);
      }
    });
  }

  // Registers observers for storage limits, the enterprise effort section, effort validation,
  // attachment URLs and task status.
  private void handleEventLiveData() {
    mViewModel.mErrorRemainStorageLiveData.observe(this, errorRemainStorage -> {
      if (errorRemainStorage == null) {
        return;
      }
      DialogUtils.showUpgradePlan(
          this,
          "storage_exceed",
          errorRemainStorage.getPlan(),
          errorRemainStorage.getPlanInfo());
    });
    mViewModel.isEnterprisePlan.observe(this, isEnterprisePlan -> {
      mBinding.rootViewTaskEffort.setVisibility(isEnterprisePlan ? View.VISIBLE : View.GONE);
      mBinding.effortLine.setVisibility(isEnterprisePlan ? View.VISIBLE : View.GONE);
    });
    // When one effort field changes and is valid, its own error coloring is cleared. The other
    // field is then checked again, so the shared error text and colors reflect whichever field is
    // still wrong.
    mViewModel.effortTaskValue.observe(this, effort -> {
      if (isErrorValidateTaskEffort(mBinding.txtTitleEffort, mBinding.edtEffort)) return;
      changeColorEdtTaskEffort(mBinding.txtTitleEffort, mBinding.edtEffort, false);
      isErrorValidateTaskEffort(mBinding.txtTitleActual, mBinding.edtActual);
    });
    mViewModel.actualTaskValue.observe(this, actual -> {
      if (isErrorValidateTaskEffort(mBinding.txtTitleActual, mBinding.edtActual)) return;
      changeColorEdtTaskEffort(mBinding.txtTitleActual, mBinding.edtActual, false);
      isErrorValidateTaskEffort(mBinding.txtTitleEffort, mBinding.edtEffort);
    });
    mViewModel.canSubmitTaskEffort.observe(this, canSubmit -> {
      mBinding.iconError.setVisibility(canSubmit ? View.GONE : View.VISIBLE);
      mBinding.txtTitleError.setVisibility(!canSubmit ? View.VISIBLE : View.GONE);
    });
    // The URL arrives as a pair of the URL and a preview flag. The URL is stored as the tapped
    // attachment's temporary URL. A plain download uses it directly. A preview branches on the
    // type derived from the MIME subtype; for example, "image/png" gives "png", which
    // FileUtil.getFileType maps to a type name. A MIME type without '/' fails the split and ends
    // the preview silently.
    mViewModel.attachmentUrlDownload.observe(this, downloadUrl -> {
      showLoading(false);
      String url = downloadUrl.first;
      boolean isPreview = downloadUrl.second;
      if (url == null) {
        return;
      }
      mAttachment.setTmpUrl(url);
      if (!isPreview) {
        downloadFile(mAttachment);
      } else {
        String typeFile = "";
        try {
          String type = mAttachment.getDataContentType().toLowerCase().split("/")[1];
          typeFile = FileUtil.getFileType(type);
        } catch (ArrayIndexOutOfBoundsException ex) {
          return;
        }
        switch (typeFile) {
          case "Image":
            Utils.onPreviewAttachmentImage(this, mAttachment, false);
            break;
          case "Image_SVG":
            Utils.onPreviewAttachmentImage(this, mAttachment, true);
            break;
          case "Document":
            // Document previews first download the file, so loading stays visible until onPreview
            // or onPreviewError hides it.
            showLoading(true);
            Utils.onDownloadAttachmentDoc(this, mAttachment, this);
            break;
          case "Unknown":
            DialogUtils.showAlertDialog(this, getString(R.string.str_file_not_support));
            break;
          case "Video":
            FileUtil.openFile(this, mAttachment.getTmpUrl(), mAttachment.getDataContentType());
            break;
          default:
            break;
        }
      }
    });
    // Status changes are written into mTask and rebound, because the layout reads the status from
    // the bound item.
    mViewModel.taskStatus.observe(this, status -> {
      mTask.setStatus(status);
      mBinding.setItem(mTask);
    });
  }

  // Checks the format first, then the number of digits entered. The first error found sets the
  // shared error text and colors this field, then returns true. On success, nothing is reset here;
  // callers clear the colors themselves.
  private boolean isErrorValidateTaskEffort(TextView textView, EditText editText) {
    boolean isError = mViewModel.isErrorValidateTaskEffortInput(editText.getText().toString());
    if (isError) {
      mBinding.txtTitleError.setText(getString(R.string.str_message_warning_wrong_format_task_effort));
      changeColorEdtTaskEffort(textView, editText, true);
      return true;
    }
    boolean isErrorTooManyNumberEntered = mViewModel.isErrorEnterMoreNumber(editText.getText().toString());
    if (isErrorTooManyNumberEntered) {
      mBinding.txtTitleError.setText(getString(R.string.str_message_warning_enter_too_many_character));
      changeColorEdtTaskEffort(textView, editText, true);
      return true;
    }
    return false;
  }

  // The error color is used for both the field's underline tint and its label; the normal colors
  // restore both.
  private void changeColorEdtTaskEffort(TextView textView, EditText editText, boolean isError) {
    int colorBackgroundTint = isError ? ContextCompat.getColor(this, R.color.gantt_chart_today_line_color) : ContextCompat.getColor(this, R.color.color_stroke);
    int colorTextView = isError ? ContextCompat.getColor(this, R.color.gantt_chart_today_line_color) : ContextCompat.getColor(this, R.color.color_uncheck_org_invited);
    ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(colorBackgroundTint));
    textView.setTextColor(colorTextView);
  }

  // The label shows the action the tap will perform: "follow" when not watched, "unfollow" when
  // watched.
  private void initFollowMenu(TextView taskFollow) {
    boolean isWatched = mViewModel.data.getValue().isWatched();
    if (!isWatched) {
      taskFollow.setText(getString(R.string.str_follow));
    } else {
      taskFollow.setText(getString(R.string.str_unfollow));
    }
  }

  // Start and due values pushed over the socket are written into mTask, and the local calendars
  // are rebuilt. An open set-dates dialog is refreshed at the same time.
  private void handleSocketTime() {
    mViewModel.taskSocketStart.observe(this, task -> {
      if (task == null) {
        return;
      }
      mTask.setStartDate(task.getStartDate());
      mTask.setStartDateTime(task.getStartDateTime());
      mTask.setTimeStartFormat(task.getTimeStartFormat());
      convertTimeServerToLocal();
    });
    mViewModel.taskSocketDueDate.observe(this, task -> {
      if (task == null) {
        return;
      }
      mTask.setDeadline(task.getDeadline());
      mTask.setDeadlineTime(task.getDeadlineTime());
      mTask.setTimeDuedateFormat(task.getTimeDuedateFormat());
      convertTimeServerToLocal();
    });
  }

  // Rebuilds the four local calendars from mTask's stored format and time fields. If a set-dates
  // dialog was ever created, it is handed the new values so it does not show stale dates.
  private void convertTimeServerToLocal() {
    mStartDate = DateTimeUtils.convertTimeLocal(mTask.getTimeStartFormat(), mTask.getStartDateTime());
    mDueDate = DateTimeUtils.convertTimeLocal(mTask.getTimeDuedateFormat(), mTask.getDeadlineTime());
    mStartTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(mTask.getTimeStartFormat()), DateTimeUtils.TYPE_TIME);
    mDueTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(mTask.getTimeDuedateFormat()), DateTimeUtils.TYPE_TIME);
    if (dialogSetDates != null) {
      dialogSetDates.setCalender(mStartDate, mDueDate, mStartTime, mDueTime);
    }
  }

  // Registers observers for live task updates. Title and description go only into mTask.
  private void handleSocketData() {
    handleSocketTime();

    mViewModel.taskTitle.observe(this, title -> {
      if (mTask == null) {
        return;
      }
      mTask.setName(title);
    });

    mViewModel.taskDescription.observe(this, description -> {
      if (mTask == null) {
        return;
      }
      mTask.setDescription(description);
    });

    // Categories are also written into the view model's task so later reads see them. They are
    // sorted ascending by order id (for example, 3 and 1 become 1 and 3). The tag list shows when
    // there are categories, and the "none" label shows otherwise.
    mViewModel.taskCategories.observe(this, categories -> {
      if (mTask == null) {
        return;
      }
      mTask.setTaskCategories(categories);
      mViewModel.data.getValue().setTaskCategories(categories);
      if (categories != null && !categories.isEmpty()) {
        Collections.sort(mTask.getTaskCategories(), (first, second) -> first.getOderId() - second.getOderId());
        getBinding().cateList.setCategories(mTask.getTaskCategories());
      } else {
        getBinding().cateList.clear();
      }
      getBinding().cateList.setVisibility(categories != null && !categories.isEmpty() ? View.VISIBLE : View.GONE);
      getBinding().tagNone.setVisibility(categories != null && !categories.isEmpty() ? View.GONE : View.VISIBLE);
    });

    mViewModel.taskSocketAssignee.observe(this, this::initAssignee);

    mViewModel.taskCheckList.observe(this, this::initCheckList);

    // A newly added comment appears at position 0, and the divider under the comments is shown.
    mViewModel.mTaskCommentAdd.observe(this, aBoolean -> {
      if (aBoolean == null) {
        return;
      }
      mCommentAdapter.notifyItemInserted(KEY_FIRST_POSITION);
      getBinding().lineBottom.setVisibility(View.VISIBLE);
    });

    // After a comment is posted, the input is cleared. With at most one comment the app bar
    // collapses. The page then scrolls so the comment list starts 120dp below the top.
    mViewModel.mResetInputComment.observe(this, aBoolean -> {
      if (aBoolean == null || !aBoolean) {
        return;
      }
      resetDataInputComment();
      if (mViewModel.getComments() == null || mViewModel.getComments().size() <= 1) {
        mBinding.appbar.setExpanded(false);
      }
      mBinding.scrollviewA.scrollTo((int) mBinding.rcvComments.getX(), (int) mBinding.rcvComments.getY() - Utils.getDimensionPixelSize(R.dimen.dp_120));
    });

    mViewModel.indexEditComment.observe(this, index -> {
      mCommentAdapter.notifyItemChanged(index);
    });

    // A new attachment reloads both the task, for its count, and the comments.
    mViewModel.mTaskAttachmentAdd.observe(this, attachment -> {
      mViewModel.getAllTaskDetail();
      mViewModel.refreshComments();
    });
  }

  // The current user is never counted as having left. Any other member counts as left only when
  // the mention list has loaded and does not contain them; while the list is null, no one is
  // flagged.
  private boolean isLeftProject(Member member) {
    if (UserManager.getInstance().getUser().getUsername().equals(member.getUsername())) {
      return false;
    }
    List<User> users = mViewModel.userMentions.getValue();
    return users != null && !users.contains(member);
  }

  // Creates the comment adapter over the view model's comment list and allMentionUsers, wires this
  // activity to all its callbacks, and requests the first page. The scroll listener enables
  // refresh only at the top. It asks for more comments when the user scrolls down to the end. For
  // example, with content 2000 tall and viewport 800, any downward move at y ≥ 1200 triggers a
  // load.
  private void loadTaskComments() {
    WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
    mBinding.rcvComments.setLayoutManager(linearLayoutManager);
    mCommentAdapter = new ListCommentAdapter(this, mViewModel.isArchivedTask(), mViewModel.getComments(), allMentionUsers);
    if (mViewModel.data.getValue() != null) {
      mCommentAdapter.setArchived(mViewModel.data.getValue().isArchived());
    }
    mCommentAdapter.setCommentPopupCallback(this);
    mCommentAdapter.setAttachmentClickListener(this);
    mCommentAdapter.setContentClickListener(this);
    mCommentAdapter.setReactionClickListener(this);
    mViewModel.requestLoadComments();
    mBinding.rcvComments.setAdapter(mCommentAdapter);
    mBinding.scrollviewA.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldx, oldy) -> {
      mBinding.refreshLayout.setEnabled((y == 0));
      View v = view.getChildAt(view.getChildCount() - 1);
      if (y >= (v.getMeasuredHeight() - view.getMeasuredHeight()) && y > oldy) {
        mViewModel.requestLoadComments();
      }
    });
  }

  // Uses the temporary URL when set and the original URL otherwise. The file name falls back to
  // the data file name. Without a connection, a download error dialog is shown instead.
  private void downloadFile(Attachment attachment) {
    if (Utils.checkInternet(this)) {
      String urlDown = TextUtils.isEmpty(attachment.getTmpUrl()) ? attachment.getOriginalUrl() : attachment.getTmpUrl();
      String nameFile = TextUtils.isEmpty(attachment.getFileName()) ? attachment.getDataFileName() : attachment.getFileName();
      DownloadUtil.getInstance().startDownload(this, urlDown, nameFile);
    } else {
      DownloadUtil.getInstance().showDialogError(this);
    }
  }

  // Tapping an attachment asks for a fresh URL in preview mode; attachments with no content type
  // are ignored. The download action below requests one in download mode. Both remember the
  // attachment so the URL observer knows what to open.
  @Override public void onAttachmentClick(Attachment attachment) {
    if (attachment == null || attachment.getDataContentType() == null) {
      return;
    }
    mAttachment = attachment;
    mViewModel.downloadCorrectAttachmentUrl(attachment.getAttachmentId(), true);
  }

  @Override public void onDownloadAttachment(Attachment attachment) {
    if (attachment == null) {
      return;
    }
    mAttachment = attachment;
    mViewModel.downloadCorrectAttachmentUrl(attachment.getAttachmentId(), false);
  }

  // A reply is refused with a toast when the comment's author is not in the current mention list.
  // The author's name, or an unknown-user label, appears in the toast. Otherwise the author tag is
  // appended to the comment box.
  @Override public void onReply(TaskComment taskComment) {
    if (taskComment == null) return;
    if (!mUsersMention.contains(taskComment.getMember())) {
      String msg = getString(R.string.str_reply_error, taskComment.getMember() == null ?
          getString(R.string.taskdetail_comment_unknown_user) :
          taskComment.getMember().getName());
      Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
      return;
    }
    String handledText = getCommentOwner(taskComment) + " ";
    handlReply(handledText);
  }

  @Override public void onReplyAll(TaskComment taskComment) {
    if (taskComment == null) return;
    String handledText = getAllUserReply(taskComment);
    handlReply(handledText);
  }

  // Builds the "reply all" text. The author's tag goes first in a LinkedHashSet, followed by every
  // other tag in the comment without duplicates. Tags that contain the username of a known
  // non-member are listed in a toast; the trailing ", " is cut, so "Ann, Bo, " becomes "Ann, Bo".
  // The returned text has each tag that contains a current mention user's username, followed by a
  // space. Its order follows mUsersMention, not the set.
  public String getAllUserReply(TaskComment taskComment) {
    StringBuilder replyText = new StringBuilder();
    HashSet<String> userReplies = StringUtil.getAllUserReply(taskComment, mViewModel.userMentions.getValue());
    LinkedHashSet<String> setSorted = new LinkedHashSet<>();
    String commentOwner = getCommentOwner(taskComment);
    setSorted.add(commentOwner);
    userReplies.remove(commentOwner);
    setSorted.addAll(userReplies);
    StringBuilder noticeUserReplyToLeftProjectsResult = new StringBuilder("");
    if (mViewModel.nonMembers.getValue() != null) {
      for (Member noticeUserReply : mViewModel.nonMembers.getValue()) {
        for (String res : setSorted) {
          if (res.contains(noticeUserReply.getUsername())) {
            noticeUserReplyToLeftProjectsResult.append(noticeUserReply.getName())
                                               .append(", ");
          }
        }
      }
    }
    if (!noticeUserReplyToLeftProjectsResult.toString()
                                            .isEmpty()) {
      String msg = getString(
          R.string.str_reply_error,
          noticeUserReplyToLeftProjectsResult.substring(
              0, noticeUserReplyToLeftProjectsResult.toString()
                                                    .length() - 2));
      Toast.makeText(this, msg, Toast.LENGTH_LONG)
           .show();
    }
    for (User user : mUsersMention) {
      for (String res : setSorted) {
        if (res.contains(user.getUsername())) {
          replyText.append(res)
                   .append(" ");
        }
      }
    }
    return replyText.toString();
  }

  // Returns "" for a null comment. The owner tag is built from the string resource a_t around the
  // author's username, or around an unknown-user label when there is no author.
  @NonNull
  public String getCommentOwner(TaskComment taskComment) {
    if (taskComment == null) return "";
    return getString(R.string.a_t, taskComment.getMember() == null ?
        getString(R.string.taskdetail_comment_unknown_user) :
        taskComment.getMember()
                   .getUsername());
  }

  // Appends reply text to whatever is already typed. A space is added first when the existing text
  // does not end in a space or newline. Known usernames are bolded, the keyboard opens and the
  // cursor moves to the end.
  private void handlReply(String handledText) {
    SpannableStringBuilder spannableReplyText = new SpannableStringBuilder(handledText);
    String currentContentEdtComment = mBinding.edtComment.getText()
                                                         .toString();
    if (!TextUtils.isEmpty(currentContentEdtComment) && currentContentEdtComment.charAt(currentContentEdtComment.length() - 1) != ' ' && currentContentEdtComment.charAt(
        currentContentEdtComment.length() - 1) != '\n') {
      mBinding.edtComment.setText(mBinding.edtComment.getText()
                                                     .append(" "));
    }
    mBinding.edtComment.setText(mBinding.edtComment.getText()
                                                   .append(StringUtil.boldUsernameAPI(spannableReplyText, allMentionUsers)));
    getBinding().edtComment.setFocusable(true);
    KeyBoardUtils.showSoftKeyboard(mBinding.edtComment);
    mBinding.edtComment.setSelection(mBinding.edtComment.length());
  }

  // The edit screen receives a copy with only the id, task id and content. onActivityResult's
  // 10001 branch reads the edited values back.
  @Override public void onEdit(TaskComment taskComment) {
    if (taskComment == null) {
      return;
    }
    TaskComment editComment = new TaskComment();
    editComment.setCommentId(taskComment.getCommentId());
    editComment.setTaskId(taskComment.getTaskId());
    editComment.setContentWithUsername(taskComment.getContentWithUsername());
    EditCommentActivity.start(
        this,
        editComment,
        mUsersMention,
        allMentionUsers,
        mViewModel.canAddAttachFiles.getValue(),
        mViewModel.canAttachFiles(),
        mViewModel.isBlockUploadFile.getValue());
  }

  // After confirmation, the comment id and its attachment count go to the view model. The removal
  // arrives through the delete-comment event observed in initView.
  @Override public void onDelete(TaskComment taskComment) {
    if (taskComment == null) {
      return;
    }
    DialogUtils.createDialogDelete(this, getString(R.string.str_title_delete_dialog_comment), getString(R.string.str_msg_delete_dialog_comment), false, (d, i) -> {
      mViewModel.deleteComment(taskComment.getCommentId(), taskComment.getAttachments()
                                                                      .size());
    }).show();
  }

  // The title field uses a Done action. On focus loss it saves mTask's name, unless the keyboard
  // action just saved it. In that case the flag is only reset, so the next focus loss saves
  // normally.
  private void setUpTitleTaskDetail() {
    mBinding.titleTaskDetail.setOnClickListener(KeyBoardUtils::showSoftKeyboard);
    mBinding.titleTaskDetail.setImeOptions(EditorInfo.IME_ACTION_DONE);
    mBinding.titleTaskDetail.setRawInputType(InputType.TYPE_CLASS_TEXT);
    mBinding.titleTaskDetail.setOnFocusChangeListener((v, hasFocus) -> {
      if (!hasFocus && mViewModel.data.getValue() != null && isLoadChangeTaskName) {
        if (mTask != null) {
          mViewModel.data.getValue().setName(mTask.getName());
          mViewModel.updateStringTask(mTask.getTaskId(), mTask);
        }
      } else if (!isLoadChangeTaskName) {
        isLoadChangeTaskName = true;
      }
    });
  }

  // Rebuilds the assignee row with a new adapter each time, adding one avatar value (getCellphone)
  // per assigned user. With no assignees, the row shows the unassigned text at 56dp; otherwise it
  // is 72dp high. Tapping an avatar opens the assignee dialog for the current task.
  private void initAssignee(Task item) {
    final SingleTypeAdapter<String> adapter = new SingleTypeAdapter<>(this, R.layout.item_assignee);
    mBinding.rclAssignee.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    for (int i = 0; i < item.getAssignedUsers()
                            .size(); i++) {
      adapter.add(item.getAssignedUsers()
                      .get(i)
                      .getAvatar()
                      .getCellphone());
    }
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    if (item.getAssignedUsers()
            .size() == 0) {
      mBinding.strNone.setText(getString(R.string.str_un_assignee));

      layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_56);
    } else {
      mBinding.strNone.setText("");
      layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_72);
    }
    mBinding.assigneeLayout.setLayoutParams(layoutParams);
    mBinding.rclAssignee.setAdapter(adapter);
    adapter.setDecorator((holder, position, viewType) -> holder.getBinding()
                                                               .getRoot()
                                                               .findViewById(R.id.image_assignee)
                                                               .setOnClickListener(view -> {
                                                                 showAssignee(mViewModel.data.getValue());
                                                               }));
  }

  // Returns true without adding items, so the toolbar shows only the up button.
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  // Clears comment focus first. When the shared role flag marks the task as disabled, RESULT_OK is
  // returned. When categories were changed, the list id, task id and category list are returned as
  // extras, which the caller can use to update its own view.
  @Override public void onBackPressed() {
    mBinding.edtComment.clearFocus();
    if (TaskRoleShareData.getInstance() != null && TaskRoleShareData.getInstance()
                                                                    .isDisableTask()) {
      setResult(RESULT_OK);
      finish();
    }
    if (isHandleCategory) {
      Intent result = new Intent();
      Bundle bundle = new Bundle();
      bundle.putBoolean("EXTRA_HANDLE_CATEGORY", true);
      bundle.putInt("EXTRA_LIST_ID", mTask.getListId());
      bundle.putSerializable("EXTRA_LIST_CATEGORY", (Serializable) mTask.getTaskCategories());
      bundle.putInt("EXTRA_TASK_ID", mTask.getTaskId());
      result.putExtras(bundle);
      setResult(RESULT_OK, result);
      finish();
    }
    super.onBackPressed();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
    }
    return false;
  }

  // Binds checklists with a fresh adapter. Rows get ItemAdapterClickListener as presenter and the
  // shared role data as extra object. A row's menu icon stores that checklist in checkList before
  // opening the edit/delete popup; this is ignored for archived tasks.
  private void initCheckList(Task item) {
    SingleTypeAdapter adapter = new SingleTypeAdapter<>(this, R.layout.item_check_list);
    mBinding.rclCheckLists.setLayoutManager(new LinearLayoutManager(this));
    adapter.set(item.getCheckLists());
    adapter.setPresenter(new ItemAdapterClickListener());
    adapter.setObject(TaskRoleShareData.getInstance());
    adapter.setDecorator((holder, position, viewType) -> holder.getBinding()
                                                               .getRoot()
                                                               .findViewById(R.id.menuCheckList)
                                                               .setOnClickListener(view -> {
                                                                 if (mViewModel.isArchivedTask()) {
                                                                   return;
                                                                 }
                                                                 checkList = (Checklist) adapter.getItem(position);
                                                                 showPopupMenu(view);
                                                               }));
    mBinding.rclCheckLists.setAdapter(adapter);
  }

  // Builds the two-item row menu; its clicks return to onMenuItemClick.
  private void showPopupMenu(View v) {
    PopupMenu popupMenu = new PopupMenu(mBinding.getRoot()
                                                .getContext(), v, Gravity.END, 0, R.style.CommentOptionsPopupMenu);
    popupMenu.getMenu()
             .add(Menu.NONE, ACTION_EDIT_ID, Menu.NONE, getString(R.string.act_edit));
    popupMenu.getMenu()
             .add(Menu.NONE, ACTION_DELETE_ID, Menu.NONE, getString(R.string.str_delete));
    popupMenu.setOnMenuItemClickListener(this);
    popupMenu.show();
  }

  // Edit reuses the add-checklist dialog, pre-filled with the selected checklist. Delete asks for
  // confirmation through DeleteDialogTaskDetail. Any other id is reported as not handled.
  @Override public boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case ACTION_EDIT_ID:
        DialogUtils.showDialogAddCheckList(this, getString(R.string.str_edit_checklist), this, false, checkList);
        break;
      case ACTION_DELETE_ID:
        showDialogDelete();
        break;
      default:
        return false;
    }
    return true;
  }

  // The message includes the checklist title. The confirmed delete comes back through dialogDelete
  // with KEY_ID_DELETE_CHECKLIST.
  private void showDialogDelete() {
    if (checkList == null) {
      return;
    }
    deleteDialog = DeleteDialogTaskDetail.newInstance(
        getString(R.string.str_title_delete_dialog_checklist),
        getString(R.string.str_msg_delete_dialog, checkList.getTitle()),
        KEY_ID_DELETE_CHECKLIST);
    deleteDialog.show(getSupportFragmentManager(), "DeleteCheckListDialog");
  }

  @SuppressWarnings("unused")
  @Override public void showMenuCheckList(Checklist item) {
  }

  // Checklists cannot be added to an archived task or before the task has loaded.
  @Override public void addCheckList(Task item) {
    if (item == null || mViewModel.data.getValue() == null || mViewModel.data.getValue()
                                                                             .isArchived()) {
      return;
    }

    DialogUtils.showDialogAddCheckList(this, getString(R.string.str_add_checklist), this, true, null);
  }

  @Override public void addNameCheckList(String nameCheckList) {
    if (mViewModel != null) {
      mViewModel.addCheckList(nameCheckList);
    }
  }

  // Sends checkList's title with the given id. checkList must still be the row picked from the
  // menu.
  @Override public void editCheckList(int id) {
    mViewModel.editCheckList(mViewModel.getTaskId(), checkList.getTitle(), id);
  }

  // Opens only for a loaded, non-archived task and a user allowed to assign members. When the
  // dialog closes with a task, its assignees are saved; closing with null changes nothing.
  @Override public void showAssignee(Task item) {
    if (item == null || mViewModel.data.getValue() == null || mViewModel.data.getValue()
                                                                             .isArchived() || !mViewModel.canAssignMemberToTask()) {
      return;
    }
    userInfoDialog = TaskAssigneeDialogFragment.newInstance(item);
    userInfoDialog.show(getSupportFragmentManager(), "");
    userInfoDialog.setListenerDimiss(t -> {
      if (t == null) {
        return;
      }
      mViewModel.updateAssignee(t.getTaskId(), t);
    });
  }

  // After confirmation, the dialog closes, the time calendars are reset to now, and all four date
  // and time fields are sent as empty strings. This clears both start and due.
  @Override public void onDateClear(DialogSetDates dialogSetDates) {
    DialogUtils.showAlertDialog(this, R.string.str_clear_date_and_tine, R.string.str_clear_date_and_tine_message, R.string.str_ok, (dialog, which) -> {
      dialogSetDates.dismiss();
      mStartTime = Calendar.getInstance();
      mDueTime = Calendar.getInstance();
      mViewModel.updateDealineTask(mViewModel.getTaskId(), mViewModel.getBoardId(), "", "", "", "");
    }, R.string.cancel, (DialogInterface dialog, int which) -> dialog.dismiss()).show();
  }

  // The view model takes start time, end time, end date and start date in that order. The dialog's
  // values are reordered to match.
  @Override public void onSave(String startDate, String startTime, String endDate, String endTime) {
    mViewModel.updateDealineTask(mViewModel.getTaskId(), mViewModel.getBoardId(), startTime, endTime, endDate, startDate);
  }

  @Override public void onItemClick(int commentId, String kindReaction) {
    mViewModel.createOrRemoveReaction(commentId, kindReaction, false);
  }

  @Override public void onItemLongClick(int commentId) {
    mViewModel.previewReaction(commentId);
  }

  // The reaction picker is built once with four short-code items and reused on later taps. The
  // click and dismiss listeners are replaced on each show, so they refer to this comment and chip.
  // view must be a Chip; its icon returns to the inactive image when an item is picked or the
  // picker closes. The picked action id is sent as the reaction kind.
  @Override
  public void addReaction(int commentId, View view) {
    QuickAction.setDefaultColor(ResourcesCompat.getColor(mBinding.getRoot().getResources(), R.color.colorGray, null));
    QuickAction.setDefaultTextColor(Color.BLACK);
    if (mQuickAction == null) {
      ActionItem itemBow = new ActionItem(":woman_bowing:", "", R.drawable.img_bow);
      ActionItem itemBow2 = new ActionItem(":pray:", "", R.drawable.img_bow_2);
      ActionItem itemLike = new ActionItem(":thumbsup:", "", R.drawable.img_like);
      ActionItem itemLook = new ActionItem(":eyes:", "", R.drawable.img_look);

      mQuickAction = new QuickAction(mBinding.getRoot().getContext(), 0);
      mQuickAction.configArrowIcon(KindArrow.REACTION);
      mQuickAction.setColorRes(R.color.white_none);
      mQuickAction.setTextColorRes(R.color.black);
      mQuickAction.addActionItem(itemBow, itemLook, itemLike, itemBow2);
    }

    mQuickAction.show(view);

    mQuickAction.setOnActionItemClickListener(item -> {
      ((Chip) view).setChipIconResource(R.drawable.ic_emoji_plus_unactive);
      onItemClick(commentId, item.getActionId());
    });

    mQuickAction.setOnDismissListener(() -> {
      ((Chip) view).setChipIconResource(R.drawable.ic_emoji_plus_unactive);
    });
  }

  // Called by the status confirmation dialog after the user agrees.
  @Override
  public void confirmStatus() {
    mViewModel.updateTaskStatus();
  }

  @Override
  protected void onDestroy() {
    // The reaction picker holds views of this activity, so its data is cleared and the reference
    // dropped before the activity is destroyed.
    if (mQuickAction != null) {
      mQuickAction.clearData();
      mQuickAction = null;
    }
    super.onDestroy();
  }

  private void refreshData() {
    // Pull-to-refresh clears the cached role and reloads both the task and its comments.
    // Permissions are then worked out again from fresh data.
    mBinding.refreshLayout.setOnRefreshListener(() -> {
      TaskRoleShareData.getInstance().clearRole();
      mViewModel.getAllTaskDetail();
      mViewModel.refreshComments();
    });
  }

  // Focus is read before the event is dispatched. After dispatch, for the title and effort fields,
  // the raw touch is converted into the field's parent coordinates. For example, a field at left
  // 16 and top 100 in its parent, drawn on screen at (16, 400), maps a touch at (50, 700) to (50,
  // 400). An ACTION_UP outside the field's bounds hides the keyboard and clears focus, which
  // triggers the fields' save-on-blur listeners.
  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    View v = getCurrentFocus();
    boolean ret = super.dispatchTouchEvent(event);
    if (v instanceof EditText && (v.getId() == R.id.title_task_detail || v.getId() == R.id.edtActual || v.getId() == R.id.edtEffort)) {
      View w = getCurrentFocus();
      int[] scrCoordinates = new int[2];
      w.getLocationOnScreen(scrCoordinates);
      float x = event.getRawX() + w.getLeft() - scrCoordinates[0];
      float y = event.getRawY() + w.getTop() - scrCoordinates[1];
      if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
        KeyBoardUtils.hideSoftKeyboard(this);
        w.clearFocus();
      }
    }
    return ret;
  }

  // Sends a minimal task with only the description and ids. onActivityResult's 100 branch reads a
  // DESCRIPTION extra and posts it to the view model.
  @Override public void editDescription(Task item) {
    if (!mViewModel.canEditDesTask()) {
      return;
    }
    Task des = new Task();
    des.setDescription(item.getDescription());
    des.setTaskId(item.getTaskId());
    des.setBoardId(item.getBoardId());
    TaskDescriptionActivity.start(this, des);
  }

  @Override public void showAttachmentList() {
    if (mViewModel.data.getValue() == null || mViewModel.data.getValue()
                                                            .isArchived()) {
      return;
    }
    AttachmentListActivity.start(this, mViewModel.getBoardId(), mViewModel.getTaskId());
  }

  // The category screen's result returns with request code 99 and is handled in onActivityResult.
  @Override public void showCategory(List<Category> taskCategories) {
    if (mViewModel.data.getValue() == null || mViewModel.data.getValue()
                                                            .isArchived() || !mViewModel.canSelectTaskCategory()) {
      return;
    }
    TaskDetailCategoryActivity.getIntent(this, taskCategories, mViewModel.getBoardId(), mViewModel.getTaskId());
  }

  // Each date and time entry point checks the same conditions: a loaded task that is not archived,
  // and the start or due permission for the field being edited.
  @Override public void showDateChoose() {
    if (mViewModel.data.getValue() == null || !mViewModel.canAddTaskStartDate() || mViewModel.data.getValue()
                                                                                                 .isArchived()) {
      return;
    }
    initDialogDatePicker(true, getString(R.string.str_start_date));
  }

  @Override public void showDueDateDialog() {
    if (mViewModel.data.getValue() == null || mViewModel.data.getValue()
                                                            .isArchived() || !mViewModel.canAddTaskDueDate()) {
      return;
    }
    initDialogDatePicker(false, getString(R.string.str_due_date));
  }

  @Override public void showStartTime() {
    if (mViewModel.data.getValue() == null || mViewModel.data.getValue()
                                                            .isArchived() || !mViewModel.canAddTaskStartDate()) {
      return;
    }
    initTimePicker(true, mStartTime);
  }

  @Override public void showDueTime() {
    if (mViewModel.data.getValue() == null || mViewModel.data.getValue()
                                                            .isArchived() || !mViewModel.canAddTaskDueDate()) {
      return;
    }
    initTimePicker(false, mDueTime);
  }

  private void initDialogDatePicker(boolean isStartTime, String title) {
    datePickerAction(isStartTime, isStartTime ? mStartDate : mDueDate, title);
  }

  // Shows a date picker starting at the given calendar, or at today when none is set. A start date
  // cannot go past an existing due date, and a due date cannot come before an existing start date.
  @SuppressWarnings("ConstantConditions")
  private void datePickerAction(boolean isStartTime, Calendar calendar, String title) {
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
      @Override public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picked day is combined with the current start or due clock time and formatted as
        // local "yyyy-MM-dd HH:mm", then converted to UTC. When no time is set, the local date is
        // stored; when a time is set, the UTC date is stored. For example, 01:30 local in a zone
        // nine hours ahead of UTC falls on the previous UTC day.
        Calendar calendar = Calendar.getInstance();
        if (isStartTime) {
          calendar.set(Calendar.HOUR_OF_DAY, mStartTime.get(Calendar.HOUR_OF_DAY));
          calendar.set(Calendar.MINUTE, mStartTime.get(Calendar.MINUTE));
        } else {
          calendar.set(Calendar.HOUR_OF_DAY, mDueTime.get(Calendar.HOUR_OF_DAY));
          calendar.set(Calendar.MINUTE, mDueTime.get(Calendar.MINUTE));
        }
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String localTimeStartDateTime = simpleDateFormat.format(calendar.getTime());
        String uctTimeStartDateTime = DateTimeUtils.convertLocalTimeToUCTTime(localTimeStartDateTime);
        String[] subStartDateLocal = localTimeStartDateTime.split(" ");
        String[] subStartDateUCT = uctTimeStartDateTime.split(" ");
        if (isStartTime) {
          mTask.setStartDate(TextUtils.isEmpty(mTask.getStartDateTime()) ? subStartDateLocal[DATE_POSITION] : subStartDateUCT[DATE_POSITION]);
          mStartDate = DateTimeUtils.convertTimeLocal(mTask.getTimeStartFormat(), mTask.getStartDateTime());
          // If start and due are on the same day and the start time is later than the due time,
          // the start time is cleared. The date is then chosen again, because with no time the
          // local date applies. Only the start fields are sent; the due fields are passed as null.
          if ((DateTimeUtils.getDatePart(mStartDate) == DateTimeUtils.getDatePart(mDueDate)) && (mStartTime.compareTo(mDueTime) >= 1)) {
            mMinTime = null;
            mBinding.startTime.setText("");
            mTask.setStartDateTime("");
          }
          mTask.setStartDate(TextUtils.isEmpty(mTask.getStartDateTime()) ? subStartDateLocal[DATE_POSITION] : subStartDateUCT[DATE_POSITION]);
          mViewModel.updateDealineTask(mViewModel.getTaskId(), mViewModel.getBoardId(), mTask.getStartDateTime(), null, null, mTask.getStartDate());
        } else {
          // Due-date branch with the same logic. A due time earlier than the start time on the
          // same day is cleared before only the due fields are sent.
          mTask.setDeadline(TextUtils.isEmpty(mTask.getDeadlineTime()) ? subStartDateLocal[DATE_POSITION] : subStartDateUCT[DATE_POSITION]);
          mDueDate = DateTimeUtils.convertTimeLocal(mTask.getTimeDuedateFormat(), mTask.getDeadlineTime());
          if ((DateTimeUtils.getDatePart(mStartDate) == DateTimeUtils.getDatePart(mDueDate)) && (mStartTime.compareTo(mDueTime) >= 1)) {
            mMaxTime = null;
            mTask.setDeadlineTime("");
          }
          mTask.setDeadline(TextUtils.isEmpty(mTask.getDeadlineTime()) ? subStartDateLocal[DATE_POSITION] : subStartDateUCT[DATE_POSITION]);
          mViewModel.updateDealineTask(mViewModel.getTaskId(), mViewModel.getBoardId(), null, mTask.getDeadlineTime(), mTask.getDeadline(), null);
        }
      }

      // Clearing a date also clears its time and bound, and sends empty values for that side only.
      public void onClearDate(DatePickerDialog view) {
        if (isStartTime) {
          mMinTime = null;
          mStartTime = null;
          mBinding.startTime.setText("");
          mTask.setStartDate("");
          mTask.setStartDateTime("");
          mViewModel.updateDealineTask(mViewModel.getTaskId(), mViewModel.getBoardId(), mTask.getStartDateTime(), null, null, "");
        } else {
          mMaxTime = null;
          mDueTime = null;
          mTask.setDeadline("");
          mTask.setDeadlineTime("");
          mViewModel.updateDealineTask(mViewModel.getTaskId(), mViewModel.getBoardId(), null, mTask.getDeadlineTime(), "", null);
        }
      }
    };
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    DatePickerDialog dpd = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    dpd.setTitle(title);
    dpd.setVersion(DatePickerDialog.Version.VERSION_2);
    dpd.setOkText(getString(R.string.str_save_date_time));
    dpd.setCancelText(getString(R.string.str_cancel));
    if (isStartTime && !TextUtils.isEmpty(mViewModel.data.getValue()
                                                        .getDeadline())) {
      dpd.setMaxDate(mDueDate);
    }
    if (!isStartTime && !TextUtils.isEmpty(mViewModel.data.getValue()
                                                          .getStartDate())) {
      dpd.setMinDate(mStartDate);
    }
    dpd.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
    dpd.show(getSupportFragmentManager(), "");
  }

  // Shows a 24-hour time picker. Bounds are taken from existing start and due times. They are
  // applied only when start and due fall on the same calendar day: the start picker is capped at
  // the due time, and the due picker starts at the start time. For example, with both on one day
  // and due at 17:00, the start picker stops at 17:00.
  @SuppressWarnings("ConstantConditions")
  private void initTimePicker(boolean isStartTime, Calendar calendar) {
    if (!TextUtils.isEmpty(mTask.getStartDateTime())) {
      mMinTime = new Timepoint(mStartTime.get(Calendar.HOUR_OF_DAY), mStartTime.get(Calendar.MINUTE));
    }
    if (!TextUtils.isEmpty(mTask.getDeadlineTime())) {
      mMaxTime = new Timepoint(mDueTime.get(Calendar.HOUR_OF_DAY), mDueTime.get(Calendar.MINUTE));
    }
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
      @Override public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        Timepoint timePick = new Timepoint(hourOfDay, minute, second);
        // The picked time is combined with the stored start or due date and formatted locally as
        // "yyyy-MM-dd HH:m", with the minute unpadded. It is then converted to UTC. The UTC date
        // part is stored on mTask, the picked time becomes the new bound, and only that side's
        // date and UTC time are sent.
        Calendar calendar = Calendar.getInstance();
        if (isStartTime) {
          calendar.set(mStartDate.get(Calendar.YEAR), mStartDate.get(Calendar.MONTH), mStartDate.get(Calendar.DAY_OF_MONTH));
        } else {
          calendar.set(mDueDate.get(Calendar.YEAR), mDueDate.get(Calendar.MONTH), mDueDate.get(Calendar.DAY_OF_MONTH));
        }
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:m", Locale.getDefault());
        String localTimeStartDateTime = simpleDateFormat.format(calendar.getTime());
        String uctTimeStartDateTime = DateTimeUtils.convertLocalTimeToUCTTime(localTimeStartDateTime);
        String[] result = uctTimeStartDateTime.split(" ");
        if (isStartTime) {
          mMinTime = timePick;
          mTask.setStartDate(result[DATE_POSITION]);
          mStartTime = DateTimeUtils.formatCalendar(DateTimeUtils.convertTimeToLocal(mTask.getStartDateTime()), DateTimeUtils.TYPE_TIME);
          mViewModel.updateTaskTime(mViewModel.getTaskId(), mViewModel.getBoardId(), DateTimeUtils.getTimeString(uctTimeStartDateTime), null, null, result[DATE_POSITION]);
        } else {
          mMaxTime = timePick;
          mTask.setDeadline(result[DATE_POSITION]);
          mDueTime = DateTimeUtils.formatCalendar(DateTimeUtils.convertTimeToLocal(mTask.getDeadlineTime()), DateTimeUtils.TYPE_TIME);
          mViewModel.updateTaskTime(mViewModel.getTaskId(), mViewModel.getBoardId(), null, DateTimeUtils.getTimeString(uctTimeStartDateTime), result[DATE_POSITION], null);
        }
      }

      // Clearing a time sends an empty time together with that side's local date, so the date
      // itself is kept.
      public void onClearTime(TimePickerDialog view) {
        Calendar calendar = Calendar.getInstance();
        if (isStartTime) {
          calendar.set(mStartDate.get(Calendar.YEAR), mStartDate.get(Calendar.MONTH), mStartDate.get(Calendar.DAY_OF_MONTH));
        } else {
          calendar.set(mDueDate.get(Calendar.YEAR), mDueDate.get(Calendar.MONTH), mDueDate.get(Calendar.DAY_OF_MONTH));
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String localTimeStartDateTime = simpleDateFormat.format(calendar.getTime());
        if (isStartTime) {
          mViewModel.updateTaskTime(mViewModel.getTaskId(), mViewModel.getBoardId(), "", null, null, localTimeStartDateTime);
        } else {
          mViewModel.updateTaskTime(mViewModel.getTaskId(), mViewModel.getBoardId(), null, "", localTimeStartDateTime, null);
        }
      }
    };
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    TimePickerDialog tpd = TimePickerDialog.newInstance(timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
    tpd.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
    tpd.setOkText(getString(R.string.str_save_date_time));
    tpd.setCancelText(getString(R.string.str_cancel));
    if (DateTimeUtils.getDatePart(mStartDate) == DateTimeUtils.getDatePart(mDueDate)) {
      if (isStartTime && mMaxTime != null) {
        tpd.setMaxTime(mMaxTime);
      }
      if (!isStartTime && mMinTime != null) {
        tpd.setMinTime(mMinTime);
      }
    }
    tpd.show(getSupportFragmentManager(), "");
  }

  // Ignores a second tap in quick succession and users without attach permission. The camera
  // result returns as request code 90.
  @Override public void openCamera() {
    if (Utils.isDoubleClick()) return;
    if (mViewModel.canAttachFiles()) {
      MediaHelper.takeMedia(this, 90);
    }
  }

  // Same guards as the camera. The gallery result returns as request code 92 and is resolved by
  // the view model.
  @Override public void openGallery() {
    if (Utils.isDoubleClick()) return;
    if (mViewModel.canAttachFiles()) {
      MediaHelper.openGallery(this, 92);
    }
  }

  @Override public int getContentViewLayoutId() {
    return R.layout.activity_task_detail;
  }

  // If the keyboard is already up, the mention popup opens right away. Otherwise the keyboard is
  // requested first, and the popup opens 400 ms later, once the layout has resized.
  @Override public void mentionUser() {
    if (isShowKeyBoard) {
      mentionsAutocomplete.showPopup();
    } else {
      KeyBoardUtils.showSoftKeyboard(mBinding.edtComment);
      mBinding.getRoot()
              .postDelayed(() -> {
                runOnUiThread(() -> mentionsAutocomplete.showPopup());
              }, 400);
    }
  }

  // Nothing is sent when the text is only whitespace and no attachments are pending. Otherwise
  // loading is shown, the styled text is turned into stored comment content with emoji converted
  // to short names, and it is sent together with the pending attachment paths. Mention users are
  // refreshed afterwards.
  @Override public void submitComment() {
    Editable textValue = getBinding().edtComment.getText();
    if (textValue != null && textValue.toString()
                                      .trim()
                                      .length() == 0 && (this.attachments == null || this.attachments.isEmpty())) {
      return;
    }
    showLoading(true);
    String commentWithUserName = StringUtil.buildCommentContent(textValue);
    commentWithUserName = EmoticonUtils.getInstance(this)
                                       .toShortName(commentWithUserName);
    mViewModel.createComment(commentWithUserName, this.attachments);
    mViewModel.getAllMentionUser();
  }

  // Follow shows when the user can subscribe. Delete shows only for an archived task the user may
  // delete. Archive shows only when archiving is allowed.
  private void permissionTaskActionMenu(TextView taskFollow, TextView taskDelete, TextView taskArchive) {
    boolean archived = mViewModel.data.getValue()
                                      .isArchived();
    taskFollow.setVisibility(mViewModel.subscribeTask() ? View.VISIBLE : View.GONE);
    taskDelete.setVisibility(mViewModel.canDeleteTask() && archived ? View.VISIBLE : View.GONE);
    taskArchive.setVisibility(!mViewModel.canArchiveTask() ? View.GONE : View.VISIBLE);
  }

  // An archived task gets the restore/delete dialog. Any other task gets the
  // follow/history/archive popup.
  @Override public void showMenuActionTask() {
    if (mViewModel.data == null || mViewModel.data.getValue() == null) {
      return;
    }
    if (mViewModel.data.getValue()
                       .isArchived()) {
      showDialogMenuTaskArchived();
    } else {
      showDialogMenuNotArchive();
    }
  }

  @Override public void showDialogSetDates() {
    if (mViewModel.data.getValue() == null || !mViewModel.canAddTaskStartDate() || mViewModel.data.getValue()
                                                                                                 .isArchived()) {
      return;
    }
    initDialogSetDates();
  }

  // Copies a task link in the form onClickContent parses: the board id after '#', then task_id and
  // the current organization_id as query parameters. The URL is used as both the clip label and
  // the text.
  @Override public void copyUrl() {
    int organizationId = UserManager.getInstance()
                                    .getOrganizationId();
    String url = "https://app.taskboard.example/boards#" + mViewModel.getBoardId() + "?task_id=" + mViewModel.getTaskId() + "&organization_id=" + organizationId;
    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboard != null) {
      ClipData clip = ClipData.newPlainText(url, url);
      clipboard.setPrimaryClip(clip);
      DialogUtils.createDialogCopyUrlSuccess(this);
    }
  }

  // Whether to confirm comes from the task. It is overridden by the shared board's setting when a
  // board is present. The confirmation dialog appears only when the current status is in progress,
  // confirmation is on and the task has unfinished subtasks; otherwise the status is updated
  // directly.
  @Override public void changeTaskStatus() {
    if (!mViewModel.canUpdateTaskStatus() || Utils.isDoubleClick()) {
      return;
    }
    boolean isShowModalConfirm = mTask.isShowModalConfirm();
    Board board = GanttChartSharedData.getInstance().getBoard();
    if (board != null) {
      isShowModalConfirm = board.isShowModalConfirm();
    }

    if (TaskStatusUtils.isInProgressStatus(mViewModel.taskStatus.getValue()) && isShowModalConfirm && mTask.isSubTaskNotComplete()) {
      TaskStatusConfirmDialogFragment taskStatusConfirmDialogFragment = new TaskStatusConfirmDialogFragment();
      taskStatusConfirmDialogFragment.setListener(this);
      taskStatusConfirmDialogFragment.show(getSupportFragmentManager(), null);
      return;
    }
    mViewModel.updateTaskStatus();
  }

  // A new dialog is created on each open and stored, so convertTimeServerToLocal can push later
  // socket updates into it.
  private void initDialogSetDates() {
    dialogSetDates = new DialogSetDates();
    dialogSetDates.setTask(mTask);
    dialogSetDates.setFragmentManager(getSupportFragmentManager());
    dialogSetDates.setListener(this);
    dialogSetDates.setCalender(mStartDate, mDueDate, mStartTime, mDueTime);
    dialogSetDates.show(getSupportFragmentManager(), "");
  }

  // Dialog for archived tasks. Restore calls archiveTask with false and is shown only with restore
  // permission. Delete opens the shared delete confirmation with KEY_ID_DELETE_TASK, whose result
  // comes back through dialogDelete.
  @SuppressWarnings("ConstantConditions")
  private void showDialogMenuTaskArchived() {
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    DialogArchivedClickedBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(this), R.layout.dialog_archived_clicked,
        null, false);
    dialog.setContentView(binding.getRoot());
    dialog.setCancelable(true);
    binding.tvRestore.setVisibility(mViewModel.canRestoreTask() ? View.VISIBLE : View.GONE);
    binding.tvRestore.setOnClickListener(view -> {
      mViewModel.archiveTask(mViewModel.getBoardId(), mViewModel.getTaskId(), false);
      dialog.dismiss();
    });
    binding.tvDelete.setVisibility(!mViewModel.canDeleteTask() ? View.GONE : View.VISIBLE);
    binding.tvDelete.setOnClickListener(view -> {
      deleteDialog = DeleteDialogTaskDetail.newInstance(
          getString(R.string.str_title_delete_dialog_task),
          getString(R.string.str_msg_delete_dialog, taskName),
          KEY_ID_DELETE_TASK);
      deleteDialog.show(getSupportFragmentManager(), "DeleteTaskDialog");
      dialog.dismiss();
    });
    binding.tvCancel.setOnClickListener(view -> dialog.dismiss());
    dialog.show();
  }

  // The popup window is created once and reused. Its 1x1 transparent bitmap background lets
  // outside touches reach the touch interceptor, which closes the popup on ACTION_OUTSIDE. The
  // popup is placed at the top right, offset 15dp and 35dp.
  @SuppressWarnings("ConstantConditions")
  @SuppressLint("InflateParams")
  private void showDialogMenuNotArchive() {
    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View layout = inflater.inflate(R.layout.menu_item_task_action, null);
    if (mPopupWindow == null) {
      mPopupWindow = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
      mPopupWindow.setOutsideTouchable(true);
      mPopupWindow.setTouchable(true);
      mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getApplicationContext().getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
      mPopupWindow.setElevation(Utils.getDimensionPixelSize(R.dimen.dp_7));
    }
    mPopupWindow.showAtLocation(mBinding.actionTask, Gravity.TOP | Gravity.RIGHT, Utils.getDimensionPixelSize(R.dimen.dp_15), Utils.getDimensionPixelSize(R.dimen.dp_35));
    mPopupWindow.setTouchInterceptor((view, motionEvent) -> {
      if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
        mPopupWindow.dismiss();
        return true;
      }
      return false;
    });
    TextView taskFollow = mPopupWindow.getContentView()
                                      .findViewById(R.id.task_follow);
    TextView taskHistory = layout.findViewById(R.id.task_history);
    TextView taskArchive = layout.findViewById(R.id.task_archive);
    TextView taskDelete = layout.findViewById(R.id.task_delete);
    initFollowMenu(taskFollow);
    taskArchive.setText(getString(R.string.str_task_archive));
    permissionTaskActionMenu(taskFollow, taskDelete, taskArchive);
    // Follow toggles against the current watched state. The result arrives as the
    // FOLLOW_OR_UNFOLLOW_SUCCESS event, which reloads the task.
    taskFollow.setOnClickListener(view -> {
      if (mViewModel.data.getValue()
                         .isWatched()) {
        mViewModel.updateTaskFollow(UNFOLLOW);
      } else {
        mViewModel.updateTaskFollow(FOLLOW);
      }
      mPopupWindow.dismiss();
    });
    taskHistory.setOnClickListener(view -> {
      TaskHistoryActivity.getTaskHistoryIntent(this, mViewModel.getTaskId(), mViewModel.getBoardId());
      mPopupWindow.dismiss();
    });
    taskArchive.setOnClickListener(view -> {
      mViewModel.archiveTask(mViewModel.getBoardId(), mViewModel.getTaskId(), true);
      mPopupWindow.dismiss();
    });
  }

  // Results are ignored unless they are OK and the task has loaded. Camera results (90) add the
  // captured file's path and URI as a pending attachment. Gallery results (92) are resolved by the
  // view model and come back through the file-path observer. Category results (99) update the
  // shared chart data and mark categories as changed for onBackPressed. Description results (100)
  // are posted to the description LiveData.
  @SuppressWarnings("ConstantConditions")
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (mViewModel.data.getValue() == null || resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 90:
        String filePath = MediaHelper.resultFilePathCaptured();
        Uri fileUri = MediaHelper.getImageFileUri();
        if (!TextUtils.isEmpty(filePath)) {
          mViewModel.listUri.put(filePath, fileUri);
          mAttachmentCommentAdapter.add(filePath);
          showSendCommentButton();
        }
        break;
      case 92:
        if (data != null) {
          mViewModel.loadFilePathLibrary(this, data);
        }
        break;
      case 99:
        if ((data == null) || (data.getExtras() == null)) {
          break;
        }
        isHandleCategory = true;
        List<Category> categories = (List<Category>) data.getExtras()
                                                         .getSerializable("EXTRA_LIST_CATEGORY");
        GanttChartSharedData.getInstance()
                            .changeTaskCategory(mViewModel.getTaskId(), categories);
        break;
      case 100:
        String description = data.getStringExtra("DESCRIPTION");
        mViewModel.taskDescription.postValue(description);
        break;
      // Edited comments replace the listUri map with the URIs returned by the edit screen before
      // the comment is updated; a missing comment id skips both.
      case 10001:
        String updateContentComment = data.getStringExtra("EXTRA_CONTENT_COMMENT_UPDATE");
        int updateIdComment = data.getIntExtra("EXTRA_ID_COMMENT_UPDATE", COMMENT_ID_FAIL);
        List<String> updateAttachment = (List<String>) data.getSerializableExtra("EXTRA_LIST_ATTACHMENT_UPDATE");
        HashMap<String, Uri> updateUri = (HashMap<String, Uri>) data.getSerializableExtra("EXTRA_LIST_URI_UPDATE");
        if (updateIdComment != COMMENT_ID_FAIL) {
          mViewModel.listUri.clear();
          mViewModel.listUri.putAll(updateUri);
          updateComment(updateIdComment, updateContentComment, updateAttachment);
        }
        break;
      default:
    }
  }

  // Finds the comment by id and sets its new content. The attachment list and an empty map go to
  // the view model's updateComment, and the same map is then passed to uploadAttachment together
  // with the comment's ids. Only that row is redrawn; an id with no match changes nothing.
  private void updateComment(int idCommentUpdate, String contentUpdate, List<String> attachmentsUpdate) {

    if (mViewModel.getComments() != null) {
      for (TaskComment comment : mViewModel.getComments()) {
        if (comment.getCommentId() == idCommentUpdate) {
          comment.setContentWithUsername(contentUpdate);
          HashMap<String, String> hashMapAttachments = new HashMap<>();
          mViewModel.updateComment(comment, new ArrayList<>(attachmentsUpdate), hashMapAttachments, true);
          mViewModel.uploadAttachment(comment.getCommentId(), comment.getIdCommentTemp(), hashMapAttachments);
          int position = mViewModel.getComments()
                                   .indexOf(comment);
          mCommentAdapter.notifyItemChanged(position);
          break;
        }
      }
    }
  }

  // On rotation or resize, an open assignee dialog is dismissed and shown again to lay it out
  // anew. An open mention popup is closed and refreshed 700 ms later, and the reaction picker is
  // closed.
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (userInfoDialog != null && userInfoDialog.isVisible()) {
      userInfoDialog.dismiss();
      userInfoDialog.show(getSupportFragmentManager(), "");
    }
    if (mentionsAutocomplete != null && (mentionsAutocomplete.isPopupShowing())) {
      mentionsAutocomplete.dismissPopup();
      this.getBinding().getRoot().postDelayed(() -> mentionsAutocomplete.refreshPopup(), 700);
    }
    if (mQuickAction != null) {
      mQuickAction.dismiss();
    }
  }

  // End of a Document preview started from the URL observer: loading is hidden and the downloaded
  // file is opened with its MIME type.
  @Override public void onPreview(String path, String mimeType) {
    showLoading(false);
    FileUtil.viewFile(this, path, mimeType);
  }

  @Override public void onPreviewError(String message) {
    showLoading(false);
    DialogUtils.showAlertDialog(this, message);
  }

  // The send button is active when the text is not blank or attachments are pending. For example,
  // "  " with one attachment gives canSubmit false and size 1, so !(false && true) leaves it
  // active.
  private void checkSummitStatus(Spannable text) {
    boolean canSubmit = text != null && text.toString()
                                            .trim()
                                            .length() > 0;

    if (this.attachments == null) {
      getBinding().btnSubmitComment.setSelected(canSubmit);
      return;
    }
    getBinding().btnSubmitComment.setSelected(!(this.attachments.size() == 0 && !canSubmit));
  }

  // Presenter bound into the checklist rows. It opens the checklist's detail screen with its ids
  // and title, unless the task is archived.
  public class ItemAdapterClickListener implements BaseViewAdapter.Presenter {
    public void onItemClick(Checklist checklist) {
      if (checklist != null && !mViewModel.isArchivedTask()) {
        CheckListActivity.start(TaskDetailActivity.this, mViewModel.getTaskId(), checklist.getCheckListId(), mViewModel.getBoardId(), checklist.getTitle());
      }
    }
  }
}
