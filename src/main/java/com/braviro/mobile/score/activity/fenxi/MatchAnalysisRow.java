/*
 * Carries the data for one child row of the match-analysis list, in one of three shapes that match
 * the adapter's group types. Each constructor fills the fields for one shape and leaves the others
 * null, and getGroupType tells the adapter which layout and fields to read. A row built with
 * noData passes only that flag on, and the adapter checks it before reading anything else.
 */
package com.braviro.mobile.score.activity.fenxi;

class MatchAnalysisRow extends BaseRow {
    /**
     * Selects the adapter layout: 1 for the score table, 2 for the detailed match line, and 3 for
     * recent-match lines and title bands. Any other value gives a null view.
     */
    int groupType;
    /**
     * floor, time, league and round feed the type-2 line; extendTitle and the zj fields feed type
     * 3.
     */
    String floor, time, league, round, extendTitle, zjTime, zjLeague, zjRound, zjScore, zjHome, zjGuest;
    /**
     * Type-1 values. The ...2 fields are appended after a slash when they are non-empty.
     */
    String jfHome, jfHome2, jfType, jfGuest, jfGuest2;
    /**
     * Type-2 team names, each with an optional second line, and pk as a string that the adapter
     * parses to a float.
     */
    String home, home2, pk, guest, guest2;
    /**
     * Home period scores one to five, their superscript parts hScore12 to hScore52, and the total
     * in hScore. The guest fields below mirror this layout.
     */
    String hScore1, hScore2, hScore3, hScore4, hScore5, hScore12, hScore22, hScore32, hScore42, hScore52, hScore;
    String gScore1, gScore2, gScore3, gScore4, gScore5, gScore12, gScore22, gScore32, gScore42, gScore52, gScore;
    /**
     * Result code read by the adapter: 1 home win, 2 home loss, 3 guest win, 4 guest loss, and
     * anything else normal.
     */
    int color;
    /**
     * Marks a header line. The adapter shows its values unchanged instead of parsing rounds or
     * formatting dates.
     */
    boolean rowsHead;

    /**
     * Placeholder row: only the noData flag is passed on, so groupType stays 0 and every string is
     * null.
     */
    public MatchAnalysisRow(boolean noData) {
        super(noData);
    }

    public boolean isRowsHead() {
        return rowsHead;
    }

    public String getZjLeague() {
        return zjLeague;
    }

    public String getGScore12() {
        return gScore12;
    }

    public String getHScore42() {
        return hScore42;
    }

    public String getHScore52() {
        return hScore52;
    }

    public String getLeague() {
        return league;
    }

    public String getZjScore() {
        return zjScore;
    }

    public String getHome2() {
        return home2;
    }

    public String getZjTime() {
        return zjTime;
    }

    public String getGScore52() {
        return gScore52;
    }

    public String getHScore4() {
        return hScore4;
    }

    public String getHScore() {
        return hScore;
    }

    public String getHScore1() {
        return hScore1;
    }

    public String getExtendTitle() {
        return extendTitle;
    }

    public String getHome() {
        return home;
    }

    public String getGScore3() {
        return gScore3;
    }

    public String getHScore22() {
        return hScore22;
    }

    public String getGScore() {
        return gScore;
    }

    public String getZjGuest() {
        return zjGuest;
    }

    public String getGScore42() {
        return gScore42;
    }

    public String getJfGuest2() {
        return jfGuest2;
    }

    public String getHScore32() {
        return hScore32;
    }

    public int getColor() {
        return color;
    }

    public String getZjHome() {
        return zjHome;
    }

    public String getJfType() {
        return jfType;
    }


    public String getJfHome2() {
        return jfHome2;
    }

    public String getHScore2() {
        return hScore2;
    }

    public String getZjRound() {
        return zjRound;
    }

    public String getTime() {
        return time;
    }

    public String getFloor() {
        return floor;
    }

