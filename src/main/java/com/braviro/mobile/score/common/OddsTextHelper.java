package com.braviro.mobile.score.common;

import android.text.TextUtils;
import android.widget.TextView;

import com.braviro.mobile.score.R;

import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.NumberUtil;

/**
 * Odds cells of the odds-change lists: a value is shown in the up colour when it is above the
 * value it is compared with, in the down colour when below, and in the normal colour otherwise.
 */
public class OddsTextHelper {

    /** Shows now, coloured against before (both odds numbers as text). */
    public static void setOddsWithChange(TextView view, String now, String before) {
        view.setText(now);
        TextViewKt.setTextColorRes(view, changeColor(now, before));
    }

    /**
     * Shows a handicap line, coloured against before. Football lines are shown in the numeric
     * handicap form (0/0.5); other lines as they are.
     */
    public static void bindHandicapOdds(TextView view, String now, String before, boolean isFootball) {
        view.setText(isFootball ? HandicapFormatter.formatHandicap(now) : now);
        TextViewKt.setTextColorRes(view, changeColor(now, before));
    }

    private static int changeColor(String now, String before) {
        if (TextUtils.isEmpty(now) || TextUtils.isEmpty(before)) {
            return R.color.color_normal;
        }
        float n = NumberUtil.parseFloatSafe(now);
        float b = NumberUtil.parseFloatSafe(before);
        if (n > b) {
            return R.color.color_odds_up;
        } else if (n < b) {
            return R.color.color_odds_down;
        }
        return R.color.color_normal;
    }
}
