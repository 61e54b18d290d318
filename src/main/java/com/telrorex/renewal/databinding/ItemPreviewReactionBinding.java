/*
 * Declares the typed binding for the reaction preview item layout. It holds the reaction image and
 * the ReadMoreTextView name view and has no bindable variables. The static inflate and bind
 * methods create or attach a binding for that layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.components.ReadMoreTextView;

public abstract class ItemPreviewReactionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgReaction;
    @NonNull
    public final ReadMoreTextView txtReactionName;

    protected ItemPreviewReactionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgReaction, ReadMoreTextView txtReactionName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are handed in by the concrete binding's constructor and never change
        // afterwards. Callers set their content directly because there is no variable to bind.
        this.imgReaction = imgReaction;
        this.txtReactionName = txtReactionName;
    }

    @NonNull
    public static ItemPreviewReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root, which may be null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_preview_reaction and returns the binding that was created for it.
        return ViewDataBinding.<ItemPreviewReactionBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_preview_reaction, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPreviewReactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and without being attached, so the caller must
        // place the root view itself.
        return ViewDataBinding.<ItemPreviewReactionBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_preview_reaction, null, false, component);
    }
    @NonNull
    public static ItemPreviewReactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewReactionBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_preview_reaction. The cast fails if the
        // view came from another layout.
        return (ItemPreviewReactionBinding)bind(component, view, com.telrorex.renewal.R.layout.item_preview_reaction);
    }
}
