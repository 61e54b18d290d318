/*
 * Declares the view handles and bindable board and listener for the board list item layout, which
 * adds a favourite icon and a due-tasks row with label and count to the avatar, owner, unread and
 * title views. The static factories inflate item_of_list_boards or attach to a view already
 * holding it. The setters are abstract, so a concrete subclass stores the values and writes them
 * into the eight views, while the getters return the stored fields as they are.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public abstract class ItemOfListBoardsBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView imgProjectAvatar;

  @NonNull
  public final ImageView imgProjectFavourite;

  @NonNull
  public final ImageView imgProjectOwner;

  @NonNull
  public final ImageView imgTaskUpdated;

  @NonNull
  public final LinearLayout llDueTasks;

  @NonNull
  public final CompatTextViewFont txtDueTasks;

  @NonNull
  public final CompatTextViewFont txtNumberDueTasks;

  @NonNull
  public final CompatTextViewFont txtProjectName;

  /**
   * Set only through the subclass's setBoard; getBoard returns it as stored, possibly null.
   */
  @Bindable
  protected Board mBoard;

  @Bindable
  protected NavigationListenerListBoard mListener;

  /**
   * The eight views arrive already resolved from the inflated layout and stay fixed for the life
   * of the binding; _localFieldCount is the number of observable fields the subclass registers.
   */
  protected ItemOfListBoardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imgProjectAvatar, ImageView imgProjectFavourite, ImageView imgProjectOwner,
      ImageView imgTaskUpdated, LinearLayout llDueTasks, CompatTextViewFont txtDueTasks,
      CompatTextViewFont txtNumberDueTasks, CompatTextViewFont txtProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProjectAvatar = imgProjectAvatar;
    this.imgProjectFavourite = imgProjectFavourite;
    this.imgProjectOwner = imgProjectOwner;
    this.imgTaskUpdated = imgTaskUpdated;
    this.llDueTasks = llDueTasks;
    this.txtDueTasks = txtDueTasks;
    this.txtNumberDueTasks = txtNumberDueTasks;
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
  public static ItemOfListBoardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfListBoardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfListBoardsBinding>inflateInternal(inflater, R.layout.item_of_list_boards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfListBoardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfListBoardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfListBoardsBinding>inflateInternal(inflater, R.layout.item_of_list_boards, null, false, component);
  }

  public static ItemOfListBoardsBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfListBoardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against item_of_list_boards and casts it to this type.
    return (ItemOfListBoardsBinding)bind(component, view, R.layout.item_of_list_boards);
  }
}
