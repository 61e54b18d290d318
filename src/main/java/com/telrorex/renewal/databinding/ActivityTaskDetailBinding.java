/*
 * Abstract binding for activity_task_detail that exposes 55 views as public final fields and holds
 * three nullable slots: a Task, a TaskDetailViewModel and a TaskDetailAction. A subclass passes
 * every view to the protected constructor, which stores each one in its matching field, and
 * implements the three abstract setters. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.activity_task_detail; the short forms fill in DataBindingUtil's
 * default component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CategoryListView;
import com.telrorex.renewal.components.CommentEditText;
import com.telrorex.renewal.components.EditTextFont;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.ui.taskdetail.TaskDetailAction;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

/**
 * Because the class is abstract, every instance is a subclass that supplies setItem, setViewmodel
 * and setAction.
 */
public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionTask;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout assigneeLayout;

  @NonNull
  public final CollapsingToolbarLayout bar;

  @NonNull
  public final ImageView btnAddFile;

  @NonNull
  public final ImageView btnMentionComment;

  @NonNull
  public final ImageView btnSubmitComment;

  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final LinearLayoutCompat btnTaskStatus;

  @NonNull
  public final CategoryListView cateList;

  /**
   * categoryLine, effortLine, line, line1 and lineBottom are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View categoryLine;

  @NonNull
  public final CoordinatorLayout contiditonLayout;

  @NonNull
  public final TextViewFont deadTime;

  @NonNull
  public final TextViewFont descriptionTask;

  /**
   * edtActual and edtEffort are TextInputEditText, while edtComment is a CommentEditText, so only
   * the comment field offers that class's own methods.
   */
  @NonNull
  public final TextInputEditText edtActual;

  @NonNull
  public final CommentEditText edtComment;

  @NonNull
  public final TextInputEditText edtEffort;

  @NonNull
  public final View effortLine;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView imgTaskStatus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final LinearLayout layoutIconComment;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llInputComment;

  /**
   * This class sets no adapter or layout manager on the four RecyclerView fields; code using the
   * binding has to attach them before any list shows items.
   */
  @NonNull
  public final RecyclerView rclAssignee;

  @NonNull
  public final RecyclerView rclCheckLists;

  @NonNull
  public final RecyclerView rclListAttachment;

  @NonNull
  public final RecyclerView rcvComments;

  @NonNull
  public final TelroRexSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rltAddChecklist;

  @NonNull
  public final RelativeLayout rootViewTaskEffort;

  @NonNull
  public final NestedScrollView scrollviewA;

  @NonNull
  public final TextViewFont startTime;

  @NonNull
  public final TextViewFont strNone;

  @NonNull
  public final TextViewFont tagNone;

  @NonNull
  public final TextViewFont titleAssignee;

  @NonNull
  public final TextViewFont titleAttach;

  @NonNull
  public final TextViewFont titleCategory;

  @NonNull
  public final TextViewFont titleStartDate;

  /**
   * titleTaskDetail is an EditTextFont, unlike the other title fields, which are TextViewFont, so
   * code that handles the titles alike has to account for its type.
   */
  @NonNull
  public final EditTextFont titleTaskDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewFont tvDueDate;

  @NonNull
  public final TextViewFont tvStartDate;

  @NonNull
  public final TextView txtTaskStatus;

  @NonNull
  public final TextView txtTitleActual;

  @NonNull
  public final TextView txtTitleEffort;

  @NonNull
  public final TextView txtTitleError;

  @NonNull
  public final LinearLayout viewBlur;

  @NonNull
  public final ConstraintLayout viewFooterComment;

  /**
   * Bindable task slot, null until a subclass's setItem stores a value.
   */
  @Bindable
  protected Task mItem;

  /**
   * Paired with setViewmodel and getViewmodel; callers must use this lowercase-m spelling, which
   * differs from setViewModel on the sign-up binding.
   */
  @Bindable
  protected TaskDetailViewModel mViewmodel;

  /**
   * Bindable action slot, null until setAction runs; nothing here reads it.
   */
  @Bindable
  protected TaskDetailAction mAction;

  /**
   * Parameters come in the same order as the fields are declared. Many neighbours share a type,
   * such as the four RecyclerView arguments or the runs of TextViewFont, so swapping two of them
   * still compiles but puts the wrong view in a field.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionTask, AppBarLayout appbar, RelativeLayout assigneeLayout,
      CollapsingToolbarLayout bar, ImageView btnAddFile, ImageView btnMentionComment,
      ImageView btnSubmitComment, ImageView btnTakePhoto, LinearLayoutCompat btnTaskStatus,
      CategoryListView cateList, View categoryLine, CoordinatorLayout contiditonLayout,
      TextViewFont deadTime, TextViewFont descriptionTask, TextInputEditText edtActual,
      CommentEditText edtComment, TextInputEditText edtEffort, View effortLine, ImageView iconError,
      ImageView imgTaskStatus, ImageView ivPlus, LinearLayout layout, RelativeLayout layoutComment,
      LinearLayout layoutIconComment, LinearLayout layoutSubmit, View line, View line1,
      View lineBottom, LinearLayout llInputComment, RecyclerView rclAssignee,
      RecyclerView rclCheckLists, RecyclerView rclListAttachment, RecyclerView rcvComments,
      TelroRexSwipeRefreshLayout refreshLayout, RelativeLayout relativeLayout,
      RelativeLayout rltAddChecklist, RelativeLayout rootViewTaskEffort, NestedScrollView scrollviewA,
      TextViewFont startTime, TextViewFont strNone, TextViewFont tagNone,
      TextViewFont titleAssignee, TextViewFont titleAttach, TextViewFont titleCategory,
      TextViewFont titleStartDate, EditTextFont titleTaskDetail, Toolbar toolbar,
      TextViewFont tvDueDate, TextViewFont tvStartDate, TextView txtTaskStatus,
      TextView txtTitleActual, TextView txtTitleEffort, TextView txtTitleError, LinearLayout viewBlur,
      ConstraintLayout viewFooterComment) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, and the field assignments follow
    // because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTask = actionTask;
    this.appbar = appbar;
    this.assigneeLayout = assigneeLayout;
    this.bar = bar;
    this.btnAddFile = btnAddFile;
    this.btnMentionComment = btnMentionComment;
    this.btnSubmitComment = btnSubmitComment;
    this.btnTakePhoto = btnTakePhoto;
    this.btnTaskStatus = btnTaskStatus;
    this.cateList = cateList;
    this.categoryLine = categoryLine;
    this.contiditonLayout = contiditonLayout;
    this.deadTime = deadTime;
    this.descriptionTask = descriptionTask;
    this.edtActual = edtActual;
    this.edtComment = edtComment;
    this.edtEffort = edtEffort;
    this.effortLine = effortLine;
    this.iconError = iconError;
    this.imgTaskStatus = imgTaskStatus;
    this.ivPlus = ivPlus;
    this.layout = layout;
    this.layoutComment = layoutComment;
    this.layoutIconComment = layoutIconComment;
    this.layoutSubmit = layoutSubmit;
    this.line = line;
    this.line1 = line1;
    this.lineBottom = lineBottom;
    this.llInputComment = llInputComment;
    this.rclAssignee = rclAssignee;
    this.rclCheckLists = rclCheckLists;
    this.rclListAttachment = rclListAttachment;
    this.rcvComments = rcvComments;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.rltAddChecklist = rltAddChecklist;
    this.rootViewTaskEffort = rootViewTaskEffort;
    this.scrollviewA = scrollviewA;
    this.startTime = startTime;
    this.strNone = strNone;
    this.tagNone = tagNone;
    this.titleAssignee = titleAssignee;
    this.titleAttach = titleAttach;
    this.titleCategory = titleCategory;
    this.titleStartDate = titleStartDate;
    this.titleTaskDetail = titleTaskDetail;
    this.toolbar = toolbar;
    this.tvDueDate = tvDueDate;
    this.tvStartDate = tvStartDate;
    this.txtTaskStatus = txtTaskStatus;
    this.txtTitleActual = txtTitleActual;
    this.txtTitleEffort = txtTitleEffort;
    this.txtTitleError = txtTitleError;
    this.viewBlur = viewBlur;
    this.viewFooterComment = viewFooterComment;
  }

  /**
   * Abstract; the subclass decides whether storing a task also schedules a rebind.
   */
  public abstract void setItem(@Nullable Task item);

  /**
   * Returns mItem as last stored, or null if no setter has run yet.
   */
  @Nullable
  public Task getItem() {
    return mItem;
  }

  public abstract void setViewmodel(@Nullable TaskDetailViewModel viewmodel);

  @Nullable
  public TaskDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setAction(@Nullable TaskDetailAction action);

  @Nullable
  public TaskDetailAction getAction() {
    return mAction;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout parameters
    // are not applied.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_task_detail.
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
