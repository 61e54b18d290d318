/*
 * Gives typed access to the item_assignee_tastdetail layout. It holds the check and imageAvatar
 * views and three bindable variables: an AssignUser item, a User object and a listener from
 * TaskAssigneeDialogFragment. The inflate overloads build the view tree from that layout and
 * return the binding, and bind wraps a view already inflated from it; overloads without a
 * component forward DataBindingUtil's default component. Setters are abstract and left to a
 * concrete subclass, while the getters return the protected fields as last set, which are null
 * until a setter runs.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.taskdetail.taskassignee.TaskAssigneeDialogFragment;

public abstract class ItemAssigneeTastdetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * Here item and object have different types, AssignUser and User, whereas both are User in the
   * checklist-detail binding.
   */
  @Bindable
  protected AssignUser mItem;

  @Bindable
  protected User mObject;

  @Bindable
  protected TaskAssigneeDialogFragment.ItemAdapterClickListener mListener;

  /**
   * A concrete subclass finds check and imageAvatar in the layout and passes them here, along with
   * its count of observed variables.
   */
  protected ItemAssigneeTastdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView check, ImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.imageAvatar = imageAvatar;
  }

  public abstract void setItem(@Nullable AssignUser item);

  @Nullable
  public AssignUser getItem() {
    return mItem;
  }

  public abstract void setObject(@Nullable User object);

  @Nullable
  public User getObject() {
    return mObject;
  }

  public abstract void setListener(@Nullable TaskAssigneeDialogFragment.ItemAdapterClickListener listener);

  @Nullable
  public TaskAssigneeDialogFragment.ItemAdapterClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAssigneeTastdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeTastdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters and attaching is left to the caller.
    return ViewDataBinding.<ItemAssigneeTastdetailBinding>inflateInternal(inflater, R.layout.item_assignee_tastdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssigneeTastdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeTastdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssigneeTastdetailBinding>inflateInternal(inflater, R.layout.item_assignee_tastdetail, null, false, component);
  }

  public static ItemAssigneeTastdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssigneeTastdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_assignee_tastdetail, passing
    // that layout id along with the component.
    return (ItemAssigneeTastdetailBinding)bind(component, view, R.layout.item_assignee_tastdetail);
  }
}
