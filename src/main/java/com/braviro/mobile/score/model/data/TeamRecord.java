/*
 * Standings row with three possible forms. It is either a column-header row (rowsHead), or a
 * team's record, or a no-data row made by the boolean constructor, which sets BaseItem.noData.
 * None of its constructors set itemKind, so as built it stays 0.
 */
package com.braviro.mobile.score.model.data;

public class TeamRecord extends BaseItem {
    private boolean rowsHead;
    private int rank;
    private int teamId;
    private String teamName;
    private int totalCount;
    private int winCount;
    private int drawCount;
    private int lossCount;
    /**
     * Read through getScore(), which returns this field directly; winScore and loseScore are
     * separate fields with their own getters.
     */
    private int getScore;
    private int loseScore;
    private int winScore;
    private String  color;
    private int totalPoints;

    public TeamRecord(boolean noData) {
        // Passes the flag to BaseItem so that isNoData() reports it; every other field stays 0,
        // null or false.
        super(noData);
    }

    public int getLossCount() {
        return lossCount;
    }

    public boolean isRowsHead() {
        return rowsHead;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getScore() {
        return getScore;
    }

    public int getWinCount() {
        return winCount;
    }

    public String getColor() {
        return color;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public int getLoseScore() {
        return loseScore;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getRank() {
        return rank;
    }

    public int getWinScore() {
        return winScore;
    }

    public int getTeamId() {
        return teamId;
    }

    public TeamRecord(
            boolean rowsHead,
            int rank,
            int teamId,
            String teamName,
            String color,
            int totalCount,
            int winCount,
            int drawCount,
            int lossCount,
            int getScore,
            int loseScore,
            int winScore,
            int totalPoints
    ) {
        // rowsHead comes from the caller, so a header row still carries whatever rank, team and
        // count values are passed with it, and noData stays false.
        this.rowsHead = rowsHead;
        this.rank = rank;
        this.teamId = teamId;
        this.teamName = teamName;
        this.color = color;
        this.totalCount = totalCount;
        this.winCount = winCount;
        this.drawCount = drawCount;
        this.lossCount = lossCount;
        this.getScore = getScore;
        this.loseScore = loseScore;
        this.winScore = winScore;
        this.totalPoints = totalPoints;
    }
}
