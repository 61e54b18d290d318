/*
 * Holds typed references to the TabLayout and ViewPager of the fragment_mytask layout and supplies
 * the inflate and bind factories shared by the bindings in this package. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * name the layout.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrorex.renewal.R;

public abstract class FragmentMytaskBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentMytaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewpager) {
    // The base constructor must run first; after that the two final view fields are set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMytaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMytaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentMytaskBinding>inflateInternal(inflater, R.layout.fragment_mytask, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMytaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMytaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentMytaskBinding>inflateInternal(inflater, R.layout.fragment_mytask, null, false, component);
  }

  public static FragmentMytaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMytaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_mytask instead of creating one; the cast assumes
    // that layout.
    return (FragmentMytaskBinding)bind(component, view, R.layout.fragment_mytask);
  }
}
