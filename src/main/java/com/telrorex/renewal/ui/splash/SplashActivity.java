/*
 * Runs the app's startup sequence: fetch the font info, make sure the font is present, wait for
 * UserManager to initialize, check the app version, then route to login, the survey, the main
 * screen or email confirmation. onResume requests the font info and registers a local receiver for
 * font download broadcasts, and each later step is triggered by a view model event in onChanged.
 * After the version check, intent extras lead to setupConfirmEmail, and the confirmEmail result
 * chooses between the normal route and LoginActivity. One lazily created loading dialog is shared
 * by the view model's loading state and the download receiver.
 */
package com.telrorex.renewal.ui.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.common.FontLoader;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.api.data.FontInfo;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.data.services.DownloadFontService;
import com.telrorex.renewal.databinding.ActivitySplashBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.base.TelrorexActivityCallbacks;
import com.telrorex.renewal.ui.dialog.LoadingDialog;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.ui.survey.SurveyActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.splash.SplashViewModel;

public class SplashActivity extends BaseDataBindingActivity<ActivitySplashBinding> implements Observer<Event<String, String>> {
    /**
     * Delay in milliseconds before goToLogin runs.
     */
    private static final long DELAY_TIME = 1000;
    /**
     * Extra keys written by startSplashDeeplink and read back in setupConfirmEmail.
     */
    private static final String EXTRA_USER_TOKEN = "confirmation_token";
    private static final String EXTRA_USER_ID = "user_id";

    private SplashViewModel splashViewModel;
    private LoadingDialog loading;

