/*
 * Exposes the four views of the item_task_detail_comment_attachment layout as public final fields:
 * the download and preview images and the file name and size texts. A subclass passes these views
 * to the constructor. The static inflate and bind methods build or attach a binding for
 * R.layout.item_task_detail_comment_attachment, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class ItemTaskDetailCommentAttachmentBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor.
     */
    @NonNull
    public final ImageView downloadFile;
    @NonNull
    public final ImageView imgPreview;
    @NonNull
    public final TextViewFont txtFileName;
    @NonNull
    public final TextViewFont txtFileSize;

    protected ItemTaskDetailCommentAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView downloadFile
        , ImageView imgPreview
        , TextViewFont txtFileName
        , TextViewFont txtFileSize
    ) {
        // The base constructor runs first with the slot count; only then are the view fields
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadFile = downloadFile;
        this.imgPreview = imgPreview;
        this.txtFileName = txtFileName;
        this.txtFileSize = txtFileSize;
    }

    @NonNull
    public static ItemTaskDetailCommentAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskDetailCommentAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: root may be null, and the view is
        // attached only when attachToRoot is true.
        return (ItemTaskDetailCommentAttachmentBinding)androidx.databinding.ViewDataBinding.<ItemTaskDetailCommentAttachmentBinding>inflateInternal(inflater, R.layout.item_task_detail_comment_attachment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskDetailCommentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskDetailCommentAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view is detached.
        return (ItemTaskDetailCommentAttachmentBinding)androidx.databinding.ViewDataBinding.<ItemTaskDetailCommentAttachmentBinding>inflateInternal(inflater, R.layout.item_task_detail_comment_attachment, null, false, component);
    }
    @NonNull
    public static ItemTaskDetailCommentAttachmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskDetailCommentAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout.
        return (ItemTaskDetailCommentAttachmentBinding)bind(component, view, R.layout.item_task_detail_comment_attachment);
    }
}
