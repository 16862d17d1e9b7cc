/*
 * Holds the odds for one match as text: home win, standoff and away win prices, handicap prices
 * and over/under prices. Each price has a counterpart named with First for its opening value.
 * ScheduleID ties the set to a match, and BFOdds adds a numeric breakdown for each outcome.
 */
package com.braviro.mobile.score.model.json;

public class Json_SBOdds {
    public String HomeWin = "";
    public String Standoff = "";
    public String AwayWin = "";
    public String FirstHomeWin = ""; //首发赔率
    public String FirstStandoff = "";
    public String FirstAwayWin = "";

    public String HomeOdds = "";
    public String LetGoal = "";
    public String AwayOdds = "";
    public String FirstHomeOdds = "";
    public String FirstLetGoal = "";
    public String FirstAwayOdds = "";

    public String OverOdds = ""; //进球
    public String OU = "";
    public String UnderOdds = "";
    public String FirstOverOdds = "";
    public String FirstOU = "";
    public String FirstUnderOdds = "";

    /**
     * Null unless assigned; unlike the text fields, it has no default.
     */
    public BFOddsCls BFOdds; //必发指数

    public int ScheduleID = 0;

    /**
     * Static, so it can be created without a Json_SBOdds instance. Each of its five measures has a
     * home, a guest and a draw value.
     */
    public static class BFOddsCls {
        public int lr_home;
        public int lr_guest;
        public int lr_draw;
        public double jw_home;
        public double jw_guest;
        public double jw_draw;
        public int cjl_home;
        public int cjl_guest;
        public int cjl_draw;
        public double bl_home;
        public double bl_guest;
        public double bl_draw;
        public int yk_home;
        public int yk_guest;
        public int yk_draw;
    }

}
