/*
 * Gives typed access to the reaction TabLayout and ViewPager inside
 * dialog_fragment_preview_reaction. Callers get an instance either by inflating the layout through
 * one of the inflate overloads or by wrapping an existing root view with bind. Both routes hand
 * the layout id to ViewDataBinding, which creates the concrete subclass; here that is
 * DialogFragmentPreviewReactionBindingImpl, which fills these fields.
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

public abstract class DialogFragmentPreviewReactionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout reactionTabLayout;

  @NonNull
  public final ViewPager reactionViewPager;

  /**
   * The argument order, tab layout then pager, is the one the subclass follows when it reads slots
   * 1 and 2 of its bindings array.
   */
  protected DialogFragmentPreviewReactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout reactionTabLayout, ViewPager reactionViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionTabLayout = reactionTabLayout;
    this.reactionViewPager = reactionViewPager;
  }

  @NonNull
  public static DialogFragmentPreviewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null when no component has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPreviewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is produced by the base class's inflateInternal, keyed on
    // R.layout.dialog_fragment_preview_reaction.
    return ViewDataBinding.<DialogFragmentPreviewReactionBinding>inflateInternal(inflater, R.layout.dialog_fragment_preview_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPreviewReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPreviewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPreviewReactionBinding>inflateInternal(inflater, R.layout.dialog_fragment_preview_reaction, null, false, component);
  }

  public static DialogFragmentPreviewReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPreviewReactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type.
    return (DialogFragmentPreviewReactionBinding)bind(component, view, R.layout.dialog_fragment_preview_reaction);
  }
}
