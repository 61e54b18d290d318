/*
 * Declares typed handles for the views of the file-management layout, plus bindable slots for a
 * FileManagementListener and a FileManagementViewModel. It also offers factory methods that
 * inflate or bind that layout. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_file_management, using DataBindingUtil's default component when none is given.
 * A subclass supplies the two setters that store the variables and decide whether to refresh.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatImageView;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.filemanagement.FileManagementListener;
import com.telrorex.renewal.viewmodel.filemanagement.FileManagementViewModel;

public abstract class ActivityFileManagementBinding extends ViewDataBinding {

    /**
     * Each view handle is assigned once in the constructor and is final, so it points at the same
     * view for the binding's whole life.
     */
    @NonNull
    public final ImageButton imgBackFile;

    @NonNull
    public final CompatImageView imgOptionFile;

    @NonNull
    public final RecyclerView listFile;

    @NonNull
    public final RelativeLayout outerLayout;

    @NonNull
    public final TelroRexSwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rltToolbar;

    @NonNull
    public final TextViewFont tvNoList;

    @NonNull
    public final TextViewFont tvTitleFile;

    /**
     * getListener reads this field; only a subclass's setListener writes it, and that is also
     * where any refresh is scheduled.
     */
    @Bindable
    protected FileManagementListener mListener;

    @Bindable
    protected FileManagementViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
     * subclass tracks. The view arguments must arrive in exactly this parameter order.
     */
    protected ActivityFileManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton imgBackFile, CompatImageView imgOptionFile, RecyclerView listFile,
        RelativeLayout outerLayout, TelroRexSwipeRefreshLayout refreshLayout,
        RelativeLayout rltToolbar, TextViewFont tvNoList, TextViewFont tvTitleFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackFile = imgBackFile;
        this.imgOptionFile = imgOptionFile;
        this.listFile = listFile;
        this.outerLayout = outerLayout;
        this.refreshLayout = refreshLayout;
        this.rltToolbar = rltToolbar;
        this.tvNoList = tvNoList;
        this.tvTitleFile = tvTitleFile;
    }

    public abstract void setListener(@Nullable FileManagementListener listener);

    @Nullable
    public FileManagementListener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable FileManagementViewModel viewModel);

    @Nullable
    public FileManagementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFileManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // layout parameters.
        return ViewDataBinding.<ActivityFileManagementBinding>inflateInternal(inflater, R.layout.activity_file_management, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the new root gets no layout parameters from
        // a container.
        return ViewDataBinding.<ActivityFileManagementBinding>inflateInternal(inflater, R.layout.activity_file_management, null, false, component);
    }

    public static ActivityFileManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the result to this type. That cast fails
        // if the view belongs to another binding class.
        return (ActivityFileManagementBinding)bind(component, view, R.layout.activity_file_management);
    }
}
