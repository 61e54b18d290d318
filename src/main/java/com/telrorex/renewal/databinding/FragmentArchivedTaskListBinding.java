/*
 * Holds the five views of the archived-list layout as final fields: a clear button, a search
 * EditTextFont, the results RecyclerView, a TelroRexSwipeRefreshLayout and an empty-result
 * TextViewFont. It also provides static factories for R.layout.fragment_archived_task_list. The
 * overloads without a component forward with DataBindingUtil.getDefaultComponent(), so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Subclass
 * constructors pass the found views in through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.EditTextFont;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;

/**
 * Binding shared by the archived lists and archived tasks pages: search field with clear
 * button, result list and empty message.
 */
public abstract class FragmentArchivedTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditTextFont edtSearch;

  @NonNull
  public final RecyclerView rcvResults;

  @NonNull
  public final TelroRexSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewFont txtEmptyResult;

  protected FragmentArchivedTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClear, EditTextFont edtSearch, RecyclerView rcvResults,
      TelroRexSwipeRefreshLayout swipeRefreshLayout, TextViewFont txtEmptyResult) {
    // Views are assigned once; the count of locally observed fields goes to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.edtSearch = edtSearch;
    this.rcvResults = rcvResults;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtEmptyResult = txtEmptyResult;
  }

  @NonNull
  public static FragmentArchivedTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchivedTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<FragmentArchivedTaskListBinding>inflateInternal(inflater, R.layout.fragment_archived_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchivedTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchivedTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent until the caller
    // adds it, for example by returning it from a fragment's onCreateView.
    return ViewDataBinding.<FragmentArchivedTaskListBinding>inflateInternal(inflater, R.layout.fragment_archived_task_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_archived_task_list; a view from any other
   * layout is not accepted here.
   */
  public static FragmentArchivedTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchivedTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is the one registered for this layout id, cast to the abstract type.
    return (FragmentArchivedTaskListBinding)bind(component, view, R.layout.fragment_archived_task_list);
  }
}
