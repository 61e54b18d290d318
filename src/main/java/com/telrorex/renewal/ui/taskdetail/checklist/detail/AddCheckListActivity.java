/*
 * Creates or edits one checklist item. It reads the ids, the add/edit mode and the existing item
 * from intent extras, passes them to a CheckListViewModel and binds the name field, assignee list
 * and date controls to that model. After initView, the ChecklistItem in mChecklistItem is the same
 * object as the view model's checklistItem value. Every picker, dialog and assignee callback
 * therefore changes that object and then posts it again to refresh the bindings. Dates and times
 * are stored as strings on the item and mirrored in four Calendar fields and two Timepoint bounds,
 * which are rebuilt when those strings change. Save, edit and delete outcomes come back as string
 * events handled in onChanged.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.TaskUser;
import com.telrorex.renewal.databinding.ActivityAddCheckListBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.taskdetail.DialogSetDates;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.ui.taskdetail.checklist.assignee.AssigneeDialogFragment;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.taskdetail.checklist.CheckListViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements the callbacks for the layout's navigation binding, the assignee dialog, both material
 * pickers and the set-dates dialog, and observes its own view events.
 */
public class AddCheckListActivity extends BaseDataBindingActivity<ActivityAddCheckListBinding> implements NavigationAddChecklistItem,
        Observer<Event<String, String>>, AssigneeDialogFragment.UpdateAssigneeCallBack,
        TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, NavigationUserAssignee, DialogSetDates.SetDatesDialogListener {

    /**
     * Keys for the intent extras, read back by the private getters further down.
     */
    private static String EXTRA_CHECKLIST_ID = "extra_checklist_id";
    private static String EXTRA_BOARD_ID = "extra_board_id";
    private static String EXTRA_TASK_ID = "extra_task_id";
    private static String EXTRA_CHECKLIST_ADD = "extra_checklist_add";
    private static String EXTRA_CHECKLIST_ITEM = "extra_checklist_item";
    /**
     * Index of the date part after a "date time" string is split on its space; DATE_POSITION + 1
     * is the time part.
     */
    private static int DATE_POSITION = 0;
    /**
     * Picker tags; the date and time callbacks compare view.getTag() with these to tell the start
     * side from the due side.
     */
    private static String PICKER_DUE_DATE = "picker_due_date";
    private static String PICKER_DEADLINE_TIME = "picker_deadline_time";
    private static String PICKER_START_TIME = "picker_start_time";
    private static String PICKER_START_DATE = "picker_start_date";
    private CheckListViewModel mViewModel;
    /**
     * Kept so that onConfigurationChanged can show the dialog again.
     */
    private AssigneeDialogFragment assigneeDialog;
    private ChecklistItem mChecklistItem;

    private TaskUserAdapter mAdapter;
    /**
     * Start and due dates and times derived from the item's strings. The set-dates dialog reads
     * them and the time picker builds its bounds from them. The two time fields become null after
     * onClearDate or onClearTime.
     */
    private Calendar mStartDate,mDueDate,mStartTime,mDueTime;
    /**
     * Latest allowed start time and earliest allowed due time for the time picker; null means that
     * side has no bound.
     */
    private Timepoint mMinTime, mMaxTime;
    /**
     * Opens this screen with request code 101, and the caller gets RESULT_OK after a SUCCESS
     * event. items is only read in edit mode, because add mode builds a new item.
     */
    public static void start(Activity context, int checklistId, int taskId, int boardId, boolean isAdd, ChecklistItem items) {
        Intent intent = new Intent(context, AddCheckListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CHECKLIST_ID,checklistId);
        bundle.putInt(EXTRA_BOARD_ID,boardId);
        bundle.putInt(EXTRA_TASK_ID,taskId);
        bundle.putBoolean(EXTRA_CHECKLIST_ADD,isAdd);
        bundle.putSerializable(EXTRA_CHECKLIST_ITEM,items);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, 101);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_scrollview);
    }
    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_add_check_list;
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(CheckListViewModel.class);
        getBinding().setViewmodel(mViewModel);
        getBinding().setNavigation(this);
        mViewModel.setChecklistId(getChecklistId());
        mViewModel.setBoardId(getBoardId());
        mViewModel.setTaskId(getCheckListTaskId());
        initView();
        liveData();
    }

    @Override
    public void onChanged(final Event<String, String> e) {
        if (e != null) {
            String viewEvent = e.getConentIfNotHandled();
            if (!TextUtils.isEmpty(viewEvent)) {
                switch (viewEvent) {
                    case "API_ERROR":
                        // Some error codes also navigate away once the message is acknowledged
                        DialogUtils.createMessage(this, "", ErrorUtils.getErrorString(e.getPayload()), ((dialog, which) -> {
                            // 3005 reopens task detail from the view model's ids and closes this
                            // screen.
                            if ("3005".equals(e.getPayload())) {
                                TaskDetailActivity.startActivtyClearTop(this, mViewModel.getTaskId(), mViewModel.getBoardId());
                                finish();
                            }
                            if ("3006".equals(e.getPayload())) {
                                onBackPressed();
                            }
                            // 3010 reopens task detail with the item's own task id instead of the
                            // view model's.
                            if("3010".equals(e.getPayload())){
                                TaskDetailActivity.startActivtyClearTop(this, mChecklistItem.getTaskId(), mViewModel.getBoardId());                            }
                        }))
                                .show();
                        break;
                    case "SUCCESS":
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
        }
    }

    @Override
    public void onClickUserAssignee() {
        showDialogAssignee();
    }

    @Override
    public void setAssignee(List<TaskUser> users) {
        if(mAdapter!=null && users!=null){
            mViewModel.checklistItem.getValue().setTaskUser(users);
            mAdapter.setTaskUsers(mViewModel.checklistItem.getValue().getTaskUser());
        }
    }

    private int getChecklistId() {
        // Missing extras default to 0 for the ids and to false for the add flag, so a launch
        // without extras opens in edit mode.
        return getIntent().getIntExtra(EXTRA_CHECKLIST_ID, 0);
    }

    private int getBoardId() {
        return getIntent().getIntExtra(EXTRA_BOARD_ID, 0);
    }

    private int getCheckListTaskId() {
        return getIntent().getIntExtra(EXTRA_TASK_ID, 0);
    }

    private boolean isActionAdd() {
        return getIntent().getBooleanExtra(EXTRA_CHECKLIST_ADD, false);
    }

    private ChecklistItem getChecklistItem() {
        // Edit mode needs a non-null item here, because initView reads its content straight away.
        return (ChecklistItem) getIntent().getSerializableExtra(EXTRA_CHECKLIST_ITEM);
    }

    private void initView() {
        setSupportActionBar(getBinding().toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The add flag must be set before the title, action label and item setup below, since all
        // of them branch on isAddNewItem.
        mViewModel.setAddNewItem(isActionAdd());
        // Tapping the background hides the keyboard and drops focus from the name field. Returning
        // false lets the touch carry on to other handlers.
        getBinding().layout.setOnTouchListener((v,e)->{
            KeyBoardUtils.hideSoftKeyboard(this);
            getBinding().edtNameItem.clearFocus();
            return false;
        });

        getSupportActionBar().setTitle(getString(mViewModel.isAddNewItem() ? R.string.str_add_item : R.string.str_edit_item));
        getBinding().tvAction.setText(mViewModel.isAddNewItem() ? getString(R.string.str_add_item_checklist) : getString(R.string.str_edit_item_checklist));
        // Add mode starts a blank item tied to the current checklist. Edit mode copies the passed
        // item's content into itemName and its id into the view model, so validation and the edit
        // call work on it.
        if (mViewModel.isAddNewItem()) {
            mChecklistItem = new ChecklistItem();
            mChecklistItem.setChecklistId(mViewModel.getChecklistId());
            getBinding().edtNameItem.setText("");
        } else {
            mChecklistItem = getChecklistItem();
            mViewModel.itemName.setValue(mChecklistItem.getContent());
            mViewModel.setItemId(mChecklistItem.getChecklistItemId());
            getBinding().edtNameItem.setText(mChecklistItem.getContent());
        }

        // Shows the item's assignees in a horizontal row, and sends row clicks back to this
        // activity through NavigationUserAssignee.
        mAdapter = new TaskUserAdapter(this);
        mAdapter.setNavigationUserAssignee(this);

        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mAdapter.setTaskUsers(mChecklistItem.getTaskUser());
        getBinding().rcvAssignee.setLayoutManager(manager);
        getBinding().rcvAssignee.setAdapter(mAdapter);

        // The short display name of the device's default zone is stored with the item, with
        // daylight time while it is in effect, for example "GMT+09:00".
        mChecklistItem.setUtcOffset(DateTimeUtils.getUtcOffset());

        // Any change to the name clears the validation error shown under the field.
        mViewModel.itemName.observe(this, s -> getBinding().nameItem.setError(""));

        // The date calendars come from the item's format strings. The time calendars come from the
        // time part of those strings, parsed as TYPE_TIME.
        mStartDate = DateTimeUtils.convertTimeLocal(mChecklistItem.getTimeStartFormat(),mChecklistItem.getStartDateTime());
        mDueDate = DateTimeUtils.convertTimeLocal(mChecklistItem.getTimeDuedateFormat(),mChecklistItem.getDeadLineTime());
        mStartTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(mChecklistItem.getTimeStartFormat()),DateTimeUtils.TYPE_TIME);
        mDueTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(mChecklistItem.getTimeDuedateFormat()),DateTimeUtils.TYPE_TIME);
        // Posting the item makes it the shared instance that every later callback changes.
        mViewModel.checklistItem.setValue(mChecklistItem);

        // Links the initial text once. The watcher below links it again after each edit.
        Linkify.addLinks(mBinding.edtNameItem, Linkify.EMAIL_ADDRESSES);
        Linkify.addLinks(mBinding.edtNameItem, Constants.PATTERN_WEB_URL, null);
        Utils.stripUnderlines(getBinding().edtNameItem, null);
        getBinding().edtNameItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds email and web links after every change, so newly typed addresses become
                // spans. Utils.setUrlSpan then processes the resulting spans.
                Linkify.addLinks(s, Linkify.EMAIL_ADDRESSES);
                Linkify.addLinks(s, Constants.PATTERN_WEB_URL, null);
                Utils.setUrlSpan(s, null);
            }
        });
    }
    private void liveData(){
        // The loading flag drives showLoading, and view events go to onChanged because this
        // activity is the observer.
        mViewModel.getLoadingLiveData().observe(this, this::showLoading);
        mViewModel.getViewEventLiveData().observe(this,this);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A visible assignee dialog is dismissed and shown again so it is rebuilt for the new
        // configuration.
        if(assigneeDialog!=null && assigneeDialog.isVisible()){
            assigneeDialog.dismiss();
            assigneeDialog.show(getSupportFragmentManager(), "DialogAssigneeUser");
        }
    }
    @Override
    public void addChecklistItem() {
        // Rejects an invalid name and shows an error. Otherwise it copies the typed name into the
        // shared item before the view model sends it; the result arrives later in onChanged.
        if (!Utils.validateNameCheckListItem(mViewModel.itemName.getValue())) {
            getBinding().nameItem.setError(getString(R.string.str_err_checklist_name));
            return;
        }
        getBinding().nameItem.setError("");
        mViewModel.checklistItem.getValue().setContent(mViewModel.itemName.getValue());
        mViewModel.addChecklistItem();
    }

    @Override
    public void editChecklistItem() {
        // Same validation and copy as addChecklistItem, but the view model edits the item whose id
        // initView set.
        if (!Utils.validateNameCheckListItem(mViewModel.itemName.getValue())) {
            getBinding().nameItem.setError(getString(R.string.str_err_checklist_name));
            return;
        }
        getBinding().nameItem.setError("");
        mViewModel.checklistItem.getValue().setContent(mViewModel.itemName.getValue());
        mViewModel.editChecklistItem();
    }

    @Override
    public void deleteChecklistItem(int id) {
        // Asks for confirmation, quoting the item's content. Only the positive button calls the
        // view model, whose result comes back through onChanged.
        DialogUtils.createDialogDelete(this, getString(R.string.str_title_delete_dialog_checklist_item),
                getString(R.string.str_msg_delete_dialog, mViewModel.checklistItem.getValue().getContent()), false,
                (dialog, which) -> {
                    mViewModel.deleteChecklistItem();
                }).show();
    }

    @Override
    public void showDialogAssignee() {
        // The dialog gets the board id, the shared item and the add flag. The users it picks
        // return through setAssignee.
        assigneeDialog = AssigneeDialogFragment.newInstance(mViewModel.getBoardId(), mChecklistItem,mViewModel.isAddNewItem());
        assigneeDialog.show(getSupportFragmentManager(), "DialogAssigneeUser");
    }
    @Override
    public void showDialogDatePicker() {
        // The dialog gets the shared item and the four current calendars. Its results return
        // through onSave and onDateClear.
        DialogSetDates dialogSetDates = new DialogSetDates();
        dialogSetDates.setListener(this);
        dialogSetDates.setChecklistItem(mViewModel.checklistItem.getValue());
        dialogSetDates.setFragmentManager(getSupportFragmentManager());
        dialogSetDates.setCalender(mStartDate,mDueDate,mStartTime,mDueTime);
        dialogSetDates.show(getSupportFragmentManager(),"");
    }
    private DatePickerDialog initPickerDate(Calendar calendar) {
        // With no calendar, the picker opens on today's date.
        if(calendar==null){
            calendar = Calendar.getInstance();
        }
        final DatePickerDialog datePicker = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
        datePicker.setOkText(getString(R.string.str_save_date_time));
        datePicker.setCancelText(getString(R.string.str_cancel));
        datePicker.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
        return datePicker;
    }

    private TimePickerDialog initPickerTime(Calendar calendar) {
        if(calendar==null){
            calendar = Calendar.getInstance();
        }
        // Opens on the given calendar's hour and minute, or the current time if the calendar is
        // null, in 24-hour mode.
        final TimePickerDialog tpd = TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        tpd.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
        tpd.setOkText(getString(R.string.str_save_date_time));
        tpd.setCancelText(getString(R.string.str_cancel));
        return tpd;
    }
    @Override
    public void showDialogTimePicker(final boolean isStart) {
        // A bound is refreshed only when the item has a time on that side. Otherwise the previous
        // bound stays, or stays null after a clear or save. Example: start 09:30 and due 17:00 on
        // the same day cap the start picker at 17:00 and keep the due picker at or after 09:30.
        if (!TextUtils.isEmpty(mChecklistItem.getStartDateTime())) {
            mMinTime = new Timepoint(mStartTime.get(Calendar.HOUR_OF_DAY), mStartTime.get(Calendar.MINUTE));
        }
        if (!TextUtils.isEmpty(mChecklistItem.getDeadLineTime())) {
            mMaxTime = new Timepoint(mDueTime.get(Calendar.HOUR_OF_DAY), mDueTime.get(Calendar.MINUTE));
        }
        TimePickerDialog timePickerDialog = initPickerTime(isStart?mStartTime:mDueTime);

        // On the same day, the start time may not pass the due time and vice versa
        if(DateTimeUtils.getDatePart(mStartDate) == DateTimeUtils.getDatePart(mDueDate)){
            if(isStart && mMaxTime!=null){
                timePickerDialog.setMaxTime(mMaxTime);
            }
            if(!isStart && mMinTime!=null){
                timePickerDialog.setMinTime(mMinTime);
            }
        }
        // The picker is shown only while it has no dialog yet.
        if (timePickerDialog.getDialog() == null) {
            timePickerDialog.show(getSupportFragmentManager(), isStart?PICKER_START_TIME:PICKER_DEADLINE_TIME);
        }
    }

    @Override
    public void onDateSet(final DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {
        // Returns early only if the LiveData field itself is null.
        if (mViewModel.checklistItem == null) {
            return;
        }
        // Combines the picked date with the existing time for that side, so the UTC conversion
        // below moves the date correctly across midnight.
        Calendar mTime = Calendar.getInstance();
        if (mStartTime != null && view.getTag().equals(PICKER_START_DATE)) {
            mTime.set(Calendar.HOUR_OF_DAY, mStartTime.get(Calendar.HOUR_OF_DAY));
            mTime.set(Calendar.MINUTE, mStartTime.get(Calendar.MINUTE));
        }
        if (mDueTime != null && !view.getTag().equals(PICKER_START_DATE)) {
            mTime.set(Calendar.HOUR_OF_DAY, mDueTime.get(Calendar.HOUR_OF_DAY));
            mTime.set(Calendar.MINUTE, mDueTime.get(Calendar.MINUTE));
        }
        mTime.set(Calendar.YEAR, year);
        mTime.set(Calendar.MONTH, monthOfYear);
        mTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String timeLocal = simpleDate.format(mTime.getTime());
        // Formats as "yyyy-MM-dd HH:mm" and converts to UTC. Splitting each string on the space
        // gives the date at DATE_POSITION and the time after it.
        String timeUTC = DateTimeUtils.convertLocalTimeToUCTTime(timeLocal);
        String timeDateFormat[] = timeLocal.split(" ");
        String timeDateUTC[] = timeUTC.split(" ");
        // Without a time the local date is kept, otherwise the UTC date is stored
        if (view.getTag().equals(PICKER_START_DATE)) {
            mChecklistItem.setStartDate(TextUtils.isEmpty(mChecklistItem.getStartDateTime()) ? timeDateFormat[DATE_POSITION] : timeDateUTC[DATE_POSITION]);
            mStartDate = DateTimeUtils.convertTimeLocal(mChecklistItem.getTimeStartFormat(),mChecklistItem.getStartDateTime());
            // On the same day, a start time later than the due time is cleared (compareTo returns
            // 1 only when strictly later). The start date is then stored again: once the time is
            // empty, the local date is used instead of the UTC date.
            if(DateTimeUtils.getDatePart(mStartDate) == DateTimeUtils.getDatePart(mDueDate) && mStartTime!=null && mDueTime!=null){
                if(mStartTime.compareTo(mDueTime)>=1){
                    mMinTime = null;
                    mChecklistItem.setStartDateTime("");
                }
            }
            mChecklistItem.setStartDate(TextUtils.isEmpty(mChecklistItem.getStartDateTime()) ? timeDateFormat[DATE_POSITION] : timeDateUTC[DATE_POSITION]);

        } else {
            // Due side mirrors the start side: a due time earlier than the start time on the same
            // day is cleared, and the due date is stored again as a local date.
            mChecklistItem.setDeadLine(TextUtils.isEmpty(mChecklistItem.getDeadLineTime()) ? timeDateFormat[DATE_POSITION] : timeDateUTC[DATE_POSITION]);
            mDueDate = DateTimeUtils.convertTimeLocal(mChecklistItem.getTimeDuedateFormat(),mChecklistItem.getDeadLineTime());
            if(DateTimeUtils.getDatePart(mStartDate) == DateTimeUtils.getDatePart(mDueDate) && mStartTime!=null && mDueTime!=null){
                if(mStartTime.compareTo(mDueTime)>=1){
                    mMaxTime= null;
                    mChecklistItem.setDeadLineTime("");
                }
            }
            mChecklistItem.setDeadLine(TextUtils.isEmpty(mChecklistItem.getDeadLineTime()) ? timeDateFormat[DATE_POSITION] : timeDateUTC[DATE_POSITION]);
        }
        mViewModel.checklistItem.setValue(mChecklistItem);
    }
    @Override
    public void onDateClear(DialogSetDates mDialog) {
        // Only after the user confirms are both dates and both times cleared and both bounds
        // dropped. The time calendars are reset to now so that later pickers open at the current
        // time.
        DialogUtils.showAlertDialog(this,R.string.str_clear_date_and_tine,R.string.str_clear_date_and_tine_message,R.string.str_ok,
                (dialog, which) -> {
                    mDialog.dismiss();
                    mMinTime = null;
                    mStartTime = Calendar.getInstance();
                    mChecklistItem.setStartDate("");
                    mChecklistItem.setStartDateTime("");

                    mMaxTime = null;
                    mDueTime = Calendar.getInstance();
                    mChecklistItem.setDeadLine("");
                    mChecklistItem.setDeadLineTime("");
                    mViewModel.checklistItem.setValue(mChecklistItem);
                    },R.string.cancel,((dialog, which) -> dialog.dismiss())).show();
    }

    @Override
    public void onSave(String startDate, String startTime, String deadline, String deadlineTime) {
            // Stores the four strings from the dialog, then rebuilds every derived calendar from
            // the item so later pickers match them. Both bounds are dropped and set again when the
            // time picker next opens.
            mChecklistItem.setStartDate(startDate);
            mChecklistItem.setStartDateTime(startTime);
            mChecklistItem.setDeadLine(deadline);
            mChecklistItem.setDeadLineTime(deadlineTime);
            mStartDate = DateTimeUtils.convertTimeLocal(mChecklistItem.getTimeStartFormat(),mChecklistItem.getStartDateTime());
            mDueDate = DateTimeUtils.convertTimeLocal(mChecklistItem.getTimeDuedateFormat(),mChecklistItem.getDeadLineTime());
            mStartTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(mChecklistItem.getTimeStartFormat()),DateTimeUtils.TYPE_TIME);
            mDueTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(mChecklistItem.getTimeDuedateFormat()),DateTimeUtils.TYPE_TIME);
            mMinTime = null;
            mMaxTime = null;
            mViewModel.checklistItem.setValue(mChecklistItem);
    }

    public void onClearDate(final DatePickerDialog v) {
        // Clears only the side named by the picker tag. Its time calendar becomes null, so later
        // pickers for that side fall back to the current time.
        if (v == null) {
            return;
        }
        if (v.getTag().equals(PICKER_START_DATE)) {
            mMinTime = null;
            mStartTime = null;
            mChecklistItem.setStartDate("");
            mChecklistItem.setStartDateTime("");
        } else {
            mMaxTime = null;
            mDueTime = null;
            mChecklistItem.setDeadLine("");
            mChecklistItem.setDeadLineTime("");
        }
        mViewModel.checklistItem.setValue(mChecklistItem);
    }

    @Override
    public void onTimeSet(final TimePickerDialog view, final int hourOfDay, final int minute, final int second) {
        if (mViewModel.checklistItem == null) {
            return;
        }
        // Puts the picked time on the stored date for that side and converts it to UTC. Both the
        // UTC date and the UTC time are stored, because the conversion can move the date.
        Timepoint mTime = new Timepoint(hourOfDay, minute, second);
        Calendar mTimeSet = Calendar.getInstance();
        if (view.getTag().equals(PICKER_START_TIME)) {
            mTimeSet.set(mStartDate.get(Calendar.YEAR), mStartDate.get(Calendar.MONTH), mStartDate.get(Calendar.DAY_OF_MONTH));
        } else {
            mTimeSet.set(mDueDate.get(Calendar.YEAR), mDueDate.get(Calendar.MONTH), mDueDate.get(Calendar.DAY_OF_MONTH));
        }
        mTimeSet.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mTimeSet.set(Calendar.MINUTE, minute);
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:m", Locale.getDefault());
        String timeLocal = simpleDate.format(mTimeSet.getTime());
        String timeUTC = DateTimeUtils.convertLocalTimeToUCTTime(timeLocal);
        String timeDateUTC[] = timeUTC.split(" ");
        // The picked local time becomes the start picker's lower bound source, mMinTime, or the
        // due picker's upper bound source, mMaxTime. The time calendar is then rebuilt from the
        // stored string.
        if (view.getTag().equals(PICKER_START_TIME)) {
            mMinTime = mTime;
            mChecklistItem.setStartDate(timeDateUTC[DATE_POSITION]);
            mChecklistItem.setStartDateTime(timeDateUTC[DATE_POSITION + 1]);
            mMinTime = mTime;
            mStartTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(mChecklistItem.getTimeStartFormat()),DateTimeUtils.TYPE_TIME);
        }
        else {
            mMaxTime = mTime;
            mChecklistItem.setDeadLine(timeDateUTC[DATE_POSITION]);
            mChecklistItem.setDeadLineTime(timeDateUTC[DATE_POSITION + 1]);
            mDueTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(mChecklistItem.getTimeDuedateFormat()),DateTimeUtils.TYPE_TIME);
        }
        mViewModel.checklistItem.setValue(mChecklistItem);
    }

    public void onClearTime(final TimePickerDialog v) {
        if (v == null) {
            return;
        }
        if (v.getTag().equals(PICKER_START_TIME)) {
            mMinTime = null;
            mStartTime = null;
            mChecklistItem.setStartDateTime("");
        } else {
            mMaxTime = null;
            mDueTime = null;
            mChecklistItem.setDeadLineTime("");
        }
        // With the time gone, the date for that side is stored as a local "yyyy-MM-dd" string, the
        // same rule onDateSet uses for a date without a time.
        Calendar mTimeSet = Calendar.getInstance();
        if (v.getTag().equals(PICKER_START_TIME)){
            mTimeSet.set(mStartDate.get(Calendar.YEAR), mStartDate.get(Calendar.MONTH), mStartDate.get(Calendar.DAY_OF_MONTH));
        }
        else{
            mTimeSet.set(mDueDate.get(Calendar.YEAR), mDueDate.get(Calendar.MONTH), mDueDate.get(Calendar.DAY_OF_MONTH));
        }
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String timeLocal = simpleDate.format(mTimeSet.getTime());
        if (v.getTag().equals(PICKER_START_TIME))
            mChecklistItem.setStartDate(timeLocal);
        else
            mChecklistItem.setDeadLine(timeLocal);

        mViewModel.checklistItem.setValue(mChecklistItem);
    }
}
