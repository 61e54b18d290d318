/*
 * Binds a list dialog rooted in a CardView holding a title, an options container with a
 * RecyclerView, and cancel and OK text buttons, with no data variables. Because the card is both
 * the root and a superclass field, the constructor clears its tag through cardView rather than a
 * private field. mapBindings fills six slots and the superclass stores them. invalidateAll then
 * sets one dirty bit and requests a rebind, and executeBindings resets that bit.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * List dialog in a card: title, the option list, and cancel / OK. No variables.
 */
public class DialogItemBindingLandImpl extends DialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rlListOptions, 2);
        sViewsWithIds.put(R.id.rwListProject, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        // Title, options container, list, cancel and OK take slots 1 through 5 in that order.
        sViewsWithIds.put(R.id.tvOK, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = one root slot + five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the title in slot 1 comes last, after OK in
        // slot 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[4]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[5]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[1]
            );
        this.cardView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        variableSet = false;
            // Any id gives false; the binding holds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
