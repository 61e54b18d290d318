/*
 * Exposes the two TextViewFont views of the dialog_fragment_language layout as final fields.
 * Static inflate and bind methods build the binding through ViewDataBinding, always with
 * R.layout.dialog_fragment_language. The short overloads fill in the default DataBindingComponent
 * and delegate to the deprecated overloads that take a component.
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
import com.telrorex.renewal.components.TextViewFont;

public abstract class DialogFragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont tvEnglish;

  @NonNull
  public final TextViewFont tvJapan;

  /**
   * The two text views arrive already resolved from the inflated tree, so the fields stay non-null
   * for the binding's whole life.
   */
  protected DialogFragmentLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewFont tvEnglish, TextViewFont tvJapan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnglish = tvEnglish;
    this.tvJapan = tvJapan;
  }

  @NonNull
  public static DialogFragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLanguageBinding>inflateInternal(inflater, R.layout.dialog_fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from the layout's root element are not applied until a
    // caller adds the view to a container.
    return ViewDataBinding.<DialogFragmentLanguageBinding>inflateInternal(inflater, R.layout.dialog_fragment_language, null, false, component);
  }

  public static DialogFragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose tree came from dialog_fragment_language, because the lookup is
    // keyed by that layout id.
    return (DialogFragmentLanguageBinding)bind(component, view, R.layout.dialog_fragment_language);
  }
}
