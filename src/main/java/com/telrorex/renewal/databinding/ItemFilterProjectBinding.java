/*
 * Wraps the item_filter_project layout in a binding that holds two non-null view references, a
 * label text view and a radio button. It declares no bindable variables, so callers set content
 * through these public fields directly. The static inflate and bind methods forward to
 * ViewDataBinding with this layout's resource id. The shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatTextViewFont;

public abstract class ItemFilterProjectBinding extends ViewDataBinding {
  @NonNull
  public final CompatTextViewFont label;

  @NonNull
  public final RadioButton radioButton;

  protected ItemFilterProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompatTextViewFont label, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.radioButton = radioButton;
  }

  @NonNull
  public static ItemFilterProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_filter_project into root, attaching only when attachToRoot is true,
    // and casts the returned binding.
    return (ItemFilterProjectBinding)ViewDataBinding.<ItemFilterProjectBinding>inflateInternal(inflater, R.layout.item_filter_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view whose layout params come only from its own XML.
    return (ItemFilterProjectBinding)ViewDataBinding.<ItemFilterProjectBinding>inflateInternal(inflater, R.layout.item_filter_project, null, false, component);
  }

  public static ItemFilterProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemFilterProjectBinding)bind(component, view, R.layout.item_filter_project);
  }
}
