/*
 * Declares the typed binding for the item_member_search layout. It holds five views as final
 * fields: an avatar, an add icon, a line view, the display name and the email. It also holds
 * bindable listener, member, user and position values whose setters a subclass implements. The
 * inflate and bind overloads all pass the item_member_search layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is supplied.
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
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.members.add.MemberSearchInviteListener;

public abstract class ItemMemberSearchBinding extends ViewDataBinding {
    public final ImageView imAvatar;

    public final ImageView imageAdd;

    public final View lineLayout;

    public final TextViewFont tvDisplayname;

    public final TextViewFont tvEmail;

    /**
     * Bindable values stay null until set; each getter returns its stored field as it is, so any
     * of them may return null.
     */
    @Bindable
    protected MemberSearchInviteListener mListener;
    @Bindable
    protected Member mItem;
    @Bindable
    protected User mUser;
    /**
     * Boxed, so the position can be absent (null).
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Views come already resolved from the caller; _localFieldCount goes unchanged to
     * ViewDataBinding as the number of observed fields.
     */
    protected ItemMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imAvatar, ImageView imageAdd, View lineLayout, TextViewFont tvDisplayname,
            TextViewFont tvEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imAvatar = imAvatar;
        this.imageAdd = imageAdd;
        this.lineLayout = lineLayout;
        this.tvDisplayname = tvDisplayname;
        this.tvEmail = tvEmail;
    }

    /**
     * Abstract: the subclass decides how a new value reaches the views.
     */
    public abstract void setListener(@Nullable MemberSearchInviteListener listener);
    public abstract void setItem(@Nullable Member item);
    public abstract void setUser(@Nullable User user);
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public MemberSearchInviteListener getListener() { return mListener; }
    @Nullable
    public Member getItem() { return mItem; }
    @Nullable
    public User getUser() { return mUser; }
    @Nullable
    public Integer getPosition() { return mPosition; }


    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberSearchBinding>inflateInternal(inflater, R.layout.item_member_search, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout's root gets no layout parameters derived from a
     * parent.
     */
    @NonNull
    public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberSearchBinding>inflateInternal(inflater, R.layout.item_member_search, null, false, component);
    }

    /**
     * Binds to a view already inflated from item_member_search instead of creating one.
     */
    public static ItemMemberSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemberSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMemberSearchBinding)bind(component, view, R.layout.item_member_search);
    }
}
