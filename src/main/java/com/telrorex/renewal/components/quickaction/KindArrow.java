/*
 * Defines the arrow variants: each constant holds a drawable resource id, a pixel width and
 * height, and four pixel offsets, all read back through getters. The dimension values are looked
 * up once, when the enum class is first loaded, and stay fixed after that.
 */
package com.telrorex.renewal.components.quickaction;

import android.view.ViewGroup;

import com.telrorex.renewal.R;
import com.telrorex.renewal.utils.Utils;

public enum KindArrow {
    REACTION(R.drawable.ic_arrow_reaction,
            Utils.getDimensionPixelSize(R.dimen.dp_22),
            Utils.getDimensionPixelSize(R.dimen.dp_10),
            0,
            Utils.getDimensionPixelSize(R.dimen.dp_4_minus),
            0,
            Utils.getDimensionPixelSize(R.dimen.dp_3)),
    TOTAL_EFFORT_ACTUAL(R.drawable.ic_arrow_show_total_effort_actual,
            Utils.getDimensionPixelSize(R.dimen.dp_12),
            Utils.getDimensionPixelSize(R.dimen.dp_6),
            0, 0, 0,
            Utils.getDimensionPixelSize(R.dimen.dp_3));

    /**
     * These WRAP_CONTENT defaults take effect only through the one- or three-argument
     * constructors. Both constants use the seven-argument form, so they overwrite these values.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Offsets stay zero unless the seven-argument constructor sets them.
     */
    private int left = 0;
    private int top  = 0;
    private int right = 0;
    private int bottom = 0;

    private int arrowIcon;

    KindArrow(int arrowIcon) {
        this.arrowIcon = arrowIcon;
    }

    KindArrow(int arrowIcon, int width, int height) {
        this.arrowIcon = arrowIcon;
        this.width = width;
        this.height = height;
    }

    /**
     * Constants pass the offsets by position in the order left, top, right, bottom, so new
     * constants must keep that order.
     */
    KindArrow(int arrowIcon, int width, int height, int left, int top, int right, int bottom) {
        this.arrowIcon = arrowIcon;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top  = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getArrowIcon() {
        return arrowIcon;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
