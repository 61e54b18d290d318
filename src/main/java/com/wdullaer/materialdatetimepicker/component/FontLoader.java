/*
 * Applies fonts from the app's assets to TextViews, using each view's content description as the
 * asset path. One process-wide instance caches each Typeface by path, so each asset is loaded only
 * once. The view's current typeface style is kept.
 */
package com.wdullaer.materialdatetimepicker.component;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;

public class FontLoader {
    private static FontLoader fontService;
    private Context context;
    private HashMap<String, Typeface> listFont;

    /**
     * The first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static FontLoader getInstance(Context context) {
        if (fontService == null) {
            fontService = new FontLoader(context);
        }
        return fontService;
    }

    private FontLoader(Context context) {
        this.context = context;
        listFont = new HashMap<String, Typeface>();
    }

    /**
     * Loads the asset on a cache miss and stores it under the same path for reuse.
     */
    private Typeface getTypeface(String fontName) {
        if (!listFont.containsKey(fontName)) {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), fontName);
            listFont.put(fontName, myTypeface);
        }

        return listFont.get(fontName);
    }

    public void setTypeface(TextView textView) {
        // Style 0, normal, is used when the view has no typeface yet.
        int type = (textView.getTypeface() == null ? 0 : textView.getTypeface().getStyle());
        setTypeface(textView, type);
    }

    public void setTypeface(TextView... textView) {
        for (TextView t : textView) {
            if (t != null)
                setTypeface(t);
        }
    }

    private void setTypeface(TextView textView, int type) {
        // Views without a content description keep their current typeface.
        if (textView.getContentDescription() == null)
            return;

        String font = (String) textView.getContentDescription();
        textView.setTypeface(getTypeface(font), type);
    }
}
