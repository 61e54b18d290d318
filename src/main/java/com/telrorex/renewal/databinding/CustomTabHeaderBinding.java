/*
 * Holds the divider, image and text views of the custom_tab_header layout. Static inflate methods
 * create the tree and return the binding, and bind wraps an already inflated root. Each overload
 * lacking a component substitutes DataBindingUtil's default one. The constructor only records
 * views that a concrete subclass has found.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public abstract class CustomTabHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final TextView txtHeader;

    /**
     * Stores the three views in final fields, which callers read directly after inflate or bind.
     */
    protected CustomTabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, ImageView imgHeader, TextView txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imgHeader = imgHeader;
        this.txtHeader = txtHeader;
    }

    @NonNull
    public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new views are added to root and this binding is returned,
        // not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomTabHeaderBinding)ViewDataBinding.<CustomTabHeaderBinding>inflateInternal(inflater, R.layout.custom_tab_header, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the root's XML layout parameters are dropped. The caller sets them
        // when adding the view.
        return (CustomTabHeaderBinding)ViewDataBinding.<CustomTabHeaderBinding>inflateInternal(inflater, R.layout.custom_tab_header, null, false, component);
    }

    @NonNull
    public static CustomTabHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomTabHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Connects to a view inflated earlier from custom_tab_header instead of creating new
        // views.
        return (CustomTabHeaderBinding)bind(component, view, R.layout.custom_tab_header);
    }
}
