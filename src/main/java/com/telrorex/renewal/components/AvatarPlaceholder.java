package com.telrorex.renewal.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Placeholder image for a missing avatar: a rounded tile filled with one colour and the given
 * text centred on it in white. Without a name, the default text is drawn instead.
 */
public class AvatarPlaceholder extends Drawable {

    /** Text height as a percentage of the tile height when none is given. */
    private static final int DEFAULT_TEXT_SIZE_PERCENTAGE = 40;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tileBounds = new RectF();
    private final String avatarText;
    private final int textSizePercentage;
    /**
     * Starts at 0, so corners are square until setRadiusPixel is called.
     */
    private float radiusPixel;

    public AvatarPlaceholder(String name) {
        // The default text is empty, so a missing name draws only the tile.
        this(name, DEFAULT_TEXT_SIZE_PERCENTAGE, "");
    }

    /**
     * Name is shown upper-cased; a null or empty name shows defaultString as it is.
     */
    public AvatarPlaceholder(@Nullable String name, int textSizePercentage, String defaultString) {
        this.avatarText = TextUtils.isEmpty(name) ? defaultString : name.toUpperCase();
        this.textSizePercentage = textSizePercentage;

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.GRAY);
    }

    public void setBackgroundColor(int color) {
        // Paint.setColor also sets the alpha, so this replaces any alpha given earlier by
        // setAlpha.
        backgroundPaint.setColor(color);
        invalidateSelf();
    }

    /**
     * Corner radius of the tile in pixels; 0 gives square corners.
     */
    public void setRadiusPixel(int radiusPixel) {
        this.radiusPixel = radiusPixel;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        tileBounds.set(bounds);
        // Example: a tile 100 px high at 40% gives 40 px text.
        textPaint.setTextSize(bounds.height() * textSizePercentage / 100f);
        // A long default text is shrunk to fit 90% of the tile width.
        float maxWidth = bounds.width() * 0.9f;
        // Empty text counts as width 0 and is never shrunk.
        float textWidth = TextUtils.isEmpty(avatarText) ? 0 : textPaint.measureText(avatarText);
        if (textWidth > maxWidth) {
            // Example: a tile 100 px wide allows 90 px; text measuring 120 px at size 40 is scaled
            // to 40 * 90 / 120 = 30.
            textPaint.setTextSize(textPaint.getTextSize() * maxWidth / textWidth);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // tileBounds is only set in onBoundsChange, so before bounds arrive this draws an empty
        // rectangle.
        canvas.drawRoundRect(tileBounds, radiusPixel, radiusPixel, backgroundPaint);
        if (!TextUtils.isEmpty(avatarText)) {
            // The baseline is moved down by half the ascent and descent so the text sits centred.
            float x = tileBounds.centerX();
            // Ascent is negative and descent positive. Example: ascent -30 and descent 8 put the
            // baseline 11 px below the centre.
            float y = tileBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(avatarText, x, y, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        backgroundPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        backgroundPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Rounded corners and alpha leave pixels partly covered, so the drawable is never reported
        // as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
