/*
 * Marks text with a StyleSpan whose style is Typeface.NORMAL, so it adds neither bold nor italic;
 * it can also be rebuilt from a Parcel.
 */
package com.telrorex.renewal.components;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.style.StyleSpan;

public class MentionObsoleSpan extends StyleSpan {
    public MentionObsoleSpan() {
        super(Typeface.NORMAL);
    }
    public MentionObsoleSpan(Parcel src) {
        super(src);
    }
}
