/*
 * Exposes the close icon, preview image, root LinearLayout and progress bar of the preview layout
 * as final fields, with static factories that produce a binding for R.layout.dialog_preview_image.
 * Each factory without a component fills in DataBindingUtil.getDefaultComponent() and forwards.
 * Inflation therefore always ends in ViewDataBinding.inflateInternal, and binding an existing view
 * ends in ViewDataBinding.bind. DialogPreviewImageBindingImpl passes the views in through the
 * protected constructor.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * Binding for the attachment preview: close icon, image and loading indicator.
 */
public abstract class DialogPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llnPreview;

  @NonNull
  public final ProgressBar progressBar;

  protected DialogPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPreview, LinearLayout llnPreview, ProgressBar progressBar) {
    // llnPreview is the layout's root view (slot 0 in the subclass); all four fields are set once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.llnPreview = llnPreview;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, provides layout params for the inflated root; attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<DialogPreviewImageBinding>inflateInternal(inflater, R.layout.dialog_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument path never attaches, so the caller gets a detached root to place in a
    // dialog itself.
    return ViewDataBinding.<DialogPreviewImageBinding>inflateInternal(inflater, R.layout.dialog_preview_image, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_preview_image; a view from any other
   * layout is not accepted here.
   */
  public static DialogPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind returning the binding type registered for this layout id.
    return (DialogPreviewImageBinding)bind(component, view, R.layout.dialog_preview_image);
  }
}
