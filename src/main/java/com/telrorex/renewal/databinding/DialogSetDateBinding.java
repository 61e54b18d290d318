/*
 * Binds the dialog_set_date layout through fourteen view fields: the start and due date rows,
 * their date, time and title labels, and the cancel, clear, save and set-dates text views. Eight
 * bindable variables sit alongside the views: a TaskDetailAction, a DialogSetDates, and six
 * nullable strings that hold date, time and date-time format for the start side and for the due
 * side. Callers inflate or bind, then pass values through the abstract setters, which a subclass
 * implements. The getters only return the protected fields and do no other work.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.taskdetail.DialogSetDates;
import com.telrorex.renewal.ui.taskdetail.TaskDetailAction;

public abstract class DialogSetDateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutDueDate;

  @NonNull
  public final RelativeLayout layoutStartDate;

  @NonNull
  public final TextViewFont textDueDate;

  @NonNull
  public final TextViewFont textEndTime;

  @NonNull
  public final TextViewFont textStartDate;

  @NonNull
  public final TextViewFont textStartTime;

  @NonNull
  public final TextViewFont textTitleDueDate;

  @NonNull
  public final TextViewFont textTitleEndTime;

  @NonNull
  public final TextViewFont textTitleStartDate;

  @NonNull
  public final TextViewFont textTitleStartTime;

  @NonNull
  public final TextViewFont txtCancel;

  @NonNull
  public final TextViewFont txtClear;

  @NonNull
  public final TextViewFont txtSave;

  @NonNull
  public final TextViewFont txtSetDates;

  /**
   * The bindable variables are protected so that the subclass implementing the setters can store
   * into them; Java starts each at null, and this class's constructor does not set them.
   */
  @Bindable
  protected TaskDetailAction mAction;

  @Bindable
  protected DialogSetDates mDialog;

  /**
   * The date, time and date-time-format strings are kept separately for the due side and the start
   * side; nothing in this class parses or checks them, so any string, or null, is accepted.
   */
  @Bindable
  protected String mDueDate;

  @Bindable
  protected String mDueDateTimeFormat;

  @Bindable
  protected String mDueTime;

  @Bindable
  protected String mStartDate;

  @Bindable
  protected String mStartDateTimeFormat;

  @Bindable
  protected String mStartTime;

  /**
   * Takes the fourteen views in the same order as the fields are declared and stores each once;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected DialogSetDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutDueDate, RelativeLayout layoutStartDate, TextViewFont textDueDate,
      TextViewFont textEndTime, TextViewFont textStartDate, TextViewFont textStartTime,
      TextViewFont textTitleDueDate, TextViewFont textTitleEndTime, TextViewFont textTitleStartDate,
      TextViewFont textTitleStartTime, TextViewFont txtCancel, TextViewFont txtClear,
      TextViewFont txtSave, TextViewFont txtSetDates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDueDate = layoutDueDate;
    this.layoutStartDate = layoutStartDate;
    this.textDueDate = textDueDate;
    this.textEndTime = textEndTime;
    this.textStartDate = textStartDate;
    this.textStartTime = textStartTime;
    this.textTitleDueDate = textTitleDueDate;
    this.textTitleEndTime = textTitleEndTime;
    this.textTitleStartDate = textTitleStartDate;
    this.textTitleStartTime = textTitleStartTime;
    this.txtCancel = txtCancel;
    this.txtClear = txtClear;
    this.txtSave = txtSave;
    this.txtSetDates = txtSetDates;
  }

  /**
   * Each setter is abstract, so storing the value and refreshing any views bound to it happen in a
   * subclass; every variable accepts null.
   */
  public abstract void setAction(@Nullable TaskDetailAction action);

  public abstract void setDialog(@Nullable DialogSetDates dialog);

  public abstract void setDueDate(@Nullable String dueDate);

  public abstract void setDueDateTimeFormat(@Nullable String dueDateTimeFormat);

  public abstract void setDueTime(@Nullable String dueTime);

  public abstract void setStartDate(@Nullable String startDate);

  public abstract void setStartDateTimeFormat(@Nullable String startDateTimeFormat);

  public abstract void setStartTime(@Nullable String startTime);

  /**
   * Each getter returns the field as it was last stored, with no copy and no default, so it
   * returns null until a value has been stored in that field.
   */
  @Nullable
  public String getStartDate() {
    return mStartDate;
  }

  @Nullable
  public String getStartDateTimeFormat() {
    return mStartDateTimeFormat;
  }

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  @Nullable
  public String getDueDateTimeFormat() {
    return mDueDateTimeFormat;
  }

  @Nullable
  public String getDueDate() {
    return mDueDate;
  }

  @Nullable
  public String getDueTime() {
    return mDueTime;
  }

  @Nullable
  public DialogSetDates getDialog() {
    return mDialog;
  }

  @Nullable
  public TaskDetailAction getAction() {
    return mAction;
  }

  @NonNull
  public static DialogSetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // All four inflate overloads end either here or at the null-parent variant below, and always
    // with R.layout.dialog_set_date.
    return (DialogSetDateBinding)ViewDataBinding.<DialogSetDateBinding>inflateInternal(inflater, R.layout.dialog_set_date, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogSetDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree, which the caller must add to a
    // container itself.
    return (DialogSetDateBinding)ViewDataBinding.<DialogSetDateBinding>inflateInternal(inflater, R.layout.dialog_set_date, null, false, _bindingComponent);
  }

  public static DialogSetDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSetDateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from dialog_set_date instead of inflating a new one; any
    // bindable variable the caller needs must still be passed in through the setters.
    return (DialogSetDateBinding)bind(_bindingComponent, view, R.layout.dialog_set_date);
  }
}
