/*
 * Keeps win, draw and loss counts and derives a win rate string from them unless a rate is preset.
 */
package com.braviro.mobile.score.model.epordrop;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WinRecord {
    public int drawcount;
    public int lostcount;
    public String rate = "";
    public int wemcount;
    public int wincount;

    public WinRecord() {
    }

    // a preset rate is returned as is; otherwise wins / total, rounded half up
    public String calcRate(int scale) {
        if (!TextUtils.isEmpty(this.rate)) {
            return this.rate;
        }
        // A zero total is filled from the counts and kept, so later count changes are ignored; for
        // example, 3 wins, 1 draw and 1 loss give a total of 5, and calcRate(2) returns "0.60".
        if (this.wemcount == 0) {
            this.wemcount = this.wincount + this.drawcount + this.lostcount;
        }
        if (this.wemcount > 0) {
            return String.valueOf(new BigDecimal(((double) this.wincount) / this.wemcount).setScale(scale, RoundingMode.HALF_UP));
        }
        // No games at all gives an empty string, avoiding division by zero.
        return "";
    }

    public WinRecord(int inwemcount, int inwincount, int indrawcount, int inlostcount) {
        this.wemcount = inwemcount;
        this.wincount = inwincount;
        this.drawcount = indrawcount;
        this.lostcount = inlostcount;
    }
}
