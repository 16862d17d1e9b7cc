// Stand-in for EasyFloat (com.lzf.easyfloat.utils.DefaultDisplayHeight): the height a float may move in,
// the real height of the display. It implements the library's display-height interface,
// com.lzf.easyfloat.interfaces.OnDisplayHeight.
package com.lzf.easyfloat.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lzf.easyfloat.interfaces.OnDisplayHeight;

public class DefaultDisplayHeight implements OnDisplayHeight {
    @Override
    public int getDisplayRealHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
