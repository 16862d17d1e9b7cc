package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of the football matches and leagues lists, which are independent. When nothing is
 * set both are empty with count 0. Indexed getters take 0 to count-1. The OrBuilder list and
 * getter return the same elements without forcing a build on a builder.
 */
public interface QyFootballPlayMatchesOrBuilder extends
        // @@protoc_insertion_point(interface_extends:qiuyou.QyFootballPlayMatches)
        MessageOrBuilder {

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.Match matches = 1;</code>
     */
    java.util.List<QyFootballPlayMatches.Match>
    getMatchesList();

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.Match matches = 1;</code>
     */
    QyFootballPlayMatches.Match getMatches(int index);

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.Match matches = 1;</code>
     */
    int getMatchesCount();

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.Match matches = 1;</code>
     */
    java.util.List<
            ? extends QyFootballPlayMatches.MatchOrBuilder>
    getMatchesOrBuilderList();

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.Match matches = 1;</code>
     */
    QyFootballPlayMatches.MatchOrBuilder getMatchesOrBuilder(
            int index);

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.League leagues = 2;</code>
     */
    java.util.List<QyFootballPlayMatches.League>
    getLeaguesList();

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.League leagues = 2;</code>
     */
    QyFootballPlayMatches.League getLeagues(int index);

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.League leagues = 2;</code>
     */
    int getLeaguesCount();

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.League leagues = 2;</code>
     */
    java.util.List<
            ? extends QyFootballPlayMatches.LeagueOrBuilder>
    getLeaguesOrBuilderList();

    /**
     * <code>repeated .qiuyou.QyFootballPlayMatches.League leagues = 2;</code>
     */
    QyFootballPlayMatches.LeagueOrBuilder getLeaguesOrBuilder(
            int index);
}
