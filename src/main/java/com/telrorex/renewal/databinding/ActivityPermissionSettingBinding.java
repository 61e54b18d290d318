/*
 * Gives typed, non-null access to the six views of the activity_permission_setting layout: a close
 * button, a go-to-settings text button, a container, an icon and two text views. Each static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_permission_setting. The caller therefore gets an instance whose view fields
 * were all assigned once, in the constructor. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their sibling.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

/**
 * Abstract and holds no binding logic itself; a subclass finds the views and hands them to the
 * protected constructor.
 */
public abstract class ActivityPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextViewFont btnGotoSetting;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final TextViewFont tvCantAccess;

  @NonNull
  public final TextViewFont tvIntroducePermission;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in a final field, so the references never change for the binding's life.
   */
  protected ActivityPermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextViewFont btnGotoSetting, ConstraintLayout constraintLayout,
      ImageView imgIc, TextViewFont tvCantAccess, TextViewFont tvIntroducePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGotoSetting = btnGotoSetting;
    this.constraintLayout = constraintLayout;
    this.imgIc = imgIc;
    this.tvCantAccess = tvCantAccess;
    this.tvIntroducePermission = tvIntroducePermission;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_permission_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_permission_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_permission_setting instead of inflating a new one.
   */
  public static ActivityPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPermissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPermissionSettingBinding)bind(component, view, R.layout.activity_permission_setting);
  }
}
