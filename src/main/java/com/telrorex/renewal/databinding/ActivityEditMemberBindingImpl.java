/*
 * Binds a member-edit screen to a Member, a User, three Boolean permission flags and a
 * MemberEditListener. Each setter stores its value, sets that input's bit in mDirtyFlags and asks
 * for a rebind. Member and User are also registered as observed fields, so their change
 * notifications set the same bits through onFieldChange. executeBindings takes and clears the
 * flags under the lock, recomputes only the values whose inputs are dirty, pushes them to the
 * views, and then flushes the included item_member binding. Four click ids are routed through
 * _internalCallbackOnClick to whichever listener is set when the click happens.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.ui.BindingAdapters;

public class ActivityEditMemberBindingImpl extends ActivityEditMemberBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout so mapBindings can create its child binding instead of
     * treating it as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of binding slots, and it must equal the array size passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 3 contains an item_member include, and its binding is stored in slot 15
        // (later memberUnconfirmedInfo).
        sIncludes.setIncludes(3, 
            new String[] {"item_member"},
            new int[] {15},
            new int[] {com.telrorex.renewal.R.layout.item_member});
        sViewsWithIds = new android.util.SparseIntArray();
        // im_avatar has no binding expression, so it is located by id and placed in slot 16 rather
        // than by tag.
        sViewsWithIds.put(R.id.im_avatar, 16);
    }
    // bits 0-6: item, memberUnconfirmedInfo, userInfo, canDelete, listener, canEdit, canLeave; bit 7: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView11;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView13;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView14;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * One click listener per clickable view, created once in the constructor; the int passed to
     * each becomes the sourceId switched on in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback105;

    /**
     * mapBindings walks the inflated tree and fills a 17-slot array, indexed as laid out in the
     * static block.
     */
    public ActivityEditMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 is item, 1 is memberUnconfirmedInfo and 2 is
        // userInfo, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.telrorex.renewal.databinding.ItemMemberBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telrorex.renewal.components.RoleView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.telrorex.renewal.components.TextViewFont) bindings[10]
            );
        // Each mapped view has its tag cleared right after it is stored, so the marker used to
        // find it during mapping is not left on the view.
        this.imgProfile.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.telrorex.renewal.components.TextViewFont) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.telrorex.renewal.components.TextViewFont) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.telrorex.renewal.components.TextViewFont) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.telrorex.renewal.components.TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.memberUnconfirmedInfo);
        this.outerLayout.setTag(null);
        this.roleView.setTag(null);
        this.tvDisplayname.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        mCallback108 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 4);
        mCallback107 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies all values and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with the rebind-everything bit, which every
                // mask tested in executeBindings includes.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        memberUnconfirmedInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is either this binding's own dirty bits or any unexecuted bindings in the
     * included item_member binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberUnconfirmedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for any other id; a value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Member) variable);
        }
        else if (70 == variableId) {
            setUserInfo((com.telrorex.renewal.data.entity.User) variable);
        }
        else if (11 == variableId) {
            setCanDelete((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.members.edit.MemberEditListener) variable);
        }
        else if (12 == variableId) {
            setCanEdit((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setCanLeave((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.Member Item) {
        // Observing the Member in slot 0 lets later property changes on it mark bit 0 without
        // calling this setter again.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that the item variable changed, and then
        // schedules executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.telrorex.renewal.data.entity.User UserInfo) {
        // Uses observed slot 2, so changes reported by the User set bit 2 through
        // onChangeUserInfo.
        updateRegistration(2, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setCanDelete(@Nullable java.lang.Boolean CanDelete) {
        // Booleans and the listener are not observed, so a new value only takes effect through its
        // setter.
        this.mCanDelete = CanDelete;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.members.edit.MemberEditListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCanEdit(@Nullable java.lang.Boolean CanEdit) {
        this.mCanEdit = CanEdit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCanLeave(@Nullable java.lang.Boolean CanLeave) {
        this.mCanLeave = CanLeave;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding can observe lifecycle-aware data with the
        // same lifecycle.
        memberUnconfirmedInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot number is ignored and returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.entity.Member) object, fieldId);
            case 1 :
                return onChangeMemberUnconfirmedInfo((com.telrorex.renewal.databinding.ItemMemberBinding) object, fieldId);
            case 2 :
                return onChangeUserInfo((com.telrorex.renewal.data.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.entity.Member Item, int fieldId) {
        // Only field id 0 marks the item dirty; a change reported for any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberUnconfirmedInfo(com.telrorex.renewal.databinding.ItemMemberBinding MemberUnconfirmedInfo, int fieldId) {
        // Field id 0 sets bit 1, but no mask in executeBindings tests bit 1 alone; the child's own
        // work is run by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(com.telrorex.renewal.data.entity.User UserInfo, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        com.telrorex.renewal.data.entity.Member item = mItem;
        com.telrorex.renewal.data.entity.User userInfo = mUserInfo;
        java.lang.Boolean canDelete = mCanDelete;
        com.telrorex.renewal.data.entity.Avatar itemAvatar = null;
        java.lang.String itemName = null;
        java.lang.String itemAvatarOrigin = null;
        int ivButtonViewVisibleItemAccepted = 0;
        boolean isItemAccepted = false;
        int isItemAcceptedViewVisibleItemAcceptedEmptyVi = 0;
        int isItemAcceptedViewVisibleItemAcceptedEmptyVi2 = 0;
        boolean canDeleteSafeUnbox = false;
        java.lang.String itemEmail = null;
        int canDeleteViewVisibleCanDelete = 0;
        com.telrorex.renewal.ui.members.edit.MemberEditListener listener = mListener;
        java.lang.Boolean canEdit = mCanEdit;
        java.lang.Boolean canLeave = mCanLeave;
        int canLeaveViewVisibleCanLeave = 0;
        int canEditViewVisibleCanEdit = 0;
        boolean canEditSafeUnbox = false;
        boolean canEditItemAccepted = false;
        boolean canLeaveSafeUnbox = false;

        // 0x85 is item, userInfo or rebind-all; inside it, 0x81 limits the Member reads to cases
        // where item or everything is dirty.
        if ((dirtyFlags & 0x85L) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {

                // A null item leaves name, email and avatar null and accepted false, so the views
                // show the unaccepted layout with empty text.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.accepted
                    isItemAccepted = item.isAccepted();
                    // read item.name
                    itemName = item.getName();
                    // read item.email
                    itemEmail = item.getEmail();
                }
            // Sets bits above bit 7 to record which branch of item.accepted was taken; of these,
            // only 0x20000 is tested later.
            if((dirtyFlags & 0x81L) != 0) {
                if(isItemAccepted) {
                        dirtyFlags |= 0x282000L;
                }
                else {
                        dirtyFlags |= 0x141000L;
                }
            }


                // read item.avatar.origin
                itemAvatarOrigin = (itemAvatar != null) ? itemAvatar.getOrigin() : null;
                // read item.accepted ? 8 : 0
                ivButtonViewVisibleItemAccepted = (isItemAccepted) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read item.accepted ? 0 : 4
                isItemAcceptedViewVisibleItemAcceptedEmptyVi = (isItemAccepted) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read item.accepted ? 0 : 8
                isItemAcceptedViewVisibleItemAcceptedEmptyVi2 = (isItemAccepted) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Example: canDelete null unboxes to false, so mboundView13 becomes GONE; TRUE makes it
        // VISIBLE.
        if ((dirtyFlags & 0x88L) != 0) {


                // read safeUnbox(canDelete)
                canDeleteSafeUnbox = ViewDataBinding.safeUnbox(canDelete);
            if((dirtyFlags & 0x88L) != 0) {
                if(canDeleteSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(canDelete) ? 0 : 8
                canDeleteViewVisibleCanDelete = (canDeleteSafeUnbox) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xa1 is canEdit, item or rebind-all, because mboundView2's visibility depends on both
        // canEdit and item.accepted.
        if ((dirtyFlags & 0xa1L) != 0) {


                // read safeUnbox(canEdit)
                canEditSafeUnbox = ViewDataBinding.safeUnbox(canEdit);
            if((dirtyFlags & 0xa1L) != 0) {
                if(canEditSafeUnbox) {
                        // Bit 0x20000 means canEdit is true and triggers the re-read of
                        // item.accepted below.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0xc0 is canLeave or rebind-all; a null canLeave unboxes to false, which hides
        // mboundView14.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read safeUnbox(canLeave)
                canLeaveSafeUnbox = ViewDataBinding.safeUnbox(canLeave);
            if((dirtyFlags & 0xc0L) != 0) {
                if(canLeaveSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(canLeave) ? 0 : 8
                canLeaveViewVisibleCanLeave = (canLeaveSafeUnbox) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // If only canEdit changed, the item block above was skipped and isItemAccepted is still
        // false, so it is read again here. Example: flags 0x20 with canEdit TRUE set 0x20000, so
        // an accepted item gives mboundView2 VISIBLE instead of GONE.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (item != null) {
                    // read item.accepted
                    isItemAccepted = item.isAccepted();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(isItemAccepted) {
                        dirtyFlags |= 0x282000L;
                }
                else {
                        dirtyFlags |= 0x141000L;
                }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                // read safeUnbox(canEdit) ? item.accepted : false
                canEditItemAccepted = (canEditSafeUnbox) ? isItemAccepted : false;
                if((dirtyFlags & 0xa1L) != 0) {
                    if(canEditItemAccepted) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (safeUnbox(canEdit) ? item.accepted : false) ? 0 : 8
                canEditViewVisibleCanEdit = (canEditItemAccepted) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: an accepted item makes mboundView11, roleView and mboundView4 VISIBLE and the
        // included root GONE; an unaccepted one gives INVISIBLE, INVISIBLE, GONE and VISIBLE
        // respectively.
        if ((dirtyFlags & 0x81L) != 0) {

            BindingAdapters.loadCircleImage(this.imgProfile, itemAvatarOrigin);
            this.mboundView11.setVisibility(isItemAcceptedViewVisibleItemAcceptedEmptyVi);
            this.mboundView4.setVisibility(isItemAcceptedViewVisibleItemAcceptedEmptyVi2);
            this.memberUnconfirmedInfo.getRoot().setVisibility(ivButtonViewVisibleItemAccepted);
            this.roleView.setVisibility(isItemAcceptedViewVisibleItemAcceptedEmptyVi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayname, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, itemEmail);
        }
        // Click listeners are attached only on a full rebind, because the callback objects never
        // change; a new listener is picked up at click time instead.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback105);
            this.mboundView13.setOnClickListener(mCallback107);
            this.mboundView14.setOnClickListener(mCallback108);
            this.mboundView2.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView13.setVisibility(canDeleteViewVisibleCanDelete);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView14.setVisibility(canLeaveViewVisibleCanLeave);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setVisibility(canEditViewVisibleCanEdit);
        }
        // Runs when item, userInfo or everything is dirty, since the adapter receives both
        // objects.
        if ((dirtyFlags & 0x85L) != 0) {

            BindingAdapters.visibleEmailWithPermissionRole(this.mboundView8, userInfo, item);
        }
        // The included binding gets the User only when userInfo or everything is dirty; a null
        // User is passed on as null.
        if ((dirtyFlags & 0x84L) != 0) {
                this.memberUnconfirmedInfo.setObject(userInfo);
        }
        // Runs after the parent has set the child's variables, so the included layout reflects
        // this pass's values.
        executeBindingsOn(memberUnconfirmedInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.telrorex.renewal.ui.members.edit.MemberEditListener listener = mListener;
        // listener.onLeave()
        boolean listenerOnLeaveJavaLangObjectNull = false;
        // listener.onDelete()
        boolean listenerOnDeleteJavaLangObjectNull = false;
        // listener.onSave()
        boolean listenerOnSaveJavaLangObjectNull = false;
        // listener.onClose()
        boolean listenerOnCloseJavaLangObjectNull = false;



        // Each case reads the listener captured at the top of the method and does nothing when it
        // is null. 1 is mboundView1, 2 is mboundView2, 3 is mboundView13 and 4 is mboundView14,
        // matching the listeners attached in executeBindings.
        switch(sourceId) {
            case 1: {
                // listener.onClose()
                listenerOnCloseJavaLangObjectNull = (listener) != (null);
                if (listenerOnCloseJavaLangObjectNull) {

                    listener.onClose();
                }
                break;
            }
            case 2: {
                // listener.onSave()
                listenerOnSaveJavaLangObjectNull = (listener) != (null);
                if (listenerOnSaveJavaLangObjectNull) {

                    listener.onSave();
                }
                break;
            }
            case 3: {
                // listener.onDelete()
                listenerOnDeleteJavaLangObjectNull = (listener) != (null);
                if (listenerOnDeleteJavaLangObjectNull) {

                    listener.onDelete();
                }
                break;
            }
            case 4: {
                // listener.onLeave()
                listenerOnLeaveJavaLangObjectNull = (listener) != (null);
                if (listenerOnLeaveJavaLangObjectNull) {

                    listener.onLeave();
                }
                break;
            }
        }
    }
}
