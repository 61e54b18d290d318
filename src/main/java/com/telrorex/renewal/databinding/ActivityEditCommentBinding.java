/*
 * Declares the typed view references and the two bindable variables for the edit-comment layout,
 * along with the static factories that produce the binding. inflate builds the view tree from
 * R.layout.activity_edit_comment through ViewDataBinding.inflateInternal. bind instead wraps a
 * view tree that already exists, looked up by the same layout id. Callers then push data in with
 * setViewModel and setCanAddAttachFiles; what those setters redraw is defined by the concrete
 * subclass, and the getters only return the last stored value.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CommentEditText;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.taskdetail.comment.EditCommentViewModel;

/**
 * Abstract so that the concrete binding supplies the setters and the rebinding logic; every view
 * field here is filled once by the constructor and never reassigned.
 */
public abstract class ActivityEditCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnAddFile;

  @NonNull
  public final ImageButton btnMentionComment;

  @NonNull
  public final TextViewFont btnSaveComment;

  @NonNull
  public final ImageButton btnTakePhoto;

  @NonNull
  public final CommentEditText edtComment;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextInputLayout layoutEdtComment;

  @NonNull
  public final LinearLayout layoutIconComment;

  @NonNull
  public final RecyclerView rclListAttachment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewFooterComment;

  /**
   * Last view model passed to setViewModel; null until one is set.
   */
  @Bindable
  protected EditCommentViewModel mViewModel;

  /**
   * Boxed so it can stay null before the first call; the concrete binding unboxes null as false
   * when choosing the button icons.
   */
  @Bindable
  protected Boolean mCanAddAttachFiles;

  /**
   * _localFieldCount tells the base class how many observed slots to keep, and each view argument
   * is stored as-is in its final field, so a subclass must pass them in the order declared here.
   */
  protected ActivityEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnAddFile, ImageButton btnMentionComment,
      TextViewFont btnSaveComment, ImageButton btnTakePhoto, CommentEditText edtComment,
      RelativeLayout layout, TextInputLayout layoutEdtComment, LinearLayout layoutIconComment,
      RecyclerView rclListAttachment, Toolbar toolbar, View viewFooterComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAddFile = btnAddFile;
    this.btnMentionComment = btnMentionComment;
    this.btnSaveComment = btnSaveComment;
    this.btnTakePhoto = btnTakePhoto;
    this.edtComment = edtComment;
    this.layout = layout;
    this.layoutEdtComment = layoutEdtComment;
    this.layoutIconComment = layoutIconComment;
    this.rclListAttachment = rclListAttachment;
    this.toolbar = toolbar;
    this.viewFooterComment = viewFooterComment;
  }

  public abstract void setViewModel(@Nullable EditCommentViewModel viewModel);

  @Nullable
  public EditCommentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCanAddAttachFiles(@Nullable Boolean canAddAttachFiles);

  @Nullable
  public Boolean getCanAddAttachFiles() {
    return mCanAddAttachFiles;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only lends layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place binding.getRoot() into a container or set it
   * as content.
   */
  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, null, false, component);
  }

  /**
   * Unlike inflate, this expects a view already inflated from activity_edit_comment and finds its
   * binding through that layout id.
   */
  public static ActivityEditCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditCommentBinding)bind(component, view, R.layout.activity_edit_comment);
  }
}
