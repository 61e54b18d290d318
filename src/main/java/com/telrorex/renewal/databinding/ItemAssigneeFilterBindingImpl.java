/*
 * Binds a Member row in the assignee filter list. It shows the small avatar, the full name, hidden
 * when null or empty, and a check mark while the member is checked. Setters and field callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears those
 * bits and updates only the views whose mask matches. Bits 0x1 and 0x2 mark item and listener, 0x4
 * marks a field-17 change on item, and 0x8 marks full invalidation. Clicks on the root
 * LinearLayout reach _internalCallbackOnClick through mCallback113, which passes item to the
 * current listener.
 */
package com.telrorex.renewal.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAssigneeFilterBindingImpl extends ItemAssigneeFilterBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public ItemAssigneeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views. By the casts below, index 0 is the root
        // LinearLayout, 1 the avatar, 2 the name text and 3 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssigneeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for item; the listener is not observed.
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
        mCallback113 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Called last, once every view field is assigned, because the rebind it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. Each view block's mask (0x8, 0x9, 0xd) includes it, so the
                // first pass writes every view and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set, so this returns true before invalidateAll narrows
        // the flags to 0x8 and until executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Member) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter.ItemAdapterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.Member Item) {
        // Slot 0 moves observation from the previous item to this one, so its later changes arrive
        // in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter.ItemAdapterClickListener Listener) {
        // The listener is not registered; a new one acts on the next click, because the callback
        // reads mListener at click time.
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
                return onChangeItem((com.telrorex.renewal.data.entity.Member) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.entity.Member Item, int fieldId) {
        // fieldId 0 means the whole item changed and sets the setter's bit. Field 17 sets 0x4, and
        // only the check-mark mask 0xd includes 0x4, so only the check mark's visibility is
        // refreshed.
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
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.entity.Member item = mItem;
        boolean itemChecked = false;
        int itemCheckedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemSmallAvatar = null;
        java.lang.String itemFullName = null;
        boolean itemFullNameJavaLangObjectNull = false;
        boolean itemFullNameEmpty = false;
        boolean itemFullNameHidden = false;
        int itemFullNameViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xdL) != 0) {

            // Name and avatar are read only for the item or invalidation bits; a field-17 change
            // alone skips them.
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.fullName
                    itemFullName = item.getFullName();
                    // read item.smallAvatar
                    itemSmallAvatar = item.getSmallAvatar();
                }

                // read item.fullName == null
                itemFullNameJavaLangObjectNull = (itemFullName) == (null);
                // Bits 0x10 through 0x200 live only in the local copy and record which branch was
                // taken; 0x10 gates the isEmpty test below.
                if(itemFullNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Read for any bit in 0xd, including a field-17 change alone. A null item counts as
            // unchecked and gives INVISIBLE.
            if (item != null) {
                // read item.checked
                itemChecked = item.isChecked();
            }
            if(itemChecked) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // read item.checked ? View.VISIBLE : View.INVISIBLE
            itemCheckedViewVISIBLEViewINVISIBLE = ((itemChecked) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Only a non-null name reaches isEmpty; a null name is already hidden.
        if ((dirtyFlags & 0x10L) != 0) {

                // read TextUtils.isEmpty(item.fullName)
                itemFullNameEmpty = TextUtils.isEmpty(itemFullName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // the full name is hidden when it is null or empty
            itemFullNameHidden = (itemFullNameJavaLangObjectNull) ? true : itemFullNameEmpty;
            // Worked cases: a null fullName is hidden through the first branch and gets GONE; ""
            // is non-null with isEmpty true, so it also gets GONE; "abc" gets VISIBLE.
            if(itemFullNameHidden) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            itemFullNameViewGONEViewVISIBLE = (itemFullNameHidden) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback113 never changes, so it is attached only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // smallAvatar is null when item is null; loadCircleImage decides what to show in that
            // case.
            com.telrorex.renewal.ui.BindingAdapters.loadCircleImage(this.mboundView1, itemSmallAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFullName);
            this.mboundView2.setVisibility(itemFullNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE keeps the check mark's space in the layout, unlike the GONE used for the
            // name.
            this.mboundView3.setVisibility(itemCheckedViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrorex.renewal.data.entity.Member item = mItem;
        com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter.ItemAdapterClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback113, created with id 1, is the only callback. A
        // null listener drops the click, and item is passed even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
