/*
 * Holds one team's table line as a recycler item. The single constructor sets every field, and
 * each statistic is an unparsed string, so formatting and any arithmetic are left to whoever reads
 * it.
 */
package com.braviro.mobile.score.model.egggg;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class PlayerStats extends BaseRecyclerItem {
    public String attendance;
    public String draws;
    public String form;
    public String losses;
    public String team;
    public String played;
    public String pointsAgainst;
    public String pointsFor;
    public String pointsPerMatch;
    public String rankDelta;
    public String rating;
    public String streak;
    public String wins;

    /**
     * Argument order differs from the field declarations: losses comes before draws and pointsFor
     * before pointsAgainst, so swapped arguments compile but land in the wrong fields.
     */
    public PlayerStats(int itemType, String team, String played, String pointsFor, String pointsAgainst, String wins, String losses, String draws, String pointsPerMatch, String rating, String attendance, String rankDelta, String streak, String form) {
        this.itemType = itemType;
        this.team = team;
        this.played = played;
        this.pointsFor = pointsFor;
        this.pointsAgainst = pointsAgainst;
        this.wins = wins;
        this.losses = losses;
        this.draws = draws;
        this.pointsPerMatch = pointsPerMatch;
        this.rating = rating;
        this.attendance = attendance;
        this.rankDelta = rankDelta;
        this.streak = streak;
        this.form = form;
    }

}
