/*
 * Connects the login layout to a LoginViewModel and a LoginActivity. The two edit texts show the
 * model's username and password, and text watchers write user edits back into the model. Five
 * click listeners share one dispatcher that calls the model or the activity. Setters and the
 * included toolbar's change callback set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and redoes only the work the bits select. The
 * toolbar is a nested binding, so invalidation, pending checks, lifecycle owner and execution are
 * all passed on to it.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 slots mapBindings fills; the root at slot 0 includes
        // widget_white_toolbar into slot 8, which the constructor casts to
        // WidgetWhiteToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"widget_white_toolbar"},
            new int[] {8},
            new int[] {com.telrorex.renewal.R.layout.widget_white_toolbar});
        // Views that have ids but no expressions get slots 9 to 14, and the constructor casts them
        // by these indices, e.g. slot 11 is tilUsername and slot 12 is tilPassword.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrorex.renewal.R.id.rootLayout, 9);
        sViewsWithIds.put(com.telrorex.renewal.R.id.logo, 10);
        sViewsWithIds.put(com.telrorex.renewal.R.id.tilUsername, 11);
        sViewsWithIds.put(com.telrorex.renewal.R.id.tilPassword, 12);
        sViewsWithIds.put(com.telrorex.renewal.R.id.txtLogin, 13);
        sViewsWithIds.put(com.telrorex.renewal.R.id.txtLoginGoogle, 14);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback118;
    @NonNull
    private final View.OnClickListener mCallback116;
    @NonNull
    private final View.OnClickListener mCallback120;
    @NonNull
    private final View.OnClickListener mCallback117;
    @NonNull
    private final View.OnClickListener mCallback119;
    /**
     * Bit meanings, as set below: 0x1 toolbar changed, 0x2 model set, 0x4 activity set, 0x8 full
     * rebind; the all-ones start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed by slot, which
        // the private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the toolbar binding, which
        // reaches onFieldChange as local field id 0.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telrorex.renewal.components.TextViewFont) bindings[6]
            , (com.telrorex.renewal.components.TextViewFont) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.telrorex.renewal.components.CompatEditTextPassword) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.telrorex.renewal.databinding.WidgetWhiteToolbarBinding) bindings[8]
            , (com.telrorex.renewal.components.TextViewFont) bindings[13]
            , (com.telrorex.renewal.components.TextViewFont) bindings[14]
            );
        // The views that mapBindings found by index have their tags cleared after they are
        // resolved.
        this.btnForgotPassword.setTag(null);
        this.btnLogin.setTag(null);
        this.btnLoginGoogle.setTag(null);
        this.btnSSOLogin.setTag(null);
        this.btnSignup.setTag(null);
        this.outerLayoutForEdgeToEdge.setTag(null);
        this.tiEdtEmail.setTag(null);
        this.tiPassword.setTag(null);
        // Registers the included toolbar binding as a child of this one, so the calls forwarded to
        // it below reach the nested binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback118 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        // Together with mCallback118 above, each listener carries the source id that
        // _internalCallbackOnClick switches on: 1 login, 2 forgot password, 3 Google, 4 SSO, 5
        // sign up (see the setOnClickListener calls in executeBindings).
        mCallback116 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 5);
        mCallback117 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 4);
        // Schedules the first full binding, which attaches the listeners and fills the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x8 alone still passes both the
                // 0x8 check and the 0xa check in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit in this binding, or pending work in the toolbar, counts as unbound
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 43 selects the model and id 2 selects the activity; the casts throw
        // ClassCastException on a wrong type, and any other id returns false so the caller can
        // tell the variable is not used here.
        if (43 == variableId) {
            setModel((com.telrorex.renewal.viewmodel.login.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((com.telrorex.renewal.ui.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrorex.renewal.viewmodel.login.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 43 changed before the rebind is queued.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * The 0x4 bit set here is not tested in executeBindings; the activity is read only when a
     * click arrives.
     */
    @Override
    public void setActivity(@Nullable com.telrorex.renewal.ui.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telrorex.renewal.databinding.WidgetWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telrorex.renewal.databinding.WidgetWhiteToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar marks 0x1; returning true tells the caller that a
        // rebind is needed.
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
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter that runs during
        // execution leaves its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUsername = null;
        java.lang.String modelPassword = null;
        com.telrorex.renewal.viewmodel.login.LoginViewModel model = mModel;
        com.telrorex.renewal.ui.login.LoginActivity activity = mActivity;

        // 0xa is 0x2 (model) or 0x8 (full rebind). Example: after setModel alone dirtyFlags is
        // 0x2, 0x2 & 0xa is nonzero, so both strings are read, and the 0x8 block is skipped. A
        // null model leaves both strings null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.password
                    modelPassword = model.getPassword();
                }
        }
        // Listeners and watchers do not depend on any variable, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnForgotPassword.setOnClickListener(mCallback117);
            this.btnLogin.setOnClickListener(mCallback116);
            this.btnLoginGoogle.setOnClickListener(mCallback118);
            this.btnSSOLogin.setOnClickListener(mCallback119);
            this.btnSignup.setOnClickListener(mCallback120);
            // The last argument is the inverse listener, so each edit in the email field is pushed
            // into model.setUsername.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiEdtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiEdtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiPasswordandroidTextAttrChanged);
        }
        // Uses the same mask as the read above, so the views get the values just read, or null
        // when the model is null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiEdtEmail, modelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiPassword, modelPassword);
        }
        // The nested toolbar runs its own pending bindings after this layout's views are updated.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an id with no
        // matching case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telrorex.renewal.viewmodel.login.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Login goes to the view model, not the activity; with no model set the click
                    // has no effect.
                    model.login();
                }
                break;
            }
            // Source 3 is btnLoginGoogle, handled by the activity.
            case 3: {
                // localize variables for thread safety
                // activity
                com.telrorex.renewal.ui.login.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.loginWithGoogle();
                }
                break;
            }
            // Source 2 is btnForgotPassword.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.telrorex.renewal.ui.login.LoginActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.forgotPassword();
                }
                break;
            }
            // Source 4 is btnSSOLogin.
            case 4: {
                // localize variables for thread safety
                // activity
                com.telrorex.renewal.ui.login.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.loginSSO();
                }
                break;
            }
            // Source 5 is btnSignup.
            case 5: {
                // localize variables for thread safety
                // activity
                com.telrorex.renewal.ui.login.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoSignup();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tiEdtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and stores it through model.setUsername;
            // if no model is set, the edit stays only in the view.
            java.lang.String tiEdtEmailandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiEdtEmail);
            // model
            com.telrorex.renewal.viewmodel.login.LoginViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setUsername(((java.lang.String) (tiEdtEmailandroidTextAttrChanged)));
            }
        }
    };
    /**
     * Field initializers run right after the super constructor returns, so both inverse listeners
     * exist before the constructor body calls invalidateAll and before executeBindings attaches
     * them.
     */
    private androidx.databinding.InverseBindingListener tiPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the password field's current text and stores it through model.setPassword; it
            // is dropped when no model is set.
            java.lang.String tiPasswordandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiPassword);
            // model
            com.telrorex.renewal.viewmodel.login.LoginViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setPassword(((java.lang.String) (tiPasswordandroidTextAttrChanged)));
            }
        }
    };
}
