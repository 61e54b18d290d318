/*
 * Concrete binding for the category layout that connects the add row to the current
 * ActionAddCategory handler. The constructor maps the view tree, hands the views to the base
 * class, creates one click callback and calls invalidateAll. executeBindings then attaches that
 * callback to the add row, and each click reads mAction afresh. mDirtyFlags is guarded by
 * synchronizing on this: bit 0x1 is set after a new action and bit 0x2 until the listener is first
 * installed.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.generated.callback.OnClickListener;

public class ActivityTaskdetailCategoryBindingImpl extends ActivityTaskdetailCategoryBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions are found by id into slots 2 and 3. Slots 0 and 1 hold
        // the tagged root layout and add row, which is why only those two have their tags cleared.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rclCategory, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    private long mDirtyFlags = -1L;

    public ActivityTaskdetailCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTaskdetailCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.add.setTag(null);
        this.outerLayout.setTag(null);
        setRootTag(root);
        mCallback87 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so after construction the flags are exactly 0x2
                // whatever they held before.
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
        if (1 == variableId) {
            setAction((com.telrorex.renewal.ui.taskdetail.taskdetailcategory.ActionAddCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.telrorex.renewal.ui.taskdetail.taskdetailcategory.ActionAddCategory Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means a setAction arriving mid-bind sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.taskdetail.taskdetailcategory.ActionAddCategory action = mAction;
        // A later setAction leaves only 0x1, and 0x1 & 0x2 is 0, so the listener is not
        // reattached. Clicks still reach the new handler because they read mAction live.
        if ((dirtyFlags & 0x2L) != 0) {

            this.add.setOnClickListener(mCallback87);
        }
    }
    /**
     * mAction is read once into a local so the null check and the addCategory call see the same
     * handler. With no handler set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // action
        com.telrorex.renewal.ui.taskdetail.taskdetailcategory.ActionAddCategory action = mAction;
        // action != null
        boolean actionJavaLangObjectNull = false;



        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {




            action.addCategory();
        }
    }
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
    flag mapping end*/
}
