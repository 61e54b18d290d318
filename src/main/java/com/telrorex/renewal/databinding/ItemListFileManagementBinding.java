/*
 * Exposes the views of the item_list_file_management layout together with two bound variables: a
 * FileItemListener that receives clicks and the Attachment being shown. Instances come from
 * inflating that layout or binding an already inflated view. Each overload ends in ViewDataBinding
 * with this layout id and DataBindingUtil's default component unless a component is passed. Both
 * setters are abstract: a subclass keeps the values in mListener and mData and schedules the view
 * update, while the getters only return the fields.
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
import com.telrorex.renewal.components.CompatImageView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.ui.filemanagement.FileItemListener;

public abstract class ItemListFileManagementBinding extends ViewDataBinding {
  /**
   * The subclass sets no text or click handler on this view; it is held here for callers to use
   * directly.
   */
  @NonNull
  public final CompatImageView imgItemOption;

  @NonNull
  public final CompatImageView ivFile;

  @NonNull
  public final LinearLayout linear;

  /**
   * Its text comes from BindingAdapters.fomatDate, which receives the whole Attachment rather than
   * a single field.
   */
  @NonNull
  public final TextViewFont tvDateTimeUpFile;

  @NonNull
  public final TextViewFont tvFileName;

  @NonNull
  public final TextViewFont tvOwnerName;

  @NonNull
  public final TextViewFont tvTaskNumeberOfFile;

  /**
   * The subclass's click callbacks read this field when a click happens, so replacing it changes
   * the target of the next click without any view update.
   */
  @Bindable
  protected FileItemListener mListener;

  /**
   * Source of the file name, owner, task number and name, and date shown in the text views. May be
   * null.
   */
  @Bindable
  protected Attachment mData;

  /**
   * The seven views are passed in from the subclass's mapped bindings array. _localFieldCount is
   * the number of observable slots the base class tracks.
   */
  protected ItemListFileManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompatImageView imgItemOption, CompatImageView ivFile,
      LinearLayout linear, TextViewFont tvDateTimeUpFile, TextViewFont tvFileName,
      TextViewFont tvOwnerName, TextViewFont tvTaskNumeberOfFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemOption = imgItemOption;
    this.ivFile = ivFile;
    this.linear = linear;
    this.tvDateTimeUpFile = tvDateTimeUpFile;
    this.tvFileName = tvFileName;
    this.tvOwnerName = tvOwnerName;
    this.tvTaskNumeberOfFile = tvTaskNumeberOfFile;
  }

  public abstract void setListener(@Nullable FileItemListener listener);

  @Nullable
  public FileItemListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable Attachment data);

  @Nullable
  public Attachment getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated layout is
   * added to root.
   */
  @NonNull
  public static ItemListFileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListFileManagementBinding>inflateInternal(inflater, R.layout.item_list_file_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the new root view.
   */
  @NonNull
  public static ItemListFileManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListFileManagementBinding>inflateInternal(inflater, R.layout.item_list_file_management, null, false, component);
  }

  /**
   * Binds an already inflated item_list_file_management view instead of inflating a new one.
   */
  public static ItemListFileManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFileManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListFileManagementBinding)bind(component, view, R.layout.item_list_file_management);
  }
}
