/*
 * Fills one member search row from a Member: its avatar origin goes to the circular image, its
 * name and email go to two text views, the email's visibility depends on both the User and the
 * Member, and a tap on the root layout passes the Member to the listener. Setters OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock and updates only the views whose inputs changed. Item and user are watched in observation
 * slots 0 and 1, so a whole-object change on either marks it dirty again without a new setter
 * call.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemMemberSearchBindingImpl extends ItemMemberSearchBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression go to slots 5 and 6 of the bindings
        // array, which the private constructor passes on as the line view and the add image.
        sViewsWithIds.put(R.id.lineLayout, 5);
        sViewsWithIds.put(R.id.image_add, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ItemMemberSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views. Slots 0–4 are the expression-bound views and
        // slots 5–6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMemberSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable objects this binding tracks, matching updateRegistration
        // slots 0 (item) and 1 (user).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            );
        this.imAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDisplayname.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Sets only 0x10. That bit lies inside every mask tested in executeBindings (0x11, 0x13
        // and 0x10), so the first pass refreshes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x10 already forces every
                // branch that the item and user bits would select.
                mDirtyFlags = 0x10L;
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
        // Ids 36, 69, 50 and 42 route to item, user, position and listener. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Member) variable);
        }
        else if (69 == variableId) {
            setUser((com.telrorex.renewal.data.entity.User) variable);
        }
        else if (50 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.members.add.MemberSearchInviteListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.Member Item) {
        // Moves observation slot 0 to the new Member, so its change notifications reach
        // onChangeItem; a null item leaves the slot unwatched.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.telrorex.renewal.data.entity.User User) {
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position sets no dirty bit and requests no rebind, so storing it changes no view.
        this.mPosition = Position;
    }
    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.members.add.MemberSearchInviteListener Listener) {
        // The click path reads mListener at tap time, so a new listener takes effect on the next
        // tap even before any rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.entity.Member) object, fieldId);
            case 1 :
                return onChangeUser((com.telrorex.renewal.data.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.entity.Member Item, int fieldId) {
        // Only fieldId 0 marks the item dirty. A notification for any other field returns false
        // and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.telrorex.renewal.data.entity.User User, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemNameIsEmptyVisibleGone = 0;
        com.telrorex.renewal.data.entity.Member item = mItem;
        com.telrorex.renewal.data.entity.Avatar itemAvatar = null;
        java.lang.String itemAvatarOrigin = null;
        com.telrorex.renewal.data.entity.User user = mUser;
        com.telrorex.renewal.ui.members.add.MemberSearchInviteListener listener = mListener;
        java.lang.String itemEmail = null;
        boolean itemNameIsEmpty = false;

        // 0x13 covers item, user and full refresh. The inner 0x11 test reads the Member only when
        // item or a full refresh is pending. For example, setUser alone gives 0x2: the Member
        // reads and item views are skipped, but the email visibility adapter still runs.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null item, name, email and avatar all stay null. The name then counts as
                // empty and the display name is hidden.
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


                // read TextUtils.isEmpty(item.name)
                itemNameIsEmpty = android.text.TextUtils.isEmpty(itemName);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemNameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE
                itemNameIsEmptyVisibleGone = ((itemNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            com.telrorex.renewal.ui.BindingAdapters.loadCircleImage(this.imAvatar, itemAvatarOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayname, itemName);
            // For example, a name of null or "" gives View.GONE, while "Ann" gives View.VISIBLE.
            this.tvDisplayname.setVisibility(itemNameIsEmptyVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, itemEmail);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh attaches the listener. invalidateAll from the constructor
            // provides that, so it is set on the first binding pass.
            this.mboundView0.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Runs after the email text is written whenever either the item or the user changed,
            // since the adapter receives both.
            com.telrorex.renewal.ui.BindingAdapters.visibleEmailWithPermissionRole(this.tvEmail, user, item);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.telrorex.renewal.data.entity.Member item = mItem;
        // listener
        com.telrorex.renewal.ui.members.add.MemberSearchInviteListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Listener and item were copied to locals, so a setter on another thread cannot swap them
        // between this check and the call. A null item is still passed to onItemClicked.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): user
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
