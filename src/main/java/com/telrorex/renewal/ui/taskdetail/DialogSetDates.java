/*
 * Shows a dialog fragment for editing a start and a due date, each with an optional time, for a
 * task or a checklist item. The caller supplies the fragment manager, the calendars, a listener
 * and the entity's date strings; initData then copies those strings into the binding. The
 * materialdatetimepicker date and time pickers update both the visible text and the string fields.
 * A date string holds the local date when its side has no time, otherwise the date half of the
 * string from convertLocalTimeToUCTTime. save hands the four strings to the listener; clear only
 * notifies it.
 */
package com.telrorex.renewal.ui.taskdetail;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.databinding.DialogSetDateBinding;
import com.telrorex.renewal.ui.base.BaseDialogFragmentBinding;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DialogSetDates extends BaseDialogFragmentBinding<DialogSetDateBinding> implements DialogSetDateListener {

    /**
     * Used by every picker's show call, so it must be set before any picker opens.
     */
    private FragmentManager mFragmentManager;
    /**
     * Picked dates; they seed the date pickers and bound each other (start at most due, due at
     * least start).
     */
    private Calendar mStartDate, mDueDate;
    /**
     * Values bound to the layout and passed to onSave; a time is null or empty when unset, and
     * each date stays in the same form as its time.
     */
    private String startDate, startTime, dueDate, dueTime, startDateTimeFormat, dueDateTimeFormat;
    /**
     * Hour and minute source for each side; the date picker copies them into the picked date, and
     * the time picker opens on them.
     */
    private Calendar mStartTime, mDueTime;
    /**
     * mMinTime comes from the start time and mMaxTime from the due time; they bound the opposite
     * time picker only when both dates fall on the same day.
     */
    private Timepoint mMaxTime, mMinTime;
    private SetDatesDialogListener mListener;

    public DialogSetDates() {

    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * setMinMaxTime reads startTime and dueTime, so setTask or setChecklistItem must run first or
     * no time bounds are built; a non-empty time string also needs its calendar here to be
     * non-null.
     */
    public void setCalender(Calendar startDate, Calendar dueDate, Calendar startTime, Calendar dueTime) {
        mStartDate = startDate;
        mDueDate = dueDate;
        mStartTime = startTime;
        mDueTime = dueTime;
        setMinMaxTime();
    }

    public void setListener(final SetDatesDialogListener listener) {
        mListener = listener;
    }

    /**
     * Copies the entity's six date strings; setChecklistItem fills the same fields, so whichever
     * runs last wins.
     */
    public void setTask(Task task) {
        this.startDate = task.getStartDate() ;
        this.startTime = task.getStartDateTime();
        this.startDateTimeFormat = task.getTimeStartFormat();
        this.dueDate = task.getDeadline();
        this.dueTime = task.getDeadlineTime();
        this.dueDateTimeFormat = task.getTimeDuedateFormat();
    }

    public void setChecklistItem(ChecklistItem checklistItem) {
        this.startDate = checklistItem.getStartDate();
        this.startTime = checklistItem.getStartDateTime();
        this.startDateTimeFormat = checklistItem.getTimeStartFormat();
        this.dueDate = checklistItem.getDeadLine();
        this.dueTime = checklistItem.getDeadLineTime();
        this.dueDateTimeFormat = checklistItem.getTimeDuedateFormat();

    }

    /**
     * Runs with the fields as they stand, so the entity setters must be called before the view is
     * built.
     */
    @Override
    public void initData() {
        mBinding.setDialog(this);
        mBinding.setStartDate(startDate);
        mBinding.setStartTime(startTime);
        mBinding.setStartDateTimeFormat(startDateTimeFormat);
        mBinding.setDueDate(dueDate);
        mBinding.setDueTime(dueTime);
        mBinding.setDueDateTimeFormat(dueDateTimeFormat);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            int width = Utils.getDimensionPixelSize(R.dimen.dp_350);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.dialog_set_date;
    }

    @Override
    public void clear() {
        if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(dueDate)) {
            if (mListener != null) {
                mListener.onDateClear(this);
            }
        }
    }

    @Override
    public void cancel() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void save() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        if (mListener != null) {
            mListener.onSave(startDate, startTime, dueDate, dueTime);
        }
    }

    @Override
    public void showStartDatePicker() {
        initDialogDatePicker(true, getString(R.string.str_start_date));
    }

    @Override
    public void showDueDatePicker() {
        initDialogDatePicker(false, getString(R.string.str_due_date));
    }

    @Override
    public void showStartTimePicker() {
        initTimePicker(true, mStartTime);
    }

    @Override
    public void showDueTimePicker() {
        initTimePicker(false, mDueTime);
    }

    private void initDialogDatePicker(final boolean isStartDate, String title) {
        // Passes the field itself, which may be null; datePickerAction then opens on today.
        Calendar mCalendar = isStartDate ? mStartDate : mDueDate;
        datePickerAction(isStartDate, mCalendar, title);
    }

    private void datePickerAction(final boolean isStartDate, Calendar mCalendar, String title) {
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {
                // A picked date fills both ends when one is unset, so each needs a calendar.
                if (mStartDate == null) {
                    mStartDate = Calendar.getInstance();
                }
                if (mDueDate == null) {
                    mDueDate = Calendar.getInstance();
                }
                // Starts from now, takes that side's stored hour and minute, then the picked day;
                // e.g. a due time of 17:30 gives "yyyy-MM-dd 17:30", so the converted string
                // carries the same time.
                Calendar datetime = Calendar.getInstance();
                if (mStartTime != null && isStartDate) {
                    datetime.set(Calendar.HOUR_OF_DAY, mStartTime.get(Calendar.HOUR_OF_DAY));
                    datetime.set(Calendar.MINUTE, mStartTime.get(Calendar.MINUTE));
                }
                if (mDueTime != null && !isStartDate) {
                    datetime.set(Calendar.HOUR_OF_DAY, mDueTime.get(Calendar.HOUR_OF_DAY));
                    datetime.set(Calendar.MINUTE, mDueTime.get(Calendar.MINUTE));
                }
                datetime.set(Calendar.YEAR, year);
                datetime.set(Calendar.MONTH, monthOfYear);
                datetime.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String local = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(datetime.getTime());

                String dateToShow = DateTimeUtils.convertDateTask(local, "");
                String localTime2UTC = DateTimeUtils.convertLocalTimeToUCTTime(local);
                String[] arrayUTC = localTime2UTC.split(" ");
                String[] arrayLocal = local.split(" ");

                // A chosen date unlocks both time fields.
                mBinding.textStartTime.setEnabled(true);
                mBinding.textEndTime.setEnabled(true);
                mBinding.textStartTime.setTextColor(Utils.getColor(R.color.color_title_task_detail));
                mBinding.textEndTime.setTextColor(Utils.getColor(R.color.color_title_task_detail));

                if (isStartDate) {
                    mBinding.textStartDate.setText(dateToShow);
                    // Stores the date half of the converted string only when a start time exists,
                    // so startDate stays in the same form as startTime.
                    startDate = TextUtils.isEmpty(startTime) ? arrayLocal[0] : arrayUTC[0];
                    mStartDate.setTime(datetime.getTime());

                    // While the due text still shows the placeholder, the picked date fills that
                    // side too, and the start string is copied so both sides share one form.
                    if (mBinding.textDueDate.getText().toString().compareTo(getString(R.string.str_select)) == 0) {
                        mBinding.textDueDate.setText(dateToShow);
                        mDueDate.setTime(datetime.getTime());
                        dueDate = startDate;
                    }
                } else {
                    mBinding.textDueDate.setText(dateToShow);
                    dueDate = TextUtils.isEmpty(dueTime) ? arrayLocal[0] : arrayUTC[0];
                    mDueDate.setTime(datetime.getTime());

                    if (mBinding.textStartDate.getText().toString().compareTo(getString(R.string.str_select)) == 0) {
                        mBinding.textStartDate.setText(dateToShow);
                        mStartDate.setTime(datetime.getTime());
                        startDate = dueDate;
                    }
                }

                // Accents Save and Clear once either date is chosen.
                if (mBinding.textStartDate.getText().toString().compareTo(getString(R.string.str_select)) != 0 ||
                        mBinding.textDueDate.getText().toString().compareTo(getString(R.string.str_select)) != 0) {
                    mBinding.txtSave.setTextColor(Utils.getColor(R.color.colorAccent));
                    mBinding.txtClear.setTextColor(Utils.getColor(R.color.colorAccent));
                }

                mBinding.textStartTime.setTextColor(Utils.getColor(R.color.color_title_task_detail));
                mBinding.textEndTime.setTextColor(Utils.getColor(R.color.color_title_task_detail));
                mBinding.textStartTime.setEnabled(true);
                mBinding.textEndTime.setEnabled(true);

                // A new date can make both dates the same day with the due time before the start
                // time.
                checkSetTimeWhenSameDate();

            }

            public void onClearDate(DatePickerDialog view) {
            }
        };

        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                onDateSetListener,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setTitle(title);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.setOkText(getString(R.string.str_save_date_time));
        datePickerDialog.setCancelText(getString(R.string.str_cancel));
        if (isStartDate) {
            // The opposite date bounds the picker only once chosen; while its text is the
            // placeholder, its calendar may be null or never picked.
            if (mBinding.textDueDate.getText().toString().compareTo(getString(R.string.str_select)) != 0) {
                datePickerDialog.setMaxDate(mDueDate);
            }
        }
        if (!isStartDate) {
            if (mBinding.textStartDate.getText().toString().compareTo(getString(R.string.str_select)) != 0) {
                datePickerDialog.setMinDate(mStartDate);
            }
        }
        datePickerDialog.show(mFragmentManager, "");
    }

    private void checkSetTimeWhenSameDate() {

        // Compares the displayed texts, not the calendars, so both sides must be rendered by the
        // same formatter.
        String startDate = mBinding.textStartDate.getText().toString();
        String dueDate = mBinding.textDueDate.getText().toString();
        String startTime = mBinding.textStartTime.getText().toString();
        String dueTime = mBinding.textEndTime.getText().toString();

        // Resets both times only when both are set, both date texts are equal and the due time is
        // earlier; e.g. start 15:00 and due 09:00 on the same day clear both, while 09:00 to 15:00
        // stays.
        if (startTime.compareTo(getString(R.string.str_select)) != 0 &&
                dueTime.compareTo(getString(R.string.str_select)) != 0 &&
                startDate.compareTo(dueDate) == 0 &&
                DateTimeUtils.isTimeDueSmallerTimeStart(startTime, dueTime)) {

            mStartTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(""), DateTimeUtils.TYPE_TIME);
            mDueTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(""), DateTimeUtils.TYPE_TIME);
            mBinding.textStartTime.setText(getString(R.string.str_select));
            mBinding.textEndTime.setText(getString(R.string.str_select));
            // Without times the dates are stored as local dates, as when a time is cleared.
            this.startTime = null;
            this.dueTime = null;
            SimpleDateFormat localDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            this.startDate = localDate.format(mStartDate.getTime());
            this.dueDate = localDate.format(mDueDate.getTime());

            // Dropping the bounds stops a later time picker from keeping a bound that no longer
            // has a time behind it.
            mMaxTime = null;
            mMinTime = null;

        }


    }

    private void initTimePicker(final boolean isStartTime, Calendar mCalendar) {
        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(final TimePickerDialog view, final int hourOfDay, final int minute, final int second) {
                // The picked time becomes the opposite side's bound: a start time sets mMinTime
                // and a due time sets mMaxTime.
                Timepoint timepointMax = new Timepoint(hourOfDay, minute, second);
                // Builds that side's date with the picked hour and minute; mStartDate or mDueDate
                // must be non-null here.
                Calendar date = Calendar.getInstance();
                if (isStartTime) {
                    date.set(mStartDate.get(Calendar.YEAR), mStartDate.get(Calendar.MONTH), mStartDate.get(Calendar.DAY_OF_MONTH));
                } else {
                    date.set(mDueDate.get(Calendar.YEAR), mDueDate.get(Calendar.MONTH), mDueDate.get(Calendar.DAY_OF_MONTH));
                }
                date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                date.set(Calendar.MINUTE, minute);

                String dateToShow = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date.getTime());

                String dateUTC = new SimpleDateFormat("yyyy-MM-dd HH:m", Locale.getDefault()).format(date.getTime());
                String localTime2UTC = DateTimeUtils.convertLocalTimeToUCTTime(dateUTC);
                // Split at the space into date and time halves; both strings of the side are
                // replaced, so the date and time stay in one form.
                String[] arrayUTC = localTime2UTC.split(" ");

                if (isStartTime) {
                    mMinTime = timepointMax;
                    mBinding.textStartTime.setText(dateToShow);
                    // Mutates the calendar in place, so mStartTime must be non-null at this point.
                    mStartTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    mStartTime.set(Calendar.MINUTE, minute);
                    startDate = arrayUTC[0];
                    startTime = arrayUTC[1];
                } else {
                    mMaxTime = timepointMax;
                    mBinding.textEndTime.setText(dateToShow);
                    mDueTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    mDueTime.set(Calendar.MINUTE, minute);
                    dueDate = arrayUTC[0];
                    dueTime = arrayUTC[1];
                }
            }

            // Clearing a time returns that side to local-date storage: the time is set to null
            // just before the ternary, so it always takes arrayLocal.
            public void onClearTime(final TimePickerDialog view) {
                Calendar date = Calendar.getInstance();
                SimpleDateFormat simpleFormatUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                if (isStartTime) {
                    mBinding.textStartTime.setText(getString(R.string.str_select));
                    date.set(mStartDate.get(Calendar.YEAR), mStartDate.get(Calendar.MONTH), mStartDate.get(Calendar.DAY_OF_MONTH));
                    mMinTime = null;
                    // Re-enables the opposite time field if it was disabled.
                    if (!mBinding.textEndTime.isEnabled()) {
                        mBinding.textEndTime.setEnabled(true);
                        mBinding.textEndTime.setTextColor(Utils.getColor(R.color.color_title_task_detail));
                    }
                    mStartTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(""), DateTimeUtils.TYPE_TIME);
                    startTime = null;

                    String dateUTC = simpleFormatUTC.format(mStartDate.getTime());
                    String localTime2UTC = DateTimeUtils.convertLocalTimeToUCTTime(dateUTC);
                    String[] arrayUTC = localTime2UTC.split(" ");
                    String[] arrayLocal = dateUTC.split(" ");
                    startDate = TextUtils.isEmpty(startTime) ? arrayLocal[0] : arrayUTC[0];
                } else {
                    mBinding.textEndTime.setText(getString(R.string.str_select));
                    date.set(mDueDate.get(Calendar.YEAR), mDueDate.get(Calendar.MONTH), mDueDate.get(Calendar.DAY_OF_MONTH));
                    mMaxTime = null;
                    if (!mBinding.textStartTime.isEnabled()) {
                        mBinding.textStartTime.setEnabled(true);
                        mBinding.textStartTime.setTextColor(Utils.getColor(R.color.color_title_task_detail));
                    }
                    mDueTime = DateTimeUtils.formatCalendar(Utils.getTimeFormat(""), DateTimeUtils.TYPE_TIME);
                    dueTime = null;

                    String dateUTC = simpleFormatUTC.format(mDueDate.getTime());
                    String localTime2UTC = DateTimeUtils.convertLocalTimeToUCTTime(dateUTC);
                    String[] arrayUTC = localTime2UTC.split(" ");
                    String[] arrayLocal = dateUTC.split(" ");
                    dueDate = TextUtils.isEmpty(dueTime) ? arrayLocal[0] : arrayUTC[0];
                }
            }
        };

        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }

        // Opens on the side's stored hour and minute in 24-hour mode, or on the current time when
        // no calendar is set.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                onTimeSetListener,
                mCalendar.get(Calendar.HOUR_OF_DAY),
                mCalendar.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.setOkText(getString(R.string.str_save_date_time));
        timePickerDialog.setCancelText(getString(R.string.str_cancel));
        // Refreshes the bounds from the displayed times before they are applied below.
        setStartTimeNotEqualDueTime();

        // The bounds apply only when both dates fall on the same day; on different days any time
        // is allowed.
        if (DateTimeUtils.getDatePart(mStartDate) == DateTimeUtils.getDatePart(mDueDate)) {
            if (isStartTime) {
                if (mMaxTime != null) {
                    timePickerDialog.setMaxTime(mMaxTime);
                }
            }
            if (!isStartTime) {
                if (mMinTime != null) {
                    timePickerDialog.setMinTime(mMinTime);
                }
            }
        }
        timePickerDialog.show(mFragmentManager, "");
    }

    /**
     * Public, so a caller can rebuild the bounds after changing the calendars.
     */
    public void setMinMaxTime() {
        if (!TextUtils.isEmpty(startTime)) {
            mMinTime = new Timepoint(mStartTime.get(Calendar.HOUR_OF_DAY), mStartTime.get(Calendar.MINUTE));
        }

        if (!TextUtils.isEmpty(dueTime)) {
            mMaxTime = new Timepoint(mDueTime.get(Calendar.HOUR_OF_DAY), mDueTime.get(Calendar.MINUTE));
        }
    }

    private void setStartTimeNotEqualDueTime() {
        // When both date texts match and a time is shown, rebuilds the bound from that "HH:mm"
        // text, keeping the old seconds; e.g. "14:05" gives Timepoint(14, 5, s), and a non-numeric
        // text would throw in Integer.valueOf.
        if (mMaxTime != null) {
            if (mBinding.textStartDate.getText().toString()
                    .compareTo(mBinding.textDueDate.getText().toString()) == 0 && mBinding.textEndTime.getText().toString().compareTo(getString(R.string.str_select)) != 0) {
                String[] arrTimeMax = mBinding.textEndTime.getText().toString().split(":");
                int hoursMax = Integer.valueOf(arrTimeMax[0]);
                int minutesMax = Integer.valueOf(arrTimeMax[1]);
                mMaxTime = new Timepoint(hoursMax, minutesMax, mMaxTime.getSecond());
            }
        }

        if (mMinTime != null) {
            if (mBinding.textStartDate.getText().toString().compareTo(mBinding.textDueDate.getText().toString()) == 0 && mBinding.textStartTime.getText().toString().compareTo(getString(R.string.str_select)) != 0) {
                String[] arrTimeMin = mBinding.textStartTime.getText().toString().split(":");
                int hoursMin = Integer.valueOf(arrTimeMin[0]);
                int minutesMin = Integer.valueOf(arrTimeMin[1]);
                mMinTime = new Timepoint(hoursMin, minutesMin, mMinTime.getSecond());
            }
        }

    }

    /**
     * onSave receives startDate, startTime, dueDate and dueTime in that order, and any of them may
     * be null; onDateClear passes the dialog so the receiver can act on it.
     */
    public interface SetDatesDialogListener {
        public void onSave(String s_date, String s_time, String d_date, String d_time);

        public void onDateClear(DialogSetDates dialog);
    }
}
