/*
 * Base binding for the item_chips layout, which exposes no view fields or variables. Its static
 * methods inflate that layout or bind an existing view. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to their deprecated twins.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChipsBinding extends ViewDataBinding {
    protected ItemChipsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the local field count through unchanged; the subclass decides how many observed
        // fields it needs.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemChipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Returns the binding cast to this type; the layout id fixes which layout is inflated.
        return (ItemChipsBinding)ViewDataBinding.<ItemChipsBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_chips, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemChipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false inflates a detached root without parent layout
        // parameters.
        return (ItemChipsBinding)ViewDataBinding.<ItemChipsBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_chips, null, false, bindingComponent);
    }
    @NonNull
    public static ItemChipsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChipsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemChipsBinding)bind(bindingComponent, view, com.telrorex.renewal.R.layout.item_chips);
    }
}
