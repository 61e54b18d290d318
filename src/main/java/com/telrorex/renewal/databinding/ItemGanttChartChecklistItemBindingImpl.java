/*
 * Keeps a checklist row's text in step with a GanttTask and sends taps on that text to a
 * GanttChartItemListener. Setters and the item's own change notices OR bits into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the flags and updates only what the
 * set bits cover. The click handler is built once in the constructor and installed on the first
 * full pass, and it reads the current item and listener only when a tap happens. Every flag read
 * and write runs under synchronized(this), so a bit set during a pass is not lost.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGanttChartChecklistItemBindingImpl extends ItemGanttChartChecklistItemBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    /**
     * Both nulls tell mapBindings that this row has no included layouts and no views found only by
     * id, so both views are found through binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    /**
     * mapBindings walks root and fills a 2-slot array: slot 0 holds the LinearLayout panel and
     * slot 1 the TextViewFont.
     */
    public ItemGanttChartChecklistItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGanttChartChecklistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used by setItem for the GanttTask.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.panel.setTag(null);
        this.tvItem.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback114 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Runs after mDirtyFlags' all-ones initializer and replaces that value with 0x4, so the
        // first pass sets both the text and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and it falls inside both masks executeBindings tests
                // (0x4 and 0x5).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x2, a bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than 36 or 42 returns false and leaves both variables untouched.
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
        // Moves observer slot 0 to the new item, so its property changes arrive in onFieldChange;
        // passing null leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setListener(@Nullable com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener Listener) {
        // The listener is not observed, because click handling reads mListener at tap time;
        // setting it alone (0x2) changes nothing on screen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.ganttchart.GanttTask) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.ganttchart.GanttTask Item, int fieldId) {
        // field id 0: any property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a bit set while this pass runs stays for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.telrorex.renewal.data.ganttchart.GanttTask item = mItem;
        com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener listener = mListener;

        // Mask 0x5 covers an item change (0x1) or a full pass (0x4); with a null item, itemName
        // stays null and setText passes null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.name
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full pass; the same handler object is reused afterwards.
            this.tvItem.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // item
        com.telrorex.renewal.data.ganttchart.GanttTask item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener listener = mListener;



        // Item and listener are read at tap time, and sourceId is not checked because the row has
        // one click source; a null listener makes the tap do nothing, while a null item is still
        // passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onCheckListItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
