/*
 * Models one row of a match list: a match, a date header (itemType 3) or an ad slot (itemType 1),
 * with a match's scores, cards, corners, times and odds held in public fields and its integer
 * status code mapped by static helpers to a phase, label, colour, minute text and sort group. Live
 * data arrives as a string array that fromScoreData turns into a ScoreUpdate. diffWithUpdate
 * classifies that update against the current fields and applyUpdate then writes it in, so the diff
 * must run before the apply. compareTo orders lists, while copy and the Parcel pair produce
 * separate instances.
 */
package com.braviro.mobile.score.model;

import android.os.Parcel;
import android.text.TextUtils;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.common2.MatchStatus;
import com.braviro.mobile.score.interfaces.Copyable;
import com.braviro.mobile.score.model.promotion.PromotionContent;
import com.braviro.mobile.score.model.odds.OddsCls;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.other.ScoreUpdate;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 足球赛事
 */
public class Zq_Match extends BaseRecyclerItem implements Comparable<Zq_Match>, Parcelable, Copyable<Zq_Match> {

    public PromotionContent gpInfo;
    /**
     * Cache for getLeagueColor, where 0 means not yet computed; Android resource ids are never 0,
     * so a computed value cannot be mistaken for the empty state. It is also written to and read
     * from the parcel, so a computed color survives the trip.
     */
    @ColorRes
    public int cachedLeagueColor = 0;
    /**
     * Device wall-clock milliseconds of the last applyUpdate; stays 0 until an update has been
     * applied.
     */
    public long updateTime = 0;
    /**
     * Final tie-break key in compareTo and one of the four fields that equals and hashCode use, so
     * it must be non-null for those calls.
     */
    public String matchId = "";           // 赛事id
    public String leagueId = "";          // 联赛id
    public String countryId = "";           // 国家／地区
    public String leagueName = "";        // 联赛名称
    public String leagueDisplayName = "";
    public String leagueColor = "";       // 联赛颜色
    public String homeName = "";          // 主队名称
    public String awayName = "";          // 客队名称
    /**
     * Compact date-time text; isExpired expects exactly 14 characters with the day in the first 8,
     * and compareTo orders matches by comparing this text as a string.
     */
    public String matchTime = "";         // 赛事日期时间
    /**
     * Parsed by getStartTimestamp with the pattern yyyyMMddHHmmss; empty or unparseable text
     * yields no running minute.
     */
    public String startTime = "";         // 比赛开始时间
    public String handicap = "";          // 让球盘口
    /**
     * Starts as null, unlike most string fields which start as ""; Parcel writeString and
     * readString carry the null through unchanged.
     */
    public String tag = null;
    public String overUnder = "";             // 大小盘口
    public String homeRank = "";          // 主队球队排名
    public String guestRank = "";         // 客队球队排名
    public String homeScore = "";            // 主场比分
    public String guestScore = "";             // 客场比分
    public String homeHalfScore = "";          // 半场主场比分
    public String guestHalfScore = "";    // 半场客场比分
    public String homeRed = "";           // 主场红牌数
    public String guestRed = "";       // 客场红牌数
    public String homeYellow = "";        // 主场黄牌数
    public String guestYellow = "";          // 客场黄牌数
    /**
     * Integer phase code read by the static helpers below; in compareTo 1 to 5 sort as playing, 0
     * as not started and -1 as finished.
     */
    public int status;               // 比赛状态
    public String homeCorner = "";
    public String guestCorner = "";
    /**
     * 是否有角球
     */
    public String hasCorner = "";
    // 文字版本的状态
    public String statusText = "";

    /**
     * 是否已关注该赛事
     */
    public boolean isFollow = false;

    /**
     * 是否能关注该赛事
     */
    public boolean canFollow = true;


    /**
     * 比赛编号
     */
    public String code = "";

    public int jcHandicap;

    public String tvChannel = "";
    public boolean hasZR = false;

    /**
     * applyUpdate rebuilds addTimeText from this value and the team names whenever an update is
     * applied.
     */
    public String addTime = "";           // 加时比分
    public String addTimeText = "";        // 加时比分文字

    public String matchInfo = "";
    public String videoUrl = "";

    /**
     * copy shares these odds references with the original, while resetOdds replaces them with
     * fresh instances, so resetting one instance leaves the other's odds untouched.
     */
    public OddsCls rqOdds = new OddsCls();  //让球赔率
    public OddsCls dxOdds = new OddsCls();  //大小球赔率
    public OddsCls winDrawOdds = new OddsCls();
    public OddsCls asianOdds = new OddsCls();
    public OddsCls euroOdds = new OddsCls();

    public boolean selected = false;

    public String joinCount;
    public boolean hasLive;
    public boolean hasReview;
    public boolean hasExpert;
    public boolean isHot;
    /**
     * Set by the date-row constructor, which also sets itemType to 3; it is the first value
     * written to the parcel.
     */
    public boolean isDateRow; // 日期Row
    public boolean isFengPan;// 是否封盘
    public boolean isNeutral;
    public boolean hasHDLive;
    // 广告
    public AdItemInfo adItem;

    /**
     * Highest-priority key in compareTo: every pinned match sorts before every unpinned one,
     * regardless of status or time.
     */
    public boolean isSetTop;
    public String expertCount;
    public boolean isGoal;      // 进球提示
    public boolean isTop;       // 一级联赛
    public boolean hasLineup;   // 有阵容
    /** The results row's icon beside the time (ZqMatchAdapter); no loader in this tree sets it. */
    public boolean showRemarkLayout;
    /** What the match detail header reports: the live state, the weather, an HD live, the team ids. */
    public int liveType;
    public String weather = "";
    public boolean hasVideo;
    public String homeTeamId = "";
    public String awayTeamId = "";

    /**
     * Keeps only the id; every other field stays at its declared default.
     */
    public Zq_Match(String matchId) {
        this.matchId = matchId;
    }

