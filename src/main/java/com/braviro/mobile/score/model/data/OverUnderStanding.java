/*
 * Per-team over/under tally row for a list adapter. The full constructor stores the counts and
 * rates exactly as given and tags the row as item kind 2. The int constructor builds a placeholder
 * whose kind is the caller's value, leaving all other fields at their defaults.
 */
package com.braviro.mobile.score.model.data;

public class OverUnderStanding extends BaseItem {
    public int getTeamId() {
        return teamId;
    }

    private int teamId;

    public int getUnderCount() {
        return underCount;
    }

    public int getOverCount() {
        return overCount;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public float getDrawRate() {
        return drawRate;
    }

    public float getOverRate() {
        return overRate;
    }

    public float getUnderRate() {
        return underRate;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    private int overCount;
    private int drawCount;
    private int underCount;
    private float overRate;
    private float drawRate;
    private float underRate;
    private String teamName;
    private int totalCount;
    private boolean highlighted;


    public OverUnderStanding(int noData) {
        this.itemKind = noData;
    }


    public OverUnderStanding(
            int teamId,
            String teamName,
            int totalCount,
            int overCount,
            int drawCount,
            int underCount,
            float overRate,
            float drawRate,
            float underRate
    ) {
        // Nothing checks that overCount + drawCount + underCount equals totalCount, or that the
        // rates match the counts. For 10 games with 4 over, an overRate of 0.4 or of 40 is stored
        // unchanged either way.
        this.itemKind = 2;
        this.teamId = teamId;
        this.teamName = teamName;
        this.totalCount = totalCount;
        this.overCount = overCount;
        this.drawCount = drawCount;
        this.underCount = underCount;
        this.overRate = overRate;
        this.drawRate = drawRate;
        this.underRate = underRate;
    }
}
