/*
 * Holds the views of the activity_push_notify_setting layout: sixteen checkboxes, a close image,
 * an app bar card, the outer layout, three row layouts, a toolbar title, a save text and two
 * divider views. The static inflate methods build the view hierarchy from that layout, and the
 * bind methods wrap a view that already exists. Both go through ViewDataBinding and fall back to
 * the default component from DataBindingUtil. A subclass instance passes every view to the
 * protected constructor, in the order given in its parameter list.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class ActivityPushNotifySettingBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbActualTask;

  @NonNull
  public final CheckBox cbAttAddDelete;

  @NonNull
  public final CheckBox cbCategoryUpdate;

  @NonNull
  public final CheckBox cbChecklistAddDelete;

  @NonNull
  public final CheckBox cbChecklistDate;

  @NonNull
  public final CheckBox cbChecklistUpdate;

  @NonNull
  public final CheckBox cbCommentAddDelete;

  @NonNull
  public final CheckBox cbCommentMention;

  @NonNull
  public final CheckBox cbEffortTask;

  @NonNull
  public final CheckBox cbOtherArchiveTask;

  @NonNull
  public final CheckBox cbOtherDeleteTask;

  @NonNull
  public final CheckBox cbOtherMove;

  @NonNull
  public final CheckBox cbStatusTask;

  @NonNull
  public final CheckBox cbTaskAssignee;

  @NonNull
  public final CheckBox cbTaskDate;

  @NonNull
  public final CheckBox cbTaskNameDesc;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CardView layoutAppbar;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final RelativeLayout rlActualTaskRow;

  @NonNull
  public final RelativeLayout rlEffortTaskRow;

  @NonNull
  public final RelativeLayout rlStatusTaskRow;

  @NonNull
  public final TextViewFont titleToolbar;

  @NonNull
  public final TextViewFont tvSave;

  @NonNull
  public final View viewLineActualTask;

  @NonNull
  public final View viewLineEffortTask;

  /**
   * Arguments are positional: many have the same type, for example sixteen CheckBox parameters, so
   * swapping two compiles but stores the wrong view in a field.
   */
  protected ActivityPushNotifySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbActualTask, CheckBox cbAttAddDelete,
      CheckBox cbCategoryUpdate, CheckBox cbChecklistAddDelete, CheckBox cbChecklistDate,
      CheckBox cbChecklistUpdate, CheckBox cbCommentAddDelete, CheckBox cbCommentMention,
      CheckBox cbEffortTask, CheckBox cbOtherArchiveTask, CheckBox cbOtherDeleteTask,
      CheckBox cbOtherMove, CheckBox cbStatusTask, CheckBox cbTaskAssignee, CheckBox cbTaskDate,
      CheckBox cbTaskNameDesc, ImageView imgClose, CardView layoutAppbar, LinearLayout outerLayout,
      RelativeLayout rlActualTaskRow, RelativeLayout rlEffortTaskRow,
      RelativeLayout rlStatusTaskRow, TextViewFont titleToolbar, TextViewFont tvSave,
      View viewLineActualTask, View viewLineEffortTask) {
    // _localFieldCount sizes the parent's table of observed fields before any view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbActualTask = cbActualTask;
    this.cbAttAddDelete = cbAttAddDelete;
    this.cbCategoryUpdate = cbCategoryUpdate;
    this.cbChecklistAddDelete = cbChecklistAddDelete;
    this.cbChecklistDate = cbChecklistDate;
    this.cbChecklistUpdate = cbChecklistUpdate;
    this.cbCommentAddDelete = cbCommentAddDelete;
    this.cbCommentMention = cbCommentMention;
    this.cbEffortTask = cbEffortTask;
    this.cbOtherArchiveTask = cbOtherArchiveTask;
    this.cbOtherDeleteTask = cbOtherDeleteTask;
    this.cbOtherMove = cbOtherMove;
    this.cbStatusTask = cbStatusTask;
    this.cbTaskAssignee = cbTaskAssignee;
    this.cbTaskDate = cbTaskDate;
    this.cbTaskNameDesc = cbTaskNameDesc;
    this.imgClose = imgClose;
    this.layoutAppbar = layoutAppbar;
    this.outerLayout = outerLayout;
    this.rlActualTaskRow = rlActualTaskRow;
    this.rlEffortTaskRow = rlEffortTaskRow;
    this.rlStatusTaskRow = rlStatusTaskRow;
    this.titleToolbar = titleToolbar;
    this.tvSave = tvSave;
    this.viewLineActualTask = viewLineActualTask;
    this.viewLineEffortTask = viewLineEffortTask;
  }

  @NonNull
  public static ActivityPushNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component; the result has no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_push_notify_setting; when attachToRoot is true and root is non-null, the
    // new view is added to root.
    return ViewDataBinding.<ActivityPushNotifySettingBinding>inflateInternal(inflater, R.layout.activity_push_notify_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityPushNotifySettingBinding>inflateInternal(inflater, R.layout.activity_push_notify_setting, null, false, component);
  }

  public static ActivityPushNotifySettingBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushNotifySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; the layout id tells it which
    // binding to create for the view.
    return (ActivityPushNotifySettingBinding)bind(component, view, R.layout.activity_push_notify_setting);
  }
}
