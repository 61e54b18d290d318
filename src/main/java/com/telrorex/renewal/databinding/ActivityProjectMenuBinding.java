/*
 * Binds the activity_project_menu layout: it exposes thirteen views, a nested toolbar binding, and
 * two bindable variables, a ProjectMenuViewModel and a ViewHandlerProjectMenu. The toolbar field
 * is itself a WidgetWhiteToolbarBinding, so the toolbar's own views are reached through that
 * binding rather than directly. The variable setters are abstract, so the concrete subclass
 * decides how storing a value is applied; the getters just return the protected fields. The static
 * inflate and bind overloads reach inflateInternal or bind with R.layout.activity_project_menu,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.RecyclerViewClickable;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.components.swipelayoutbottom.SwipyRefreshLayout;
import com.telrorex.renewal.ui.projects.settings.ViewHandlerProjectMenu;
import com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel;

public abstract class ActivityProjectMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdit;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imgProjectAvatar;

  @NonNull
  public final RelativeLayout outerLayout;

  @NonNull
  public final RecyclerView rcvProjectHistory;

  /**
   * Typed as the project's RecyclerViewClickable, unlike rcvProjectHistory, which is a plain
   * RecyclerView.
   */
  @NonNull
  public final RecyclerViewClickable rcvProjectMembers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final TextViewFont titleProjectInfo;

  /**
   * This is a nested binding, not a view; its root and child views come from the
   * WidgetWhiteToolbarBinding instance.
   */
  @NonNull
  public final WidgetWhiteToolbarBinding toolbar;

  @NonNull
  public final TextViewFont txtArchivedDescription;

  @NonNull
  public final TextViewFont txtProjectDescription;

  @NonNull
  public final TextViewFont txtProjectName;

  @Bindable
  protected ProjectMenuViewModel mViewModel;

  @Bindable
  protected ViewHandlerProjectMenu mViewHandler;

  /**
   * The parameters follow the fields' alphabetical order, including the toolbar binding between
   * titleProjectInfo and txtArchivedDescription. A subclass must pass them positionally in exactly
   * this sequence, or same-typed views such as the three ImageViews end up swapped.
   */
  protected ActivityProjectMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEdit, View divider, ImageView imageFavorite, ImageView imgProjectAvatar,
      RelativeLayout outerLayout, RecyclerView rcvProjectHistory,
      RecyclerViewClickable rcvProjectMembers, NestedScrollView scrollView,
      SwipyRefreshLayout swipyrefreshlayout, TextViewFont titleProjectInfo,
      WidgetWhiteToolbarBinding toolbar, TextViewFont txtArchivedDescription,
      TextViewFont txtProjectDescription, TextViewFont txtProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.divider = divider;
    this.imageFavorite = imageFavorite;
    this.imgProjectAvatar = imgProjectAvatar;
    this.outerLayout = outerLayout;
    this.rcvProjectHistory = rcvProjectHistory;
    this.rcvProjectMembers = rcvProjectMembers;
    this.scrollView = scrollView;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.titleProjectInfo = titleProjectInfo;
    this.toolbar = toolbar;
    this.txtArchivedDescription = txtArchivedDescription;
    this.txtProjectDescription = txtProjectDescription;
    this.txtProjectName = txtProjectName;
  }

  public abstract void setViewModel(@Nullable ProjectMenuViewModel viewModel);

  /**
   * Returns mViewModel directly, which is null if nothing has assigned it yet.
   */
  @Nullable
  public ProjectMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; null is accepted.
   */
  public abstract void setViewHandler(@Nullable ViewHandlerProjectMenu viewHandler);

  /**
   * Returns mViewHandler directly, which may be null before any assignment.
   */
  @Nullable
  public ViewHandlerProjectMenu getViewHandler() {
    return mViewHandler;
  }

  /**
   * Attaches to root only when attachToRoot is true and uses the default binding component.
   */
  @NonNull
  public static ActivityProjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_project_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectMenuBinding>inflateInternal(inflater, R.layout.activity_project_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivityProjectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_project_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectMenuBinding>inflateInternal(inflater, R.layout.activity_project_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_project_menu instead of inflating a new one.
   */
  public static ActivityProjectMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProjectMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProjectMenuBinding)bind(component, view, R.layout.activity_project_menu);
  }
}
