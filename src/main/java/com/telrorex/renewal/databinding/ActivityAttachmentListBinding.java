/*
 * Holds typed references to the views of activity_attachment_list and static factories that
 * inflate that layout or bind an existing view to it. There are no bindable variables. The data
 * binding library builds the concrete subclass that fills these final fields, and callers then
 * drive the views directly through them.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;

/**
 * Binding for a task's attachment list: toolbar, pull-to-refresh list and the empty
 * text.
 */
public abstract class ActivityAttachmentListBinding extends ViewDataBinding {
  @NonNull
  public final TelroRexSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAttachment;

  /**
   * A plain appcompat Toolbar view, unlike the screens above that expose an included toolbar
   * layout as a binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * No binding expression sets this view's visibility, so callers must show or hide it themselves.
   */
  @NonNull
  public final TextViewFont tvNoList;

  protected ActivityAttachmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TelroRexSwipeRefreshLayout refreshLayout, RecyclerView rvAttachment,
      Toolbar toolbar, TextViewFont tvNoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAttachment = rvAttachment;
    this.toolbar = toolbar;
    this.tvNoList = tvNoList;
  }

  @NonNull
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachmentListBinding>inflateInternal(inflater, R.layout.activity_attachment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and its layout_
    // attributes wait until it is added to a parent.
    return ViewDataBinding.<ActivityAttachmentListBinding>inflateInternal(inflater, R.layout.activity_attachment_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_attachment_list; a view from any other
   * layout is not accepted here.
   */
  public static ActivityAttachmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttachmentListBinding)bind(component, view, R.layout.activity_attachment_list);
  }
}
