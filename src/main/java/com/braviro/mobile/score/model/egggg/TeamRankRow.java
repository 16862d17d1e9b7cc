/*
 * Holds a ranking row as a recycler item, built either as a plain text line or as a full team
 * record.
 */
package com.braviro.mobile.score.model.egggg;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class TeamRankRow extends BaseRecyclerItem {
    public double sumScore;
    public int rowIndex;
    public int loseCount;
    public String recentForm;
    public float scoreAverage;
    public int status;
    public String subtitle;
    public String teamName;
    public String text;
    public int winCount;

    /**
     * Always sets itemType to 3 and fills only text; all numbers stay 0 and the other strings
     * null.
     */
    public TeamRankRow(String str) {
        this.itemType = 3;
        this.text = str;
    }

    /**
     * sumScore is stored as a double and scoreAverage as a float, each as given and not derived
     * from the win and loss counts.
     */
    public TeamRankRow(int itemType, int rowIndex, String teamName, int winCount, int loseCount, double sumScore, float scoreAverage, String subtitle, String recentForm, int status) {
        this.itemType = itemType;
        this.teamName = teamName;
        this.winCount = winCount;
        this.loseCount = loseCount;
        this.sumScore = sumScore;
        this.scoreAverage = scoreAverage;
        this.subtitle = subtitle;
        this.recentForm = recentForm;
        this.status = status;
        this.rowIndex = rowIndex;
    }
}
