package com.braviro.mobile.score.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.interfaces.Copyable;
import com.braviro.mobile.score.model.base.OddsKind2;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.model.promotion.PromotionContent;
import com.braviro.mobile.score.protobuf.base.OddsValues;
import com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague;
import com.braviro.mobile.score.protobuf.schedule.basketball.LqMatch;
import com.braviro.mobile.score.protobuf.schedule.basketball.LqTeam;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.common2.MatchStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

public class Lq_Match extends BaseRecyclerItem implements Comparable<Lq_Match>, Parcelable, Copyable<Lq_Match> {

    public String matchId = "";
    public String leagueId = "";
    public String leagueColor = "";
    /**
     * Compact time text, 14 characters with the date in the first 8. Sorting and isLateToday both
     * depend on that form.
     */
    public String matchTime = "";
    /**
     * Status code. 0 is not started, 1 to 9 and 50 are ongoing, -1 to -5 are finished, as mapped
     * by statusToState.
     */
    public int matchState;
    public String leftTime = "";
    public String homeTeam = "";
    public String guestTeam = "";
    public String homeShortName = "";
    public String guestShortName = "";
    public String homeScore = "";
    public String guestScore = "";
    public String handicapLine = "";
    public String overUnderOdds = "";
    public String homeOdds = "";
    public String guestOdds = "";
    public boolean isFollow = false;
    public boolean canFollow = true;
    public String leagueShortName = "";
    public boolean leagueSelected;

    public String extraInfo = "";
    public boolean isNotifyUpdate = false;
    public boolean isHomeChange = false;
    public boolean hasLive = false;// 有否图文
    public String reportText = "";// 播报文字
    public String codeString = "";
    public String homeRank = "";// 主队排名
    public String guestRank = "";// 客队排名

    public String homeQ1 = "";// 第一节
    public String homeQ2 = "";// 第二节
    public String homeQ3 = "";// 第三节

    public String homeQ4 = "";// 第四节
    public String homeOt = "";// 加时(OverTime)赛
    public String guestQ1 = "";// 第一节
    public String guestQ2 = "";// 第二节
    public String guestQ3 = "";// 第三节

    public String guestQ4 = "";// 第四节
    public String guestOt = "";// 加时赛

    /**
     * Wall-clock milliseconds of the last applyUpdate; 0 until then.
     */
    public long updateTime = 0;
    public String homeHalfScore = "";// 主队半场比分
    public String guestHalfScore = "";// 客队半场比分

    public boolean isJingCai;//是否是竞彩比赛
    public boolean isLevel1;//联赛等级是否是1级
    public String textLive = "";// 图文

    public boolean hasExpert;
    public boolean isHot;

    public String expertCount;

    public String joinCount;
    public AdItemInfo adItem;
    public PromotionContent promotion;

    public boolean isSetTop;
    public int quarterCount;

    public int matchType;

    public Lq_Match(int itemType) {
        this.itemType = itemType;
    }

    public Lq_Match() {
        super();
    }

    public Lq_Match(String matchId) {
        super();
        this.matchId = matchId;
    }

    /**
     * Advert row: matchId "0" and itemType 1. Other rows built from full data use itemType 2.
     */
    public Lq_Match(AdItemInfo ADItem) {
        super();
        this.matchId = "0";
        this.itemType = 1;
        adItem = ADItem;
    }

    public Lq_Match(String matchId, int status, String homeTeam, String guestTeam, String homeTeam_short,
                    String guestTeam_short, String score_h, String score_g, String textLive) {
        super();
        this.matchId = matchId;
        this.matchState = status;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.homeShortName = homeTeam_short;
        this.guestShortName = guestTeam_short;
        this.homeScore = score_h;
        this.guestScore = score_g;
        this.textLive = textLive;
    }

    public Lq_Match(String matchId, String homeTeam, String guestTeam, int state, String time, String homeScore, String guestScore, String home_half_score, String guest_half_score, boolean hasLive) {
        super();
        this.matchId = matchId;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.matchState = state;
        this.matchTime = time;
        this.homeScore = homeScore;
        this.guestScore = guestScore;
        this.homeHalfScore = home_half_score;
        this.guestHalfScore = guest_half_score;
        this.hasLive = hasLive;
    }

    public Lq_Match(String matchId, int state, String homeTeam, String guestTeam, int quarterCount, String q1_home, String q1_guest,
                    String q2_home, String q2_guest, String q3_home, String q3_guest, String q4_home, String q4_guest,
                    String ot_home, String ot_guest, String leftTime, String leagueId) {
        super();
        this.matchId = matchId;
        this.matchState = state;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.quarterCount = quarterCount;
        this.homeQ1 = q1_home;
        this.homeQ2 = q2_home;
        this.homeQ3 = q3_home;
        this.homeQ4 = q4_home;
        this.homeOt = ot_home;
        this.guestQ1 = q1_guest;
        this.guestQ2 = q2_guest;
        this.guestQ3 = q3_guest;
        this.guestQ4 = q4_guest;
        this.guestOt = ot_guest;

        this.leftTime = leftTime;
        this.leagueId = leagueId;
    }

