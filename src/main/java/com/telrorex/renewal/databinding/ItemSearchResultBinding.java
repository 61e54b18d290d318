/*
 * Holds typed handles to every named view of a search result row, plus one bindable Task. The
 * views include the avatar, the text fields, three RecyclerViews for comments, attachments and the
 * checklist, and the LinearLayout sections around them. The implementing class supplies the views
 * through the constructor and implements setTask, and getTask returns the last stored task. The
 * static inflate and bind overloads create or attach the binding for R.layout.item_search_result,
 * and the shorter ones fill in DataBindingUtil's default component.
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
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.components.SquareImageView;
import com.telrorex.renewal.data.entity.Task;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull public final SquareImageView imgAvatar;

  @NonNull public final LinearLayout lnAttachment;

  @NonNull public final LinearLayout lnChecklist;

  @NonNull public final LinearLayout lnClick;

  @NonNull public final LinearLayout lnComment;

  @NonNull public final LinearLayout lnDescription;

  @NonNull public final LinearLayout lnItem1;

  @NonNull public final LinearLayout lnListName;

  /**
   * Nothing in the binding sets an adapter or a layout manager on the three RecyclerViews, so they
   * are exposed bare.
   */
  @NonNull public final RecyclerView rvAttachment;

  @NonNull public final RecyclerView rvCheckList;

  @NonNull public final RecyclerView rvComment;

  @NonNull public final CompatTextViewFont tvBoardTitle;

  @NonNull public final CompatTextViewFont tvListName;

  @NonNull public final CompatTextViewFont tvNumberTask;

  @NonNull public final CompatTextViewFont tvTaskDesc;

  @NonNull public final CompatTextViewFont tvTaskName;

  /**
   * The field is protected so the implementation can store the task; getTask reads it back
   * unchanged.
   */
  @Bindable protected Task mTask;

  /**
   * The parameters follow the alphabetical order of the fields, not the layout order. An
   * implementing constructor must pass each mapped view in exactly this sequence, and since many
   * neighbouring parameters share a type, a swap would still compile.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SquareImageView imgAvatar, @NonNull LinearLayout lnAttachment,
      @NonNull LinearLayout lnChecklist, @NonNull LinearLayout lnClick,
      @NonNull LinearLayout lnComment, @NonNull LinearLayout lnDescription,
      @NonNull LinearLayout lnItem1, @NonNull LinearLayout lnListName,
      @NonNull RecyclerView rvAttachment, @NonNull RecyclerView rvCheckList,
      @NonNull RecyclerView rvComment, @NonNull CompatTextViewFont tvBoardTitle,
      @NonNull CompatTextViewFont tvListName, @NonNull CompatTextViewFont tvNumberTask,
      @NonNull CompatTextViewFont tvTaskDesc, @NonNull CompatTextViewFont tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.lnAttachment = lnAttachment;
    this.lnChecklist = lnChecklist;
    this.lnClick = lnClick;
    this.lnComment = lnComment;
    this.lnDescription = lnDescription;
    this.lnItem1 = lnItem1;
    this.lnListName = lnListName;
    this.rvAttachment = rvAttachment;
    this.rvCheckList = rvCheckList;
    this.rvComment = rvComment;
    this.tvBoardTitle = tvBoardTitle;
    this.tvListName = tvListName;
    this.tvNumberTask = tvNumberTask;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_search_result and returns the binding tied to its
    // root; attachToRoot controls whether that root is added to root.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated unattached and with no parent.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from R.layout.item_search_result.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
