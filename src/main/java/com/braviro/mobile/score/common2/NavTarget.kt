/*
 * Lists the navigation destinations that can be counted as events. The groups cover main tabs,
 * football and basketball schedule screens, their analysis sub-pages, and community and membership
 * tabs. EventTracker.parseTag resolves strings to these constants by exact name, and logEventTag
 * skips UnKnow.
 */
package com.braviro.mobile.score.common2

enum class NavTarget {
    /**
     * The sentinel for a missing or unrecognized tag; parseTag returns it and logEventTag logs
     * nothing for it.
     */
    UnKnow,

    /**
     * The MainTabTo prefix marks destinations reached from the main tab bar.
     */
    MainTabToScout,
    MainTabToDiscovery,
    MainTabToQiuYou,
    MainTabToYP,
    MainTabToLP,
    MainTabToQiuBa,
    MainTabToVCai,
    MainTabToZqReal,
    MainTabToZqFollow,
    MainTabToLqReal,
    MainTabToLqFollow,
    MainTabToWqReal,
    MainTabToWqRepository,
    MainTabToMy,
    MainTabToAllReal,
    MainTabToDJSchedule,

    //足球
    ToZqAllSchedule,
    ToZqSchedule,
    ToZqFinalResult,
    ToZqRepository,
    ToZqOddsIndex,
    ToGoing,

    //篮球
    ToLqAllSchedule,
    ToLqSchedule,
    ToLqFinalResult,
    ToLqRepository,
    ToLqOddsIndex,

    //足球分析
    FenXiToZqAirLive,
    FenXiToZqPercent,
    FenXiToZqAnalysis,
    FenXiToZqOdds,
    FenXiToZqYaPei,
    FenXiToZqOuPei,
    FenXiToZqDaXiao,
    FenXiToZqQiuBa,
    FenXiToZqGuess,

    //篮球分析
    FenXiToLqAirLive,
    FenXiToLqTongJi,
    FenXiToLqAnalysis,
    FenXiToLqOdds,
    FenXiToLqRangFen,
    FenXiToLqOuZhi,
    FenXiToLqZongFen,
    FenXiToLqQiuBa,
    FenXiToLqGuess,

    //球霸
    QiuBaTabToHotTopic,
    QiuBaTabToMessage,
    QiuBaTabToQiuBa,
    QiuBaTabToFollow,
    QiuBaTabToRank,
    QiuBaTabToCharge,

    VCaiTabToPlaza,
    VCaiTabToViewRank,
    VCaiTabToViewRankZq,
    VCaiTabToViewRankLq,
    VCaiTabToUserRank,
    VCaiTabToRank, //排行榜
    VCaiTabToFilter,
    VCaiTabToFollow,
    VCaiTabToCharge,

    MyToCharge,

    /**
     * Renaming any constant changes which strings parseTag accepts, since lookup is by name.
     */
    MemberRssIndex;

}
