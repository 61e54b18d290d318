/*
 * Holds typed references to the views of the activity_survey layout, with no bound variables. A
 * subclass finds the ten views in the inflated tree and passes them to the constructor. The static
 * inflate overloads create the layout and its binding in one step, filling in DataBindingUtil's
 * default component when none is given. bind wraps a view that already exists.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.DisableSwipeViewPager;
import com.telrorex.renewal.components.TextViewFont;

/**
 * Binding for the onboarding survey: toolbar, the four question step labels with their
 * connectors, and the non-swipeable question pager.
 */
public abstract class ActivitySurveyBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass from the inflated tree, like every other field here.
   */
  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextViewFont textQuestion1;

  @NonNull
  public final TextViewFont textQuestion2;

  @NonNull
  public final TextViewFont textQuestion3;

  @NonNull
  public final TextViewFont textQuestion4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * view, view2 and view4 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Declared as DisableSwipeViewPager, so callers get that class's own methods without a cast.
   */
  @NonNull
  public final DisableSwipeViewPager viewPager;

  /**
   * _localFieldCount goes to the base class; the view arguments are stored in the order of the
   * fields.
   */
  protected ActivitySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout outerLayout, TextViewFont textQuestion1, TextViewFont textQuestion2,
      TextViewFont textQuestion3, TextViewFont textQuestion4, Toolbar toolbar, View view,
      View view2, View view4, DisableSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerLayout = outerLayout;
    this.textQuestion1 = textQuestion1;
    this.textQuestion2 = textQuestion2;
    this.textQuestion3 = textQuestion3;
    this.textQuestion4 = textQuestion4;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
    this.view4 = view4;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class returned.
    return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the returned view stays detached until the caller adds it.
    return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_survey; a view from any other
   * layout is not accepted here.
   */
  public static ActivitySurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the activity_survey layout id mapping to this binding type.
    return (ActivitySurveyBinding)bind(component, view, R.layout.activity_survey);
  }
}