    public Lq_Match(String matchId, String leagueId, String leagueColor, String time, int state, String leftTime,
                    String homeTeam, String guestTeam, String homeScore, String awayScore, String homeHandicap,
                    String homeWinOdds, String awayWinOdds, String reportText, String codeString, String rank1, String rank2,
                    String q1_home, String q1_guest, String q2_home, String q2_guest, String q3_home, String q3_guest,
                    String q4_home, String q4_guest, String ot_home, String ot_guest, boolean hasLive, boolean isFollow,
                    String overUnderValue, String halfScore_home, String halfScore_guest) {
        super();
        this.itemType = 2;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.leagueColor = leagueColor;
        this.matchTime = time;
        this.matchState = state;
        this.leftTime = leftTime;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.homeScore = homeScore;
        this.guestScore = awayScore;
        // This constructor runs the handicap and over/under values through CommonUtils.formatOdds.
        // The constructor taking joinCount stores them raw.
        this.handicapLine = CommonUtils.formatOdds(homeHandicap);
        this.homeOdds = homeWinOdds;
        this.guestOdds = awayWinOdds;
        this.reportText = reportText;
        this.codeString = codeString;
        this.homeRank = rank1;
        this.guestRank = rank2;
        this.homeQ1 = q1_home;
        this.guestQ1 = q1_guest;
        this.homeQ2 = q2_home;
        this.guestQ2 = q2_guest;
        this.homeQ3 = q3_home;
        this.guestQ3 = q3_guest;
        this.homeQ4 = q4_home;
        this.guestQ4 = q4_guest;
        this.homeOt = ot_home;
        this.guestOt = ot_guest;
        this.hasLive = hasLive;
        this.isFollow = isFollow;
        this.overUnderOdds = CommonUtils.formatOdds(overUnderValue);
        this.homeHalfScore = halfScore_home;
        this.guestHalfScore = halfScore_guest;
    }

    public Lq_Match(String matchId, String leagueId, String leagueColor, String time, int state, String leftTime,
                    String homeTeam, String guestTeam, String homeScore, String awayScore, String homeHandicap, String overUnderValue,
                    String q1_home, String q1_guest, String q2_home, String q2_guest, String q3_home, String q3_guest,
                    String q4_home, String q4_guest, String ot_home, String ot_guest, String jointotal, boolean hasexpert, String leagueName, boolean isfollow, boolean ishot, boolean issettop, String expert_count, int match_type) {
        super();
        this.itemType = 2;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.leagueShortName = leagueName;
        this.leagueColor = leagueColor;
        this.matchTime = time;
        this.matchState = state;
        this.leftTime = leftTime;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.homeScore = homeScore;
        this.guestScore = awayScore;
        this.handicapLine = homeHandicap;
        this.overUnderOdds = overUnderValue;
        this.joinCount = jointotal;
        this.hasExpert = hasexpert;
        this.isFollow = isfollow;
        this.homeQ1 = q1_home;
        this.homeQ2 = q2_home;
        this.homeQ3 = q3_home;
        this.homeQ4 = q4_home;
        this.homeOt = ot_home;
        this.guestQ1 = q1_guest;
        this.guestQ2 = q2_guest;
        this.guestQ3 = q3_guest;
        this.guestQ4 = q4_guest;
        this.guestOt = ot_guest;
        this.isHot = ishot;
        this.isSetTop = issettop;
        this.expertCount = expert_count;
        this.matchType = match_type;
    }

    public Lq_Match(String matchId, int state, String matchTime, String leftTime, String homeTeam, String guestTeam, String homeScore, String guestScore) {
        super();
        this.matchId = matchId;
        this.matchState = state;
        this.matchTime = matchTime;
        this.leftTime = leftTime;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.homeScore = homeScore;
        this.guestScore = guestScore;
    }


