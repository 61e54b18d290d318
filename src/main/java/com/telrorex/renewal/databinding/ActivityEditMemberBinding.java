/*
 * Declares the edit-member binding: typed references to the avatar and profile images, a nested
 * binding for the included member row, the role view and the name and email labels, plus six
 * bindable variables. inflate builds the tree from R.layout.activity_edit_member through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The concrete
 * subclass defines what each setter redraws. The getters return the last stored value, which is
 * null before a set.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.RoleView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.members.edit.MemberEditListener;

/**
 * Abstract so that the concrete binding supplies the six setters and the redraw logic.
 */
public abstract class ActivityEditMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAvatar;

  @NonNull
  public final ImageView imgProfile;

  /**
   * A binding of its own for the included item-member layout, so that layout's views and variables
   * are reached through this field rather than directly.
   */
  @NonNull
  public final ItemMemberBinding memberUnconfirmedInfo;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final RoleView roleView;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextViewFont tvEmail;

  /**
   * Member data for the concrete binding; null until setItem.
   */
  @Bindable
  protected Member mItem;

  /**
   * The three permission flags are boxed Booleans, so null stays distinct from false until each is
   * set.
   */
  @Bindable
  protected Boolean mCanEdit;

  @Bindable
  protected Boolean mCanDelete;

  @Bindable
  protected Boolean mCanLeave;

  /**
   * Receives this screen's edit actions; null until setListener is called.
   */
  @Bindable
  protected MemberEditListener mListener;

  /**
   * User data kept beside the member; null until setUserInfo.
   */
  @Bindable
  protected User mUserInfo;

  /**
   * Each view, including the nested memberUnconfirmedInfo binding, is stored once in a final field
   * in the declared order.
   */
  protected ActivityEditMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAvatar, ImageView imgProfile, ItemMemberBinding memberUnconfirmedInfo,
      LinearLayout outerLayout, RoleView roleView, TextView tvDisplayname, TextViewFont tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAvatar = imAvatar;
    this.imgProfile = imgProfile;
    this.memberUnconfirmedInfo = memberUnconfirmedInfo;
    this.outerLayout = outerLayout;
    this.roleView = roleView;
    this.tvDisplayname = tvDisplayname;
    this.tvEmail = tvEmail;
  }

  public abstract void setItem(@Nullable Member Item);

  @Nullable
  public Member getItem() {
    return mItem;
  }

  public abstract void setCanEdit(@Nullable Boolean canEdit);

  @Nullable
  public Boolean getCanEdit() {
    return mCanEdit;
  }

  public abstract void setCanDelete(@Nullable Boolean canDelete);

  @Nullable
  public Boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setCanLeave(@Nullable Boolean canLeave);

  @Nullable
  public Boolean getCanLeave() {
    return mCanLeave;
  }

  public abstract void setListener(@Nullable MemberEditListener Listener);

  @Nullable
  public MemberEditListener getListener() {
    return mListener;
  }

  public abstract void setUserInfo(@Nullable User UserInfo);

  @Nullable
  public User getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMemberBinding>inflateInternal(inflater, R.layout.activity_edit_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, which the caller must attach.
    return ViewDataBinding.<ActivityEditMemberBinding>inflateInternal(inflater, R.layout.activity_edit_member, null, false, component);
  }

  /**
   * Finds the binding for a view already inflated from activity_edit_member.
   */
  public static ActivityEditMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditMemberBinding)bind(component, view, R.layout.activity_edit_member);
  }
}
