/*
 * Gives typed access to the two title text views of the item_list_board_title layout and to the
 * bound Board. Callers get an instance by inflating the layout or binding an existing view of it.
 * Every inflate and bind overload ends in ViewDataBinding with this layout id and
 * DataBindingUtil's default component unless one is supplied. setBoard is abstract: a subclass
 * keeps the value in mBoard and updates the views, while getBoard simply returns the field.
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

public abstract class ItemListBoardTitleBinding extends ViewDataBinding {
  @NonNull
  public final CompatTextViewFont txtListBoardsTitle;

  @NonNull
  public final CompatTextViewFont txtListEmptyBoardsTitle;

  /**
   * Assigned only by the subclass's setBoard. getBoard reads it without starting a rebind.
   */
  @Bindable
  protected Board mBoard;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The views are passed in
   * from the subclass's mapped bindings array.
   */
  protected ItemListBoardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Falls back to the default DataBindingComponent. attachToRoot decides whether the inflated view
   * is added to root or root only provides layout parameters.
   */
  @NonNull
  public static ItemListBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBoardTitleBinding>inflateInternal(inflater, R.layout.item_list_board_title, root, attachToRoot, component);
  }

  /**
   * With a null parent and no attachment, the new root view gets no parent layout parameters.
   */
  @NonNull
  public static ItemListBoardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListBoardTitleBinding>inflateInternal(inflater, R.layout.item_list_board_title, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_list_board_title rather than creating a new one.
   */
  public static ItemListBoardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBoardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListBoardTitleBinding)bind(component, view, R.layout.item_list_board_title);
  }
}
