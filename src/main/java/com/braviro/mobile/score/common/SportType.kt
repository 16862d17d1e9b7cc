package com.braviro.mobile.score.common

/**
 * Position is always the ordinal plus one, in declaration order.
 */
enum class SportType(val position: Int) {
    QIUBA(1), // 球霸
    FOOTBALL_SCORE(2), // 足球即时比分
    FOOTBALL_ANALYSIS(3), // 足球分析
    FOOTBALL_LIVE(4), // 足球直播
    FOOTBALL_PERCENT(5), // 足球胜负百分比
    FOOTBALL_INDEX(6), // 足球指数
    FOOTBALL_SCHEDULE(7), // 足球赛程
    SCORE_FOLLOW(8), // 关注
    BASKETBALL_SCORE(9), // 篮球即时比分
    BASKETBALL_ANALYSIS(10), // 篮球分析
    BASKETBALL_LIVE(11), // 篮球直播
    BASKETBALL_INDEX(12), // 篮球指数
}
