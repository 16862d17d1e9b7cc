/*
 * Holds one team's standings row as public mutable fields with no methods. Team id, logo, code,
 * alias, group id, home and away names and recent results start as "", the other Strings as null,
 * and every int as 0. draws and drawCount are separate fields, and neither is derived from the
 * other.
 */
package com.braviro.mobile.score.model;

/**
 * 积分统计
 */
public class ScoreStats {
    public String teamName;      // 球队名称
    public String teamId = "";
    public String teamLogo = "";
    public String teamCode = "";
    public String teamAlias = "";
    public String shortName;
    public String groupName;
    public String form;
    public int leagueRank;
    public int rank;
    public int rankChange;
    public int points;
    public int played;
    public int winCount;
    public int drawCount;
    public int losses;
    public int goalsFor;
    public int goalsAgainst;
    public int goalDiff;
    // a group the user is in (LoginManager.parseGroups)
    public String groupId = "";
    public int draws;
    public String homeTeamName = "";
    public String awayTeamName = "";
    public String recentResults = "";
    public int locked;
    public int yellowCards;
    public int redCards;
}
