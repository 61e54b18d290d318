/*
 * Declares the binding for a comment-attachment row: an image to show and a delete button. It
 * keeps the item string and the callback as bindable fields, exposes both image views, and leaves
 * the setters to a subclass. Its static inflate and bind methods create or attach the binding for
 * the item_attachment_comment layout.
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

import com.telrorex.renewal.ui.taskdetail.comments.AttachmentCommentAdapter;

public abstract class ItemAttachmentCommentBinding extends ViewDataBinding {

    /**
     * The string the row shows as an image thumbnail, and that a removal request passes back.
     */
    @Bindable
    protected String mItem;
    /**
     * Receives removal requests from the delete button.
     */
    @Bindable
    protected AttachmentCommentAdapter.CallBack mListener;
    public final ImageView btnDeleteAttachment;
    public final ImageView imgAttachment;

    /**
     * The local field count is passed through unchanged. The two image views come from the
     * subclass after it maps the layout.
     */
    protected ItemAttachmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnDeleteAttachment, ImageView imgAttachment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteAttachment = btnDeleteAttachment;
        this.imgAttachment = imgAttachment;
    }
    public abstract void setItem(String Item);
    public String getItem() {
        return mItem;
    }
    public abstract void setListener(AttachmentCommentAdapter.CallBack Listener);
    public AttachmentCommentAdapter.CallBack getListener() {
        return mListener;
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_attachment_comment and returns it typed as this binding.
        return ViewDataBinding.<ItemAttachmentCommentBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_attachment_comment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment to one.
     */
    @NonNull
    public static ItemAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAttachmentCommentBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_attachment_comment, null, false, component);
    }
    /**
     * Wraps an already inflated view, using DataBindingUtil's default component.
     */
    public static ItemAttachmentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttachmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (ItemAttachmentCommentBinding)bind(component, view, com.telrorex.renewal.R.layout.item_attachment_comment);
    }
}
