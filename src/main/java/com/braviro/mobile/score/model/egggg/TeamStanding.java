/*
 * Holds one standings row as a recycler item, either empty apart from its type or with every
 * column filled.
 */
package com.braviro.mobile.score.model.egggg;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class TeamStanding extends BaseRecyclerItem {
    public int loseCount;
    public int rank;
    public double scoreAgainst;
    public double scoreFor;
    public String teamName;
    public int status;
    public int totalCount;
    public double winRate;
    public int winCount;

    public TeamStanding(int itemType) {
        this.itemType = itemType;
    }

    /**
     * winRate is stored as passed and never computed here, so nothing checks it against winCount
     * and totalCount.
     */
    public TeamStanding(int itemType, int rank, String teamName, int totalCount, int winCount, int loseCount, double winRate, double scoreFor, double scoreAgainst, int status) {
        this.itemType = itemType;
        this.rank = rank;
        this.teamName = teamName;
        this.totalCount = totalCount;
        this.winCount = winCount;
        this.loseCount = loseCount;
        this.winRate = winRate;
        this.scoreFor = scoreFor;
        this.scoreAgainst = scoreAgainst;
        this.status = status;
    }
}
