/*
 * Shows toasts through the application context, skips empty text, and logs any exception from
 * showing instead of throwing it. On Android P and later each call makes a fresh toast. On older
 * versions one toast and its view are cached in static fields and reused, so a new message
 * replaces the one on screen. The resource-id and alias methods all lead into showToast, and
 * cancelToast cancels only the cached toast.
 */
package gggd.rpd.topped.stdgge.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtil {

    /**
     * These fields are set only on versions before P, so cancelToast has no effect on toasts shown
     * on P and later.
     */
    private static Toast cachedToast = null;
    private static View cachedView = null;

    public static void showLong(final Context context, final String s) {
        showToast(context, s, Toast.LENGTH_LONG);
    }

    public static void showToast(final Context context, final String s, final int duration) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Toast.makeText(context.getApplicationContext(), s, duration).show();
                return;
            }

            if (cachedToast == null || cachedView == null) {
                cachedToast = Toast.makeText(context.getApplicationContext(), s, duration);
                cachedToast.show();
                // The view is captured after the first show and put back onto the toast before
                // each reuse.
                cachedView = cachedToast.getView();
            } else {
                cachedToast.setView(cachedView);
                cachedToast.setText(s);
                cachedToast.setDuration(duration);
                cachedToast.show();
            }

        } catch (Exception e) {
            Log.d("exp", e.toString());
        }
    }


    public static void showShort(Context context, @StringRes int resId) {
        // A null context returns early because getString needs it; the String overloads leave that
        // case to showToast's catch.
        if (context == null) {
            return;
        }

        showShortText(context, context.getString(resId));
    }


    public static void showShortText(final Context context, final String s) {
        showToast(context, s, Toast.LENGTH_SHORT);
    }

    public static void showLongRes(Context context, @StringRes int resId) {
        if (context == null) {
            return;
        }
        showLong(context, context.getString(resId));
    }

    public static void cancelToast() {
        try {
            if (cachedToast != null) {
                cachedToast.cancel();
            }
        } catch (Exception ignore) {

        }
    }

    public static void show(Context context, String s) {
        showShortText(context, s);
    }

    public static void showShort(Context context, String s) {
        showShortText(context, s);
    }

    public static void cancel() {
        cancelToast();
    }
}
