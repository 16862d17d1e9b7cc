/*
 * Holds one match's numeric full-time and half-time scores, its status and its team names as a
 * recycler item.
 */
package com.braviro.mobile.score.model.egggg;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class MatchScore extends BaseRecyclerItem {
    public String guest;
    public int guestHalfScore;
    public int guestScore;
    public String home;
    public int homeHalfScore;
    public int homeScore;
    public int matchId;
    public String matchTime;
    public int status;

    /**
     * Leaves every int at 0 and both names null, so a blank row and a real 0-0 score look the
     * same.
     */
    public MatchScore(int type) {
        this.itemType = type;
    }

    /**
     * Parameter order is the full-time home and guest scores, then the half-time ones.
     */
    public MatchScore(int itemType, int matchId, String matchTime, String home, String guest, int status, int homeScore, int guestScore, int homeHalfScore, int guestHalfScore) {
        this.itemType = itemType;
        this.matchId = matchId;
        this.matchTime = matchTime;
        this.home = home;
        this.guest = guest;
        this.status = status;
        this.homeScore = homeScore;
        this.guestScore = guestScore;
        this.homeHalfScore = homeHalfScore;
        this.guestHalfScore = guestHalfScore;
    }
}