    /**
     * 时间戳是 秒数
     */
    public Lq_Match(LqMatch lqMatch) {
        // The protobuf match time is in seconds and is widened to long before scaling to
        // milliseconds. A null argument leaves every default in place, including itemType.
        super();
        if (lqMatch != null) {
            itemType = 2;
            matchId = String.valueOf(lqMatch.getId());

            LqLeague leagueEntity = lqMatch.getLeague();
            if (leagueEntity != null) {
                leagueId = String.valueOf(leagueEntity.getId());
                leagueColor = leagueEntity.getColor();
                leagueShortName = leagueEntity.getShortName();
                isLevel1=leagueEntity.getIsLevel1();
            }
            matchTime = DateUtil.formatMillis(lqMatch.getMatchTime() * 1000L, DateUtil.FORMAT_COMPACT);
            matchState = lqMatch.getMatchState();
            leftTime = lqMatch.getRemainTime();

            LqTeam homeTeamEntity = lqMatch.getHomeTeam();
            LqTeam guestTeamEntity = lqMatch.getAwayTeam();
            if (homeTeamEntity != null) {
                homeTeam = homeTeamEntity.getName();
                homeScore = String.valueOf(homeTeamEntity.getScore());
                homeHalfScore = String.valueOf(homeTeamEntity.getHalfScore());
                // Mixing "" and an int in the ternary boxes the result to Object, so a zero period
                // score becomes "". A real score passes through as digits. Totals and half scores
                // keep "0".
                homeQ1 = String.valueOf(homeTeamEntity.getScore1() == 0 ? "" : homeTeamEntity.getScore1());
                homeQ2 = String.valueOf(homeTeamEntity.getScore2() == 0 ? "" : homeTeamEntity.getScore2());
                homeQ3 = String.valueOf(homeTeamEntity.getScore3() == 0 ? "" : homeTeamEntity.getScore3());
                homeQ4 = String.valueOf(homeTeamEntity.getScore4() == 0 ? "" : homeTeamEntity.getScore4());
                homeOt = String.valueOf(homeTeamEntity.getScoreOt() == 0 ? "" : homeTeamEntity.getScoreOt());
            }
            if (guestTeamEntity != null) {
                guestTeam = guestTeamEntity.getName();
                guestScore = String.valueOf(guestTeamEntity.getScore());
                guestHalfScore = String.valueOf(guestTeamEntity.getHalfScore());
                guestQ1 = String.valueOf(guestTeamEntity.getScore1() == 0 ? "" : guestTeamEntity.getScore1());
                guestQ2 = String.valueOf(guestTeamEntity.getScore2() == 0 ? "" : guestTeamEntity.getScore2());
                guestQ3 = String.valueOf(guestTeamEntity.getScore3() == 0 ? "" : guestTeamEntity.getScore3());
                guestQ4 = String.valueOf(guestTeamEntity.getScore4() == 0 ? "" : guestTeamEntity.getScore4());
                guestOt = String.valueOf(guestTeamEntity.getScoreOt() == 0 ? "" : guestTeamEntity.getScoreOt());
            }

            OddsValues asianEntity = lqMatch.getAsian();
            if (asianEntity != null) {
                // A line of exactly 0 is stored empty here, so getHandicapResult and
                // getTotalResult report Pending for it.
                handicapLine = CommonUtils.formatOdds(String.valueOf(asianEntity.getDrawOdds() == 0 ? "" : asianEntity.getDrawOdds()));
            }
            OddsValues ouEntity = lqMatch.getOu();
            if (ouEntity != null) {
                overUnderOdds = CommonUtils.formatOdds(String.valueOf(ouEntity.getDrawOdds() == 0 ? "" : ouEntity.getDrawOdds()));
            }

            isFollow = false;
            if (!TextUtils.isEmpty(lqMatch.getTextLive())) {
                hasLive = true;
                reportText = lqMatch.getTextLive();
            } else {
                hasLive = false;
            }
            // codeString is set to the match id here, not to a separate code.
            codeString = String.valueOf(lqMatch.getId());
            isJingCai = lqMatch.getIsJingCai();

        }
    }

    /**
     * 收藏实体
     */
    public Lq_Match(String matchId, String code, String leagueId, String leagueShortName, String matchTime, int matchState,
                    String homeTeamCHN, String guestTeamCHN, boolean isFollow, boolean canFollow, String leftTime,
                    String homeHalfScore, String guestHalfScore, String homeScore, String guestScore, String handicapLine) {
        super();
        this.matchId = matchId;
        this.codeString = code;
        this.leagueId = leagueId;
        this.leagueShortName = leagueShortName;
        this.matchTime = matchTime;
        this.matchState = matchState;
        this.homeTeam = homeTeamCHN;
        this.guestTeam = guestTeamCHN;
        this.isFollow = isFollow;
        this.canFollow = canFollow;
        this.leftTime = leftTime;
        this.homeHalfScore = homeHalfScore;
        this.guestHalfScore = guestHalfScore;
        this.homeScore = homeScore;
        this.guestScore = guestScore;
        this.handicapLine = handicapLine;
    }

    /************************************************** 转换实体 ***************************************/

