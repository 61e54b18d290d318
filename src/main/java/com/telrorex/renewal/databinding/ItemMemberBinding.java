/*
 * Declares the typed binding for the item_member layout: three name, email and role text views as
 * final fields, and bindable member, listener and user values with abstract setters. The static
 * inflate and bind overloads all go through ViewDataBinding with the item_member layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.members.list.MemberListActivity;

public abstract class ItemMemberBinding extends ViewDataBinding {

    public final TextViewFont tvDisplayname;

    public final TextViewFont tvEmail;

    public final TextViewFont tvRole;


    /**
     * Member whose avatar, name, email and role fill the row; the subclass observes it for change
     * notifications.
     */
    @Bindable
    protected Member mItem;
    /**
     * Receives the member when the row is clicked; a null listener makes clicks do nothing.
     */
    @Bindable
    protected MemberListActivity.ItemAdapterClickListener mListener;
    /**
     * User passed together with the member to decide tvEmail's visibility; it is also observed for
     * change notifications.
     */
    @Bindable
    protected User mObject;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 2, one slot
     * each for the observed member and user.
     */
    protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewFont tvDisplayname, TextViewFont tvEmail, TextViewFont tvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDisplayname = tvDisplayname;
        this.tvEmail = tvEmail;
        this.tvRole = tvRole;
    }

    /**
     * Implementations store the value, mark its dirty bit and request a rebind.
     */
    public abstract void setItem(@Nullable Member item);
    public abstract void setListener(@Nullable MemberListActivity.ItemAdapterClickListener listener);
    public abstract void setObject(@Nullable User object);

    @Nullable
    public Member getItem() { return mItem; }
    @Nullable
    public MemberListActivity.ItemAdapterClickListener getListener() { return mListener; }
    @Nullable
    public User getObject() { return mObject; }


    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_member rather than inflating a new one.
     */
    public static ItemMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMemberBinding)bind(component, view, R.layout.item_member);
    }
}
