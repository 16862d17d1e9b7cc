/*
 * Looks up strings and string arrays by resource id through the application's Resources, which are
 * fetched from AppContext.SETUP on each call. An unknown id throws, as Resources does.
 */
package com.braviro.mobile.score.common;

import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Arrays;

import toolkit.core.base.app.AppContext;

/**
 * Resource lookups through the application context, for code without a context of its own.
 */
public class ResUtils {

    private static Resources resources() {
        return AppContext.SETUP.getApp().getResources();
    }

    public static String getString(@StringRes int id) {
        return resources().getString(id);
    }

    public static String getFormattedString(@StringRes int id, Object... formatArgs) {
        // The arguments fill the string's format placeholders, as in String.format.
        return resources().getString(id, formatArgs);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return resources().getStringArray(id);
    }

    public static ArrayList<String> getStringArrayList(@ArrayRes int id) {
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that callers
        // can grow or shrink.
        return new ArrayList<>(Arrays.asList(getStringArray(id)));
    }
}
