/*
 * Binding for activity_survey_thankyou that holds no view references, only a nullable
 * SurveyThankyouActivity slot. Its static inflate and bind overloads all resolve to
 * ViewDataBinding with that layout id, and the short forms add DataBindingUtil's default
 * component. ActivitySurveyThankyouBindingImpl implements setActivity and uses the stored activity
 * when the layout's button is clicked.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.ui.surveythankyou.SurveyThankyouActivity;

public abstract class ActivitySurveyThankyouBinding extends ViewDataBinding {
  /**
   * Set only through setActivity and returned by getActivity; it is null until set.
   */
  @Bindable
  protected SurveyThankyouActivity mActivity;

  protected ActivitySurveyThankyouBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ActivitySurveyThankyouBindingImpl this also raises flag 0x1, reports property 2 as changed
   * and requests a rebind.
   */
  public abstract void setActivity(@Nullable SurveyThankyouActivity activity);

  @Nullable
  public SurveyThankyouActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySurveyThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<ActivitySurveyThankyouBinding>inflateInternal(inflater, R.layout.activity_survey_thankyou, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyThankyouBinding>inflateInternal(inflater, R.layout.activity_survey_thankyou, null, false, component);
  }

  public static ActivitySurveyThankyouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyThankyouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_survey_thankyou.
    return (ActivitySurveyThankyouBinding)bind(component, view, R.layout.activity_survey_thankyou);
  }
}
