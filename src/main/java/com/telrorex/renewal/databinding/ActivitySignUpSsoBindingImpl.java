package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * SSO sign-up screen. The sign-up button calls viewModel.signUp(); the activity drives the other views.
 */
public class ActivitySignUpSsoBindingImpl extends ActivitySignUpSsoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.emailSSO, 2);
        sViewsWithIds.put(R.id.txtPrivacy, 3);
        sViewsWithIds.put(R.id.cardSignUp, 4);
        sViewsWithIds.put(R.id.btnSignUpSSO, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignUpSsoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpSsoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrorex.renewal.components.TextViewFont) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            );
        this.outerLayout.setTag(null);
        setRootTag(root);
        // android:onClick="@{() -> viewModel.signUp()}"
        this.btnSignUpSSO.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.signUp();
            }
        });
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
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.signupsso.SignUpSSOViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.signupsso.SignUpSSOViewModel ViewModel) {
        // Read by the button's click only.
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
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
