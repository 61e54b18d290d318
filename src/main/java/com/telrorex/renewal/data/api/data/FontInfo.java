/*
 * Serializable holder for four font locations, Japanese and English in bold and regular, each read
 * from its own JSON key. Every *FileName method derives a file name from its stored value through
 * getFileName, which cuts at the last slash.
 */
package com.telrorex.renewal.data.api.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FontInfo implements Serializable {

    @SerializedName("ja_bold")
    private String jaBold;

    @SerializedName("eng_regular")
    private String endRegular;

    @SerializedName("ja_regular")
    private String jaRegular;

    @SerializedName("eng_bold")
    private String enBold;

    public String getJaBold() {
        return jaBold;
    }

    public String getJaRegular() {
        return jaRegular;
    }

    public String getEnBold() {
        return enBold;
    }

    public String getEnRegular() {
        return endRegular;
    }

    /**
     * Returns null for null or empty input; otherwise keeps everything from the last slash on,
     * slash included: for "fonts/a.ttf" the index is 5 and the result is "/a.ttf". The value must
     * contain a slash, since an index of -1 makes substring throw StringIndexOutOfBoundsException.
     */
    private String getFileName(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        int index = value.lastIndexOf("/");
        return value.substring(index);
    }

    public String getJaBoldFileName() {
        return getFileName(jaBold);
    }

    public String getJaRegularFileName() {
        return getFileName(jaRegular);
    }

    public String getEnBoldFileName() {
        return getFileName(enBold);
    }

    public String getEnRegularFileName() {
        return getFileName(endRegular);
    }
}
