/*
 * A second concrete binding for the category layout with the same behavior as
 * ActivityTaskdetailCategoryBindingImpl: the add row gets one click callback, which calls
 * addCategory on whatever handler mAction holds at click time. The constructor maps views into a
 * four-slot array, passes them to the base class, builds mCallback88 and calls invalidateAll, so
 * the first executeBindings attaches the listener. Bit 0x1 of mDirtyFlags marks a new action and
 * bit 0x2 the pending listener setup. All access to the flags synchronizes on this.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.generated.callback.OnClickListener;

public class ActivityTaskdetailCategoryBindingLandImpl extends ActivityTaskdetailCategoryBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rclCategory, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    private long mDirtyFlags = -1L;

    public ActivityTaskdetailCategoryBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root layout, 1 for the add row, 2 for the toolbar and 3 for
        // the category list, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTaskdetailCategoryBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.add.setTag(null);
        this.outerLayout.setTag(null);
        setRootTag(root);
        mCallback88 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 0x1 from setAction, even though executing
        // it changes no views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the same id that setAction reports through notifyPropertyChanged. Any other id
        // is refused with false and leaves state unchanged.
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
        // The next click uses the new handler at once. The dirty bit and rebind request follow,
        // though executeBindings acts only on bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.taskdetail.taskdetailcategory.ActionAddCategory action = mAction;
        // This holds only on a pass after invalidateAll. For example, flags 0x3 & 0x2 is nonzero,
        // but 0x1 alone gives 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.add.setOnClickListener(mCallback88);
        }
    }
    /**
     * Taking a local copy of mAction keeps the null check and the call on one handler. A click
     * with no handler set is ignored, and sourceId is not consulted.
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
