/*
 * Concrete binding for the add-task footer that locates the card, row, icon and label and runs no
 * binding expressions. setViewModel only stores the view model, and executeBindings only clears
 * the dirty flags. As a result, hasPendingBindings turns false after the first pass, and the views
 * keep whatever the layout inflated.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemListBFooterBindingImpl extends ItemListBFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row, icon and label carry no binding expressions, so they are found by R.id into
        // slots 1, 2 and 3; slot 0 is the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewAddTask, 1);
        sViewsWithIds.put(R.id.img_add_task, 2);
        sViewsWithIds.put(R.id.tv_add_task, 3);
    }

    public ItemListBFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListBFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrorex.renewal.components.CompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Only the root card had a scan tag to clear; the other views were matched by id.
        this.layoutFooterListB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no bit, so setting 0x2 only makes hasPendingBindings true
                // until the next pass.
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
        // Other ids return false and leave the view model unchanged.
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.boarddetail.BoardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.boarddetail.BoardDetailViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind; nothing in executeBindings reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass consumes the flags and binds nothing; its only effect is to reset the pending
        // state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at start; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
