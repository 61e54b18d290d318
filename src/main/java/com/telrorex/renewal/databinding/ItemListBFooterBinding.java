/*
 * Declares the typed view holder for the add-task footer card. It exposes the card, its inner row,
 * the icon and the label, plus a bindable BoardDetailViewModel. All inflate paths resolve
 * R.layout.item_list_b_footer through inflateInternal, and bind wraps a footer that is already
 * inflated. The subclass implements setViewModel.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatImageView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.boarddetail.BoardDetailViewModel;

public abstract class ItemListBFooterBinding extends ViewDataBinding {
  @NonNull
  public final CompatImageView imgAddTask;

  @NonNull
  public final CardView layoutFooterListB;

  @NonNull
  public final TextViewFont tvAddTask;

  @NonNull
  public final LinearLayout viewAddTask;

  /**
   * Read by getViewModel; setViewModel in the subclass stores it, and no view in this layout reads
   * it while binding.
   */
  @Bindable
  protected BoardDetailViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; the card is the root view of the layout.
   */
  protected ItemListBFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompatImageView imgAddTask, CardView layoutFooterListB, TextViewFont tvAddTask,
      LinearLayout viewAddTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddTask = imgAddTask;
    this.layoutFooterListB = layoutFooterListB;
    this.tvAddTask = tvAddTask;
    this.viewAddTask = viewAddTask;
  }

  public abstract void setViewModel(@Nullable BoardDetailViewModel viewModel);

  @Nullable
  public BoardDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListBFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the footer is also added to
    // it.
    return ViewDataBinding.<ItemListBFooterBinding>inflateInternal(inflater, R.layout.item_list_b_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the footer root gets no container layout params at inflate time.
    return ViewDataBinding.<ItemListBFooterBinding>inflateInternal(inflater, R.layout.item_list_b_footer, null, false, component);
  }

  public static ItemListBFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_list_b_footer layout; the result is cast to this type.
    return (ItemListBFooterBinding)bind(component, view, R.layout.item_list_b_footer);
  }
}
