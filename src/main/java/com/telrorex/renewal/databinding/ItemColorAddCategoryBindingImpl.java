/*
 * Binds one category row: the background image and name text come from the Category, the check
 * image is VISIBLE or INVISIBLE from isChecked, and a click on the whole row is passed to the
 * listener. Bit 0x1 means the item was replaced or its fieldId 0 changed, 0x2 means the listener
 * was replaced, 0x4 means the item's field 17 changed, and 0x8 is a full refresh. executeBindings
 * chooses updates by mask: 0x9 for the background and name, 0xd for the check image, and 0x8 for
 * the click listener. A field-17 change therefore only refreshes the check image, and a listener
 * change updates no view.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemColorAddCategoryBindingImpl extends ItemColorAddCategoryBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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

    public ItemColorAddCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots, indexes 0 to 3, hold the root and its three child views. sViewsWithIds
        // is null because none of them is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemColorAddCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the Category, registered in setItem.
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
        mCallback16 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Runs last so that the callback exists before the first binding pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0x9 and 0xd masks, so a full refresh also updates
                // every view and attaches the click listener.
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
        // Only ids 36 and 42 are accepted; any other id returns false.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Category) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment.ItemAdapterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.Category Item) {
        // Registering the item in slot 0 routes its property changes to onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment.ItemAdapterClickListener Listener) {
        // Only sets 0x2, which no view update checks, since the click handler reads mListener
        // directly.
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
     * fieldId 0 marks the whole item dirty (0x1). fieldId 17 marks only the check state dirty
     * (0x4). Any other id is ignored.
     */
    private boolean onChangeItem(com.telrorex.renewal.data.entity.Category Item, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change during this pass sets
            // fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.entity.Category item = mItem;
        com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment.ItemAdapterClickListener listener = mListener;
        boolean itemIsChecked = false;
        int itemIsCheckedInt4Item = 0;

        // 0xd is 0x1, 0x4 and 0x8 combined, so isChecked is reread on item replacement, on a
        // field-17 change or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null item leaves itemIsChecked false, so the check image becomes INVISIBLE and
                // keeps its space in the row.
                if (item != null) {
                    // read item.checked
                    itemIsChecked = item.isChecked();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemIsChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read item.checked ? View.VISIBLE : View.INVISIBLE
                itemIsCheckedInt4Item = ((itemIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
        }
        // Both helpers receive the item as is, including null, and only run when the item was
        // replaced, reported field 0, or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            com.telrorex.renewal.ui.BindingAdapters.setBackground(this.mboundView1, item);
            com.telrorex.renewal.ui.boarddetail.filtercategory.FilterCategoryFragment.setNameCategory(this.mboundView2, item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the visibility computed under the same 0xd mask.
            this.mboundView3.setVisibility(itemIsCheckedInt4Item);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback16;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // The item and listener are read at click time, so the latest values passed to the setters
        // are used.
        com.telrorex.renewal.data.entity.Category item = mItem;
        com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment.ItemAdapterClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener makes the click a no-op. The item is passed on even when it is null.
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
