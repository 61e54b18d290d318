/*
 * Dialog fragment base that inflates a data-binding layout into a title-less dialog and hands
 * setup to initData. onCreateDialog removes the title before any content is attached. onCreateView
 * then inflates the binding, owned by the fragment itself, and calls initData once mBinding is
 * set.
 */
package com.telrorex.renewal.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

public abstract class BaseDialogFragmentBinding<V extends ViewDataBinding> extends DialogFragment implements LifecycleObserver {
    public V mBinding;

    public abstract int getContentViewLayoutId();

    public abstract void initData();

    public V getBinding() {
        return mBinding;
    }

    protected void showLoading(boolean isLoading) {
        FragmentActivity activity = getActivity();
        // Only a BaseActivity host shows the loader; in any other host the call is ignored.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading(isLoading);
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before content is added to the window, which is why it
        // happens here and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutId(), container, false);
        mBinding.setLifecycleOwner(this);
        initData();
        return mBinding.getRoot();
    }
}
