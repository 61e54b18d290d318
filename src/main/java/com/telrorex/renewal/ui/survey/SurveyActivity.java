/*
 * Hosts the survey: a pager of question fragments, a row of four numbered indicators, and a
 * SurveyViewModel taken at activity scope, so each fragment that asks ViewModelProviders for the
 * same class on this activity gets the same instance. The fragments call onNext or onComplete
 * through SurveyQuestionFragment.Callback. onNext moves the pager forward and marks indicators,
 * and onComplete asks the view model to submit. Back presses walk the pager back one page at a
 * time. The view model's event stream reports the submit result, which either opens the thank-you
 * screen or shows an error dialog.
 */
package com.telrorex.renewal.ui.survey;

import android.content.Context;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivitySurveyBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.survey.questionsurvey.SurveyQuestionFragment;
import com.telrorex.renewal.ui.surveythankyou.SurveyThankyouActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.survey.SurveyViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * Also observes the view model's one-shot view events, which carry a string code and a string
 * payload.
 */
public class SurveyActivity extends BaseDataBindingActivity<ActivitySurveyBinding>
        implements SurveyQuestionFragment.Callback,
        Observer<Event<String, String>> {

    private SurveyViewModel mViewModel;
    /**
     * Index of the page being shown; onNext moves it forward, onBackPressed moves it back, and it
     * is 0 on the first page.
     */
    private int mPosition = 0;
    /**
     * Indicators in page order, so the indexes used with mPosition and the fragment positions line
     * up with the pager pages.
     */
    private List<TextView> mTextViews;

    public static void start(final Context context) {
        final Intent intent = new Intent(context, SurveyActivity.class);
        // NEW_TASK with CLEAR_TASK makes this activity the root of a fresh task, so backing out of
        // the first page closes it rather than returning to an earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setTitle(R.string.title_survey);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        // Scoped to the activity, so this instance is shared with the question fragments that
        // write the answers into it.
        mViewModel = ViewModelProviders.of(this).get(SurveyViewModel.class);
        final QuestionSurveyAdapter questionSurveyAdapter = new QuestionSurveyAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(questionSurveyAdapter);
        mViewModel.getLoadingLiveData().observe(this, loading -> showLoading(loading));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The first indicator starts tinted blue because page 0 is shown first;
            // BlendModeColorFilter needs API 29, and older devices use the PorterDuff overload
            // instead.
            mBinding.textQuestion1.getBackground().setColorFilter(new BlendModeColorFilter(ContextCompat.getColor(this,R.color.blue_default), BlendMode.SRC_IN));

        } else {
            mBinding.textQuestion1.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.blue_default), PorterDuff.Mode.SRC_IN );

        }
        mTextViews = Arrays.asList(
                mBinding.textQuestion1,
                mBinding.textQuestion2,
                mBinding.textQuestion3,
                mBinding.textQuestion4
        );
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the up arrow on the first page, where there is no earlier question.
                if (position == 0) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                } else {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The activity itself is the observer, so events reach onChanged.
        mViewModel.getViewEventLiveData().observe(this, this);
    }

    @Override
    public void onNext(final int position) {
        // position is the page just answered; for example, answering page 0 sets mPosition to 1,
        // shows page 1, swaps indicator 0 to the done drawable with no text, and tints indicator 1
        // blue.
        mPosition = getNextPosition(position);
        mBinding.viewPager.setCurrentItem(mPosition);
        // The drawable is replaced before any tint is applied, so the done state shows without the
        // blue filter set earlier.
        mTextViews.get(position).setBackgroundResource(R.drawable.bg_status_done);
        mTextViews.get(position).setText("");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mTextViews.get(mPosition).getBackground().setColorFilter(new BlendModeColorFilter(ContextCompat.getColor(this,R.color.blue_default), BlendMode.SRC_IN));

        } else {
            mTextViews.get(mPosition).getBackground().setColorFilter(ContextCompat.getColor(this, R.color.blue_default), PorterDuff.Mode.SRC_IN );
        }
    }

    @Override
    public void onComplete() {
        mViewModel.submitSurvey();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first, so a back press with the keyboard open still steps back a page
        // in the same press.
        if (KeyBoardUtils.isShowKeyBoard()) {
            KeyBoardUtils.hideSoftKeyboard(this);
        }
        // Steps back a page instead of leaving while not on the first page; for example, from page
        // 2 mPosition becomes 1 and onPrevious(1) runs.
        if (mPosition != 0) {
            mPosition--;
            onPrevious(mPosition);
            return;
        }
        // Only reached on page 0, where the default behaviour closes the activity.
        super.onBackPressed();
    }

    /**
     * Called with position equal to the new mPosition; for position 1, indicator 1 gets bg_circle
     * and the text "2" again, indicator 2 is tinted gray, and indicator 1 is tinted blue.
     */
    private void onPrevious(final int position) {
        mBinding.viewPager.setCurrentItem(position);
        mTextViews.get(position).setBackgroundResource(R.drawable.bg_circle);
        mTextViews.get(position).setText(String.valueOf(position + 1));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The page being left is never the last one when this runs, because mPosition is at
            // most 3 before the decrement, so position + 1 stays within the four indicators.
            mTextViews.get(getNextPosition(position)).getBackground().setColorFilter(new BlendModeColorFilter(ContextCompat.getColor(this,R.color.colorGray), BlendMode.SRC_IN));
            mTextViews.get(mPosition).getBackground().setColorFilter(new BlendModeColorFilter(ContextCompat.getColor(this,R.color.blue_default), BlendMode.SRC_IN));
        } else {
            mTextViews.get(getNextPosition(position)).getBackground().setColorFilter(getResources().getColor(R.color.colorGray), PorterDuff.Mode.SRC_IN );
            mTextViews.get(mPosition).getBackground().setColorFilter(ContextCompat.getColor(this, R.color.blue_default), PorterDuff.Mode.SRC_IN);
        }
    }


    @Override
    public void onChanged(Event<String, String> event) {
        // A null code is ignored, as is any code other than the two handled below.
        final String code = event.getConentIfNotHandled();
        if (code != null)
            switch (code) {
                // Finishes the survey before opening the thank-you screen, so the survey is not
                // left underneath it.
                case "SURVEY_SUCCESS":
                    this.finish();
                    SurveyThankyouActivity.start(this);
                    break;
                // The payload carries the message shown in the alert.
                case "API_ERROR":
                    DialogUtils.showAlertDialog(this, event.getPayload()).show();
                    break;
            }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_survey;
    }

    /**
     * Pages advance by exactly one, so this also gives the indicator after a given page.
     */
    private int getNextPosition(final int position) {
        return position + 1;
    }
}
