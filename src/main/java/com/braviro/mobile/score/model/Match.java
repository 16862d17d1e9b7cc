/*
 * Models one row of a match list, which is either a real match or an ad placeholder, and carries
 * team names, per-stage score strings, a raw status code and an int bit set of flags. The static
 * toStatusType maps MatchStatusCode values into the three MatchStatus buckets. isOngoing,
 * isFinished, isFinishedStatus and compareTo all work from that mapping on each call, so changing
 * the status through setStatus immediately changes how a match reports and sorts. Other static
 * helpers turn raw codes into display text, colour resources and round labels. The constructors
 * fill different subsets of fields, and setters change the rest without any validation.
 */
package com.braviro.mobile.score.model;

import androidx.annotation.ColorRes;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.MatchStatus;
import com.braviro.mobile.score.model.other.AdItemInfo;

/**
 * itemType is inherited from BaseRecyclerItem. The constructors here set it to 1 for the ad row
 * and 2 for the full-detail match, and leave it untouched otherwise.
 */
public class Match extends BaseRecyclerItem implements Comparable<Match> {

    /**
     * Codes 1 and 2 both use the wq_kind_dan resource and codes 3 and 4 both use wq_kind_shuang. 1
     * and 3 share one fixed prefix character and 2 and 4 share the other. Any other code, such as
     * 0 or 5, yields an empty string rather than null.
     */
    public static String kindLabel(int kind) {
        if (kind == 1) {
            return "\u7537" + ResUtils.getString(R.string.wq_kind_dan);
        }
        if (kind == 2) {
            return "\u5973" + ResUtils.getString(R.string.wq_kind_dan);
        }
        if (kind == 3) {
            return "\u7537" + ResUtils.getString(R.string.wq_kind_shuang);
        }
        if (kind == 4) {
            return "\u5973" + ResUtils.getString(R.string.wq_kind_shuang);
        }
        return "";
    }

    /**
     * Uses the same mapping as isFinished but takes a raw code, so callers without a Match
     * instance get the same answer; for example -3 returns true and 22 returns false.
     */
    public static boolean isFinishedStatus(int status) {
        return toStatusType(status) == MatchStatus.FINISH;
    }

    /**
     * Checks paused and stage-end codes first, then not-started, then the stage-running codes, and
     * anything left over is treated as finished. For example, 22 returns ONGOING, 0 returns
     * NOT_STARTED and -3 returns FINISH.
     */
    public static MatchStatus toStatusType(int status) {
        // The pause codes -4 and -2 and the stage-end codes 11, 22, 33, 44 and 55 count as
        // ongoing, so a match between stages is not reported as finished.
        if (status == MatchStatusCode.WAIT_DD || status == MatchStatusCode.WAIT_ZD || status == MatchStatusCode.STAGE1_END || status == MatchStatusCode.STAGE2_END || status == MatchStatusCode.STAGE3_END || status == MatchStatusCode.STAGE4_END || status == MatchStatusCode.STAGE5_END) {
            return MatchStatus.ONGOING;
        }
        if (status == MatchStatusCode.NOT_STARTED) {
            return MatchStatus.NOT_STARTED;
        }
        if (status == MatchStatusCode.STAGE1_RUNNING || status == MatchStatusCode.STAGE2_RUNNING || status == MatchStatusCode.STAGE3_RUNNING || status == MatchStatusCode.STAGE4_RUNNING || status == MatchStatusCode.STAGE5_RUNNING) {
            return MatchStatus.ONGOING;
        }
        // Every code not listed above ends here, including -1, -3, -5 and -6, and also unknown
        // values such as 6 or 99. Adding a new status constant without a branch above therefore
        // makes it read as finished.
        return MatchStatus.FINISH;
    }

    /**
     * matchId and leagueId start as empty strings rather than null, while both league names stay
     * null until their setters run.
     */
    String matchId = "", leagueId = "", leagueShortName, leagueName;
    /**
     * follow, scoreUpdate and homeTeamChanged are plain caller-set booleans; within this class,
     * only their own getters read them.
     */
    boolean follow = false;
    boolean scoreUpdate = false;
    /**
     * status holds a raw MatchStatusCode value. Its default of 0 means a Match built with the
     * no-arg constructor reads as NOT_STARTED until setStatus is called. flags is a bit set edited
     * through addFlag, removeFlag or setFlags.
     */
    int status, flags;
    /**
     * kind and round are kept as text even though kindLabel and roundName take int codes, so
     * callers must convert them before using those helpers.
     */
    String kind, round, matchTime;

