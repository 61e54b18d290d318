/*
 * Applies downloaded fonts to text views. setFontInfo supplies the font file names. getTypeface
 * loads each file once from the cache folder "fonts" and keeps the Typeface by name. The
 * setTypeface overloads walk a view tree down to its TextViews and pick a bold or regular file by
 * the device language. The single, lazily created instance holds this cache for all callers.
 */
package com.telrorex.renewal.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrorex.renewal.data.api.data.FontInfo;

import java.io.File;
import java.util.HashMap;

public class FontLoader {

    private static FontLoader fontService;
    /**
     * Keyed by font file name. A failed load is never stored, so a later call tries the file
     * again.
     */
    private HashMap<String, Typeface> listFont;
    private FontInfo fontInfo;

    public static FontLoader getInstance() {
        if (fontService == null) {
            fontService = new FontLoader();
        }
        return fontService;
    }

    private FontLoader() {
        listFont = new HashMap<>();
    }

    public void setFontInfo(final FontInfo fontInfo) {
        this.fontInfo = fontInfo;
    }

    /**
     * Returns the cached Typeface, or creates it from cacheDir/fonts/fontName. On any exception it
     * prints the stack trace and returns null, and the caller then passes that null straight to
     * TextView.setTypeface.
     */
    public Typeface getTypeface(Context context, String fontName) {
        if (!listFont.containsKey(fontName)) {
            try {
                File fontDir = new File(context.getCacheDir(), "fonts");
                File file = new File(fontDir, fontName);

                Typeface typeface = Typeface.createFromFile(file);
                listFont.put(fontName, typeface);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return listFont.get(fontName);
    }

    public void setTypeface(TextView textView) {
        textView.setIncludeFontPadding(false);
        Typeface builtInTypeFace = textView.getTypeface();
        if (builtInTypeFace != null) {
            // Reuses the view's current style, so a view already styled bold from XML stays bold
            // under the new font.
            final int style = builtInTypeFace.getStyle();
            setTypeface(textView, style);
        } else {
            setTypeface(textView, Typeface.NORMAL);
        }
    }

    public void setTypeface(TextView... textViews) {
        for (TextView textView : textViews) {
            if (textView != null) {
                setTypeface(textView);
            }
        }
    }

    public void setTypeface(TextView textview, int style) {
        // Until setFontInfo has run, views are left with their own typeface. The font padding was
        // still turned off by the single-view overload.
        if (fontInfo == null) {
            return;
        }
        // Only the language code "ja" selects the Japanese pair; every other language uses the
        // English pair. Only a style of exactly BOLD picks the bold file, so BOLD_ITALIC (3) gets
        // the regular file.
        final String language = textview.getContext().getResources().getConfiguration().locale.getLanguage();
        if ("ja".equals(language)) {
            textview.setTypeface(getTypeface(
                    textview.getContext(),
                    (style == Typeface.BOLD) ? fontInfo.getJaBoldFileName() : fontInfo.getJaRegularFileName()
            ), style);
        } else {
            textview.setTypeface(getTypeface(
                    textview.getContext(),
                    (style == Typeface.BOLD) ? fontInfo.getEnBoldFileName() : fontInfo.getEnRegularFileName()
            ), style);
        }
    }

    /**
     * Recurses into every ViewGroup child and styles each TextView leaf. Any other view is
     * ignored.
     */
    public void setTypeface(View layout) {
        if (layout instanceof ViewGroup) {
            ViewGroup parentLayout = (ViewGroup) layout;

            for (int i = 0; i < parentLayout.getChildCount(); i++) {
                setTypeface(parentLayout.getChildAt(i));
            }
        } else if (layout instanceof TextView) {
            setTypeface((TextView) layout);
        }
    }

}
