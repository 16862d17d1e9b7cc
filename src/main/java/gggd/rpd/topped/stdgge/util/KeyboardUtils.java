/*
 * Shows and hides the soft keyboard through InputMethodManager and measures its height from the
 * window's visible frame. It keeps the last plausible height in the "EmotionKeyboard" preferences
 * so a panel can open at that size later. getKeyboardHeight feeds both isKeyboardVisible and the
 * stored value. getEmotionPanelHeight gives a fixed 268 dp size converted to pixels.
 */
package gggd.rpd.topped.stdgge.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;

import toolkit.core.base.app.AppContext;

public class KeyboardUtils {
    public static final String PREFS_NAME = "EmotionKeyboard";
    public static final int EMOTION_PANEL_HEIGHT_DP = 268;
    public static final String SOFT_INPUT_HEIGHT_KEY = "soft_input_height";
    /**
     * Heights at or below this many pixels count as no keyboard and are never stored by
     * getKeyboardHeight.
     */
    public static final int MIN_KEYBOARD_HEIGHT = 300;

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
    }

    public static void saveKeyboardHeight(int height) {
        // Zero or negative heights are ignored, so a closed keyboard never overwrites a stored
        // height.
        if (height <= 0) {
            return;
        }
        SharedPreferences prefs = AppContext.SETUP.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putInt(SOFT_INPUT_HEIGHT_KEY, height).apply();
    }

    public static int getSavedKeyboardHeight(int defaultWrapHeight) {
        SharedPreferences prefs = AppContext.SETUP.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns defaultWrapHeight until a height has been saved.
        return prefs.getInt(SOFT_INPUT_HEIGHT_KEY, defaultWrapHeight);
    }

    public static int getKeyboardHeight(Activity activity, boolean save) {
        if (activity == null) {
            return 0;
        }
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Everything below the visible frame is counted. For example, screen 2340, rect.bottom
        // 1500 and a 126 px navigation bar give 714, which is above 300 and so is saved when save
        // is true.
        int keyboardHeight = ScreenUtils.getScreenHeight() - rect.bottom;
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar(activity);
        if (hasNavigationBar) {
            keyboardHeight -= ImmersionBar.getNavigationBarHeight(activity);
        }
        if (save && keyboardHeight > MIN_KEYBOARD_HEIGHT) {
            saveKeyboardHeight(keyboardHeight);
        }
        return keyboardHeight;
    }

    public static boolean isKeyboardVisible(Activity activity) {
        // Passes save=true, so checking visibility also records the current height whenever it
        // exceeds the threshold.
        final int keyboardHeight = getKeyboardHeight(activity, true);
        return keyboardHeight > MIN_KEYBOARD_HEIGHT;
    }

    public static int getEmotionPanelHeight() {
        final float density = AppContext.SETUP.getApp().getResources()
                .getDisplayMetrics().density;

        // 确保使用 density（不是 scaledDensity）
        return (int) (EMOTION_PANEL_HEIGHT_DP * density + 0.5f); // +0.5 表示四舍五入
    }
}
