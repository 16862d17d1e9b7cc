/*
 * Resolves color resource ids to "#rrggbb" strings through the application context stored by init.
 * It then reuses that string to build HTML font tags, Spanned text and color ints. Every wrapper
 * and getColorInt goes through getColorHex, so init has to run first. Any lookup or parse that
 * throws falls back to #333333. The static accessors all return the same single instance, and the
 * paired wrapper names lead to the same code.
 */
package gggd.rpd.topped.stdgge.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import toolkit.core.base.app.ext.ColorExtensionsKt;
import toolkit.core.base.app.ext.StringExtensions;

public class ColorHelper {
    /** Kotlin callers read ColorHelper.instance; the helper keeps no state of its own. */
    public static final ColorHelper instance = new ColorHelper();
    /**
     * Set only by init. The application context is kept so no Activity is held, and it is shared
     * by every call on the singleton.
     */
    private static Context appContext;

    public static ColorHelper instance() {
        return instance;
    }

    public static ColorHelper getInstance() {
        return instance();
    }

    public static ColorHelper getDefault() {
        return instance();
    }

    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        appContext = ctx.getApplicationContext();
    }

    @ColorInt
    public int getColorInt(@ColorRes int colorId) {
        // This round-trips through the hex string, so alpha is dropped and a translucent resource
        // comes back fully opaque.
        return parseColorOrDefault(getColorHex(colorId));
    }

    public String wrapWithColor(@ColorRes int colorId, String message) {
        String colorHex = getColorHex(colorId);
        return "<font color=\"" + colorHex + "\">" + message + "</font>";
    }

    public String wrapObjectWithColor(@ColorRes int colorId, Object message) {
        String colorHex = getColorHex(colorId);
        return "<font color=\"" + colorHex + "\">" + message + "</font>";
    }

    public String wrapColor(@ColorRes int colorId, Object message) {
        return wrapObjectWithColor(colorId, message);
    }

    public String colorText(@ColorRes int colorId, String message) {
        return wrapWithColor(colorId, message);
    }

    public Spanned getSpannedColor(@ColorRes int colorId, String value) {
        return toSpannedColored(colorId, value);
    }

    public Spanned toSpannedColored(@ColorRes int colorId, String value) {
        String colorHex = getColorHex(colorId);
        return Html.fromHtml("<font color=\"" + colorHex + "\">" + value + "</font>");
    }

    @ColorInt
    public static int parseColorOrDefault(String mColorStr) {
        int color;
        try {
            color = Color.parseColor(mColorStr);
        } catch (Exception e) {
            color = Color.parseColor("#333333");
        }
        return color;
    }

    @ColorInt
    public static int parseColor(String colorStr) {
        return parseColorOrDefault(colorStr);
    }

    @ColorInt
    public static int deepen(@ColorInt int color) {
        return ColorExtensionsKt.deepen(color);
    }

    public String getColorHex(@ColorRes int color) {
        String colorHex;
        try {
            // Only red, green and blue are kept. For example, 0x80FF0A00 gives "#" + "ff" + "0a" +
            // "00" = "#ff0a00", in lowercase because of Integer.toHexString.
            int value = ContextCompat.getColor(appContext, color);
            String r = toHexPair(Color.red(value));
            String g = toHexPair(Color.green(value));
            String b = toHexPair(Color.blue(value));
            colorHex = "#" + r + g + b;
        } catch (Exception e) {
            colorHex = "#333333";
        }
        return colorHex;
    }

    private String toHexPair(int color) {
        // Integer.toHexString gives one digit for values below 16, e.g. 10 gives "a", hence the
        // left pad to width 2 with "0".
        String result = Integer.toHexString(color);
        return StringExtensions.padLeft(result, 2, "0");
    }
}
