/*
 * Declares the SSO login screen binding. It holds final references to the views that the layout
 * exposes and the two bindable variables, an activity and a view model, and it leaves their
 * setters to a subclass. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login_sso; the overloads without
 * a component use DataBindingUtil's default component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.ui.loginsso.LoginSSOActivity;
import com.telrorex.renewal.viewmodel.loginsso.LoginSSOViewModel;

public abstract class ActivityLoginSsoBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText edtEmail;
    @NonNull
    public final ImageView iconSsoLogin;
    @NonNull
    public final LinearLayout layoutLoginSSO;
    @NonNull
    public final TextInputLayout tilUsername;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so the subclass setters can assign it; the getters return the last value set, or
     * null before any set.
     */
    @Bindable
    protected LoginSSOActivity mActivity;
    @Bindable
    protected LoginSSOViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will
     * register.
     */
    protected ActivityLoginSsoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText edtEmail, ImageView iconSsoLogin, LinearLayout layoutLoginSSO, TextInputLayout tilUsername, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtEmail = edtEmail;
        this.iconSsoLogin = iconSsoLogin;
        this.layoutLoginSSO = layoutLoginSSO;
        this.tilUsername = tilUsername;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the activity, marks a dirty bit and requests a rebind.
     */
    public abstract void setActivity(@Nullable LoginSSOActivity activity);

    @Nullable
    public LoginSSOActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable LoginSSOViewModel viewModel);

    @Nullable
    public LoginSSOViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout producing this binding type; a different binding would
        // throw ClassCastException.
        return (ActivityLoginSsoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_sso, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginSsoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // parameters.
        return (ActivityLoginSsoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_sso, null, false, component);
    }

    public static ActivityLoginSsoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginSsoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that has already been inflated from activity_login_sso rather than
        // inflating a new one.
        return (ActivityLoginSsoBinding)bind(component, view, R.layout.activity_login_sso);
    }
}
