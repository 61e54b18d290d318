/*
 * Wraps the item_empty_board layout in a binding object that keeps typed references to its image,
 * text and linear-layout views. Concrete subclasses pass those views into the protected
 * constructor. ItemEmptyBoardBindingImpl passes nulls for every view, and
 * ItemEmptyBoardBindingLandImpl passes the real views, so a caller cannot assume a field is set.
 * The static inflate and bind methods hand the work to ViewDataBinding with this layout's resource
 * id. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the overload that takes one.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.components.SquareImageView;

public abstract class ItemEmptyBoardBinding extends ViewDataBinding {
  public final SquareImageView imgProjectAvatar;

  public final ImageView imgProjectFavourite;

  public final ImageView imgProjectOwner;

  public final ImageView imgTaskUpdated;

  public final LinearLayout llDueTasks;

  public final CompatTextViewFont txtDueTasks;

  public final CompatTextViewFont txtNumberDueTasks;

  public final CompatTextViewFont txtProjectName;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. Each view argument is stored as given and may be null when a layout variant gives that
   * view no id.
   */
  protected ItemEmptyBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemEmptyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_empty_board into root, attaching it only when
    // attachToRoot is true, and returns the subclass instance that the library picks for the
    // active layout variant.
    return (ItemEmptyBoardBinding)ViewDataBinding.<ItemEmptyBoardBinding>inflateInternal(inflater, R.layout.item_empty_board, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unattached, and no parent layout params
    // are applied to it; the caller adds the view to a parent later.
    return (ItemEmptyBoardBinding)ViewDataBinding.<ItemEmptyBoardBinding>inflateInternal(inflater, R.layout.item_empty_board, null, false, component);
  }

  public static ItemEmptyBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind wraps a view that was already inflated from this layout instead of
    // inflating a new one.
    return (ItemEmptyBoardBinding)bind(component, view, R.layout.item_empty_board);
  }
}
