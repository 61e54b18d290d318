/*
 * Binds one SearchObject to the recent search row, writing its keyword and the second value of its
 * board into two text views. setItem stores the object, sets dirty flag 0x1 and asks for a rebind,
 * while invalidateAll sets flag 0x2. executeBindings later takes the flags under the lock and
 * updates both views when either bit is set. setVariable routes variable id 36 to setItem, the
 * same id setItem announces through notifyPropertyChanged.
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
 * Recent search row: the keyword and the project name of the stored search.
 */
public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed: mapBindings finds the two text views through the binding tags the
        // layout gives them and places them in slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags once the mapping is done, as with the root.
        this.txtKeyword.setTag(null);
        this.txtProjectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), a refresh without a new item; the 0x3 mask in
                // executeBindings still matches it.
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
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.SearchObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.SearchObject Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2, so one pass serves both a refresh and a new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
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
        com.telrorex.renewal.data.entity.SearchObject item = mItem;

        // 0x3 covers both flags. After setItem, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero; after
        // invalidateAll it is 0x2, also nonzero. Only 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemKeyword = null;
            java.lang.String itemProjectName = null;
            // A null item or a null board leaves the matching text null; the views are still
            // written, so they do not keep an older row's text.
            if (item != null) {
                itemKeyword = item.getKeyword();
                if (item.getBoard() != null) {
                    itemProjectName = item.getBoard().second;
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKeyword, itemKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, itemProjectName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
