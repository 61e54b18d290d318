/*
 * Lists the allowed question positions for annotation checks; the values run 0 to 3 and match the
 * pager pages in order.
 */
package com.telrorex.renewal.ui.survey.questionsurvey;

import androidx.annotation.IntDef;

@IntDef({
        SurveyQuestionId.QUESTION_HOW_TO_KNOW,
        SurveyQuestionId.QUESTION_PURPOSE,
        SurveyQuestionId.QUESTION_TEAM_SIZE,
        SurveyQuestionId.QUESTION_YOUR_POSITION
})
public @interface SurveyQuestionId {
    int QUESTION_HOW_TO_KNOW = 0;
    int QUESTION_PURPOSE = 1;
    int QUESTION_TEAM_SIZE = 2;
    int QUESTION_YOUR_POSITION = 3;
}
