/*
 * Declares the typed binding for the project member item layout: an avatar ImageView and a
 * bindable Member. The concrete binding sets the view through the constructor and implements
 * setUser, which drives the avatar. The static inflate and bind methods create or attach a binding
 * for the item_project_member layout, and the overloads without a component use DataBindingUtil's
 * default component.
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

import com.telrorex.renewal.data.entity.Member;

public abstract class ItemProjectMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAvatar;

    /**
     * Written by the subclass's setUser and read by getUser. The field stays null until a member
     * is bound.
     */
    @Bindable
    protected Member mUser;

    protected ItemProjectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
    }

    /**
     * The implementation decides how the member's data reaches imgAvatar. This class only fixes
     * the signature.
     */
    public abstract void setUser(@Nullable Member user);

    @Nullable
    public Member getUser() { return mUser; }

    @NonNull
    public static ItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The four-argument overload does the work. attachToRoot false leaves adding the view to
        // the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_project_member and returns the binding that was created for it.
        return ViewDataBinding.<ItemProjectMemberBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_project_member, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // parameters.
        return ViewDataBinding.<ItemProjectMemberBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_project_member, null, false, component);
    }
    @NonNull
    public static ItemProjectMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from item_project_member. A view from another layout
        // fails the cast.
        return (ItemProjectMemberBinding)bind(component, view, com.telrorex.renewal.R.layout.item_project_member);
    }
}
