/*
 * Shows a GanttTask as a Gantt chart task row and turns taps into GanttChartItemListener calls.
 * setItem, setListener and the item's change notices OR bits into mDirtyFlags (0x1 item, 0x2
 * listener, 0x4 expiry, 0x8 full pass). executeBindings then refreshes each view group only when
 * its mask overlaps those bits. The status icon is refreshed on a change to the item, its expiry
 * or a full pass. Name, dates, duration visibility and text colour are refreshed only on an item
 * change or a full pass. Three click handlers, each with its own source id, are built once and
 * installed on the first full pass, and they read the item and listener only when tapped.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemGanttChartTaskBindingImpl extends ItemGanttChartTaskBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * img_drop is found by its id rather than a tag and goes to slot 4; it gets no setTag(null)
     * and nothing in executeBindings binds it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_drop, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemGanttChartTaskBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds panel at 0, imgTaskStatus at 1, tvTask at 2, tvDuration at 3 and
        // imgDrop at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGanttChartTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used by setItem for the GanttTask.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            );
        // Clears the lookup tags on the four tagged views; imgDrop has none to clear.
        this.imgTaskStatus.setTag(null);
        this.panel.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass binds
        // every view and installs the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks tested in executeBindings (0xd, 0x9 and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than 36 or 42 returns false and changes nothing.
        boolean variableSet = true;
        // 36: item, 42: listener
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.ganttchart.GanttTask) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrorex.renewal.data.ganttchart.GanttTask Item) {
        // Moves observer slot 0 to the new item so its change notices reach onFieldChange; passing
        // null leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setListener(@Nullable com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener Listener) {
        // The listener is not observed, because clicks read mListener at tap time; a listener
        // change alone (0x2) touches no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.ganttchart.GanttTask) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.ganttchart.GanttTask Item, int fieldId) {
        // field id 0: any property of the item changed; 60: taskExpired changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps any bit set during this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTvDuration = null;
        boolean itemTaskExpired = false;
        boolean itemTaskTodoInProgress = false;
        boolean androidTextUtilsIsEmptyStringValueOfTvDuration = false;
        boolean itemTaskTodoInProgressAndTaskExpired = false;
        com.telrorex.renewal.data.ganttchart.GanttTask item = mItem;
        int androidTextUtilsIsEmptyStringValueOfTvDurationViewGONEViewVISIBLE = 0;
        java.lang.String itemName = null;
        com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener listener = mListener;
        java.lang.String itemStatus = null;

        // 0xd is 0x1, 0x4 and 0x8 together; with a null item, expiry stays false and status stays
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.taskExpired
                    itemTaskExpired = item.isTaskExpired();
                }
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                }
        }
        // 0x9 covers an item change or a full pass; a notice of expiry alone (0x4) skips this
        // block, so name and dates keep their last bound values.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.displayDates
                    stringValueOfTvDuration = item.getDisplayDates();
                    // read item.taskTodoInProgress
                    itemTaskTodoInProgress = item.isTaskTodoInProgress();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTaskTodoInProgress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(stringValueOfTvDuration)
                androidTextUtilsIsEmptyStringValueOfTvDuration = android.text.TextUtils.isEmpty(stringValueOfTvDuration);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidTextUtilsIsEmptyStringValueOfTvDuration) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read TextUtils.isEmpty(stringValueOfTvDuration) ? View.GONE : View.VISIBLE
                androidTextUtilsIsEmptyStringValueOfTvDurationViewGONEViewVISIBLE = ((androidTextUtilsIsEmptyStringValueOfTvDuration) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Declared outside the block so it stays 0 when the 0x9 block is skipped; it is applied
        // only under that same mask.
        int tvTaskAndroidColorColorTaskStatusCancelTvTaskAndroidColorColorTextPrimary = 0;

        // The colour depends on two flags: a task in progress and expired gives
        // color_task_status_cancel, and any other case, including a null item where both flags are
        // false, gives color_text_primary. getColorFromResource reads the colour from tvTask's
        // resources.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ((itemTaskTodoInProgress) && (itemTaskExpired))
                itemTaskTodoInProgressAndTaskExpired = ((itemTaskTodoInProgress) && (itemTaskExpired));
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTaskTodoInProgressAndTaskExpired) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read getColorFromResource(tvTask, itemTaskTodoInProgressAndTaskExpired ? R.color.color_task_status_cancel : R.color.color_text_primary)
                tvTaskAndroidColorColorTaskStatusCancelTvTaskAndroidColorColorTextPrimary = getColorFromResource(tvTask, itemTaskTodoInProgressAndTaskExpired ? R.color.color_task_status_cancel : R.color.color_text_primary);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full pass: source 1 for the status icon, 3 for the duration and
            // 2 for the task name.
            this.imgTaskStatus.setOnClickListener(mCallback51);
            this.tvDuration.setOnClickListener(mCallback53);
            this.tvTask.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Status and expiry are passed as read; a null item gives a null status and false.
            com.telrorex.renewal.ui.BindingAdapters.setImageTaskStatus(this.imgTaskStatus, itemStatus, itemTaskExpired);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, stringValueOfTvDuration);
            // Null or empty display dates give GONE, so the view takes no layout space, and any
            // other text gives VISIBLE; for example, "" hides the view.
            this.tvDuration.setVisibility(androidTextUtilsIsEmptyStringValueOfTvDurationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask, itemName);
            this.tvTask.setTextColor(tvTaskAndroidColorColorTaskStatusCancelTvTaskAndroidColorColorTextPrimary);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mItem and mListener at tap time; a null listener makes the tap do
        // nothing, while a null item is still passed to the listener.
        switch(sourceId) {
            case 1: {
                // localize variables
                // item
                com.telrorex.renewal.data.ganttchart.GanttTask item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A tap on the status icon asks for a status change rather than opening the
                    // task.
                    listener.onChangeTaskStatus(item);
                }
                break;
            }
            case 2: {
                // localize variables
                // item
                com.telrorex.renewal.data.ganttchart.GanttTask item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A tap on the task name opens the task through onTaskClick.
                    listener.onTaskClick(item);
                }
                break;
            }
            case 3: {
                // localize variables
                // item
                com.telrorex.renewal.data.ganttchart.GanttTask item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A tap on the duration goes to the same onTaskClick as a tap on the name.
                    listener.onTaskClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): item.taskExpired
        flag 3 (0x8L): null
    flag mapping end*/
}
