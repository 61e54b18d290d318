package com.woxthebox.draglistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScaleUtil {
    /**
     * Scales sizes, margins, padding and text size of root and all its descendants in place.
     * Calling it twice compounds the scale, for example 2 times 2 gives 4.
     */
    public static void scaleViewAndChildren(View root, float scale, int depth) {
        // Retrieve the view's layout information
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();

        // Scale the view itself
        if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT
                && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Only explicit pixel sizes are scaled. MATCH_PARENT and WRAP_CONTENT are negative
            // sentinels that scaling would corrupt. The compound assignment truncates, for example
            // 15 times 1.5 gives 22.
            layoutParams.width *= scale;
        }
        if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT
                && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height *= scale;
        }

        // If this view has margins, scale those too
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginParams.leftMargin = (int)(marginParams.leftMargin * scale);
            marginParams.topMargin = (int)(marginParams.topMargin * scale);
            marginParams.rightMargin = (int)(marginParams.rightMargin * scale);
            marginParams.bottomMargin = (int)(marginParams.bottomMargin * scale);
        }

        // Setting the params again makes the view request a new layout with the changed values.
        root.setLayoutParams(layoutParams);

        // Scale padding
        root.setPadding(
                (int)(root.getPaddingLeft() * scale),
                (int)(root.getPaddingTop() * scale),
                (int)(root.getPaddingRight() * scale),
                (int)(root.getPaddingBottom() * scale)
        );

        // If the root view is a TextView, scale the size of its text
        if (root instanceof TextView) {
            TextView textView = (TextView) root;
            float pixels = textView.getTextSize();
            // setTextSize takes sp, but getTextSize returns px, so the value is converted back
            // first. Without that, the density factor would be applied a second time.
            textView.setTextSize(pixelsToSp(textView.getContext(), pixels) * scale);

        }

        // If the root view is a ViewGroup, scale all of its children recursively
        if (root instanceof ViewGroup) {
            ViewGroup groupView = (ViewGroup) root;

            for (int index = 0; index < groupView.getChildCount(); ++index)
                scaleViewAndChildren(groupView.getChildAt(index), scale, depth + 1);
        }
    }

    /**
     * For example, 42 px at scaledDensity 3.0 is 14 sp.
     */
    public static float pixelsToSp(Context context, float pixels) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return pixels/scaledDensity;
    }

    /**
     * Same as the other overload, but stops at views deeper than maxScale. Depth counts from the
     * depth passed for root, so depth 0 with maxScale 1 scales root and its direct children only.
     */
    public static void scaleViewAndChildren(View root, float scale, int depth, int maxScale) {
        if(depth <= maxScale){
            // Retrieve the view's layout information
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();

            // Scale the view itself
            if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT
                    && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.width *= scale;
            }
            if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT
                    && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height *= scale;
            }

            // If this view has margins, scale those too
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginParams.leftMargin = (int)(marginParams.leftMargin * scale);
                marginParams.topMargin = (int)(marginParams.topMargin * scale);
                marginParams.rightMargin = (int)(marginParams.rightMargin * scale);
                marginParams.bottomMargin = (int)(marginParams.bottomMargin * scale);
            }

            root.setLayoutParams(layoutParams);

            // Scale padding
            root.setPadding(
                    (int)(root.getPaddingLeft() * scale),
                    (int)(root.getPaddingTop() * scale),
                    (int)(root.getPaddingRight() * scale),
                    (int)(root.getPaddingBottom() * scale)
            );

            // If the root view is a TextView, scale the size of its text
            if (root instanceof TextView) {
                TextView textView = (TextView) root;
                float pixels = textView.getTextSize();
                textView.setTextSize(pixelsToSp(textView.getContext(), pixels) * scale);

            }

            // If the root view is a ViewGroup, scale all of its children recursively
            if (root instanceof ViewGroup) {
                ViewGroup groupView = (ViewGroup) root;

                for (int index = 0; index < groupView.getChildCount(); ++index)
                    scaleViewAndChildren(groupView.getChildAt(index), scale, depth + 1, maxScale);
            }
        }

    }
}
