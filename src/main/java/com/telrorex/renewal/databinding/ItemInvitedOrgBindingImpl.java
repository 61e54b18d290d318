/*
 * Concrete binding for an invited-organization row. setItem stores the item, marks bit 0x1 and
 * asks for a rebind; executeBindings then checks the box from isSelected and sets the name text
 * from getOrganizationName. The row does not observe the item, so a change to its selection or
 * name shows only after setItem is called again or all bindings are invalidated. The divider line
 * is located by id and is never bound.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemInvitedOrgBindingImpl extends ItemInvitedOrgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // line has no binding expression, so it is found by its R.id and placed in slot 3; the
        // other views are found by the binding tags on their layout elements.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemInvitedOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the name text, 2 the check box and 3 the divider line,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInvitedOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            );
        // Clears the scan tag on each tagged view; line was matched by id and is left alone.
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the item bit 0x1 it forms the 0x3 mask
                // that executeBindings tests.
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
        // Any other variable id returns false and nothing is stored.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.ui.signup.invited.OrganizationInvied) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.ui.signup.invited.OrganizationInvied Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: the flags go from 0 to 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and no field change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so an update arriving mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.signup.invited.OrganizationInvied item = mItem;
        boolean itemSelected = false;
        java.lang.String itemOrganizationName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item keeps the defaults: the box is set unchecked and the name text is
                // set to null.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.organizationName
                    itemOrganizationName = item.getOrganizationName();
                }
        }
        // Both views are rewritten together whenever either bit is set, even if the same item was
        // set again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivCheck, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemOrganizationName);
        }
    }

    /**
     * All bits are set at start; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
