/*
 * Supplies the survey's view pager with one SurveyQuestionFragment per page, passing the page
 * index to the fragment as its question position.
 */
package com.telrorex.renewal.ui.survey;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telrorex.renewal.ui.survey.questionsurvey.SurveyQuestionFragment;

public class QuestionSurveyAdapter extends FragmentPagerAdapter {

    /**
     * Page count, which matches the four SurveyQuestionId values and the four progress indicators
     * in SurveyActivity.
     */
    public static final int NUMBER_QUESTION = 4;

    public QuestionSurveyAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SurveyQuestionFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return NUMBER_QUESTION;
    }
}
