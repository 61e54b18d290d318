/*
 * Exposes the twelve views with ids of the search conditions layout and one model variable, and
 * supplies the inflate and bind entry points that build the binding. The views are passed in once
 * through the constructor. The model is kept in mModel, written by setModel in the concrete class
 * and read back by getModel. Overloads without a component use DataBindingUtil's default component
 * and forward to their deprecated counterparts, which call ViewDataBinding with the
 * fragment_condition_search layout id.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CommentEditText;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.search.SearchViewModel;

/**
 * Binding for the search conditions page: keyword, project and filter inputs, search
 * button, recent history and the container for the results fragment.
 */
public abstract class FragmentConditionSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommentEditText edtKeyword;

  /**
   * An AutoCompleteTextView, so project choices can be offered while typing.
   */
  @NonNull
  public final AutoCompleteTextView edtSelectProject;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewFont textFilter;

  @NonNull
  public final TextViewFont tvClearHistory;

  @NonNull
  public final TextViewFont txtOrganizationName;

  /**
   * A plain View with the id view; its type is just View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Holds the model variable; stays null until setModel is called.
   */
  @Bindable
  protected SearchViewModel mModel;

  /**
   * Parameters follow the alphabetical order of the field names, which the concrete constructor
   * must match when it picks views out of the mapping array.
   */
  protected FragmentConditionSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnSearch, FrameLayout container,
      CommentEditText edtKeyword, AutoCompleteTextView edtSelectProject, LinearLayout linearLayout,
      ProgressBar progressSearch, RecyclerView rvHistory, ScrollView scrollView,
      TextViewFont textFilter, TextViewFont tvClearHistory, TextViewFont txtOrganizationName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.container = container;
    this.edtKeyword = edtKeyword;
    this.edtSelectProject = edtSelectProject;
    this.linearLayout = linearLayout;
    this.progressSearch = progressSearch;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.textFilter = textFilter;
    this.tvClearHistory = tvClearHistory;
    this.txtOrganizationName = txtOrganizationName;
    this.view = view;
  }

  /**
   * Concrete classes decide whether storing the model also schedules a rebind.
   */
  public abstract void setModel(@Nullable SearchViewModel Model);

  @Nullable
  public SearchViewModel getModel() {
    // Returns what setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static FragmentConditionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConditionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<FragmentConditionSearchBinding>inflateInternal(inflater, R.layout.fragment_condition_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConditionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConditionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConditionSearchBinding>inflateInternal(inflater, R.layout.fragment_condition_search, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_condition_search; a view from any other
   * layout is not accepted here.
   */
  public static FragmentConditionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConditionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under the fragment_condition_search id and casts it.
    return (FragmentConditionSearchBinding)bind(component, view, R.layout.fragment_condition_search);
  }
}