    boolean homeTeamChanged = false;
    String homeTeam;
    String homeTeamFull;
    /**
     * Optional second names for each side. Only the full-detail constructor fills the Full
     * variants; the other constructors leave them null.
     */
    String homeTeam2, homeTeam2Full;
    String guestTeam;
    String guestTeamFull;
    String guestTeam2, guestTeam2Full;


    /**
     * These hold the overall score plus per-stage pairs. The constructors store each _homeN
     * argument in homeScoreN and each _guestestN argument in homeScoreN2. homeScore6 is set only
     * by the full-detail constructor or its setter.
     */
    String homeScore;
    String homeScore1, homeScore12;
    String homeScore2, homeScore22;
    String homeScore3, homeScore32;
    String homeScore4, homeScore42;
    String homeScore5, homeScore52;
    String homeScore6;

    /**
     * The guest side mirrors the home layout field for field, with the same argument-to-field
     * mapping and the same sixth-stage exception.
     */
    String guestScore;
    String guestScore1, guestScore12;
    String guestScore2, guestScore22;
    String guestScore3, guestScore32;
    String guestScore4, guestScore42;
    String guestScore5, guestScore52;
    String guestScore6;

    /**
     * Free-text fields. extraInfo is filled only by the full-detail constructor, and leftTime only
     * through its setter.
     */
    String extraInfo, leftTime;
    /**
     * isAd and adItem are set only by the ad constructor. Every other constructor leaves isAd
     * false and adItem null.
     */
    boolean isAd;

    AdItemInfo adItem;

    /**
     * matchId is forced to "0" instead of the empty default, and itemType 1 marks the row as an
     * ad. status stays 0, so an ad row reports NOT_STARTED and sorts among unfinished matches in
     * compareTo.
     */
    public Match(boolean isAd, AdItemInfo adItem) {
        this.matchId = "0";
        this.itemType = 1;
        this.isAd = isAd;
        this.adItem = adItem;
    }

