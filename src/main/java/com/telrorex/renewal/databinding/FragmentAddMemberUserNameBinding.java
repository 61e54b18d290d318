/*
 * Declares the views and the listener variable for the add-member-by-user-name layout, plus static
 * factories that inflate R.layout.fragment_add_member_user_name or bind to a view already inflated
 * from it. The member info part is held as its own ItemMemberSearchBinding, so its views are
 * reached through that object rather than through fields here. The concrete subclass supplies
 * setListener and decides what a new listener refreshes.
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
import com.telrorex.renewal.components.RoleView;
import com.telrorex.renewal.ui.members.add.MemberInviteViaEmailListener;

public abstract class FragmentAddMemberUserNameBinding extends ViewDataBinding {

    /**
     * Binding object for the nested member-search item; that item's views and variables are
     * reached through it.
     */
    public final ItemMemberSearchBinding memberInfo;

    public final RoleView roleView;

    /**
     * Marked bindable so the layout can read it; it is written only through setListener.
     */
    @Bindable
    protected MemberInviteViaEmailListener mListener;

    protected FragmentAddMemberUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemMemberSearchBinding memberInfo, RoleView roleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberInfo = memberInfo;
        this.roleView = roleView;
    }

    public abstract void setListener(@Nullable MemberInviteViaEmailListener Listener);

    @Nullable
    public MemberInviteViaEmailListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentAddMemberUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMemberUserNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddMemberUserNameBinding>inflateInternal(inflater,
                R.layout.fragment_add_member_user_name, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddMemberUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMemberUserNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddMemberUserNameBinding>inflateInternal(inflater, R.layout.fragment_add_member_user_name, null, false, component);
    }

    /**
     * The view must be the root of a fragment_add_member_user_name inflation for the cast in the
     * overload below to succeed.
     */
    public static FragmentAddMemberUserNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddMemberUserNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddMemberUserNameBinding)bind(component, view, R.layout.fragment_add_member_user_name);
    }
}
