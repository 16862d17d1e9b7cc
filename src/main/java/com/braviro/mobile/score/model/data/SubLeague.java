/*
 * One sub-league entry: its id, its name, whether it is the current selection and whether it has
 * score data. Setters allow the current flag and the other fields to change after construction.
 */
package com.braviro.mobile.score.model.data;

public class SubLeague {
    private int subLeagueId;
    private String subLeagueName;
    private boolean currentSubLeague;
    private boolean haveScore;

    public SubLeague(int subLeagueId, String subLeagueName, boolean currentSubLeague,boolean haveScore) {
        // Delegates to the three-argument constructor first and then sets haveScore; the shorter
        // constructor on its own leaves haveScore false.
        this(subLeagueId,subLeagueName,currentSubLeague);
        this.haveScore = haveScore;
    }

    public void setHaveScore(boolean haveScore) {
        this.haveScore = haveScore;
    }

    public boolean isHaveScore() {
        return haveScore;
    }

    public String getSubLeagueName() {
        return subLeagueName;
    }

    public boolean isCurrentSubLeague() {
        return currentSubLeague;
    }

    public void setCurrentSubLeague(boolean currentSubLeague) {
        this.currentSubLeague = currentSubLeague;
    }

    public void setSubLeagueId(int subLeagueId) {
        this.subLeagueId = subLeagueId;
    }

    public int getSubLeagueId() {
        return subLeagueId;
    }

    public void setSubLeagueName(String subLeagueName) {
        this.subLeagueName = subLeagueName;
    }

    public SubLeague(int subLeagueId, String subLeagueName, boolean currentSubLeague) {
        // Calls Object's constructor, since the class has no other parent.
        super();
        this.subLeagueId = subLeagueId;
        this.subLeagueName = subLeagueName;
        this.currentSubLeague = currentSubLeague;
    }
}
