/*
 * Declares the eight view fields of the checklist search result row and the static entry points
 * that inflate item_checklist_search_result or bind an already inflated view to it. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins call into ViewDataBinding and cast the returned binding to this type.
 * There are no bindable variables; the constructor only stores the views a subclass resolves.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChecklistSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgAttachment;
    @NonNull
    public final android.widget.LinearLayout lnAttachment;
    @NonNull
    public final android.widget.LinearLayout lnChecklist;
    @NonNull
    public final android.widget.LinearLayout lnComment;
    @NonNull
    public final com.telrorex.renewal.components.CompatTextViewFont tvAttachment;
    @NonNull
    public final com.telrorex.renewal.components.CompatTextViewFont tvComment;
    @NonNull
    public final com.telrorex.renewal.components.CompatTextViewFont tvItemChecklist;
    @NonNull
    public final com.telrorex.renewal.components.CompatTextViewFont tvUserComment;
    /**
     * The fields are final and assigned once here. A subclass must pass the views in exactly this
     * parameter order, since the order of same-typed arguments is all that tells them apart.
     */
    protected ItemChecklistSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAttachment
        , android.widget.LinearLayout lnAttachment
        , android.widget.LinearLayout lnChecklist
        , android.widget.LinearLayout lnComment
        , com.telrorex.renewal.components.CompatTextViewFont tvAttachment
        , com.telrorex.renewal.components.CompatTextViewFont tvComment
        , com.telrorex.renewal.components.CompatTextViewFont tvItemChecklist
        , com.telrorex.renewal.components.CompatTextViewFont tvUserComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAttachment = imgAttachment;
        this.lnAttachment = lnAttachment;
        this.lnChecklist = lnChecklist;
        this.lnComment = lnComment;
        this.tvAttachment = tvAttachment;
        this.tvComment = tvComment;
        this.tvItemChecklist = tvItemChecklist;
        this.tvUserComment = tvUserComment;
    }
    @NonNull
    public static ItemChecklistSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to the parent. With false the parent
        // is only used for layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChecklistSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The layout id fixed here ties this class to item_checklist_search_result; inflating any
        // other layout through these methods is not possible.
        return (ItemChecklistSearchResultBinding)ViewDataBinding.<ItemChecklistSearchResultBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_checklist_search_result, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemChecklistSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChecklistSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the root gets no layout parameters from a
        // container until the caller adds it somewhere.
        return (ItemChecklistSearchResultBinding)ViewDataBinding.<ItemChecklistSearchResultBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_checklist_search_result, null, false, bindingComponent);
    }
    @NonNull
    public static ItemChecklistSearchResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChecklistSearchResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from item_checklist_search_result instead of
        // inflating a new one.
        return (ItemChecklistSearchResultBinding)bind(bindingComponent, view, com.telrorex.renewal.R.layout.item_checklist_search_result);
    }
}
