/*
 * Binds the dialog_select_list_to_restore_task layout and gives callers a cancel and a restore
 * text view, a radio group, a RecyclerView and a title as final fields. All the inflate and bind
 * overloads funnel into ViewDataBinding with that layout id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Because the class is abstract, any instance
 * these static methods return is of a concrete subclass.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class DialogSelectListToRestoreTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rcvListB;

  @NonNull
  public final TextViewFont title;

  /**
   * Assigns each of the five views exactly once; the NonNull markings on the fields mean a
   * subclass is expected to pass a real view for each.
   */
  protected DialogSelectListToRestoreTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnRestore, RadioGroup radioGroup,
      RecyclerView rcvListB, TextViewFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRestore = btnRestore;
    this.radioGroup = radioGroup;
    this.rcvListB = rcvListB;
    this.title = title;
  }

  @NonNull
  public static DialogSelectListToRestoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload, so both overloads share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSelectListToRestoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Delegates to ViewDataBinding.inflateInternal with the fixed layout id, so the caller chooses
    // only the parent, whether to attach, and the component.
    return (DialogSelectListToRestoreTaskBinding)ViewDataBinding.<DialogSelectListToRestoreTaskBinding>inflateInternal(inflater, R.layout.dialog_select_list_to_restore_task, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogSelectListToRestoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up the same as inflate(inflater, null, false): both reach inflateInternal with a null
    // parent, false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSelectListToRestoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (DialogSelectListToRestoreTaskBinding)ViewDataBinding.<DialogSelectListToRestoreTaskBinding>inflateInternal(inflater, R.layout.dialog_select_list_to_restore_task, null, false, _bindingComponent);
  }

  public static DialogSelectListToRestoreTaskBinding bind(@NonNull View view) {
    // Reuses the default component, matching what the inflate overloads without a component
    // argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSelectListToRestoreTaskBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from this layout rather than creating a new tree.
    return (DialogSelectListToRestoreTaskBinding)bind(_bindingComponent, view, R.layout.dialog_select_list_to_restore_task);
  }
}