    public static Lq_Match fromStringArray(String[] data) {
        // Any failure, such as null data or a name field with too few "$" parts, yields null
        // instead of throwing.
        try {
            if (data.length < 8)
                return null;

            // A limit of -1 keeps trailing empty parts, so names at indexes 2 to 5 still line up
            // when later fields are blank.
            String[] nameArray = data[2].split("\\$", -1);

            String homeTeam, guestTeam;
            // Language setting 1 reads the names at indexes 3 and 5; any other value reads indexes
            // 2 and 4.
            int lang = SystemSettings.getInt("Key_More_Lang", 0);
            if (lang == 1) {
                homeTeam = nameArray[3];
                guestTeam = nameArray[5];
            } else {
                homeTeam = nameArray[2];
                guestTeam = nameArray[4];
            }
            // Mapping used: data[1] id, data[5] state (0 if unparsable), data[3] time, data[6] and
            // data[7] scores. Half scores stay empty and hasLive stays false.
            return new Lq_Match(data[1],
                    homeTeam,
                    guestTeam,
                    CommonUtils.parseIntOrZero(data[5]),
                    data[3],
                    data[6],
                    data[7],
                    "",
                    "",
                    false);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Requires at least 19 entries; shorter or null input returns null. Index 17 is not read. A
     * null element at index 2 or 5 throws on trim.
     */
    public static ScoreUpdate fromScoreUpdateArray(String[] data) {
        if (data != null && data.length >= 19) {
            ScoreUpdate change = new ScoreUpdate();
            change.sportType = 2;
            change.matchId = data[0];

            change.eventCode = CommonUtils.parseIntOrZero(data[1]);
            change.remainTime = data[2].trim();
            change.homeScore = data[3];
            change.awayScore = data[4];
            change.textLive = data[5].trim();
            change.homeQ1 = data[6];
            change.guestQ1 = data[7];
            change.homeQ2 = data[8];
            change.guestQ2 = data[9];
            change.homeQ3 = data[10];
            change.guestQ3 = data[11];
            change.homeQ4 = data[12];
            change.guestQ4 = data[13];
            change.homeOt = data[14];
            change.guestOt = data[15];
            // The odds are taken raw here, without CommonUtils.formatOdds.
            change.handicap = data[16];
            change.overUnderOdds = data[18];
            return change;
        } else {
            return null;
        }
    }

    public ScoreUpdate toScoreUpdate() {
        ScoreUpdate update = new ScoreUpdate();
        update.sportType = 2;
        update.homeName = homeTeam;
        update.awayName = guestTeam;
        update.eventCode = matchState;
        update.remainTime = leftTime;
        update.homeScore = homeScore;
        update.awayScore = guestScore;
        update.textLive = reportText;
        update.homeQ1 = homeQ1;
        update.guestQ1 = guestQ1;
        update.homeQ2 = homeQ2;
        update.guestQ2 = guestQ2;
        update.homeQ3 = homeQ3;
        update.guestQ3 = guestQ3;
        update.homeQ4 = homeQ4;
        update.guestQ4 = guestQ4;
        update.homeOt = homeOt;
        update.guestOt = guestOt;
        update.handicap = handicapLine;
        update.overUnderOdds = overUnderOdds;
        return update;
    }

    /************************************************** 填充新数据 ***************************************/

    public void applyUpdate(ScoreUpdate u) {
        // A null update leaves the match untouched, including updateTime.
        if (u == null) {
            return;
        }

        ///////////// 比分、时间、全文字播报 常规三项 /////////////
        updateTime = new Date().getTime();
        // Every listed field is copied verbatim, including empty values, so a partial update
        // blanks fields it does not carry. Team names, league and time are never touched.
        this.matchState = u.eventCode;
        this.leftTime = u.remainTime;
        this.homeScore = u.homeScore;
        this.guestScore = u.awayScore;
        this.reportText = u.textLive;

        ///////////// 各节比分 /////////////
        this.homeQ1 = u.homeQ1;
        this.guestQ1 = u.guestQ1;
        this.homeQ2 = u.homeQ2;
        this.guestQ2 = u.guestQ2;
        this.homeQ3 = u.homeQ3;
        this.guestQ3 = u.guestQ3;
        this.homeQ4 = u.homeQ4;
        this.guestQ4 = u.guestQ4;
        this.homeOt = u.homeOt;
        this.guestOt = u.guestOt;

        ///////////// 盘口、大小 /////////////
        this.handicapLine = u.handicap;
        this.overUnderOdds = u.overUnderOdds;
    }

    public boolean isFinished() {
        return getState() == MatchStatus.FINISH;
    }


    public boolean hasStarted() {
        return isStatusActive(matchState);
    }

    public boolean isActive() {
        return isLiveOrPending(matchState);
    }

    public boolean isStatusSupported() {
        return isLateStatus(matchState);
    }

    /**
     * 判断是否包含指定状态的比赛
     */
    public static boolean isStatusActive(int _status) {
        // True for every positive code, including 50, and for -1. Other negative codes and 0 give
        // false.
        return _status > 0 || _status == -1;
    }

    /**
     * True for -3, -1, 50 and 1 to 9. 0 and the other negative codes give false.
     */
    public static boolean isLiveOrPending(int _status) {
        switch (_status) {
            case -3:
            case -1:
            case 50:

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:

                return true;
        }
        return false;
    }

    /**
     * Covers -2 to -5 but not -1, which showScoreText treats as a normal finish with a score.
     */
    public static boolean isSpecialEnd(int _status) {
        switch (_status) {
            case -2:
            case -3:
            case -4:
            case -5:
                return true;
        }
        return false;
    }

    /**
     * Covers all of -1 to -5. quarterScoreOrEmpty relies on it to show raw period scores.
     */
    public static boolean isAbnormalEnd(int _status) {
        switch (_status) {
            case -3:
            case -1:
            case -2:
            case -4:
            case -5:
                return true;
        }
        return false;
    }

    /**
     * True for -1, -3, 1 to 9 and 50.
     */
    public static boolean isLiveStatus(int _status) {
        return _status == -1 || _status == -3 || isInProgress(_status);
    }

    @ColorRes
    public static int getStatusColor(int _status) {
        // 0 gets the description colour, 1 to 9 and 50 get the live colour, and -1 to -5 get the
        // finish colour. Unknown codes fall back to the live colour.
        switch (_status) {
            case 0:
                return R.color.color_normal_4desc;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:

            case 50:
                return R.color.color_score_going_lq;
            case -1:
            case -2:
            case -3:
            case -4:
            case -5:
                return R.color.color_score_finish;
        }
        return R.color.color_score_going_lq;
    }

    public static boolean isInProgress(int _status) {
        switch (_status) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:

            case 50:
                return true;
        }
        return false;
    }

    /**
     * True for 3 to 9, for 50 (since it is above 2) and for -1.
     */
    public static boolean isLateStatus(int status) {
        return status > 2 || status == -1;
    }

    /**
     * Unlike isInProgress, this excludes 50.
     */
    public static boolean isQuarterStatus(int _status) {
        switch (_status) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return true;
        }
        return false;
    }

    public MatchStatus getState() {
        return statusToState(matchState);
    }