    /**
     * Coarse phase of a status code: 1 to 4 and -13 count as ongoing, -1, -10, -11, -12 and -14 as
     * finished, and every other code, 0 and 5 among them, as not started.
     */
    public static MatchStatus getMatchState(int status) {
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 4:
            case -13:
                return MatchStatus.ONGOING;
            case -1:
            case -14:
            case -12:
            case -11:
            case -10:
                return MatchStatus.FINISH;
            default:
                return MatchStatus.NOT_STARTED;
        }
    }

    /**
     * Picks a color by taking the id modulo the 16-entry table, so league ids 3 and 19 both get
     * color_league_04.
     */
    @ColorRes
    public static int colorForLeague(int leagueId) {
        return leagueColors[leagueId % leagueColors.length];
    }

    /**
     * 从scoreData读出更新数据
     *
     * @param data scoreData
     */
    public static ScoreUpdate fromScoreData(String[] data) {
        // Needs at least 18 fields; entries past index 17 are ignored, and a null or shorter array
        // yields null instead of an update.
        if (data != null && data.length >= 18) {
            ScoreUpdate update = new ScoreUpdate();
            // Same sport type value that toScoreUpdate sets, so updates built either way carry
            // identical markers.
            update.sportType = 1;
            update.matchId = data[0];
            // The status arrives as text and becomes the integer event code that diffWithUpdate
            // compares against status.
            update.eventCode = CommonUtils.parseIntOrZero(data[1]);
            update.matchTime = data[2];
            update.startTime = data[3];
            update.homeScore = data[4];
            update.awayScore = data[5];
            update.homeHalfScore = data[6];
            // Index 7 holds the away half-time score: applyUpdate copies infoText into
            // guestHalfScore and toScoreUpdate fills infoText from it.
            update.infoText = data[7];
            update.redCardHome = data[8];
            update.redCardAway = data[9];
            update.yellowCardHome = data[10];
            update.yellowCardAway = data[11];
            update.handicap = data[12];
            update.addTime = data[13];
            update.cornerHome = data[14];
            update.cornerAway = data[15];
            update.extraField01 = data[16];
            // Trimmed so surrounding whitespace on the last field does not register as a matchInfo
            // change in diffWithUpdate.
            update.matchInfo = data[17].trim();
            return update;
        }
        else {
            return null;
        }
    }

    /**
     * 格式化比赛时间（从开始到现在经过的）
     *
     * @param _status 比赛状态
     * @param _startTime 开始时间
     */
    private static String formatPlayingTime(int _status, long _startTime) {
        // getStartTimestamp returns 0 for a missing or unparseable time, so such rows show no
        // minute.
        if (_startTime <= 0) {
            return "";
        }

        try {
            // Server clock offset added to the device's seconds so the elapsed time follows server
            // time rather than the phone's clock.
            long diff = AppConfig.getServerTimeOffset();
            long now = System.currentTimeMillis() / 1000;
            long seconds;

            // First half: elapsed seconds become whole minutes, e.g. 1500 s gives "25'"; under 60
            // s it shows "1'", and past 2700 s (45 minutes) it caps at "45+".
            if (_status == 1) {
                seconds = now - _startTime + diff;
                if (seconds > 2700) {
                    return "45+";
                }
                else if (seconds / 60 <= 0) {
                    return "1'";
                }
                else {
                    return String.valueOf(seconds / 60).concat("'");
                }

            }
            else if (_status == 3) {
                // 2760 s (46 minutes) is added so the second-half count starts at 46; 600 s after
                // the restart gives 3360 s, shown as "56'".
                seconds = now - _startTime + diff + 2760;  // 下半场从第46分钟起算
                // A negative value is only logged; it still goes through the checks below and ends
                // up as "46'".
                if (seconds < 0) {
                    LogUtil.log("time", "small than zero, status:" + _status + ", seconds: " + seconds + ",now: " + now + ", start: " + _startTime + ", diff:" +
                            diff);
                }
                // Above 5400 s, i.e. more than 2640 s after the second-half start, the text caps
                // at "90+".
                if (seconds > 5400) {
                    return "90+";
                }
                else if (seconds / 60 <= 45) {
                    // Reached only when the elapsed time is negative, e.g. -30 s gives 2730 s,
                    // which is 45 minutes, so the text holds at "46'".
                    return "46'";
                }
                else {
                    return String.valueOf(seconds / 60).concat("'");
                }
            }
            else {
                // Other statuses have no running clock here; getMatchTimeText sends them to a
                // status label instead.
                return "";
            }
        }
        catch (Exception ex) {
            // Any failure in the offset lookup or the arithmetic yields empty text rather than
            // breaking the row.
            return "";
        }
    }

    /**
     * Running halves (1 and 3) show a minute and every other status its label, so status 2 shows
     * the half-time label rather than a minute.
     */
    public static String getMatchTimeText(int _status, long _startTime) {
        return (_status == 1 || _status == 3) ? formatPlayingTime(_status, _startTime) : getStatusText(_status);
    }

    public static String getStatusText(int _status) {
        return getStatusName(_status, false);
    }

    /**
     * isFenXi only changes the label for status 2; a code outside the table is returned as its
     * number, e.g. 7 becomes "7".
     */
    public static String getStatusName(int _status, boolean isFenXi) {
        switch (_status) {
            case -14:
                return ResUtils.getString(R.string.status_tc);
            case -13:
                return ResUtils.getString(R.string.status_zd);
            case -12:
                return ResUtils.getString(R.string.status_yz);
            case -11:
                return ResUtils.getString(R.string.status_dd);
            case -10:
                return ResUtils.getString(R.string.status_qx);
            case -1:
                return ResUtils.getString(R.string.status_wc);
            case 0:
                return ResUtils.getString(R.string.status_wk);
            case 1:
                return ResUtils.getString(R.string.status_sbc);
            case 2:
                return isFenXi ? ResUtils.getString(R.string.status_fx_zc) : ResUtils.getString(R.string.status_zc);
            case 3:
                return ResUtils.getString(R.string.status_xbc);
            case 4:
                return ResUtils.getString(R.string.status_j);
            case 5:
                return ResUtils.getString(R.string.status_dq);
            default:
                return "" + _status;
        }
    }

    /**
     * Running halves get the minute color; every other status takes its status color.
     */
    @ColorRes
    public static int getTimeColor(int _status) {
        switch (_status) {
            case 1:
            case 3:
                return R.color.color_score_minute;
            default:
                return getStatusColor(_status);
        }
    }

    /**
     * The checks run in this order: cancelled codes show the status label, -1 shows the final
     * score, 1 to 5 show the live score, and anything else, 0 included, shows "VS".
     */
    public static void bindStatusText(TextView textView, Zq_Match match) {
        if (isCancelledStatus(match.status)) { //比赛取消
            textView.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_score_finish, match.getStatusString()));
        }
        else if (match.status == -1) {
            textView.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_score_finish, match.homeScore + ":" + match.guestScore));
        }
        else if (isPlayingStatus(match.status)) {
            textView.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_score_going_zq, match.homeScore + ":" + match.guestScore));
        }
        else {
            textView.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_normal_4desc, "VS"));
        }
    }

    /**
     * True for -1, -13 and the playing codes 1 to 5.
     */
    public static boolean hasScore(int _status) {
        return _status == -1 || _status == -13 ? true : isPlayingStatus(_status);
    }

    /**
     * Converts the compact start text to local DEFAULT_FORMAT, parses that to milliseconds and
     * divides by 1000, because formatPlayingTime works in seconds.
     */
    public static String formatMatchTime(int _status, String _startTime) {
        long start = DateUtil.parseMillis(DateUtil.reformatCompactToLocal(_startTime, DateUtil.DEFAULT_FORMAT), DateUtil.DEFAULT_FORMAT) / 1000;
        return getMatchTimeText(_status, start);
    }

    /**
     * Builds a new list of copies; from must be non-null, and each copy still shares its source's
     * odds objects, as copy does.
     */
    public static List<Zq_Match> copyList(List<Zq_Match> from) {
        List<Zq_Match> list = new ArrayList<>();
        for (Zq_Match match : from) {
            list.add(match.copy());
        }
        return list;
    }

    /**
     * 从数组数据创建赛事，队名按语言设置选取
     */
    public static Zq_Match fromArray(String[] data) {
        // A null array or any malformed entry throws inside the try and comes back as null.
        try {
            if (data.length < 10) {
                return null;
            }
            // Field 2 holds '$'-separated names; the -1 limit keeps empty segments so indices 2 to
            // 5 stay in place, and fewer than 6 segments throw and give null.
            String[] names = data[2].split("\\$", -1);
            // Language setting 1 picks the names at indices 3 and 5; any other value picks those
            // at 2 and 4.
            int lang = SystemSettings.getInt("Key_More_Lang", 0);
            String homeName = lang == 1 ? names[3] : names[2];
            String awayName = lang == 1 ? names[5] : names[4];
            // League id is fixed to "0" and startTime passed empty, so the constructor falls back
            // to matchTime from data[3]; status comes from data[5] and scores from data[6] and
            // data[7].
            return new Zq_Match(data[1], "0", CommonUtils.parseIntOrZero(data[5]), data[3], "", homeName, awayName, data[6], data[7]);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Sixteen league colors indexed by league id modulo the array length; colorForLeague and
     * getLeagueColor both use it, so changing the entry count shifts every league's color.
     */
    @ColorRes
    static final int[] leagueColors = {
            R.color.color_league_01,
            R.color.color_league_02,
            R.color.color_league_03,
            R.color.color_league_04,
            R.color.color_league_05,
            R.color.color_league_06,
            R.color.color_league_07,
            R.color.color_league_08,
            R.color.color_league_09,
            R.color.color_league_10,
            R.color.color_league_11,
            R.color.color_league_12,
            R.color.color_league_13,
            R.color.color_league_14,
            R.color.color_league_15,
            R.color.color_league_16
    };

    /**
     * Color for the time text, chosen from this match's status.
     */
    @ColorRes
    public int getDisplayColor() {
        return getTimeColor(status);
    }

    /**
     * 转换到ScoreUpdate
     */
    public ScoreUpdate toScoreUpdate() {
        // Reverse of applyUpdate: each live field goes to the ScoreUpdate slot that applyUpdate
        // reads it back from, guestHalfScore into infoText included, and the team names are added
        // as well.
        ScoreUpdate update = new ScoreUpdate();
        update.sportType = 1;
        update.homeName = homeName;
        update.awayName = awayName;
        update.eventCode = status;
        update.matchTime = matchTime;
        update.startTime = startTime;
        update.homeScore = homeScore;
        update.awayScore = guestScore;
        update.homeHalfScore = homeHalfScore;
        update.infoText = guestHalfScore;
        update.redCardHome = homeRed;
        update.redCardAway = guestRed;
        update.yellowCardHome = homeYellow;
        update.yellowCardAway = guestYellow;
        update.handicap = handicap;
        update.addTime = addTime;
        update.cornerHome = homeCorner;
        update.cornerAway = guestCorner;
        update.extraField01 = hasCorner;
        update.matchInfo = matchInfo;
        return update;
    }

    /**
     * 取得比赛状态文字
     */
    public String getStatusString() {
        return getStatusText(status);
    }

    /**
     * Minute text from the parsed startTime; empty when the status is not 1 or 3 or the start time
     * is missing.
     */
    public String getPlayingTime() {
        return formatPlayingTime(status, getStartTimestamp());
    }

    /**
     * Gives startTime as Unix seconds, or 0 when it is empty, null, unparseable or throws;
     * formatPlayingTime turns 0 into empty text.
     */
    private long getStartTimestamp() {
        try {
            if (startTime.equals("")) {
                return 0;
            }

            Date start = DateUtil.parseDate(startTime, "yyyyMMddHHmmss");
            if (start == null) {
                return 0;
            }

            return start.getTime() / 1000;
        }
        catch (Exception ex) {
            return 0;
        }
    }


    @Override
    public Zq_Match copy() {
        // Copies the fields assigned below; any field not assigned here, such as isSetTop, adItem
        // or cachedLeagueColor, keeps its default in the copy.
        Zq_Match mt = new Zq_Match();
        mt.itemType = itemType;
        mt.orderIndex = orderIndex;
        mt.matchId = matchId;
        mt.leagueId = leagueId;
        mt.status = status;
        mt.matchTime = matchTime;
        mt.startTime = startTime;
        // Receives the display time computed now, so the copy holds a snapshot of the minute or
        // label that does not advance on its own.
        mt.statusText = getDisplayTime();
        mt.homeName = homeName;
        mt.awayName = awayName;
        mt.homeScore = homeScore;
        mt.guestScore = guestScore;
        mt.homeHalfScore = homeHalfScore;
        mt.guestHalfScore = guestHalfScore;
        mt.homeRed = homeRed;
        mt.guestRed = guestRed;
        mt.homeYellow = homeYellow;
        mt.guestYellow = guestYellow;
        mt.handicap = handicap;
        mt.code = code;
        mt.tvChannel = tvChannel;
        mt.hasZR = hasZR;
        mt.homeRank = homeRank;
        mt.guestRank = guestRank;
        mt.isFollow = isFollow;
        mt.videoUrl = videoUrl;
        mt.addTimeText = addTimeText;
        mt.hasLive = hasLive;
        mt.hasReview = hasReview;
        mt.homeCorner = homeCorner;
        mt.guestCorner = guestCorner;
        mt.hasCorner = hasCorner;
        mt.matchInfo = matchInfo;
        mt.overUnder = overUnder;
        mt.countryId = countryId;
        mt.isTop = isTop;
        mt.leagueName = leagueName;
        mt.leagueDisplayName = leagueDisplayName;
        mt.isNeutral = isNeutral;

        // Odds are assigned by reference, so the copy and the original share the same OddsCls
        // objects until resetOdds runs on one of them.
        mt.rqOdds = rqOdds;
        mt.dxOdds = dxOdds;
        mt.winDrawOdds = winDrawOdds;
        mt.asianOdds = asianOdds;
        mt.euroOdds = euroOdds;
        mt.hasHDLive = hasHDLive;
        return mt;
    }

    public boolean isFinished() {
        return isFinishedStatus(status);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Zq_Match)) {
            return false;
        }

        Zq_Match match = (Zq_Match)obj;
        return matchId.equals(match.matchId)
                && leagueName.equals(match.leagueName)
                && homeName.equals(match.homeName)
                && awayName.equals(match.awayName);
    }

    /**
     * Reformats the compact matchTime into local hours and minutes.
     */
    public String getMatchHourMinute() {
        return DateUtil.reformatCompactToLocal(matchTime, "HH:mm");
    }

    /**
     * 取得比赛文字显示的时间
     */
    public String getDisplayTime() {
        return getMatchTimeText(status, getStartTimestamp());
    }

    @Override
    public int compareTo(@NonNull Zq_Match otherMatch) {
        if (isSetTop && !otherMatch.isSetTop) {
            return -1;
        }
        else if (!isSetTop && otherMatch.isSetTop) {
            return 1;
        }
        // Only while the app-wide flag is on do followed matches sort ahead of unfollowed ones.
        if (AppState.INSTANCE.getFlagOn()) {
            if (isFollow && !otherMatch.isFollow) {
                return -1;
            }
            else if (!isFollow && otherMatch.isFollow) {
                return 1;
            }
        }
        // Groups order playing (1) before not started (2), finished (3) and every other code (4);
        // a status 0 match against a -1 match gives 2 - 3 = -1, so it comes first.
        int thisGroup = sortGroup(status);
        int thatGroup = sortGroup(otherMatch.status);
        if (thisGroup != thatGroup) {
            return thisGroup - thatGroup;
        }
        // Within a group the earlier matchTime wins by string order, which follows time as long as
        // both use the same fixed-width digit format.
        if (!matchTime.equals(otherMatch.matchTime)) {
            return matchTime.compareTo(otherMatch.matchTime);
        }
        // orderIndex decides only when the two indices sum above zero, e.g. 0 and 5 gives -5;
        // otherwise matchId breaks the tie.
        if (this.orderIndex + otherMatch.orderIndex > 0) {
            return this.orderIndex - otherMatch.orderIndex;
        }
        return matchId.compareTo(otherMatch.matchId);
    }
    /**
     * 中场显示"中"，其余去掉分钟后的特殊符号
     */
    public String getMinuteDisplay() {
        // Half time shows the half-time label; other statuses strip the quote and plus from the
        // minute, so "45+" becomes "45", and statuses without a running clock give "".
        if (status == 2) {
            return ResUtils.getString(R.string.status_zc);
        }

        String playingTime = getPlayingTime();
        return playingTime.replaceAll("'|\\+", "");
    }

    /**
     * Fresh objects rather than reset ones, so any copy still holding the old odds keeps them.
     */
    public void resetOdds() {
        rqOdds = new OddsCls();
        dxOdds = new OddsCls();
        winDrawOdds = new OddsCls();
        asianOdds = new OddsCls();
        euroOdds = new OddsCls();
    }

    /**
     * True for every status outside 0 to 5.
     */
    public boolean isSpecialStatus() {
        return isOutOfPlayStatus(status);
    }

    public boolean isExpired() {
        // Only out-of-play matches with a full 14-character matchTime can expire; all other cases
        // return false.
        if (isSpecialStatus() && matchTime.length() == 14) {
            Date matchDataTime = DateUtil.parseCompactOrNow(matchTime);

            // Cutoff is 10:30:00 on the match's own day, built from the first 8 characters of
            // matchTime.
            Date dayCutoff = DateUtil.parseCompactOrNow(matchTime.substring(0, 8) + "103000");
            //比赛在当天10:30之前则当天10:30后过期，否则次日10:30后过期
            Calendar nextDay = Calendar.getInstance();
            nextDay.setTime(dayCutoff);
            nextDay.add(Calendar.DAY_OF_YEAR, +1);
            Date nextDayCutoff = nextDay.getTime();

            // Both comparisons are inclusive, so expiry starts exactly at the cutoff millisecond.
            if (matchDataTime.getTime() < dayCutoff.getTime()) {
                return new Date().getTime() >= dayCutoff.getTime();
            }
            else {
                return new Date().getTime() >= nextDayCutoff.getTime();
            }
        }
        return false;
    }




    /**
     * Local day of month followed by the time, with the 日 suffix after the day.
     */
    public String getMatchDayTime() {
        return DateUtil.reformatCompactToLocal(matchTime, "dd日 HH:mm");
    }

    @Override
    public String toString() {
        return "[matchId=" + matchId + "," + "home=" + homeName + ",away=" + awayName + ",status=" + status + ",score_h=" + homeScore + ",score_g=" + guestScore + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @ColorRes
    public int getLeagueColor() {
        // Returns the cached id once set; otherwise computes it from leagueId, e.g. "35" gives 35
        // % 16 = 3, color_league_04, and caches it.
        if (cachedLeagueColor != 0) {
            return cachedLeagueColor;
        }
        int leagueIndex = CommonUtils.parseIntOrZero(leagueId);
        cachedLeagueColor = leagueColors[leagueIndex % leagueColors.length];
        return cachedLeagueColor;
    }

    @Override
    public int hashCode() {
        // Sum of the hashes of the same four fields equals compares, keeping the two consistent.
        return matchId.hashCode() + leagueName.hashCode() + homeName.hashCode() + awayName.hashCode();
    }

    /**
     * Fills change's names and remark from this match, then sets one eventType by priority:
     * status, score, red card, yellow card, corner, matchTime, startTime, addTime, then handicap
     * or matchInfo. It must run before applyUpdate, since afterwards the fields already match. A
     * null change returns 0; when nothing differs, eventType keeps whatever value change already
     * held.
     */
    public int diffWithUpdate(ScoreUpdate change) {
        if (change == null) {
            return 0;
        }
        change.homeName = homeName;
        change.awayName = awayName;
        change.remark = leagueName;
        // The update's eventCode carries the new status; fromScoreData fills it from the status
        // field and applyUpdate copies it into status.
        boolean statusChanged = change.eventCode != status;
        boolean scoreChangedHome = !TextUtils.equals(change.homeScore, homeScore);
        boolean scoreChangedGuest = !TextUtils.equals(change.awayScore, guestScore);
        boolean redCardChangedHome = !TextUtils.equals(change.redCardHome, homeRed);
        boolean redCardChangedGuest = !TextUtils.equals(change.redCardAway, guestRed);
        boolean yellowCardChangedHome = !TextUtils.equals(change.yellowCardHome, homeYellow);
        boolean yellowCardChangedGuest = !TextUtils.equals(change.yellowCardAway, guestYellow);
        // Corners count only when the update's extraField01 is "1", and that field must be
        // non-null here.
        boolean cornerChangedHome = change.extraField01.equals("1") && !TextUtils.equals(change.cornerHome, homeCorner);
        boolean cornerChangedGuest = change.extraField01.equals("1") && !TextUtils.equals(change.cornerAway, guestCorner);

        if (statusChanged) {
            change.eventType = 4;
        }
        else if (scoreChangedHome || scoreChangedGuest) {
            change.eventType = 1;
            // teamSide 2 marks home and 3 away; when both sides changed, home is reported.
            if (scoreChangedHome) {
                change.teamSide = 2;
            }
            else {
                change.teamSide = 3;
            }
        }
        else if (redCardChangedHome || redCardChangedGuest) {
            change.eventType = 2;
            if (redCardChangedHome) {
                change.teamSide = 2;
            }
            else {
                change.teamSide = 3;
            }
        }
        else if (yellowCardChangedHome || yellowCardChangedGuest) {
            change.eventType = 3;
            if (yellowCardChangedHome) {
                change.teamSide = 2;
            }
            else {
                change.teamSide = 3;
            }
        }
        else if (cornerChangedHome || cornerChangedGuest) {
            change.eventType = 8;
            if (cornerChangedHome) {
                change.teamSide = 2;
            }
            else {
                change.teamSide = 3;
            }
        }
        else if (!TextUtils.equals(change.matchTime, matchTime)) {
            change.eventType = 9;
        }
        else if (!TextUtils.equals(change.startTime, startTime)) {
            change.eventType = 10;
        }
        else if (!TextUtils.equals(change.addTime, addTime)) {
            change.eventType = 7;
        }
        else if (!TextUtils.equals(change.handicap, handicap) || !TextUtils.equals(change.matchInfo, matchInfo)) {
            // Handicap and matchInfo changes share one event type and are the lowest priority.
            change.eventType = 11;
        }

        // Returned so callers can branch on the classified change without reading the update
        // again.
        return change.eventType;
    }

    /**
     * Overwrites every live field with the update, not only the changed ones; team names, league
     * fields and odds are left as they are. A null update is ignored.
     */
    public void applyUpdate(ScoreUpdate update) {
        if (update == null) {
            return;
        }
        // Stamps the device wall-clock milliseconds of this apply.
        this.updateTime = new Date().getTime();
        this.status = update.eventCode;
        this.matchTime = update.matchTime;
        this.startTime = update.startTime;
        this.homeScore = update.homeScore;
        this.guestScore = update.awayScore;
        this.homeHalfScore = update.homeHalfScore;
        this.guestHalfScore = update.infoText;
        this.homeRed = update.redCardHome;
        this.guestRed = update.redCardAway;
        this.homeYellow = update.yellowCardHome;
        this.guestYellow = update.yellowCardAway;
        this.handicap = update.handicap;
        this.addTime = update.addTime;
        // Rebuilt from the new addTime and the current team names, so the text always matches the
        // raw value just applied.
        this.addTimeText = CommonUtils.formatAddTimeSimple(this.addTime, homeName, awayName);
        this.homeCorner = update.cornerHome;
        this.guestCorner = update.cornerAway;
        this.hasCorner = update.extraField01;
        this.matchInfo = update.matchInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected Zq_Match(Parcel in) {
        isDateRow = in.readByte() != 0;
        cachedLeagueColor = in.readInt();
        updateTime = in.readLong();
        status = in.readInt();
        matchId = in.readString();
        leagueId = in.readString();
        leagueName = in.readString();
        leagueDisplayName = in.readString();
        homeName = in.readString();
        awayName = in.readString();
        matchTime = in.readString();
        startTime = in.readString();
        handicap = in.readString();
        tag = in.readString();
        overUnder = in.readString();
        homeRank = in.readString();
        guestRank = in.readString();
        homeScore = in.readString();
        guestScore = in.readString();
        homeHalfScore = in.readString();
        guestHalfScore = in.readString();
        homeRed = in.readString();
        guestRed = in.readString();
        homeYellow = in.readString();
        guestYellow = in.readString();
        homeCorner = in.readString();
        guestCorner = in.readString();
        hasCorner = in.readString();
        isFollow = in.readByte() != 0;
        code = in.readString();
        tvChannel = in.readString();
        hasZR = in.readByte() != 0;
        isNeutral = in.readByte() != 0;
        addTime = in.readString();
        addTimeText = in.readString();
        matchInfo = in.readString();
        videoUrl = in.readString();
        joinCount = in.readString();
        hasLive = in.readByte() != 0;
        hasReview = in.readByte() != 0;
        hasExpert = in.readByte() != 0;
        isHot = in.readByte() != 0;
        isFengPan = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte)(isDateRow ? 1 : 0));
        dest.writeInt(cachedLeagueColor);
        dest.writeLong(updateTime);
        dest.writeInt(status);
        dest.writeString(matchId);
        dest.writeString(leagueId);
        dest.writeString(leagueName);
        dest.writeString(leagueDisplayName);
        dest.writeString(homeName);
        dest.writeString(awayName);
        dest.writeString(matchTime);
        dest.writeString(startTime);
        dest.writeString(handicap);
        dest.writeString(tag);
        dest.writeString(overUnder);
        dest.writeString(homeRank);
        dest.writeString(guestRank);
        dest.writeString(homeScore);
        dest.writeString(guestScore);
        dest.writeString(homeHalfScore);
        dest.writeString(guestHalfScore);
        dest.writeString(homeRed);
        dest.writeString(guestRed);
        dest.writeString(homeYellow);
        dest.writeString(guestYellow);
        dest.writeString(homeCorner);
        dest.writeString(guestCorner);
        dest.writeString(hasCorner);
        dest.writeByte((byte)(isFollow ? 1 : 0));
        dest.writeString(code);
        dest.writeString(tvChannel);
        dest.writeByte((byte)(hasZR ? 1 : 0));
        dest.writeByte((byte)(isNeutral ? 1 : 0));
        dest.writeString(addTime);
        dest.writeString(addTimeText);
        dest.writeString(matchInfo);
        dest.writeString(videoUrl);
        dest.writeString(joinCount);
        dest.writeByte((byte)(hasLive ? 1 : 0));
        dest.writeByte((byte)(hasReview ? 1 : 0));
        dest.writeByte((byte)(hasExpert ? 1 : 0));
        dest.writeByte((byte)(isHot ? 1 : 0));
        dest.writeByte((byte)(isFengPan ? 1 : 0));
        dest.writeByte((byte)(selected ? 1 : 0));
    }

    /**
     * Creator that Parcelable requires; it rebuilds each instance through the Parcel constructor.
     */
    public static final Parcelable.Creator<Zq_Match> CREATOR = new Parcelable.Creator<Zq_Match>() {
        @Override
        public Zq_Match createFromParcel(Parcel source) {
            return new Zq_Match(source);
        }

        @Override
        public Zq_Match[] newArray(int size) {
            return new Zq_Match[size];
        }
    };


    /**
     * Used by copy and chained by the data constructors before they assign their fields.
     */
    public Zq_Match() {
    }

    public Zq_Match(final int itemType) {
        this.itemType = itemType;
    }

    /**
     * Row with only a type and a status code set.
     */
    public Zq_Match(final int itemType, final int _status) {
        this.itemType = itemType;
        this.status = _status;
    }

    /**
     * Sets only status, matchTime and startTime.
     */
    public Zq_Match(int _status, String _datetime, String _notstart_time) {
        this.status = _status;
        this.matchTime = _datetime;
        this.startTime = _notstart_time;
    }

    /**
     * Date header row: itemType 3, with the group's time text kept in matchTime.
     */
    public Zq_Match(boolean bDatetimeRow,String _group_time){
        this.isDateRow = bDatetimeRow;
        this.itemType = 3;
        this.matchTime = _group_time;
    }

    /**
     * An empty startTime falls back to matchTime, so getStartTimestamp still has a time to parse.
     */
    public Zq_Match(String matchId, String leagueId, int status, String matchTime, String startTime, String name_h, String name_g,
                      String score_h, String score_g) {
        this();
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.status = status;
        this.matchTime = matchTime;
        this.startTime = !CommonUtils.isEmpty(startTime) ? startTime : matchTime;
        this.homeName = name_h;
        this.awayName = name_g;
        this.homeScore = score_h;
        this.guestScore = score_g;
    }

    public Zq_Match(String matchId, String leagueId, String leagueName, int status, String matchTime, String startTime, String name_h,
                      String name_g, String score_h, String score_g, String halfScore_h, String halfScore_g) {
        // Chains to the base data constructor, then adds the league name and half-time scores.
        this(matchId, leagueId, status, matchTime, startTime, name_h, name_g, score_h, score_g);
        this.leagueName = leagueName;
        this.homeHalfScore = halfScore_h;
        this.guestHalfScore = halfScore_g;
    }

    /**
     * Also copies leagueName into leagueDisplayName, and does not assign itemType, unlike the
     * constructors below that set it to 2.
     */
    public Zq_Match(String matchId, String leagueId, String leagueName, int status, String matchTime, String startTime,
                      String chupan_rq, String chupan_dx, boolean isFollow, boolean isCanFollow, int jc_handicap,
                      String codeString, String name_h, String name_g, String rank_h, String rank_g, String corner_h,
                      String corner_g, String score_h, String score_g, String halfScore_h, String halfScore_g, String red_h,
                      String red_g, String yellow_h, String yellow_g, boolean hasLive, boolean hasReview) {
        this();
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.leagueName = leagueName;
        this.leagueDisplayName = leagueName;
        this.status = status;
        this.matchTime = matchTime;
        this.startTime = startTime;
        this.handicap = chupan_rq;
        this.overUnder = chupan_dx;
        this.isFollow = isFollow;
        this.canFollow = isCanFollow;
        this.jcHandicap = jc_handicap;
        this.code = codeString;
        this.homeName = name_h;
        this.awayName = name_g;
        this.homeRank = rank_h;
        this.guestRank = rank_g;
        this.homeCorner = corner_h;
        this.guestCorner = corner_g;
        this.homeScore = score_h;
        this.guestScore = score_g;
        this.homeHalfScore = halfScore_h;
        this.guestHalfScore = halfScore_g;
        this.homeRed = red_h;
        this.guestRed = red_g;
        this.homeYellow = yellow_h;
        this.guestYellow = yellow_g;
        this.hasLive = hasLive;
        this.hasReview = hasReview;
    }

    public Zq_Match(String matchId, String leagueId, int status, String matchTime, String startTime, String name_h, String name_g, String score_h,
                      String score_g, String halfScore_h, String halfScore_g, String red_h, String red_g, String yellow_h, String yellow_g,
                      String crownChupan, String code, String tvShow, boolean hasZR, String homeRank, String guestRank, String addTime,
                      String addTimeString, String videoUrl_pptv, boolean hasLive, boolean hasReview, boolean isFollow, String corner_h,
                      String corner_g, String hasCorner, String matchInfo, String chupan_dx) {
        this();
        // Marks the row as a match item with itemType 2, as the later data constructors do.
        this.itemType = 2;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.status = status;
        this.matchTime = matchTime;
        this.startTime = startTime;
        this.homeName = name_h;
        this.awayName = name_g;
        this.homeScore = score_h;
        this.guestScore = score_g;
        this.homeHalfScore = halfScore_h;
        this.guestHalfScore = halfScore_g;
        this.homeRed = red_h;
        this.guestRed = red_g;
        this.homeYellow = yellow_h;
        this.guestYellow = yellow_g;
        this.handicap = crownChupan;
        this.code = code;
        this.tvChannel = tvShow;
        this.hasZR = hasZR;
        this.homeRank = homeRank;
        this.guestRank = guestRank;
        this.isFollow = isFollow;
        this.videoUrl = videoUrl_pptv;
        this.addTime = addTime;
        this.addTimeText = addTimeString;
        this.hasLive = hasLive;
        this.hasReview = hasReview;
        this.homeCorner = corner_h;
        this.guestCorner = corner_g;
        this.hasCorner = hasCorner;
        this.matchInfo = matchInfo;
        this.overUnder = chupan_dx;
    }

    /**
     * Same fields as the previous constructor plus orderIndex for the compareTo tie-break,
     * countryId and hasHDLive.
     */
    public Zq_Match(final int orderIndex, final String matchId, final String leagueId, int status, String matchTime, String startTime, String name_h,
                      String name_g, String score_h, String score_g, String halfScore_h, String halfScore_g, String red_h, String red_g, String yellow_h,
                      String yellow_g, String crownChupan, final String code, final String tvShow, boolean hasZR, final String homeRank, final String guestRank, final String addTime,
                      final String addTimeString, final String videoUrl_pptv, boolean hasLive, boolean hasReview, boolean isFollow, String corner_h,
                      String corner_g, final String hasCorner, final String matchInfo, String chupan_dx,final String countryId, final boolean hasHDLive) {
        this();
        this.itemType = 2;
        this.orderIndex = orderIndex;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.status = status;
        this.matchTime = matchTime;
        this.startTime = startTime;
        this.homeName = name_h;
        this.awayName = name_g;
        this.homeScore = score_h;
        this.guestScore = score_g;
        this.homeHalfScore = halfScore_h;
        this.guestHalfScore = halfScore_g;
        this.homeRed = red_h;
        this.guestRed = red_g;
        this.homeYellow = yellow_h;
        this.guestYellow = yellow_g;
        this.handicap = crownChupan;
        this.code = code;
        this.tvChannel = tvShow;
        this.hasZR = hasZR;
        this.homeRank = homeRank;
        this.guestRank = guestRank;
        this.isFollow = isFollow;
        this.videoUrl = videoUrl_pptv;
        this.addTime = addTime;
        this.addTimeText = addTimeString;
        this.hasLive = hasLive;
        this.hasReview = hasReview;
        this.homeCorner = corner_h;
        this.guestCorner = corner_g;
        this.hasCorner = hasCorner;
        this.matchInfo = matchInfo;
        this.overUnder = chupan_dx;
        this.countryId = countryId;
        this.hasHDLive = hasHDLive;
    }

    /**
     * Stores the given odds objects by reference and sets pinning through isSetTop.
     */
    public Zq_Match(String matchId, String leagueId, String leagueName, int status, String matchTime, String startTime, String name_h, String name_g,
                      String score_h, String score_g, String halfScore_h, String halfScore_g, String red_h, String red_g,
                      String yellow_h, String yellow_g, String homeRank, String guestRank, String joinCount, String chupan_rq, boolean hasExpert,
                      boolean hasHot,boolean isFenPan,OddsCls rqOdds,OddsCls dxOdds,boolean isSetTop) {
        this();
        this.itemType = 2;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.leagueName = leagueName;
        this.status = status;
        this.matchTime = matchTime;
        this.startTime = startTime;
        this.homeName = name_h;
        this.awayName = name_g;

        this.homeScore = score_h;
        this.guestScore = score_g;
        this.homeHalfScore = halfScore_h;
        this.guestHalfScore = halfScore_g;
        this.homeRed = red_h;
        this.guestRed = red_g;
        this.homeYellow = yellow_h;
        this.guestYellow = yellow_g;

        this.homeRank = homeRank;
        this.guestRank = guestRank;
        this.handicap = chupan_rq;
        this.joinCount = joinCount;
        this.isFengPan = isFenPan;

        this.hasExpert = hasExpert;
        this.isHot = hasHot;
        this.rqOdds  = rqOdds;
        this.dxOdds  = dxOdds;
        this.isSetTop = isSetTop;
    }

     /**
      * Like the previous constructor but with expertCount, and without the handicap or isFengPan.
      */
     public Zq_Match(String matchId, String leagueId, String leagueName, int status, String matchTime, String startTime, String name_h, String name_g,
                      String score_h, String score_g, String halfScore_h, String halfScore_g, String red_h, String red_g,
                      String yellow_h, String yellow_g, String homeRank, String guestRank, String joinCount,
                      boolean hasExpert, boolean hasHot,OddsCls rqOdds,OddsCls dxOdds,boolean isSetTop,String expertCount) {
        this();
        this.itemType = 2;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.leagueName = leagueName;
        this.status = status;
        this.matchTime = matchTime;
        this.startTime = startTime;
        this.homeName = name_h;
        this.awayName = name_g;

        this.homeScore = score_h;
        this.guestScore = score_g;
        this.homeHalfScore = halfScore_h;
        this.guestHalfScore = halfScore_g;
        this.homeRed = red_h;
        this.guestRed = red_g;
        this.homeYellow = yellow_h;
        this.guestYellow = yellow_g;

        this.homeRank = homeRank;
        this.guestRank = guestRank;
        this.joinCount = joinCount;
        this.hasExpert = hasExpert;
        this.isHot = hasHot;
        this.rqOdds  = rqOdds;
        this.dxOdds  = dxOdds;
        this.isSetTop=isSetTop;
        this.expertCount=expertCount;
    }

    /**
     * Short list form: no half-time scores, cards or odds are set.
     */
    public Zq_Match(String matchId,String leagueId,String leagueName,int status, String matchTime,String name_h, String name_g,String score_h, String score_g,String chupan_rq,String homeRank,String guestRank,String joinCount,boolean hasExpert,boolean hasHot){
        this();
        this.itemType = 2;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.leagueName = leagueName;
        this.status = status;
        this.matchTime = matchTime;
        this.startTime = matchTime;//开赛时间等于比赛时间
        this.homeName = name_h;
        this.awayName = name_g;
        this.homeScore = score_h;
        this.guestScore = score_g;
        this.handicap = chupan_rq;
        this.homeRank = homeRank;
        this.guestRank = guestRank;
        this.joinCount = joinCount;
        this.hasExpert = hasExpert;
        this.isHot = hasHot;
    }

    /**
     * Ad row: itemType 1 and matchId "0", with no match data.
     */
    public Zq_Match(AdItemInfo ADItem) {
        this.matchId = "0";
        this.itemType = 1;
        this.adItem = ADItem;
    }

    /**
     * Ad row with a caller-chosen itemType; matchId keeps its "" default.
     */
    public Zq_Match(int itemType,AdItemInfo ADItem){
        this.itemType = itemType;
        this.adItem = ADItem;
    }

    /**
     * 1, 3 and 4 take the live color, 2 the half-time color, -1, 5 and -10 to -14 the finished
     * color, and any other code the neutral description color.
     */
    @ColorRes
    public static int getStatusColor(int _status) {
        switch (_status) {
            case 1:
            case 3:
            case 4:
                return R.color.color_score_going_zq;
            case 2:
                return R.color.color_score_half;
            case -1:
            case 5:
            case -14:
            case -13:
            case -12:
            case -11:
            case -10:
                return R.color.color_score_finish;
            default:
                return R.color.color_normal_4desc;
        }
    }

    public static boolean isStartedStatus(int status) {
        return status == -1 || status == 1 || status == 2 || status == 3 || status == 4 || status == 5;
    }

    public static boolean isFinishedStatus(int status) {
        return status == -1 || status == 2 || status == 3 || status == 4 || status == 5;
    }

    /**
     * 排序分组：进行中、未开始、已完场、其他
     */
    private static int sortGroup(int _status) {
        // Lower numbers sort first in compareTo: 1 to 5 give 1, 0 gives 2, -1 gives 3, and every
        // other code gives 4, so those codes go last.
        switch (_status) {
            case -1:
                return 3;
            case 0:
                return 2;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return 1;
            default:
                return 4;
        }
    }

    /**
     * Codes 1 to 5; bindStatusText and hasScore rely on it for showing a live score.
     */
    public static boolean isPlayingStatus(int _status) {
        return _status == 1 || _status == 2 || _status == 3 || _status == 4 || _status == 5;
    }

    /**
     * Exact complement of the codes 0 to 5; isSpecialStatus and therefore isExpired depend on it.
     */
    public static boolean isOutOfPlayStatus(int _status) {
        return _status != 0 && _status != 1 && _status != 2 && _status != 3 && _status != 4 && _status != 5;
    }

    /**
     * Codes -10 to -14; bindStatusText checks this first, before any score check.
     */
    public static boolean isCancelledStatus(int _status) {
        return _status == -11 || _status == -12 || _status == -14 || _status == -13 || _status == -10;
    }
}
