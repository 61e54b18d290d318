/*
 * Fragment base that inflates a data-binding layout, forwards loading requests to a hosting
 * BaseActivity, and listens for language and connectivity changes. EventBus registration spans
 * onCreate to onDestroy, while the binding and the connectivity observer are set up in
 * onCreateView. initData runs once mBinding exists. In any other host, the loading calls do
 * nothing.
 */
package com.telrorex.renewal.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.event.LanguageChanged;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDataBindingFragment<V extends ViewDataBinding> extends BaseFragment implements LifecycleObserver {

    public V mBinding;

    public abstract int getContentViewLayoutId();

    public abstract void initData();

    public V getBinding() {
        return mBinding;
    }

    protected void showLoading(boolean isLoading) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading(isLoading);
        }
    }
    protected void showLoading(boolean isLoading, boolean touchable) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading(isLoading, touchable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutId(), container, false);
        // The binding follows the view lifecycle, so its observers stop when the view is destroyed
        // even if the fragment survives.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(this);
        initData();
        // Each connectivity change calls the networkViewChange hook.
        TelrorexApplication.getInstance().isConnectedLiveData().observe(this, aBoolean -> networkViewChange());

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(LanguageChanged event) {
        changeLanguage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides both the custom and the default loaders of the host activity when this fragment
        // stops.
        if (getActivity() != null && (getActivity() instanceof BaseActivity)) {
            ((BaseActivity) getActivity()).showTelrorexLoading(false);
            ((BaseActivity) getActivity())._unload();
        }
    }

    protected void changeLanguage() {

    }

    protected void networkViewChange() {

    }
}
