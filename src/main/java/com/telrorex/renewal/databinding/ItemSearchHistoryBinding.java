/*
 * Typed holder for the item_search_history layout: two TextViewFont fields for the keyword and the
 * project name, plus one SearchObject variable kept in mItem. setItem is abstract, so storing the
 * item and scheduling a rebind belong to the subclass, while getItem simply returns the field. The
 * inflate and bind overloads all lead to R.layout.item_search_history, supplying
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.SearchObject;

/**
 * Binding for a recent search row: keyword and project of a SearchObject.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont txtKeyword;

  @NonNull
  public final TextViewFont txtProjectName;

  @Bindable
  protected SearchObject mItem;

  /**
   * txtKeyword precedes txtProjectName. Both are TextViewFont, so swapped arguments would compile
   * and put each text in the other view.
   */
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont txtKeyword, TextViewFont txtProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtKeyword = txtKeyword;
    this.txtProjectName = txtProjectName;
  }

  /**
   * The annotation allows a null item; what the row then shows is up to the implementation.
   */
  public abstract void setItem(@Nullable SearchObject Item);

  @Nullable
  public SearchObject getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root where it is needed.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_search_history; a view from any other
   * layout is not accepted here.
   */
  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
