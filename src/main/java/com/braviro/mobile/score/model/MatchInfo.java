package com.braviro.mobile.score.model;

/**
 * The match shown on the header of an odds group of the football index: its handicap and total
 * lines (with their second lines, "" when there is none), status, start time and score.
 */
public class MatchInfo {
    public final String matchId;
    public final String rf;
    public final String rfSub;
    public final String zf;
    public final String zfSub;
    public final String status;
    public final String matchTime;
    public final String homeScore;
    public final String guestScore;

    public MatchInfo(String matchId, String rf, String rfSub, String zf, String zfSub, String status, String matchTime,
                     String homeScore, String guestScore) {
        this.matchId = matchId;
        this.rf = rf;
        this.rfSub = rfSub;
        this.zf = zf;
        this.zfSub = zfSub;
        this.status = status;
        this.matchTime = matchTime;
        this.homeScore = homeScore;
        this.guestScore = guestScore;
    }
}
