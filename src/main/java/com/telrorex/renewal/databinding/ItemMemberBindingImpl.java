/*
 * Implements the member row binding. Five views are located by their binding tags, the whole row
 * gets a click callback, and the member and user are registered so their change notifications mark
 * the row dirty. executeBindings snapshots the dirty bits, computes an avatar URL, a display name
 * and its visibility from the member, and writes them to the views. Derived bits above 0x8 are set
 * only inside executeBindings, so getters such as the avatar origin or full name are read only
 * when the chosen branch needs them. Clicks call the listener with the current member.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.members.list.MemberListActivity;

public class ItemMemberBindingImpl extends ItemMemberBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone, so all five slots in the mapBindings array come from
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 3 is the display name, 4 the email and 2 the role; 0 and 1 are the root layout
        // and the avatar image, kept below.
        super(bindingComponent, root, 2
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDisplayname.setTag(null);
        this.tvEmail.setTag(null);
        this.tvRole.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0x9, 0x8 and 0xb masks, so the first pass sets the click
                // listener and fills every view.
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
        // Ids 36, 42 and 48 match those sent by notifyPropertyChanged in the setters; any other id
        // returns false.
        if (36 == variableId) {
            setItem((Member) variable);
        }
        else if (42 == variableId) {
            setListener((MemberListActivity.ItemAdapterClickListener) variable);
        }
        else if (48 == variableId) {
            setObject((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Member Item) {
        // Moves local field 0's change listener to the new member, so later notifications from it
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setListener(@Nullable MemberListActivity.ItemAdapterClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 appears in no executeBindings mask; the listener is only read when the row is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setObject(@Nullable User Object) {
        // Local field 1 tracks the user, and its notifications are routed to onChangeObject.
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
        switch (localFieldId) {
        case 0 :
            return onChangeItem((Member) object, fieldId);
        case 1 :
            return onChangeObject((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Member Item, int fieldId) {
        // Only fieldId 0 marks the member dirty; notifications carrying any other field id are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by setters or change notifications during
            // this pass trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.entity.Avatar itemAvatar = null;
        java.lang.String itemRoleString = null;
        java.lang.String itemName = null;
        java.lang.String itemEmail = null;
        java.lang.String itemFullName = null;
        java.lang.String itemSmallAvatar = null;
        java.lang.String itemAvatarOrigin = null;
        com.telrorex.renewal.data.entity.Member item = this.mItem;
        MemberListActivity.ItemAdapterClickListener mListener = this.mListener;
        com.telrorex.renewal.data.entity.User mObject = this.mObject;
        boolean itemAvatarJavaLangObjectNull = false;
        boolean textUtilsIsEmptyItemName = false;
        boolean textUtilsIsEmptyItemFullName = false;
        boolean displayNameEmpty = false;
        int displayNameVisibility = 0;
        java.lang.String avatarUrl = null;
        java.lang.String displayName = null;

        // Runs when the member changed or on full invalidation. With a null member every read
        // below stays null, so the views get null text and a null avatar URL, and the name view is
        // hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read Item.avatar
                    itemAvatar = item.getAvatar();
                    // read Item.roleString
                    itemRoleString = item.getRoleString();
                    // read Item.name
                    itemName = item.getName();
                    // read Item.email
                    itemEmail = item.getEmail();
                }


                // read Item.avatar == null
                itemAvatarJavaLangObjectNull = (itemAvatar) == (null);
                // read TextUtils.isEmpty(Item.name)
                textUtilsIsEmptyItemName = android.text.TextUtils.isEmpty(itemName);
                // A null avatar sets 0x20 (read smallAvatar), otherwise 0x10 (read the avatar's
                // origin), so only one of the two getters runs.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemAvatarJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // An empty name sets 0x80 and 0x200, so fullName is read and tested for
                    // emptiness; a non-empty name sets 0x40 and 0x100, skipping both.
                    if(textUtilsIsEmptyItemName) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The origin is read only on the 0x10 branch, where the avatar is non-null.
                if (itemAvatar != null) {
                    // read Item.avatar.origin
                    itemAvatarOrigin = itemAvatar.getOrigin();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read Item.smallAvatar
                    itemSmallAvatar = item.getSmallAvatar();
                }
        }
        if ((dirtyFlags & 0x280L) != 0) {

                if (item != null) {
                    // read Item.fullName
                    itemFullName = item.getFullName();
                }


                // fullName's emptiness matters only when the name is empty, the same case that set
                // 0x200.
                if((dirtyFlags & 0x200L) != 0) {
                    // read TextUtils.isEmpty(Item.fullName)
                    textUtilsIsEmptyItemFullName = android.text.TextUtils.isEmpty(itemFullName);
                }
        }
        // For example, a null name with fullName Ann gives displayName Ann and displayNameEmpty
        // false, so the name shows. A name of Bob gives Bob and false without consulting fullName.
        // When both are empty the view becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read Item.avatar == null ? Item.smallAvatar : Item.avatar.origin
                avatarUrl = itemAvatarJavaLangObjectNull ? itemSmallAvatar : itemAvatarOrigin;
                // read TextUtils.isEmpty(Item.name) ? Item.fullName : Item.name
                displayName = textUtilsIsEmptyItemName ? itemFullName : itemName;
                // read TextUtils.isEmpty(Item.name) ? TextUtils.isEmpty(Item.fullName) : false
                displayNameEmpty = textUtilsIsEmptyItemName ? textUtilsIsEmptyItemFullName : false;


                if((dirtyFlags & 0x9L) != 0) {
                    if(displayNameEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // hide the name view when both name and full name are empty
                displayNameVisibility = displayNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only a full invalidation sets the click listener; it stays attached across later
        // rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The avatar and texts are applied whenever the member changed; loadCircleImage
            // receives the chosen URL, which may be null.
            com.telrorex.renewal.ui.BindingAdapters.loadCircleImage(this.mboundView1, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayname, displayName);
            this.tvDisplayname.setVisibility(displayNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, itemEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, itemRoleString);
        }
        // 0xb covers member, user and full invalidation, so email visibility is recomputed even
        // when only the user changes. It runs after tvEmail's text is set, so it acts on the email
        // already in place.
        if ((dirtyFlags & 0xbL) != 0) {

            com.telrorex.renewal.ui.BindingAdapters.visibleEmailWithPermissionRole(this.tvEmail, mObject, item);
        }
    }
    /**
     * Reads mItem and mListener at click time, so the member passed is the current one and may be
     * null; without a listener the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        com.telrorex.renewal.data.entity.Member Item = mItem;
        // Listener != null
        boolean JavaLangObjectNullListener = false;
        // Listener
        MemberListActivity.ItemAdapterClickListener Listener = mListener;



        JavaLangObjectNullListener = (Listener) != (null);
        if (JavaLangObjectNullListener) {




            Listener.onItemClick(Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Object
        flag 2 (0x4L): Listener
        flag 3 (0x8L): null
        flag 4 (0x10L): Item.avatar == null ? Item.smallAvatar : Item.avatar.origin
        flag 5 (0x20L): Item.avatar == null ? Item.smallAvatar : Item.avatar.origin
        flag 6 (0x40L): TextUtils.isEmpty(Item.name) ? Item.fullName : Item.name
        flag 7 (0x80L): TextUtils.isEmpty(Item.name) ? Item.fullName : Item.name
        flag 8 (0x100L): TextUtils.isEmpty(Item.name) ? TextUtils.isEmpty(Item.fullName) : false
        flag 9 (0x200L): TextUtils.isEmpty(Item.name) ? TextUtils.isEmpty(Item.fullName) : false
        flag 10 (0x400L): displayNameEmpty ? View.GONE : View.VISIBLE
        flag 11 (0x800L): displayNameEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
