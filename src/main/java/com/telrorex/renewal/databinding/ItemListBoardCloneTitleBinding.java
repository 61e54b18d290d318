/*
 * Exposes the two title text views of the item_list_board_clone_title layout and the Board they
 * show. Instances come from inflating that layout or binding an already inflated view. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id, using DataBindingUtil's
 * default component unless a component is passed in. setBoard is abstract: the subclass stores the
 * board in mBoard and schedules the view update, and getBoard only reads the field back.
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
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.data.entity.Board;

public abstract class ItemListBoardCloneTitleBinding extends ViewDataBinding {
  @NonNull
  public final CompatTextViewFont txtListBoardsTitle;

  @NonNull
  public final CompatTextViewFont txtListEmptyBoardsTitle;

  /**
   * Written only by the subclass's setBoard. Reading it through getBoard triggers no rebind.
   */
  @Bindable
  protected Board mBoard;

  /**
   * _localFieldCount is how many observable slots the base class tracks. The two view arguments
   * are taken from the subclass's mapped bindings array.
   */
  protected ItemListBoardCloneTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompatTextViewFont txtListBoardsTitle, CompatTextViewFont txtListEmptyBoardsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtListBoardsTitle = txtListBoardsTitle;
    this.txtListEmptyBoardsTitle = txtListEmptyBoardsTitle;
  }

  public abstract void setBoard(@Nullable Board board);

  @Nullable
  public Board getBoard() {
    return mBoard;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemListBoardCloneTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBoardCloneTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBoardCloneTitleBinding>inflateInternal(inflater, R.layout.item_list_board_clone_title, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no parent layout parameters apply to the new
   * root view.
   */
  @NonNull
  public static ItemListBoardCloneTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBoardCloneTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListBoardCloneTitleBinding>inflateInternal(inflater, R.layout.item_list_board_clone_title, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_list_board_clone_title instead of inflating a
   * new one.
   */
  public static ItemListBoardCloneTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBoardCloneTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListBoardCloneTitleBinding)bind(component, view, R.layout.item_list_board_clone_title);
  }
}
