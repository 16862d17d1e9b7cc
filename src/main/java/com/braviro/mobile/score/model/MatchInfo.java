package com.braviro.mobile.score.model;

/**
 * The match shown on the header of an odds group of the tennis index: its players (with their
 * partners, "" when there is none), status, start time and score.
 */
public class MatchInfo {
    public final String matchId;
    public final String homeTeam;
    public final String homeTeam2;
    public final String guestTeam;
    public final String guestTeam2;
    public final String status;
    public final String matchTime;
    public final String homeScore;
    public final String guestScore;

    public MatchInfo(String matchId, String homeTeam, String homeTeam2, String guestTeam, String guestTeam2, String status, String matchTime,
                     String homeScore, String guestScore) {
        this.matchId = matchId;
        this.homeTeam = homeTeam;
        this.homeTeam2 = homeTeam2;
        this.guestTeam = guestTeam;
        this.guestTeam2 = guestTeam2;
        this.status = status;
        this.matchTime = matchTime;
        this.homeScore = homeScore;
        this.guestScore = guestScore;
    }
}
