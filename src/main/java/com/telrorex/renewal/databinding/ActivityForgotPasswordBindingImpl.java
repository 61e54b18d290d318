/*
 * Binds the forgot-password screen to a ForgotPasswordViewModel. The view model's email field is
 * shown in the username input and written back from it, its error message is pushed onto the input
 * wrapper, and clicks on the reset button call forgotPassword(). Changes are recorded as bits in
 * mDirtyFlags under the binding's own lock. executeBindings then takes a snapshot of those bits,
 * clears them and updates only the views whose bits were set. The two observable fields sit in
 * local slots 0 and 1, and their change callbacks arrive in onFieldChange, which sets the matching
 * bit.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

/**
 * Implements the callback Listener so that mCallback92, built with this object, can call back into
 * _internalCallbackOnClick.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the toolbar takes slot 4 and the SSO text slot 5, which is why the constructor casts
        // bindings[4] and bindings[5] to those types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textLoginSSO, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback92;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array, slots 0 to 5, one per view that the private
        // constructor picks out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field slots, matching the two observable fields registered
        // in executeBindings (slot 0 for email, slot 1 for errorMessage).
        super(bindingComponent, root, 2
            , (com.telrorex.renewal.components.ButtonFont) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clearing the tags on the bound views removes the markers that mapBindings used to find
        // them.
        this.btnResetPassword.setTag(null);
        this.layout.setTag(null);
        this.username.setTag(null);
        this.usernameWrapper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Runs last so that the views, tags and click callback are all in place before the first
        // full rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits are dropped. 0x8 alone is enough
                // because every mask tested in executeBindings (0xd, 0xe, 0x8) includes it, so
                // every view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the only variable id this binding accepts, and it carries the view model.
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            // Unknown ids are reported with false rather than an exception, so callers can offer
            // variables this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both the 0xd and 0xe masks, so a new view model re-reads both
            // email and errorMessage and moves both field registrations to the new instance's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its property 73 changed, then schedules the pass
        // that applies bit 0x4.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the email
        // field and 1 for the error message field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // ObservableField.set reports a change with field id 0, so only that case marks the email
        // bit 0x1. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Same rule for the error message, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that bits set by another thread while views
            // are being updated are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        com.telrorex.renewal.viewmodel.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;

        // 0xf covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is email (0x1), view model (0x4) and full invalidation (0x8). For example, if
            // only the error message changed, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so the email
            // is neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Registering slot 0 with the current field replaces whatever field was
                    // observed before, and passing null (no view model or no field) clears it.
                    // Either way, changes on an old view model's field stop reaching this binding.
                    updateRegistration(0, viewModelEmail);


                    // When the view model or its email field is null, the value stays null and the
                    // input is given null text.
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // 0xe is error message (0x2), view model (0x4) and full invalidation (0x8), so a pure
            // email change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // Slot 1 follows the same replace-or-clear rule as slot 0, here for the error
                    // message field.
                    updateRegistration(1, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
        }
        // The click listener and text watcher are attached only on a full invalidation because
        // neither depends on a variable; both read mViewModel when their event fires, so a later
        // view model is still used.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnResetPassword.setOnClickListener(mCallback92);
            // Only the after-change hook is supplied: the inverse listener that copies typed text
            // into viewModel.email. The field holding it is initialised before the constructor
            // body runs, so it is not null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the input alone when the text is unchanged.
            // This matters because the inverse listener sets email, which marks 0x1; without that
            // check, every keystroke would set the same text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null message is passed through when the view model or its field is null; how the
            // wrapper shows it is up to BindingAdapters.setError.
            com.telrorex.renewal.ui.BindingAdapters.setError(this.usernameWrapper, viewModelErrorMessageGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telrorex.renewal.viewmodel.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;



        // The view model is read once into a local, so it cannot become null between the check and
        // the call. With no view model the click is dropped, and sourceId is not checked because
        // this binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.forgotPassword();
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in the username input: it reads the text as a string and
        // stores it in viewModel.email, doing nothing when the view model or its email field is
        // null. The set reaches onChangeViewModelEmail and so schedules a rebind that writes the
        // same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrorex.renewal.viewmodel.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
