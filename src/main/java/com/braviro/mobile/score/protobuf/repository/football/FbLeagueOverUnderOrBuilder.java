/*
 * Read-only accessors for the repeated details field of the league over/under message: the whole
 * list, one entry by index, the count, and OrBuilder views that let a caller read entries without
 * building them.
 */
package com.braviro.mobile.score.protobuf.repository.football;

/**
 * Extending MessageOrBuilder adds protobuf's common reflective getters on top of the details
 * accessors below.
 */
public interface FbLeagueOverUnderOrBuilder extends
        // @@protoc_insertion_point(interface_extends:repository.football.FbLeagueOverUnder)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>repeated .repository.football.FbLeagueOverUnder.OverUnderDetail details = 1;</code>
     */
    java.util.List<FbLeagueOverUnder.OverUnderDetail>
    getDetailsList();

    /**
     * <code>repeated .repository.football.FbLeagueOverUnder.OverUnderDetail details = 1;</code>
     */
    FbLeagueOverUnder.OverUnderDetail getDetails(int index);

    /**
     * <code>repeated .repository.football.FbLeagueOverUnder.OverUnderDetail details = 1;</code>
     */
    int getDetailsCount();

    /**
     * <code>repeated .repository.football.FbLeagueOverUnder.OverUnderDetail details = 1;</code>
     */
    java.util.List<? extends FbLeagueOverUnder.OverUnderDetailOrBuilder>
    getDetailsOrBuilderList();

    /**
     * <code>repeated .repository.football.FbLeagueOverUnder.OverUnderDetail details = 1;</code>
     */
    FbLeagueOverUnder.OverUnderDetailOrBuilder getDetailsOrBuilder(
            int index);
}
