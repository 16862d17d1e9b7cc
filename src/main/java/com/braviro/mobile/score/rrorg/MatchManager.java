/*
 * Keeps the app's in-memory match state for three row kinds: football (Zq_Match), basketball
 * (Lq_Match) and a third detail kind (Match). Each kind has a main list and a main id map, a
 * followed list and map, and for the first two a guess list and map, and each list is kept in step
 * with its map. loadMatches, loadLqMatches, loadFootballSchedule, loadDetails and loadGuessData
 * parse caret-separated rows or protobuf messages into these collections, and some of them update
 * LeagueManager counts or replace its leagues along the way. The filter getters then read
 * statusFilter, selectedLeagueIds and visibleStatusIds to choose what to show. Follow state is
 * kept in SystemSettings as comma-joined id strings and is checked by wrapping both sides in
 * commas.
 */
package com.braviro.mobile.score.rrorg;

import android.text.TextUtils;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.LanguageUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.MatchCategory;
import com.braviro.mobile.score.common2.MatchStatus;
import com.braviro.mobile.score.manager.app.FollowHelper;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Match;
import com.braviro.mobile.score.model.PanKou;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.condition.ConditionGroup;
import com.braviro.mobile.score.model.condition.ConditionMatch;
import com.braviro.mobile.score.model.condition.ConditionOption;
import com.braviro.mobile.score.model.fenxi.ReportItem;
import com.braviro.mobile.score.model.dpotepro.NoticeItem;
import com.braviro.mobile.score.model.odds.OddsCls;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.schedule.basketball.LqMatch;
import com.braviro.mobile.score.protobuf.schedule.football.FbDateSchedules;
import com.braviro.mobile.score.protobuf.score.football.ConditionFilter;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchManager extends TimedCache {
    /**
     * Within this class only removePending touches this list.
     */
    List<String> pendingMatchIds = new ArrayList<>();
    /**
     * An empty selection means different things to different getters. getZqMatchesForFilter treats
     * it as every league, getFilteredLqMatches falls back to each match's own leagueSelected flag,
     * and getPlacedZqMatches, getNotStartedLqMatches and getSelectedDetails require membership, so
     * they return nothing.
     */
    List<String> selectedLeagueIds = new ArrayList<>();
    /**
     * Status values are stored as strings and matched against String.valueOf(zm.status), so an
     * entry such as "1" matches the int status 1.
     */
    List<String> visibleStatusIds = new ArrayList<>();
    LeagueType zqFilterType = LeagueType.ALL_Top;
    MatchCategory lqFilterType = MatchCategory.ALL_Top;
    /**
     * When this is FOLLOWED, both filter getters return the followed lists and ignore the league
     * and status checks.
     */
    MatchStatus statusFilter = MatchStatus.ALL;
    /**
     * zqMatches and the other lists below pair with the id maps declared further down. Loaders
     * clear and fill each list together with its map so that lookups by id find the same objects.
     */
    List<Zq_Match> zqMatches = new ArrayList<>();
    List<Lq_Match> lqMatches = new ArrayList<>();
    List<Match> detailList = new ArrayList<>();
    List<Zq_Match> followedZqMatches = new ArrayList<>();
    List<Lq_Match> followedLqMatches = new ArrayList<>();
    public List<Zq_Match> guessZqMatches = new ArrayList<>();
    public List<Lq_Match> guessLqMatches = new ArrayList<>();
    /**
     * Starts as an empty Lq_Match, so getCurrentLqMatch returns a non-null object before anything
     * is loaded.
     */
    Lq_Match currentLqMatch = new Lq_Match();
    /**
     * Filled by loadAnalysis. analysisById holds the same items keyed by record id, and shine mode
     * uses it to skip duplicates.
     */
    List<ReportItem> analysisItems = new ArrayList<>();
    /**
     * Holds one handicap bucket per distinct handicap code seen in a full football load, in
     * first-seen order. asianPanKouList does the same for the 1X2 field.
     */
    List<PanKou> panKouList = new ArrayList<>();
    List<PanKou> asianPanKouList = new ArrayList<>();
    List<Match> followedDetailList = new ArrayList<>();
    public List<ConditionGroup> filterItems = new ArrayList<>();
    Map<String, Zq_Match> zqMatchById = new HashMap<>();
    Map<String, Lq_Match> lqMatchById = new HashMap<>();
    Map<String, Match> detailById = new HashMap<>();
    Map<String, Zq_Match> followedZqById = new HashMap<>();
    Map<String, Lq_Match> followedLqById = new HashMap<>();
    Map<String, Match> followedDetailById = new HashMap<>();
    Map<String, Zq_Match> guessZqById = new HashMap<>();
    Map<String, Lq_Match> guessLqById = new HashMap<>();
    Map<String, ReportItem> analysisById = new HashMap<>();
    Map<String, PanKou> panKouById = new HashMap<>();
    Map<String, PanKou> asianPanKouById = new HashMap<>();
    /**
     * Holds notices of every kind in one list. getGuessesByKind filters it and loadNotices appends
     * to it.
     */
    List<NoticeItem> guessList = new ArrayList<>();
    /**
     * Holds the smallest non-zero value of the first eight characters of a compact match time,
     * parsed as an int, across the last "Score" load. It stays 0 when no row qualified.
     */
    public int minScoreTime = 0;

    /**
     * Clears isFollow on the main-list copy even when the match is not followed. The followed list
     * and map change only when the id is present there, and the list is then re-sorted and the
     * follow ids logged.
     */
    private void unfollowZq(String matchID) {

        Zq_Match match = getZqMatchById(matchID);
        if (match != null) match.isFollow = false;

        Zq_Match zq_match = getFollowedZqById(matchID);

        if (zq_match == null) return;

        followedZqMatches.remove(zq_match);
        followedZqById.remove(matchID);
        Collections.sort(followedZqMatches);
        FollowHelper.logFollowIds(false);

    }

    /**
     * Returns false both when the match is already followed and when it has just been followed. It
     * returns true only when the id is not in zqMatchById, so only matches from the current main
     * load can be followed. The id is also appended to the persisted follow setting.
     */
    private boolean followZq(String matchid) {

        Zq_Match zq_match = getFollowedZqById(matchid);

        if (zq_match != null) {
            return false;
        }
        zq_match = getZqMatchById(matchid);
        if (zq_match != null) {
            zq_match.isFollow = true;
            followedZqMatches.add(zq_match);
            followedZqById.put(matchid, zq_match);
            Collections.sort(followedZqMatches);
            CommonUtils.appendShareKey(matchid, "ShareKey_Follow_Zq");
            FollowHelper.logFollowIds(false);
            return false;
        }

        return true;
    }

    /**
     * Compares fields 1 to 26 of a split row with the detail match. An empty field means "no
     * change", so this path cannot clear a value. Each changed score field is written and its
     * Match.Side flag added. A status change at field 1 and the extra info at field 26 add no
     * flag. The result is whatever getFlags reports after these updates. Any exception, such as a
     * row with fewer than 27 fields, makes it return 0.
     */
    private int updateDetailFields(String[] lines, Match detail) {
        try {
            // Status is re-parsed with parseIntOrZero, so a non-numeric field sets status 0.
            if (!lines[1].equals("")) {
                if (detail.getStatus() != CommonUtils.parseIntOrZero(lines[1])) {
                    detail.setStatus(CommonUtils.parseIntOrZero(lines[1]));
                }
            }
            if (!lines[2].equals("")) {
                if (!detail.getHomeScore1().equals(lines[2])) {
                    detail.setHomeScore1(lines[2]);
                    detail.addFlag(Match.Side.h1.getValue());
                }
            }
            if (!lines[3].equals("")) {
                if (!detail.getHomeScore2().equals(lines[3])) {
                    detail.setHomeScore2(lines[3]);
                    detail.addFlag(Match.Side.h2.getValue());
                }
            }
            if (!lines[4].equals("")) {
                if (!detail.getHomeScore3().equals(lines[4])) {
                    detail.setHomeScore3(lines[4]);
                    detail.addFlag(Match.Side.h3.getValue());
                }
            }
            if (!lines[5].equals("")) {
                if (!detail.getHomeScore4().equals(lines[5])) {
                    detail.setHomeScore4(lines[5]);
                    detail.addFlag(Match.Side.h4.getValue());
                }
            }
            if (!lines[6].equals("")) {
                if (!detail.getHomeScore5().equals(lines[6])) {
                    detail.setHomeScore5(lines[6]);
                    detail.addFlag(Match.Side.h5.getValue());
                }
            }
            if (!lines[7].equals("")) {
                if (!detail.getHomeScore12().equals(lines[7])) {
                    detail.setHomeScore12(lines[7]);
                    detail.addFlag(Match.Side.h12.getValue());
                }
            }
            if (!lines[8].equals("")) {
                if (!detail.getHomeScore22().equals(lines[8])) {
                    detail.setHomeScore22(lines[8]);
                    detail.addFlag(Match.Side.h22.getValue());
                }
            }
            if (!lines[9].equals("")) {
                if (!detail.getHomeScore32().equals(lines[9])) {
                    detail.setHomeScore32(lines[9]);
                    detail.addFlag(Match.Side.h32.getValue());
                }
            }
            if (!lines[10].equals("")) {
                if (!detail.getHomeScore42().equals(lines[10])) {
                    detail.setHomeScore42(lines[10]);
                    detail.addFlag(Match.Side.h42.getValue());
                }
            }
            if (!lines[11].equals("")) {
                if (!detail.getHomeScore52().equals(lines[11])) {
                    detail.setHomeScore52(lines[11]);
                    detail.addFlag(Match.Side.h52.getValue());
                }
            }
            if (!lines[12].equals("")) {
                if (!detail.getHomeScore6().equals(lines[12])) {
                    detail.setHomeScore6(lines[12]);
                    detail.addFlag(Match.Side.h6.getValue());
                }
            }
            if (!lines[13].equals("")) {
                if (!detail.getHomeScore().equals(lines[13])) {
                    detail.setHomeScore(lines[13]);
                    detail.addFlag(Match.Side.h.getValue());
                }
            }
            if (!lines[14].equals("")) {
                if (!detail.getGuestScore1().equals(lines[14])) {
                    detail.setGuestScore1(lines[14]);
                    detail.addFlag(Match.Side.g1.getValue());
                }
            }
            if (!lines[15].equals("")) {
                if (!detail.getGuestScore2().equals(lines[15])) {
                    detail.setGuestScore2(lines[15]);
                    detail.addFlag(Match.Side.g2.getValue());
                }
            }
            if (!lines[16].equals("")) {
                if (!detail.getGuestScore3().equals(lines[16])) {
                    detail.setGuestScore3(lines[16]);
                    detail.addFlag(Match.Side.g3.getValue());
                }
            }
            if (!lines[17].equals("")) {
                if (!detail.getGuestScore4().equals(lines[17])) {
                    detail.setGuestScore4(lines[17]);
                    detail.addFlag(Match.Side.g4.getValue());
                }
            }
            if (!lines[18].equals("")) {
                if (!detail.getGuestScore5().equals(lines[18])) {
                    detail.setGuestScore5(lines[18]);
                    detail.addFlag(Match.Side.g5.getValue());
                }
            }
            if (!lines[19].equals("")) {
                if (!detail.getGuestScore12().equals(lines[19])) {
                    detail.setGuestScore12(lines[19]);
                    detail.addFlag(Match.Side.g12.getValue());
                }
            }
            if (!lines[20].equals("")) {
                if (!detail.getGuestScore22().equals(lines[20])) {
                    detail.setGuestScore22(lines[20]);
                    detail.addFlag(Match.Side.g22.getValue());
                }
            }
            if (!lines[21].equals("")) {
                if (!detail.getGuestScore32().equals(lines[21])) {
                    detail.setGuestScore32(lines[21]);
                    detail.addFlag(Match.Side.g32.getValue());
                }
            }
            if (!lines[22].equals("")) {
                if (!detail.getGuestScore42().equals(lines[22])) {
                    detail.setGuestScore42(lines[22]);
                    detail.addFlag(Match.Side.g42.getValue());
                }
            }
            if (!lines[23].equals("")) {
                if (!detail.getGuestScore52().equals(lines[23])) {
                    detail.setGuestScore52(lines[23]);
                    detail.addFlag(Match.Side.g52.getValue());
                }
            }
            if (!lines[24].equals("")) {
                if (!detail.getGuestScore6().equals(lines[24])) {
                    detail.setGuestScore6(lines[24]);
                    detail.addFlag(Match.Side.g6.getValue());
                }
            }
            if (!lines[25].equals("")) {
                if (!detail.getGuestScore().equals(lines[25])) {
                    detail.setGuestScore(lines[25]);
                    detail.addFlag(Match.Side.g.getValue());
                }
            }
            // The extra info is set whenever the field is non-empty, without comparing it to the
            // old value.
            if (!lines[26].equals("")) {
                detail.setExtraInfo(lines[26]);
            }
            return detail.getFlags();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Maps a zero-based period to a quarter label: 0 to 3 give "第1节" to "第4节" (with 節 in
     * Traditional Chinese), anything above 3 gives the overtime label, and negatives give "". For
     * example, loadAnalysis in shine mode passes s[5] minus 1, so s[5] = "2" gives period 1, which
     * is "第2节", and an empty s[5] parses to 0, gives -1 and yields "".
     */
    private String formatPeriod(int period) {
        String sections = "1^2^3^4";
        String[] secs = sections.split("\\^", -1);

        if (period >= 0 && period <= 3) {
            return "第" + secs[period] + (LanguageUtils.isTraditionalChinese() ? "節" : "节");
        } else if (period > 3) {
            return "加" + (LanguageUtils.isTraditionalChinese() ? "時" : "时");
        } else {
            return "";
        }
    }

    /**
     * Works like unfollowZq for the basketball lists. It logs with true where the football version
     * passes false.
     */
    private void unfollowLq(String matchID) {

        Lq_Match match = getLqMatchById(matchID);
        if (match != null) match.isFollow = false;

        Lq_Match lq_match = getFollowedLqById(matchID);

        if (lq_match == null) return;

        followedLqMatches.remove(lq_match);
        followedLqById.remove(matchID);
        Collections.sort(followedLqMatches);
        FollowHelper.logFollowIds(true);

    }

    /**
     * Works like followZq, including the return values: false when the match is already followed
     * or newly followed, and true only when the id is missing from lqMatchById.
     */
    private boolean followLq(String matchid) {

        Lq_Match lq_match = getFollowedLqById(matchid);

        if (lq_match != null) return false;

        lq_match = getLqMatchById(matchid);
        if (lq_match != null) {
            lq_match.isFollow = true;

            followedLqMatches.add(lq_match);
            followedLqById.put(matchid, lq_match);
            Collections.sort(followedLqMatches);
            CommonUtils.appendShareKey(matchid, "ShareKey_Follow_Lq");
            FollowHelper.logFollowIds(true);
            return false;
        }

        return true;
    }

    /**
     * Unknown values map to LeagueType.ALL through toFootballFilter.
     */
    public void setZqLeagueType(int _leagueType) {
        zqFilterType = toFootballFilter(_leagueType);
    }

    /**
     * gameType selects the row layout: 1 is football, 2 is basketball and 3 is the detail kind.
     * continueGetSrc decides which lists are rebuilt, emptyDisplay can drop football rows, and
     * caring picks between column layouts. League counts are raised on leagueManager's objects for
     * every accepted row, whichever list the row ends up in.
     */
    public void loadMatches(final int gameType, final String[] lines, LeagueManager leagueManager, String continueGetSrc, boolean isNBA, String emptyDisplay, String caring) {

        // Null or empty input leaves all state, including minScoreTime, unchanged.
        if (lines == null || lines.length == 0) return;

        // Any source containing "Follow", such as "Follow" or "Follow_Init", counts as a follow
        // refresh and leaves the main lists alone.
        boolean isContinueGet = continueGetSrc.contains("Follow");
        boolean isFollowInit = continueGetSrc.equals("Follow_Init");

        if (isContinueGet) {
            // Only "Follow_Init" wipes the football and basketball followed lists. Other follow
            // refreshes replace entries one at a time below, while the followed detail list is
            // cleared on every follow refresh.
            if (isFollowInit) {

                followedZqMatches.clear();
                followedZqById.clear();

                followedLqMatches.clear();
                followedLqById.clear();
            }
            followedDetailList.clear();
            followedDetailById.clear();
        } else {
            // A non-follow load rebuilds every main list and both handicap bucket lists. It leaves
            // the followed lists as they were, so follows survive a reload.
            panKouList.clear();
            asianPanKouList.clear();
            zqMatches.clear();
            lqMatches.clear();
            detailList.clear();
            panKouById.clear();
            asianPanKouById.clear();
            zqMatchById.clear();
            lqMatchById.clear();
            detailById.clear();
        }

        // Each setting is read once per call. A membership test wraps both sides in commas so
        // partial ids don't match: "5,123" becomes ",5,123,", which contains ",123," but not
        // ",12,".
        String shareFollowZq = SystemSettings.getString("ShareKey_Follow_Zq", "");
        String shareFollowLq = SystemSettings.getString("ShareKey_Follow_Lq", "");
        String shareFollowWq = SystemSettings.getString("ShareKey_Follow_Wq", "");

        // These are used only for gameType 3, to collect one synthetic league per league-and-kind
        // key.
        List<League> tempLeagues = new ArrayList<>();
        Map<String, League> leaguesRec = new HashMap<>();

        minScoreTime = 0;

        for (int j = 0; j < lines.length; ++j) {
            // The -1 limit keeps trailing empty fields, so "a^b^" splits into three fields and the
            // indexes stay aligned even when the last columns are blank.
            String[] s = lines[j].trim().split("\\^", -1);

            if (gameType == 1) {
                // The minimums match the highest index read directly in each layout: s[24] for
                // "RTP_Index" and s[22] otherwise.
                if (s.length < (caring.equals("RTP_Index") ? 25 : 23)) {
                    continue;
                }
                int matchState = CommonUtils.parseIntOrZero(s[2]);
                // With "RTD_Edit", only rows whose state parses to 0 are kept.
                if (emptyDisplay.equals("RTD_Edit") && matchState != 0) {
                    continue;
                }

                String panKouCode = s[15];
                String pankou1X2 = CommonUtils.getStringSafe(s, 31);
                // With "RTD_Prize", a row is dropped when both its handicap code and its 1X2 field
                // (field 31) are blank.
                if (emptyDisplay.equals("RTD_Prize") && StringUtils.isBlank(panKouCode) && StringUtils.isBlank(pankou1X2)) {
                    continue;
                }

                String matchId = s[0];
                String leagueId = s[1];

                // Only "Score" loads track the minimum. The first qualifying row sets the value
                // and later rows keep the smaller one, so values 5, 3 and 4 leave 3.
                if (continueGetSrc.equals("Score") && DateUtil.isCompactDateTime(s[3])) {
                    int matchTime = CommonUtils.parseIntOrZero(s[3].substring(0, 8));
                    if (minScoreTime != 0)
                        minScoreTime = Math.min(minScoreTime, matchTime);
                    else minScoreTime = matchTime;
                }

                String homeCorner, tvShow, videoUrlPptv, code, guestCorner, hasCorner;
                boolean hasZR, hasLive, hasReview;

                // "RTP_Index" rows use the wider layout, with hasReview at field 24. Other rows
                // have no index columns and carry hasReview at field 22, so the same index
                // holds different data depending on caring.
                if (caring.equals("RTP_Index")) {
                    // Only "Score" rows carry the code at field 16. Other sources reuse the code
                    // of the match already in zqMatchById, which a follow refresh leaves in place,
                    // or use "" when there is none.
                    if (continueGetSrc.equals("Score")) {
                        code = s[16];
                    } else {
                        Zq_Match loadedMatch = getZqMatchById(matchId);
                        code = loadedMatch != null ? loadedMatch.code : "";
                    }
                    tvShow = s[17];
                    // hasZR is true only when the field parses to exactly 1.
                    hasZR = CommonUtils.parseIntOrZero(s[18]) == 1;
                    videoUrlPptv = s[22];
                    hasLive = s[23].equals("1");
                    hasReview = s[24].equals("1");

                    // The three trailing corner fields are read only when the row has more than 27
                    // fields; otherwise they stay empty.
                    homeCorner = s.length > 27 ? s[25] : "";
                    guestCorner = s.length > 27 ? s[26] : "";
                    hasCorner = s.length > 27 ? s[27] : "";
                } else {
                    code = "";
                    tvShow = "";
                    hasZR = false;
                    videoUrlPptv = "";

                    homeCorner = "";
                    guestCorner = "";
                    hasCorner = "";

                    hasLive = false;
                    hasReview = s[22].equals("1");
                }

                // These fields are read for both layouts, which is why even the short layout needs
                // 23 fields.
                String homeRank = s[19];
                String guestRank = s[20];
                String addTime = s[21];
                String addTimeHalf = s[5];
                String addTimeFull = s[6];
                String addTimeSimple = CommonUtils.formatAddTimeSimple(addTime, addTimeHalf, addTimeFull);
                // matchInfo is read only when the row has more than 28 fields, and it is trimmed.
                String matchInfo = s.length > 28 ? s[28].trim() : "";

                boolean isFollow = ("," + shareFollowZq + ",").contains("," + matchId + ",");
                // Fields 31, 33 and 36 are read through getStringSafe because the length check
                // only guarantees 23 or 25 fields, and direct indexing would throw on shorter
                // rows.
                boolean canOdd = (CommonUtils.getStringSafe(s, 36)).equals("1") ? true : false;
                // The first argument is the row's position j in lines.
                Zq_Match match = new Zq_Match(j, matchId, leagueId, matchState, s[3], s[4], s[5], s[6], s[7],
                        s[8], s[9], s[10], s[11], s[12], s[13], s[14], panKouCode,
                        code, tvShow, hasZR, homeRank, guestRank, addTime, addTimeSimple,
                        videoUrlPptv, hasLive, hasReview, isFollow, homeCorner, guestCorner, hasCorner, matchInfo, pankou1X2,
                        CommonUtils.getStringSafe(s, 33), canOdd);

                // Every parsed row adds to its league's match count, including rows that later go
                // only to the followed list. The country (extra league) count is raised separately
                // when the country id resolves.
                League league = leagueManager.getLeagueById(leagueId);
                if (league != null) {
                    match.leagueName = league.getTitle();
                    match.leagueColor = league.color;
                    match.selected = league.selected;
                    match.isTop = league.isTop;
                    league.incrementCount();
                }

                // The country id comes from the match just built, so this lookup has to follow the
                // constructor.
                League league1 = leagueManager.getExtraLeagueById(match.countryId);
                if (league1 != null) {
                    league1.incrementCount();
                }

                // Matches are grouped by handicap code, and each new code gets a bucket with count
                // 1. Codes "0.5", "" and "0.5" give two buckets: "0.5" with count 2 and "" with
                // count 1. The empty code is labelled with the "no handicap" string resource.
                PanKou pankou;
                if (panKouById.containsKey(panKouCode)) {
                    pankou = panKouById.get(panKouCode);
                    pankou.incrementMatchCount();
                } else {
                    pankou = new PanKou(panKouCode,
                            panKouCode.equals("") ? ResUtils.getString(R.string.select_pankou_null) : HandicapFormatter.formatHandicap(panKouCode));
                    pankou.setMatchCount(1);
                    panKouList.add(pankou);
                    panKouById.put(panKouCode, pankou);
                }
                // The 1X2 field gets the same grouping as the handicap code, formatted with
                // formatAsian.
                if (asianPanKouById.containsKey(pankou1X2)) {
                    pankou = asianPanKouById.get(pankou1X2);
                    pankou.incrementMatchCount();
                } else {
                    pankou = new PanKou(pankou1X2,
                            pankou1X2.equals("") ? ResUtils.getString(R.string.select_pankou_null) : HandicapFormatter.formatAsian(pankou1X2));
                    pankou.setMatchCount(1);
                    asianPanKouList.add(pankou);
                    asianPanKouById.put(pankou1X2, pankou);
                }

                // On a follow refresh, only rows whose id is in the persisted follow list reach
                // the followed lists. isFollow is computed the same way as isInFollowList, so in
                // the non-init branch the old entry is always swapped for the freshly parsed one.
                if (isContinueGet) {
                    boolean isInFollowList = ("," + shareFollowZq + ",").contains("," + matchId + ",");
                    if (isInFollowList) {
                        if (isFollowInit) {
                            followedZqMatches.add(match);
                            followedZqById.put(matchId, match);
                        } else {
                            Zq_Match zm = followedZqById.get(matchId);
                            if (zm != null) {
                                followedZqMatches.remove(zm);
                                followedZqById.remove(matchId);
                            }
                            if (isFollow) {
                                followedZqMatches.add(match);
                                followedZqById.put(matchId, match);
                            }
                        }
                    }
                } else {
                    zqMatches.add(match);
                    zqMatchById.put(matchId, match);
                }
            } else if (gameType == 2) {
                // s[25] is the highest index read directly, so basketball rows need 26 fields.
                if (s.length < 26) {
                    continue;
                }
                String matchId = s[0];
                String leagueId = s[1];

                // An NBA load keeps only rows whose league id is exactly "1".
                if (isNBA) {
                    // 如果是NBA 过来
                    if (!leagueId.equals("1")) continue;
                }

                if (continueGetSrc.equals("Score") && DateUtil.isCompactDateTime(s[3])) {
                    int matchTime = CommonUtils.parseIntOrZero(s[3].substring(0, 8));
                    if (minScoreTime != 0)
                        minScoreTime = Math.min(minScoreTime, matchTime);
                    else minScoreTime = matchTime;
                }

                String hot;
                String addTime;

                // Weekly rows carry hot at field 26 and the add time at field 27. Other rows carry
                // hot at field 10 and the add time at field 28.
                if (caring.equals("RTP_Weekly")) {
                    hot = CommonUtils.getStringSafe(s, 26);
                    addTime = CommonUtils.getStringSafe(s, 27);
                } else {
                    hot = s[10];
                    addTime = CommonUtils.getStringSafe(s, 28);
                }

                String totalExpect = CommonUtils.getStringSafe(s, 31);
                String pankou = CommonUtils.getStringSafe(s, 32);

                boolean isFollow = ("," + shareFollowLq + ",").contains("," + matchId + ",");
                // Field 25 becomes a boolean that is true only for "1".
                Lq_Match match = new Lq_Match(matchId, leagueId,
                        s[2], s[3], CommonUtils.parseIntOrZero(s[4]), s[5], s[6],
                        s[7], s[8], s[9],
                        hot, s[11], s[12],
                        s[13], s[14], totalExpect, pankou, s[15],
                        s[16], s[17], s[18], s[19], s[20],
                        s[21], s[22], s[23], s[24], s[25].equals("1"),
                        isFollow, addTime, CommonUtils.getStringSafe(s, 34), CommonUtils.getStringSafe(s, 35));

                // Basketball rows raise only the main league's count; there is no extra-league
                // count as in football.
                League league = leagueManager.getLeagueById(leagueId);
                if (league != null) {
                    match.leagueShortName = league.getTitle();
                    match.leagueSelected = league.selected;
                    league.incrementCount();
                }

                if (isContinueGet) {
                    boolean isInFollowList = ("," + shareFollowLq + ",").contains("," + matchId + ",");
                    if (isInFollowList) {
                        if (isFollowInit) {
                            followedLqMatches.add(match);
                            followedLqById.put(matchId, match);
                        } else {
                            Lq_Match lm = followedLqById.get(matchId);
                            if(lm != null){
                                followedLqMatches.remove(lm);
                                followedLqById.remove(matchId);
                            }
                            if(isFollow){
                                followedLqMatches.add(match);
                                followedLqById.put(matchId, match);
                            }
                        }
                    }
                } else {
                    lqMatches.add(match);
                    lqMatchById.put(matchId, match);
                }

            } else if (gameType == 3) {
                // The constructor reads up to s[38], so detail rows need 39 fields.
                if (s.length < 39) {
                    continue;
                }
                String matchId = s[0];
                String leagueId = s[1];
                String kind = s[2];
                // The league id and kind are concatenated, so one league splits into a separate
                // synthetic league per kind: league "36" with kind "2" becomes key "362".
                String leagueKey = leagueId + kind;

                boolean isFollow = ("," + shareFollowWq + ",").contains("," + matchId + ",");
                Match m = new Match(matchId, leagueKey, kind,
                        s[3], s[4], CommonUtils.parseIntOrZero(s[5]), s[6], s[7],
                        s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18],
                        s[19], s[20], s[21], s[22], s[23], s[24], s[25], s[26], s[27], s[28], s[29],
                        s[30], s[31], s[32], s[33], s[34], s[35], s[36], s[37], s[38], isFollow);

                League league = leagueManager.getLeagueById(leagueId);
                League target = leaguesRec.get(leagueKey);

                // A synthetic league is built only when the base league is known. Its name is the
                // kind label, " - " and the league name, and it copies the league's color and
                // sort. Rows with an unknown league still reach the detail lists but add to no
                // league.
                if (league != null) {
                    if (target == null) {
                        target = new League();
                        target.setId(leagueId + kind);
                        target.setName(Match.kindLabel(CommonUtils.parseIntOrZero(kind)) + " - " + league.getName());
                        target.color = league.color;
                        target.sort = league.sort;
                    }
                    m.setLeagueName(league.getName());
                    m.setLeagueShortName(league.getShortName());
                    target.incrementCount();
                    // Each key is added to tempLeagues once, in first-seen order, while the count
                    // goes up for every row.
                    if (leaguesRec.get(leagueKey) == null) {
                        tempLeagues.add(target);
                        leaguesRec.put(leagueKey, target);
                    }
                }

                // Only a source exactly equal to "Follow" writes to the followed detail lists. Any
                // other source, including "Follow_Init", adds to the main detail list and map.
                if (continueGetSrc.equals("Follow")) {
                    followedDetailList.add(m);
                    followedDetailById.put(matchId, m);
                } else {
                    detailById.put(matchId, m);
                    detailList.add(m);
                }
            }
        }

        // leagueManager is replaced only after the loop, so the getLeagueById lookups above still
        // see the old leagues. The replacement also happens on follow refreshes.
        if (gameType == 3) {
            leagueManager.clearAll();
            for (int k = 0; k < tempLeagues.size(); k++) {
                leagueManager.addLeagueIfAbsent(tempLeagues.get(k));
            }
        }
    }

    /**
     * Keeps detail matches whose getLeagueId is in the selection, in load order. An empty
     * selection returns an empty list.
     */
    public List<Match> getSelectedDetails() {
        List<Match> results = new ArrayList<>();
        for (Match zm : detailList) {
            if (!selectedLeagueIds.contains(zm.getLeagueId())) continue;
            results.add(zm);
        }
        return results;
    }

    /**
     * List.remove(Object) removes only the first equal id.
     */
    public void removePending(String matchId) {
        pendingMatchIds.remove(matchId);
    }

    public MatchCategory getLqFilterType() {
        return lqFilterType;
    }

    /**
     * The enum values are tried in a fixed order and the first equal getValue wins. A number that
     * matches none of them yields LeagueType.ALL.
     */
    public LeagueType toFootballFilter(int _filterType) {
        LeagueType type = LeagueType.Top;
        if (_filterType == type.getValue()) {
            return type;
        }
        type = LeagueType.ZUCAI;
        if (_filterType == type.getValue()) {
            return type;
        }
        type = LeagueType.JINGCAI;
        if (_filterType == type.getValue()) {
            return type;
        }
        type = LeagueType.DANCHANGE;
        if (_filterType == type.getValue()) {
            return type;
        }
        type = LeagueType.ALL_Top;
        if (_filterType == type.getValue()) {
            return type;
        }
        type = LeagueType.COUNTRY;
        if (_filterType == type.getValue()) {
            return type;
        }
        return LeagueType.ALL;
    }

    /**
     * Returns the live list rather than a copy, so callers share it with this manager.
     */
    public List<Zq_Match> getFollowedZqMatches() {
        return followedZqMatches;
    }

    public Lq_Match getCurrentLqMatch() {
        return currentLqMatch;
    }

    public Zq_Match getFollowedZqById(String id) {
        return followedZqById.get(id);
    }

    /**
     * Replaces the selection with the ids of the leagues flagged selected. If none are flagged,
     * the selection becomes empty, which each getter reads differently.
     */
    public void updateSelectedLeagues(List<League> leagues) {
        selectedLeagueIds.clear();
        for (League item : leagues) {
            if (item.selected) selectedLeagueIds.add(item.leagueId);
        }
    }

    /**
     * Marks the given leagues that the selection holds (an empty selection holds every league).
     * The selection itself stays, so a choice outlives a day that has none of its leagues.
     */
    public void updateFilteredLeagues(List<League> leagues) {
        for (League item : leagues) {
            item.selected = selectedLeagueIds.isEmpty() || selectedLeagueIds.contains(item.leagueId);
        }
    }

    public LeagueType getZqFilterType() {
        return zqFilterType;
    }

    /**
     * Only the guess football list is updated. Each match looks up its own update of kind 1 and
     * applies it, and isGoal is set from eventType 1 only when items is non-null.
     */
    public void applyZqScoreUpdates(List<ScoreUpdate> items) {
        for (Zq_Match zqMatch : guessZqMatches) {
            ScoreUpdate scoreUpdate = AppState.INSTANCE.getDiagnostics().findUpdate(items, 1, zqMatch.matchId);
            if (scoreUpdate == null) continue;
            zqMatch.applyUpdate(scoreUpdate);
            if (items != null) {
                zqMatch.isGoal = scoreUpdate.eventType == 1;
            }
        }
    }

    public Lq_Match getFollowedLqById(String id) {
        return followedLqById.get(id);
    }

    public Match getFollowedDetailById(String id) {
        return followedDetailById.get(id);
    }

    public List<Match> getDetailList() {
        return detailList;
    }

    /**
     * The FOLLOWED case returns the internal list sorted in place. Otherwise matches are filtered
     * by state, and then by league: an empty selection falls back to the leagueSelected flag
     * copied from League.selected at load, and a non-empty selection requires membership. The
     * result keeps load order without sorting.
     */
    public List<Lq_Match> getFilteredLqMatches() {

        List<Lq_Match> matches = new ArrayList<>();

        switch (statusFilter) {
            case FOLLOWED: {
                Collections.sort(followedLqMatches);
                return followedLqMatches;
            }
            default: {
                for (Lq_Match zm : lqMatches) {

                    if (statusFilter != MatchStatus.ALL && zm.getState() != statusFilter) continue;
                    if (selectedLeagueIds.isEmpty()) {
                        if (!zm.leagueSelected) continue;
                    } else {
                        if (!selectedLeagueIds.contains(zm.leagueId)) continue;
                    }
                    matches.add(zm);

                }
            }
        }

        return matches;
    }

    /**
     * A null list leaves the previous filterItems untouched. Otherwise the filters are rebuilt as
     * one group per item filter with itemType 1, and each option holds the ids of its matches.
     */
    public void buildFilters(List<ConditionFilter.ItemFilter> _itemFilters, ConditionOption _conditionOption) {
        if (_itemFilters == null) {
            return;
        }
        filterItems.clear();
        for (int i = 0; i < _itemFilters.size(); ++i) {
            ConditionFilter.ItemFilter itemFilter = _itemFilters.get(i);
            ConditionGroup item = new ConditionGroup();
            item.itemType = 1;
            item.title = itemFilter.getTitle();

            List<ConditionOption> options = new ArrayList<>();
            for (int j = 0; j < itemFilter.getOptionsCount(); ++j) {
                ConditionFilter.Option option = itemFilter.getOptions(j);
                ConditionOption conditionOption = new ConditionOption();
                conditionOption.cTitle = item.title;
                conditionOption.title = option.getTitle();
                List<ConditionMatch> matches = new ArrayList<>();
                List<ConditionFilter.Match> optionMatches = option.getMatchesList();
                for (int k = 0; k < optionMatches.size(); ++k) {
                    ConditionMatch conditionMatch = new ConditionMatch();
                    conditionMatch.matchId = optionMatches.get(k).getId();
                    matches.add(conditionMatch);
                }

                conditionOption.matches = matches;
                // An option is re-marked as selected when both its group title and its own title
                // equal the passed option's, so a prior choice survives the rebuild. A null option
                // leaves every option unselected.
                conditionOption.isSelected = _conditionOption != null
                        && conditionOption.cTitle.equals(_conditionOption.cTitle)
                        && conditionOption.title.equals(_conditionOption.title);
                options.add(conditionOption);
            }
            item.options = options;

            filterItems.add(item);
        }
    }

    public void setLqLeagueType(int _filterType) {
        lqFilterType = lqTypeOf(_filterType);
    }

    public Match getDetailById(String id) {
        return detailById.get(id);
    }

    /**
     * analysisById is left as it is, so a later shine-mode load still skips record ids it has seen
     * before.
     */
    public void clearAnalysis() {
        analysisItems.clear();
    }

    /**
     * Drops matches with status -1 and keeps those whose league is in the selection, in load
     * order. An empty selection yields an empty list.
     */
    public List<Zq_Match> getPlacedZqMatches() {
        List<Zq_Match> matches = new ArrayList<>();
        for (Zq_Match zm : zqMatches) {
            if (zm.status == -1) continue;
            if (!selectedLeagueIds.contains(zm.leagueId)) continue;
            matches.add(zm);
        }
        return matches;
    }

    /**
     * Returns the notices of one kind in insertion order; an unknown kind gives an empty list.
     */
    public List<NoticeItem> getGuessesByKind(int _guessKind) {
        List<NoticeItem> guesses = new ArrayList<>();
        for (int i = 0; i < guessList.size(); ++i) {
            if (guessList.get(i).getKind() == _guessKind) {
                guesses.add(guessList.get(i));
            }
        }
        return guesses;
    }

    public Lq_Match getGuessLqById(String id) {
        return guessLqById.get(id);
    }

    /**
     * Keeps not-started matches from selected leagues only, so an empty selection yields an empty
     * list.
     */
    public List<Lq_Match> getNotStartedLqMatches() {
        List<Lq_Match> matches = new ArrayList<>();
        for (Lq_Match lm : lqMatches) {
            if (lm.getState() != MatchStatus.NOT_STARTED) continue;
            if (!selectedLeagueIds.contains(lm.leagueId)) continue;
            matches.add(lm);
        }
        return matches;
    }

    public List<String> getSelectedLeagueIds() {
        return selectedLeagueIds;
    }

    public List<PanKou> getAsianPanKouList() {
        return asianPanKouList;
    }

    public Lq_Match getLqMatchById(String id) {
        return lqMatchById.get(id);
    }

    public List<ReportItem> getAnalysisItems(){
        return analysisItems;
    }

    public List<Lq_Match> getLqMatches() { return lqMatches; }

    public List<PanKou> getPanKouList() {
        return panKouList;
    }

    /**
     * The result of followZq is discarded, so callers cannot tell whether the id was found.
     */
    public void toggleZqFollow(boolean likedStatus, String current) {
        if (likedStatus) {
            followZq(current);
        } else {
            unfollowZq(current);
        }
    }

    /**
     * FOLLOWED returns the internal list sorted in place. An empty selection means every league.
     * useCase true skips the visible-status check and the sort, so matches keep load order.
     */
    public List<Zq_Match> getZqMatchesForFilter(boolean useCase) {
        List<Zq_Match> matches = new ArrayList<>();

        switch (statusFilter) {
            case FOLLOWED: {
                Collections.sort(followedZqMatches);
                return followedZqMatches;
            }
            default: {
                for (Zq_Match zm : zqMatches) {
                    // The raw int status is mapped through Zq_Match.getMatchState before it is
                    // compared with the filter.
                    if (statusFilter != MatchStatus.ALL && Zq_Match.getMatchState(zm.status) != statusFilter)
                        continue;
                    if (!selectedLeagueIds.isEmpty() && !selectedLeagueIds.contains(zm.leagueId)) continue;

                    //跳过不需要的赛事
                    if (!useCase && !visibleStatusIds.contains(String.valueOf(zm.status))) {
                        continue;
                    }

                    matches.add(zm);
                }

                if (!useCase)
                    Collections.sort(matches);
            }

        }

        return matches;
    }

    /**
     * The categories are tried in a fixed order. An unknown number yields MatchCategory.ALL, not
     * the field's initial ALL_Top.
     */
    public MatchCategory lqTypeOf(int _filterType) {
        MatchCategory filterType = MatchCategory.ALL_Top;
        if (_filterType == filterType.getValue()) {
            return filterType;
        }
        filterType = MatchCategory.NBA;
        if (_filterType == filterType.getValue()) {
            return filterType;
        }
        filterType = MatchCategory.JINGCAI;
        if (_filterType == filterType.getValue()) {
            return filterType;
        }
        filterType = MatchCategory.FIRST;
        if (_filterType == filterType.getValue()) {
            return filterType;
        }
        return MatchCategory.ALL;
    }

    public void setLqFilterType(MatchCategory _filterType) {
        lqFilterType = _filterType;
    }

    /**
     * gameType 1 and 2 both fill the guess football list from two different row layouts, and
     * gameType 3 fills the guess basketball list. Each branch clears only its own target, and only
     * after the null and empty check, so empty input keeps the previous guess data. Unlike
     * loadMatches, rows are not trimmed.
     */
    public void loadGuessData(String[] lines, LeagueManager leagueManager,int gameType) {
        if (lines == null || lines.length == 0) return;

        if (gameType == 1) {
            guessZqMatches.clear();
            guessZqById.clear();

            String shareGuessZq = SystemSettings.getString("2017072101", "");
            for (int i = 0; i < lines.length; ++i) {
                String[] s = lines[i].split("\\^", -1);
                // Layout 1 reads up to s[27], so it needs 28 fields.
                if (s.length < 28) {
                    continue;
                }
                String matchId = s[0];
                String leagueId = s[1];

                String leagueName = "";
                League league = leagueManager.getLeagueById(leagueId);
                if (league != null) {
                    leagueName = league.getTitle();
                }

                boolean isFollow = ("," + shareGuessZq + ",").contains("," + matchId + ",");
                // The two odds triples come from fields 22, 19 and 23 and from fields 25, 24 and
                // 26, in that argument order.
                OddsCls spfOdds = new OddsCls(s[22], s[19], s[23]);
                OddsCls ydOdds = new OddsCls(s[25], s[24], s[26]);
                Zq_Match m = new Zq_Match(matchId, leagueId, leagueName,
                        CommonUtils.parseIntOrZero(s[2]), s[3], s[4], s[5], s[6], s[7],
                        s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16],
                        s[18], s[20].equals("1"), s[21].equals("1"), spfOdds, ydOdds,
                        isFollow, s[27]);
                guessZqMatches.add(m);
                guessZqById.put(matchId, m);
            }
        } else if (gameType == 2) {
            guessZqMatches.clear();
            guessZqById.clear();

            String shareGuessZq = SystemSettings.getString("2017072102", "");
            for (int i = 0; i < lines.length; ++i) {
                String[] s = lines[i].split("\\^", -1);
                // Layout 2 reads up to s[26], so it needs 27 fields. It also uses its own settings
                // key for follow ids.
                if (s.length < 27) {
                    continue;
                }
                String matchId = s[0];
                String leagueId = s[1];

                String leagueName = "";
                League league = leagueManager.getLeagueById(leagueId);
                if (league != null) {
                    leagueName = league.getTitle();
                }

                boolean isFollow = ("," + shareGuessZq + ",").contains("," + matchId + ",");
                OddsCls endOdds = new OddsCls(s[22], s[18], s[23]);
                OddsCls _480Odds = new OddsCls(s[25], s[24], s[26]);
                Zq_Match m = new Zq_Match(matchId, leagueId, leagueName,
                        CommonUtils.parseIntOrZero(s[2]), s[3], s[4], s[5], s[6], s[7],
                        s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16],
                        s[17], s[18], s[19].equals("1"), s[20].equals("1"), s[21].equals("1"), endOdds, _480Odds,
                        isFollow);
                guessZqMatches.add(m);
                guessZqById.put(matchId, m);
            }
        } else if (gameType == 3) {
            guessLqMatches.clear();
            guessLqById.clear();

            String shareFollowLq = SystemSettings.getString("2017072103", "");
            for (int i = 0; i < lines.length; ++i) {
                String[] s = lines[i].split("\\^", -1);
                if (s.length < 27) {
                    continue;
                }
                String matchId = s[0];
                String leagueId = s[1];

                String leagueName = "";
                League league = leagueManager.getLeagueById(leagueId);
                if (league != null) {
                    leagueName = league.getTitle();
                }

                boolean isFollow = ("," + shareFollowLq + ",").contains("," + matchId + ",");
                // Field 2 gets a "#" prefix only when it is non-empty, so "A1" becomes "#A1" and
                // "" stays "".
                Lq_Match m = new Lq_Match(matchId, leagueId, s[2].equals("") ? "" : "#" + s[2],
                        s[3], CommonUtils.parseIntOrZero(s[4]), s[5], s[6], s[7], s[8], s[9], s[10],
                        s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23].equals("1"),
                        leagueName, false, s[24].equals("1"), isFollow, s[25], CommonUtils.parseIntOrZero(s[26]));
                guessLqMatches.add(m);
                guessLqById.put(matchId, m);
            }
        }
    }

    /**
     * Rebuilds the detail list and map from 32-field rows and groups them into synthetic
     * league-and-kind leagues, as loadMatches does for gameType 3. leagueManager is then replaced
     * with those leagues. Null or empty input leaves both the lists and the leagues unchanged.
     */
    public void loadDetails(String[] lines, LeagueManager leagueManager) {
        if (lines == null || lines.length == 0) {
            return;
        }
        detailList.clear();
        detailById.clear();
        List<League> tempLeagues = new ArrayList<>();
        Map<String, League> leaguesRec = new HashMap<>();
        for (int i = 0; i < lines.length; ++i) {
            String[] s = lines[i].split("\\^", -1);
            if (s.length < 32) {
                continue;
            }
            String matchId = s[0];
            String leagueId = s[1];
            String kind = s[2];
            String leagueKey = leagueId + kind;
            Match m = new Match(matchId, leagueKey, kind, s[3], s[4], CommonUtils.parseIntOrZero(s[5]), s[6], s[7],
                    s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18],
                    s[19], s[20], s[21], s[22], s[23], s[24], s[25], s[26], s[27], s[28], s[29],
                    s[30], s[31]);
            League league = leagueManager.getLeagueById(leagueId);
            League target = leaguesRec.get(leagueKey);
            if (league != null) {
                if (target == null) {
                    target = new League();
                    target.setId(leagueId + kind);
                    target.setName(Match.kindLabel(CommonUtils.parseIntOrZero(kind)) + " - " + league.getName());
                    target.color = league.color;
                    target.sort = league.sort;
                }
                m.setLeagueName(league.getName());
                m.setLeagueShortName(league.getShortName());
                target.incrementCount();
                if (leaguesRec.get(leagueKey) == null) {
                    tempLeagues.add(target);
                    leaguesRec.put(leagueKey, target);
                }
            }
            // Rows whose league is unknown are still added, but they get no league names.
            detailList.add(m);
            detailById.put(matchId, m);
        }
        leagueManager.clearAll();
        for (int k = 0; k < tempLeagues.size(); ++k) {
            leagueManager.addLeagueIfAbsent(tempLeagues.get(k));
        }
    }

    /**
     * Only the guess basketball list is updated; kind 2 is basketball. Side 2 marks a home-side
     * change.
     */
    public void applyLqScoreUpdates(List<ScoreUpdate> items) {
        for (Lq_Match guessLqMatch : guessLqMatches) {
            ScoreUpdate scoreUpdate = AppState.INSTANCE.getDiagnostics().findUpdate(items, 2, guessLqMatch.matchId);
            if (scoreUpdate == null) continue;
            guessLqMatch.applyUpdate(scoreUpdate);
            if (items != null) {
                // Both flags are written only when items is non-null.
                guessLqMatch.isNotifyUpdate = scoreUpdate.eventType == 1;
                guessLqMatch.isHomeChange = scoreUpdate.teamSide == 2;
            }
        }
    }

    /**
     * isShine selects incremental mode: new records are added at the front and already-seen ids
     * are skipped. Otherwise the list is fully rebuilt and then sorted. Records are split on "!"
     * and fields on "^". The home and guest names are prefixed in their colors for team ids 1 and
     * 2.
     */
    public void loadAnalysis(String analysisData, String zhuName, String keName, boolean isShine) {

        if(isShine){
            // In shine mode, blank data returns before anything changes, so the existing items
            // stay.
            if(analysisData == null || analysisData.trim().equals("")) return;

            String[] lines = analysisData.split("\\!", -1);
            for (int j = 0; j < lines.length; ++j) {
                String[] s = lines[j].split("\\^", -1);

                if (s.length < 7) {
                    continue;
                }

                // The id joins field 5 and field 6, padded to four characters with "0", using an
                // underscore. It is stable across calls, which is what makes the duplicate skip
                // below work.
                String recordId = s[5]+"_"+CommonUtils.padWithString(s[6],"0",4,true);

                if(analysisById.containsKey(recordId)) continue;

                String content = s[4];

                String nTeamId = s[1];
                int teamId = CommonUtils.parseIntOrZero(nTeamId);
                if (teamId == 1) {
                    content = ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_orange,zhuName) + content;
                } else if (teamId == 2) {
                    content = ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_green,keName) + content;
                }

                ReportItem item = new ReportItem(recordId, s[2], s[3], content, formatPeriod(CommonUtils.parseIntOrZero(s[5])-1), s[0],CommonUtils.parseIntOrZero(s[1]));
                // Inserting at index 0 puts the newest record first without a re-sort.
                analysisItems.add(0, item);
                analysisById.put(recordId, item);

            }
        }else{
            // The full rebuild clears before the blank check, so empty data leaves an empty list.
            analysisItems.clear();
            analysisById.clear();

            if(analysisData == null || analysisData.trim().equals("")) return;

            // Each "$" segment is one period. Segment i is labelled with formatPeriod(i), so
            // segment 0 becomes "第1节", and its records get ids i+1 and "_" followed by the padded
            // index.
            String[] aTimes = analysisData.split("\\$", -1);
            for (int i = 0; i < aTimes.length; ++i) {
                String[] lines = aTimes[i].split("\\!", -1);
                // The index counts only accepted rows within the segment, so ids stay consecutive
                // even when short rows are skipped.
                int index = 0;
                for (int j = 0; j < lines.length; ++j) {
                    String[] s = lines[j].split("\\^", -1);

                    if (s.length < 5) {
                        continue;
                    }

                    String recordId = (i+1)+"_"+CommonUtils.padWithString(""+index,"0",4,true);
                    String content = s[4];

                    String nTeamId = s[1];
                    int teamId = CommonUtils.parseIntOrZero(nTeamId);
                    if (teamId == 1) {
                        content = ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_orange,zhuName) + content;
                    } else if (teamId == 2) {
                        content = ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_green,keName) + content;
                    }

                    ReportItem item = new ReportItem(recordId, s[2], s[3], content, formatPeriod(i), s[0],teamId);
                    analysisItems.add(item);
                    analysisById.put(recordId, item);
                    ++index;
                }
            }
            Collections.sort(analysisItems);
        }
    }

    /**
     * Only the list reference changes; lqMatchById keeps its earlier entries.
     */
    public void setLqMatches(List<Lq_Match> matches) {
        lqMatches = matches;
    }

    public Zq_Match getGuessZqById(String id) {
        return guessZqById.get(id);
    }

    public Zq_Match getZqMatchById(String id) {
        return zqMatchById.get(id);
    }

    public List<Zq_Match> getZqMatches() {
        return zqMatches;
    }

    /**
     * Clears every main list, map and handicap bucket, football and details included, before the
     * null check, so null or empty input leaves them all empty. Messages with an empty matchId are
     * skipped, and isFollow comes from the persisted basketball follow ids.
     */
    public void loadLqMatches(List<LqMatch> matches2) {
        panKouList.clear();
        asianPanKouList.clear();
        zqMatches.clear();
        lqMatches.clear();
        detailList.clear();
        panKouById.clear();
        asianPanKouById.clear();
        zqMatchById.clear();
        lqMatchById.clear();
        detailById.clear();
        if (matches2 == null || matches2.size() <= 0) {
            return;
        }

        String shareFollowLq = SystemSettings.getString("ShareKey_Follow_Lq", "");
        for (LqMatch i : matches2) {
            Lq_Match m = new Lq_Match(i);
            if (TextUtils.isEmpty(m.matchId)) {
                continue;
            }
            m.isFollow = ("," + shareFollowLq + ",").contains("," + m.matchId + ",");

            lqMatches.add(m);
            lqMatchById.put(m.matchId, m);
        }
    }

    public void toggleLqFollow(boolean likedStatus, String current) {
        if (likedStatus) {
            followLq(current);
        } else {
            unfollowLq(current);
        }
    }

    /**
     * Only the list reference changes; zqMatchById keeps its earlier entries.
     */
    public void setZqMatches(List<Zq_Match> matches) {
        zqMatches = matches;
    }

    /**
     * If any notice of this kind is already stored, the call returns at once, so the first load
     * for each kind wins. Rows need at least two fields, and new notices are appended after those
     * of other kinds.
     */
    public void loadNotices(String originData,int guessKind) {
        if (getGuessesByKind(guessKind).size() > 0) {
            return;
        }
        String[] lines = originData.split("\\!", -1);
        for (int i = 0; i < lines.length; ++i) {
            String[] s = lines[i].split("\\^", -1);
            if (s.length < 2) {
                continue;
            }
            guessList.add(new NoticeItem(guessKind, s[0], s[1]));
        }
    }

    /**
     * Rebuilds only the football list and map. The match time is written once as compact Shanghai
     * time, as the server's texts give it, and used for both time arguments. A null leagueManager
     * leaves league names unset.
     */
    public void loadFootballSchedule(List<FbDateSchedules.Match> _matches, LeagueManager leagueManager) {
        // Unlike loadMatches, this rebuild leaves the handicap buckets, league counts and followed
        // lists untouched.
        zqMatches.clear();
        zqMatchById.clear();
        for (int i = 0; i < _matches.size(); ++i) {
            FbDateSchedules.Match m = _matches.get(i);

            String zhong = m.getHomeTeam().getName();
            String ke = m.getGuestTeam().getName();

            String strTime = String.valueOf(m.getMatchTime());
            strTime = DateUtil.formatInShanghai(m.getMatchTime(), DateUtil.FORMAT_COMPACT);


            String dRq = m.getAdditionalInformation();
            // Here the add-time summary is built from the additional information and the two team
            // names.
            String addName = CommonUtils.formatAddTimeSimple(dRq, zhong, ke);

            // The handicap argument is the Asian draw odds when the message has Asian odds, and ""
            // otherwise.
            String fxtotal0 = m.hasAsian() ? String.valueOf(m.getAsian().getDrawOdds()) : "";

            Zq_Match zm = new Zq_Match(String.valueOf(m.getId()), String.valueOf(m.getLeagueId()),
                    m.getMatchState(), strTime, strTime, zhong, ke, String.valueOf(m.getHomeTeam().getScore()),
                    String.valueOf(m.getGuestTeam().getScore()), String.valueOf(m.getHomeTeam().getFirstHalfScore()),
                    String.valueOf(m.getGuestTeam().getFirstHalfScore()), String.valueOf(m.getHomeTeam().getRedCardNumber()),
                    String.valueOf(m.getGuestTeam().getRedCardNumber()), String.valueOf(m.getHomeTeam().getYellowCardNumber()),
                    String.valueOf(m.getGuestTeam().getYellowCardNumber()),
                    fxtotal0, m.getLotteryNumber(), "", false, "", "", dRq, addName, "",
                    false, m.getIsCollection(), false, "", "", "", "", "");

            if (leagueManager != null) {
                // The name is read from leagueManager.leagueById with getName, not the getTitle
                // that the other loaders use. A league without a name leaves leagueName at its
                // default.
                League league = leagueManager.leagueById.get(String.valueOf(m.getLeagueId()));
                if (league != null && league.getName() != null) {
                    zm.leagueName = league.getName();
                }
            }

            zqMatches.add(zm);
            zqMatchById.put(zm.matchId, zm);
        }
    }

    public void setZqFilterType(LeagueType _filterType) {
        zqFilterType = _filterType;
    }

    /**
     * Copies into the existing list, so references from getSelectedLeagueIds stay valid. A null
     * argument clears the selection.
     */
    public void setSelectedLeagueIds(List<String> ids) {
        selectedLeagueIds.clear();
        if (ids != null) {
            selectedLeagueIds.addAll(ids);
        }
    }

    public List<Lq_Match> getFollowedLqMatches() {
        return followedLqMatches;
    }

    public List<Zq_Match> getGuessZqMatches() {
        return guessZqMatches;
    }

    public List<Lq_Match> getGuessLqMatches() {
        return guessLqMatches;
    }

    /**
     * Unlike updateSelectedLeagues, this adds every given league's id whether or not it is flagged
     * selected.
     */
    public void setSelectedLeagues(List<League> leagues) {
        selectedLeagueIds.clear();
        for (League item : leagues) {
            selectedLeagueIds.add(item.leagueId);
        }
    }
}
