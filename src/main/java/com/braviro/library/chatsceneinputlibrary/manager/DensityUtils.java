/*
 * Converts a dp value to pixels using the context's screen density. dpToPx just calls dp2px.
 */
package com.braviro.library.chatsceneinputlibrary.manager;

import android.content.Context;

/**
 * dp 转 px（四舍五入到整像素）
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds half up. For example, 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }
}
