package com.braviro.mobile.score.protobuf.repository.football;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the FbLeaguePoints message and its builder, so callers can read either
 * one without building. The repeated fields subs, cup_qualitys, team_points and sclass_rule are
 * never null and come back as empty lists when nothing was set. The indexed getters throw
 * IndexOutOfBoundsException for an index outside 0 to count minus one. For conference_name, which
 * is a map from int32 to string, getConferenceNameOrDefault returns the caller's default for a
 * missing key. getConferenceNameOrThrow throws IllegalArgumentException for a missing key, so call
 * containsConferenceName first when absence is expected. getConferenceName is only a deprecated
 * alias of getConferenceNameMap. The OrBuilder list and getter variants let a builder hand out its
 * nested builders without building them. getSclassRuleBytes returns the raw UTF-8 form of the same
 * entry that getSclassRule decodes.
 */
public interface FbLeaguePointsOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>repeated .repository.football.FbLeaguePoints.SubSclass subs = 1;</code>
     */
    java.util.List<com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.SubSclass>
    getSubsList();

    /**
     * <code>repeated .repository.football.FbLeaguePoints.SubSclass subs = 1;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.SubSclass getSubs(int index);

    /**
     * <code>repeated .repository.football.FbLeaguePoints.SubSclass subs = 1;</code>
     */
    int getSubsCount();

    /**
     * <code>repeated .repository.football.FbLeaguePoints.SubSclass subs = 1;</code>
     */
    java.util.List<? extends com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.SubSclassOrBuilder>
    getSubsOrBuilderList();

    /**
     * <code>repeated .repository.football.FbLeaguePoints.SubSclass subs = 1;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.SubSclassOrBuilder getSubsOrBuilder(
            int index);

    /**
     * <code>repeated .repository.football.FbLeaguePoints.CupQuality cup_qualitys = 2;</code>
     */
    java.util.List<com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.CupQuality>
    getCupQualitysList();

    /**
     * <code>repeated .repository.football.FbLeaguePoints.CupQuality cup_qualitys = 2;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.CupQuality getCupQualitys(
            int index);

    /**
     * <code>repeated .repository.football.FbLeaguePoints.CupQuality cup_qualitys = 2;</code>
     */
    int getCupQualitysCount();

    /**
     * <code>repeated .repository.football.FbLeaguePoints.CupQuality cup_qualitys = 2;</code>
     */
    java.util.List<? extends com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.CupQualityOrBuilder>
    getCupQualitysOrBuilderList();

    /**
     * <code>repeated .repository.football.FbLeaguePoints.CupQuality cup_qualitys = 2;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.CupQualityOrBuilder getCupQualitysOrBuilder(
            int index);

    /**
     * <code>repeated .repository.football.FbLeaguePoints.TeamPoint team_points = 3;</code>
     */
    java.util.List<com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.TeamPoint>
    getTeamPointsList();

    /**
     * <code>repeated .repository.football.FbLeaguePoints.TeamPoint team_points = 3;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.TeamPoint getTeamPoints(
            int index);

    /**
     * <code>repeated .repository.football.FbLeaguePoints.TeamPoint team_points = 3;</code>
     */
    int getTeamPointsCount();

    /**
     * <code>repeated .repository.football.FbLeaguePoints.TeamPoint team_points = 3;</code>
     */
    java.util.List<? extends com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.TeamPointOrBuilder>
    getTeamPointsOrBuilderList();

    /**
     * <code>repeated .repository.football.FbLeaguePoints.TeamPoint team_points = 3;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints.TeamPointOrBuilder getTeamPointsOrBuilder(
            int index);

    /**
     * <code>map&lt;int32, string&gt; conference_name = 4;</code>
     */
    int getConferenceNameCount();

    /**
     * <code>map&lt;int32, string&gt; conference_name = 4;</code>
     */
    boolean containsConferenceName(
            int key);

    /**
     * Use {@link #getConferenceNameMap()} instead.
     */
    @Deprecated
    java.util.Map<Integer, String>
    getConferenceName();

    /**
     * <code>map&lt;int32, string&gt; conference_name = 4;</code>
     */
    java.util.Map<Integer, String>
    getConferenceNameMap();

    /**
     * <code>map&lt;int32, string&gt; conference_name = 4;</code>
     */

    String getConferenceNameOrDefault(
            int key,
            String defaultValue);

    /**
     * <code>map&lt;int32, string&gt; conference_name = 4;</code>
     */

    String getConferenceNameOrThrow(
            int key);

    /**
     * <code>repeated string sclass_rule = 5;</code>
     */
    java.util.List<String>
    getSclassRuleList();

    /**
     * <code>repeated string sclass_rule = 5;</code>
     */
    int getSclassRuleCount();

    /**
     * <code>repeated string sclass_rule = 5;</code>
     */
    String getSclassRule(int index);

    /**
     * <code>repeated string sclass_rule = 5;</code>
     */
    ByteString
    getSclassRuleBytes(int index);
}
