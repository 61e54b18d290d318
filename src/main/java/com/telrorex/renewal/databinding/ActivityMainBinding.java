/*
 * Declares the binding type for the activity_main layout: it holds the two views that layout
 * exposes by id and one bindable MainActivity variable, and leaves setActivity to a concrete
 * subclass. The static inflate methods inflate R.layout.activity_main through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view already inflated from
 * that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrorex.renewal.R;
import com.telrorex.renewal.ui.home.MainActivity;

/**
 * Binding for the home screen: the FragNav container (main_content) and the bottom
 * navigation. Portrait and landscape share these two views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Protected so the subclass setter can write it; getActivity only reads it back, so it stays
   * null until setActivity has run.
   */
  @Bindable
  protected MainActivity mActivity;

  /**
   * Only stores the views the subclass resolved; _localFieldCount goes straight to ViewDataBinding
   * and is 0 for this layout's subclass.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, RelativeLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.mainContent = mainContent;
  }

  public abstract void setActivity(@Nullable MainActivity Activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: root is null and attachToRoot is false, so the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_main; a view from any other
   * layout is not accepted here.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind resolves a binding for R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
