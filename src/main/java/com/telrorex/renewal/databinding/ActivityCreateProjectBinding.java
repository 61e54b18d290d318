/*
 * Declares the typed handle for the create-project layout. It holds ten final view references,
 * among them two TextInputLayout wrappers with their TextInputEditTextFont fields, an ImageView,
 * an ImageButton and two TextViewFont labels, plus two bindable slots: a CreateProjectViewModel
 * and a NavigationListenerCreateProject. The subclass constructor fills the views once, and the
 * abstract setters let the subclass mark dirty state when either slot changes. Every static
 * inflate and bind factory passes R.layout.activity_create_project to ViewDataBinding.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextInputEditTextFont;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.creatproject.NavigationListenerCreateProject;
import com.telrorex.renewal.viewmodel.createproject.CreateProjectViewModel;

public abstract class ActivityCreateProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextInputLayout descriptionWapper;

  @NonNull
  public final TextInputEditTextFont descriptionproject;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ScrollView layout;

  @NonNull
  public final TextInputLayout nameWapper;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextInputEditTextFont projectname;

  @NonNull
  public final TextViewFont tvCreate;

  @NonNull
  public final TextViewFont tvTitle;

  /**
   * Read by the subclass's binding pass and two-way text listeners, which skip their work while
   * this is null.
   */
  @Bindable
  protected CreateProjectViewModel mViewModel;

  /**
   * The subclass reads this only inside its click dispatch, so a replacement takes effect on the
   * next click without updating any view.
   */
  @Bindable
  protected NavigationListenerCreateProject mNavigation;

  protected ActivityCreateProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextInputLayout descriptionWapper,
      TextInputEditTextFont descriptionproject, ImageButton imgBack, ScrollView layout,
      TextInputLayout nameWapper, LinearLayout outerLayout, TextInputEditTextFont projectname,
      TextViewFont tvCreate, TextViewFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.descriptionWapper = descriptionWapper;
    this.descriptionproject = descriptionproject;
    this.imgBack = imgBack;
    this.layout = layout;
    this.nameWapper = nameWapper;
    this.outerLayout = outerLayout;
    this.projectname = projectname;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CreateProjectViewModel viewModel);

  @Nullable
  public CreateProjectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigation(@Nullable NavigationListenerCreateProject navigation);

  @Nullable
  public NavigationListenerCreateProject getNavigation() {
    return mNavigation;
  }

  /**
   * Root may be null; LayoutInflater then ignores attachToRoot and the returned root view has no
   * parent.
   */
  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProjectBinding>inflateInternal(inflater, R.layout.activity_create_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the root view
   * somewhere itself.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProjectBinding>inflateInternal(inflater, R.layout.activity_create_project, null, false, component);
  }

  public static ActivityCreateProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from this layout; the cast holds because the
    // layout id selects this binding type.
    return (ActivityCreateProjectBinding)bind(component, view, R.layout.activity_create_project);
  }
}
