package gggd.rpd.topped.stdgge.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import toolkit.core.base.app.AppContext;

/**
 * Small string settings kept in the library's own SharedPreferences file.
 */
public class XmlConfig {
    private static final String PREFS_NAME = "lib_config";

    private static SharedPreferences prefs() {
        return AppContext.SETUP.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    /** An unset key reads as "". */
    public static String getString(String key) {
        return getValue(key, "");
    }

    public static void setValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Errors met while writing the log file go to logcat only. */
    public static void logError(String message) {
        Log.e("XmlConfig", String.valueOf(message));
    }
}
