/*
 * Binds one attachment row. It shows the attachment's name, and falls back to its data file name
 * when the file name is empty. The date-time and size text comes from a shared adapter, and a
 * click on the row is passed to a navigation listener together with the attachment. Setters mark
 * bits in mDirtyFlags and ask for a rebind, and executeBindings applies only the parts those bits
 * select. Neither variable is observed, so the row changes only when a setter is called again.
 */
package com.telrorex.renewal.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.generated.callback.OnClickListener;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding: the avatar, total size, download and delete
        // views take slots 3 to 6. They are handed to the base class but never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.totalSize, 4);
        sViewsWithIds.put(R.id.downloadFile, 5);
        sViewsWithIds.put(R.id.menuDelete, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback49;

    public ItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 and 2 are the bound text views, and 3 to 6 are the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so changes inside an Attachment do not trigger a rebind, and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.telrorex.renewal.components.SquareImageView) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            );
        // Clears the tags once mapBindings has located the views.
        this.createAt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameAttachment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // Starts with only 0x4 set, so the first pass binds the name, the date and size, and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x6 and 0x4, covering every view update.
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
     * Returns false for ids other than the navigation and attachment ids.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setNavigation((com.telrorex.renewal.ui.taskdetail.attachmentlist.NavigationListenAttachment) variable);
        }
        else if (5 == variableId) {
            setAttachment((Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigation(@Nullable com.telrorex.renewal.ui.taskdetail.attachmentlist.NavigationListenAttachment Navigation) {
        // Bit 0x1 is in no mask executeBindings tests, so a new navigation listener updates no
        // view; the click handler reads it at click time.
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setAttachment(@Nullable Attachment Attachment) {
        // Bit 0x2 lies in mask 0x6, which reruns the name and date/size bindings.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        // The flags are copied and cleared under the lock, so a change made while binding
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.taskdetail.attachmentlist.NavigationListenAttachment navigation = mNavigation;
        com.telrorex.renewal.data.entity.Attachment attachment = mAttachment;
        java.lang.String attachmentDataFileName = null;
        boolean attachmentFileNameEmpty = false;
        java.lang.String name = null;
        java.lang.String attachmentFileName = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null attachment leaves fileName null, which counts as empty below.
                if (attachment != null) {
                    // read attachment.fileName
                    attachmentFileName = attachment.getFileName();
                }


                // read attachment.fileName.empty
                attachmentFileNameEmpty = TextUtils.isEmpty(attachmentFileName);
            if((dirtyFlags & 0x6L) != 0) {
                if(attachmentFileNameEmpty) {
                        // 0x10 marks an empty file name and allows the data file name to be read;
                        // 0x8 marks a non-empty one.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (attachment != null) {
                    // read attachment.dataFileName
                    attachmentDataFileName = attachment.getDataFileName();
                }
        }

        // With fileName "" and dataFileName "a.pdf", the name shown is "a.pdf". With fileName
        // "b.doc", dataFileName is never read and "b.doc" is shown.
        if (((dirtyFlags & 0x6L) != 0)) {
                // read attachment.fileName.empty ? attachment.dataFileName : attachment.fileName
                name = ((attachmentFileNameEmpty) ? (attachmentDataFileName) : (attachmentFileName));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the whole attachment, possibly null, and fills the createAt text from it.
            com.telrorex.renewal.ui.BindingAdapters.dateTimeAndFileSize(this.createAt, attachment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAttachment, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when the full-invalidate bit is set, because mCallback49 never
            // changes.
            this.mboundView0.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navigation
        com.telrorex.renewal.ui.taskdetail.attachmentlist.NavigationListenAttachment navigation = mNavigation;
        // attachment
        com.telrorex.renewal.data.entity.Attachment attachment = mAttachment;
        // navigation != null
        boolean navigationJavaLangObjectNull = false;



        // A click with no navigation listener does nothing. Otherwise the listener gets the
        // attachment current at click time, possibly null.
        navigationJavaLangObjectNull = (navigation) != (null);
        if (navigationJavaLangObjectNull) {




            navigation.onItemCLick(attachment);
        }
    }
}
