/*
 * Holds only string and int constants: the database name and version, the names of a key-value
 * system table, and the column names for match rows. These cover scores, cards, corners, ranks,
 * odds, results and follow state. Nested classes group the names by table.
 */
package com.braviro.mobile.score.common2;

/**
 * 数据库参数
 */
public class ScoreDatabase {
    public static final String DB_NAME = "db_score";
    /**
     * A compile-time constant, so Java copies it into the classes that reference it, and those
     * classes must be recompiled to see a change.
     */
    public static final int DB_VERSION = 17;

    /**
     * 存储系统信息
     */
    public static class SystemTable {
        /**
         * The keyName and keyValue columns make this a name-to-value store under one table name
         * string.
         */
        public static final String TABLE_NAME = "TABLE_NAME_SYSTEM";
        public static final String KEY_NAME = "keyName";
        public static final String KEY_VALUE = "keyValue";
    }

    public static class MatchColumns {

        public static final String CODE_STRING = "codeString";
        public static final String IS_SELECTED = "isSelected";
        /**
         * The stored name is all lower case, matchid, unlike the camelCase strings around it, so
         * lookups must use this constant's value.
         */
        public static final String MATCH_ID = "matchid";
        /**
         * Win, draw and lose odds come as triples for the frq and rq prefixes. The rq prefix also
         * has RQ_ODDS_PANKOU further down.
         */
        public static final String FRQ_ODDS_WIN = "frqOdds_Win";
        public static final String FRQ_ODDS_DRAW = "frqOdds_Draw";
        public static final String FRQ_ODDS_LOSE = "frqOdds_Lose";
        public static final String RQ_ODDS_WIN = "rqOdds_Win";
        public static final String RQ_ODDS_DRAW = "rqOdds_Draw";
        public static final String RQ_ODDS_LOSE = "rqOdds_Lose";
        /**
         * Home and guest values come in pairs, but the pairs are scattered. HOME_HALF_SCORE is
         * here while GUEST_HALF_SCORE sits below, and HOME_SUB5/GUEST_SUB5 are declared apart from
         * the Sub1 to Sub4 columns at the end.
         */
        public static final String HOME_SCORE = "homeScore";
        public static final String HOME_HALF_SCORE = "homeHalfScore";
        public static final String GUEST_SCORE = "guestScore";
        public static final String HOME_RANK = "homeRank";
        public static final String GUEST_RANK = "guestRank";
        public static final String HOME_RED = "homeRed";
        public static final String GUEST_RED = "guestRed";
        public static final String STATUS = "status";
        public static final String LEAGUE_ID = "leagueId";
        /**
         * Stores leagueName_f, a separate column from LEAGUE_NAME (leagueName) declared below.
         */
        public static final String LEAGUE_NAME_F = "leagueName_f";
        public static final String IS_LEVEL1 = "isLevel1";
        public static final String TYPE = "type";
        public static final String CORNER_G = "corner_g";
        public static final String CORNER_H = "corner_h";
        public static final String HAS_CORNER = "hasCorner";
        public static final String GUEST_HALF_SCORE = "guestHalfScore";
        public static final String HOME_SUB5 = "homeSub5";
        public static final String GUEST_SUB5 = "guestSub5";
        public static final String HOME_YELLOW = "homeYellow";
        public static final String GUEST_YELLOW = "guestYellow";
        public static final String ADD_TIME_STRING = "addTimeString";
        /**
         * Result columns use snake_case and come as odds/option pairs for score, frq, rq, halfall
         * and goal. The halfall and goal option columns are declared after RQ_ODDS_PANKOU, not
         * beside their odds.
         */
        public static final String RESULT_ODDS_SCORE = "result_odds_score";
        public static final String RESULT_OPTION_SCORE = "result_option_score";
        public static final String RESULT_ODDS_FRQ = "result_odds_frq";
        public static final String RESULT_OPTION_FRQ = "result_option_frq";
        public static final String RESULT_ODDS_RQ = "result_odds_rq";
        public static final String RESULT_OPTION_RQ = "result_option_rq";
        public static final String RESULT_ODDS_HALFALL = "result_odds_halfall";
        public static final String RESULT_ODDS_GOAL = "result_odds_goal";
        public static final String RQ_ODDS_PANKOU = "rqOdds_Pankou";
        public static final String CROWN_CHUPAN = "crownChupan";
        public static final String ALL_PANKOU = "allPankou";
        public static final String RESULT_OPTION_HALFALL = "result_option_halfall";
        public static final String RESULT_OPTION_GOAL = "result_option_goal";
        public static final String CHUPAN_DX = "chupan_dx";
        /**
         * Five backview columns: the base one plus the dis, lq, dis_lq and dis_union variants.
         */
        public static final String BACKVIEW_DIS = "backview_dis";
        public static final String BACKVIEW_LQ = "backview_lq";
        public static final String BACKVIEW = "backview";
        public static final String BACKVIEW_DIS_LQ = "backview_dis_lq";
        public static final String BACKVIEW_DIS_UNION = "backview_dis_union";
        public static final String HOME_NAME = "homeName";
        public static final String GUEST_NAME = "guestName";
        public static final String MATCH_TIME = "matchTime";
        public static final String LEFT_TIME = "leftTime";
        public static final String COLOR = "color";
        public static final String LEAGUE_NAME = "leagueName";
        public static final String IS_FOLLOW = "isFollow";
        public static final String HOME_SUB1 = "homeSub1";
        public static final String HOME_SUB2 = "homeSub2";
        public static final String HOME_SUB3 = "homeSub3";
        public static final String HOME_SUB4 = "homeSub4";
        public static final String GUEST_SUB1 = "guestSub1";
        public static final String GUEST_SUB2 = "guestSub2";
        public static final String GUEST_SUB3 = "guestSub3";
        public static final String GUEST_SUB4 = "guestSub4";
    }
}
