/*
 * Holds string constants only, with no behavior or state: path templates, review paths and
 * parameter names. The templates ending in "%s?" take one argument in a String.format style call,
 * with the slot before the "?" so query parameters can follow; for example, formatting
 * FOOTBALL_MATCH with "123" gives "/football/match/123?". LANGUAGE_PLACEHOLDER and
 * MATCH_ID_PLACEHOLDER are literal "${...}" tokens, and nothing in this class replaces them.
 */
package com.braviro.mobile.score.common;

public class UrlPaths {
    public static final String LANGUAGE_PLACEHOLDER = "${language}";
    public static final String MATCH_ID_PLACEHOLDER = "${matchID}";

    /**
     * Each of these four templates has exactly one %s, so a format call needs one argument; extra
     * arguments are ignored and a missing one throws MissingFormatArgumentException.
     */
    public static final String BASKETBALL_MATCH = "/basketball/match/%s?";
    public static final String FOOTBALL_MATCH = "/football/match/%s?";
    public static final String TENNIS_MATCH = "/tennis/match/%s?";
    public static final String LOTTERY_TOPIC = "/lottery/topic/%s?";

    public static final String REVIEW_SCORE = "/review/score";
    public static final String REVIEW_SCORE_DJ = "/review/score/dj";
    public static final String REVIEW_ODDS = "/review/odds";
    public static final String REVIEW_GUESS = "/review/guess";
    public static final String REVIEW_ODDS_ALL_TAB = "/review/odds/all_tab";
    public static final String REVIEW_POINT = "/review/point";
    public static final String REVIEW_POINT_IN = "/review/point/in";
    public static final String REVIEW_QIUBA = "/review/qiuba";
    public static final String REVIEW_QIUYOU = "/review/qiuyou";
    public static final String REVIEW_QIUBA_IN = "/review/qiuba/in";
    public static final String REVIEW_QIUYOU_IN = "/review/qiuyou/in";
    public static final String REVIEW_DATA_HOST = "/review/data_host";
    public static final String REVIEW_AD = "/review/ad";
    public static final String REVIEW_TUIGUANG = "/review/tuiguang";

    public static final String REVIEW_QIUBA_IN_TAB_RANK = "/review/qiuba/in/tab/rank";
    public static final String REVIEW_ANALYSIS_PANLU = "/review/analysis/panlu";

    public static final String REVIEW_ODDS_ZQ_TAB = "/review/odds/zq_tab";
    public static final String REVIEW_ODDS_LQ_TAB = "/review/odds/lq_tab";
    public static final String REVIEW_ODDS_ZQ_FENXI_TAB = "/review/odds/zq_fenxi/tab";
    public static final String REVIEW_ODDS_LQ_FENXI_TAB = "/review/odds/lq_fenxi/tab";
    public static final String REVIEW_ODDS_ZQ_FILTER_CONDITION = "/review/odds/zq_filter/condition";
    public static final String REVIEW_ODDS_ZQ_FILTER_HANDICAP = "/review/odds/zq_filter/handicap";

    /**
     * REVIEW is the common prefix of every REVIEW_ path in this class, so a prefix check against
     * it matches all of them.
     */
    public static final String REVIEW = "/review";
    public static final String REVIEW_ZQ_FENXI = "/review/zq_fenxi";
    public static final String REVIEW_LQ_FENXI = "/review/lq_fenxi";

    public static final String REVIEW_SHOWDATA = "/review/showdata";
    public static final String CONFIG_CMD = "/config/cmd";

    /**
     * These four are plain words without a leading slash, unlike the paths above, so they are not
     * paths.
     */
    public static final String SELECTED_ITEM = "selectedItem";
    public static final String ANALYSIS = "analysis";
    public static final String FROM = "from";
    public static final String BALL_FRIENDS = "ball_friends";

    /**
     * FORUM_TOPIC follows the same one-argument "%s?" form as the match templates above.
     */
    public static final String FORUM_TOPIC = "/forum/topic/%s?";
    public static final String FORUM_POST_REPLY_MESSAGE = "/forum/post/reply/message";
    public static final String FORUM_POST_TOPIC_MESSAGE = "/forum/post/topic/message";
}
