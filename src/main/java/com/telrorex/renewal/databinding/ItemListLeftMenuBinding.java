/*
 * Declares the typed binding for the item_list_left_menu layout. It exposes the layout's five
 * views as final fields and holds three bindable values: a list name, a position and an expand
 * listener, whose setters a subclass must implement. The static inflate and bind methods all
 * resolve to ViewDataBinding's inflateInternal or bind with that layout id. The overloads without
 * a component fill in DataBindingUtil's default component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.ui.ganttchart.TaskItemMenuLeftAdapter;

public abstract class ItemListLeftMenuBinding extends ViewDataBinding {
    /**
     * List name that is shown in textListName once a rebind runs; null is allowed.
     */
    @Bindable
    protected String mListBName;
    /**
     * Position handed to the expand listener when imgDrop is clicked; it is boxed, so it can be
     * null.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected TaskItemMenuLeftAdapter.ExpandChangeListener mExpandListener;

    public final ImageView imgDoneList;

    public final ImageView imgDrop;

    public final RecyclerView lvTask;

    public final RelativeLayout rlBackground;

    public final CompatTextViewFont textListName;

    public String getListBName() {
        return mListBName;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than touching the
     * views directly.
     */
    public abstract void setListBName(String mListBName);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(Integer mPosition);

    public TaskItemMenuLeftAdapter.ExpandChangeListener getExpandListener() {
        return mExpandListener;
    }

    public abstract void setExpandListener(TaskItemMenuLeftAdapter.ExpandChangeListener mExpandListener);

    /**
     * Takes views the caller has already located; _localFieldCount is passed unchanged to
     * ViewDataBinding as the number of observable fields to track.
     */
    protected ItemListLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgDoneList, ImageView imgDrop, RecyclerView lvTask, RelativeLayout rlBackground,
            CompatTextViewFont textListName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDoneList = imgDoneList;
        this.imgDrop = imgDrop;
        this.lvTask = lvTask;
        this.rlBackground = rlBackground;
        this.textListName = textListName;
    }

    @NonNull
    public static ItemListLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, the root only supplies layout parameters and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    @Deprecated
    public static ItemListLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListLeftMenuBinding>inflateInternal(inflater, R.layout.item_list_left_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListLeftMenuBinding>inflateInternal(inflater, R.layout.item_list_left_menu, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_list_left_menu instead of inflating a new one.
     */
    public static ItemListLeftMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListLeftMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListLeftMenuBinding)bind(component, view, R.layout.item_list_left_menu);
    }
}
