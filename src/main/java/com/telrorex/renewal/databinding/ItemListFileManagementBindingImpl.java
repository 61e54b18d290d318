/*
 * Shows one Attachment in item_list_file_management and routes clicks on it to a FileItemListener.
 * setListener, setData and invalidateAll set dirty bits 0x1, 0x2 and 0x4 and request a rebind.
 * executeBindings writes the file name, owner, "#number name" text and date whenever data or a
 * full rebind is pending. It attaches three click callbacks only on a full rebind. Each callback
 * carries a source id that _internalCallbackOnClick switches on, reading mData and mListener at
 * click time. As a result, the listener bit by itself never changes a view.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ItemListFileManagementBindingImpl extends ItemListFileManagementBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgItemOption has an id but no binding expression, so mapBindings finds it by id and
        // puts it at index 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgItemOption, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemListFileManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: index 0 is the root CardView, indices 1 to 6 are the bound views, and index 7
        // is the id-only imgItemOption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListFileManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: neither variable is observed for property changes, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.telrorex.renewal.components.CompatImageView) bindings[7]
            , (com.telrorex.renewal.components.CompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[6]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            , (com.telrorex.renewal.components.TextViewFont) bindings[5]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            );
        this.ivFile.setTag(null);
        this.linear.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateTimeUpFile.setTag(null);
        this.tvFileName.setTag(null);
        this.tvOwnerName.setTag(null);
        this.tvTaskNumeberOfFile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // The callbacks are created before invalidateAll, so the first pass, which carries bit
        // 0x4, has them ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 selects listener and 19 selects data. Any other id returns false.
        if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.filemanagement.FileItemListener) variable);
        }
        else if (19 == variableId) {
            setData((com.telrorex.renewal.data.entity.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.telrorex.renewal.ui.filemanagement.FileItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, so this rebind writes no views. The new listener
            // takes effect because the callbacks read mListener when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setData(@Nullable com.telrorex.renewal.data.entity.Attachment Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rewrites all four text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change notification can mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a setData made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.filemanagement.FileItemListener listener = mListener;
        java.lang.String dataGetTaskName = null;
        java.lang.String dataGetFileName = null;
        java.lang.String tvTaskNumeberOfFileJavaLangStringTemplateStringTemp = null;
        java.lang.String tvTaskNumeberOfFileJavaLangStringTemplateStringTempSpaceTemp1 = null;
        java.lang.String javaLangStringTemplateStringTemp = null;
        java.lang.String dataGetTaskNumber = null;
        java.lang.String tvOwnerNameJavaLangStringDataGetOwner = null;
        java.lang.String dataGetOwner = null;
        com.telrorex.renewal.data.entity.Attachment data = mData;

        // Example: taskNumber "12" and taskName "Report" give "#12", then "#12 ", then "#12
        // Report" through the three concatenation steps below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, all four strings stay null. Java concatenation then turns the
                // task text into "#null null", while the file name and owner views receive null.
                if (data != null) {
                    // read data.taskName
                    dataGetTaskName = data.getTaskName();
                    // read data.fileName
                    dataGetFileName = data.getFileName();
                    // read data.taskNumber
                    dataGetTaskNumber = data.getTaskNumber();
                    // read data.owner
                    dataGetOwner = data.getOwner();
                }


                // read "#" + (data.taskNumber)
                javaLangStringTemplateStringTemp = "#" + dataGetTaskNumber;

                // read ("#" + (data.taskNumber)) + (" ")
                tvTaskNumeberOfFileJavaLangStringTemplateStringTempSpaceTemp1 = javaLangStringTemplateStringTemp + " ";

                // read data.owner
                tvOwnerNameJavaLangStringDataGetOwner = dataGetOwner;

                // read (("#" + (data.taskNumber)) + (" ")) + (data.taskName)
                tvTaskNumeberOfFileJavaLangStringTemplateStringTemp = tvTaskNumeberOfFileJavaLangStringTemplateStringTempSpaceTemp1 + (dataGetTaskName);
        }
        // Listeners are attached only on a full rebind. They need no resetting afterwards because
        // the callback objects are final and look up the current listener and data on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivFile.setOnClickListener(mCallback22);
            this.linear.setOnClickListener(mCallback24);
            this.tvFileName.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // fomatDate is given the Attachment, possibly null, and sets the date text itself.
            com.telrorex.renewal.ui.BindingAdapters.fomatDate(this.tvDateTimeUpFile, data);
            // TextViewBindingAdapter.setText leaves a view untouched when its new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, dataGetFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, tvOwnerNameJavaLangStringDataGetOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNumeberOfFile, tvTaskNumeberOfFileJavaLangStringTemplateStringTemp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for ivFile, 2 for tvFileName,
        // 3 for linear.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.telrorex.renewal.data.entity.Attachment data = mData;
                // listener
                com.telrorex.renewal.ui.filemanagement.FileItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // mData and mListener were copied into locals first, so the null check and the
                // call use the same listener even if setListener runs between them.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // A click on the file icon asks for a preview. data may be null and is passed
                    // on unchanged.
                    listener.onPreviewAttachment(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.telrorex.renewal.data.entity.Attachment data = mData;
                // listener
                com.telrorex.renewal.ui.filemanagement.FileItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // A click on the file name does the same preview as the icon.
                    listener.onPreviewAttachment(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.telrorex.renewal.data.entity.Attachment data = mData;
                // listener
                com.telrorex.renewal.ui.filemanagement.FileItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // A click on the linear container opens the task detail instead of previewing
                    // the file.
                    listener.onOpenTaskDetail(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
