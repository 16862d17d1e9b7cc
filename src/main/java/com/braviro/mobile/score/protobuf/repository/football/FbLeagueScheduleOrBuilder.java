/*
 * Read-only view of a league schedule message, through its three fields: a repeated list of
 * SubSclass entries, one optional Round message, and a repeated list of Schedule entries. Each
 * repeated field has the same five accessors: the whole list, one element by index, the count, and
 * the OrBuilder forms of the list and the element. Because it extends MessageOrBuilder, any
 * implementer also offers the reflective descriptor and field access of the protobuf library.
 */
package com.braviro.mobile.score.protobuf.repository.football;

import com.google.protobuf.MessageOrBuilder;

/**
 * The singular round field has hasRound as well as getRound, so a caller can tell an unset round
 * from one whose values are all defaults. In proto3 an unset message field still reads as the
 * default instance rather than null. The repeated fields have no presence check, and an empty list
 * means no entries.
 */
public interface
FbLeagueScheduleOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    java.util.List<com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclass>
    getSubsList();

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclass getSubs(int index);

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    int getSubsCount();

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    java.util.List<? extends com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclassOrBuilder>
    getSubsOrBuilderList();

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclassOrBuilder getSubsOrBuilder(
            int index);

    /**
     * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
     */
    boolean hasRound();

    /**
     * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Round getRound();

    /**
     * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.RoundOrBuilder getRoundOrBuilder();

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    java.util.List<com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Schedule>
    getSchedulesList();

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Schedule getSchedules(int index);

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    int getSchedulesCount();

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    java.util.List<? extends com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.ScheduleOrBuilder>
    getSchedulesOrBuilderList();

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.ScheduleOrBuilder getSchedulesOrBuilder(
            int index);
}
