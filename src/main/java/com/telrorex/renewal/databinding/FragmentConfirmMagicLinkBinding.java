/*
 * Binds the magic-link notice layout, which exposes no views and no variables. The class only
 * carries the inflate and bind entry points. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, which hand the
 * fragment_confirm_magic_link id to ViewDataBinding.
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

/**
 * Binding for the magic-link notice page. It exposes no views.
 */
public abstract class FragmentConfirmMagicLinkBinding extends ViewDataBinding {
  /**
   * Only the local field count is passed on, since there are no views to store.
   */
  protected FragmentConfirmMagicLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentConfirmMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still serves as the parent for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<FragmentConfirmMagicLinkBinding>inflateInternal(inflater, R.layout.fragment_confirm_magic_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view tree that the caller must place itself.
    return ViewDataBinding.<FragmentConfirmMagicLinkBinding>inflateInternal(inflater, R.layout.fragment_confirm_magic_link, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_confirm_magic_link; a view from any other
   * layout is not accepted here.
   */
  public static FragmentConfirmMagicLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmMagicLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under the fragment_confirm_magic_link id and casts it.
    return (FragmentConfirmMagicLinkBinding)bind(component, view, R.layout.fragment_confirm_magic_link);
  }
}
