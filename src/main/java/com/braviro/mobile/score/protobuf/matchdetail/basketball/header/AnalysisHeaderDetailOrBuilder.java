package com.braviro.mobile.score.protobuf.matchdetail.basketball.header;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the AnalysisHeaderDetail message and its builder. Every field is a
 * proto3 scalar without presence tracking, so an unset int32 reads as 0 and an unset string reads
 * as empty. A caller cannot tell a missing ID or score from a real zero. Total and per-quarter
 * scores are separate fields, and nothing here links them: homeScore is not computed from
 * homeScore1 through homeScore4 plus homeScoreOT. A check such as 20+25+22+18+0 = 85 holds only if
 * the sender keeps it true. Team ranks (homeOrder, awayOrder) and matchTime are strings here, not
 * numbers. Each string field has a Bytes twin that returns its UTF-8 encoding. Field numbers 1 to
 * 25 identify fields on the wire, so renumbering breaks existing payloads.
 */
public interface AnalysisHeaderDetailOrBuilder extends
        // @@protoc_insertion_point(interface_extends:matchdetail.basketball.header.AnalysisHeaderDetail)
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
     * 比赛时间
     * </pre>
     *
     * <code>string matchTime = 18;</code>
     */
    String getMatchTime();

    /**
     * <pre>
     **
     * 比赛时间
     * </pre>
     *
     * <code>string matchTime = 18;</code>
     */
    ByteString
    getMatchTimeBytes();

    /**
     * <pre>
     **
     * 联赛属性
     * </pre>
     *
     * <code>int32 leagueKind = 19;</code>
     */
    int getLeagueKind();

    /**
     * <pre>
     **
     * 主队旗帜
     * </pre>
     *
     * <code>string homeFlag = 20;</code>
     */
    String getHomeFlag();

    /**
     * <pre>
     **
     * 主队旗帜
     * </pre>
     *
     * <code>string homeFlag = 20;</code>
     */
    ByteString
    getHomeFlagBytes();

    /**
     * <pre>
     **
     * 客队旗帜
     * </pre>
     *
     * <code>string awayFlag = 21;</code>
     */
    String getAwayFlag();

    /**
     * <pre>
     **
     * 客队旗帜
     * </pre>
     *
     * <code>string awayFlag = 21;</code>
     */
    ByteString
    getAwayFlagBytes();

    /**
     * <pre>
     **
     * 主队排名
     * </pre>
     *
     * <code>string homeOrder = 22;</code>
     */
    String getHomeOrder();

    /**
     * <pre>
     **
     * 主队排名
     * </pre>
     *
     * <code>string homeOrder = 22;</code>
     */
    ByteString
    getHomeOrderBytes();

    /**
     * <pre>
     **
     * 客队排名
     * </pre>
     *
     * <code>string awayOrder = 23;</code>
     */
    String getAwayOrder();

    /**
     * <pre>
     **
     * 客队排名
     * </pre>
     *
     * <code>string awayOrder = 23;</code>
     */
    ByteString
    getAwayOrderBytes();

    /**
     * <pre>
     **
     * 节数
     * </pre>
     *
     * <code>int32 quarterCount = 24;</code>
     */
    int getQuarterCount();

    /**
     * <pre>
     **
     * 举办地点
     * </pre>
     *
     * <code>string location = 25;</code>
     */
    String getLocation();

    /**
     * <pre>
     **
     * 举办地点
     * </pre>
     *
     * <code>string location = 25;</code>
     */
    ByteString
    getLocationBytes();
}
