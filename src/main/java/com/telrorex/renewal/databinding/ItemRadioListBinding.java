/*
 * Exposes a radio list row as a name text view and an AppCompatRadioButton. It has no bindable
 * variables, so callers set the views directly through the public fields. The static inflate and
 * bind overloads create or attach the binding for R.layout.item_radio_list, and each shorter
 * overload adds DataBindingUtil's default component before delegating.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class ItemRadioListBinding extends ViewDataBinding {
  @NonNull public final TextViewFont name;

  @NonNull public final AppCompatRadioButton radio;

  /**
   * The views arrive already cast from the mapped layout and are kept as final fields for the life
   * of the binding.
   */
  protected ItemRadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextViewFont name, @NonNull AppCompatRadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.radio = radio;
  }

  @NonNull
  public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemRadioListBinding>inflateInternal(inflater, R.layout.item_radio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and no attachment, and the caller adds the returned root
    // view where needed.
    return ViewDataBinding.<ItemRadioListBinding>inflateInternal(inflater, R.layout.item_radio_list, null, false, component);
  }

  public static ItemRadioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioListBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from R.layout.item_radio_list.
    return (ItemRadioListBinding)bind(component, view, R.layout.item_radio_list);
  }
}
