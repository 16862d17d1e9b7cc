// Stand-in for FlycoTabLayout (com.flyco.tablayout.utils.UnreadMsgUtils), the app's fork: shows an
// unread count, or a bare dot, on a MsgView.
package com.flyco.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.widget.MsgView;

public class UnreadMsgUtils {
    /** A count of 0 or less hides the badge unless dot is set; a dot shows no number. */
    public static void show(MsgView msgView, int num, boolean dot) {
        if (msgView == null) return;
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (!dot && num <= 0) {
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        msgView.setIsRadiusHalfHeight(true);
        if (dot) {
            msgView.setText("");
            msgView.setPadding(0, 0, 0, 0);
            if (lp != null) {
                lp.width = lp.height = (int) (8 * dm.density);
                msgView.setLayoutParams(lp);
            }
            return;
        }
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        if (lp != null) {
            lp.height = (int) (18 * dm.density);
            lp.width = num < 10 ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            msgView.setLayoutParams(lp);
        }
        int padding = num < 10 ? 0 : (int) (6 * dm.density);
        msgView.setPadding(padding, 0, padding, 0);
    }
}
