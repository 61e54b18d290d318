/*
 * Binding for the action-list-B layout. It exposes each named view of
 * R.layout.activity_action_list_b as a final field and holds two bindable variables, a
 * NavigatorListB listener and an ActionListBViewModel. The static inflate and bind methods create
 * an instance, either by inflating the layout or by wrapping a view that is already inflated.
 * Setting the two variables is abstract, so a subclass decides how a new value reaches the views.
 * The getters only return the stored fields, which stay null until set.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextInputEditTextFont;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.actionlistb.NavigatorListB;
import com.telrorex.renewal.viewmodel.actionlistb.ActionListBViewModel;

public abstract class ActivityActionListBBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont actionList;

  @NonNull
  public final TextViewFont archiveList;

  @NonNull
  public final CheckBox cbDoneList;

  @NonNull
  public final ImageView circleBackground;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final TextInputEditTextFont name;

  @NonNull
  public final TextViewFont nameColor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout upperMenuBar;

  @NonNull
  public final TextInputLayout wrapperName;

  /**
   * Clicks are forwarded only while this is non-null, because the subclass reads it at click time.
   */
  @Bindable
  protected NavigatorListB mListener;

  @Bindable
  protected ActionListBViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch. The
   * views arrive already resolved from the layout, so this constructor only stores them.
   */
  protected ActivityActionListBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont actionList, TextViewFont archiveList, CheckBox cbDoneList,
      ImageView circleBackground, LinearLayout layout, ScrollView mainContent,
      TextInputEditTextFont name, TextViewFont nameColor, Toolbar toolbar,
      AppBarLayout upperMenuBar, TextInputLayout wrapperName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionList = actionList;
    this.archiveList = archiveList;
    this.cbDoneList = cbDoneList;
    this.circleBackground = circleBackground;
    this.layout = layout;
    this.mainContent = mainContent;
    this.name = name;
    this.nameColor = nameColor;
    this.toolbar = toolbar;
    this.upperMenuBar = upperMenuBar;
    this.wrapperName = wrapperName;
  }

  public abstract void setListener(@Nullable NavigatorListB Listener);

  @Nullable
  public NavigatorListB getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ActionListBViewModel ViewModel);

  @Nullable
  public ActionListBViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated tree and, when attachToRoot is true, becomes its
   * parent.
   */
  @NonNull
  public static ActivityActionListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionListBBinding>inflateInternal(inflater, R.layout.activity_action_list_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the tree gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityActionListBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionListBBinding>inflateInternal(inflater, R.layout.activity_action_list_b, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_action_list_b, passing this layout's id along with
   * the view.
   */
  public static ActivityActionListBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionListBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionListBBinding)bind(component, view, R.layout.activity_action_list_b);
  }
}
