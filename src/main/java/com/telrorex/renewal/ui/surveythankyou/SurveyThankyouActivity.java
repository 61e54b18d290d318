/*
 * Shows the activity_survey_thankyou screen as the root of a new task and leads back to
 * MainActivity: start launches it with the earlier back stack cleared, initData hands the activity
 * to the data binding, and goToDashBoard opens MainActivity and closes this screen.
 */
package com.telrorex.renewal.ui.surveythankyou;

import android.content.Context;
import android.content.Intent;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivitySurveyThankyouBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.home.MainActivity;

public class SurveyThankyouActivity extends BaseDataBindingActivity<ActivitySurveyThankyouBinding> {
    public static void start(final Context context) {
        Intent intent = new Intent(context, SurveyThankyouActivity.class);
        // CLEAR_TASK needs NEW_TASK to take effect; together they clear the existing back stack
        // before this activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getBinding().setActivity(this);
    }

    public void goToDashBoard() {
        MainActivity.start(this);
        // finish removes this screen so it is not left in the stack behind MainActivity.
        finish();
    }
    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_survey_thankyou;
    }
}
