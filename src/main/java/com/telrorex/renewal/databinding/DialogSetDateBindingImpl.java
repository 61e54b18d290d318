/*
 * Binds the set-dates dialog layout: it keeps the dialog's date, time and format strings plus a
 * DialogSetDates reference, and pushes them into the start/due date and time views. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes the bits
 * under a lock and recomputes only the view properties whose inputs changed. Clicks on the seven
 * clickable views reach _internalCallbackOnClick through callback objects that carry a source id,
 * and that method forwards each click to the bound dialog.
 */
package com.telrorex.renewal.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

/**
 * Fills in the view fields and variable fields declared by DialogSetDateBinding, and receives
 * click callbacks by implementing the callback listener interface.
 */
public class DialogSetDateBindingImpl extends DialogSetDateBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 14 of the bindings array, so mapBindings can find views that
     * have ids but no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutStartDate, 8);
        sViewsWithIds.put(R.id.textTitleStartTime, 9);
        sViewsWithIds.put(R.id.textTitleStartDate, 10);
        sViewsWithIds.put(R.id.layoutDueDate, 11);
        sViewsWithIds.put(R.id.textTitleEndTime, 12);
        sViewsWithIds.put(R.id.textTitleDueDate, 13);
        sViewsWithIds.put(R.id.txtSetDates, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback wraps this binding with a fixed source id: mCallback3=1, mCallback4=2,
     * mCallback5=3, mCallback6=4, mCallback7=5, mCallback8=6, mCallback9=7.
     * _internalCallbackOnClick switches on that id, so an id and the view it is attached to must
     * stay paired.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings to collect the layout's views into a 15-slot array (indices 0 to 14), then
     * hands that array to the private constructor.
     */
    public DialogSetDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots to the superclass in the order of its constructor parameters, not in index
     * order. Slots 1 to 7 are the views tagged for binding expressions, and 8 to 14 come from
     * sViewsWithIds. The 0 is the local field count: no observable fields are tracked.
     */
    private DialogSetDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[13]
            , (com.telrorex.renewal.components.TextViewFont) bindings[12]
            , (com.telrorex.renewal.components.TextViewFont) bindings[10]
            , (com.telrorex.renewal.components.TextViewFont) bindings[9]
            , (com.telrorex.renewal.components.TextViewFont) bindings[6]
            , (com.telrorex.renewal.components.TextViewFont) bindings[5]
            , (com.telrorex.renewal.components.TextViewFont) bindings[7]
            , (com.telrorex.renewal.components.TextViewFont) bindings[14]
            );
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate views, leaving the tags free for other
        // uses.
        this.mboundView0.setTag(null);
        this.textDueDate.setTag(null);
        this.textEndTime.setTag(null);
        this.textStartDate.setTag(null);
        this.textStartTime.setTag(null);
        this.txtCancel.setTag(null);
        this.txtClear.setTag(null);
        this.txtSave.setTag(null);
        // Marks the root view so this binding can be found from it later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which also attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 is part of every mask tested in
                // executeBindings, so this one bit forces every expression to be recomputed and
                // every listener to be attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, with 58 going to startDateTimeFormat, 23 to
        // dialog, and so on. Unknown ids return false and change nothing. A wrong value type fails
        // with ClassCastException.
        boolean variableSet = true;
        if (58 == variableId) {
            setStartDateTimeFormat((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setDueDateTimeFormat((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setStartDate((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setDueTime((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAction((com.telrorex.renewal.ui.taskdetail.TaskDetailAction) variable);
        }
        else if (23 == variableId) {
            setDialog((com.telrorex.renewal.ui.taskdetail.DialogSetDates) variable);
        }
        else if (25 == variableId) {
            setDueDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartDateTimeFormat(@Nullable java.lang.String StartDateTimeFormat) {
        // All setters that flag dirty bits follow this pattern. Bits: 0x1 startDateTimeFormat, 0x2
        // dueDateTimeFormat, 0x4 startTime, 0x8 startDate, 0x10 dueTime, 0x40 dialog, 0x80
        // dueDate.
        this.mStartDateTimeFormat = StartDateTimeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setDueDateTimeFormat(@Nullable java.lang.String DueDateTimeFormat) {
        this.mDueDateTimeFormat = DueDateTimeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setStartDate(@Nullable java.lang.String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setDueTime(@Nullable java.lang.String DueTime) {
        this.mDueTime = DueTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable com.telrorex.renewal.ui.taskdetail.TaskDetailAction Action) {
        // Only stores the action. No dirty bit is set, and no notification or rebind is requested.
        this.mAction = Action;
    }
    @Override
    public void setDialog(@Nullable com.telrorex.renewal.ui.taskdetail.DialogSetDates Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDueDate(@Nullable java.lang.String DueDate) {
        this.mDueDate = DueDate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there are no observed fields whose
        // changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Recomputes only what the dirty bits require. Bits from 0x200 upward are added locally
        // during this pass and record which branch of an empty check was taken, so that later
        // steps know whether to compute a value.
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during binding then sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startDateTimeFormat = mStartDateTimeFormat;
        java.lang.String dueDateTimeFormat = mDueDateTimeFormat;
        java.lang.String startTime = mStartTime;
        java.lang.String startDate = mStartDate;
        java.lang.String dueTime = mDueTime;
        com.telrorex.renewal.ui.taskdetail.DialogSetDates dialog = mDialog;
        java.lang.String dueDate = mDueDate;
        java.lang.String startTimeText = null;
        int textStartTimeColor = 0;
        boolean startTimeEmpty = false;
        boolean textStartTimeEnabled = false;
        boolean startDateEmpty = false;
        int textEndTimeColor = 0;
        int txtSaveColor = 0;
        boolean dueTimeEmpty = false;
        java.lang.String dueTimeText = null;
        java.lang.String startTimeString = null;
        java.lang.String dueTimeString = null;
        int txtClearColor = 0;
        boolean textEndTimeEnabled = false;
        boolean dueDateEmpty = false;
        boolean datesEmpty = false;

        // 0x105 is full invalidation, startTime or startDateTimeFormat. For example,
        // setStartTime("09:30") sets 0x4. startTimeEmpty becomes false, which adds 0x200000, so
        // startTimeString is computed further down and becomes the start time text.
        if ((dirtyFlags & 0x105L) != 0) {
            // read TextUtils.isEmpty(startTime)
            startTimeEmpty = TextUtils.isEmpty(startTime);
            if((dirtyFlags & 0x105L) != 0) {
                if(startTimeEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x112 plays the same role for the due side: full invalidation, dueTime or
        // dueDateTimeFormat. A non-empty dueTime adds 0x80000 so that dueTimeString is computed.
        if ((dirtyFlags & 0x112L) != 0) {
            // read TextUtils.isEmpty(dueTime)
            dueTimeEmpty = TextUtils.isEmpty(dueTime);
            if((dirtyFlags & 0x112L) != 0) {
                if(dueTimeEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // With no start date, the start time view is disabled and takes the input colour. Once a
        // date is set, it is enabled and takes the title colour.
        if ((dirtyFlags & 0x108L) != 0) {
            // read TextUtils.isEmpty(startDate)
            startDateEmpty = TextUtils.isEmpty(startDate);
            if((dirtyFlags & 0x108L) != 0) {
                if(startDateEmpty) {
                        dirtyFlags |= 0x1010000L;
                }
                else {
                        dirtyFlags |= 0x808000L;
                }
            }
            // read TextUtils.isEmpty(startDate) ? @color/color_text_input_mail : @color/color_title_task_detail
            textStartTimeColor = ((startDateEmpty) ? (getColorFromResource(textStartTime, R.color.color_text_input_mail)) : (getColorFromResource(textStartTime, R.color.color_title_task_detail)));
            // read !TextUtils.isEmpty(startDate)
            textStartTimeEnabled = !startDateEmpty;
        }
        // 0x188 covers startDate as well as dueDate, because the Clear and Save colours depend on
        // both dates together.
        if ((dirtyFlags & 0x188L) != 0) {
            // read TextUtils.isEmpty(dueDate)
            dueDateEmpty = TextUtils.isEmpty(dueDate);
            if((dirtyFlags & 0x188L) != 0) {
                if(dueDateEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x180 excludes startDate, so the end time view's enabled state and colour refresh
            // only for a due date change or a full invalidation.
            if((dirtyFlags & 0x180L) != 0) {
                if(dueDateEmpty) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                // read TextUtils.isEmpty(dueDate) ? @color/color_text_input_mail : @color/color_title_task_detail
                textEndTimeColor = ((dueDateEmpty) ? (getColorFromResource(textEndTime, R.color.color_text_input_mail)) : (getColorFromResource(textEndTime, R.color.color_title_task_detail)));
                // read !TextUtils.isEmpty(dueDate)
                textEndTimeEnabled = !dueDateEmpty;
            }
        }
        // 0x400 means the due date is empty. In that case datesEmpty needs startDateEmpty, and if
        // only dueDate changed (0x80), the 0x108 block above did not compute it, so it is read
        // again here.
        if ((dirtyFlags & 0x400L) != 0) {
            // read TextUtils.isEmpty(startDate)
            startDateEmpty = TextUtils.isEmpty(startDate);
            if((dirtyFlags & 0x108L) != 0) {
                if(startDateEmpty) {
                        dirtyFlags |= 0x1010000L;
                }
                else {
                        dirtyFlags |= 0x808000L;
                }
            }
        }

        // Runs only when startTime was non-empty, so the start format string is not processed when
        // the placeholder text is shown.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read Utils.getTimeFormat(startDateTimeFormat)
            startTimeString = com.telrorex.renewal.utils.Utils.getTimeFormat(mStartDateTimeFormat);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read Utils.getTimeFormat(dueDateTimeFormat)
            dueTimeString = com.telrorex.renewal.utils.Utils.getTimeFormat(mDueDateTimeFormat);
        }
        // Both dates empty (for example, dueDate null and startDate "") gives gray Clear and Save
        // buttons. If either date is set, both buttons take the accent colour. The &&
        // short-circuits when a due date exists, which is why startDateEmpty is needed only in the
        // 0x400 case.
        if ((dirtyFlags & 0x188L) != 0) {
            // read TextUtils.isEmpty(dueDate) && TextUtils.isEmpty(startDate)
            datesEmpty = dueDateEmpty && startDateEmpty;
            if((dirtyFlags & 0x188L) != 0) {
                if(datesEmpty) {
                        dirtyFlags |= 0x4040000L;
                }
                else {
                        dirtyFlags |= 0x2020000L;
                }
            }
            // read datesEmpty ? @color/gray_default : @color/colorAccent
            txtClearColor = ((datesEmpty) ? (getColorFromResource(txtClear, R.color.gray_default)) : (getColorFromResource(txtClear, R.color.colorAccent)));
            // read datesEmpty ? @color/gray_default : @color/colorAccent
            txtSaveColor = ((datesEmpty) ? (getColorFromResource(txtSave, R.color.gray_default)) : (getColorFromResource(txtSave, R.color.colorAccent)));
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // read TextUtils.isEmpty(dueTime) ? @string/str_select : dueTimeString
            dueTimeText = ((dueTimeEmpty) ? (textEndTime.getResources().getString(R.string.str_select)) : (dueTimeString));
        }
        // An empty start time shows the str_select string. Otherwise the text is the formatted
        // start time.
        if ((dirtyFlags & 0x105L) != 0) {
            // read TextUtils.isEmpty(startTime) ? @string/str_select : startTimeString
            startTimeText = ((startTimeEmpty) ? (textStartTime.getResources().getString(R.string.str_select)) : (startTimeString));
        }
        // Only a full invalidation attaches listeners. The callbacks never change, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x100L) != 0) {
            this.textDueDate.setOnClickListener(mCallback6);
            this.textEndTime.setOnClickListener(mCallback5);
            this.textStartDate.setOnClickListener(mCallback4);
            this.textStartTime.setOnClickListener(mCallback3);
            this.txtCancel.setOnClickListener(mCallback8);
            this.txtClear.setOnClickListener(mCallback7);
            this.txtSave.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // The due date view receives both the due format string and the due time. How they are
            // rendered is decided by BindingAdapters.setDateInDialog.
            com.telrorex.renewal.ui.BindingAdapters.setDateInDialog(this.textDueDate, dueDateTimeFormat, dueTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEndTime, dueTimeText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.textEndTime.setEnabled(textEndTimeEnabled);
            this.textEndTime.setTextColor(textEndTimeColor);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            com.telrorex.renewal.ui.BindingAdapters.setDateInDialog(this.textStartDate, startDateTimeFormat, startTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStartTime, startTimeText);
        }
        // Applies the enabled state and colour computed from startDate.
        if ((dirtyFlags & 0x108L) != 0) {
            this.textStartTime.setEnabled(textStartTimeEnabled);
            this.textStartTime.setTextColor(textStartTimeColor);
        }
        // Clear and Save always receive the same colour, taken from datesEmpty.
        if ((dirtyFlags & 0x188L) != 0) {
            this.txtClear.setTextColor(txtClearColor);
            this.txtSave.setTextColor(txtSaveColor);
        }
    }
    /**
     * Dispatches a click by the callback's source id. Each case reads mDialog once, so a click
     * made before setDialog (or after setting it to null) does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the start time view, which opens the start time picker.
            case 1: {
                com.telrorex.renewal.ui.taskdetail.DialogSetDates dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.showStartTimePicker();
                }
                break;
            }
            // Id 2 is the start date view.
            case 2: {
                com.telrorex.renewal.ui.taskdetail.DialogSetDates dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.showStartDatePicker();
                }
                break;
            }
            // Id 3 is the end time view, which opens the due time picker.
            case 3: {
                com.telrorex.renewal.ui.taskdetail.DialogSetDates dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.showDueTimePicker();
                }
                break;
            }
            // Id 4 is the due date view.
            case 4: {
                com.telrorex.renewal.ui.taskdetail.DialogSetDates dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.showDueDatePicker();
                }
                break;
            }
            // Ids 5, 6 and 7 are Clear, Cancel and Save, which call clear, cancel and save on the
            // dialog.
            case 5: {
                com.telrorex.renewal.ui.taskdetail.DialogSetDates dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.clear();
                }
                break;
            }
            case 6: {
                com.telrorex.renewal.ui.taskdetail.DialogSetDates dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.cancel();
                }
                break;
            }
            case 7: {
                com.telrorex.renewal.ui.taskdetail.DialogSetDates dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.save();
                }
                break;
            }
        }
    }
}
