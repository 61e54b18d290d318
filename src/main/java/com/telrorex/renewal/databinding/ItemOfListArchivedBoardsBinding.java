/*
 * Declares the view handles and bindable board and listener state for the archived-board list item
 * layout, plus static factories that inflate that layout or attach to a view already holding it. A
 * concrete subclass implements setBoard and setListener and writes the values into the four views;
 * the getters just return the stored fields.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.components.SquareImageView;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.ui.projects.NavigationListenerListBoard;

public abstract class ItemOfListArchivedBoardsBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView imgProjectAvatar;

  @NonNull
  public final ImageView imgProjectOwner;

  @NonNull
  public final ImageView imgTaskUpdated;

  @NonNull
  public final CompatTextViewFont txtProjectName;

  /**
   * Holds the board last passed to setBoard; read during binding and by getBoard, and may be null.
   */
  @Bindable
  protected Board mBoard;

  @Bindable
  protected NavigationListenerListBoard mListener;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass registers; the four
   * views arrive already resolved from the inflated layout.
   */
  protected ItemOfListArchivedBoardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imgProjectAvatar, ImageView imgProjectOwner, ImageView imgTaskUpdated,
      CompatTextViewFont txtProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProjectAvatar = imgProjectAvatar;
    this.imgProjectOwner = imgProjectOwner;
    this.imgTaskUpdated = imgTaskUpdated;
    this.txtProjectName = txtProjectName;
  }

  public abstract void setBoard(@Nullable Board board);

  public Board getBoard() {
    return mBoard;
  }

  public abstract void setListener(@Nullable NavigationListenerListBoard listener);

  public NavigationListenerListBoard getListener() {
    return mListener;
  }

  @NonNull
  public static ItemOfListArchivedBoardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfListArchivedBoardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfListArchivedBoardsBinding>inflateInternal(inflater, R.layout.item_of_list_archived_boards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfListArchivedBoardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfListArchivedBoardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfListArchivedBoardsBinding>inflateInternal(inflater, R.layout.item_of_list_archived_boards, null, false, component);
  }

  public static ItemOfListArchivedBoardsBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfListArchivedBoardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfListArchivedBoardsBinding)bind(component, view, R.layout.item_of_list_archived_boards);
  }
}
