/*
 * Concrete binding for a notification row. setItem stores the SystemNotification, marks bit 0x1
 * and requests a rebind. executeBindings then reads the avatar URL and content, loads the avatar
 * through BindingAdapters.loadAvatarNews, sets the trimmed content text, and hides the content
 * view when the untrimmed content is empty. The date view is only located by id. The item is not
 * observed, so later changes inside it show only after setItem or invalidateAll.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemTelrorexNewsBindingImpl extends ItemTelrorexNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The date view has no binding expression, so it is mapped by R.id to slot 3; the avatar,
        // content and root are found by their scan tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTelrorexNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the avatar, 2 the content and 3 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTelrorexNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            );
        this.imAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; together with the item bit 0x1 it makes up the 0x3 mask.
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
        // Other ids return false without touching the item.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.SystemNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.SystemNotification Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after setItem the flags hold 0x1, so 0x1 & 0x3 is nonzero and the next pass
            // rewrites the avatar, the text and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a concurrent setItem from being erased by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatarUrl = null;
        com.telrorex.renewal.data.entity.SystemNotification item = mItem;
        java.lang.String itemContentTrim = null;
        java.lang.String itemContent = null;
        boolean itemContentEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the URL and content null, so the avatar loader gets null, the
                // text is set to null and the content view is hidden.
                if (item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.content
                    itemContent = item.getContent();
                }

                // read TextUtils.isEmpty(item.content)
                itemContentEmpty = android.text.TextUtils.isEmpty(itemContent);
            // Bits 0x8 and 0x4 go only into the local copy to record whether the content was
            // empty; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Trimming happens after the emptiness test, so whitespace-only content counts as
                // non-empty: "   " keeps the view visible with empty text, null or "" hides it,
                // and "  Hi " shows "Hi".
                if (itemContent != null) {
                    // read item.content.trim()
                    itemContentTrim = itemContent.trim();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telrorex.renewal.ui.BindingAdapters.loadAvatarNews(this.imAvatar, itemAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContentTrim);
            // Visibility follows the untrimmed test, and GONE also removes the space the text
            // would take in the layout.
            this.tvContent.setVisibility(((itemContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }

    /**
     * All bits are set at start; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
