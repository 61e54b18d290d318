/*
 * Binds one checklist entry row to a ChecklistItem and a NavigationChecklistItems object. The
 * setters store a value, set a bit in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 means the item was replaced or reported a change, 0x2 means the navigation was
 * replaced, and 0x4 is the full refresh set by invalidateAll. A click on the check box toggles the
 * item's status between 1 and 0, and a click on the inner layout asks for an edit; neither click
 * does anything while navigation is null.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemChecklistDetailBindingImpl extends ItemChecklistDetailBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id rcvAssignee goes into index 6 of the bindings array built by
        // mapBindings, and the private constructor casts that slot to RecyclerView.
        sViewsWithIds.put(R.id.rcvAssignee, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemChecklistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, indexes 0 to 6, and matches the slots cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChecklistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the item, registered in setItem
        // and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            );
        this.ivCheck.setTag(null);
        this.llnTaskUser.setTag(null);
        // The base class has no field for the LinearLayout in slot 2, so it is kept here to
        // receive the edit click listener.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rltContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitleCheckListItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 2 for the
        // inner layout and 1 for the check box.
        mCallback20 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass, because the 0x5 mask in
                // executeBindings includes it. The views are therefore reset from the current item
                // (hidden and blank when it is null), and the listeners are attached.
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
        // Only ids 36 and 46 are accepted. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.ChecklistItem) variable);
        }
        else if (46 == variableId) {
            setNavigation((com.telrorex.renewal.ui.taskdetail.checklist.detail.NavigationChecklistItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.ChecklistItem Item) {
        // Registering the item in slot 0 makes its later property changes reach onFieldChange.
        // setNavigation does not register, so only replacing the navigation marks it dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // Several setter calls before the rebind runs merge their bits, so one executeBindings
        // pass handles them all.
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.telrorex.renewal.ui.taskdetail.checklist.detail.NavigationChecklistItems Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.entity.ChecklistItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.entity.ChecklistItem Item, int fieldId) {
        // Only fieldId 0 marks the item dirty. Changes with any other id return false and leave
        // the views untouched.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemCheckAssignee = false;
        java.lang.String itemContent = null;
        boolean itemCheckDateTime = false;
        com.telrorex.renewal.data.entity.ChecklistItem Item = mItem;
        com.telrorex.renewal.ui.taskdetail.checklist.detail.NavigationChecklistItems Navigation = mNavigation;
        int itemCheckAssigneeVisibility = 0;
        int itemCheckDateTimeVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both checks stay false and the content stays null, so both rows
                // become GONE and the title is cleared. For example, checkAssignee true and
                // checkDateTime false show llnTaskUser and hide tvDate.
                if (Item != null) {
                    // read item.checkAssignee()
                    itemCheckAssignee = Item.checkAssignee();
                    // read item.checkDateTime()
                    itemCheckDateTime = Item.checkDateTime();
                    // read item.content
                    itemContent = Item.getContent();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(itemCheckAssignee) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemCheckDateTime) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read item.checkAssignee() ? View.VISIBLE : View.GONE
                itemCheckAssigneeVisibility = (itemCheckAssignee) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.checkDateTime() ? View.VISIBLE : View.GONE
                itemCheckDateTimeVisibility = (itemCheckDateTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The callback objects are final, so the listeners only need attaching on a full refresh
        // (0x4), not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCheck.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
        }
        // The same 0x5 mask guards the visibility and text values computed above, so they are
        // applied only when those values were actually read.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llnTaskUser.setVisibility(itemCheckAssigneeVisibility);
            this.tvDate.setVisibility(itemCheckDateTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCheckListItem, itemContent);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // The item and navigation are read at click time, so a click always uses the latest values
        // passed to the setters.
        switch(sourceId) {
            case 2: {
                com.telrorex.renewal.data.entity.ChecklistItem Item = mItem;
                com.telrorex.renewal.ui.taskdetail.checklist.detail.NavigationChecklistItems Navigation = mNavigation;
                // Navigation != null
                boolean NavigationJavaLangObjectNull = false;



                // A null navigation makes the click a no-op. The item is passed to
                // editChecklistItem even if it is null.
                NavigationJavaLangObjectNull = (Navigation) != (null);
                if (NavigationJavaLangObjectNull) {




                    Navigation.editChecklistItem(Item);
                }
                break;
            }
            case 1: {
                com.telrorex.renewal.data.entity.ChecklistItem Item = mItem;
                com.telrorex.renewal.ui.taskdetail.checklist.detail.NavigationChecklistItems Navigation = mNavigation;
                // Navigation != null
                boolean NavigationJavaLangObjectNull = false;
                // item.status
                int ItemStatus = 0;
                // item.status == 1
                boolean ItemStatusInt1 = false;



                NavigationJavaLangObjectNull = (Navigation) != (null);
                if (NavigationJavaLangObjectNull) {




                    // A null item also makes the toggle a no-op, because its status cannot be
                    // read.
                    if (Item != null) {
                        // read item.status
                        ItemStatus = Item.getStatus();
                        // read item.status == 1
                        ItemStatusInt1 = (ItemStatus) == (1);
                        // Status 1 becomes 0, and any other status becomes 1. For example, 0 gives
                        // 1 and 2 also gives 1, so only an exact 1 is treated as checked.
                        if (ItemStatusInt1) {

                            Navigation.updateStatusChecklist(Item, 0);
                        }
                        else {

                            Navigation.updateStatusChecklist(Item, 1);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
