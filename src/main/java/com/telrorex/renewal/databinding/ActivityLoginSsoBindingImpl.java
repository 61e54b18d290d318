/*
 * Connects the SSO login layout to a LoginSSOViewModel and a LoginSSOActivity. The email field
 * shows the view model's email ObservableField and writes edits back into it. The username input
 * layout shows the errorMessage field as an error. Two click targets call checkLoginSSO on the
 * view model or loginWithoutSSO on the activity. Both fields are registered as observed local
 * fields (0 email, 1 errorMessage), so their changes come through onFieldChange as dirty bits
 * alongside the setters' bits. executeBindings consumes the bits under the lock and refreshes only
 * the affected views.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginSsoBindingImpl extends ActivityLoginSsoBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 hold views with ids but no expressions; slots 3 and 4 are the unnamed
        // views held privately as mboundView3 and mboundView4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrorex.renewal.R.id.toolbar, 5);
        sViewsWithIds.put(com.telrorex.renewal.R.id.icon_sso_login, 6);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback54;
    @NonNull
    private final View.OnClickListener mCallback55;
    /**
     * Bit meanings, as set below: 0x1 email field changed, 0x2 errorMessage changed, 0x4 activity
     * set, 0x8 view model set, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    @NonNull
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.email. A null view model or a null email field
            // drops the edit. Setting the field notifies its observers, which include this binding
            // through registration 0, so a rebind follows.
            java.lang.String edtEmailAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // viewModel
            com.telrorex.renewal.viewmodel.loginsso.LoginSSOViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (edtEmailAndroidTextAttrChanged)));
                }
            }
        }
    };

    public ActivityLoginSsoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the email and errorMessage ObservableFields, registered by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.edtEmail.setTag(null);
        this.layoutLoginSSO.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tilUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Together with mCallback54 above, these source ids map to the switch in
        // _internalCallbackOnClick: 1 is the button at slot 3, 2 is the text view at slot 4.
        mCallback55 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x1b, 0x19, 0x1a and 0x10 checks, so a full rebind reads
                // both fields and attaches all listeners.
                mDirtyFlags = 0x10L;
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
        // Variable id 2 selects the activity and 73 the view model; any other id returns false.
        if (2 == variableId) {
            setActivity((com.telrorex.renewal.ui.loginsso.LoginSSOActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.loginsso.LoginSSOViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telrorex.renewal.ui.loginsso.LoginSSOActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The 0x4 bit is in none of the masks in executeBindings; the activity is read only at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.loginsso.LoginSSOViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the email field and 1 is errorMessage, matching the updateRegistration
        // indices.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only field id 0 marks the email bit; other property ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Same rule as the email handler, but it sets 0x2 for the errorMessage field.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.loginsso.LoginSSOActivity activity = mActivity;
        java.lang.String viewModelEmailGet = null;
        com.telrorex.renewal.viewmodel.loginsso.LoginSSOViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;

        // 0x1b covers every bit except 0x4. Example: only errorMessage changed, so dirtyFlags is
        // 0x2; 0x1b passes, 0x19 fails and 0x1a passes, so only the error is re-read and only
        // tilUsername is updated.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Switches observation to the current email field, or to none when it is null,
                    // so changes from a field that was replaced no longer reach onFieldChange.
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateRegistration(1, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
        }
        // The email text is written only when the email field, the view model or everything
        // changed; a null field or view model writes null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelEmailGet);
        }
        // The click listeners and the text watcher depend on no variable, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback54);
            this.mboundView4.setOnClickListener(mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The error string, possibly null, is handed to BindingAdapters.setError for the
            // username input layout.
            com.telrorex.renewal.ui.BindingAdapters.setError(this.tilUsername, viewModelErrorMessageGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrorex.renewal.viewmodel.loginsso.LoginSSOViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 starts the SSO check on the view model; with no view model set the
                    // click does nothing.
                    viewModel.checkLoginSSO();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.telrorex.renewal.ui.loginsso.LoginSSOActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 2 leaves SSO through the activity; it is skipped when no activity is
                    // set.
                    activity.loginWithoutSSO();
                }
                break;
            }
        }
    }
}
