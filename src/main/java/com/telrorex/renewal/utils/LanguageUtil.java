/*
 * Maps between the API codes "jp" and "en", the system locale code "ja" and display names, and
 * applies a chosen language to resources. changeLanguage sets the default Locale and updates both
 * the given context's resources and the application's resources. It then posts LanguageChanged on
 * the default EventBus only when the code differs from the last one applied, which is kept in
 * CURRENT_LANGUAGE.
 */
package com.telrorex.renewal.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.event.LanguageChanged;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Have Method for use change data Language In App
 */

public class LanguageUtil {

    //languages for server API jp/en
    public static final String JAPANESE_FOR_API = "jp";
    public static final String ENGLISH_FOR_API = "en";

    /**
     * Compared with Locale.getDisplayLanguage() in getCurrentLanguageDisplay.
     */
    public static final String JAPANESE_SYSTEM = "日本語";
    public static final String ENGLISH_SYSTEM = "English";

    public static final String JAPANESE = "ja";
    public static final String DEFAULT = JAPANESE_FOR_API;

    /**
     * Starts empty, so the first non-empty changeLanguage call always posts LanguageChanged.
     */
    private static String CURRENT_LANGUAGE = "";

    public static void changeLanguage(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }

        //change server language to system language
        String languageTemp = language.replace(JAPANESE_FOR_API, JAPANESE);
        // "jp" becomes "ja" because replace swaps every occurrence of "jp"; "en" passes through
        // unchanged.
        Locale locale = new Locale(languageTemp);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        context.getResources().updateConfiguration(config, displayMetrics);
        TelrorexApplication.getInstance().getResources().updateConfiguration(config, displayMetrics);

        // The check compares the code as passed, without case, so "JP" after "jp" posts nothing.
        if (!CURRENT_LANGUAGE.equalsIgnoreCase(language)) {
            CURRENT_LANGUAGE = language;
            EventBus.getDefault().post(new LanguageChanged());
        }
    }

    /**
     * "jp" maps to "日本", "en" to "English", and any other, empty or null code to "日本". That string
     * differs from JAPANESE_SYSTEM; getLanguageCodeByLanguage reverses this mapping.
     */
    public static String getLanguageByCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case JAPANESE_FOR_API:
                    return "日本";
                case ENGLISH_FOR_API:
                    return ENGLISH_SYSTEM;
            }
        }
        return "日本";
    }

    public static String getCurrentAppLanguage() {
        return UserManager.getInstance().getLanguage();
    }

    /**
     * With a Japanese default locale, getDisplayLanguage returns "日本語", which maps to "jp". Every
     * other locale maps to "en".
     */
    public static String getCurrentLanguageDisplay() {
        String displayLang = Locale.getDefault().getDisplayLanguage();
        switch (displayLang) {
            case JAPANESE_SYSTEM:
                return JAPANESE_FOR_API;
            default:
                return ENGLISH_FOR_API;
        }
    }

    public static String getLanguageCodeByLanguage(String language) {
        if (!TextUtils.isEmpty(language)) {
            switch (language) {
                case "日本":
                    return JAPANESE_FOR_API;
                case ENGLISH_SYSTEM:
                    return ENGLISH_FOR_API;
            }
        }
        return JAPANESE_FOR_API;
    }

    /**
     * Reads the stored user language: anything other than exactly "jp", including null, counts as
     * English. isEnglishLanguage below uses the device locale instead.
     */
    public static boolean isAppEnglishLanguage() {
        return !JAPANESE_FOR_API.equals(getCurrentAppLanguage());
    }

    public static boolean isEnglishLanguage() {
        return !getCurrentLanguageDisplay().equalsIgnoreCase(JAPANESE_FOR_API);
    }
}
