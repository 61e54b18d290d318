/*
 * Holds typed references to the activity_privacy layout: an app bar with a toolbar, a custom radio
 * group, and three parallel option rows named high, medium and public. Each row has its own
 * container, radio button, title and description text, kept as separate fields. The constructor
 * stores all fifteen views in final fields. The static inflate and bind overloads reach
 * inflateInternal or bind with R.layout.activity_privacy, and they supply
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelrorexRadioGroup;
import com.telrorex.renewal.components.TextViewFont;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * Typed as the project's TelrorexRadioGroup, not a plain RadioGroup, so callers get its own API
   * directly.
   */
  @NonNull
  public final TelrorexRadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHigh;

  @NonNull
  public final RadioButton radioMedium;

  @NonNull
  public final RadioButton radioPublic;

  @NonNull
  public final TextViewFont titleHigh;

  @NonNull
  public final TextViewFont titleHighDescription;

  @NonNull
  public final TextViewFont titleMedium;

  @NonNull
  public final TextViewFont titleMediumDescription;

  @NonNull
  public final TextViewFont titlePublic;

  @NonNull
  public final TextViewFont titlePublicDescription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewHigh;

  @NonNull
  public final ConstraintLayout viewMedium;

  @NonNull
  public final ConstraintLayout viewPublic;

  /**
   * The parameters follow the fields' alphabetical order, not the layout order. Many of them share
   * a type (three RadioButtons, six TextViewFonts, three ConstraintLayouts). A caller that swaps
   * two same-typed arguments still compiles but wires the wrong views to the fields.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout layoutAppbar, TelrorexRadioGroup radioGroup, RadioButton radioHigh,
      RadioButton radioMedium, RadioButton radioPublic, TextViewFont titleHigh,
      TextViewFont titleHighDescription, TextViewFont titleMedium,
      TextViewFont titleMediumDescription, TextViewFont titlePublic,
      TextViewFont titlePublicDescription, Toolbar toolbar, ConstraintLayout viewHigh,
      ConstraintLayout viewMedium, ConstraintLayout viewPublic) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the fifteen views are then stored
    // once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppbar = layoutAppbar;
    this.radioGroup = radioGroup;
    this.radioHigh = radioHigh;
    this.radioMedium = radioMedium;
    this.radioPublic = radioPublic;
    this.titleHigh = titleHigh;
    this.titleHighDescription = titleHighDescription;
    this.titleMedium = titleMedium;
    this.titleMediumDescription = titleMediumDescription;
    this.titlePublic = titlePublic;
    this.titlePublicDescription = titlePublicDescription;
    this.toolbar = toolbar;
    this.viewHigh = viewHigh;
    this.viewMedium = viewMedium;
    this.viewPublic = viewPublic;
  }

  /**
   * Attaches to root only when attachToRoot is true; the component comes from
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_privacy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_privacy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_privacy instead of creating one.
   */
  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
