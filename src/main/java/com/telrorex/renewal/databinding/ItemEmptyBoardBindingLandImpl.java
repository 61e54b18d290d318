/*
 * Binds the item_empty_board variant whose eight child views have ids, so the base class receives
 * real view references instead of nulls. sViewsWithIds maps each view id to a slot in the array
 * that mapBindings fills. The private constructor then casts each slot to its field's type. Like
 * the other variant, it has no variables and no observed fields, and its single dirty bit only
 * marks a pending initial pass.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ItemEmptyBoardBindingLandImpl extends ItemEmptyBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 must match the indexes cast in the private constructor. Index 0 is kept for
        // the root, which is why mapBindings is asked for 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProjectFavourite, 1);
        sViewsWithIds.put(R.id.imgProjectOwner, 2);
        sViewsWithIds.put(R.id.imgTaskUpdated, 3);
        sViewsWithIds.put(R.id.imgProjectAvatar, 4);
        sViewsWithIds.put(R.id.txtProjectName, 5);
        sViewsWithIds.put(R.id.txtDueTasks, 6);
        sViewsWithIds.put(R.id.llDueTasks, 7);
        sViewsWithIds.put(R.id.txtNumberDueTasks, 8);
    }
    // views
    @NonNull
    private final com.telrorex.renewal.components.SquareRelativeLayout mboundView0;

    public ItemEmptyBoardBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root at index 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEmptyBoardBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order.
        // For example, slot 4 becomes imgProjectAvatar and slot 1 becomes imgProjectFavourite.
        // Changing an index either binds the wrong view or throws ClassCastException when the
        // types differ.
        super(bindingComponent, root, 0
            , (com.telrorex.renewal.components.SquareImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[6]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[8]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[5]
            );
        this.mboundView0 = (com.telrorex.renewal.components.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Accepts every id without storing anything, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the pending flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
