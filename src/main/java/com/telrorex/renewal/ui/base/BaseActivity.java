/*
 * Common activity base that manages three loading dialogs, back navigation over the fragment back
 * stack, language reapplication on configuration change, and optional edge-to-edge insets. The
 * public showLoading variants and showTelrorexLoading run on the UI thread, do nothing while
 * finishing, and swallow exceptions. onStop dismisses all three dialogs so none outlive the
 * visible screen. Subclasses call applyWindowInsetsForEdgeToEdge after the content is set, so that
 * the root view id can be found.
 */
package com.telrorex.renewal.ui.base;

import android.content.res.Configuration;
import android.os.Build;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.ui.EdgeToEdgeSettings;
import com.telrorex.renewal.ui.dialog.TelrorexLoadingDialog;
import com.telrorex.renewal.ui.dialog.LoadingDialog;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.LanguageUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Default loading dialog; mLoadingDialogWhite is a second LoadingDialog created with the true
     * flag, and telrorexLoadingDialog is a separate custom loader.
     */
    private LoadingDialog mDialog;
    private LoadingDialog mLoadingDialogWhite;
    private TelrorexLoadingDialog telrorexLoadingDialog;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * If a dialog is already showing, it is kept; otherwise a new dialog replaces the reference.
     */
    public void _load() {
        if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
            return;
        }

        mDialog = new LoadingDialog(this, false);
        mDialog.show();
    }

    /**
     * Dismisses without clearing the reference, so a later _load checks isShowing on the old
     * dialog.
     */
    public void _unload() {
        if (mDialog == null) {
            return;
        }

        mDialog.dismiss();
    }

    public void showLoading(boolean loading) {
        // touchable defaults to true.
        showLoading(loading, true);
    }

    public void showDialog(String message) {
        // The dialog is not cancelable, so only the OK button closes it.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.str_ok), (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this._unload();
        unloadWhite();
        if (telrorexLoadingDialog != null && telrorexLoadingDialog.isShowing()) {
            telrorexLoadingDialog.dismiss();
        }
    }

    public void showTelrorexLoading(boolean isLoading) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so this is callable from background threads.
        this.runOnUiThread(() -> {
            if (!isFinishing()) {
                try {
                    if (isLoading) {
                        if (telrorexLoadingDialog == null) {
                            // Created lazily once and then reused for the life of the activity.
                            telrorexLoadingDialog = new TelrorexLoadingDialog(this);
                        }

                        if (!telrorexLoadingDialog.isShowing()) {
                            telrorexLoadingDialog.show();
                        }
                    } else {
                        if (telrorexLoadingDialog != null && telrorexLoadingDialog.isShowing()) {
                            telrorexLoadingDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    public void showLoading(boolean isLoading, boolean touchable) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;

                try {
                    if (isLoading) {
                        _load();
                    } else {
                        _unload();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showLoadingWhite(boolean isLoading) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;

                try {
                    if (isLoading) {
                        loadingWhite();
                    } else {
                        unloadWhite();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadingWhite() {
        if (mLoadingDialogWhite != null && mLoadingDialogWhite.isShowing() && !isFinishing()) {
            return;
        }
        mLoadingDialogWhite = new LoadingDialog(this, true);
        mLoadingDialogWhite.show();
    }

    private void unloadWhite() {
        if (mLoadingDialogWhite == null) {
            return;
        }
        mLoadingDialogWhite.dismiss();
    }

    public void showFragment(int container, Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(container, fragment, tag);
        // Each fragment goes on the back stack under its tag, which onBackPressed counts.
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        KeyBoardUtils.hideSoftKeyboard(BaseActivity.this);
        // With more than one entry, the top fragment is popped. With exactly one, the activity
        // finishes instead of leaving an empty container. With none, default handling applies.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can reset the locale, so the user's stored language is applied
        // again.
        LanguageUtil.changeLanguage(this, UserManager.getInstance().getLanguage());
    }

    protected void applyWindowInsetsForEdgeToEdge(int rootView) {
        // Android enforces edge-to-edge drawing from API 35 for apps targeting it, so older
        // versions keep the default layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(rootView), EdgeToEdgeSettings.insetsListener);
    }
}