    /**
     * Status 0 is not started, 1 to 9 and 50 are ongoing, -1 to -5 are finished. Unknown codes are
     * also treated as finished, so isFinished is true for them.
     */
    public static MatchStatus statusToState(int _status) {
        switch (_status) {
            case 0:
                return MatchStatus.NOT_STARTED;

            case 1:
            case 2:
            case 3:
            case 4:

            case 5:
            case 6:
            case 7:
            case 8:
            case 9:

            case 50:
                return MatchStatus.ONGOING;

            case -1:
            case -2:
            case -3:
            case -4:
            case -5:
                return MatchStatus.FINISH;
        }
        return MatchStatus.FINISH;
    }

    /**
     * Statuses whose label stands in place of a score: postponed, cancelled, interrupted, undecided
     * (-5 to -2).
     */
    public static boolean hasStatusText(int status) {
        return status >= -5 && status <= -2;
    }

    public static String getStatusText(String leagueId, int status) {
        return formatStatus(leagueId, status, false);
    }

    /**
     * League id "8" switches statuses 1 and 3 to half labels. Statuses 2 and 4 keep the period
     * labels in every league. Any unlisted code returns a fixed fallback label.
     */
    public static String formatStatus(String leagueId, int status, boolean isShort) {
        // 联赛 8 按上下半场显示
        boolean isHalves = leagueId != null && leagueId.equals("8");
        switch (status) {
            case 50:
                return ResUtils.getString(R.string.status_zc);
            case -5:
                return ResUtils.getString(R.string.status_tc);
            case -4:
                return ResUtils.getString(R.string.status_qx);
            case -3:
                return ResUtils.getString(R.string.status_zd);
            case -2:
                return ResUtils.getString(R.string.status_dd);
            case -1:
                return ResUtils.getString(R.string.status_wc);
            case 0:
                return ResUtils.getString(R.string.status_wk);
            case 1:
                return isShort ? (isHalves ? "\u4e0a" : "1st") : (isHalves ? "\u4e0a\u534a\u573a" : "\u7b2c\u4e00\u8282");
            case 2:
                return isShort ? "2nd" : "\u7b2c\u4e8c\u8282";
            case 3:
                return isShort ? (isHalves ? "\u4e0b" : "3rd") : (isHalves ? "\u4e0b\u534a\u573a" : "\u7b2c\u4e09\u8282");
            case 4:
                return isShort ? "4th" : "\u7b2c\u56db\u8282";
            case 5:
                return isShort ? "1ot" : "1OT";
            case 6:
                return isShort ? "2ot" : "2OT";
            case 7:
                return isShort ? "3ot" : "3OT";
            case 8:
                return isShort ? "4ot" : "4OT";
            case 9:
                return isShort ? "5ot" : "5OT";
            default:
                return "\u672a\u77e5";
        }
    }

