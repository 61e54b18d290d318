/*
 * Hides and shows the soft keyboard through InputMethodManager and reports whether an editor is
 * taking text. hideSoftKeyboard needs the activity's focused view for its window token and does
 * nothing without one. showSoftKeyboard requests focus on the view before calling showSoftInput,
 * so the keyboard attaches to that view.
 */
package com.telrorex.renewal.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telrorex.renewal.TelrorexApplication;

import java.util.Objects;

/**
 * Helpers for showing and hiding the soft keyboard.
 */

public class KeyBoardUtils {
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void showSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        view.requestFocus();
        Objects.requireNonNull(inputMethodManager).showSoftInput(view, 0);
    }

    /**
     * isAcceptingText reports whether the served view accepts text edits, which is not the same
     * test as whether the keyboard is visible.
     */
    public static boolean isShowKeyBoard() {
        InputMethodManager imm = (InputMethodManager) TelrorexApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.isAcceptingText();
    }
}
