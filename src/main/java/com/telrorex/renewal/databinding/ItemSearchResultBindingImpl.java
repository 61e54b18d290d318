/*
 * Connects the search result row layout to ItemSearchResultBinding by finding its sixteen named
 * views through an id-to-index table; the root FrameLayout sits at index 0. A Task can be passed
 * in through setTask or setVariable. However, setTask only stores it and executeBindings only
 * clears the dirty bits, so this class writes no view content from the task. Bit 0x1 stands for
 * task changes and 0x2 for a full refresh.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnItem1, 1);
        sViewsWithIds.put(R.id.tvNumberTask, 2);
        sViewsWithIds.put(R.id.tvTaskName, 3);
        sViewsWithIds.put(R.id.lnDescription, 4);
        sViewsWithIds.put(R.id.tvTaskDesc, 5);
        sViewsWithIds.put(R.id.lnComment, 6);
        sViewsWithIds.put(R.id.rvComment, 7);
        sViewsWithIds.put(R.id.lnAttachment, 8);
        sViewsWithIds.put(R.id.rvAttachment, 9);
        sViewsWithIds.put(R.id.lnChecklist, 10);
        sViewsWithIds.put(R.id.rvCheckList, 11);
        sViewsWithIds.put(R.id.lnListName, 12);
        sViewsWithIds.put(R.id.tvListName, 13);
        sViewsWithIds.put(R.id.imgAvatar, 14);
        sViewsWithIds.put(R.id.tvBoardTitle, 15);
        sViewsWithIds.put(R.id.lnClick, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the root FrameLayout at 0 and the sixteen id-mapped views at 1
        // through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slot numbers jump around.
        // For example, imgAvatar comes from slot 14 and lnAttachment from slot 8, matching the
        // table above.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.SquareImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[15]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[13]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[2]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[5]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root has its tag cleared; the sixteen other views are found through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This leaves only the full-refresh bit set, and executeBindings clears that bit
                // without touching any view.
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
        // Id 61 is the only variable accepted; any other id returns false.
        if (61 == variableId) {
            setTask((com.telrorex.renewal.data.entity.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.telrorex.renewal.data.entity.Task Task) {
        // The task is stored without registering an observer, setting a dirty bit or scheduling a
        // rebind, so setting a task changes no view.
        this.mTask = Task;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.telrorex.renewal.data.entity.Task) object, fieldId);
        }
        return false;
    }
    /**
     * This is reached only for observer slot 0. Field id 0 sets the task bit and returns true, and
     * any other id returns false.
     */
    private boolean onChangeTask(com.telrorex.renewal.data.entity.Task Task, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All pending bits are cleared, so hasPendingBindings reports false until the next
        // invalidateAll or onChangeTask sets a bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
