/*
 * Declares the news screen binding. It holds final references to the back image, app bar card,
 * outer layout, news RecyclerView and toolbar title, and it declares no bindable variables. The
 * static inflate and bind overloads all resolve through R.layout.activity_news; those without a
 * component use DataBindingUtil's default component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class ActivityNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final CardView layoutAppbar;
    @NonNull
    public final LinearLayout outerLayout;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final TextViewFont titleToolbar;

    /**
     * _localFieldCount is passed through unchanged; the view references are fixed once here and
     * never reassigned.
     */
    protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, CardView layoutAppbar, LinearLayout outerLayout, RecyclerView rvNews, TextViewFont titleToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.layoutAppbar = layoutAppbar;
        this.outerLayout = outerLayout;
        this.rvNews = rvNews;
        this.titleToolbar = titleToolbar;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_news producing this binding type; otherwise
        // ClassCastException is thrown.
        return (ActivityNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is returned detached.
        return (ActivityNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news, null, false, component);
    }

    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated activity_news view instead of inflating a new one.
        return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
    }
}
