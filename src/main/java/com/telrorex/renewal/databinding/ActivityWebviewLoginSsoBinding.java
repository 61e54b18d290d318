/*
 * Exposes the toolbar and web view of the activity_webview_login_sso layout as final fields, so
 * calling code reaches them directly. inflate builds the tree from that layout and bind wraps a
 * root inflated earlier. The overloads without a component fill in DataBindingUtil's default
 * component before forwarding to the deprecated versions that do the work.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public abstract class ActivityWebviewLoginSsoBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webviewLoginSSO;

    /**
     * This receives views that a concrete subclass has already located. Both fields are final and
     * non-null, so the subclass must resolve them before calling.
     */
    protected ActivityWebviewLoginSsoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Toolbar toolbar, WebView webviewLoginSSO) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webviewLoginSSO = webviewLoginSSO;
    }

    @NonNull
    public static ActivityWebviewLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the library's generic result to this abstract type. The object itself
        // is whichever subclass the binding mapper builds for this layout.
        return (ActivityWebviewLoginSsoBinding)ViewDataBinding.<ActivityWebviewLoginSsoBinding>inflateInternal(inflater, R.layout.activity_webview_login_sso, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewLoginSsoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller must add the root view
        // to a container and supply layout parameters.
        return (ActivityWebviewLoginSsoBinding)ViewDataBinding.<ActivityWebviewLoginSsoBinding>inflateInternal(inflater, R.layout.activity_webview_login_sso, null, false, component);
    }

    @NonNull
    public static ActivityWebviewLoginSsoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewLoginSsoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityWebviewLoginSsoBinding)bind(component, view, R.layout.activity_webview_login_sso);
    }
}
