/*
 * Declares the binding for the layout_toolbar layout. It holds references to the left and right
 * icon views and thirteen bindable values. These cover the two icons and their click handlers, a
 * hide flag for the left icon, and the title text, size, color and click handler. They also cover
 * a background value and a right-hand text with its color and click handler. Each value pairs an
 * abstract setter, which a subclass implements, with a getter returning the stored field. Inflate
 * and bind overloads without a component forward DataBindingUtil's default component to the
 * overloads that pass R.layout.layout_toolbar.
 */
package com.telrorex.renewal.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * leftIcon and rightIcon are the view references, distinct from the bindable Drawable fields
   * mLeftIcon and mRightIcon that hold the images meant for them.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @Bindable
  protected Drawable mLeftIcon;

  @Bindable
  protected View.OnClickListener mLeftIconClick;

  /**
   * A primitive, so it reads false until set and has no null case, unlike the Drawable, String and
   * listener fields.
   */
  @Bindable
  protected boolean mHideLeftIcon;

  @Bindable
  protected Drawable mRightIcon;

  @Bindable
  protected View.OnClickListener mRightIconClick;

  @Bindable
  protected String mTitle;

  /**
   * The float and int fields start at 0 rather than null, so an unset title size, title color,
   * background or right text color reads 0 until its setter runs.
   */
  @Bindable
  protected float mTitleTextSize;

  @Bindable
  protected int mTitleColor;

  @Bindable
  protected int mBackground;

  @Bindable
  protected String mRightTextTitle;

  @Bindable
  protected int mRightTextColor;

  @Bindable
  protected View.OnClickListener mRightTextClick;

  @Bindable
  protected View.OnClickListener mTitleClick;

  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  /**
   * Abstract like every setter here, so the subclass decides how storing the drawable triggers a
   * view update; getLeftIcon only returns the stored field.
   */
  public abstract void setLeftIcon(@Nullable Drawable LeftIcon);

  @Nullable
  public Drawable getLeftIcon() {
    return mLeftIcon;
  }

  public abstract void setLeftIconClick(@Nullable View.OnClickListener LeftIconClick);

  @Nullable
  public View.OnClickListener getLeftIconClick() {
    return mLeftIconClick;
  }

  public abstract void setHideLeftIcon(boolean HideLeftIcon);

  public boolean getHideLeftIcon() {
    return mHideLeftIcon;
  }

  public abstract void setRightIcon(@Nullable Drawable RightIcon);

  @Nullable
  public Drawable getRightIcon() {
    return mRightIcon;
  }

  public abstract void setRightIconClick(@Nullable View.OnClickListener RightIconClick);

  @Nullable
  public View.OnClickListener getRightIconClick() {
    return mRightIconClick;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleTextSize(float TitleTextSize);

  public float getTitleTextSize() {
    return mTitleTextSize;
  }

  public abstract void setTitleColor(int TitleColor);

  public int getTitleColor() {
    return mTitleColor;
  }

  /**
   * Works on the bound int only; this class extends ViewDataBinding rather than View, so neither
   * method touches a view's background directly.
   */
  public abstract void setBackground(int Background);

  public int getBackground() {
    return mBackground;
  }

  public abstract void setRightTextTitle(@Nullable String RightTextTitle);

  @Nullable
  public String getRightTextTitle() {
    return mRightTextTitle;
  }

  public abstract void setRightTextColor(int RightTextColor);

  public int getRightTextColor() {
    return mRightTextColor;
  }

  public abstract void setRightTextClick(@Nullable View.OnClickListener RightTextClick);

  @Nullable
  public View.OnClickListener getRightTextClick() {
    return mRightTextClick;
  }

  /**
   * The title click handler is held like the other three listeners; getTitleClick returns null
   * until one is set.
   */
  public abstract void setTitleClick(@Nullable View.OnClickListener TitleClick);

  @Nullable
  public View.OnClickListener getTitleClick() {
    return mTitleClick;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root that is not attached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_toolbar; the single-argument
    // bind above delegates here with the default component.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
