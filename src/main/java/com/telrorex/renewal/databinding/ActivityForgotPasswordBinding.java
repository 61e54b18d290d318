/*
 * Declares typed handles for the views of the forgot-password layout and a bindable slot for a
 * ForgotPasswordViewModel. It also offers factory methods that inflate or bind
 * R.layout.activity_forgot_password, falling back to DataBindingUtil's default component when no
 * component is given. A subclass supplies setViewModel, which decides whether changing the model
 * refreshes the views.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.ButtonFont;
import com.telrorex.renewal.viewmodel.forgotpassword.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    /**
     * Each view handle is set once in the constructor and is final, so it stays tied to the same
     * view for the binding's whole life.
     */
    @NonNull
    public final ButtonFont btnResetPassword;

    @NonNull
    public final ScrollView layout;

    @NonNull
    public final TextView textLoginSSO;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextInputEditText username;

    @NonNull
    public final TextInputLayout usernameWrapper;

    /**
     * getViewModel reads this field; only a subclass's setViewModel writes it.
     */
    @Bindable
    protected ForgotPasswordViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments must follow this
     * parameter order.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ButtonFont btnResetPassword, ScrollView layout, TextView textLoginSSO,
        Toolbar toolbar, TextInputEditText username, TextInputLayout usernameWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetPassword = btnResetPassword;
        this.layout = layout;
        this.textLoginSSO = textLoginSSO;
        this.toolbar = toolbar;
        this.username = username;
        this.usernameWrapper = usernameWrapper;
    }

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // layout parameters.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching it to one.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }

    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view and casts the result to this type, which fails if the
        // view belongs to another binding class.
        return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
    }
}
