/*
 * Declares the binding type for the sign-up info form. It has final fields for the next button,
 * three TelrorexInputLayout inputs and the root LinearLayout, plus a bindable SignUpViewModel. The
 * static inflate and bind methods delegate to ViewDataBinding and DataBindingUtil with
 * R.layout.fragment_signup_info. They yield the concrete subclass, which implements setViewmodel
 * and keeps the inputs in step with the view model.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelrorexInputLayout;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;

public abstract class FragmentSignupInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnNext;
    @NonNull
    public final TelrorexInputLayout inputDisplayName;
    @NonNull
    public final TelrorexInputLayout inputOrgName;
    @NonNull
    public final TelrorexInputLayout inputPassword;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Written by the subclass's setViewmodel. The subclass's inverse listeners read it on each
     * text change to find the LiveData to update.
     */
    @Bindable
    protected SignUpViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; its
     * implementation passes 3, one for each input's LiveData.
     */
    protected FragmentSignupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnNext, TelrorexInputLayout inputDisplayName, TelrorexInputLayout inputOrgName,
        TelrorexInputLayout inputPassword, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.inputDisplayName = inputDisplayName;
        this.inputOrgName = inputOrgName;
        this.inputPassword = inputPassword;
        this.rootLayout = rootLayout;
    }

    /**
     * The implementation stores the view model, marks it dirty and requests a rebind, which
     * refreshes all three inputs.
     */
    public abstract void setViewmodel(@Nullable SignUpViewModel viewmodel);

    @Nullable
    public SignUpViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentSignupInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignupInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignupInfoBinding>inflateInternal(inflater, R.layout.fragment_signup_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignupInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<FragmentSignupInfoBinding>inflateInternal(inflater, R.layout.fragment_signup_info, null, false, component);
    }

    public static FragmentSignupInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignupInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from fragment_signup_info; the layout id selects the
        // concrete binding.
        return (FragmentSignupInfoBinding)bind(component, view, R.layout.fragment_signup_info);
    }
}
