/*
 * A binding for the search result row that has no variables and no expressions. It locates the
 * root and eight id'd views through sViewsWithIds and hands them to the base constructor.
 * Dirty-flag bookkeeping exists, but executeBindings only clears the flag, so nothing is ever
 * written to the views.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemChecklistSearchResultBindingImpl extends ItemChecklistSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one index of the nine-slot bindings array. Index 0 is left for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.lnChecklist, 1);
        sViewsWithIds.put(R.id.tvItemChecklist, 2);
        sViewsWithIds.put(R.id.lnAttachment, 3);
        sViewsWithIds.put(R.id.imgAttachment, 4);
        sViewsWithIds.put(R.id.tvAttachment, 5);
        sViewsWithIds.put(R.id.lnComment, 6);
        sViewsWithIds.put(R.id.tvUserComment, 7);
        sViewsWithIds.put(R.id.tvComment, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChecklistSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChecklistSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[5]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[8]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[2]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-refresh bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, because no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flag; there are no view values to compute.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
