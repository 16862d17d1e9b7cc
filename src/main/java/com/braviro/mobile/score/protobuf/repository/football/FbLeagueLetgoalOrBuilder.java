package com.braviro.mobile.score.protobuf.repository.football;

/**
 * Read-only view shared by FbLeagueLetgoal and its builder. details reads as an empty list, never
 * null, when absent. Index getters accept 0 to count-1 only.
 */
public interface FbLeagueLetgoalOrBuilder extends
        // @@protoc_insertion_point(interface_extends:repository.football.FbLeagueLetgoal)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>repeated .repository.football.FbLeagueLetgoal.LetgoalDetail details = 1;</code>
     */
    java.util.List<FbLeagueLetgoal.LetgoalDetail>
    getDetailsList();

    /**
     * <code>repeated .repository.football.FbLeagueLetgoal.LetgoalDetail details = 1;</code>
     */
    FbLeagueLetgoal.LetgoalDetail getDetails(int index);

    /**
     * <code>repeated .repository.football.FbLeagueLetgoal.LetgoalDetail details = 1;</code>
     */
    int getDetailsCount();

    /**
     * <code>repeated .repository.football.FbLeagueLetgoal.LetgoalDetail details = 1;</code>
     */
    java.util.List<? extends FbLeagueLetgoal.LetgoalDetailOrBuilder>
    getDetailsOrBuilderList();

    /**
     * <code>repeated .repository.football.FbLeagueLetgoal.LetgoalDetail details = 1;</code>
     */
    FbLeagueLetgoal.LetgoalDetailOrBuilder getDetailsOrBuilder(
            int index);
}
