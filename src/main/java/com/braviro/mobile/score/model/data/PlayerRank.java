/*
 * Row for a player ranking list. The full constructor records the rank, the player, the team and
 * the total, home, guest and penalty-kick counts, and tags the row as item kind 2. The int
 * constructor yields a placeholder of the given kind. Values are stored as passed and exposed only
 * through getters.
 */
package com.braviro.mobile.score.model.data;

public class PlayerRank extends BaseItem {
    private int rank;
    private int playerId;
    private String playerName;
    private int teamId;
    private String teamName;

    public String getPlayerName() {
        return playerName;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getPenaltyKick() {
        return penaltyKick;
    }

    public int getGuestCount() {
        return guestCount;
    }

    public int getHomeCount() {
        return homeCount;
    }

    public int getPlayerId() {
        return playerId;
    }

    public int getRank() {
        return rank;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTeamId() {
        return teamId;
    }

    private int homeCount;
    private int guestCount;
    private int penaltyKick;
    private int totalCount;
    private boolean highlighted;

    public PlayerRank(int noData) {
        this.itemKind = noData;
    }

    public PlayerRank(
            int rank,
            int playerId,
            String playerName,
            int teamId,
            String teamName,
            int totalCount,
            int homeCount,
            int guestCount,
            int penaltyKick
    ) {
        // Kind 2 is the same value that OverUnderStanding and TeamStanding give their data rows.
        this.itemKind = 2;
        this.rank = rank;
        this.playerId = playerId;
        this.playerName = playerName;
        this.teamId = teamId;
        this.teamName = teamName;
        // totalCount is not derived from homeCount + guestCount; the caller's value is kept even
        // if the parts disagree.
        this.totalCount = totalCount;
        this.homeCount = homeCount;
        this.guestCount = guestCount;
        this.penaltyKick = penaltyKick;
    }


}
