/*
 * Gives typed access to the dialog_detele_in_taskdetail layout. It holds two ButtonFont buttons
 * and two TextViewFont text views as final fields that the constructor sets once. The inflate
 * overloads create the tree from that layout, and the bind overloads wrap one that already exists.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions, which do the work. Every field refers to a view inside getRoot(), so callers set texts
 * and click handlers on these fields directly.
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
import com.telrorex.renewal.components.ButtonFont;
import com.telrorex.renewal.components.TextViewFont;

public abstract class DialogDeteleInTaskdetailBinding extends ViewDataBinding {
  /**
   * Held with the ButtonFont type rather than a plain button, so that class's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ButtonFont cancelDialog;

  @NonNull
  public final ButtonFont delete;

  /**
   * Held with the TextViewFont type rather than a plain TextView.
   */
  @NonNull
  public final TextViewFont messageDelete;

  @NonNull
  public final TextViewFont titleDelete;

  @NonNull
  public static DialogDeteleInTaskdetailBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Passing root lets the top element resolve its layout attributes against that parent even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeteleInTaskdetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The layout must contain views of the declared types at the mapped ids, or the subclass casts
    // fail during construction.
    return ViewDataBinding.<DialogDeteleInTaskdetailBinding>inflateInternal(inflater, R.layout.dialog_detele_in_taskdetail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeteleInTaskdetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeteleInTaskdetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The parent is null and attachToRoot is false, so the caller gets a detached tree and places
    // it itself.
    return ViewDataBinding.<DialogDeteleInTaskdetailBinding>inflateInternal(inflater, R.layout.dialog_detele_in_taskdetail, null, false, component);
  }

  public static DialogDeteleInTaskdetailBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeteleInTaskdetailBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (DialogDeteleInTaskdetailBinding)bind(component, view, R.layout.dialog_detele_in_taskdetail);
  }

  /**
   * The parameter order is cancelDialog, delete, messageDelete, titleDelete, and the subclass must
   * pass its views in exactly that order.
   */
  protected DialogDeteleInTaskdetailBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final ButtonFont cancelDialog, @NonNull final ButtonFont delete,
      @NonNull final TextViewFont messageDelete, @NonNull final TextViewFont titleDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDialog = cancelDialog;
    this.delete = delete;
    this.messageDelete = messageDelete;
    this.titleDelete = titleDelete;
  }
}
