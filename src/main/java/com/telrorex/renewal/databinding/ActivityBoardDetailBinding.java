/*
 * Holds typed references to the views of activity_board_detail, three bindable variables, and
 * static factories that inflate that layout or bind an existing view to it. Callers supply the
 * navigation listener, the board and the view model through the abstract setters, which the
 * concrete subclass implements. The getters only return what was last stored, or null before any
 * set.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatImageView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.ui.boarddetail.NavigationListenerBoadDetail;
import com.telrorex.renewal.viewmodel.boarddetail.BoardDetailViewModel;
import com.woxthebox.draglistview.KanbanBoardView;

/**
 * Binding for the board detail screen: the header icons (back, Gantt chart, filter, options),
 * the board title and the kanban board. Portrait and landscape share these views.
 */
public abstract class ActivityBoardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final CompatImageView imgFilter;

  @NonNull
  public final CompatImageView imgGrantChart;

  @NonNull
  public final CompatImageView imgOptionBoard;

  /**
   * The kanban view from the draglistview library is exposed as it is; this class adds no
   * behaviour to it.
   */
  @NonNull
  public final KanbanBoardView kanBanBoardView;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextViewFont tvTitle;

  @Bindable
  protected NavigationListenerBoadDetail mNavigation;

  @Bindable
  protected Board mBoard;

  @Bindable
  protected BoardDetailViewModel mViewModel;

  protected ActivityBoardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgBack, CompatImageView imgFilter, CompatImageView imgGrantChart,
      CompatImageView imgOptionBoard, KanbanBoardView kanBanBoardView, LinearLayout outerLayout,
      TextViewFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgGrantChart = imgGrantChart;
    this.imgOptionBoard = imgOptionBoard;
    this.kanBanBoardView = kanBanBoardView;
    this.outerLayout = outerLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how a new listener reaches the layout; callers use
   * this setter instead of the protected field so that subclass can react.
   */
  public abstract void setNavigation(@Nullable NavigationListenerBoadDetail Navigation);

  @Nullable
  public NavigationListenerBoadDetail getNavigation() {
    return mNavigation;
  }

  /**
   * Accepts null, as the annotation states; getBoard then returns null as well.
   */
  public abstract void setBoard(@Nullable Board Board);

  @Nullable
  public Board getBoard() {
    return mBoard;
  }

  /**
   * Like the other setters, this is implemented by the concrete subclass, which stores the value
   * behind getViewModel.
   */
  public abstract void setViewModel(@Nullable BoardDetailViewModel ViewModel);

  @Nullable
  public BoardDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityBoardDetailBinding>inflateInternal(inflater, R.layout.activity_board_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so its layout_ attributes
    // apply only once the caller adds it somewhere.
    return ViewDataBinding.<ActivityBoardDetailBinding>inflateInternal(inflater, R.layout.activity_board_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_board_detail; a view from any other
   * layout is not accepted here.
   */
  public static ActivityBoardDetailBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // are set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoardDetailBinding)bind(component, view, R.layout.activity_board_detail);
  }
}
