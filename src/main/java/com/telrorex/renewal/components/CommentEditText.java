package com.telrorex.renewal.components;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A custom implementation of {@link AppCompatEditText} that pastes as plain text and forwards
 * pre-IME key events to a listener.
 */
public class CommentEditText extends AppCompatEditText {

    private KeyImeChange keyImeChangeListener;

    public CommentEditText(final Context context) {
        super(context);
    }

    public CommentEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChangeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyImeChangeListener != null) keyImeChangeListener.onKeyIme(keyCode, event);
        // Returns false so the event still reaches the IME and the default handling.
        return false;
    }

    @Override
    public boolean onTextContextMenuItem(final int id) {
        if (id == android.R.id.paste) {
            // Every paste goes through paste-as-plain-text, or through a plain text clip on older
            // platforms, so styled clipboard content arrives without spans.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return super.onTextContextMenuItem(android.R.id.pasteAsPlainText);
            }
            onInterceptClipDataToPlainText();
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * In order the paste as a plain text we must intercept the clip data, remove the source HTML string and
     * set as a plain text to the clip board. This way we can paste the clip board as a plane text without
     * messing with the HTML data source.
     */
    private void onInterceptClipDataToPlainText() {
        final ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null || clipboardManager.getPrimaryClip() == null) {
            return;
        }
        final ClipData clipData = clipboardManager.getPrimaryClip();

        for (int i = 0; i < clipData.getItemCount(); i++) {
            CharSequence charSequence = clipData.getItemAt(i).coerceToText(getContext());
            if (charSequence instanceof Spanned) {
                charSequence = charSequence.toString();
            }
            if (charSequence != null) {
                copyToClipBoard(getContext(), charSequence);
            }
        }
    }

    /**
     * Copy given {@link CharSequence} to the clip board
     *
     * @param context      The context
     * @param plainTextVal The data that should put to the clip board. In this case it will be plane text
     */
    private void copyToClipBoard(Context context, CharSequence plainTextVal) {
        ClipData clip = ClipData.newPlainText("rebase_copy", plainTextVal);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final boolean isTextSelected =
                (getSelectionStart() != getSelectionEnd()) && (event.getActionMasked() == MotionEvent.ACTION_DOWN);
        // Setting the same text again clears the selection when a new touch starts on selected
        // text.
        if (isTextSelected) {
            // we need to simulate a re-lay outing of the cursor. to do this we simply retrieve the current Editable
            // text and set it again
            final Editable text = getText();
            setText(null);
            setText(text);
        }
        return super.dispatchTouchEvent(event);
    }

    public interface KeyImeChange {
        public void onKeyIme(int keyCode, KeyEvent event);
    }
}
