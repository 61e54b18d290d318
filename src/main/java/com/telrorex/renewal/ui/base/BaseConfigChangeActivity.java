package com.telrorex.renewal.ui.base;

import android.content.res.Configuration;

import androidx.databinding.ViewDataBinding;

/**
 * Base for screens that handle configuration changes themselves (the sign-in and sign-up
 * screens, which may show a language other than the user's). After the base class re-applies the
 * user's language, handleConfigChange lets the screen apply its own, then the texts are refreshed.
 */
public abstract class BaseConfigChangeActivity<V extends ViewDataBinding> extends BaseDataBindingActivity<V> {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The order matters. The base class has already re-applied the user's language, the screen
        // overrides it here, and only then are the texts refreshed.
        handleConfigChange();
        changeLanguage();
    }

    /**
     * The default does nothing, so the user's language stays in effect.
     */
    protected void handleConfigChange() {

    }
}
