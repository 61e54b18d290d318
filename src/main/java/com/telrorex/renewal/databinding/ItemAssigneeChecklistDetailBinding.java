/*
 * Gives typed access to the item_assignee_checklist_detail layout. It holds the check and
 * imageAvatar views and three bindable variables: item and object, both of type User, and a
 * listener from AssigneeDialogFragment. The inflate overloads build the view tree from that layout
 * and return the binding, and bind wraps a view already inflated from it; overloads without a
 * component argument pass DataBindingUtil's default component. Setters are abstract so
 * ItemAssigneeChecklistDetailBindingImpl can record each change and schedule a rebind, while
 * getters return the protected fields as last set.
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
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.taskdetail.checklist.assignee.AssigneeDialogFragment;

public abstract class ItemAssigneeChecklistDetailBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from the views found in the layout;
   * ItemAssigneeChecklistDetailBindingImpl shows it only while item.checked is true.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView imageAvatar;

  @Bindable
  protected User mItem;

  @Bindable
  protected User mObject;

  @Bindable
  protected AssigneeDialogFragment.AdapterItemClickListener mListener;

  /**
   * _localFieldCount is how many observable variables the subclass registers;
   * ItemAssigneeChecklistDetailBindingImpl passes 2, one for item and one for object.
   */
  protected ItemAssigneeChecklistDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView check, ImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.imageAvatar = imageAvatar;
  }

  public abstract void setItem(@Nullable User item);

  @Nullable
  public User getItem() {
    return mItem;
  }

  public abstract void setObject(@Nullable User object);

  @Nullable
  public User getObject() {
    return mObject;
  }

  public abstract void setListener(@Nullable AssigneeDialogFragment.AdapterItemClickListener listener);

  @Nullable
  public AssigneeDialogFragment.AdapterItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAssigneeChecklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeChecklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssigneeChecklistDetailBinding>inflateInternal(inflater, R.layout.item_assignee_checklist_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssigneeChecklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeChecklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root view unattached and without layout parameters from
    // any parent.
    return ViewDataBinding.<ItemAssigneeChecklistDetailBinding>inflateInternal(inflater, R.layout.item_assignee_checklist_detail, null, false, component);
  }

  public static ItemAssigneeChecklistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssigneeChecklistDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAssigneeChecklistDetailBinding)bind(component, view, R.layout.item_assignee_checklist_detail);
  }
}
