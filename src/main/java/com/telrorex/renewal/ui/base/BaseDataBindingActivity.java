/*
 * Activity base that inflates a data-binding layout, registers with EventBus for language changes,
 * and shows a persistent banner while offline. The order in onCreate matters. The language is set
 * before inflation so strings resolve in it. The binding gets this lifecycle owner. The offline
 * view is prepared before anything can show it. initData runs last, with mBinding ready.
 * Subclasses supply the layout id and initData, and may override the changeLanguage and
 * networkViewChange hooks.
 */
package com.telrorex.renewal.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.event.LanguageChanged;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.Utils;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDataBindingActivity<V extends ViewDataBinding> extends BaseActivity {

    protected V mBinding;
    private View networkView;

    public abstract void initData();

    public abstract int getContentViewLayoutId();

    public V getBinding() {
        return mBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        LanguageUtil.changeLanguage(this, UserManager.getInstance().getLanguage());
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayoutId());
        mBinding.setLifecycleOwner(this);
        initNetworkLayout(true, false);
        // LiveData also delivers its current value on observe. Each value re-evaluates the banner
        // and then calls the networkViewChange hook.
        TelrorexApplication.getInstance().isConnectedLiveData().observe(this, aBoolean -> {
            showNetworkStateView();
            networkViewChange();
        });
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showNetworkStateView();
    }

    @Override
    protected void onDestroy() {
        // Unregisters to match the registration made in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(LanguageChanged event) {
        changeLanguage();
    }

    public void showNetworkStateView() {
        // Cancelling first keeps repeated calls from stacking banners, and it also removes the
        // banner once the connection is back.
        Crouton.cancelAllCroutons();
        if (!Utils.checkInternet(getApplicationContext())) {
            Crouton crouton = Crouton.make(this, networkView);
            // The infinite configuration keeps the banner up until the next cancel.
            crouton.setConfiguration(Constants.CONFIGURATION_INFINITE);
            crouton.show();
        }
    }

    protected void changeLanguage() {

    }

    protected void networkViewChange() {

    }

    protected void initNetworkLayout(boolean hasToolbar, boolean hasLayoutResend) {
        // Inflated only once; later calls only toggle the resend and toolbar sections.
        if (networkView == null) {
            networkView = View.inflate(this, R.layout.layout_no_connection, null);
        }
        networkView.findViewById(R.id.viewResend).setVisibility(hasLayoutResend ? View.VISIBLE : View.GONE);
        networkView.findViewById(R.id.viewToolbar).setVisibility(hasToolbar ? View.VISIBLE : View.GONE);
    }
}
