/*
 * Typed holder for the six views of the item_attachment layout and its two data variables, a
 * NavigationListenAttachment and an Attachment. The views are fixed at construction. The variables
 * live in protected fields written by a subclass through the abstract setters, and the getters
 * read those fields back, returning null until something is stored. The static inflate and bind
 * methods all resolve to R.layout.item_attachment, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.SquareImageView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.ui.taskdetail.attachmentlist.NavigationListenAttachment;

/**
 * Binding for an attachment row: thumbnail, name, date and size, with download and delete
 * actions.
 */
public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView avatar;

  @NonNull
  public final TextViewFont createAt;

  @NonNull
  public final LinearLayout downloadFile;

  @NonNull
  public final LinearLayout menuDelete;

  @NonNull
  public final TextViewFont nameAttachment;

  @NonNull
  public final TextViewFont totalSize;

  @Bindable
  protected NavigationListenAttachment mNavigation;

  @Bindable
  protected Attachment mAttachment;

  /**
   * Views arrive in name order. createAt, nameAttachment and totalSize share the type
   * TextViewFont, and downloadFile and menuDelete share LinearLayout, so a subclass that swaps two
   * of them still compiles but binds the wrong view.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView avatar, TextViewFont createAt, LinearLayout downloadFile,
      LinearLayout menuDelete, TextViewFont nameAttachment, TextViewFont totalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.createAt = createAt;
    this.downloadFile = downloadFile;
    this.menuDelete = menuDelete;
    this.nameAttachment = nameAttachment;
    this.totalSize = totalSize;
  }

  /**
   * The implementation decides how the value is stored and when the views are rebound; null is
   * accepted.
   */
  public abstract void setNavigation(@Nullable NavigationListenAttachment Navigation);

  @Nullable
  public NavigationListenAttachment getNavigation() {
    return mNavigation;
  }

  /**
   * Same contract as setNavigation, for the Attachment the row shows.
   */
  public abstract void setAttachment(@Nullable Attachment Attachment);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root attached to nothing.
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_attachment; a view from any other
   * layout is not accepted here.
   */
  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