    public static Intent getInstanceIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK replaces the current task, so the splash screen becomes its
        // root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        splashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        mBinding.setModel(splashViewModel);
        splashViewModel.getViewEventLiveData().observe(this, this);
        // A null loading value is treated as false.
        splashViewModel.getLoadingLiveData().observe(this, aBoolean -> showLoading(aBoolean != null && aBoolean));
    }

    /**
     * Uses the same task flags. The token and user id are only read after the version check
     * completes.
     */
    public static void startSplashDeeplink(Context context, String token, int userId) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_USER_TOKEN, token);
        bundle.putInt(EXTRA_USER_ID, userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showLoading(boolean flag) {
        // The dialog is created on the first call, anchored to the bottom and non-cancelable, then
        // reused.
        if (loading == null) {
            loading = new LoadingDialog(this, false);
            loading.setCancelable(false);
            loading.setCanceledOnTouchOutside(false);
            Window window = loading.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
        }

        if (flag) {
            // Showing is skipped when the dialog is already visible or the activity is finishing.
            if (!loading.isShowing() && !isFinishing()) {
                loading.show();
            }
        } else {
            loading.dismiss();
        }
    }

    private void localInit() {
        // The version check starts only when the initialized flag is true. A false or null value
        // does nothing.
        UserManager.getInstance().getInitialized().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                splashViewModel.checkUpdateVersion();
            }
        });
    }

    // Downloads the configured font first if it is not available locally; initialization continues once it is ready
    private void initFonts() {
        FontInfo fontInfo = splashViewModel.getFontInfo();
        if (fontInfo == null) {
            localInit();
        } else {
            FontLoader.getInstance().setFontInfo(fontInfo);
            // When the font is missing, localInit is put off until the receiver gets
            // ACTION_DOWNLOAD_COMPLETE.
            if (!DownloadFontService.checkFontExist(SplashActivity.this, fontInfo)) {
                DownloadFontService.enqueueWork(SplashActivity.this, fontInfo);
            } else {
                localInit();
            }
        }
    }

    @Override
    public void onChanged(Event<String, String> stringStringEvent) {
        if (stringStringEvent == null) {
            return;
        }
        String viewEvent = stringStringEvent.getConentIfNotHandled();
        if (TextUtils.isEmpty(viewEvent)) {
            return;
        }

        switch (viewEvent) {
            case "LOAD_FONT_INFO_SUCCESS": {
                initFonts();
                break;
            }
            case "APP_CHECK_UPDATE_COMPLETE": {
                // Any extras at all select the confirm-email path, not only the ones written by
                // startSplashDeeplink.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    setupConfirmEmail();
                } else {
                    handleGotoLogin();
                }

                // A true confirmEmail value takes the normal route. False or null sends the user
                // to LoginActivity and closes this screen.
                splashViewModel.confirmEmail.observe(this, confirmEmail -> {
                    if (confirmEmail != null && confirmEmail) {
                        handleGotoLogin();
                    } else {
                        startActivity(LoginActivity.newIntent(SplashActivity.this));
                        finish();
                    }
                });
                break;
            }
            case "APP_FORCE_UPDATE_NEW_VERSION": {
                DialogUtils.showForceUpdateDialog(this);
                break;
            }
            case "API_ERROR": {
                DialogUtils.createMessage(this, "", ErrorUtils.getErrorString(stringStringEvent.getPayload()), (dialog, which) -> {
                    // Only the payload "0102" goes straight to LoginActivity after the dialog is
                    // acknowledged. Other errors continue the normal route.
                    if ("0102".equals(stringStringEvent.getPayload())) {
                        startActivity(LoginActivity.newIntent(SplashActivity.this));
                        finish();
                    } else {
                        handleGotoLogin();
                    }
                }).show();
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        super.initNetworkLayout(false, false);
        // Font info is requested on every resume, so coming back to this screen restarts the
        // sequence from the first step.
        splashViewModel.requestFontInfo();
        IntentFilter intentFilter = new IntentFilter("ACTION_DOWNLOAD_COMPLETE");
        intentFilter.addAction("ACTION_DOWNLOAD_UPDATE_PROGRESS");
        // The receiver registered here is removed in onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadFontReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        // The loading dialog is dismissed so it does not stay attached once the activity is
        // stopped.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadFontReceiver);
        super.onStop();
    }

    private BroadcastReceiver downloadFontReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Progress broadcasts only show the loader. The completion broadcast continues
            // initialization.
            if ("ACTION_DOWNLOAD_COMPLETE".equals(intent.getAction())) {
                localInit();
            } else if ("ACTION_DOWNLOAD_UPDATE_PROGRESS".equals(intent.getAction())) {
                showLoading(true);
            }
        }
    };

    private void handleGotoLogin() {
        // goToLogin is posted to the main looper and runs after DELAY_TIME (1000 ms).
        new Handler(Looper.getMainLooper()).postDelayed(this::goToLogin, DELAY_TIME);
    }

    public void goToLogin() {
        showLoading(false);
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            // The saved user's language is applied before the next screen opens.
            LanguageUtil.changeLanguage(this, user.getLanguage());
        }

        // A logged-in user with no dialog showing goes to the survey or the main screen, and this
        // screen finishes. A logged-in user with a dialog showing gets no action here. A user who
        // is not logged in is logged out.
        if (splashViewModel.isLoggedIn() && !TelrorexActivityCallbacks.getInstance().hasDialogIsShowing(this)) {
            if (UserManager.getInstance().getUser().isUnsurveyed()) {
                SurveyActivity.start(this);
            } else {
                MainActivity.start(this);
            }
            finish();
        } else if (!splashViewModel.isLoggedIn()){
            Utils.doLogout(this);
        }
    }

    private void setupConfirmEmail() {
        String confirmation_token = getIntent().getExtras().getString(EXTRA_USER_TOKEN);
        int user_id = getIntent().getExtras().getInt(EXTRA_USER_ID);
        if (UserManager.getInstance().isLoggedIn()) {
            // Only a non-empty token whose user id matches the logged-in user triggers
            // confirmation. For example, token "x" with extra id 7 and current user id 7 calls
            // callApiConfirm. A missing user id extra reads as 0.
            if (!TextUtils.isEmpty(confirmation_token) && user_id == UserManager.getInstance().getUser().getId()) {
                callApiConfirm(confirmation_token);
            } else {
                handleGotoLogin();
            }
        } else {
            // A user who is not logged in is handed to LoginActivity with the token and id, and
            // this screen closes.
            startActivity(LoginActivity.newIntentConfirmEmail(this, confirmation_token, user_id));
            finish();
        }
    }

    private void callApiConfirm(final String token) {
        // The confirmation result comes back through confirmEmail, observed in onChanged.
        splashViewModel.confirmMail(token);
    }

}