    public void setLeagueName(String leagueName) {

        this.leagueName = leagueName;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {

        this.kind = kind;
    }

    public String getGuestScore4() {

        return this.guestScore4;
    }

    public String getHomeTeam() {

        return this.homeTeam;
    }

    public String getHomeScore42() {

        return this.homeScore42;
    }

    public void setGuestScore12(String guestScore12) {

        this.guestScore12 = guestScore12;
    }

    /**
     * Subtracts only when every bit of flag is already set. For example, with flags 5 (0b101),
     * removeFlag(4) leaves 1, and a second removeFlag(4) finds the bit clear and changes nothing.
     */
    public void removeFlag(int flag) {
        // Without this check, removing a bit that is not set would subtract anyway and corrupt the
        // other bits in the set.
        if ((this.flags & flag) == flag) {
            this.flags -= flag;
        }
    }

    public String getHomeTeam2Full() {
        return homeTeam2Full;
    }

    public String getHomeScore4() {
        return homeScore4;
    }

    public String getHomeScore5() {
        return homeScore5;
    }

    public String getHomeTeamFull() {
        return homeTeamFull;
    }

    public void setGuestScore42(String guestScore42) {
        this.guestScore42 = guestScore42;
    }

    public boolean isHomeTeamChanged() {
        return homeTeamChanged;
    }

    public void setHomeScore2(String homeScore2) {
        this.homeScore2 = homeScore2;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getGuestTeam2Full() {
        return guestTeam2Full;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public String getGuestScore5() {
        return guestScore5;
    }

    public void setHomeScore32(String homeScore32) {
        this.homeScore32 = homeScore32;
    }

    public AdItemInfo getAdItem() {
        return adItem;
    }

    public String getGuestScore3() {
        return guestScore3;
    }

    public String getHomeScore22() {
        return homeScore22;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    /**
     * Recomputed from status on each call. Both stage-running and stage-end codes return true; for
     * example, 2 and 22 both count as ongoing.
     */
    public boolean isOngoing() {
        return getStatusType() == MatchStatus.ONGOING;
    }

    public String getHomeScore1() {
        return homeScore1;
    }

    public String getLeagueShortName() {
        return leagueShortName;
    }

    public String getGuestTeam2() {
        return guestTeam2;
    }

    public void setHomeScore12(String homeScore12) {
        this.homeScore12 = homeScore12;
    }

    public void setGuestScore3(String guestScore3) {
        this.guestScore3 = guestScore3;
    }

    /**
     * Returns true for -1, -3, -5, -6 and any unrecognised code, since toStatusType treats all of
     * them as FINISH.
     */
    public boolean isFinished() {
        return getStatusType() == MatchStatus.FINISH;
    }

    /**
     * Adds only when flag's bits are not all present. For example, with flags 1, addFlag(4) gives
     * 5, and a repeat call sees (5 & 4) == 4 and leaves 5 unchanged, so adding a single bit twice
     * never double-counts it.
     */
    public void addFlag(int flag) {
        if ((this.flags & flag) != flag) {
            this.flags += flag;
        }
    }

    public String getGuestTeamFull() {
        return guestTeamFull;
    }

    public String getHomeTeam2() {
        return homeTeam2;
    }

    public String getRound() {
        return round;
    }

    public void setHomeScore5(String homeScore5) {
        this.homeScore5 = homeScore5;
    }

    public void setHomeScore6(String homeScore6) {
        this.homeScore6 = homeScore6;
    }

    public String getGuestScore12() {
        return guestScore12;
    }

    public void setGuestScore1(String guestScore1) {
        this.guestScore1 = guestScore1;
    }

    public void setGuestScore2(String guestScore2) {
        this.guestScore2 = guestScore2;
    }

    public void setMatchTime(String matchTime) {

        this.matchTime = matchTime;
    }

    public String getGuestScore6() {
        return guestScore6;
    }

    public String getHomeScore12() {
        return homeScore12;
    }

    public void setGuestScore22(String guestScore22) {

        this.guestScore22 = guestScore22;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    /**
     * There is no cached status type; each call maps the current status field, so it stays in step
     * with setStatus.
     */
    public MatchStatus getStatusType() {
        return toStatusType(status);
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getGuestScore1() {
        return guestScore1;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setLeagueShortName(String leagueShortName) {
        this.leagueShortName = leagueShortName;
    }

    public void setHomeTeamChanged(boolean homeTeamChanged) {
        this.homeTeamChanged = homeTeamChanged;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setHomeScore22(String homeScore22) {
        this.homeScore22 = homeScore22;
    }

    public String getGuestScore22() {
        return guestScore22;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLeftTime(String leftTime) {

        this.leftTime = leftTime;
    }

    public String getHomeScore3() {
        return homeScore3;
    }

    public void setGuestScore52(String guestScore52) {
        this.guestScore52 = guestScore52;
    }

    public void setHomeScore3(String homeScore3) {
        this.homeScore3 = homeScore3;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setHomeScore1(String homeScore1) {
        this.homeScore1 = homeScore1;
    }

    public void setGuestScore32(String guestScore32) {
        this.guestScore32 = guestScore32;
    }

    public int getFlags() {
        return flags;
    }

    public int getStatus() {
        return status;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setScoreUpdate(boolean scoreUpdate) {
        this.scoreUpdate = scoreUpdate;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public String getHomeScore52() {
        return homeScore52;
    }

    public String getGuestScore42() {
        return guestScore42;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getExtraInfo() {

        return extraInfo;
    }

    public void setGuestTeam2(String guestTeam2) {
        this.guestTeam2 = guestTeam2;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getGuestScore32() {
        return guestScore32;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getHomeScore6() {
        return homeScore6;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isScoreUpdate() {
        return scoreUpdate;
    }

    public void setHomeTeam2(String homeTeam2) {
        this.homeTeam2 = homeTeam2;
    }

    public String getHomeScore32() {
        return homeScore32;
    }

    public String getGuestScore52() {
        return guestScore52;
    }

    public String getHomeScore2() {
        return homeScore2;
    }

    public void setGuestScore4(String guestScore4) {
        this.guestScore4 = guestScore4;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setHomeScore42(String homeScore42) {
        this.homeScore42 = homeScore42;
    }

    public void setHomeScore4(String homeScore4) {
        this.homeScore4 = homeScore4;
    }

    public void setGuestScore6(String guestScore6) {
        this.guestScore6 = guestScore6;
    }

    public String getGuestScore2() {
        return guestScore2;
    }

    public void setGuestScore5(String guestScore5) {
        this.guestScore5 = guestScore5;
    }

    /**
     * Replaces the whole bit set at once, discarding any bits previously added with addFlag.
     */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setHomeScore52(String homeScore52) {
        this.homeScore52 = homeScore52;
    }

    /**
     * Each constant carries exactly one distinct bit, so values can be combined with bitwise OR
     * and passed to addFlag or removeFlag without overlapping.
     */
    public enum Side {

        /**
         * The h-prefixed constants occupy bits 0 to 11 in declaration order, ending with h at 1 <<
         * 11 = 2048.
         */
        h1(0b1),
        h2(0b10),
        h3(0b100),
        h4(0b1000),
        h5(0b10000),
        h12(0b100000),
        h22(0b1000000),
        h32(0b10000000),
        h42(0b100000000),
        h52(0b1000000000),
        h6(0b10000000000),
        h(0b100000000000),

        /**
         * The g-prefixed constants occupy bits 12 to 23 in the same order as the h group, so each
         * gX equals hX shifted left by 12; for example, g1 = 1 << 12 = 4096.
         */
        g1(0b1000000000000),
        g2(0b10000000000000),
        g3(0b100000000000000),
        g4(0b1000000000000000),
        g5(0b10000000000000000),
        g12(0b100000000000000000),
        g22(0b1000000000000000000),
        g32(0b10000000000000000000),
        g42(0b100000000000000000000),
        g52(0b1000000000000000000000),
        g6(0b10000000000000000000000),
        g(0b100000000000000000000000),

        /**
         * s is the highest bit, 1 << 24 = 16777216, which is well inside the positive int range,
         * so the mask never turns negative.
         */
        s(0b1000000000000000000000000);
        final int value;

        Side(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only -1 gets the finish colour. Every other code uses the half colour, including codes such
     * as -3 that toStatusType treats as finished.
     */
    @ColorRes
    public static int statusColorRes(int status) {
        switch (status) {
            case -1:
                return R.color.color_score_finish;
            default:
                return R.color.color_score_half;
        }
    }

    /**
     * Codes 0 to 5 and 11 to 13 have fixed labels. Values from 6 to 10, negative values and
     * anything above 13 return an empty string, never null.
     */
    public static String roundName(int _round) {
        String _roundName;
        switch (_round) {
            case 0:
                _roundName = "小组赛";
                break;
            case 1:
                _roundName = "第一轮";
                break;
            case 2:
                _roundName = "第二轮";
                break;
            case 3:
                _roundName = "第三轮";
                break;
            case 4:
                _roundName = "第四轮";
                break;
            case 5:
                _roundName = "第五轮";
                break;
            case 11:
                _roundName = "八强";
                break;
            case 12:
                _roundName = "四强";
                break;
            case 13:
                _roundName = "决赛";
                break;
            default:
                _roundName = "";
                break;
        }
        return _roundName;
    }

    /**
     * Each MatchStatusCode constant maps to its own string resource, including the codes that
     * toStatusType lumps together.
     */
    public static String statusText(int status) {

        switch (status) {
            case MatchStatusCode.PLAYER1_OUT:
                return ResUtils.getString(R.string.status_P1OUT);
            case MatchStatusCode.PLAYER2_OUT:
                return ResUtils.getString(R.string.status_P2OUT);
            case MatchStatusCode.WAIT_DD:
                return ResUtils.getString(R.string.status_dd);
            case MatchStatusCode.WAIT_TC:
                return ResUtils.getString(R.string.status_tc);
            case MatchStatusCode.WAIT_ZD:
                return ResUtils.getString(R.string.status_zd);
            case MatchStatusCode.WAIT_CANCELLED:
                return ResUtils.getString(R.string.status_wc);
            case MatchStatusCode.NOT_STARTED:
                return ResUtils.getString(R.string.status_wk);
            case MatchStatusCode.STAGE1_RUNNING:
                return ResUtils.getString(R.string.status_S1ING);
            case MatchStatusCode.STAGE1_END:
                return ResUtils.getString(R.string.status_S1END);
            case MatchStatusCode.STAGE2_RUNNING:
                return ResUtils.getString(R.string.status_S2ING);
            case MatchStatusCode.STAGE2_END:
                return ResUtils.getString(R.string.status_S2END);
            case MatchStatusCode.STAGE3_RUNNING:
                return ResUtils.getString(R.string.status_S3ING);
            case MatchStatusCode.STAGE3_END:
                return ResUtils.getString(R.string.status_S3END);
            case MatchStatusCode.STAGE4_RUNNING:
                return ResUtils.getString(R.string.status_S4ING);
            case MatchStatusCode.STAGE4_END:
                return ResUtils.getString(R.string.status_S4END);
            case MatchStatusCode.STAGE5_RUNNING:
                return ResUtils.getString(R.string.status_S5ING);
            case MatchStatusCode.STAGE5_END:
                return ResUtils.getString(R.string.status_S5END);
            default:
                // Unmapped codes fall back to their decimal text; for example, 7 becomes "7".
                return status + "";
        }
    }

    // Unfinished matches sort before finished ones when their statuses differ, otherwise by match time.
    @Override
    public int compareTo(Match o) {
        // Null times are handled first so that the String compareTo calls below never receive
        // null.
        if (this.matchTime == null || o.matchTime == null) {
            // A finished match still sorts after an unfinished one when either time is missing.
            if (isFinished() != o.isFinished()) return isFinished() ? 1 : -1;
            // When both matches are in the same bucket, a null time sorts first. For example, a
            // null time against "10:00" gives 0 - 1 = -1, and two null times give 0.
            return (this.matchTime == null ? 0 : 1) - (o.matchTime == null ? 0 : 1);
        }
        // This shortcut compares references. Equal times held in different String objects skip it,
        // but when the statuses match they still reach 0 through the String compareTo below.
        if (matchTime == o.matchTime && status == o.status) return 0;
        if (status != o.status) {
            boolean isCompletedThis = isFinished();
            boolean isCompletedOther = o.isFinished();
            if (isCompletedThis && !isCompletedOther) {
                return 1;
            }
            if (!isCompletedThis && isCompletedOther) {
                return -1;
            }
            // Both matches are finished or both are unfinished, for example statuses 1 and 22, so
            // time order decides even though the statuses differ.
            return this.matchTime.compareTo(o.matchTime);
        } else {
            // Times are compared in String order, character by character, so "09:30" sorts before
            // "10:00" only because both have the same fixed width.
            return this.matchTime.compareTo(o.matchTime);
        }
    }

    /**
     * Leaves every field at its default: empty ids, null names and scores, and status 0, which
     * reads as NOT_STARTED.
     */
    public Match() {
    }

    /**
     * Status arrives as text here and is parsed with CommonUtils.parseIntOrZero before being compared
     * against MatchStatusCode values. itemType is not set by this constructor.
     */
    public Match(String matchId, String homeTeam, String home_team2, String guestTeam, String guest_team2, String status, String matchTime, String homeScore, String guestScore) {

        this.matchId = matchId;
        this.homeTeam = homeTeam;
        this.homeTeam2 = home_team2;
        this.guestTeam = guestTeam;
        this.guestTeam2 = guest_team2;

        this.status = CommonUtils.parseIntOrZero(status);
        this.matchTime = matchTime;

        this.homeScore = homeScore;
        this.guestScore = guestScore;
    }

    /**
     * This constructor takes 40 positional parameters, most of them String, so swapping two
     * compiles fine but misplaces a value. It sets itemType 2 and every display field except
     * leagueShortName, leagueName, leftTime, flags, scoreUpdate, homeTeamChanged and the ad
     * fields.
     */
    public Match(String matchId, String leagueId, String kind, String round, String matchTime, int status, String homeTeam, String homeTeam_full, String home_team2, String home_team2_full, String guestTeam, String guestTeam_full, String guest_team2, String guest_team2_full, String homeScore_home1, String homeScore_home2, String homeScore_home3, String homeScore_home4, String homeScore_home5, String homeScore_guestest1, String homeScore_guestest2, String homeScore_guestest3, String homeScore_guestest4, String homeScore_guestest5, String homeScore_home6, String homeScore, String guestScore_home1, String guestScore_home2, String guestScore_home3, String guestScore_home4, String guestScore_home5, String guestScore_guestest1, String guestScore_guestest2, String guestScore_guestest3, String guestScore_guestest4, String guestScore_guestest5, String guestScore_guest6, String guestScore, String extraInfo, boolean follow) {
        this.itemType = 2;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.kind = kind;
        this.round = round;

        this.matchTime = matchTime;
        this.status = status;
        this.homeTeam = homeTeam;
        this.homeTeamFull = homeTeam_full;
        this.homeTeam2 = home_team2;
        this.homeTeam2Full = home_team2_full;

        this.guestTeam = guestTeam;
        this.guestTeamFull = guestTeam_full;
        this.guestTeam2 = guest_team2;
        this.guestTeam2Full = guest_team2_full;

        this.homeScore1 = homeScore_home1;
        this.homeScore2 = homeScore_home2;
        this.homeScore3 = homeScore_home3;
        this.homeScore4 = homeScore_home4;
        this.homeScore5 = homeScore_home5;
        // The _guestestN arguments go into the homeScoreN2 fields, so each stage keeps two home
        // values side by side.
        this.homeScore12 = homeScore_guestest1;
        this.homeScore22 = homeScore_guestest2;
        this.homeScore32 = homeScore_guestest3;
        this.homeScore42 = homeScore_guestest4;
        this.homeScore52 = homeScore_guestest5;
        this.homeScore6 = homeScore_home6;
        this.homeScore = homeScore;

        this.guestScore1 = guestScore_home1;
        this.guestScore2 = guestScore_home2;
        this.guestScore3 = guestScore_home3;
        this.guestScore4 = guestScore_home4;
        this.guestScore5 = guestScore_home5;
        // The guest side follows the same pattern, with _guestestN stored in guestScoreN2 and the
        // sixth-stage value in guestScore6.
        this.guestScore12 = guestScore_guestest1;
        this.guestScore22 = guestScore_guestest2;
        this.guestScore32 = guestScore_guestest3;
        this.guestScore42 = guestScore_guestest4;
        this.guestScore52 = guestScore_guestest5;
        this.guestScore6 = guestScore_guest6;
        this.guestScore = guestScore;

        this.extraInfo = extraInfo;
        this.follow = follow;
    }

    /**
     * This uses the same field mapping as the 40-argument constructor but takes no Full names,
     * sixth-stage scores, extraInfo or follow, and does not set itemType, so those keep their
     * defaults.
     */
    public Match(String matchId, String leagueId, String kind, String round, String matchTime, int status, String homeTeam, String home_team2, String guestTeam, String guest_team2, String homeScore_home1, String homeScore_home2, String homeScore_home3, String homeScore_home4, String homeScore_home5, String homeScore_guestest1, String homeScore_guestest2, String homeScore_guestest3, String homeScore_guestest4, String homeScore_guestest5, String homeScore, String guestScore_home1, String guestScore_home2, String guestScore_home3, String guestScore_home4, String guestScore_home5, String guestScore_guestest1, String guestScore_guestest2, String guestScore_guestest3, String guestScore_guestest4, String guestScore_guestest5, String guestScore) {
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.kind = kind;
        this.round = round;
        this.matchTime = matchTime;
        this.status = status;
        this.homeTeam = homeTeam;
        this.homeTeam2 = home_team2;
        this.guestTeam = guestTeam;
        this.guestTeam2 = guest_team2;
        this.homeScore1 = homeScore_home1;
        this.homeScore2 = homeScore_home2;
        this.homeScore3 = homeScore_home3;
        this.homeScore4 = homeScore_home4;
        this.homeScore5 = homeScore_home5;
        this.homeScore12 = homeScore_guestest1;
        this.homeScore22 = homeScore_guestest2;
        this.homeScore32 = homeScore_guestest3;
        this.homeScore42 = homeScore_guestest4;
        this.homeScore52 = homeScore_guestest5;
        this.homeScore = homeScore;
        this.guestScore1 = guestScore_home1;
        this.guestScore2 = guestScore_home2;
        this.guestScore3 = guestScore_home3;
        this.guestScore4 = guestScore_home4;
        this.guestScore5 = guestScore_home5;
        this.guestScore12 = guestScore_guestest1;
        this.guestScore22 = guestScore_guestest2;
        this.guestScore32 = guestScore_guestest3;
        this.guestScore42 = guestScore_guestest4;
        this.guestScore52 = guestScore_guestest5;
        this.guestScore = guestScore;
    }
}
