// Stand-in for the helper of the image viewer library (its real name is not known): the height of
// the status bar.
package com.telrirex.viewer;

import android.content.Context;

public class ImageViewerUtil {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id != 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
