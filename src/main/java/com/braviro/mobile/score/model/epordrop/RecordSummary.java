/*
 * Bundles ranking and record values for one user, with each constructor filling a different subset
 * and leaving the rest at their defaults. isQualified reads rank_w, rank_m and rank_s through
 * markIfValid, which can only latch the private status flag to TRUE. The last constructor also
 * splits "win/loss" strings into separate win and loss fields.
 */
package com.braviro.mobile.score.model.epordrop;

import android.text.TextUtils;

import com.braviro.mobile.score.common.CommonUtils;

public class RecordSummary {
    public String last10ZS = "";
    public String highestRank = "";
    public String highestRankvalue = "";
    public String rank_d = "";
    public String rank_w = "";
    public String rank_m = "";
    public String rank_s = "";
    public String rank_j = "";
    /**
     * Unlike the other strings, these six have no "" default, so they stay null unless the
     * splitting constructor finds a slash-separated pair.
     */
    public String w_win;
    public String w_loss;
    public String m_win;
    public String m_loss;
    public String s_win;
    public String s_loss;
    public String rank = "";
    public String kind = "";
    public String percent = "";
    public String payoff = "";
    public String payoffPercent = "";
    public String prizeCount = "";
    public String viewCount = "";
    public boolean today;
    public boolean last;
    public boolean videoStatus;
    public boolean valid;
    public boolean push;
    /**
     * Starts FALSE and is only ever set to TRUE, never reset, so once any check passes every later
     * isQualified call returns TRUE even if the ranks change.
     */
    private Boolean status = Boolean.FALSE;

    public RecordSummary() {
    }

    /**
     * rank_d and rank_j are not checked; for example, rank_w "5" with rank_m "2" gives TRUE
     * through rank_m.
     */
    public Boolean isQualified() {
        markIfValid(this.rank_w);
        markIfValid(this.rank_m);
        markIfValid(this.rank_s);
        return this.status;
    }

    // a rank from 1 to 3 qualifies
    private void markIfValid(String rank) {
        // The null test comes first so a null rank is skipped before parsing; any text that
        // parseIntOrZero turns into 0 fails the lower bound.
        if (rank != null && CommonUtils.parseIntOrZero(rank) < 4 && CommonUtils.parseIntOrZero(rank) > 0) {
            this.status = Boolean.TRUE;
        }
    }

    public RecordSummary(String rank, boolean today, boolean videoStatus, String percent, String payoff, String payoffPercent) {
        this.rank = rank;
        this.today = today;
        this.videoStatus = videoStatus;
        this.percent = percent;
        this.payoff = payoff;
        this.payoffPercent = payoffPercent;
    }

    public RecordSummary(String rank, boolean today, boolean last, boolean videoStatus, String percent, String payoff, String payoffPercent) {
        this.rank = rank;
        this.today = today;
        this.last = last;
        this.videoStatus = videoStatus;
        this.percent = percent;
        this.payoff = payoff;
        this.payoffPercent = payoffPercent;
    }

    /**
     * The only constructor here that sets kind, always to "2"; every other one leaves it "".
     */
    public RecordSummary(boolean today, String payoff, String payoffPercent, boolean push) {
        this.kind = "2";
        this.today = today;
        this.payoff = payoff;
        this.payoffPercent = payoffPercent;
        this.push = push;
    }

    public RecordSummary(String rank, boolean today, boolean last, String prizeCount) {
        this.rank = rank;
        this.today = today;
        this.last = last;
        this.prizeCount = prizeCount;
    }

    public RecordSummary(String rank, boolean today, boolean last, String viewCount, String last10ZS, String highestRank, String highestRankvalue) {
        this.rank = rank;
        this.today = today;
        this.last = last;
        this.viewCount = viewCount;
        this.last10ZS = last10ZS;
        this.highestRank = highestRank;
        this.highestRankvalue = highestRankvalue;
    }

    public RecordSummary(String rank_d, String rank_w, String rank_m, String rank_s, String rank_j) {
        this.rank_d = rank_d;
        this.rank_w = rank_w;
        this.rank_m = rank_m;
        this.rank_s = rank_s;
        this.rank_j = rank_j;
    }

    public RecordSummary(String rank_d, String rank_w, String rank_m, String rank_s, String rank_j, String w_win_loss, String m_win_loss, String s_win_loss) {
        String[] temp;
        this.rank_d = rank_d;
        this.rank_w = rank_w;
        this.rank_m = rank_m;
        this.rank_s = rank_s;
        this.rank_j = rank_j;
        // Each pair is split on "/": "7/3" gives win "7" and loss "3"; "7" or "7/" yields one
        // element, because split drops trailing empties, so both stay null; and "7/3/1" keeps only
        // the first two parts.
        if (!TextUtils.isEmpty(w_win_loss)) {
            temp = w_win_loss.split("/");
            if (temp.length > 1) {
                this.w_win = temp[0];
                this.w_loss = temp[1];
            }
        }
        if (!TextUtils.isEmpty(m_win_loss)) {
            temp = m_win_loss.split("/");
            if (temp.length > 1) {
                this.m_win = temp[0];
                this.m_loss = temp[1];
            }
        }
        if (!TextUtils.isEmpty(s_win_loss)) {
            temp = s_win_loss.split("/");
            if (temp.length > 1) {
                this.s_win = temp[0];
                this.s_loss = temp[1];
            }
        }
    }
}
