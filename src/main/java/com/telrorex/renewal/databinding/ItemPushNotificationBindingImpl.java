/*
 * Fills a push notification row with a board name and forwards row clicks to a
 * ProjectClickListener. setItem ORs 0x1 into mDirtyFlags and setListener ORs 0x2, and each then
 * schedules a rebind. executeBindings consumes those bits and writes the board name to tvContent.
 * It attaches the click handler only on the full-refresh pass, marked by 0x4. The handler reads
 * mItem and mListener at click time, so later setter calls take effect without rebinding the
 * click.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPushNotificationBindingImpl extends ItemPushNotificationBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemPushNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root lnItem, 1 is an inner LinearLayout and 2 is the
        // content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPushNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is zero, so neither variable is registered for change
        // notifications and only the setters dirty this binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            );
        this.lnItem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 36 routes to setItem and id 42 to setListener; any other id returns false.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.BoardSettingResult) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.pushnotification.ProjectClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.BoardSettingResult Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.pushnotification.ProjectClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No binding step depends on this bit alone, because the click callback reads the
            // listener at click time; the rebind it schedules still clears the flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.entity.BoardSettingResult item = mItem;
        com.telrorex.renewal.ui.pushnotification.ProjectClickListener listener = mListener;
        java.lang.String itemBoardName = null;

        // The mask 0x5 means the item bit or the full-refresh bit. For example, flags of 0x2 after
        // only setListener skip the text update entirely.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.boardName
                    itemBoardName = item.getBoardName();
                }
        }
        // The click handler is attached only on a full refresh (0x4), which happens after
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lnItem.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBoardName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.telrorex.renewal.data.entity.BoardSettingResult item = mItem;
        // listener
        com.telrorex.renewal.ui.pushnotification.ProjectClickListener listener = mListener;
        // listener.onItemProjectClick(item)
        boolean listenerJavaLangObjectNull = false;

        // A null listener turns the click into a no-op; the item is passed on even when it is
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemProjectClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because no observable field is registered (the constructor
        // passes a count of 0).
        return false;
    }
}
