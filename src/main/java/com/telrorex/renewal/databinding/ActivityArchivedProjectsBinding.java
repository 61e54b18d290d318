/*
 * Holds typed references to the views of activity_archived_projects and one bindable flag, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the data binding library, which builds the concrete subclass
 * whose constructor fills these final fields. Callers then change the flag only through the
 * abstract setter, which the subclass turns into a rebind.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;

/**
 * Binding for the archived projects screen: white toolbar, pull-to-refresh grid of
 * archived boards and an empty message driven by isEmptyListArchivedBoard.
 */
public abstract class ActivityArchivedProjectsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final RecyclerView rcvListBoards;

  @NonNull
  public final TelroRexSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as the included layout's binding rather than a view, so the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final WidgetWhiteToolbarBinding toolbar;

  /**
   * Only the subclass setter writes this value, and the getter below reads it; it is false until
   * the setter is first called.
   */
  @Bindable
  protected boolean mIsEmptyListArchivedBoard;

  protected ActivityArchivedProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout outerLayout, RecyclerView rcvListBoards,
      TelroRexSwipeRefreshLayout swipeRefreshLayout, WidgetWhiteToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerLayout = outerLayout;
    this.rcvListBoards = rcvListBoards;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass, which also marks the value dirty and schedules a rebind;
   * writing the protected field directly would leave the view showing the old state.
   */
  public abstract void setIsEmptyListArchivedBoard(boolean IsEmptyListArchivedBoard);

  public boolean getIsEmptyListArchivedBoard() {
    return mIsEmptyListArchivedBoard;
  }

  @NonNull
  public static ActivityArchivedProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is whatever was installed through
    // DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivedProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchivedProjectsBinding>inflateInternal(inflater, R.layout.activity_archived_projects, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchivedProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivedProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and its layout_
    // attributes take effect only once the caller adds it to a parent.
    return ViewDataBinding.<ActivityArchivedProjectsBinding>inflateInternal(inflater, R.layout.activity_archived_projects, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_archived_projects; a view from any other
   * layout is not accepted here.
   */
  public static ActivityArchivedProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArchivedProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArchivedProjectsBinding)bind(component, view, R.layout.activity_archived_projects);
  }
}
