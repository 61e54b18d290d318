/*
 * Declares the binding type for the member search-and-invite layout. It exposes the layout's list,
 * search box, title and empty-result text as final fields and holds a bindable
 * MemberSearchInviteListener. The static inflate and bind methods resolve
 * R.layout.fragment_search_member_invite through ViewDataBinding and DataBindingUtil. They return
 * the concrete subclass, which fills these fields and implements setListener.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.members.add.MemberSearchInviteListener;

public abstract class FragmentSearchMemberInviteBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lvMemberSearch;
    @NonNull
    public final SearchView svSearchUserName;
    @NonNull
    public final TextViewFont tvTitle;
    @NonNull
    public final TextView txtEmptyResult;
    /**
     * Written only through the subclass's setListener, and read back by getListener and by the
     * click callback each time the button is clicked.
     */
    @Bindable
    protected MemberSearchInviteListener mListener;

    protected FragmentSearchMemberInviteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView lvMemberSearch, SearchView svSearchUserName,
        TextViewFont tvTitle, TextView txtEmptyResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvMemberSearch = lvMemberSearch;
        this.svSearchUserName = svSearchUserName;
        this.tvTitle = tvTitle;
        this.txtEmptyResult = txtEmptyResult;
    }

    /**
     * The implementation stores the listener, sets its dirty bit, notifies property observers and
     * requests a rebind.
     */
    public abstract void setListener(@Nullable MemberSearchInviteListener listener);

    @Nullable
    public MemberSearchInviteListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentSearchMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated view is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchMemberInviteBinding>inflateInternal(inflater, R.layout.fragment_search_member_invite, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchMemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is returned unattached and without parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchMemberInviteBinding>inflateInternal(inflater, R.layout.fragment_search_member_invite, null, false, component);
    }

    public static FragmentSearchMemberInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchMemberInviteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from fragment_search_member_invite; the layout id tells
        // the binding lookup which concrete class to build.
        return (FragmentSearchMemberInviteBinding)bind(component, view, R.layout.fragment_search_member_invite);
    }
}
