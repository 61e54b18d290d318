/*
 * Wires the Gantt chart screen. The constructor maps fourteen view slots, keeps the unnamed
 * ImageButton in slot 1 for itself and attaches one click callback to it. Only the listener
 * variable matters at run time: a click on that button calls onClose() on whatever listener is set
 * when the click arrives. Nothing in the view model is read, so no observable fields are
 * registered. Dirty bits live in mDirtyFlags under the object lock, and executeBindings applies a
 * snapshot of them, cleared as it is taken.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

/**
 * Implements the callback Listener so mCallback109 can route the button click into
 * _internalCallbackOnClick.
 */
public class ActivityGanttChartBindingImpl extends ActivityGanttChartBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take fixed slots 2 to 13. Slot 0 is the root LinearLayout and slot 1 the
        // ImageButton, read by the constructor as bindings[0] and bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.sp_chart_time, 3);
        sViewsWithIds.put(R.id.btnToday, 4);
        sViewsWithIds.put(R.id.horizontal_scroll, 5);
        sViewsWithIds.put(R.id.ganttCalendarWeek, 6);
        sViewsWithIds.put(R.id.ganttCalendarDay, 7);
        sViewsWithIds.put(R.id.layoutMenu, 8);
        sViewsWithIds.put(R.id.rcvLeftListB, 9);
        sViewsWithIds.put(R.id.scroll_task, 10);
        sViewsWithIds.put(R.id.recycler_task, 11);
        sViewsWithIds.put(R.id.currentDayIndicator, 12);
        sViewsWithIds.put(R.id.currentWeekIndicator, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ActivityGanttChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one entry per slot 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGanttChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local field slots because no observable is tracked, so onFieldChange never sees
        // a known slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.telrorex.renewal.ui.ganttchart.GanttTodayIndicator) bindings[12]
            , (com.telrorex.renewal.ui.ganttchart.GanttTodayIndicator) bindings[13]
            , (com.telrorex.renewal.ui.ganttchart.GanttCalendarView) bindings[7]
            , (com.telrorex.renewal.ui.ganttchart.GanttCalendarView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.telrorex.renewal.components.GanttChartSpinner) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            );
        // The slot 1 ImageButton has no public field in the parent class, so it is kept privately
        // here; its tag is cleared like the root's.
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.outerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Called after the callback is created so that the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, and it attaches the click listener.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 30 selects the view model and 42 the listener; any other id returns false.
        if (30 == variableId) {
            setGanttChartVM((com.telrorex.renewal.viewmodel.ganttchart.GanttChartViewModel) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.ganttchart.listener.GanttChartListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGanttChartVM(@Nullable com.telrorex.renewal.viewmodel.ganttchart.GanttChartViewModel GanttChartVM) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from the view model.
        this.mGanttChartVM = GanttChartVM;
    }
    public void setListener(@Nullable com.telrorex.renewal.ui.ganttchart.listener.GanttChartListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 does not match the 0x4 test in executeBindings, so the pass this schedules
            // changes no view. The new listener still takes effect because the click handler reads
            // mListener when the click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.ganttchart.listener.GanttChartListener listener = mListener;
        // Only a full invalidation wires the button. For example, after setListener dirtyFlags is
        // 0x2, and 0x2 & 0x4 is 0, so this block is skipped and the existing callback stays
        // attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.telrorex.renewal.ui.ganttchart.listener.GanttChartListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // mListener is copied once into a local so it cannot become null between the check and the
        // call. With no listener the click is ignored, and sourceId needs no check because only
        // one callback exists.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ganttChartVM
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
