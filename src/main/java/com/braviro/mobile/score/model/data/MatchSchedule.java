/*
 * Match row for a list adapter. The full constructor takes numeric ids, scores and a long match
 * time, stores most of them as text, and tags the row as item kind 3. The int constructor instead
 * makes a placeholder row whose kind is the given value and whose other fields stay at their
 * defaults. The fields have no setters here, so a row's data is fixed once it is built.
 */
package com.braviro.mobile.score.model.data;

import gggd.rpd.topped.stdgge.util.DateUtil;

public class MatchSchedule extends BaseItem {
    private String scheduleId;
    private String matchTime;
    private String timestamp;
    private int homeId,guestId;
    private String homeName,guestName;
    private int status;
    private String homeScore,guestScore;
    private String homeHalfScore,guestHalfScore;
    private int rankHome,rankGuest;
    private boolean flagged;
    private String addTimeString;


    public String getHomeHalfScore() {
        return homeHalfScore;
    }

    public int getStatus() {
        return status;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getGuestName() {
        return guestName;
    }

    public int getRankGuest() {
        return rankGuest;
    }

    public String getAddTimeString() {
        return addTimeString;
    }

    public String getGuestHalfScore() {
        return guestHalfScore;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getRankHome() {
        return rankHome;
    }

    public String getHomeScore() {
        return homeScore;
    }
    public boolean isFlagged() {
        return flagged;
    }

    /**
     * The argument is the adapter item type, not a flag: all string fields stay null and noData
     * stays false.
     */
    public MatchSchedule(int noData) {
        this.itemKind = noData;
    }

    public MatchSchedule(
            int scheduleId,
            long matchTime,
            int homeId, int guestId, String homeName, String guestName,
            int status,
            int homeScore, int guestScore,
            int homeHalfScore, int guestHalfScore,
            int rankHome, int rankGuest,
            String addTimeString
    ) {
        this.itemKind = 3;
        // Ids and scores go through String.valueOf, so a score of 0 becomes "0" rather than an
        // empty string, and callers receive text ready to show.
        this.scheduleId = String.valueOf(scheduleId);
        // timestamp keeps the raw number as digits, while matchTime holds whatever
        // DateUtil.formatTimestampString returns for those same digits with the yyyyMMddHHmmss
        // pattern.
        this.timestamp = String.valueOf(matchTime);
        this.matchTime = DateUtil.formatTimestampString(String.valueOf(matchTime), "yyyyMMddHHmmss");
        this.homeId = homeId;
        this.guestId = guestId;
        this.homeName = homeName;
        this.guestName = guestName;
        this.status = status;
        this.homeScore = String.valueOf(homeScore);
        this.guestScore = String.valueOf(guestScore);
        this.homeHalfScore = String.valueOf(homeHalfScore);
        this.guestHalfScore = String.valueOf(guestHalfScore);
        this.rankHome = rankHome;
        this.rankGuest = rankGuest;
        this.addTimeString = addTimeString;
    }

}
