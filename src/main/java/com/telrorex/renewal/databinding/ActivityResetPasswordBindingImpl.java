/*
 * Concrete binding for activity_reset_password that places seven views in a bindings array, with
 * the included widget_white_toolbar bound as a nested binding in slot 4. Its dirty-flag word uses
 * 0x1 for the toolbar, 0x2 for the view model and 0x4 for a full rebind. Only a full rebind runs
 * the view work in executeBindings, attaching a text watcher to each password field and the click
 * listener to btnChange. Every pass then runs the toolbar's own bindings, and the listeners read
 * mViewModel at event time rather than at bind time.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * Reset-password form. Both fields write their text into the view model's LiveData, and the
 * button calls viewModel.changePassword().
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven matches the bindings array size; setIncludes(0, ...) declares that the root in
        // slot 0 holds one include of widget_white_toolbar whose binding goes in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_white_toolbar"},
            new int[] {4},
            new int[] {R.layout.widget_white_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the two TextInputLayouts are found by id; the fields and button in slots 1 to 3 are
        // located through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.layout_new_password, 5);
        sViewsWithIds.put(R.id.layout_confirm_new_password, 6);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback302;
    /**
     * Starts with every bit set so a pass is pending before invalidateAll narrows the word to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the toolbar binding local field 0, which onFieldChange
        // routes to onChangeToolbar.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.CompatEditTextPassword) bindings[2]
            , (com.telrorex.renewal.components.CompatEditTextPassword) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (WidgetWhiteToolbarBinding) bindings[4]
            );
        this.outerLayout.setTag(null);
        // Tags on the tagged views are cleared once mapBindings has used them to fill the array.
        this.edtNewPassword.setTag(null);
        this.edtConfirmPassword.setTag(null);
        this.btnChange.setTag(null);
        // Makes the toolbar binding a child of this one, so changes in it are reported here as
        // local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback302 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // mCallback302 must exist before the first pass, because that pass sets it on btnChange.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the toolbar is invalidated too so its views are
                // rebuilt in the same pass.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the view-model variable id, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.resetpassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, but executeBindings acts only on 0x4, so swapping view models after the
            // first pass updates no view; the next keystroke or click still reaches the new model
            // because the listeners read mViewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((WidgetWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(WidgetWhiteToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar flag; any other field id returns false and schedules no
        // rebind.
        if (fieldId == com.telrorex.renewal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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

        // Runs only on a full rebind, so each field gets its watcher once per invalidateAll; a
        // later pass flagged only 0x1 or 0x2 leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConfirmPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Routes clicks to _internalCallbackOnClick with source id 1.
            this.btnChange.setOnClickListener(mCallback302);
        }
        // Runs the toolbar's pending bindings on every pass, whatever flags this binding had.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id mCallback302 was created with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telrorex.renewal.viewmodel.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
                // A click before setViewModel, or after it is set to null, does nothing.
                if ((viewModel) != (null)) {
                    viewModel.changePassword();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the watcher set in executeBindings after each edit of edtNewPassword.
        @Override
        public void onChange() {
            // Copies the typed text into viewModel.newPassword; dropped while no view model is set.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNewPassword);
            com.telrorex.renewal.viewmodel.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
            // The text is also dropped when the model's newPassword LiveData is null.
            if ((viewModel) != (null) && (viewModel.newPassword) != (null)) {
                viewModel.newPassword.setValue(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the watcher set in executeBindings after each edit of edtConfirmPassword.
        @Override
        public void onChange() {
            // Copies the typed text into viewModel.confirmPassword; dropped while no view model is set.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtConfirmPassword);
            com.telrorex.renewal.viewmodel.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
            // The text is also dropped when the model's confirmPassword LiveData is null.
            if ((viewModel) != (null) && (viewModel.confirmPassword) != (null)) {
                viewModel.confirmPassword.setValue(text);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
