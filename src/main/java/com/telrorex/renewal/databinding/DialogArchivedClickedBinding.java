/*
 * Gives typed access to the three TextViewFont items of the dialog_archived_clicked layout, named
 * for cancel, delete and restore. The inflate methods build the tree and return the binding, while
 * bind attaches to a tree that already exists. The overloads without a component supply
 * DataBindingUtil's default before forwarding to the deprecated versions.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class DialogArchivedClickedBinding extends ViewDataBinding {

    @NonNull
    public final TextViewFont tvCancel;

    @NonNull
    public final TextViewFont tvDelete;

    @NonNull
    public final TextViewFont tvRestore;

    /**
     * The argument order is cancel, delete, restore. The subclass passes mapped slots 3, 2 and 1
     * in that order, so reordering the parameters would swap which view each field refers to.
     */
    protected DialogArchivedClickedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextViewFont tvCancel, TextViewFont tvDelete,
        TextViewFont tvRestore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvRestore = tvRestore;
    }

    @NonNull
    public static DialogArchivedClickedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the views join root and the binding is returned, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArchivedClickedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogArchivedClickedBinding)ViewDataBinding.<DialogArchivedClickedBinding>inflateInternal(inflater, R.layout.dialog_archived_clicked, root, attachToRoot, component);
    }

    @NonNull
    public static DialogArchivedClickedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArchivedClickedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This inflates with a null parent and no attach, leaving placement and layout parameters
        // to the caller.
        return (DialogArchivedClickedBinding)ViewDataBinding.<DialogArchivedClickedBinding>inflateInternal(inflater, R.layout.dialog_archived_clicked, null, false, component);
    }

    @NonNull
    public static DialogArchivedClickedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArchivedClickedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Reuses an already inflated root instead of creating new views. The component argument
        // may be null.
        return (DialogArchivedClickedBinding)bind(component, view, R.layout.dialog_archived_clicked);
    }
}
