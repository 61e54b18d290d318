/*
 * Holds the views of the dialog_item layout: a CardView, a RelativeLayout of options, a project
 * RecyclerView, and three CompatTextViewFont views for cancel, OK and the title. It has no
 * bindable variables, so it only supplies typed view references. Instances come from the static
 * inflate and bind methods, which all pass R.layout.dialog_item to ViewDataBinding; the forms
 * without a component fill in the default one.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatTextViewFont;

public abstract class DialogItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rlListOptions;

  @NonNull
  public final RecyclerView rwListProject;

  @NonNull
  public final CompatTextViewFont tvCancel;

  @NonNull
  public final CompatTextViewFont tvOK;

  @NonNull
  public final CompatTextViewFont tvTitle;

  /**
   * Six view references are passed in a fixed order; a subclass that mixes up two views of the
   * same type, such as tvCancel and tvOK, would compile and still wire the wrong view.
   */
  protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout rlListOptions, RecyclerView rwListProject,
      CompatTextViewFont tvCancel, CompatTextViewFont tvOK, CompatTextViewFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rlListOptions = rlListOptions;
    this.rwListProject = rwListProject;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component entry point for inflating into an optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the result is attached to root depends only on attachToRoot; root alone only affects
    // layout params.
    return ViewDataBinding.<DialogItemBinding>inflateInternal(inflater, R.layout.dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree with no parent and no attachment.
    return ViewDataBinding.<DialogItemBinding>inflateInternal(inflater, R.layout.dialog_item, null, false, component);
  }

  public static DialogItemBinding bind(@NonNull View view) {
    // Wraps an existing dialog_item root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's tag for the matching binding type to be built.
    return (DialogItemBinding)bind(component, view, R.layout.dialog_item);
  }
}
