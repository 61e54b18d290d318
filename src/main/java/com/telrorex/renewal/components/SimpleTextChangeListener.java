package com.telrorex.renewal.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty callbacks, so callers override only the ones they need (usually
 * afterTextChanged).
 */
public abstract class SimpleTextChangeListener implements TextWatcher {

    /**
     * Abstract although every method is empty, so it is only used through a subclass.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
