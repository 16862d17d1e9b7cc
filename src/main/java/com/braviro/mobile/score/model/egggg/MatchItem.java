/*
 * Holds one match's display data as a recycler item, with every value, scores included, kept as a
 * string exactly as passed in.
 */
package com.braviro.mobile.score.model.egggg;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class MatchItem extends BaseRecyclerItem {
    public String dateString;
    public String guest;
    public String guestScore;
    public String home;
    public String homeScore;
    public String matchId;
    public String status;
    public String time;

    public MatchItem(int itemType, String matchId, String time, String status, String home, String guest, String homeScore, String guestScore, String dateString) {
        this.itemType = itemType;
        this.matchId = matchId;
        this.time = time;
        this.status = status;
        this.home = home;
        this.guest = guest;
        this.homeScore = homeScore;
        this.guestScore = guestScore;
        this.dateString = dateString;
    }

    /**
     * Sets only the item type; every string field stays null, so readers must handle null rather
     * than empty text.
     */
    public MatchItem(int type) {
        this.itemType = type;
    }
}
