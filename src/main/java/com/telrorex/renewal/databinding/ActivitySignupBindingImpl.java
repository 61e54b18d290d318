/*
 * Concrete binding for activity_signup that locates its views, clears the root's tag and tracks
 * dirty state, but writes no data into the views. The static id table tells mapBindings which
 * array slot each view with an id lands in, and the private constructor hands those slots to
 * ActivitySignupBinding in its parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this, and executeBindings only clears it.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the four-slot array is the root; for example, titleSignUp is put at slot 1 and
        // passed on as bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleSignUp, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root layout's tag is cleared after mapBindings has used it, and setRootTag then
        // records this binding on the root view.
        this.outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is raised; setViewModel never raises the viewModel flag 0x1,
                // so a rebind has nothing view-specific to do.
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
        // Id 73 is the only id accepted; any other id returns false, which tells the caller the
        // variable was not taken.
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.signup.SignUpViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind, and
        // executeBindings does not read it either.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
