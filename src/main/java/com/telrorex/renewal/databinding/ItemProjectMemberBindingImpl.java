/*
 * Binds a Member to a row made of a LinearLayout root and an avatar ImageView, and loads the
 * member's avatar into a circular image. A setter call or an observed change of the member ORs a
 * bit into mDirtyFlags and schedules a rebind. executeBindings later takes those bits and clears
 * them under the object lock, then passes the avatar string to BindingAdapters.loadCircleImage.
 * Bit 0x1 marks the user and bit 0x2 marks a full refresh; the constructor sets 0x2, so the first
 * pass always runs.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProjectMemberBindingImpl extends ItemProjectMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProjectMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers index 0, the root layout, and index 1, the avatar; both are
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProjectMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which is the slot setUser passes to
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must run after the views are assigned, because it schedules executeBindings, and
        // that method touches imgAvatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so any earlier bits collapse to the
                // single full-refresh bit; this includes the all-ones initial value.
                mDirtyFlags = 0x2L;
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
        // Only id 69 is accepted; any other id leaves the binding unchanged and returns false.
        if (69 == variableId) {
            setUser((com.telrorex.renewal.data.entity.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.telrorex.renewal.data.entity.Member User) {
        // The member is registered in observer slot 0 before it is stored, so its later property
        // changes reach onFieldChange; any member watched earlier in that slot is replaced.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.telrorex.renewal.data.entity.Member) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.telrorex.renewal.data.entity.Member User, int fieldId) {
        // Only field id 0 dirties the user; a change reported with any other id returns false and
        // schedules nothing.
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
            // The flags are read and cleared under the lock, so a setter called while binding runs
            // sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatarDisplayJavaLangStringNull = null;
        com.telrorex.renewal.data.entity.Member user = mUser;

        // The mask 0x3 matches either the user bit or the full-refresh bit. For example, right
        // after construction the flags are 0x2, so with no user set the adapter receives a null
        // string.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.avatarDisplay
                    userAvatarDisplayJavaLangStringNull = user.getAvatarDisplay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrorex.renewal.ui.BindingAdapters.loadCircleImage(this.imgAvatar, userAvatarDisplayJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
