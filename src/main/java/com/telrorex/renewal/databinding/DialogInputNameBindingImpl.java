/*
 * Binds dialog_input_name and keeps the name field showing the current user's name. Two dirty bits
 * drive updates: 0x1 is set when a user is assigned or reports a whole-object change, and 0x2 is
 * set by invalidateAll. executeBindings takes and clears both bits under the lock, then rewrites
 * the edit field's text if either was set. The user is observed through local field slot 0, which
 * routes its change events into onFieldChange and onChangeUser.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class DialogInputNameBindingImpl extends DialogInputNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // edtDisplayName is absent from this map; mapBindings places it in slot 1 through its
        // binding tag, because it carries an expression.
        sViewsWithIds.put(R.id.layout_display_name, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvChange, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInputNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the edit field at 1, and the mapped ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInputNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the user.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.CompatEditTextFont) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            );
        // Clears the binding tag on the edit field once mapBindings has used it to locate the
        // view.
        this.edtDisplayName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which forces the next pass to rewrite every
                // expression.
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
        // 69 is the binding id of the "user" variable
        if (69 == variableId) {
            setUser((com.telrorex.renewal.data.entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.telrorex.renewal.data.entity.User User) {
        // Moves change tracking to the new user and drops any listener on the previous one; a null
        // user leaves slot 0 unobserved.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so a forced full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the user property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.telrorex.renewal.data.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.telrorex.renewal.data.entity.User User, int fieldId) {
        switch (fieldId) {
            // 0 means the whole object changed
            case 0: {
                synchronized(this) {
                        // Returning true after this tells the base class that a rebind is needed;
                        // field ids other than 0 return false and trigger nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.telrorex.renewal.data.entity.User user = mUser;

        // 0x3 covers both flags. Example: after setUser only, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // 1, so the name is read; after invalidateAll, 0x2 & 0x3 is 2, so it is read as well.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves userName null, so the edit field's text is set to empty rather
            // than left stale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDisplayName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
