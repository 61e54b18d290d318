/*
 * Binds a GanttTask to a single TextViewFont that is also the layout's root. The task name goes
 * into the text, and a click calls the listener's onCheckListClick with the current item. Setters
 * and the item's change callback set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits and clears them under the object lock, then sets the text when the
 * item or the initial bit is dirty. The listener is attached once and reads mItem and mListener at
 * click time, so neither needs rebinding.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGanttChartChecklistBindingImpl extends ItemGanttChartChecklistBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemGanttChartChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGanttChartChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so tvCheckList and the root are the same view. A local field
        // count of 1 reserves the item's observer slot.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.TextViewFont) bindings[0]
            );
        // Clears the tag left by the layout before setRootTag stores this binding on the same
        // view.
        this.tvCheckList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used in executeBindings (0x4 and 0x5), so it drives a
                // full first pass.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false.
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
        // Moves observation from the old item to the new one before storing it, so the item's
        // change notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setListener(@Nullable com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener Listener) {
        // Bit 0x2 is in no executeBindings mask. A listener change updates no view, and the click
        // handler picks up the new value on the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.ganttchart.GanttTask) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.ganttchart.GanttTask Item, int fieldId) {
        // Only field id 0, the library's id for a change to all properties, marks the item dirty.
        // Any other property change returns false and does not refresh the text.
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
        long dirtyFlags = 0;
        // Copying and clearing inside one lock keeps bits that a setter sets during the pass for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.ganttchart.GanttTask item = mItem;
        java.lang.String itemName = null;
        com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener listener = mListener;

        // 0x5 means the item changed (0x1) or this is the initial pass (0x4). For example, a
        // listener-only change of 0x2 gives 0x2 & 0x5 = 0, and nothing is rebound.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves itemName null, so the text is cleared.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Attached only on the initial pass, because the callback reads the current fields itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCheckList.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The library's TextViewBindingAdapter.setText skips the call when the text already
            // matches, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckList, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Takes the current item and listener at click time rather than the values from the last
        // bind.
        com.telrorex.renewal.data.ganttchart.GanttTask item = mItem;
        // listener
        com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener listener = mListener;
        boolean listenerOnCheckListClickJavaLangObjectNull = false;
        listenerOnCheckListClickJavaLangObjectNull = (listener) != (null);



        // A null listener turns the click into a no-op. A null item is still passed to the
        // listener.
        if (listenerOnCheckListClickJavaLangObjectNull) {


            listener.onCheckListClick(item);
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
