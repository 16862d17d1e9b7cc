// Stand-in for EasyFloat (com.lzf.easyfloat.utils.DefaultDisplayHeight): the height a float may move in,
// the real height of the display. It implements the tree's com.lzf.easyfloat.topped.gggd_2, the
// library's display-height interface.
package com.lzf.easyfloat.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lzf.easyfloat.topped.gggd_2;

public class DefaultDisplayHeight implements gggd_2 {
    @Override
    public int stdgge(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
