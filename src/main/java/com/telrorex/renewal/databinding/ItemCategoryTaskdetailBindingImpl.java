/*
 * Binds one Category to a row: the name and a background image are set through BindingAdapters,
 * and a check icon is shown or hidden from the item's checked state. A click on the row passes the
 * current item to the listener. Setters and property callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and updates only the views
 * they cover. The item is observed at local slot 0, so a change to its checked property alone
 * refreshes just the icon.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ItemCategoryTaskdetailBindingImpl extends ItemCategoryTaskdetailBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The action view has no expression of its own; listing its id here makes mapBindings
        // place it in slot 4 so the base class can hold it.
        sViewsWithIds.put(R.id.action, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public ItemCategoryTaskdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the row, 1 and 2 the image views, 3 the category name, 4 the action view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryTaskdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only the item uses it, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            );
        this.categoryName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Running this in the constructor makes the first pass set every view, including the click
        // listener that only the full-invalidate bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; assigning instead of OR-ing also drops the
                // all-ones starting value.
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

    /**
     * Returns false for any id other than item or listener, telling the caller this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: item, 42: listener
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Category) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskDetailCategoryActivity.ItemAdapterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrorex.renewal.data.entity.Category Item) {
        // Moves the observer to the new item, or drops it on null, so later property changes on
        // the item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setListener(@Nullable com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskDetailCategoryActivity.ItemAdapterClickListener Listener) {
        // No view reads the listener while binding, so bit 0x2 updates nothing; the new value is
        // used at the next click.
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
                return onChangeItem((com.telrorex.renewal.data.entity.Category) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (0x1) redoes name, background and icon, while a checked change (0x4)
     * redoes only the icon; other property ids return false.
     */
    private boolean onChangeItem(com.telrorex.renewal.data.entity.Category Item, int fieldId) {
        // 0: whole object, 17: checked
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.entity.Category item = mItem;
        com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskDetailCategoryActivity.ItemAdapterClickListener listener = mListener;
        boolean checked = false;
        int actionIcon = 0;

        // 0xd covers item 0x1, checked 0x4 and full 0x8. Example: only checked changed gives 0x4,
        // so checked is reread, while 0x4 & 0x9 is 0 and name and background are skipped. A null
        // item counts as unchecked.
        if ((dirtyFlags & 0xdL) != 0) {
            // read item.checked()
            checked = item != null ? item.isChecked() : false;
        if((dirtyFlags & 0xdL) != 0) {
            if(checked) {
                    // 0x20 and 0x10 record the branch taken; nothing later in this method reads
                    // them.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // read (item.checked) ? View.VISIBLE : View.INVISIBLE
            actionIcon = (checked) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.telrorex.renewal.ui.BindingAdapters.setCategoryItemName(this.categoryName, item);
            com.telrorex.renewal.ui.BindingAdapters.setBackground(this.mboundView2, item);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(actionIcon);
        }
    }

    /**
     * There is only one callback, so sourceId is not checked; the item passed may be null, and
     * nothing happens when no listener is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.telrorex.renewal.data.entity.Category item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskDetailCategoryActivity.ItemAdapterClickListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
