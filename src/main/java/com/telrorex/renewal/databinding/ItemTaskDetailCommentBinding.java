/*
 * Declares the public views of the comment row in item_task_detail_comment: the avatar and
 * overflow images, the name, comment and time texts, a RecyclerView for attachments, and a
 * ChipGroup with an add-reaction Chip. A subclass supplies those views to the constructor. The
 * static inflate and bind methods create or attach the binding, forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class ItemTaskDetailCommentBinding extends ViewDataBinding {
    @NonNull
    public final Chip addReaction;
    @NonNull
    public final ImageView btnOverflowMenu;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final RecyclerView rcvAttachments;
    @NonNull
    public final ChipGroup reactionChipGroup;
    @NonNull
    public final TextViewFont txtComment;
    @NonNull
    public final TextViewFont txtDisplayName;
    @NonNull
    public final TextViewFont txtTime;

    /**
     * Views arrive in the same order as the fields. Swapping two arguments of the same type, such
     * as the three TextViewFont ones, compiles but stores the wrong view in each field.
     */
    protected ItemTaskDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Chip addReaction
        , ImageView btnOverflowMenu
        , ImageView imgAvatar
        , RecyclerView rcvAttachments
        , ChipGroup reactionChipGroup
        , TextViewFont txtComment
        , TextViewFont txtDisplayName
        , TextViewFont txtTime
    ) {
        // The slot count goes to the base class before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addReaction = addReaction;
        this.btnOverflowMenu = btnOverflowMenu;
        this.imgAvatar = imgAvatar;
        this.rcvAttachments = rcvAttachments;
        this.reactionChipGroup = reactionChipGroup;
        this.txtComment = txtComment;
        this.txtDisplayName = txtDisplayName;
        this.txtTime = txtTime;
    }

    @NonNull
    public static ItemTaskDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_task_detail_comment under root and attaches it only when
        // attachToRoot is true.
        return (ItemTaskDetailCommentBinding)androidx.databinding.ViewDataBinding.<ItemTaskDetailCommentBinding>inflateInternal(inflater, R.layout.item_task_detail_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the root view itself.
        return (ItemTaskDetailCommentBinding)androidx.databinding.ViewDataBinding.<ItemTaskDetailCommentBinding>inflateInternal(inflater, R.layout.item_task_detail_comment, null, false, component);
    }
    @NonNull
    public static ItemTaskDetailCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_task_detail_comment; the cast relies on that.
        return (ItemTaskDetailCommentBinding)bind(component, view, R.layout.item_task_detail_comment);
    }
}
