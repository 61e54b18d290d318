/*
 * Drives the onboarding survey. Signing in with an account flagged unsurveyed should land on
 * SurveyActivity, and answering its question pages in the view pager sends the answers to the
 * stub, clears the flag and opens the thank-you screen, whose first child leads home. answer finds
 * the question fragment by its QUESTION_POSITION argument, sets the other text, checks a radio
 * button and presses next. Each page must be answered, and the pager must move, before the next
 * call. The stored survey is read back through AccountRoutes to check the sent values.
 */
package com.telrorex.renewal.ui.survey;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.SignedIn;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.ui.survey.questionsurvey.SurveyQuestionFragment;
import com.telrorex.renewal.ui.surveythankyou.SurveyThankyouActivity;
import com.telrorex.stub.AccountRoutes;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The onboarding survey an unsurveyed account gets after sign-in, through to the thank-you screen
 * and home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class SurveyTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        stub.clearRequests();
    }

    @Test
    public void answeredSurveyIsSentAndLeadsHome() throws Exception {
        // A fresh account whose unsurveyed field is expected to be cleared once the survey is
        // sent.
        StubUser user = stub.addUser("fresh@example.com", "Secret123", "Fresh User", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().tiEdtEmail.setText(user.email);
        login.getBinding().tiPassword.setText("Secret123");
        login.getBinding().btnLogin.performClick();
        waitFor(() -> nextStarted(login) != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), intent.getComponent().getClassName());

        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        // Two pages, each answered with its first option; the survey is sent after the second.
        answer(survey, 0, 0, "");
        // The pager has to reach page 1 before that page is answered.
        waitFor(() -> survey.getBinding().viewPager.getCurrentItem() == 1);
        answer(survey, 1, 0, "");

        waitFor(() -> nextStarted(survey) != null);
        Intent thanks = shadowOf(survey).getNextStartedActivity();
        assertEquals(SurveyThankyouActivity.class.getName(), thanks.getComponent().getClassName());
        assertFalse(user.unsurveyed);
        String[] keys = survey.getResources().getStringArray(R.array.survey_question_how_to_know_key);
        // The first option maps to the first key of the how-to-know array, stored under
        // telrorex_known.
        assertEquals(keys[0], AccountRoutes.of(stub).surveyOf(user).get("telrorex_known").getAsString());

        SurveyThankyouActivity thankyou = Robolectric.buildActivity(SurveyThankyouActivity.class, thanks).setup().get();
        ((ViewGroup) thankyou.getBinding().getRoot()).getChildAt(0).performClick();
        // Clicking the thank-you screen's first child is expected to open home.
        assertEquals(MainActivity.class.getName(), nextStarted(thankyou).getComponent().getClassName());
    }

    @Test
    public void typedOtherPositionIsSent() throws Exception {
        // Signed in with the seed account, and the survey is opened directly rather than through
        // login.
        SignedIn.signIn();
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        // Pages 0 to 2 get the second option, each followed by a wait for the pager; page 3 then
        // gets index 5 with text typed.
        for (int position = 0; position < 3; position++) {
            answer(survey, position, 1, "");
            // Copied into an effectively final local so the lambda can use it.
            int next = position + 1;
            waitFor(() -> survey.getBinding().viewPager.getCurrentItem() == next);
        }
        answer(survey, 3, 5, "Farmer");
        waitFor(() -> nextStarted(survey) != null);
        // The typed text is sent as other_position_content.
        assertEquals("Farmer", AccountRoutes.of(stub).surveyOf(stub.user(StubServer.SEED_EMAIL))
                .get("other_position_content").getAsString());
    }

    /**
     * Types the "other" text, picks the answer at the index on the question page at the position
     * and presses its button.
     */
    private static void answer(SurveyActivity survey, int position, int index, String other) {
        SurveyQuestionFragment page = null;
        // Scans every attached fragment; if several match the position, the last one wins.
        for (Fragment fragment : survey.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SurveyQuestionFragment
                    && fragment.getArguments().getInt("QUESTION_POSITION") == position) {
                page = (SurveyQuestionFragment) fragment;
            }
        }
        // Fails the test if no page for the position is attached yet.
        assertNotNull(page);
        // The other text is set before the option is checked, even when it is empty.
        page.getBinding().editOther.setText(other);
        ((RadioButton) page.getBinding().radioGroup.getChildAt(index)).setChecked(true);
        page.getBinding().buttonNext.performClick();
    }
}
