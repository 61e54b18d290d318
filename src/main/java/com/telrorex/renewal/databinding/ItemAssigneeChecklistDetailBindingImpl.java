/*
 * Binds a User row in the checklist assignee list. It shows the avatar, name and email of item,
 * and a check mark while item is checked; a permission helper decides email visibility from object
 * and item. Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and updates only the views whose mask
 * matches. Bits 0x1, 0x2 and 0x4 mark item, object and listener, 0x8 marks a field-17 change on
 * item, and 0x10 marks full invalidation. Clicks on the root layout go through mCallback112, which
 * passes item to the current listener.
 */
package com.telrorex.renewal.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets mCallback112 call back into _internalCallbackOnClick
 * with source id 1.
 */
public class ItemAssigneeChecklistDetailBindingImpl extends ItemAssigneeChecklistDetailBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ItemAssigneeChecklistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views. By the casts below, index 0 is the root
        // RelativeLayout, 1 the avatar, 2 and 3 the name and email texts, and 4 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAssigneeChecklistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which setItem and setObject fill through
        // updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.check.setTag(null);
        this.imageAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.telrorex.renewal.components.TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.telrorex.renewal.components.TextViewFont) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback112 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Called last, once every view field is assigned, because the rebind it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x10 is set. Every view block's mask
                // (0x10, 0x11, 0x13, 0x19) includes it, so the first pass writes every view and
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. mDirtyFlags starts with all bits set, so this reports
            // pending until invalidateAll narrows it to 0x10 and executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the ones each setter passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not part of this layout, and a value of the
        // wrong type fails the cast.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.User) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.taskdetail.checklist.assignee.AssigneeDialogFragment.AdapterItemClickListener) variable);
        }
        else if (48 == variableId) {
            setObject((com.telrorex.renewal.data.entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.User Item) {
        // Slot 0 moves observation from the previous item to this one, so its later changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Only a flag is set here; views change later in executeBindings, so several setter
            // calls before the rebind collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.taskdetail.checklist.assignee.AssigneeDialogFragment.AdapterItemClickListener Listener) {
        // The listener is not registered for observation; a new one takes effect on the next
        // click, because the click callback reads mListener at that moment.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setObject(@Nullable com.telrorex.renewal.data.entity.User Object) {
        // Slot 1 observes object; bit 0x2 is in the outer mask 0x1b and the email-permission mask
        // 0x13, and in no other view block.
        updateRegistration(1, Object);
        this.mObject = Object;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is item and 1 is object.
        // Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.entity.User) object, fieldId);
            case 1 :
                return onChangeObject((com.telrorex.renewal.data.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.entity.User Item, int fieldId) {
        // fieldId 0 reports that the whole item changed, so it sets the same bit as setItem and
        // refreshes every item-driven view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // Field 17 sets 0x8. Among the view blocks, only the check-mark mask 0x19 includes
            // 0x8, so only the check mark's visibility is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObject(com.telrorex.renewal.data.entity.User Object, int fieldId) {
        // Only whole-object changes on object count; any other field id returns false and triggers
        // no rebind.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.entity.User item = mItem;
        boolean itemChecked = false;
        int itemCheckedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemAvatarOrigin = null;
        java.lang.String itemName = null;
        boolean itemNameJavaLangObjectNull = false;
        boolean itemNameEmpty = false;
        boolean itemNameHidden = false;
        int itemNameViewGONEViewVISIBLE = 0;
        com.telrorex.renewal.data.entity.Avatar itemAvatar = null;
        java.lang.String itemEmail = null;
        com.telrorex.renewal.data.entity.User object = mObject;

        // 0x1b covers item, object, field 17 and invalidation; when none is set, the derived
        // values keep their defaults and the view blocks below are skipped too.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves name, email and avatar null. That hides the name, clears both
                // texts and passes a null origin to the image loader.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.name
                    itemName = item.getName();
                    // read item.email
                    itemEmail = item.getEmail();
                }

                if (itemAvatar != null) {
                    // read item.avatar.origin
                    itemAvatarOrigin = itemAvatar.getOrigin();
                }

                // read item.name == null
                itemNameJavaLangObjectNull = (itemName) == (null);
                // Bits 0x200 and 0x400 exist only in the local copy and record which branch was
                // taken; 0x200 then gates the isEmpty check below.
                if(itemNameJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                }
                // Bits 0x100 and 0x80 likewise record the branch in the local copy only. A null
                // item counts as unchecked and gives INVISIBLE.
                if(itemChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read item.checked ? View.VISIBLE : View.INVISIBLE
                itemCheckedViewVISIBLEViewINVISIBLE = ((itemChecked) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // Only a non-null name reaches TextUtils.isEmpty; a null name is already known to be
        // hidden.
        if ((dirtyFlags & 0x200L) != 0) {

                // read TextUtils.isEmpty(item.name)
                itemNameEmpty = TextUtils.isEmpty(itemName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // the name is hidden when it is null or empty
            itemNameHidden = (itemNameJavaLangObjectNull) ? true : itemNameEmpty;
            // Worked cases: a null name sets 0x400 and is hidden through the first branch; "" sets
            // 0x200, isEmpty is true, so it is hidden; "abc" gives isEmpty false, so it is shown.
            if(itemNameHidden) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // GONE removes the name view from the layout, so the row collapses around it.
            itemNameViewGONEViewVISIBLE = (itemNameHidden) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE, unlike GONE, keeps the check mark's space in the layout.
            this.check.setVisibility(itemCheckedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Gets a null origin when item or its avatar is null; what is drawn then depends on
            // loadCircleImage.
            com.telrorex.renewal.ui.BindingAdapters.loadCircleImage(this.imageAvatar, itemAvatarOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            this.mboundView2.setVisibility(itemNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEmail);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback112 never changes, so it is attached only on full invalidation; listener
            // swaps act through mListener instead.
            this.mboundView0.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs after the email text is set in the same pass, and runs again when either object
            // or item changes, so the visibility decision sees both current values.
            com.telrorex.renewal.ui.BindingAdapters.visibleEmailAssignWithPermissionRole(this.mboundView3, object, item);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrorex.renewal.data.entity.User item = mItem;
        // sourceId is not checked, since mCallback112 with id 1 is the only callback.
        com.telrorex.renewal.ui.taskdetail.checklist.assignee.AssigneeDialogFragment.AdapterItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener drops the click. item is passed as is, even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
