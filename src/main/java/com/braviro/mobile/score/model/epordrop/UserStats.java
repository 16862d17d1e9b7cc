/*
 * Holds display values for one user's ranking entry, built by overloads that each fill a different
 * subset of fields. Fields that no constructor argument reaches keep their defaults: strings "",
 * ints 0 and booleans false.
 */
package com.braviro.mobile.score.model.epordrop;

public class UserStats {
    public String highestRank = "";
    public String highestRankvalue = "";
    public String kind = "";
    public boolean last;
    public int numberOfRed = 0;
    public String percent = "";
    public String prizeCount = "";
    public String last10ZS = "";
    public String rank = "";
    public String listDay = "";
    public String payoff = "";
    public String payoffPercent = "";
    /**
     * No constructor sets showingAd; it stays false unless assigned directly on the object.
     */
    public boolean showingAd;
    public int timeD = 0;
    public boolean today;
    public boolean push;
    public String viewCount = "";
    public boolean videoStatus;
    public boolean vipStatus;

    public UserStats() {
    }

    public UserStats(String rank, boolean today, boolean videoStatus, String percent, String payoff, String payoffPercent) {
        this.rank = rank;
        this.today = today;
        this.videoStatus = videoStatus;
        this.percent = percent;
        this.payoff = payoff;
        this.payoffPercent = payoffPercent;
    }

    /**
     * Sets timeD and numberOfRed alongside the common fields; together with the ten-argument
     * overload, these are the only places they get a value other than 0.
     */
    public UserStats(String rank, boolean today, boolean last, boolean videoStatus, String percent, String payoff, String payoffPercent, int inTimeD, int inNumberOfRed) {
        this.rank = rank;
        this.today = today;
        this.last = last;
        this.videoStatus = videoStatus;
        this.percent = percent;
        this.payoff = payoff;
        this.payoffPercent = payoffPercent;
        this.timeD = inTimeD;
        this.numberOfRed = inNumberOfRed;
    }

    /**
     * The only overload that sets listDay.
     */
    public UserStats(String rank, boolean today, boolean last, boolean videoStatus, String percent, String payoff, String payoffPercent, String inListDay) {
        this.rank = rank;
        this.today = today;
        this.last = last;
        this.videoStatus = videoStatus;
        this.percent = percent;
        this.payoff = payoff;
        this.payoffPercent = payoffPercent;
        this.listDay = inListDay;
    }

    /**
     * This one and the four-argument overload ending in push are the only ones that set kind, both
     * to "2"; this one leaves payoffPercent "", while the other fills it.
     */
    public UserStats(boolean today, String percent, boolean push) {
        this.kind = "2";
        this.today = today;
        this.percent = percent;
        this.push = push;
    }

    /**
     * Leaves percent, payoff and payoffPercent at ""; only prizeCount is set beyond rank, today
     * and last.
     */
    public UserStats(String rank, boolean today, boolean last, String prizeCount) {
        this.rank = rank;
        this.today = today;
        this.last = last;
        this.prizeCount = prizeCount;
    }

    /**
     * isVipUser is stored in vipStatus, the only place that field is set; this is also the only
     * overload that fills viewCount, last10ZS and the highestRank pair.
     */
    public UserStats(String rank, boolean today, boolean last, String viewCount, String last10ZS, String highestRank, String highestRankvalue, boolean isVipUser, int timeD, int numberOfRed) {
        this.rank = rank;
        this.today = today;
        this.last = last;
        this.viewCount = viewCount;
        this.last10ZS = last10ZS;
        this.highestRank = highestRank;
        this.highestRankvalue = highestRankvalue;
        this.vipStatus = isVipUser;
        this.timeD = timeD;
        this.numberOfRed = numberOfRed;
    }

    public UserStats(boolean today, String percent, String payoffPercent, boolean push) {
        this.kind = "2";
        this.today = today;
        this.percent = percent;
        this.payoffPercent = payoffPercent;
        this.push = push;
    }
}
