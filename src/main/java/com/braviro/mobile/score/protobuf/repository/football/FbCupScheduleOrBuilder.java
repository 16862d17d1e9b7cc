package com.braviro.mobile.score.protobuf.repository.football;

/**
 * Read-only view shared by the FbCupSchedule message and its builder, so code can read either one
 * through the same getters. Repeated fields read as an empty list with count zero when absent, not
 * null. Index getters accept 0 to count-1 only and throw outside that range. getSclassRuleBytes
 * returns the same entry as getSclassRule, as raw UTF-8 bytes.
 */
public interface FbCupScheduleOrBuilder extends
        // @@protoc_insertion_point(interface_extends:repository.football.FbCupSchedule)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>repeated .repository.football.FbCupSchedule.CupGroup cup_groups = 1;</code>
     */
    java.util.List<FbCupSchedule.CupGroup>
    getCupGroupsList();

    /**
     * <code>repeated .repository.football.FbCupSchedule.CupGroup cup_groups = 1;</code>
     */
    FbCupSchedule.CupGroup getCupGroups(int index);

    /**
     * <code>repeated .repository.football.FbCupSchedule.CupGroup cup_groups = 1;</code>
     */
    int getCupGroupsCount();

    /**
     * <code>repeated .repository.football.FbCupSchedule.CupGroup cup_groups = 1;</code>
     */
    java.util.List<? extends FbCupSchedule.CupGroupOrBuilder>
    getCupGroupsOrBuilderList();

    /**
     * <code>repeated .repository.football.FbCupSchedule.CupGroup cup_groups = 1;</code>
     */
    FbCupSchedule.CupGroupOrBuilder getCupGroupsOrBuilder(
            int index);

    /**
     * <code>repeated .repository.football.FbCupSchedule.RankGroup ranks = 2;</code>
     */
    java.util.List<FbCupSchedule.RankGroup>
    getRanksList();

    /**
     * <code>repeated .repository.football.FbCupSchedule.RankGroup ranks = 2;</code>
     */
    FbCupSchedule.RankGroup getRanks(int index);

    /**
     * <code>repeated .repository.football.FbCupSchedule.RankGroup ranks = 2;</code>
     */
    int getRanksCount();

    /**
     * <code>repeated .repository.football.FbCupSchedule.RankGroup ranks = 2;</code>
     */
    java.util.List<? extends FbCupSchedule.RankGroupOrBuilder>
    getRanksOrBuilderList();

    /**
     * <code>repeated .repository.football.FbCupSchedule.RankGroup ranks = 2;</code>
     */
    FbCupSchedule.RankGroupOrBuilder getRanksOrBuilder(
            int index);

    /**
     * <code>repeated .repository.football.FbCupSchedule.ScheduleGroup schedules = 3;</code>
     */
    java.util.List<FbCupSchedule.ScheduleGroup>
    getSchedulesList();

    /**
     * <code>repeated .repository.football.FbCupSchedule.ScheduleGroup schedules = 3;</code>
     */
    FbCupSchedule.ScheduleGroup getSchedules(int index);

    /**
     * <code>repeated .repository.football.FbCupSchedule.ScheduleGroup schedules = 3;</code>
     */
    int getSchedulesCount();

    /**
     * <code>repeated .repository.football.FbCupSchedule.ScheduleGroup schedules = 3;</code>
     */
    java.util.List<? extends FbCupSchedule.ScheduleGroupOrBuilder>
    getSchedulesOrBuilderList();

    /**
     * <code>repeated .repository.football.FbCupSchedule.ScheduleGroup schedules = 3;</code>
     */
    FbCupSchedule.ScheduleGroupOrBuilder getSchedulesOrBuilder(
            int index);

    /**
     * <code>repeated string sclass_rule = 4;</code>
     */
    java.util.List<String>
    getSclassRuleList();

    /**
     * <code>repeated string sclass_rule = 4;</code>
     */
    int getSclassRuleCount();

    /**
     * <code>repeated string sclass_rule = 4;</code>
     */
    String getSclassRule(int index);

    /**
     * <code>repeated string sclass_rule = 4;</code>
     */
    com.google.protobuf.ByteString
    getSclassRuleBytes(int index);
}
