/*
 * Binds one assignee row. An AssignUser supplies the avatar image, name, email and check icon
 * visibility. A User is passed with that item to decide how the email line is shown, and a click
 * on the whole row hands the current item to a listener. Setters and field-change callbacks only
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs are dirty. The item and
 * the user are observed for property changes, while the listener is read only when a click
 * happens.
 */
package com.telrorex.renewal.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.generated.callback.OnClickListener;

public class ItemAssigneeTastdetailBindingImpl extends ItemAssigneeTastdetailBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings has no views to look up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView3;
    // listeners
    private final View.OnClickListener mCallback11;

    public ItemAssigneeTastdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array. As the casts below assign them, slot 0 is the root
        // RelativeLayout, 1 the avatar, 2 and 3 the name and email text views, and 4 the check
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAssigneeTastdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 holds the AssignUser and slot 1 holds
        // the User, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags once mapBindings has located the views, so the views keep no leftover
        // tag values.
        this.check.setTag(null);
        this.imageAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.telrorex.renewal.components.TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.telrorex.renewal.components.TextViewFont) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Replaces the initial -1L with 0x10, so the first executeBindings binds every view and
        // attaches the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in every mask executeBindings tests (0x1b,
                // 0x19, 0x11, 0x10, 0x13), so it forces a full update and any pending bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id and returns false for ids this row does not use. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setItem((AssignUser) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.taskdetail.taskassignee.TaskAssigneeDialogFragment.ItemAdapterClickListener) variable);
        }
        else if (48 == variableId) {
            setObject((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AssignUser Item) {
        // Moves observation slot 0 to the new item, so later property changes on it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x19, 0x11 and 0x13, so replacing the item refreshes every
            // item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setListener(@Nullable com.telrorex.renewal.ui.taskdetail.taskassignee.TaskAssigneeDialogFragment.ItemAdapterClickListener Listener) {
        // The listener is not observed, and bit 0x4 is in no mask executeBindings tests. A new
        // listener therefore changes no view, and the click handler reads it at the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setObject(@Nullable User Object) {
        // Moves observation slot 1 to the new User.
        updateRegistration(1, Object);
        this.mObject = Object;
        synchronized(this) {
            // Bit 0x2 is in mask 0x13 but in neither 0x19 nor 0x11, so a new User only reruns the
            // email visibility adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change marked something dirty; unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AssignUser) object, fieldId);
            case 1 :
                return onChangeObject((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AssignUser Item, int fieldId) {
        // Field id 0 is treated the same as replacing the item and sets the same bit as setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObject(User Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change arriving while views
        // are bound then sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssignUser item = mItem;
        com.telrorex.renewal.ui.taskdetail.taskassignee.TaskAssigneeDialogFragment.ItemAdapterClickListener listener = mListener;
        int itemCheckedVISIBLEINVISIBLE = 0;
        java.lang.String itemAvatarOrigin = null;
        boolean itemCheckedBoolean = false;
        com.telrorex.renewal.data.entity.Avatar itemAvatar = null;
        boolean itemNameJavaLangObjectNull = false;
        boolean itemNameNullOrEmpty = false;
        int itemNameNullOrEmptyViewGONEVISIBLE = 0;
        com.telrorex.renewal.data.entity.User object = mObject;
        java.lang.String itemName = null;
        boolean itemNameEmpty = false;
        java.lang.String itemEmail = null;

        // 0x1b is 0x10|0x8|0x2|0x1, the union of every input that feeds a derived value below.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The checked state is read when the item is replaced, on a full invalidate, or on a
            // field 17 change. With a null item it stays false, so the icon becomes INVISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.checked
                        itemCheckedBoolean = item.isChecked();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemCheckedBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read itemChecked ? View.VISIBLE : View.INVISIBLE
                    itemCheckedVISIBLEINVISIBLE = ((itemCheckedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The name, email and avatar are reread only on item replacement or a full invalidate
            // (0x11), not on a field 17 change.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.avatar
                        itemAvatar = item.getAvatar();
                        // read item.name
                        itemName = item.getName();
                        // read item.email
                        itemEmail = item.getEmail();
                    }


                    // A null avatar leaves the origin null, and that null is what loadCircleImage
                    // receives.
                    if (itemAvatar != null) {
                        // read item.avatar.origin
                        itemAvatarOrigin = itemAvatar.getOrigin();
                    }

                    // read item.name == null
                    itemNameJavaLangObjectNull = (itemName) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemNameJavaLangObjectNull) {
                            // 0x400 marks a null name and 0x200 a non-null one. Only 0x200 allows
                            // the isEmpty call below.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // For a null name isEmpty is skipped and nullOrEmpty is true, giving GONE. For "" the
        // 0x200 path finds it empty, also giving GONE. For "Ann" the result is VISIBLE.
        if ((dirtyFlags & 0x200L) != 0) {


                // read item.name.empty
                itemNameEmpty = TextUtils.isEmpty(itemName);
        }

        if ((dirtyFlags & 0x11L) != 0) {

                // read item.name == null ? true : item.name.empty
                itemNameNullOrEmpty = ((itemNameJavaLangObjectNull) ? (true) : (itemNameEmpty));
            if (itemNameNullOrEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }


                // read (item.name == null || item.name.empty) ? View.GONE : View.VISIBLE
                itemNameNullOrEmptyViewGONEVISIBLE = ((itemNameNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // INVISIBLE hides the check icon but keeps its space in the layout.
            this.check.setVisibility(itemCheckedVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.telrorex.renewal.ui.BindingAdapters.loadCircleImage(this.imageAvatar, itemAvatarOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            // GONE removes the name line from the layout entirely when the name is null or empty.
            this.mboundView2.setVisibility(itemNameNullOrEmptyViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEmail);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate, because mCallback11 is final and never changes.
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Reruns whenever the item, the user or everything is dirty (0x13). It runs after the
            // email text has been set above.
            com.telrorex.renewal.ui.BindingAdapters.visibleEmailAssignWithPermissionRole(this.mboundView3, object, item);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        AssignUser item = mItem;
        // listener
        com.telrorex.renewal.ui.taskdetail.taskassignee.TaskAssigneeDialogFragment.ItemAdapterClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A click with no listener set does nothing. The item passed on is whatever mItem holds at
        // click time, possibly null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(item);
        }
    }
}
