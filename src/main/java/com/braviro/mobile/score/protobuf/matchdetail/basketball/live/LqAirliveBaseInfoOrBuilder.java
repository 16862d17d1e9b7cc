package com.braviro.mobile.score.protobuf.matchdetail.basketball.live;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of the LqAirliveBaseInfo message and its builder. Fields are proto3 scalars
 * without presence, so an unset int reads as 0 and an unset string as empty; a zero score cannot
 * be told from an absent one. Unlike AnalysisHeaderDetail, matchTime here is int64 and is read as
 * long, and narrowing it to int loses the high bits. remainTime remains a string and is not parsed
 * here. The proto field text_live appears in Java as getTextLive, but its wire name and number 23
 * stay unchanged. Field numbers 1 to 17 match AnalysisHeaderDetail, but from 18 onward they
 * diverge (quarterCount is 22 here and 24 there), so the two messages are not interchangeable on
 * the wire.
 */
public interface LqAirliveBaseInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:matchdetail.basketball.live.LqAirliveBaseInfo)
        MessageOrBuilder {

    /**
     * <pre>
     **
     * 赛程id
     * </pre>
     *
     * <code>int32 scheduleID = 1;</code>
     */
    int getScheduleID();

    /**
     * <pre>
     **
     * 联赛id
     * </pre>
     *
     * <code>int32 leagueID = 2;</code>
     */
    int getLeagueID();

    /**
     * <pre>
     **
     * 主队id
     * </pre>
     *
     * <code>int32 homeTeamID = 3;</code>
     */
    int getHomeTeamID();

    /**
     * <pre>
     **
     * 客队id
     * </pre>
     *
     * <code>int32 awayTeamID = 4;</code>
     */
    int getAwayTeamID();

    /**
     * <pre>
     **
     * 赛程状态
     * </pre>
     *
     * <code>int32 matchState = 5;</code>
     */
    int getMatchState();

    /**
     * <pre>
     **
     * 主队总进球数
     * </pre>
     *
     * <code>int32 homeScore = 6;</code>
     */
    int getHomeScore();

    /**
     * <pre>
     **
     * 客队总进球数
     * </pre>
     *
     * <code>int32 awayScore = 7;</code>
     */
    int getAwayScore();

    /**
     * <pre>
     **
     * 主队进球数(第1节)
     * </pre>
     *
     * <code>int32 homeScore1 = 8;</code>
     */
    int getHomeScore1();

    /**
     * <pre>
     **
     * 主队进球数(第2节)
     * </pre>
     *
     * <code>int32 homeScore2 = 9;</code>
     */
    int getHomeScore2();

    /**
     * <pre>
     **
     * 主队进球数(第3节)
     * </pre>
     *
     * <code>int32 homeScore3 = 10;</code>
     */
    int getHomeScore3();

    /**
     * <pre>
     **
     * 主队进球数(第4节)
     * </pre>
     *
     * <code>int32 homeScore4 = 11;</code>
     */
    int getHomeScore4();

    /**
     * <pre>
     **
     * 主队加时得分
     * </pre>
     *
     * <code>int32 homeScoreOT = 12;</code>
     */
    int getHomeScoreOT();

    /**
     * <pre>
     **
     * 客队进球数(第1节)
     * </pre>
     *
     * <code>int32 awayScore1 = 13;</code>
     */
    int getAwayScore1();

    /**
     * <pre>
     **
     * 客队进球数(第2节)
     * </pre>
     *
     * <code>int32 awayScore2 = 14;</code>
     */
    int getAwayScore2();

    /**
     * <pre>
     **
     * 客队进球数(第3节)
     * </pre>
     *
     * <code>int32 awayScore3 = 15;</code>
     */
    int getAwayScore3();

    /**
     * <pre>
     **
     * 客队进球数(第4节)
     * </pre>
     *
     * <code>int32 awayScore4 = 16;</code>
     */
    int getAwayScore4();

    /**
     * <pre>
     **
     * 客队加时得分
     * </pre>
     *
     * <code>int32 awayScoreOT = 17;</code>
     */
    int getAwayScoreOT();

    /**
     * <pre>
     **
     * 比赛时间(时间戳)
     * </pre>
     *
     * <code>int64 matchTime = 18;</code>
     */
    long getMatchTime();

    /**
     * <pre>
     **
     * 本节剩余时间
     * </pre>
     *
     * <code>string remainTime = 19;</code>
     */
    String getRemainTime();

    /**
     * <pre>
     **
     * 本节剩余时间
     * </pre>
     *
     * <code>string remainTime = 19;</code>
     */
    ByteString
    getRemainTimeBytes();

    /**
     * <pre>
     **
     * 主队名称
     * </pre>
     *
     * <code>string homeTeam = 20;</code>
     */
    String getHomeTeam();

    /**
     * <pre>
     **
     * 主队名称
     * </pre>
     *
     * <code>string homeTeam = 20;</code>
     */
    ByteString
    getHomeTeamBytes();

    /**
     * <pre>
     **
     * 客队名称
     * </pre>
     *
     * <code>string awayTeam = 21;</code>
     */
    String getAwayTeam();

    /**
     * <pre>
     **
     * 客队名称
     * </pre>
     *
     * <code>string awayTeam = 21;</code>
     */
    ByteString
    getAwayTeamBytes();

    /**
     * <pre>
     **
     * 节数
     * </pre>
     *
     * <code>int32 quarterCount = 22;</code>
     */
    int getQuarterCount();

    /**
     * <pre>
     **
     * 直播内容
     * </pre>
     *
     * <code>string text_live = 23;</code>
     */
    String getTextLive();

    /**
     * <pre>
     **
     * 直播内容
     * </pre>
     *
     * <code>string text_live = 23;</code>
     */
    ByteString
    getTextLiveBytes();
}