    /**
     * Statuses -2 to -5 show the status text instead of a score. -1 shows the final score in the
     * finish colour, codes 1 to 9 and 50 show the live score, and 0 or any other code shows "VS".
     */
    public static void showScoreText(TextView textView, Lq_Match match) {
        if (isSpecialEnd(match.matchState)) {
            textView.setText(ColorHelper.getInstance()
                    .toSpannedColored(R.color.color_score_finish, getStatusText(match.leagueId, match.matchState)));
        } else {
            int state = match.matchState;
            if (state == -1) {
                textView.setText(ColorHelper.getInstance()
                        .toSpannedColored(R.color.color_score_finish, match.homeScore + ":" + match.guestScore));
            } else if (isInProgress(state)) {
                textView.setText(ColorHelper.getInstance()
                        .toSpannedColored(R.color.color_score_going_lq, match.homeScore + ":" + match.guestScore));
            } else {
                textView.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_normal_4desc, "VS"));
            }
        }
    }

    /**
     * Each element is copied with copy(). A null list or a null element throws.
     */
    public static List<Lq_Match> copyList(List<Lq_Match> from) {
        List<Lq_Match> newList = new ArrayList<>();
        for (Lq_Match model : from) {
            newList.add(model.copy());
        }
        return newList;
    }

    @Override
    public Lq_Match copy() {
        // Only the fields assigned below carry over. Others keep their defaults in the copy, for
        // example canFollow stays true and isSetTop, isJingCai and adItem are not set. Strings are
        // shared, which is harmless because they are immutable.
        Lq_Match item = new Lq_Match();

        item.itemType = this.itemType;
        item.orderIndex = this.orderIndex;

        item.matchId = matchId;
        item.leagueId = leagueId;
        item.matchState = matchState;
        item.matchTime = matchTime;
        item.leagueColor = leagueColor;
        item.leftTime = leftTime;

        item.homeTeam = homeTeam;
        item.guestTeam = guestTeam;
        item.homeScore = homeScore;
        item.guestScore = guestScore;

        item.handicapLine = handicapLine;
        item.overUnderOdds = overUnderOdds;
        item.homeOdds = homeOdds;
        item.guestOdds = guestOdds;

        item.isFollow = isFollow;
        item.hasLive = hasLive;
        item.reportText = reportText;
        item.codeString = codeString;
        item.homeRank = homeRank;
        item.guestRank = guestRank;

        item.homeQ1 = homeQ1;
        item.homeQ2 = homeQ2;
        item.homeQ3 = homeQ3;
        item.homeQ4 = homeQ4;
        item.homeOt = homeOt;
        item.guestQ1 = guestQ1;
        item.guestQ2 = guestQ2;
        item.guestQ3 = guestQ3;
        item.guestQ4 = guestQ4;
        item.guestOt = guestOt;
        item.homeHalfScore = this.homeHalfScore;
        item.guestHalfScore = this.guestHalfScore;
        item.leagueShortName = this.leagueShortName;
        item.isLevel1 = this.isLevel1;

        return item;
    }

    /************************************************** toString ***************************************/

    @Override
    public String toString() {
        // Period scores appear only when homeQ1 is non-empty.
        return matchId
                + " " + homeTeam
                + " vs " + guestTeam
                + ", " + getStatusText(leagueId, matchState)
                + " " + leftTime
                + ", " + homeScore + ":" + guestScore + ", "
                + (TextUtils.isEmpty(homeQ1) ? "" :
                "(" + homeQ1 + "+" + homeQ2 + "+" + homeQ3 + "+" + homeQ4 + "+" + homeOt + ":"
                        + guestQ1 + "+" + guestQ2 + "+" + guestQ3 + "+" + guestQ4 + "+" + guestOt + "), ")
                + (isFollow ? "isFollow, " : "")
                + (isNotifyUpdate ? "isNotifyUpdate, isHomeChange is" + isHomeChange : "");
    }

    /**
     * A stored half score wins. Otherwise the first two periods are summed, depending on status.
     */
    /** The period scores of both teams, as the analysis score board compares them between refreshes. */
    public String scoreSummary() {
        return homeQ1 + "," + guestQ1 + "," + homeQ2 + "," + guestQ2 + "," + homeQ3 + "," + guestQ3 + ","
                + homeQ4 + "," + guestQ4;
    }

    /** The overtime scores of both teams. */
    public String overtimeSummary() {
        return homeOt + "," + guestOt;
    }

    public String homeHalfDisplay() {
        if (!TextUtils.isEmpty(homeHalfScore)) {
            return homeHalfScore;
        } else {
            return sumScoresByStatus(matchState, homeQ1, homeQ2);
        }
    }

    public String guestHalfDisplay() {
        if (!TextUtils.isEmpty(guestHalfScore)) {
            return guestHalfScore;
        } else {
            return sumScoresByStatus(matchState, guestQ1, guestQ2);
        }
    }

    /**
     * Sums the two parts only when isLateStatus holds (status above 2, which includes 50, or -1).
     * Example: "25" and "27" give "52". A zero sum or an earlier status gives "".
     */
    public static String sumScoresByStatus(int status, String sub1, String sub2) {
        if (isLateStatus(status)) {
            int sum = CommonUtils.parseIntOrZero(sub1) + CommonUtils.parseIntOrZero(sub2);
            if (sum > 0) {
                return sum + "";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public String getTimeText() {
        return DateUtil.reformatCompactToLocal(matchTime, "HH:mm");
    }

    /**
     * A non-empty total is used even when it is "0". The period sum is only a fallback.
     */
    public String getHomeScoreText() {
        // 有总数用总数，否则用 各节及加时 之和
        return !TextUtils.isEmpty(homeScore) ?
                homeScore : sumScores(homeQ1, homeQ2, homeQ3, homeQ4, homeOt);
    }

    public String getGuestScoreText() {
        return !TextUtils.isEmpty(guestScore) ?
                guestScore : sumScores(guestQ1, guestQ2, guestQ3, guestQ4, guestOt);
    }

    /**
     * Unparsable parts count as 0. A zero sum returns "" so that an unplayed match shows blank
     * rather than "0". Example: "25","27","","","" gives "52".
     */
    public static String sumScores(String sub1, String sub2, String sub3, String sub4, String sub5) {
        int sum = CommonUtils.parseIntOrZero(sub1) + CommonUtils.parseIntOrZero(sub2) +
                CommonUtils.parseIntOrZero(sub3) + CommonUtils.parseIntOrZero(sub4) +
                CommonUtils.parseIntOrZero(sub5);
        if (sum > 0) {
            return String.valueOf(sum);
        } else {
            return "";
        }
    }

    /**
     * A positive score is always shown. After an abnormal end (-1 to -5) the raw value is shown as
     * is. Otherwise a zero or empty score appears only once the status has reached that period.
     * Status 50 passes the checks for periods 1 and 2 but hides periods 3 to 5. Example: status 2,
     * period 3, score "0" gives "".
     */
    public static String quarterScoreOrEmpty(int quarterIndex, String score, int status) {
        if (CommonUtils.parseIntOrZero(score) > 0) {
            return score;
        } else {
            // 异常结束，有比分即显示，否则不显示
            if (isAbnormalEnd(status)) {
                return score;
            } else {
                if (quarterIndex == 1) {
                    return status >= 1 ? score : "";
                } else if (quarterIndex == 2) {
                    return status >= 2 ? score : "";
                } else if (quarterIndex == 3) {
                    return (status >= 3 && status != 50) ? score : "";
                } else if (quarterIndex == 4) {
                    return (status >= 4 && status != 50) ? score : "";
                } else if (quarterIndex == 5) {
                    return (status >= 5 && status != 50) ? score : "";
                }
                return "";
            }
        }
    }

    /**
     * 比较优先级：置顶>关注>比赛状态>开赛时间>matchId
     */
    @Override
    public int compareTo(Lq_Match m) {
        // 手动置顶优先
        if (isSetTop && !m.isSetTop) {
            return -1;
        } else if (!isSetTop && m.isSetTop) {
            return 1;
        }

        // 登录用户的关注优先
        if (AppState.INSTANCE.getFlagOn()) {
            // Followed matches rise only while AppState reports a logged-in user. If the login
            // state changes during a sort, the comparator is no longer consistent across calls.
            if (isFollow && !m.isFollow) {
                return -1;
            } else if (!isFollow && m.isFollow) {
                return 1;
            }
        }

        // 状态优先， 进行中 - 未开始 - 完场
        if (matchState != m.matchState) {
            // Lower index sorts first. The order is periods 9 down to 3, then 50, then 2, 1 and 0,
            // then -1 to -5. Each code is wrapped in commas so that ",1," cannot match inside
            // ",-1,". Example: state 4 against state 0 gives 10 - 21 = -11, so the match in play
            // comes first. A code missing from the list gets -1 from indexOf and sorts ahead of
            // every listed code.
            String statusSequence = "," +
                    "9," +
                    "8," +
                    "7," +
                    "6," +
                    "5," +
                    "4," +
                    "3," +
                    "50," +
                    "2," +
                    "1," +
                    "0," +
                    "-1," +
                    "-2," +
                    "-3," +
                    "-4," +
                    "-5,";
            // Only the sign of this difference matters. Matches with equal state never reach this
            // line.
            return statusSequence.indexOf("," + Lq_Match.this.matchState + ",") -
                    statusSequence.indexOf("," + m.matchState + ",");
        }

        // 时间优先，先开赛的在前
        if (matchTime.equals(m.matchTime)) {
            return matchId.compareTo(m.matchId);
        } else {
            return matchTime.compareTo(m.matchTime);
        }
    }

    /**
     * 已完场，且当前时间已过比赛所属日的分界时间（次日 16:00 或当日 16:00）
     */
    public boolean isLateToday() {
        // Only finished matches with a 14-character compact matchTime qualify; anything else
        // returns false. The cut-off is 16:00 on the match's own date. A match starting at or
        // after that hour moves to 16:00 the next day.
        if (!isFinished() || matchTime.length() != 14) {
            return false;
        }

        Date matchDate = DateUtil.parseCompactOrNow(matchTime);

        // The first 8 characters are the date part of the compact time, so appending "160000"
        // gives 16:00 of that day.
        Date todayDate = DateUtil.parseCompactOrNow(matchTime.substring(0, 8) + "160000");
        Calendar cal = Calendar.getInstance();
        cal.setTime(todayDate);
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrowDate = cal.getTime();

        // Example: a 19:30 start is compared against 16:00 the following day, and a 10:00 start
        // against 16:00 the same day.
        if (matchDate.getTime() >= todayDate.getTime()) {
            return new Date().getTime() >= tomorrowDate.getTime();
        } else {
            return new Date().getTime() >= todayDate.getTime();
        }
    }

    /************************************************** 一些数值的结果计算 ***************************************/

    public OddsKind2 getTotalResult() {
        // Only a status of -1 gives a decided result; every other state stays Pending. Example:
        // 105 + 98 = 203 against a line of 200.5 gives Above.
        if (TextUtils.isEmpty(overUnderOdds)) {
            return OddsKind2.OddsA.INSTANCE;
        }

        // 总得分
        float total = CommonUtils.parseFloatSafe(getHomeScoreText()) +
                CommonUtils.parseFloatSafe(getGuestScoreText());
        // 大小盘盘口
        float odds = CommonUtils.parseFloatSafe(overUnderOdds);
        // 完场，否则不亮

        if (matchState == -1) {
            if (total > odds) {
                return OddsKind2.OddsB.INSTANCE;
            } else if (total < odds) {
                return OddsKind2.OddsD.INSTANCE;
            } else {
                return OddsKind2.OddsC.INSTANCE;
            }
        } else {
            return OddsKind2.OddsA.INSTANCE;
        }
    }

    public OddsKind2 getHandicapResult() {
        if (TextUtils.isEmpty(handicapLine)) {
            return OddsKind2.OddsA.INSTANCE;
        }

        // 比较值，主队得分 - 盘口值
        float compareValue =
                CommonUtils.parseFloatSafe(getHomeScoreText()) - CommonUtils.parseFloatSafe(handicapLine);
        // 客队得分
        float awayValue = CommonUtils.parseFloatSafe(getGuestScoreText());

        // 完场，否则不亮
        if (matchState == -1) {
            if (compareValue > awayValue) {
                return OddsKind2.OddsB.INSTANCE;
            } else if (compareValue < awayValue) {
                return OddsKind2.OddsD.INSTANCE;
            } else {
                return OddsKind2.OddsC.INSTANCE;
            }
        } else {
            return OddsKind2.OddsA.INSTANCE;
        }
    }

    @ColorRes
    public int getStatusColorRes() {
        return getStatusColor(matchState);
    }

    /**
     * 根据变化标识 计算最终的实际状态
     */
    public int computeEventType(ScoreUpdate change) {
        // This reads this match's current fields and sets eventType and detailType on the update,
        // so it must run before applyUpdate overwrites them. Priority is state change (4), then
        // score change (1), then remaining-time change (5), then report-text change (6). If none
        // applies, it returns whatever eventType the update already held.
        if (change == null) {
            return 0;
        }

        // The update is also stamped with this match's team names, which fromScoreUpdateArray does
        // not fill.
        change.homeName = homeTeam;
        change.awayName = guestTeam;
        boolean scoreHomeChange = !TextUtils.equals(change.homeScore, homeScore);
        boolean scoreAwayChange = !TextUtils.equals(change.awayScore, guestScore);
        // An empty leftTime or reportText in the update never counts as a change. A null value
        // here throws.
        boolean scheduleChange = !change.remainTime.isEmpty() &&
                !TextUtils.equals(change.remainTime, leftTime);

        boolean textChange = !change.textLive.isEmpty() &&
                !TextUtils.equals(change.textLive, reportText);

        // 比赛状态改变
        if (matchState != change.eventCode) {
            // A state change hides any score change arriving in the same update.
            change.eventType = 4;
        } else if (scoreHomeChange || scoreAwayChange) {// 比分有改变
            change.eventType = 1;

            // When both scores changed, the home side wins and detailType is 2.
            if (scoreHomeChange) {// 主队进球了
                change.teamSide = 2;
            } else if (scoreAwayChange) {// 客队进球
                change.teamSide = 3;
            }
        } else {
            if (scheduleChange)
                change.eventType = 5;
            else if (textChange)
                change.eventType = 6;
        }

        return change.eventType;
    }

    /************************************************** Parcelable ***************************************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field. Fields missing from both,
        // such as itemType, isSetTop, isLevel1, isJingCai and quarterCount, return to their
        // defaults after unparcelling.
        dest.writeString(this.matchId);
        dest.writeString(this.leagueId);
        dest.writeString(this.leagueColor);
        dest.writeString(this.matchTime);
        dest.writeInt(this.matchState);
        dest.writeString(this.leftTime);
        dest.writeString(this.homeTeam);
        dest.writeString(this.guestTeam);
        dest.writeString(this.homeShortName);
        dest.writeString(this.guestShortName);
        dest.writeString(this.homeScore);
        dest.writeString(this.guestScore);
        dest.writeString(this.handicapLine);
        dest.writeString(this.overUnderOdds);
        dest.writeString(this.homeOdds);
        dest.writeString(this.guestOdds);
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeString(this.leagueShortName);
        dest.writeString(this.extraInfo);
        dest.writeByte(this.isNotifyUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHomeChange ? (byte) 1 : (byte) 0);
        dest.writeByte(hasLive ? (byte) 1 : (byte) 0);
        dest.writeString(reportText);
        dest.writeString(codeString);
        dest.writeString(homeRank);
        dest.writeString(guestRank);
        dest.writeString(homeQ1);
        dest.writeString(homeQ2);
        dest.writeString(homeQ3);
        dest.writeString(homeQ4);
        dest.writeString(homeOt);
        dest.writeString(guestQ1);
        dest.writeString(guestQ2);
        dest.writeString(guestQ3);
        dest.writeString(guestQ4);
        dest.writeString(guestOt);

        // joinCount has no initializer and may be null; Parcel.writeString accepts null and
        // readString returns it as null.
        dest.writeString(this.joinCount);
        dest.writeByte(this.hasExpert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeLong(updateTime);

        dest.writeString(homeHalfScore);
        dest.writeString(guestHalfScore);
        dest.writeString(textLive);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field means inserting it at the
     * same position in both methods.
     */
    protected Lq_Match(Parcel in) {
        this.matchId = in.readString();
        this.leagueId = in.readString();
        this.leagueColor = in.readString();
        this.matchTime = in.readString();
        this.matchState = in.readInt();
        this.leftTime = in.readString();
        this.homeTeam = in.readString();
        this.guestTeam = in.readString();
        this.homeShortName = in.readString();
        this.guestShortName = in.readString();
        this.homeScore = in.readString();
        this.guestScore = in.readString();
        this.handicapLine = in.readString();
        this.overUnderOdds = in.readString();
        this.homeOdds = in.readString();
        this.guestOdds = in.readString();
        this.isFollow = in.readByte() != 0;
        this.leagueShortName = in.readString();
        this.extraInfo = in.readString();
        this.isNotifyUpdate = in.readByte() != 0;
        this.isHomeChange = in.readByte() != 0;
        hasLive = in.readByte() != 0;
        reportText = in.readString();
        codeString = in.readString();
        homeRank = in.readString();
        guestRank = in.readString();
        homeQ1 = in.readString();
        homeQ2 = in.readString();
        homeQ3 = in.readString();
        homeQ4 = in.readString();
        homeOt = in.readString();
        guestQ1 = in.readString();
        guestQ2 = in.readString();
        guestQ3 = in.readString();
        guestQ4 = in.readString();
        guestOt = in.readString();
        joinCount = in.readString();
        hasExpert = in.readByte() != 0;
        isHot = in.readByte() != 0;
        updateTime = in.readLong();
        homeHalfScore = in.readString();
        guestHalfScore = in.readString();
        textLive = in.readString();
    }

    public static final Creator<Lq_Match> CREATOR = new Creator<Lq_Match>() {
        @Override
        public Lq_Match createFromParcel(Parcel source) {
            return new Lq_Match(source);
        }

        @Override
        public Lq_Match[] newArray(int size) {
            return new Lq_Match[size];
        }
    };

}
