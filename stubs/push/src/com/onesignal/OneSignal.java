// Stand-in for the OneSignal push SDK (push service, not rebuilt): only the members the app calls.
// It keeps what it is told and sends nothing anywhere.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    private static Context sContext;
    private static String sAppId;
    private static String sExternalUserId;

    /**
     * Both levels are ignored here.
     */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setAppId(String appId) {
        sAppId = appId;
    }

    public static void setExternalUserId(String externalUserId) {
        sExternalUserId = externalUserId;
    }
}
