/*
 * Pushes a Category into three views: a background on the first image, the name text, and the
 * visibility of the check image. A click on the root calls the adapter listener with the current
 * item. Setters and observed-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them under the object lock, and updates
 * only the views whose inputs changed. The item is registered at local field 0, so a change to its
 * checked property alone refreshes only the check image.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFilterCategoryBindingImpl extends ItemFilterCategoryBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemFilterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and its three bound children at 1 to 3, all found
        // without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setItem uses for the
        // item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telrorex.renewal.components.TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every branch in executeBindings, because each mask used there
                // (0x8, 0x9, 0xd) includes it.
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
        boolean variableSet = true;
        // 36 and 42 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Category) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter.ItemAdapterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrorex.renewal.data.entity.Category Item) {
        // Registering at slot 0 moves observation from the previous item to this one, so
        // onFieldChange hears this item's property changes.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in both the 0x9 mask (background and name) and the 0xd mask (check
            // visibility), so a new item refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setListener(@Nullable com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter.ItemAdapterClickListener Listener) {
        // No mask in executeBindings includes bit 0x2, so a new listener updates no view by
        // itself. The click handler reads mListener at the time of the click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is registered. Any other slot returns false, and then no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.entity.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.entity.Category Item, int fieldId) {
        // Field id 0 is the library's id for a change to all properties, so the whole item is
        // treated as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the same lock, so bits set by a setter during
        // this pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        com.telrorex.renewal.data.entity.Category item = mItem;
        int itemCheckedViewVISIBLEViewINVISIBLE = 0;
        com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter.ItemAdapterClickListener listener = mListener;

        // 0xd combines item (0x1), item.checked (0x4) and the initial pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                // A null item leaves itemChecked false, so the check image becomes INVISIBLE
                // rather than GONE and keeps its space.
                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                }
            // Bits 0x10 and 0x20 are set only in the local copy, and nothing below reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemCheckedViewVISIBLEViewINVISIBLE
                itemCheckedViewVISIBLEViewINVISIBLE = ((itemChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The click listener is attached only on the initial or full pass. It reads mItem and
        // mListener when clicked, so later changes need no rebinding here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
        // A checked-only change (0x4) skips this block, because 0x4 & 0x9 is 0 while 0x4 & 0xd is
        // 4. In that case only the visibility is updated.
        if ((dirtyFlags & 0x9L) != 0) {

            // Both helpers receive the item as it is, including null.
            com.telrorex.renewal.ui.BindingAdapters.setBackground(this.mboundView1, item);
            com.telrorex.renewal.ui.boarddetail.filtercategory.FilterCategoryFragment.setNameCategory(this.mboundView2, item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(itemCheckedViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the listener gets the currently stored item even when
        // a rebind is still pending.
        com.telrorex.renewal.data.entity.Category item = mItem;
        // listener
        com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter.ItemAdapterClickListener listener = mListener;
        boolean listenerOnItemClickJavaLangObjectNull = false;
        listenerOnItemClickJavaLangObjectNull = (listener) != (null);



        // With a null listener the click does nothing. The item is passed on even if it is null.
        if (listenerOnItemClickJavaLangObjectNull) {


            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): item.checked
        flag 3 (0x8L): null
        flag 4 (0x10L): !itemChecked
        flag 5 (0x20L): itemChecked
    flag mapping end*/
}
