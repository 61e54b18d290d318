/*
 * Declares the typed view holder for one invited-organization row. It exposes the row's check box,
 * divider line and name text, plus a bindable item. All inflate overloads resolve
 * R.layout.item_invited_org through inflateInternal, and bind wraps a row that is already
 * inflated. The subclass implements setItem and copies the item's selection and name into the
 * views.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.signup.invited.OrganizationInvied;

public abstract class ItemInvitedOrgBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final View line;

  @NonNull
  public final TextViewFont tvName;

  /**
   * Read by getItem; setItem in the subclass writes it and schedules the rebind.
   */
  @Bindable
  protected OrganizationInvied mItem;

  /**
   * The three views arrive already located in the layout; the subclass passes 0 for
   * _localFieldCount because the item is not observed for field changes.
   */
  protected ItemInvitedOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivCheck, View line, TextViewFont tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.line = line;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable OrganizationInvied item);

  @Nullable
  public OrganizationInvied getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInvitedOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitedOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is returned unattached, as RecyclerView requires for item
    // views; root then only supplies layout params.
    return ViewDataBinding.<ItemInvitedOrgBinding>inflateInternal(inflater, R.layout.item_invited_org, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitedOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitedOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ItemInvitedOrgBinding>inflateInternal(inflater, R.layout.item_invited_org, null, false, component);
  }

  public static ItemInvitedOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitedOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_invited_org layout; the library's result is cast to this
    // type.
    return (ItemInvitedOrgBinding)bind(component, view, R.layout.item_invited_org);
  }
}
