/*
 * Cuts long text to readMoreMaxLine lines ending in a read-more suffix. Each setText schedules
 * makeTextViewResizable after layout. That pass cuts at the end of the last kept line, trims until
 * the suffix fits, and sets the result, which re-enters setText. The stored collapseText and the
 * line-count check then stop a second cut.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

public class ReadMoreTextView extends AppCompatTextView {
    private int readMoreMaxLine = 9;
    private String readMoreText = "";
    private CharSequence collapseText = "";

    public ReadMoreTextView(@NonNull Context context) {
        this(context, null);
    }

    public ReadMoreTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadMoreTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setReadMoreMaxLine(int readMoreMaxLine) {
        this.readMoreMaxLine = readMoreMaxLine;
    }

    public void setReadMoreText(String readMoreText) {
        this.readMoreText = readMoreText;
    }

    private boolean needSkipSetupReadMore() {
        // Skips when the text already fits, when there is no text, or when the current text is the
        // collapsed text this view last set.
        return getLineCount() <= readMoreMaxLine || getText() == null || getText() == collapseText;
    }

    private void makeTextViewResizable() {
        if (needSkipSetupReadMore()) return;

        final int lineStart = getLayout().getLineStart(0);
        // Line index is zero-based, so with the default of 9 the cut ends after the ninth line;
        // readMoreMaxLine must be at least 1.
        final int lineEnd = getLayout().getLineEnd(readMoreMaxLine - 1);
        String mText = getText().toString().substring(lineStart, lineEnd);

        float textSize = getTextSize();
        int width = getTextWidth(mText, textSize);
        int widthReadMore = getTextWidth(mText + readMoreText, textSize);
        // Drops one trailing character per step, trimming whitespace exposed at the ends, until
        // text plus suffix measures no wider than the cut text alone; an empty suffix skips the
        // loop.
        while (widthReadMore > width) {
            mText = mText.substring(0, mText.length() - 1).trim();
            widthReadMore = getTextWidth(mText + readMoreText, textSize);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getText().toString().substring(0, lineStart));
        sb.append(mText);
        sb.append(readMoreText);
        SpannableString collapseText = new SpannableString(sb);
        // Stored before setText so the pass that this setText schedules sees the collapsed text
        // and stops.
        this.collapseText = collapseText;

        setText(collapseText);
    }


    /**
     * Uses a new Paint with only the text size set, so it measures in the default typeface, and
     * returns the bounding-box width rounded up.
     */
    private int getTextWidth(String text, float textSize) {
        Rect textBounds = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return (int) Math.ceil(textBounds.width());
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        super.setText(text, type);
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested()) {
            // Posting runs the pass after the current message, once getLayout and getLineCount
            // describe the new text.
            post(this::makeTextViewResizable);
        } else {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(final View v,
                                           final int left,
                                           final int top,
                                           final int right,
                                           final int bottom,
                                           final int oldLeft,
                                           final int oldTop,
                                           final int oldRight,
                                           final int oldBottom) {
                    // One-shot: removed on its first call so later layouts do not schedule the
                    // pass again.
                    removeOnLayoutChangeListener(this);
                    post(() -> makeTextViewResizable());
                }
            });
        }
    }
}
