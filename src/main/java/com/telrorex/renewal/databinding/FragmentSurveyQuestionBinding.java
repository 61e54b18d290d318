/*
 * Abstract binding for the survey question layout. It exposes the welcome text, the question and
 * answer texts, the radio group, the free-text field and the next button as final fields. It
 * declares no bindable variables, so callers use it only to reach views. Every static factory
 * resolves the survey question layout through ViewDataBinding. Overloads without a component use
 * the default binding component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class FragmentSurveyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editOther;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlQuestionServey;

  @NonNull
  public final TextViewFont textAnswerQuestion;

  @NonNull
  public final TextViewFont textQuestion;

  @NonNull
  public final TextViewFont textWelcome;

  /**
   * Views arrive already located and cast by the subclass and are stored unchanged; with no
   * observed data, the field count passed up is expected to be zero.
   */
  protected FragmentSurveyQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNext, EditText editOther, RadioGroup radioGroup,
      RelativeLayout rlQuestionServey, TextViewFont textAnswerQuestion, TextViewFont textQuestion,
      TextViewFont textWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.editOther = editOther;
    this.radioGroup = radioGroup;
    this.rlQuestionServey = rlQuestionServey;
    this.textAnswerQuestion = textAnswerQuestion;
    this.textQuestion = textQuestion;
    this.textWelcome = textWelcome;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the survey question layout id, which is what makes the cast to this type valid.
   */
  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyQuestionBinding>inflateInternal(inflater, R.layout.fragment_survey_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller owns placing the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyQuestionBinding>inflateInternal(inflater, R.layout.fragment_survey_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from the survey question layout instead of inflating a new one.
   */
  public static FragmentSurveyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (FragmentSurveyQuestionBinding)bind(component, view, R.layout.fragment_survey_question);
  }
}
