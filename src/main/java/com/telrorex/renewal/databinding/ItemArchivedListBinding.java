/*
 * Describes an archived list row as a binding with five final view references and no variables.
 * The concrete subclass finds the views and passes them to the constructor. Callers get the
 * binding from one of the static methods, which inflate the row layout or attach to a row already
 * inflated, and then reach the views through the public fields. The static methods forward
 * DataBindingUtil's default component when none is given.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

/**
 * Binding for an archived list row: colour bar, name, task count, done icon and the
 * option menu icon.
 */
public abstract class ItemArchivedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDoneList;

  @NonNull
  public final ImageView imgMenuMore;

  @NonNull
  public final TextViewFont tvNumberTask;

  @NonNull
  public final TextViewFont tvTitleListB;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewColorListB;

  /**
   * The subclass takes each argument from its own slot of the bindings array, so this parameter
   * order must match the order in which it passes them.
   */
  protected ItemArchivedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDoneList, ImageView imgMenuMore, TextViewFont tvNumberTask,
      TextViewFont tvTitleListB, View viewColorListB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDoneList = imgDoneList;
    this.imgMenuMore = imgMenuMore;
    this.tvNumberTask = tvNumberTask;
    this.tvTitleListB = tvTitleListB;
    this.viewColorListB = viewColorListB;
  }

  @NonNull
  public static ItemArchivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: they decide the layout params and whether the
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArchivedListBinding>inflateInternal(inflater, R.layout.item_archived_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArchivedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned row gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArchivedListBinding>inflateInternal(inflater, R.layout.item_archived_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_archived_list; a view from any other
   * layout is not accepted here.
   */
  public static ItemArchivedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArchivedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArchivedListBinding)bind(component, view, R.layout.item_archived_list);
  }
}
