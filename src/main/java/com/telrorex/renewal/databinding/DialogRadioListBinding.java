/*
 * Gives callers direct, typed references to the views of the dialog_radio_list layout: two
 * text-view buttons, a radio group, a RecyclerViewCustomHeight list and a TextViewFont title.
 * Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.dialog_radio_list. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent() and pass it on. Because the view fields are final and set
 * once in the constructor, a binding instance stays tied to the one view tree it was built for.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.RecyclerViewCustomHeight;
import com.telrorex.renewal.components.TextViewFont;

public abstract class DialogRadioListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerViewCustomHeight rcvListRadio;

  @NonNull
  public final TextViewFont title;

  /**
   * Only a subclass can call this, handing over the root view and the child views already located
   * in it; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogRadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNegative, TextView btnPositive, RadioGroup radioGroup,
      RecyclerViewCustomHeight rcvListRadio, TextViewFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.radioGroup = radioGroup;
    this.rcvListRadio = rcvListRadio;
    this.title = title;
  }

  @NonNull
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call and the deprecated four-argument form give the
    // same result when no component has been set explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogRadioListBinding)ViewDataBinding.<DialogRadioListBinding>inflateInternal(inflater, R.layout.dialog_radio_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the layout's root layout parameters
    // are not resolved against any parent and the caller must add the returned root view to a
    // container itself.
    return (DialogRadioListBinding)ViewDataBinding.<DialogRadioListBinding>inflateInternal(inflater, R.layout.dialog_radio_list, null, false, _bindingComponent);
  }

  public static DialogRadioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogRadioListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DialogRadioListBinding)bind(_bindingComponent, view, R.layout.dialog_radio_list);
  }
}
