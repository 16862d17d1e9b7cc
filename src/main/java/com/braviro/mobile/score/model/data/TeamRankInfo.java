/*
 * League-table entry that is also a recycler item, with its natural order set by orderIndex. A
 * message row takes the caller's item type and a text. A notes row carries a DbNoteModel list. A
 * full team row is fixed at item type 2 and holds the standings figures. Sorting a mixed list of
 * these places headers, notes and team rows wherever their orderIndex values put them.
 */
package com.braviro.mobile.score.model.data;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

import java.util.List;

public class TeamRankInfo extends BaseRecyclerItem implements Comparable<TeamRankInfo> {
    @Override
    public int compareTo(TeamRankInfo another) {
        // Subtraction gives ascending orderIndex: comparing 3 with 7 yields -4, so 3 sorts first.
        // The ordering holds while the difference fits in an int, as it does for small row
        // positions.
        return this.orderIndex - another.orderIndex;
    }

    public String getTeamNameAlt() {
        return teamNameAlt;
    }

    public int getRankIndex() {
        return rankIndex;
    }

    /**
     * rankIndex is stored apart from orderIndex and plays no part in compareTo.
     */
    private int rankIndex;

    public String getDescription() {
        return description;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    private String teamName;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getColorValue() {
        return colorValue;
    }

    public int getLossCount() {
        return lossCount;
    }

    public int getScore() {
        return score;
    }

    private int orderIndex;

    public int getOrderIndex() {
        return orderIndex;
    }

    public int getReducePoints() {
        return reducePoints;
    }

    public int getAreaNum() {
        return areaNum;
    }

    public int getWinCount() {
        return winCount;
    }

    public List<DbNoteModel> getNoteModels() {
        return noteModels;
    }

    private int winCount;
    private int drawCount;
    private int totalPoints;
    private int colorValue;
    private int lossCount;
    private int score;
    private int reducePoints;

    public int getLoseScore() {
        return loseScore;
    }

    private int loseScore;
    private String teamNameAlt;
    private int areaNum;
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }


    public String getDescriptionE() {
        return descriptionE;
    }

    private String description;
    private String descriptionE;
    private int teamId;
    private List<DbNoteModel> noteModels;

    public TeamRankInfo(int itemtype, String message, int orderIndex) {
        // itemType is inherited from BaseRecyclerItem and chosen by the caller here; all team
        // fields stay 0 or null.
        this.itemType = itemtype;
        this.message = message;
        this.orderIndex = orderIndex;
    }

    public TeamRankInfo(int itemtype, int orderIndex, List<DbNoteModel> noteModels) {
        this.itemType = itemtype;
        this.orderIndex = orderIndex;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show up through getNoteModels.
        this.noteModels = noteModels;
    }

    public TeamRankInfo(int orderIndex, int rankIndex, int teamId, String teamName, String teamNameAlt,
                        int totalCount, int winCount, int drawCount, int lossCount, int score, int loseScore, int totalPoints
            , int reducePoints, int colorValue, String description, String descriptionE, int areaNum) {
        // Full team rows always use item type 2, whatever orderIndex they carry.
        itemType = 2;
        this.orderIndex = orderIndex;
        this.rankIndex = rankIndex;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamNameAlt = teamNameAlt;
        this.totalCount = totalCount;
        this.winCount = winCount;
        this.drawCount = drawCount;
        this.lossCount = lossCount;
        this.score = score;
        this.loseScore = loseScore;
        this.totalPoints = totalPoints;
        this.reducePoints = reducePoints;
        this.colorValue = colorValue;
        this.description = description;
        this.descriptionE = descriptionE;
        this.areaNum = areaNum;
    }


}
