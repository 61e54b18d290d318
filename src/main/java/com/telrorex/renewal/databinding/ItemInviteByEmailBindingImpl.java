/*
 * Concrete binding for the invite-by-email item that wires a click on the bottom panel to the
 * listener's onItemClicked. One OnClickListener object is created in the constructor and attached
 * on the pass that follows invalidateAll. The click handler reads mListener at click time, so a
 * later listener swap needs no new attach. mDirtyFlags, guarded by synchronized(this), records
 * what changed between requestRebind and executeBindings.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.members.add.MemberSearchInviteListener;

public class ItemInviteByEmailBindingImpl extends ItemInviteByEmailBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View.OnClickListener mCallback91;

    public ItemInviteByEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a one-slot array; with no includes and no id map, slot 0 is
        // the root LinearLayout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemInviteByEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that the scan read to locate this view.
        this.panelBottom.setTag(null);
        setRootTag(root);
        mCallback91 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 is the only bit executeBindings tests, so this
                // is what makes the next pass attach the click listener.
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
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (69 == variableId) {
            setUser((com.telrorex.renewal.data.entity.User) variable);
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
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }
    @Override
    public void setListener(@Nullable MemberSearchInviteListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed; executeBindings tests only 0x4, so this pass
            // re-attaches nothing, and the new listener still takes effect because the click
            // handler reads mListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.telrorex.renewal.data.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.telrorex.renewal.data.entity.User User, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids are ignored.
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and gets its own rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.members.add.MemberSearchInviteListener listener = mListener;

        // True only after invalidateAll. Example: setListener alone leaves the flags at 0x2, and
        // 0x2 & 0x4 is 0, so no reattach happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.panelBottom.setOnClickListener(mCallback91);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrorex.renewal.ui.members.add.MemberSearchInviteListener androidViewViewOnClickListenerListener = mListener;
        boolean listenerOnItemClickedAndroidViewViewJavaLangObjectNull = false;
        // When no listener has been set the click does nothing; otherwise onItemClicked is called
        // with null as its argument.
        listenerOnItemClickedAndroidViewViewJavaLangObjectNull = (androidViewViewOnClickListenerListener) != (null);
        if (listenerOnItemClickedAndroidViewViewJavaLangObjectNull) {
            androidViewViewOnClickListenerListener.onItemClicked(null);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
