/*
 * Wires the back and sort image views of the file-management screen to a FileManagementListener.
 * The constructor creates two click callbacks tagged 1 and 2. The first executeBindings after
 * invalidateAll attaches them to the views, and a click reaches _internalCallbackOnClick, which
 * reads the current listener at that moment. Because the listener is looked up on each click,
 * setListener needs no view refresh to take effect, and the view model is stored but never read
 * here.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ActivityFileManagementBindingImpl extends ActivityFileManagementBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 7. Slots 0 to 2 are the root and the two clickable images, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.rltToolbar, 3);
        sViewsWithIds.put(R.id.tvTitleFile, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.tvNoList, 6);
        sViewsWithIds.put(R.id.listFile, 7);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback98;
    /**
     * mCallback98 carries source id 1 and mCallback99 carries source id 2; these are the values
     * _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback99;

    public ActivityFileManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFileManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing in this layout is tracked for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.telrorex.renewal.components.CompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.telrorex.renewal.components.TelroRexSwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[6]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            );
        this.imgBackFile.setTag(null);
        this.imgOptionFile.setTag(null);
        this.outerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        mCallback99 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only a full refresh attaches the
                // click handlers.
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
        // 42 routes to setListener and 73 to setViewModel; any other id returns false.
        if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.filemanagement.FileManagementListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.filemanagement.FileManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.filemanagement.FileManagementListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The pass this schedules changes no views, because executeBindings acts on 0x4 alone.
            // New clicks already see the new listener through mListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.filemanagement.FileManagementViewModel ViewModel) {
        // Only stores the view model: no dirty bit, no property notice and no rebind are
        // triggered.
        this.mViewModel = ViewModel;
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
        com.telrorex.renewal.ui.filemanagement.FileManagementListener listener = mListener;

        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBackFile.setOnClickListener(mCallback98);
            this.imgOptionFile.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null listener makes the click do nothing. Source id 1 belongs to the back image and 2
        // to the option image; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telrorex.renewal.ui.filemanagement.FileManagementListener listener = mListener;
                if (listener != null) {
                    listener.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telrorex.renewal.ui.filemanagement.FileManagementListener listener = mListener;
                if (listener != null) {
                    listener.onClickSortFileMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
