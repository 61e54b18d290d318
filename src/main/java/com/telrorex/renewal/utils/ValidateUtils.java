/*
 * Validates display names, passwords, organization names and avatar paths from form input. Each
 * check stops at its first failing rule, so only one message shows. The Activity-based
 * display-name check returns a boolean and sets errors on a TextInputLayout through showError. The
 * remaining field checks write to a TelrorexInputLayout. They use setForceError for an empty field
 * and setError for other failures, and setError(null) clears the field once it passes. The
 * password check can also run without a layout, returning the failing message's resource id, or 0
 * when it passes.
 */
package com.telrorex.renewal.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelrorexInputLayout;

public class ValidateUtils {

    /**
     * Rules, in order: not empty after trimming, accepted by StringUtil.isValidDisplayName, then a
     * trimmed length of 2 to 100. For example, " a " trims to "a", has length 1, and fails with
     * the invalid message.
     */
    public static boolean validateDisplayName(Activity activity, TextInputLayout tilUserName, EditText ettDisplayName) {
        String name = ettDisplayName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showError(tilUserName, activity.getString(R.string.msg_displayname_invalid), true);
            return false;
        }
        if (!StringUtil.isValidDisplayName(name)) {
            showError(tilUserName, activity.getString(R.string.msg_username_not_space), true);
            return false;
        }
        if (name.length() < 2 || name.length() > 100) {
            showError(tilUserName, activity.getString(R.string.msg_displayname_invalid), true);
            return false;
        }
        showError(tilUserName, null, false);
        return true;
    }

    /**
     * When visiable is false, the error is both cleared and disabled, whatever err holds.
     */
    public static void showError(TextInputLayout textInputLayout, String err, boolean visiable){
        textInputLayout.setErrorEnabled(visiable);
        textInputLayout.setError(visiable ? err : null);
    }

    /**
     * Lowercasing first lets "photo.JPG" pass.
     */
    public static boolean validateAvatarPath(String path) {
        if (TextUtils.isEmpty(path)) return false;
        path = path.toLowerCase();
        return path.endsWith("jpg")
                || path.endsWith("jpeg")
                || path.endsWith("png");
    }

    /**
     * Unlike the Activity overload, this one passes the untrimmed text to
     * StringUtil.isValidDisplayName.
     */
    public static void validateDisplayName(TelrorexInputLayout inputLayout, Editable editable) {
        Resources res = inputLayout.getResources();
        String name = editable.toString().trim();
        if (TextUtils.isEmpty(name)) {
            inputLayout.setForceError(res.getString(R.string.msg_displayname_invalid));
            return;
        }
        if (!StringUtil.isValidDisplayName(editable.toString())) {
            inputLayout.setError(res.getString(R.string.msg_username_not_space));
            return;
        }
        if (name.length() < 2 || name.length() > 100) {
            inputLayout.setError(res.getString(R.string.msg_displayname_invalid));
            return;
        }
        inputLayout.setError(null);
    }

    /**
     * Always applies the full character rules.
     */
    public static void validatePassword(TelrorexInputLayout inputLayout, Editable editable) {
        validatePassword(inputLayout, editable.toString(), true);
    }

    /**
     * With no layout, only the resource id (or 0) is returned.
     */
    public static Integer validatePassword(String pass, Boolean repassword) {
        return validatePassword(null, pass, repassword);
    }

    /**
     * Length rules use the untrimmed string: under 8 is too short and over 128 is too long. When
     * repassword is true, the password must also use only ASCII letters and digits and contain a
     * digit, a lowercase letter and an uppercase letter. For example, "abcdefg1" fails when
     * repassword is true (no uppercase) but returns 0 when it is false.
     */
    public static Integer validatePassword(TelrorexInputLayout inputLayout, String pass, Boolean repassword) {
        int err = 0;
        if (pass == null || TextUtils.isEmpty(pass.trim())) {
            err = R.string.signup_info_password_empty_error;
        } else {
            if (pass.length() < 8) {
                err = R.string.signup_info_password_too_short_error;
            } else {
                if (pass.length() > 128) {
                    err = R.string.signup_info_password_too_long_error;
                } else {
                    if ((repassword && !pass.matches("^[a-zA-Z0-9]+$")) ||
                            (repassword && (!pass.matches(".*[0-9].*") || !pass.matches(".*[a-z].*") || !pass.matches(".*[A-Z].*")))) {
                        err = R.string.signup_info_password_validate_error;
                    }
                }
            }
        }
        if (inputLayout != null) {
            Resources res = inputLayout.getResources();
            String errMsg = null;
            if (err != 0) errMsg = res.getString(err);
            // When err is 0, errMsg stays null, so setError clears any earlier message.
            if (err == R.string.signup_info_password_empty_error) {
                inputLayout.setForceError(errMsg);
            } else {
                inputLayout.setError(errMsg);
            }
        }
        return err;
    }

    /**
     * The empty check trims the text, but the 60 limit counts the raw Editable. So 61 characters
     * fail even when some of them are spaces.
     */
    public static void validateOrgName(TelrorexInputLayout inputLayout, Editable editable) {
        Resources res = inputLayout.getResources();
        if (TextUtils.isEmpty(editable.toString().trim())) {
            inputLayout.setForceError(res.getString(R.string.signup_info_error_organization_name));
            return;
        }
        if (editable.length() > 60) {
            inputLayout.setError(res.getString(R.string.signup_info_error_organization_max_60_chars));
            return;
        }
        inputLayout.setError(null);
    }

    /**
     * Checks only the maximum, so empty text passes and clears the error.
     */
    public static void validateOrgNameLengthMax(TelrorexInputLayout inputLayout, Editable editable) {
        Resources res = inputLayout.getResources();
        if (editable.length() > 60) {
            inputLayout.setError(res.getString(R.string.signup_info_error_organization_max_60_chars));
            return;
        }
        inputLayout.setError(null);
    }
}
