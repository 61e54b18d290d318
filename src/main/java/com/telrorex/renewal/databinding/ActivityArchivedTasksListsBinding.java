/*
 * Holds typed references to the views of activity_archived_tasks_lists and static factories that
 * inflate that layout or bind an existing view to it. It declares no bindable variables, so once a
 * factory returns, callers work only with the public fields. The data binding library constructs
 * the concrete subclass that fills those fields.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrorex.renewal.R;

/**
 * Binding for the archived tasks and lists screen: white toolbar, tabs and a pager
 * with one page per tab.
 */
public abstract class ActivityArchivedTasksListsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * The include is exposed as its own binding, so its views are reached through that object rather
   * than through a single View.
   */
  @NonNull
  public final WidgetWhiteToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityArchivedTasksListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout outerLayout, TabLayout tabs,
      WidgetWhiteToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerLayout = outerLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityArchivedTasksListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivedTasksListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root is only
    // used for the layout parameters.
    return ViewDataBinding.<ActivityArchivedTasksListsBinding>inflateInternal(inflater, R.layout.activity_archived_tasks_lists, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchivedTasksListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivedTasksListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached; its layout_ attributes
    // apply only once the caller adds it to a parent.
    return ViewDataBinding.<ActivityArchivedTasksListsBinding>inflateInternal(inflater, R.layout.activity_archived_tasks_lists, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_archived_tasks_lists; a view from any other
   * layout is not accepted here.
   */
  public static ActivityArchivedTasksListsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // are set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArchivedTasksListsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArchivedTasksListsBinding)bind(component, view, R.layout.activity_archived_tasks_lists);
  }
}
