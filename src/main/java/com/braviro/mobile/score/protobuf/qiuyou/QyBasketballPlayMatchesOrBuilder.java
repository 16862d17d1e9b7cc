package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of two independent repeated lists. When nothing is set the lists are empty and
 * the counts 0. Indexed getters accept 0 to count-1 only. The OrBuilder variants expose the same
 * elements without building them when called on a builder.
 */
public interface QyBasketballPlayMatchesOrBuilder extends
        // @@protoc_insertion_point(interface_extends:qiuyou.QyBasketballPlayMatches)
        MessageOrBuilder {

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.Match matches = 1;</code>
     */
    java.util.List<QyBasketballPlayMatches.Match>
    getMatchesList();

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.Match matches = 1;</code>
     */
    QyBasketballPlayMatches.Match getMatches(int index);

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.Match matches = 1;</code>
     */
    int getMatchesCount();

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.Match matches = 1;</code>
     */
    java.util.List<
            ? extends com.braviro.mobile.score.protobuf.qiuyou.QyBasketballPlayMatches.MatchOrBuilder>
    getMatchesOrBuilderList();

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.Match matches = 1;</code>
     */
    QyBasketballPlayMatches.MatchOrBuilder getMatchesOrBuilder(
            int index);

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.League leagues = 2;</code>
     */
    java.util.List<QyBasketballPlayMatches.League>
    getLeaguesList();

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.League leagues = 2;</code>
     */
    QyBasketballPlayMatches.League getLeagues(int index);

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.League leagues = 2;</code>
     */
    int getLeaguesCount();

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.League leagues = 2;</code>
     */
    java.util.List<
            ? extends com.braviro.mobile.score.protobuf.qiuyou.QyBasketballPlayMatches.LeagueOrBuilder>
    getLeaguesOrBuilderList();

    /**
     * <code>repeated .qiuyou.QyBasketballPlayMatches.League leagues = 2;</code>
     */
    QyBasketballPlayMatches.LeagueOrBuilder getLeaguesOrBuilder(
            int index);
}
