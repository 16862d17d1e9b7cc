/*
 * Win/draw/loss tally row for a team list. The full constructor stores the counts, the net value
 * and three rates as given, and tags the row as item kind 2. The int constructor builds a
 * placeholder of the caller's kind.
 */
package com.braviro.mobile.score.model.data;

public class TeamStanding extends BaseItem {

    private int winCount;
    private int teamId;
    /**
     * net is taken from the caller, not computed here from the counts.
     */
    private int net;

    public int getNet() {
        return net;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getLossCount() {
        return lossCount;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public float getDrawRate() {
        return drawRate;
    }

    public float getLossRate() {
        return lossRate;
    }

    public float getWinRate() {
        return winRate;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    private float winRate;
    private float drawRate;
    private float lossRate;
    private int totalCount;
    private int drawCount;
    private int lossCount;
    private boolean highlighted;

    public TeamStanding(int noData) {
        this.itemKind = noData;
    }

    private String teamName;


    public TeamStanding(
            int teamId,
            String teamName,
            int totalCount,
            int winCount,
            int drawCount,
            int lossCount,
            int net,
            float winRate,
            float drawRate,
            float lossRate
    ) {
        // No check ties winRate to winCount / totalCount. With 10 games and 6 wins, a caller could
        // pass 0.6 or 60 and either value is kept, so the scale is whatever the data source used.
        this.itemKind = 2;
        this.teamId = teamId;
        this.teamName = teamName;
        this.totalCount = totalCount;
        this.winCount = winCount;
        this.drawCount = drawCount;
        this.lossCount = lossCount;
        this.net = net;
        this.winRate = winRate;
        this.drawRate = drawRate;
        this.lossRate = lossRate;
    }
}
