/*
 * Serves as the abstract binding for the activity_edit_project_info layout. The constructor
 * receives the concrete binding's resolved views, keeps them as public final fields, and stores
 * the bindable ProjectMenuViewModel, whose setter the concrete class supplies. Static inflate and
 * bind helpers create or attach a binding for that layout and cast the result to this type.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.EditTextFont;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel;

public abstract class ActivityEditProjectInfoBinding extends ViewDataBinding {

  @NonNull public final View bottomView;

  @NonNull public final TextViewFont btnSave;

  @NonNull public final EditTextFont edtProjectDescription;

  @NonNull public final EditTextFont edtProjectName;

  @NonNull public final ImageView imgProjectAvatar;

  @NonNull public final LinearLayout llEditProjectInfo;

  @NonNull public final RelativeLayout outerLayout;

  @NonNull public final ScrollView scrollView;

  @NonNull public final TextInputLayout tilProjectDescription;

  @NonNull public final TextInputLayout tilProjectName;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextViewFont tvArchive;

  @NonNull public final TextViewFont txtTitle;

  /**
   * Read by getViewModel and written only by the concrete class through setViewModel; it may be
   * null.
   */
  @Bindable
  protected ProjectMenuViewModel mViewModel;

  /**
   * The subclass resolves every view and passes it in; _localFieldCount is the number of observed
   * slots the base class reserves.
   */
  protected ActivityEditProjectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, TextViewFont btnSave,
      EditTextFont edtProjectDescription, EditTextFont edtProjectName, ImageView imgProjectAvatar,
      LinearLayout llEditProjectInfo, RelativeLayout outerLayout, ScrollView scrollView,
      TextInputLayout tilProjectDescription, TextInputLayout tilProjectName, Toolbar toolbar,
      TextViewFont tvArchive, TextViewFont txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnSave = btnSave;
    this.edtProjectDescription = edtProjectDescription;
    this.edtProjectName = edtProjectName;
    this.imgProjectAvatar = imgProjectAvatar;
    this.llEditProjectInfo = llEditProjectInfo;
    this.outerLayout = outerLayout;
    this.scrollView = scrollView;
    this.tilProjectDescription = tilProjectDescription;
    this.tilProjectName = tilProjectName;
    this.toolbar = toolbar;
    this.tvArchive = tvArchive;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ProjectMenuViewModel viewModel);

  @Nullable
  public ProjectMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; when attachToRoot is false, root is
    // used only for layout parameters.
    return (ActivityEditProjectInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_project_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditProjectInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_project_info, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout, using the default component.
   */
  public static ActivityEditProjectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_edit_project_info.
    return (ActivityEditProjectInfoBinding)bind(component, view, R.layout.activity_edit_project_info);
  }
}
