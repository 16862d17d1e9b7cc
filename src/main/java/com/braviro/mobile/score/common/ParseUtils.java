package com.braviro.mobile.score.common;

import com.braviro.mobile.score.R;

import gggd.rpd.topped.stdgge.util.ColorHelper;

/**
 * Formatting of the guess leaderboards' result strings (GuessListAdapter: the recent-results trend).
 */
public class ParseUtils {

    /** A recent-results string such as "WWLD", each W, L and D in the colour of a win, a loss and a draw. */
    public static String formatTrend(String trend) {
        StringBuilder result = new StringBuilder();
        for (char c : trend.toCharArray()) {
            int color = c == 'W' ? R.color.color_win : c == 'L' ? R.color.color_lose : c == 'D' ? R.color.color_draw : 0;
            result.append(color == 0 ? String.valueOf(c) : ColorHelper.getInstance().wrapWithColor(color, String.valueOf(c)));
        }
        return result.toString();
    }
}
