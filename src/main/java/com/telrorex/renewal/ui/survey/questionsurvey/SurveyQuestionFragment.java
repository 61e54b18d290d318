/*
 * Shows one survey question chosen by the position argument, building one radio button per entry
 * of that question's string array. It writes the chosen answer text, or the typed text for the
 * last "other" entry, and its matching key into the SurveyViewModel it shares with the host
 * activity. The purpose and team-size answers can switch a shared action value to submit, which
 * skips the later questions. The Next button then calls the host's Callback to advance or submit.
 * When the pager shows a page again, setUserVisibleHint re-checks the stored answer and rebuilds
 * the field and button state from it.
 */
package com.telrorex.renewal.ui.survey.questionsurvey;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentSurveyQuestionBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.viewmodel.survey.SurveyViewModel;

import java.util.Arrays;
import java.util.List;

public class SurveyQuestionFragment extends BaseDataBindingFragment<FragmentSurveyQuestionBinding> {

    /**
     * Bundle key under which newInstance stores the pager index that setupData reads back.
     */
    private static final String QUESTION_POSITION = "QUESTION_POSITION";

    private int mPositionQuestion;
    /**
     * Index of the chosen answer, or -1 while nothing is chosen; it is also the radio button id,
     * because showAnswer uses each index as its button's id.
     */
    private int mAnswerChosen = -1;
    /**
     * Labels and keys for the current question, read from paired string arrays, so the same index
     * gives the label and its key.
     */
    private List<String> mAnswers;
    private List<String> mKeys;
    /**
     * Stays null unless the host context implements Callback; the Next handlers call it directly.
     */
    private Callback mCallback;
    private SurveyViewModel mSurveyViewModel;
    private TextWatcher mTextWatcher;

    /**
     * onNext receives the position of the question just answered, and onComplete asks the host to
     * submit.
     */
    public interface Callback {
        void onNext(final int position);

