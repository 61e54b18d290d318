/*
 * Gives typed access to the dialog_fragment_add_category layout and exposes its rclCategoryColor
 * RecyclerView as a final field set once by the constructor. The inflate overloads build a new
 * tree from that layout, and the bind overloads wrap one that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated versions, which
 * call inflateInternal or the base bind with this layout's id.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;

public abstract class DialogFragmentAddCategoryBinding extends ViewDataBinding {
  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager; this class sets
   * neither, so the caller supplies them after inflating.
   */
  @NonNull
  public final RecyclerView rclCategoryColor;

  @NonNull
  public static DialogFragmentAddCategoryBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Passing root lets the top element resolve its layout attributes against that parent even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAddCategoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true, the new tree is also added to root.
    return ViewDataBinding.<DialogFragmentAddCategoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAddCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAddCategoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is detached until the
    // caller places it.
    return ViewDataBinding.<DialogFragmentAddCategoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_category, null, false, component);
  }

  public static DialogFragmentAddCategoryBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAddCategoryBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (DialogFragmentAddCategoryBinding)bind(component, view, R.layout.dialog_fragment_add_category);
  }

  /**
   * The subclass passes the RecyclerView already found and cast; this constructor only stores it
   * after the base class is set up.
   */
  protected DialogFragmentAddCategoryBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final RecyclerView rclCategoryColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclCategoryColor = rclCategoryColor;
  }
}
