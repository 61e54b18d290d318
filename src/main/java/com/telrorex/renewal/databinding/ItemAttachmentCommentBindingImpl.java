/*
 * Binds a comment-attachment row. It loads a thumbnail from the item string and sends that same
 * string to the callback when the delete button is clicked. Setters set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then reloads the thumbnail only when the item or everything is
 * dirty, and attaches the delete click handler only on a full invalidate.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.generated.callback.OnClickListener;
import com.telrorex.renewal.ui.taskdetail.comments.AttachmentCommentAdapter;

public class ItemAttachmentCommentBindingImpl extends ItemAttachmentCommentBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback110;

    public ItemAttachmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 is the root RelativeLayout, slot 1 the thumbnail image, and slot 2 the
        // delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the item is a plain String, so only setItem causes the thumbnail to
        // reload.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags once mapBindings has located the views.
        this.btnDeleteAttachment.setTag(null);
        this.imgAttachment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new OnClickListener(this, 1);
        // Sets only 0x4, so the first pass attaches the delete listener and loads the thumbnail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies in both masks tested by executeBindings (0x4 and 0x5),
                // so everything is rebound.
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

    /**
     * Returns false for ids other than the item and listener ids.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setItem((String) variable);
        }
        else if (42 == variableId) {
            setListener((AttachmentCommentAdapter.CallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x5, so only the thumbnail is reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setListener(@Nullable AttachmentCommentAdapter.CallBack Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new callback updates no view; the click handler
            // reads it at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes during binding schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.telrorex.renewal.ui.taskdetail.comments.AttachmentCommentAdapter.CallBack listener = mListener;

        if ((dirtyFlags & 0x4L) != 0) {

            // The delete button gets the listener only once, since mCallback110 is final.
            this.btnDeleteAttachment.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on an item change or a full invalidate, and receives the string even if it is
            // null.
            com.telrorex.renewal.ui.BindingAdapters.setImageThumbnail(this.imgAttachment, item);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        java.lang.String item = mItem;
        // listener
        com.telrorex.renewal.ui.taskdetail.comments.AttachmentCommentAdapter.CallBack listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no callback set, the delete click is ignored. Otherwise the string current at click
        // time is passed back, possibly null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onRemoveAttachment(item);
        }
    }
}
