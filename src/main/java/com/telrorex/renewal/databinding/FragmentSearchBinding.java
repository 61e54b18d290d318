/*
 * Declares the abstract binding for the fragment_search layout. It exposes the layout's views as
 * public final fields that a subclass supplies through the constructor, and a bindable
 * SearchViewModel read through getModel and written through the abstract setModel. The static
 * inflate and bind methods obtain an instance from the data binding library for
 * R.layout.fragment_search. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Callers use these factories rather than
 * constructing a subclass directly.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CommentEditText;
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.components.EditTextFont;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnSearch;
    @NonNull
    public final RelativeLayout cvConditions;
    @NonNull
    public final View dividerConditions;
    @NonNull
    public final View dividerKeyword;
    @NonNull
    public final CommentEditText edtProjectName;
    @NonNull
    public final EditTextFont edtSearch;
    @NonNull
    public final ImageView imgClearSearch;
    @NonNull
    public final ImageView imgCollapse;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final LinearLayout llConditions;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rcvProjects;
    @NonNull
    public final RelativeLayout rlFilterProjects;
    @NonNull
    public final RelativeLayout rlKeyword;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextViewFont spFilter;
    @NonNull
    public final TelroRexSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CompatTextViewFont tvFullProjectLabel;
    @NonNull
    public final CompatTextViewFont tvProjectLabel;
    @NonNull
    public final TextView txtTitle;
    /**
     * Written only by the subclass's setModel, and returned unchanged by getModel, so it is null
     * until a model is set.
     */
    @Bindable
    protected SearchViewModel mModel;

    /**
     * Subclasses pass each view already cast to the declared type, in this parameter order.
     * _localFieldCount sizes the base class's observer slots, and FragmentSearchBindingImpl passes
     * 0.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnSearch
        , RelativeLayout cvConditions
        , View dividerConditions
        , View dividerKeyword
        , CommentEditText edtProjectName
        , EditTextFont edtSearch
        , ImageView imgClearSearch
        , ImageView imgCollapse
        , ImageView imgSearch
        , LinearLayout llConditions
        , LinearLayout llEmpty
        , RecyclerView rcvProjects
        , RelativeLayout rlFilterProjects
        , RelativeLayout rlKeyword
        , RecyclerView rvSearchResult
        , ScrollView scrollView
        , TextViewFont spFilter
        , TelroRexSwipeRefreshLayout swipeRefreshLayout
        , CompatTextViewFont tvFullProjectLabel
        , CompatTextViewFont tvProjectLabel
        , TextView txtTitle
    ) {
        // The base class must be built before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.cvConditions = cvConditions;
        this.dividerConditions = dividerConditions;
        this.dividerKeyword = dividerKeyword;
        this.edtProjectName = edtProjectName;
        this.edtSearch = edtSearch;
        this.imgClearSearch = imgClearSearch;
        this.imgCollapse = imgCollapse;
        this.imgSearch = imgSearch;
        this.llConditions = llConditions;
        this.llEmpty = llEmpty;
        this.rcvProjects = rcvProjects;
        this.rlFilterProjects = rlFilterProjects;
        this.rlKeyword = rlKeyword;
        this.rvSearchResult = rvSearchResult;
        this.scrollView = scrollView;
        this.spFilter = spFilter;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvFullProjectLabel = tvFullProjectLabel;
        this.tvProjectLabel = tvProjectLabel;
        this.txtTitle = txtTitle;
    }
    /**
     * Implementations decide whether setting the model also marks views dirty and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable SearchViewModel Model);
    @Nullable
    public SearchViewModel getModel() {
        return mModel;
    }
    /**
     * With attachToRoot false, the inflated view is not added to root, but root can still supply
     * layout parameters. The default component is used.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in its root-less twin, with the layout fixed to
     * R.layout.fragment_search.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent layout parameters apply and nothing is attached.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false matches the parentless case: the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_search, using the default component.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the library returns the fragment_search binding for this layout
        // id.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
