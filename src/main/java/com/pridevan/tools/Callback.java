/*
 * Receives either a SpannableStringBuilder result or an IOException failure.
 */
package com.pridevan.tools;

import android.text.SpannableStringBuilder;

import java.io.IOException;

public interface Callback {

    void onSuccess(SpannableStringBuilder builder);
    void onFailure(IOException error);

}
