/*
 * Language picker dialog. Tapping the Japanese or English entry publishes that option's localized
 * label through a LiveData and closes the dialog; callers observe getSelectedItem to react.
 */
package com.telrorex.renewal.ui;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.DialogFragmentLanguageBinding;
import com.telrorex.renewal.ui.base.BaseDialogFragmentBinding;

public class DialogPickLanguage extends BaseDialogFragmentBinding<DialogFragmentLanguageBinding> {
    private MutableLiveData<String> selectedItem = new MutableLiveData<>();
    @Override
    public void initData() {

        getBinding().tvJapan.setOnClickListener(v -> {
            // postValue hands the value to the main thread asynchronously, so observers receive it
            // only after dismiss has started.
            selectedItem.postValue(getString(R.string.language_jp));
            dismiss();
        });

        getBinding().tvEnglish.setOnClickListener(v -> {
            selectedItem.postValue(getString(R.string.language_en));
            dismiss();
        });

    }

    public MutableLiveData<String> getSelectedItem() {
        return selectedItem;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.dialog_fragment_language;
    }
}
