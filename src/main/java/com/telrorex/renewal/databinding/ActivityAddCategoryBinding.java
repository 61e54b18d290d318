/*
 * Binding for the add-category layout. It exposes the layout's named views as final fields and
 * holds three bindable variables: a Category, the TaskAddCategoryActivity and a
 * TaskDetailViewModel. The static inflate and bind methods create an instance from
 * R.layout.activity_add_category, either by inflating it or by wrapping a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 * The three setters are abstract, so a subclass decides how a new value reaches the views. The
 * getters only return the stored fields, which stay null until set.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextInputEditTextFont;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryActivity;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

public abstract class ActivityAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont actionCategory;

  @NonNull
  public final ImageView circleBackground;

  @NonNull
  public final TextViewFont deleteCategory;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextInputEditTextFont name;

  @NonNull
  public final TextViewFont nameColor;

  @NonNull
  public final TextInputLayout nameWapper;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the category shown in the form; it is null until setCategory runs.
   */
  @Bindable
  protected Category mCategory;

  @Bindable
  protected TaskAddCategoryActivity mActivity;

  @Bindable
  protected TaskDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch. The
   * views arrive already resolved from the layout, so they are only stored here.
   */
  protected ActivityAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont actionCategory, ImageView circleBackground, TextViewFont deleteCategory,
      LinearLayout layout, TextInputEditTextFont name, TextViewFont nameColor,
      TextInputLayout nameWapper, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCategory = actionCategory;
    this.circleBackground = circleBackground;
    this.deleteCategory = deleteCategory;
    this.layout = layout;
    this.name = name;
    this.nameColor = nameColor;
    this.nameWapper = nameWapper;
    this.toolbar = toolbar;
  }

  public abstract void setCategory(@Nullable Category Category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setActivity(@Nullable TaskAddCategoryActivity Activity);

  @Nullable
  public TaskAddCategoryActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TaskDetailViewModel ViewModel);

  @Nullable
  public TaskDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated tree and, when attachToRoot is true, becomes its
   * parent.
   */
  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCategoryBinding>inflateInternal(inflater, R.layout.activity_add_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout params.
   */
  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCategoryBinding>inflateInternal(inflater, R.layout.activity_add_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_category, passing this layout's id along with
   * the view.
   */
  public static ActivityAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCategoryBinding)bind(component, view, R.layout.activity_add_category);
  }
}