    public String getJfHome() {
        return jfHome;
    }

    public String getGuest2() {
        return guest2;
    }

    public String getHScore5() {
        return hScore5;
    }

    public String getHScore3() {
        return hScore3;
    }

    public String getHScore12() {
        return hScore12;
    }

    public String getRound() {
        return round;
    }

    public String getGScore1() {
        return gScore1;
    }

    public String getGScore4() {
        return gScore4;
    }

    public String getGuest() {
        return guest;
    }

    public String getGScore32() {
        return gScore32;
    }

    /**
     * Changing the group type after construction switches the layout the adapter uses for this
     * row.
     */
    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getGScore2() {
        return gScore2;
    }

    public String getPk() {
        return pk;
    }

    public String getGScore5() {
        return gScore5;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getJfGuest() {
        return jfGuest;
    }

    public String getGScore22() {
        return gScore22;
    }

    /**
     * Type-3 title band: only groupType and extendTitle are set, so the zj cells the adapter still
     * fills are null.
     */
    public MatchAnalysisRow(int type, String title) {
        groupType = type;
        extendTitle = title;
    }

    /**
     * Type-1 row; head selects the subtitle background in the adapter.
     */
    public MatchAnalysisRow(int type, boolean head, String jfHome, String jfHome2, String jfType, String jfGuest,
                            String jfGuest2) {
        groupType = type;
        rowsHead = head;
        this.jfHome = jfHome;
        this.jfHome2 = jfHome2;
        this.jfType = jfType;
        this.jfGuest = jfGuest;
        this.jfGuest2 = jfGuest2;
    }

    // tmpFlag 未使用
    public MatchAnalysisRow(int type, int color, String league, String floor, String round1, String time, String hName1,
                            String hName2, String pkOrScore, String gName1, String gName2, String score1, String score2,
                            String score3, String score4, String score5, String score6, String score7, String score8,
                            String score9, String score10, String score11, int tmpFlag, String score12, String score13,
                            String score14, String score15, String score16, String score17, String score18, String score19,
                            String score20, String score21, String score22) {
        // Arguments map by position rather than by name: pkOrScore is stored as guest, gName1 as
        // guest2 and gName2 as pk. score1 to score5 are the home period scores, score6 to score10
        // their superscripts and score11 the home total. score12 to score22 repeat that order for
        // the guest.
        this.groupType = type;
        this.color = color;
        this.league = league;
        this.floor = floor;
        this.round = round1;
        this.time = time;
        this.home = hName1;
        this.home2 = hName2;
        this.guest = pkOrScore;
        this.guest2 = gName1;
        this.pk = gName2;
        this.hScore1 = score1;
        this.hScore2 = score2;
        this.hScore3 = score3;
        this.hScore4 = score4;
        this.hScore5 = score5;
        this.hScore12 = score6;
        this.hScore22 = score7;
        this.hScore32 = score8;
        this.hScore42 = score9;
        this.hScore52 = score10;
        this.hScore = score11;
        this.gScore1 = score12;
        this.gScore2 = score13;
        this.gScore3 = score14;
        this.gScore4 = score15;
        this.gScore5 = score16;
        this.gScore12 = score17;
        this.gScore22 = score18;
        this.gScore32 = score19;
        this.gScore42 = score20;
        this.gScore52 = score21;
        this.gScore = score22;

    }


    /**
     * Type-3 match line. For head rows the same arguments carry column labels, which the adapter
     * shows without date formatting or round lookup.
     */
    public MatchAnalysisRow(int type, boolean head, int color, String timeOrTitle, String nameOrSize, String roundOrType,
                            String hName, String pkOrSize, String gName) {
        this.groupType = type;
        rowsHead = head;
        this.color = color;
        zjTime = timeOrTitle;
        zjLeague = nameOrSize;
        zjRound = roundOrType;
        zjHome = hName;
        zjScore = pkOrSize;
        zjGuest = gName;
    }
}
