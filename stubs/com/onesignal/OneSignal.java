// Stand-in for OneSignal 4.x's com.onesignal.OneSignal (no 4.x OneSignal is served). g and f are the
// R8 names the app uses for the logcat and visual log levels.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public static LOG_LEVEL g = LOG_LEVEL.WARN;
    public static LOG_LEVEL f = LOG_LEVEL.NONE;

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
