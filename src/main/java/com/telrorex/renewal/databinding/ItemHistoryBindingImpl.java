/*
 * Loads the avatar string into the history row's avatar image through
 * BindingAdapters.loadCircleImage. setAvatar sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings clears both bits under the lock and reloads the image when either
 * one was set. The three text views are only located, never bound here, so callers fill them
 * through the public fields.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * txtContent, txtComment and historyTime are found by their ids into slots 2, 3 and 4; only
     * the root (slot 0) and the avatar (slot 1) are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtContent, 2);
        sViewsWithIds.put(R.id.txtComment, 3);
        sViewsWithIds.put(R.id.historyTime, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the RelativeLayout root at 0, avatar at 1, txtContent at 2,
        // txtComment at 3 and historyTime at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; only setAvatar and invalidateAll
        // cause a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            );
        this.avatar.setTag(null);
        // The root has no public field, so it is kept here so its lookup tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass calls loadCircleImage even if
                // setAvatar was never called, passing null.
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
        // Only id 7 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 7: avatar
        if (7 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer is registered, so no field change can ever ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatar = mAvatar;

        // 0x3 covers an avatar change or a full pass; the string reaches loadCircleImage as is,
        // null included.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrorex.renewal.ui.BindingAdapters.loadCircleImage(this.avatar, avatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