        void onComplete();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            mCallback = (Callback) context;
        }
    }

    public static Fragment newInstance(final int questionId) {
        final Fragment fragment = new SurveyQuestionFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(QUESTION_POSITION, questionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        mSurveyViewModel = ViewModelProviders.of(getActivity()).get(SurveyViewModel.class);
        setupData();
    }

    private void showAnswer() {
        // The last entry of each array is treated as the "other" choice by the question handlers
        // that show the free-text field.
        for (int i = 0; i < mAnswers.size(); i++) {
            final RadioButton radioButton = new RadioButton(getActivity());
            setStyleRadioButton(radioButton);
            radioButton.setText(mAnswers.get(i));
            // Ids start at 0, so a checked id can be used as an index into mAnswers and mKeys
            // without a lookup.
            radioButton.setId(i);
            mBinding.radioGroup.addView(radioButton);
        }
    }

    private void setupData() {
        mPositionQuestion = getArguments().getInt(QUESTION_POSITION);
        // Clears focus whenever the field loses it, so the focus does not stay on the field after
        // the user leaves it.
        mBinding.editOther.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) {
                mBinding.editOther.clearFocus();
            }
        });
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next stays disabled while the other field is shown and holds only blanks; for
                // example, "  " trims to empty and disables it, while typing "a" enables it.
                if (s.toString().trim().equals("") && mBinding.editOther.getVisibility() == View.VISIBLE) {
                    disableNextButton();
                } else {
                    enableNextButton();
                }
            }
        };
        mBinding.editOther.addTextChangedListener(mTextWatcher);
        // Positions follow SurveyQuestionId; the welcome texts appear only on the first question.
        switch (mPositionQuestion) {
            case SurveyQuestionId.QUESTION_HOW_TO_KNOW:
                showTitleWelcome();
                showQuestionHowToKnow();
                break;
            case SurveyQuestionId.QUESTION_PURPOSE:
                hideTitleWelcome();
                showQuestionPurpose();
                break;
            case SurveyQuestionId.QUESTION_TEAM_SIZE:
                hideTitleWelcome();
                showQuestionTeamSize();
                break;
            case SurveyQuestionId.QUESTION_YOUR_POSITION:
                hideTitleWelcome();
                showQuestionYourPosition();
                break;
            default:
                break;
        }
    }

    private void showTitleWelcome() {
        mBinding.textWelcome.setVisibility(View.VISIBLE);
        mBinding.textAnswerQuestion.setVisibility(View.VISIBLE);
    }

    private void hideTitleWelcome() {
        mBinding.textWelcome.setVisibility(View.GONE);
        mBinding.textAnswerQuestion.setVisibility(View.GONE);
    }

    private void showQuestionHowToKnow() {
        mBinding.textQuestion.setText(R.string.str_survey_question_how_to_know);
        mAnswers = Arrays.asList(getResources().getStringArray(R.array.survey_question_how_to_know_app));
        mKeys = Arrays.asList(getResources().getStringArray(R.array.survey_question_how_to_know_key));
        showAnswer();
        // Each check enables Next first, and then disables it again only when "other" is picked
        // with an empty field.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            enableNextButton();
            mAnswerChosen = checkedId;
            if (checkedId == (mAnswers.size() - 1)) {
                mBinding.editOther.setVisibility(View.VISIBLE);
                if (mBinding.editOther.getText().toString().trim().equals("")) {
                    disableNextButton();
                }
            } else {
                KeyBoardUtils.hideSoftKeyboard(getActivity());
                mBinding.editOther.setVisibility(View.GONE);
            }
        });
        // Both the label and the key are stored; for the "other" entry the typed text replaces the
        // label, but the key still comes from mKeys.
        mBinding.buttonNext.setOnClickListener(v -> {
            if (mAnswerChosen == (mAnswers.size() - 1)) {
                mSurveyViewModel.setHowToKnow(mBinding.editOther.getText().toString());
            } else {
                mSurveyViewModel.setHowToKnow(mAnswers.get(mAnswerChosen));
            }
            // Question 0 always advances and never submits, so it calls onNext directly without
            // checking the action.
            mSurveyViewModel.setHowToKnowKey(mKeys.get(mAnswerChosen));
            mCallback.onNext(mPositionQuestion);
        });
    }

    private void showQuestionPurpose() {
        mBinding.textQuestion.setText(R.string.str_survey_question_purpose_using);
        mAnswers = Arrays.asList(getResources().getStringArray(R.array.survey_question_purpose_using));
        mKeys = Arrays.asList(getResources().getStringArray(R.array.survey_question_purpose_using_key));
        showAnswer();
        // Unlike question 0, the next step here depends on the answer, so
        // checkActionForQuestionPurpose sets the shared action as the selection changes.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            enableNextButton();
            mAnswerChosen = checkedId;
            checkActionForQuestionPurpose();
        });
        mBinding.buttonNext.setOnClickListener(v -> {
            // Reads the group's checked id, which equals mAnswerChosen while a button is checked.
            if (mBinding.radioGroup.getCheckedRadioButtonId() == mAnswers.size() - 1) {
                mSurveyViewModel.setPurposeUse(mBinding.editOther.getText().toString());
            } else {
                mSurveyViewModel.setPurposeUse(mAnswers.get(mAnswerChosen));
            }
            mSurveyViewModel.setPurposeUseKey(mKeys.get(mAnswerChosen));
            // Either submits or advances, depending on the action set by the last selection.
            checkActionButton();
        });
    }

    private void checkActionForQuestionPurpose() {
        // The first purpose answer ends the survey; the team size and position are set to empty
        // strings so that values from an earlier pass are not submitted.
        if (mAnswerChosen == 0) {
            mSurveyViewModel.setTeamSize("");
            mSurveyViewModel.setPosition("");
            setActionSubmit();
            KeyBoardUtils.hideSoftKeyboard(getActivity());
            mBinding.editOther.setVisibility(View.GONE);
        } else if (mAnswerChosen == (mAnswers.size() - 1)) {
            mBinding.editOther.setVisibility(View.VISIBLE);
            mSurveyViewModel.setTeamSize("");
            mSurveyViewModel.setPosition("");
            mBinding.editOther.clearFocus();
            if (mBinding.editOther.getText().toString().trim().equals("")) {
                disableNextButton();
            }
            setActionSubmit();
        } else {
            // Any middle answer continues to the team-size question.
            KeyBoardUtils.hideSoftKeyboard(getActivity());
            mBinding.editOther.setVisibility(View.GONE);
            setActionNext();
        }
    }

    private void showQuestionTeamSize() {
        mBinding.textQuestion.setText(R.string.str_survey_question_team_size);
        mAnswers = Arrays.asList(getResources().getStringArray(R.array.survey_question_team_size));
        mKeys = Arrays.asList(getResources().getStringArray(R.array.survey_question_team_size_key));
        showAnswer();
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mAnswerChosen = checkedId;
            enableNextButton();
            checkActionForQuestionTeamSize();
        });
        // This question has no free-text choice, so the label always comes from mAnswers.
        mBinding.buttonNext.setOnClickListener(v -> {
            mSurveyViewModel.setTeamSize(mAnswers.get(mAnswerChosen));
            mSurveyViewModel.setTeamSizeKey(mKeys.get(mAnswerChosen));
            checkActionButton();
        });
    }

    private void checkActionForQuestionTeamSize() {
        // The first team-size answer submits at once and blanks the position; any other answer
        // moves on to the position question.
        if (mAnswerChosen == 0) {
            setActionSubmit();
            mSurveyViewModel.setPosition("");
        } else {
            setActionNext();
        }
    }

    private void showQuestionYourPosition() {
        // The last question always submits, so its button is labelled as completing the survey and
        // its handler calls onComplete.
        mBinding.buttonNext.setText(R.string.title_complete_survey);
        mBinding.textQuestion.setText(R.string.str_survey_question_your_position);
        mAnswers = Arrays.asList(getResources().getStringArray(R.array.survey_question_your_position));
        mKeys = Arrays.asList(getResources().getStringArray(R.array.survey_question_your_position_key));
        showAnswer();
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mAnswerChosen = checkedId;
            if (checkedId == (mAnswers.size() - 1)) {
                mBinding.editOther.setVisibility(View.VISIBLE);
                if (mBinding.editOther.getText().toString().trim().equals("")) {
                    disableNextButton();
                }
            } else {
                KeyBoardUtils.hideSoftKeyboard(getActivity());
                enableNextButton();
                mBinding.editOther.setVisibility(View.GONE);
            }
        });
        mBinding.buttonNext.setOnClickListener(v -> {
            if (mBinding.radioGroup.getCheckedRadioButtonId() == mAnswers.size() - 1) {
                mSurveyViewModel.setPosition(mBinding.editOther.getText().toString());
            } else {
                mSurveyViewModel.setPosition(mAnswers.get(mAnswerChosen));
            }
            mSurveyViewModel.setPositionKey(mKeys.get(mAnswerChosen));
            mCallback.onComplete();
        });
    }

    // Action 0 = go to next question, 1 = submit the survey
    private void setActionNext() {
        // The label changes along with the action, so the button text always matches what
        // checkActionButton will do.
        mBinding.buttonNext.setText(R.string.title_next);
        mSurveyViewModel.setAction(0);
    }

    private void setActionSubmit() {
        mSurveyViewModel.setAction(1);
        mBinding.buttonNext.setText(R.string.title_complete_survey);
    }

    private void checkActionButton() {
        // The action is read from the view model rather than a field, so the last selection made
        // on the purpose or team-size page decides the outcome.
        if (mSurveyViewModel.getAction() == 1) {
            mCallback.onComplete();
            return;
        }
        mCallback.onNext(mPositionQuestion);
    }

    private void enableNextButton() {
        mBinding.buttonNext.setEnabled(true);
        // Both the enabled flag and the colour change together, so a gray button is always
        // disabled.
        mBinding.buttonNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_default));
    }

    private void disableNextButton() {
        mBinding.buttonNext.setEnabled(false);
        mBinding.buttonNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGray));
    }

    /**
     * Each button spans the group width with a dp_16 bottom gap and a dp_14 left padding; the
     * float dimensions are truncated to whole pixels.
     */
    private void setStyleRadioButton(final RadioButton radioButton) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_16));
        radioButton.setLayoutParams(params);
        radioButton.setPadding((int) getResources().getDimension(R.dimen.dp_14), 0, 0, 0);
    }

    /**
     * The pager calls this as pages change, and it restores the UI of a page that was answered
     * before.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped before the fragment is attached; the keyboard and focus are reset for every page
        // change, whether the page is being shown or hidden.
        if (getActivity() != null) {
            KeyBoardUtils.hideSoftKeyboard(getActivity());
            mBinding.editOther.clearFocus();
            // An unanswered page always starts with Next disabled.
            if (mAnswerChosen == -1) {
                disableNextButton();
            } else {
                if (isVisibleToUser) {
                    switch (mPositionQuestion) {
                        case SurveyQuestionId.QUESTION_HOW_TO_KNOW:
                            if (mAnswerChosen != -1) {
                                // The button is looked up before clearCheck, because clearCheck
                                // fires the group listener with -1, which resets mAnswerChosen;
                                // the setChecked that follows fires it again and restores the
                                // stored index.
                                final RadioButton selected = mBinding.radioGroup.findViewById(mAnswerChosen);
                                mBinding.radioGroup.clearCheck();
                                selected.setChecked(true);
                                // Puts the shared action back to next and restores the button
                                // label for this page.
                                setActionNext();
                                enableNextButton();
                                if (mAnswerChosen == mAnswers.size() - 1) {
                                    mBinding.editOther.setVisibility(View.VISIBLE);
                                    if (mBinding.editOther.getText().toString().isEmpty()) {
                                        disableNextButton();
                                    } else {
                                        mBinding.editOther.clearFocus();
                                    }
                                    // Returns here so the other field stays visible instead of
                                    // being hidden by the line after the if block.
                                    return;
                                }
                                mBinding.editOther.setVisibility(View.GONE);
                            }
                            break;
                        case SurveyQuestionId.QUESTION_PURPOSE:
                            if (mAnswerChosen != -1) {
                                enableNextButton();
                                final RadioButton selected = mBinding.radioGroup.findViewById(mAnswerChosen);
                                mBinding.radioGroup.clearCheck();
                                selected.setChecked(true);
                                // Re-runs the branching so the shared action and the other field
                                // match the restored purpose answer.
                                checkActionForQuestionPurpose();
                            }
                            break;
                        case SurveyQuestionId.QUESTION_TEAM_SIZE:
                            if (mAnswerChosen != -1) {
                                final RadioButton selected = mBinding.radioGroup.findViewById(mAnswerChosen);
                                mBinding.radioGroup.clearCheck();
                                selected.setChecked(true);
                                // Restores the action for the team-size answer, which may differ
                                // from what a later page left in the view model.
                                checkActionForQuestionTeamSize();
                            }
                            break;
                        case SurveyQuestionId.QUESTION_YOUR_POSITION:
                            if (mAnswerChosen != -1) {
                                final RadioButton selected = mBinding.radioGroup.findViewById(mAnswerChosen);
                                mBinding.radioGroup.clearCheck();
                                selected.setChecked(true);
                                enableNextButton();
                                if (mAnswerChosen == mAnswers.size() - 1) {
                                    mBinding.editOther.setVisibility(View.VISIBLE);
                                    if (mBinding.editOther.getText().toString().isEmpty()) {
                                        disableNextButton();
                                    } else {
                                        mBinding.editOther.clearFocus();
                                    }
                                    // Keeps the other field shown; for the position question there
                                    // is no step after this block, so the return has no further
                                    // effect.
                                    return;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_survey_question;
    }

}
