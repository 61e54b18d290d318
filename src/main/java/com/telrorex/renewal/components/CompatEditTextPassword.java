/*
 * Single-line password field using the shared font. It rejects any typed or inserted text that
 * contains whitespace and can hand paste over to a listener. With a listener set, the paste menu
 * action goes only to that listener and the text is left as it was. Without one, the normal paste
 * runs and still passes through the whitespace filter.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.telrorex.renewal.common.FontLoader;

public class CompatEditTextPassword extends AppCompatEditText {

    private boolean initialized;
    private OnPasteListener mOnPasteListener;

    public void setOnPasteListener(final OnPasteListener onPasteListener) {
        mOnPasteListener = onPasteListener;
    }

    public CompatEditTextPassword(Context context) {
        super(context);
        init();
    }

    public CompatEditTextPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompatEditTextPassword(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;

        FontLoader.getInstance().setTypeface(this);
        this.setLines(1);
        // filterSpacce is a field initializer, so it is already set when init runs from the
        // constructor body. setFilters replaces any filters set earlier, such as a maxLength from
        // XML.
        this.setFilters(new InputFilter[]{filterSpacce});
    }

    @Override
    public boolean onTextContextMenuItem(final int id) {
        if (id == android.R.id.paste) {
            if (mOnPasteListener != null) {
                mOnPasteListener.onPaste();
                // Returning true marks the paste as handled, so the superclass never inserts the
                // clipboard text.
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    // Rejects any input chunk containing whitespace
    private InputFilter filterSpacce = (source, start, end, dest, dstart, dend) -> {
        // Returning "" drops the whole chunk, so pasting "ab c" inserts nothing. Returning null
        // keeps the input unchanged.
        for (int i = start; i < end; i++) {
            if (Character.isWhitespace(source.charAt(i))) {
                return "";
            }
        }
        return null;
    };

    public interface OnPasteListener {
        void onPaste();
    }
}
