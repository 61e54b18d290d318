package com.telrorex.renewal.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity in front and shows the app-wide dialogs that the API interceptor and the
 * socket handler trigger (invalid token, board or organization gone, maintenance). Calls may come
 * from any thread; the dialogs are shown on the main thread, one at a time.
 */
public class TelrorexActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    private static TelrorexActivityCallbacks instance;

    /**
     * All dialog work is posted to the main looper, so callers may be on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The activity is held weakly, so this singleton never keeps a destroyed screen alive.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private AlertDialog dialog;

    /**
     * synchronized makes sure callers on different threads get the same instance.
     */
    public static synchronized TelrorexActivityCallbacks getInstance() {
        if (instance == null) {
            instance = new TelrorexActivityCallbacks();
        }
        return instance;
    }

    /**
     * True while one of these global dialogs is showing over the given activity.
     */
    public boolean hasDialogIsShowing(Activity activity) {
        // The activity check keeps a dialog on an earlier screen from counting for this one.
        return dialog != null && dialog.isShowing() && currentActivity.get() == activity;
    }

    /**
     * The session is no longer valid: after the dialog the user is signed out locally and sent to
     * the login screen.
     */
    public void showDialogInvalidToken() {
        showDialog(R.string.msg_invalid_token, activity -> {
            UserManager.getInstance().logout();
            LoginActivity.logout(activity);
        });
    }

    public void showDialogBoardNotFound() {
        showDialog(R.string.api_Board_not_found, activity -> backToHomeScreen());
    }

    public void showDialogBoardIsArchived() {
        showDialog(R.string.str_this_project_archived, activity -> backToHomeScreen());
    }

    public void showUserDeletedOrLeaveFromBoard() {
        showDialog(R.string.msg_removed_from_board, activity -> backToHomeScreen());
    }

    /**
     * The current organization no longer exists or the user left it; it is cleared and the home
     * screen reloads with the user's organizations.
     */
    public void showDialogOrganizationNotFound() {
        showDialog(R.string.msg_organization_deleted, activity -> {
            UserManager.getInstance().clearOrganization();
            backToHomeScreen();
        });
    }

    /**
     * This is the same dialog and action as showDialogOrganizationNotFound.
     */
    public void showOrganizationDeletedDialog() {
        showDialogOrganizationNotFound();
    }

    public void showMaintainModeDialog(BaseResponse response) {
        mainHandler.post(() -> {
            Activity activity = currentActivity.get();
            // With no resumed activity, the maintenance message is dropped.
            if (activity == null) return;
            // A missing start or end time is shown as an empty string in the message.
            String start = response != null && response.getMaintenanceStartTime() != null ? response.getMaintenanceStartTime() : "";
            String end = response != null && response.getMaintenanceEndTime() != null ? response.getMaintenanceEndTime() : "";
            // There is no confirm action; OK only closes the dialog.
            show(activity, activity.getString(R.string.msg_maintenance, start, end), null);
        });
    }

    /**
     * Restarts the home screen as the only activity of the task. TelrorexApplication guards against
     * repeated calls until MainActivity reports it is back.
     */
    public void backToHomeScreen() {
        mainHandler.post(() -> {
            Activity activity = currentActivity.get();
            // With no tracked activity, the application context starts the home screen.
            MainActivity.start(activity != null ? activity : TelrorexApplication.getInstance());
        });
    }

    private void showDialog(int message, OnConfirm onConfirm) {
        mainHandler.post(() -> {
            Activity activity = currentActivity.get();
            // With no resumed activity, the dialog and its confirm action are both skipped.
            if (activity == null) return;
            show(activity, activity.getString(message), onConfirm);
        });
    }

    private void show(Activity activity, String message, OnConfirm onConfirm) {
        // Only one dialog is shown at a time. A request that arrives while one is showing is
        // dropped, not queued.
        if (activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.str_ok, (DialogInterface d, int which) -> {
                    d.dismiss();
                    if (onConfirm != null) {
                        onConfirm.onConfirm(activity);
                    }
                })
                .create();
        // The field is cleared on any dismissal, so the next request can show.
        dialog.setOnDismissListener(d -> dialog = null);
        dialog.show();
    }

    private interface OnConfirm {
        void onConfirm(Activity activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The field is not cleared on pause. A paused but live activity still gets the dialogs
        // until another screen resumes.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * A dialog still attached to a destroyed activity is dropped with it.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only a dialog on the activity being destroyed is dismissed; a dialog on the current
        // screen stays.
        if (dialog != null && currentActivity.get() == activity) {
            dialog.dismiss();
            dialog = null;
        }
        // The reference is dropped only when the destroyed activity is the tracked one.
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
