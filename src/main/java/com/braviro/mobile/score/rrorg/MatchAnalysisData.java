/*
 * Turns a match's server responses into the row lists that the analysis screens display, and keeps
 * the user's selections for those screens. Corner statistics become cornerRows, and odds histories
 * from protobuf, JSON or delimited text become detailRows. Multi-company odds become groupItems
 * together with the oddsIdNames lookup, live basketball data and team record text become items,
 * and team schedules become scheduleMatches filtered by home or away side. The setters for corner,
 * odds, live and schedule data generally clear or replace their list before refilling it, while
 * parseRecordLists appends to items. Selected results and raw bytes are kept per button id, next
 * to the selected odds id.
 */
package com.braviro.mobile.score.rrorg;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.LanguageHelper;
import com.braviro.mobile.score.common.LanguageUtils;
import com.braviro.mobile.score.common.PromotionHelper;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.OddsIdName;
import com.braviro.mobile.score.model.fenxi.AnalysisItem;
import com.braviro.mobile.score.model.fenxi.OddsCompanyItem;
import com.braviro.mobile.score.model.fenxi.PlayerStats;
import com.braviro.mobile.score.model.json.Json_SBDetail;
import com.braviro.mobile.score.model.json.Json_TeamInfo;
import com.braviro.mobile.score.model.odds.OddsCls;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.promotion.PromotionItem;
import com.braviro.mobile.score.protobuf.base.OddsValues;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.live.LqAirlive;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.live.LqAirliveBaseInfo;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.live.LqAirliveOdds;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.live.LqAirliveTech;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.live.LqAirliveTechDetail;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.live.OddsKind;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.live.QtOddsProto;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbMultiCompanyOdds;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqSbDetail;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqSbDetailDataDetail;
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.NgxZqCornerData;
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.NgxZqCornerDatas;
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.NgxZqTeamCorner;
import com.braviro.mobile.score.protobuf.matchdetail.football.odds.FbMultiCompanyOdds;
import com.braviro.mobile.score.protobuf.odds.football.CornerOdds;
import com.braviro.mobile.score.protobuf.odds.football.CornerOddsDetail;
import com.braviro.mobile.score.protobuf.repository.football.FbTeamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

/**
 * Holds the per-match lists as public fields that callers read directly after calling the setters
 * below. The setters rebuild lists in place, except setOddsDetails and setOddsIdNames, which swap
 * in new list objects.
 */
public class MatchAnalysisData extends TimedCache
{
    /**
     * Replaced by setTeamInfoFromJson and setTeamInfo. It is null after a failed JSON parse, which
     * the two filter methods check before reading it.
     */
    public Json_TeamInfo teamInfo = new Json_TeamInfo();
    /**
     * Filtered view rebuilt by filterMatchesByTeam or filterSchedulesByTeam. Both leave it
     * untouched when teamInfo or its match data is null, so an earlier team's matches can remain.
     */
    public List<Json_TeamInfo.MatchCls> scheduleMatches = new ArrayList<Json_TeamInfo.MatchCls>();

    /**
     * 角球
     */
    public List<Json_SBDetail> cornerRows = new ArrayList<Json_SBDetail>();

    /**
     * 赔率详情
     */
    public List<Json_SBDetail> detailRows = new ArrayList<Json_SBDetail>();
    /**
     * Company id and name pairs used by findCompanyName. The multi-company setters add one pair
     * per odds detail, so a company with several details appears several times.
     */
    List<OddsIdName> oddsIdNames = new ArrayList<OddsIdName>();

    /**
     * Maps a button id to its selected result. An invalid result is stored as an empty string, so
     * the key stays present either way.
     */
    HashMap<String, String> selectedResults = new HashMap<String, String>();

    /**
     * Maps a button id to raw response bytes. Null or empty input is stored as a null value rather
     * than removing the key.
     */
    HashMap<String, byte[]> resultBytes = new HashMap<String, byte[]>();
    /**
     * Plain holder set and read only through setSelectedOddsId and getSelectedOddsId.
     */
    String selectedOddsId;


    /**
     * Mixed display rows told apart by itemType. setLiveData rebuilds the list from live data, and
     * parseRecordLists appends team tables of types 9, 10 and 11.
     */
    public List<AnalysisItem> items = new ArrayList<AnalysisItem>();
    /**
     * Starts null and is only read here: setLiveData passes it unchanged to
     * PromotionHelper.insertEventPromos.
     */
    public List<PromotionItem> promotionItems = null;
    /**
     * One group per odds company, with the company's first odds entry as the header and the rest
     * as children. updateExpandState sets the dimmed and highlighted flags across it.
     */
    public List<GroupRecyclerItem<OddsCompanyItem>> groupItems = new ArrayList<GroupRecyclerItem<OddsCompanyItem>>();

    /**
     * Appends one team's block to cornerRows and tallies that team's record. Up to count matches
     * are shown, and each is scored from the team's own side, so a loss at home and a loss away
     * both count as lost. Each row gets a color code from 1 to 6. With itemtype 3 the summary rate
     * counts results of "W", otherwise results of "O", always out of the rows whose result is not
     * empty.
     */
    private void addTeamCornerRows(boolean homeFlag, int count, NgxZqTeamCorner teamInfo, int itemtype)
    {
        String leagueHeader;
        String homeHeader;
        String awayHeader;
        String homeScoreHeader;
        String awayScoreHeader;
        String handicapHeader;
        String resultHeader;
        List<NgxZqCornerData> list = teamInfo.getDataListList();
        int win = 0;
        int flat = 0;
        int lost = 0;
        // 1-3: home side win/draw/loss, 4-6: away side win/draw/loss
        int color = -1;
        int goalWin = 0;
        int goalCount = 0;
        int oddsWinCount = 0;
        int itemCount = 0;
        // Checked before any row is added, so an empty team leaves cornerRows as it was. If both
        // teams are empty, setCornerData adds no count row either.
        if (list.size() <= 0)
        {
            return;
        }
        int teamid = teamInfo.getTeamId();
        String teamName = teamInfo.getName();

        // A name row of type 4 opens the team's block.
        cornerRows.add(new Json_SBDetail(teamName, 4));
        // Header labels follow the traditional or simplified script. The away-score and result
        // headers are empty in both scripts, so header text appears only over the other columns.
        if (LanguageUtils.isTraditionalChinese())
        {
            leagueHeader = "賽事";
            homeHeader = "主隊";
            awayHeader = "客隊";
            homeScoreHeader = "比數";
            awayScoreHeader = "";
            handicapHeader = "盤路";
            resultHeader = "";
        }
        else
        {
            leagueHeader = "赛事";
            homeHeader = "主队";
            awayHeader = "客队";
            homeScoreHeader = "比数";
            awayScoreHeader = "";
            handicapHeader = "盘路";
            resultHeader = "";
        }
        // The date header text is shared by both scripts.
        String dateHeader = "日期";
        // The true flag marks this row as the column header. Data rows from toCornerDetail pass
        // false with the same column order.
        cornerRows.add(new Json_SBDetail(5, true,
                dateHeader, leagueHeader, homeHeader, awayHeader, homeScoreHeader,
                awayScoreHeader, handicapHeader, resultHeader));

        for (int i = 0; i < list.size(); i++)
        {
            // Stops once count rows are shown. A count of 0 or less gives a block with the name,
            // the header and a summary of zero matches whose rate shows " -".
            if (itemCount >= count)
            {
                break;
            }
            NgxZqCornerData cornerInfo = list.get(i);
            Json_SBDetail tmpDetail = toCornerDetail(cornerInfo);

            // Unparseable scores fall back to 0, so a row with both scores missing counts as a
            // draw.
            int homeScore = CommonUtils.parseIntOrDefault(tmpDetail.homeCornerScore, 0);
            int aScore = CommonUtils.parseIntOrDefault(tmpDetail.awayCornerScore, 0);

            // The team id decides which side's score is the team's own. Any id that is not the
            // home team's is treated as the away side.
            if (teamid == cornerInfo.getHomeTeam().getId())
            {
                //主队，只判斷主队的結果即可
                if (homeScore > aScore)
                {
                    win++;
                    color = 1;
                }
                else if (homeScore == aScore)
                {
                    flat++;
                    color = 2;
                }
                else if (homeScore < aScore)
                {
                    lost++;
                    color = 3;
                }
            }
            else
            {
                //客队，只判斷客队的結果即可
                if (aScore > homeScore)
                {
                    win++;
                    color = 4;
                }
                else if (aScore == homeScore)
                {
                    flat++;
                    color = 5;
                }
                else if (aScore < homeScore)
                {
                    lost++;
                    color = 6;
                }
            }

            // Rows with an empty result still count as shown matches but are left out of the
            // rate's denominator.
            if (!"".equals(tmpDetail.result))
            {
                // itemtype 3 counts "W" results into goalWin over goalCount; other types count "O"
                // results into goalWin over oddsWinCount. Example: 8 rows with results, 5 of them
                // "W", give a 62.5% rate.
                if (itemtype == 3)
                {
                    //盘路
                    goalCount++;
                    if ("W".equalsIgnoreCase(tmpDetail.result))
                    {
                        goalWin++;
                    }
                }
                else
                {
                    //大小
                    oddsWinCount++;
                    if ("O".equalsIgnoreCase(tmpDetail.result))
                    {
                        goalWin++;
                    }
                }

            }

            // The color code set above is stored on the row for display.
            tmpDetail.teamColor = color;
            cornerRows.add(tmpDetail);
            itemCount++;
        }

        String recordSummary;
        // Only the denominator differs between the two calls; goalWin holds the wins for either
        // type.
        if (itemtype == 3)
        {
            recordSummary = buildRecordSummary(itemCount, win, flat, lost, goalCount, goalWin, itemtype);
        }
        else
        {
            recordSummary = buildRecordSummary(itemCount, win, flat, lost, oddsWinCount, goalWin, itemtype);
        }
        // A summary row of type 6 closes the block.
        cornerRows.add(new Json_SBDetail(recordSummary, 6));
    }

    /**
     * Builds one team's player statistics table from "^"-separated records. A header row of type 9
     * carries the team name and the column labels for the current script. Records with 16 to 20
     * fields become a type 11 row, and records with more than 21 fields become a type 10 row.
     * Records of exactly 21 fields, or of 15 or fewer, are skipped. The first five type 10 rows
     * get played set to true.
     */
    private List<AnalysisItem> parseTeamRows(String[] recentMatchList, String teamName)
    {
        String[] rowParts;
        String homeScoreEx;
        String halfScoreEx;
        String overScoreEx;
        String homeScore;
        String awayScore;
        String halfScore;
        String result;
        String dxResult;
        String panLu;
        PlayerStats ht;
        List<AnalysisItem> items = new ArrayList<>();

        int rank = 0;
        if (LanguageUtils.isTraditionalChinese())
        {
            ht = new PlayerStats(false, teamName, "位置", "時間", "總板", "助攻", "三分", "投籃", "得分",
                    "罰球", "搶斷", "蓋帽", "攻板", "防板", "失誤", "犯規");
        }
        else
        {
            ht = new PlayerStats(false, teamName, "位置", "时间", "总板", "助攻", "三分", "投篮", "得分",
                    "罚球", "抢断", "盖帽", "攻板", "防板", "失误", "犯规");
        }
        AnalysisItem item = new AnalysisItem(9, ht);
        items.add(item);
        for (String aRecentMatchList : recentMatchList)
        {
            // The -1 limit keeps trailing empty fields, so a record ending in "^" still has its
            // full field count.
            rowParts = aRecentMatchList.split("\\^", -1);

            // Example: a record with 17 fields fills the type 11 row from fields 1 to 15 and
            // ignores fields 0 and 16.
            if (rowParts.length > 15 && rowParts.length < 21)
            {
                // Fields 1-2, 3-4 and 5-6 are joined as "a-b" pairs, and fields 7 to 15 are copied
                // as they are.
                homeScoreEx = rowParts[1] + "-" + rowParts[2];
                halfScoreEx = rowParts[3] + "-" + rowParts[4];
                overScoreEx = rowParts[5] + "-" + rowParts[6];
                homeScore = rowParts[7];
                awayScore = rowParts[8];
                dxResult = rowParts[9];
                result = rowParts[10];
                halfScore = rowParts[11];
                String column12 = rowParts[12];
                panLu = rowParts[13];
                String column14 = rowParts[14];
                String score = rowParts[15];
                PlayerStats item5 = new PlayerStats("", homeScoreEx, halfScoreEx, overScoreEx,
                        homeScore, awayScore, dxResult, result, halfScore, column12, panLu, column14, score);
                AnalysisItem item4 = new AnalysisItem(11, item5);
                items.add(item4);
            }
            else if (rowParts.length > 21)
            {
                // langType 2 reads the name from field 2; other types read it from field 1.
                int gameHome = (ScoreApplication.langType == 2) ? 2 : 1;
                String game = rowParts[gameHome];
                String beginDate = rowParts[5];

                String roomCard = rowParts[6];

                String win = rowParts[15];
                String lose = rowParts[16];
                // Field 4 equal to 1 sets the first PlayerStats flag. An unparseable field reads
                // as 0, giving false.
                int stand = CommonUtils.parseIntOrZero(rowParts[4]);

                boolean goalCount = (stand == 1);


                // Fields 9-10, 7-8 and 11-12 are joined as "a-b" pairs. Field 21 can be read only
                // because the length test requires more than 21 fields.
                String score = rowParts[9] + "-" + rowParts[10];
                String threeball = rowParts[7] + "-" + rowParts[8];
                String trowBall = rowParts[21];
                String balldrop = rowParts[11] + "-" + rowParts[12];
                String assist = rowParts[18];
                String seize = rowParts[20];
                String steal = rowParts[13];
                String lidcap = rowParts[14];
                String attak = rowParts[19];
                String defence = rowParts[17];
                PlayerStats info = new PlayerStats(goalCount, game, beginDate, roomCard, win, lose, score, threeball, trowBall, balldrop, assist, seize, steal, lidcap, attak, defence);

                // the first five players who played are marked
                if (rank < 5)
                {
                    info.played = true;
                    rank++;
                }

                AnalysisItem item3 = new AnalysisItem(10, info);
                items.add(item3);
            }
        }
        return items;
    }

    /**
     * Maps one corner record to a data row of type 5 in the header's column order: time, league,
     * both teams, both scores, handicap and result. The match time is kept as its raw numeric
     * value converted to text.
     */
    private Json_SBDetail toCornerDetail(NgxZqCornerData cornerInfo)
    {
        String date = String.valueOf(cornerInfo.getMatchTime());
        String gameName = cornerInfo.getLeague().getName();
        String sHome = cornerInfo.getHomeTeam().getName();
        String sAway = cornerInfo.getAwayTeam().getName();
        String sHomeScore = String.valueOf(cornerInfo.getHomeTeam().getScore());
        String sAwayScore = String.valueOf(cornerInfo.getAwayTeam().getScore());

        String sPankouScore = cornerInfo.getPanKou();
        String cornerRes2 = cornerInfo.getResult();

        return new Json_SBDetail(5, false, date, gameName, sHome,
                sAway, sHomeScore, sAwayScore, sPankouScore, cornerRes2);
    }

    /**
     * Collects one set of live odds into a single AnalysisItem appended to items. Entries are
     * sorted by kind and by the initial flag into four slots, and a later entry replaces an
     * earlier one in the same slot. The item is added only when the initial handicap slot or the
     * initial over/under slot is not empty according to isPanKouEmpty. setLiveData passes "1" as
     * group for getOdds and "2" for getOddsHalf.
     */
    private void addOddsGroup(String group, List<QtOddsProto> oddsList)
    {
        QtOddsProto odds;
        OddsCls oddOdds;
        OddsCls alterOdds;
        OddsCls overOdds;
        OddsCls underOdds;
        // Each slot starts as an empty OddsCls, so the item always receives four non-null objects
        // even when some kinds are missing.
        oddOdds = new OddsCls();
        alterOdds = new OddsCls();
        overOdds = new OddsCls();
        underOdds = new OddsCls();
        for (int i = 0; i < oddsList.size(); i++)
        {
            odds = oddsList.get(i);
            // Entries of any kind other than HANDICAP and OVER_UNDER are ignored.
            if (odds.getKind() == OddsKind.HANDICAP)
            {
                if (odds.getIsInitial())
                {
                    oddOdds = new OddsCls(String.valueOf(odds.getHomeOdds()),
                            String.valueOf(odds.getDrawOdds()), String.valueOf(odds.getAwayOdds()));
                }
                else
                {
                    alterOdds = new OddsCls(String.valueOf(odds.getHomeOdds()),
                            String.valueOf(odds.getDrawOdds()), String.valueOf(odds.getAwayOdds()));
                }
            }
            else if (odds.getKind() == OddsKind.OVER_UNDER)
            {
                if (odds.getIsInitial())
                {
                    overOdds = new OddsCls(String.valueOf(odds.getHomeOdds()),
                            String.valueOf(odds.getDrawOdds()), String.valueOf(odds.getAwayOdds()));
                }
                else
                {
                    underOdds = new OddsCls(String.valueOf(odds.getHomeOdds()),
                            String.valueOf(odds.getDrawOdds()), String.valueOf(odds.getAwayOdds()));
                }
            }
        }
        if (!oddOdds.isPanKouEmpty() || !overOdds.isPanKouEmpty())
        {
            AnalysisItem item = new AnalysisItem(group, oddOdds, alterOdds, overOdds, underOdds);
            items.add(item);
        }
    }

    /**
     * EARLY, INITIAL and REAL each map to a fixed label; any other kind yields an empty string.
     */
    private String cornerKindLabel(CornerOddsDetail detail)
    {
        String cornerKind = "";
        if (CornerOddsDetail.CORNER_KIND.EARLY == detail.getKind())
        {
            cornerKind = "早餐";
        }
        else if (CornerOddsDetail.CORNER_KIND.INITIAL == detail.getKind())
        {
            cornerKind = LanguageUtils.isTraditionalChinese() ? "初" : "初";
        }
        else if (CornerOddsDetail.CORNER_KIND.REAL == detail.getKind())
        {
            cornerKind = LanguageUtils.isTraditionalChinese() ? "即" : "即";
        }
        return cornerKind;
    }

    /**
     * Builds the summary text of recent matches: wins, draws, losses and a rate. Each count, and
     * the rate, is wrapped in a font tag of its result color when ColorHelper returns a non-empty
     * hex value for that color, and is left plain otherwise. The rate is orderWin out of
     * orderCount as a percentage, formatted by CommonUtils.formatRounded.
     */
    private String buildRecordSummary(int matchCount, int win, int flat, int lose, int orderCount, int orderWin, int goaltype)
    {
        String formatStr;
        String win1;
        String pankou;
        String result;
        String ballNum;
        String orderOdds;
        String colorWin = ColorHelper.getInstance().getColorHex(R.color.color_win);
        String colorDraw = ColorHelper.getInstance().getColorHex(R.color.color_draw);
        String colorLose = ColorHelper.getInstance().getColorHex(R.color.color_lose);

        boolean traditional = LanguageUtils.isTraditionalChinese();
        // Example: a matchCount of 6 in the simplified script gives the prefix "近6场:".
        formatStr = "近" + matchCount + (traditional ? "場:" : "场:");
        if (colorWin.equals(""))
        {
            win1 = win + (!traditional ? "胜" : "勝");
        }
        else
        {
            win1 = "<font color='" + colorWin + "'>" + win + (!traditional ? "胜" : "勝") + "</font>";
        }
        if (colorDraw.equals(""))
        {
            pankou = flat + "平";
        }
        else
        {
            pankou = "<font color='" + colorDraw + "'>" + flat + "平</font>";
        }
        if (colorLose.equals(""))
        {
            result = lose + (!traditional ? "负" : "負");
        }
        else
        {
            result = "<font color='" + colorLose + "'>" + lose + (!traditional ? "负" : "負") + "</font>";
        }
        // An orderCount of 0 yields 0 here and " -" below, so no division by zero happens.
        // Example: orderWin 5 and orderCount 8 give 62.5.
        float value = orderCount != 0 ? orderWin * 100.0f / orderCount : 0;
        String p = CommonUtils.formatRounded(value, 1, false, true);
        if (orderCount == 0)
            ballNum = " -";
        else
        {
            if (colorWin.equals(""))
            {
                ballNum = p + "%";
            }
            else
            {
                ballNum = "<font color='" + colorWin + "'>" + p + "%</font>";
            }
        }

        // goaltype 3 uses the win-rate label; every other type uses one fixed label shared by both
        // scripts.
        if (goaltype == 3)
        {
            orderOdds = traditional ? "贏率:" : "赢率:";
        }
        else
        {
            orderOdds = "大率:";
        }

        // The three counts and the rate label are joined with single spaces.
        return formatStr + win1 + " " + pankou + " " + result + " " + orderOdds + ballNum;
    }

    /**
     * Picks the localized value for the app's langType: 0 reads key "cn", 1 reads "hk", 2 reads
     * "sb", and any other type returns an empty string. A missing key gives null from Map.get.
     */
    private String pickByRegion(Map<String, String> map)
    {
        switch (ScoreApplication.langType)
        {
            case 0:
                return map.get("cn");
            case 1:
                return map.get("hk");
            case 2:
                return map.get("sb");
            default:
                return "";
        }
    }

    /**
     * Replaces detailRows with one row per corner odds detail, in the message's order. A closed
     * entry gets the lock mark, the kind becomes a label through cornerKindLabel, and the modify
     * time is kept as its raw number in text form.
     */
    public void setCornerOdds(CornerOdds mCornerOdds, int itemtype)
    {
        this.detailRows.clear();
        List<CornerOddsDetail> list = mCornerOdds.getDetailListList();
        for (CornerOddsDetail obj : list)
        {
            String zaocans = cornerKindLabel(obj);
            String lock = obj.getIsClose() ? "封" : "";

            Json_SBDetail tmpDetail = new Json_SBDetail(obj.getScore(), String.valueOf(obj.getHomeOdds()),
                    String.valueOf(obj.getDrawOdds()), String.valueOf(obj.getAwayOdds()), obj.getHappenTime(),
                    String.valueOf(obj.getModifyTime()), lock, zaocans, itemtype);
            this.detailRows.add(tmpDetail);
        }

    }

    /**
     * Records the result for a button. CommonUtils.isValidResult decides whether the text is kept
     * or replaced by an empty string, and either way the key ends up present in selectedResults.
     */
    public void setSelectedResult(final String selectedBtnId, final String result)
    {
        selectedResults.remove(selectedBtnId);
        if (CommonUtils.isValidResult(result))
        {
            selectedResults.put(selectedBtnId, result);
        }
        else
        {
            selectedResults.put(selectedBtnId, "");
        }
    }

    /**
     * Stores the caller's list itself. The multi-company setters later clear and refill this same
     * list object, which the caller then sees too.
     */
    public void setOddsIdNames(List<OddsIdName> listCompany)
    {
        this.oddsIdNames = listCompany;
    }

    /**
     * Rebuilds cornerRows from both teams' corner records, home team first. A null message returns
     * at once and keeps the old rows. The count row of type 3 goes in at index 0 only after both
     * blocks exist, and only when at least one team added rows.
     */
    public void setCornerData(int count, NgxZqCornerDatas mNgxZqCornerDatas, int itemtype)
    {
        if (mNgxZqCornerDatas == null)
        {
            return;
        }
        cornerRows.clear();

        NgxZqTeamCorner homeData = mNgxZqCornerDatas.getHomeTeam();
        NgxZqTeamCorner aData = mNgxZqCornerDatas.getAwayTeam();
        addTeamCornerRows(true, count, homeData, itemtype);
        addTeamCornerRows(false, count, aData, itemtype);
        if (cornerRows.size() > 0)
        {
            this.cornerRows.add(0, new Json_SBDetail(count, 3));
        }
    }

    /**
     * Returns game2, marking its number in red when it is strictly larger than game1's. Values of
     * the form "text(rate%)" compare the numbers between "(" and "%"; other values are parsed
     * whole. An empty game2 becomes "-", and any exception, such as a "%" before the "(", returns
     * game2 unchanged. setLiveData calls this twice with the arguments swapped, so only the larger
     * side is marked and ties mark neither.
     */
    public String highlightBetterStat(String game2, String game1)
    {
        try
        {
            if (TextUtils.isEmpty(game2))
            {
                return "-";
            }
            if (game2.contains("%") && game2.contains("(") && game1.contains("%") && game1.contains("("))
            {
                // Example: "20/40(50%)" against "18/40(45%)" gives 50 > 45 and returns "20/40("
                // plus a red "50.0%" plus ")". Concatenating the float turns 50 into "50.0".
                String val2 = game2.substring(game2.indexOf("(") + 1,
                        game2.indexOf("%"));
                String val1 = game1.substring(game1.indexOf("(") + 1,
                        game1.indexOf("%"));
                float fval2 = CommonUtils.parseFloatSafe(val2);
                float fval1 = CommonUtils.parseFloatSafe(val1);

                if (fval2 > fval1)
                {
                    // Only the percentage is rebuilt, and anything after the "%" in game2 is
                    // replaced by a single ")".
                    return game2.substring(0, game2.indexOf("(")) + "("
                            + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, fval2 + "%") + ")";
                }
            }
            else
            {
                float fval2 = CommonUtils.parseFloatSafe(game2);
                float fval1 = CommonUtils.parseFloatSafe(game1);

                if (fval2 > fval1)
                {
                    return ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, game2);
                }
            }
        }
        catch (Exception e)
        {
            // malformed values are shown without highlighting
        }
        return game2;
    }

    /**
     * Returns the map itself, so changes made by the caller show up here.
     */
    public HashMap<String, byte[]> getResultBytes()
    {
        return resultBytes;
    }

    /**
     * Replaces detailRows by parsing a JSON array of rows with Gson, then sets every row's
     * itemType to itemtype. A parse failure, or input that Gson maps to null, leaves an empty list
     * instead.
     */
    public void setOddsDetails(final String detailRes, int itemtype)
    {
        // Clearing first also empties the old list object, which any holder of it sees, before the
        // field is replaced.
        this.detailRows.clear();
        try
        {
            this.detailRows = new Gson().fromJson(detailRes,
                    new TypeToken<List<Json_SBDetail>>()
                    {
                    }.getType());
        }
        catch (Exception ex)
        {
            this.detailRows = null;

        }
        // Guarantees a non-null list for the loop below and for readers of the field.
        if (this.detailRows == null)
        {
            this.detailRows = new ArrayList<Json_SBDetail>();
        }
        for (int i = 0; i < this.detailRows.size(); i++)
        {
            this.detailRows.get(i).itemType = itemtype;
        }
    }

    /**
     * Linear search that returns the name of the first pair whose id equals cid. It returns an
     * empty string when the list is null, is empty or has no match.
     */
    public String findCompanyName(String cid)
    {
        if (oddsIdNames != null && oddsIdNames.size() != 0)
        {
            for (int i = 0; i < oddsIdNames.size(); i++)
            {
                OddsIdName item = oddsIdNames.get(i);
                if (item.getOddsId().equals(cid))
                {
                    return item.getName();
                }
            }
        }

        return "";
    }

    /**
     * Rebuilds scheduleMatches from teamInfo.ListDetail. Type 1 keeps matches where the team is at
     * home, type 2 keeps those where it is away, and any other type keeps all. teamID is parsed
     * with parseIntOrZero, so text that is not a number compares as 0.
     */
    public void filterMatchesByTeam(String teamID, int type)
    {
        if (teamInfo == null || teamInfo.ListDetail == null)
        {
            return;
        }
        scheduleMatches.clear();
        for (int i = 0; i < teamInfo.ListDetail.size(); i++)
        {
            Json_TeamInfo.MatchCls obj = teamInfo.ListDetail.get(i);
            // Every entry gets itemType 2 before filtering, so skipped entries in ListDetail are
            // changed as well.
            obj.itemType = 2;
            // 1: home matches only, 2: away matches only
            if (type == 1 && obj.HomeTeamID != CommonUtils.parseIntOrZero(teamID))
            {
                continue;
            }
            if (type == 2 && obj.AwayTeamID != CommonUtils.parseIntOrZero(teamID))
            {
                continue;
            }
            scheduleMatches.add(obj);
        }
    }

    public String getSelectedOddsId()
    {
        return selectedOddsId;
    }

    /**
     * Replaces detailRows with one row per basketball odds detail. The closed flag is passed as
     * the text "true" or "false" rather than a lock mark, and the label is empty. If building a
     * row throws, the trace is printed and the loop stops, keeping the rows built so far.
     */
    public void setBasketballOdds(LqSbDetail mLqSbDetail, int itemtype)
    {
        this.detailRows.clear();

        List<LqSbDetailDataDetail> list = mLqSbDetail.getDetailListList();
        for (LqSbDetailDataDetail obj : list)
        {

            try
            {
                Json_SBDetail tmpDetail = new Json_SBDetail(obj.getScore(), String.valueOf(obj.getHomeOdds()),
                        String.valueOf(obj.getDrawOdds()), String.valueOf(obj.getAwayOdds()), obj.getHappenTime(),
                        String.valueOf(obj.getMatchTime()), String.valueOf(obj.getIsClosed()), "", itemtype);
                this.detailRows.add(tmpDetail);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                break;
            }

        }

    }

    /**
     * Rebuilds groupItems and oddsIdNames from basketball multi-company odds. For each company the
     * first detail becomes the group header and the rest become children. A group is expanded only
     * when it has children, and a company without details gets a null header. Home and away values
     * go through OddsCls.formatFloat, while draw values use String.valueOf.
     */
    public void setBbMultiCompanyOdds(List<BbMultiCompanyOdds.BbMultiCompany> listCompany)
    {
        oddsIdNames.clear();
        groupItems.clear();
        for (int i = 0; i < listCompany.size(); i++)
        {
            BbMultiCompanyOdds.BbMultiCompany itemcompY = listCompany.get(i);
            List<BbMultiCompanyOdds.BbCompanyOdds> listItemDetail = itemcompY.getDetailsList();

            List<OddsCompanyItem> list = new ArrayList<OddsCompanyItem>();
            OddsCompanyItem item = null;
            for (int j = 0; j < listItemDetail.size(); j++)
            {
                BbMultiCompanyOdds.BbCompanyOdds detail = listItemDetail.get(j);

                OddsValues firstOdds = detail.getFirstOdds();
                OddsValues realOdds = detail.getRealOdds();

                OddsCompanyItem itemOdds = new OddsCompanyItem(
                        String.valueOf(itemcompY.getCompanyId()),
                        itemcompY.getNameCn(),
                        String.valueOf(detail.getOddsId()),
                        OddsCls.formatFloat(firstOdds.getHomeOdds()),
                        String.valueOf(firstOdds.getDrawOdds()),
                        OddsCls.formatFloat(firstOdds.getAwayOdds()),
                        OddsCls.formatFloat(realOdds.getHomeOdds()),
                        String.valueOf(realOdds.getDrawOdds()),
                        OddsCls.formatFloat(realOdds.getAwayOdds()),
                        String.valueOf(detail.getNum()));

                // Example: a company with three details gives one header, two children and three
                // equal pairs in oddsIdNames.
                if (j == 0)
                {
                    item = itemOdds;
                }
                else
                {
                    list.add(itemOdds);
                }

                OddsIdName itemIdName = new OddsIdName(String.valueOf(itemcompY.getCompanyId()), itemcompY.getNameCn());
                oddsIdNames.add(itemIdName);
            }
            // Groups are created with type 1 and the company name as the title.
            GroupRecyclerItem<OddsCompanyItem> itemGroup = new GroupRecyclerItem<OddsCompanyItem>(1, item, itemcompY.getNameCn(), list);
            groupItems.add(itemGroup.setExpanded(list.size() > 0 ? true : false));

        }
    }

    /**
     * Stores the bytes for a button. Null or empty input stores a null value, so containsKey stays
     * true while get returns null.
     */
    public void saveResultBytes(final String selectedBtnId, byte[] result)
    {
        resultBytes.remove(selectedBtnId);
        if (result != null && result.length > 0)
        {
            resultBytes.put(selectedBtnId, result);
        }
        else
        {
            resultBytes.put(selectedBtnId, null);
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, String> getSelectedResults()
    {
        return selectedResults;
    }

    /**
     * Marks at most one entry across all groups: the header of group groupPos when childPos is -1,
     * otherwise child childPos of that group. Every other header and child gets false. dimmed is
     * always updated, and highlighted only when isClear is false, so a clear pass keeps the
     * earlier highlight. Example: groupPos 1 and childPos 0 flag only the first child of the
     * second group.
     */
    public void updateExpandState(int groupPos, int childPos, boolean isClear)
    {
        if (groupItems == null || groupItems.size() == 0)
        {
            return;
        }

        for (int i = 0; i < groupItems.size(); i++)
        {
            GroupRecyclerItem<OddsCompanyItem> itemGroup = groupItems.get(i);
            // instanceof is false for a null header, so groups built from companies without
            // details are skipped here.
            if (itemGroup.groupItem instanceof OddsCompanyItem)
            {
                OddsCompanyItem groupOdds = (OddsCompanyItem) itemGroup.groupItem;
                groupOdds.dimmed = (groupPos == i && childPos == -1) ? true : false;
                if (!isClear)
                {
                    groupOdds.highlighted = (groupPos == i && childPos == -1) ? true : false;
                }
            }
            if (itemGroup.items != null)
            {
                for (int j = 0; j < itemGroup.items.size(); j++)
                {
                    itemGroup.items.get(j).dimmed = (groupPos == i && childPos == j) ? true : false;
                    if (!isClear)
                    {
                        itemGroup.items.get(j).highlighted = (groupPos == i && childPos == j) ? true : false;
                    }
                }
            }
        }
    }

    /**
     * Replaces detailRows from text with records separated by "!" and fields separated by "^".
     * Records with fewer than six fields are skipped, which also drops the empty piece after a
     * trailing "!". Field 0 is both the label and the lock test: "6" or "7" set the lock mark.
     * Field 5 fills the two slots where setCornerOdds passes happen time and modify time.
     */
    public void setDetailsFromString(String detailStr, int itemtype)
    {
        detailRows.clear();
        String[] list = detailStr.split("!", -1);

        for (int i = 0; i < list.length; i++)
        {
            String item = list[i];
            String[] itemArr = item.split("\\^", -1);
            if (itemArr.length >= 6)
            {
                String lock = (itemArr[0].equals("6") ? "封" : (itemArr[0].equals("7") ? "封" : ""));
                Json_SBDetail tmpDetail = new Json_SBDetail(itemArr[1], itemArr[2],
                        itemArr[3], itemArr[4], itemArr[5], itemArr[5], lock, itemArr[0], itemtype);
                this.detailRows.add(tmpDetail);
            }
        }
    }

    /**
     * Parses teamInfo from JSON with Gson, then filters its ListDetail for teamID and type. On a
     * parse failure teamInfo stays null and filterMatchesByTeam returns early, so scheduleMatches
     * keeps its earlier content.
     */
    public void setTeamInfoFromJson(String json, String teamID, int type)
    {
        teamInfo = null;
        try
        {
            teamInfo = new Gson().fromJson(json,
                    new TypeToken<Json_TeamInfo>()
                    {
                    }.getType());
        }
        catch (Exception e)
        {
            teamInfo = null;
        }

        filterMatchesByTeam(teamID, type);
    }

    /**
     * Uses the same grouping as setBbMultiCompanyOdds for football odds: the first detail heads
     * each company's group, the rest are children, and one id-name pair is added per detail. Here
     * all six odds values are converted with String.valueOf, without OddsCls.formatFloat.
     */
    public void setFbMultiCompanyOdds(List<FbMultiCompanyOdds.FbMultiCompany> listCompany)
    {
        oddsIdNames.clear();
        groupItems.clear();
        for (int i = 0; i < listCompany.size(); i++)
        {
            FbMultiCompanyOdds.FbMultiCompany itemcompY = listCompany.get(i);
            List<FbMultiCompanyOdds.FbCompanyOdds> listItemDetail = itemcompY.getDetailsList();

            List<OddsCompanyItem> list = new ArrayList<OddsCompanyItem>();
            OddsCompanyItem item = null;
            for (int j = 0; j < listItemDetail.size(); j++)
            {
                FbMultiCompanyOdds.FbCompanyOdds detail = listItemDetail.get(j);
                OddsCompanyItem itemOdds = new OddsCompanyItem(String.valueOf(itemcompY.getCompanyId()), itemcompY.getNameCn(), String.valueOf(detail.getOddsId()),
                        String.valueOf(detail.getFirstHomeOdds()),
                        String.valueOf(detail.getFirstDrawOdds()),
                        String.valueOf(detail.getFirstAwayOdds()),
                        String.valueOf(detail.getHomeOdds()),
                        String.valueOf(detail.getDrawOdds()),
                        String.valueOf(detail.getAwayOdds()),
                        String.valueOf(detail.getNum()));
                if (j == 0)
                {
                    item = itemOdds;
                }
                else
                {
                    list.add(itemOdds);
                }

                OddsIdName itemIdName = new OddsIdName(String.valueOf(itemcompY.getCompanyId()), itemcompY.getNameCn());
                oddsIdNames.add(itemIdName);
            }
            GroupRecyclerItem<OddsCompanyItem> itemGroup = new GroupRecyclerItem<OddsCompanyItem>(1, item, itemcompY.getNameCn(), list);
            groupItems.add(itemGroup.setExpanded(list.size() > 0 ? true : false));
        }
    }

    /**
     * Builds teamInfo from a protobuf team message, then filters its schedules. City and gym come
     * from maps keyed by region and are picked through pickByRegion; an empty map gives an empty
     * string. The schedules are kept as protobuf entries in ScheduleData, so filtering goes
     * through filterSchedulesByTeam rather than filterMatchesByTeam.
     */
    public void setTeamInfo(FbTeamInfo mTeamSchedules, String teamID, int typeValue)
    {
        teamInfo = null;
        Json_TeamInfo team = new Json_TeamInfo();
        team.TeamID = String.valueOf(mTeamSchedules.getTeamId());
        team.TeamName = mTeamSchedules.getTeamName();
        team.TeamImageUrl = mTeamSchedules.getTeamImageUrl();
        Map<String, String> map = mTeamSchedules.getCityMap();
        team.City = (map != null && map.size() > 0) ? pickByRegion(map) : "";
        map = mTeamSchedules.getGymMap();
        team.Gym = (map != null && map.size() > 0) ? pickByRegion(map) : "";
        team.Establish = mTeamSchedules.getEstablish();
        team.SclassName = mTeamSchedules.getLeagueName();
        team.Season = mTeamSchedules.getSeason();
        team.ScheduleData = mTeamSchedules.getSchedulesList();

        teamInfo = team;
        filterSchedulesByTeam(teamID, typeValue);
    }

    /**
     * Rebuilds items for the live basketball page in a fixed order. It adds an optional ad row, a
     * notice row of type 8, a type 1 row, then the odds groups or a type 13 placeholder. Next come
     * a type 3 score board while the match is in a quarter state, a type 4 row, and one row per
     * technical stat or a type 6 placeholder. Promotions are inserted last. A null data leaves
     * only the ad row, and no promotions are inserted.
     */
    public void setLiveData(final LqAirlive data)
    {
        List<QtOddsProto> oddsList;
        List<QtOddsProto> oddsHalfList;

        AnalysisItem sumItem = null;

        // keep the previous score board to detect score changes
        for (int i = 0; i < items.size(); i++)
        {
            AnalysisItem item = items.get(i);
            if (item.itemType == 3)
            {
                // A new item wrapping the old match is made because items.clear() below drops the
                // old item; the kept match is what gets compared later.
                sumItem = new AnalysisItem(3, item.match);
                break;
            }
        }
        items.clear();
        //for the ads entries on top of the page
        if (AdItemInfo.isAdEnabled())
        {
            // Only the first of the loaded ads is shown.
            List<AdItemInfo> adItems = AdItemInfo.loadAds(20);
            if (adItems.size() > 0)
            {
                items.add(new AnalysisItem(adItems.get(0)));
            }

        }
        if (data == null)
        {
            return;
        }
        LqAirliveBaseInfo base = data.getBaseInfo();
        LqAirliveOdds odds = data.getOdds();
        LqAirliveOdds oddsHalf = data.getOddsHalf();
        LqAirliveTech tech = data.getTech();

        String notice = base.getTextLive();

        // A notice made only of spaces is skipped by the trim check.
        if (!TextUtils.isEmpty(notice) && notice.trim().length() > 0)
        {
            Lq_Match notices = new Lq_Match(String.valueOf(base.getScheduleID()), base.getMatchState(),
                    base.getHomeTeam(), base.getAwayTeam(), "", "", String.valueOf(base.getHomeScore()),
                    String.valueOf(base.getAwayScore()), base.getTextLive());
            items.add(new AnalysisItem(8, notices));
        }
        items.add(new AnalysisItem(1));
        // With the odds feature off, the type 13 placeholder is shown instead of any odds.
        if (!ReviewFeatures.Flags.isOdds())
        {
            items.add(new AnalysisItem(13));
        }
        else
        {
            oddsList = odds.getOddsListList();
            oddsHalfList = oddsHalf.getOddsListList();

            // When both lists are empty the placeholder appears. Otherwise each non-empty list is
            // handed to addOddsGroup, which may still add nothing.
            if (oddsList.size() <= 0 && oddsHalfList.size() <= 0)
            {
                items.add(new AnalysisItem(13));
            }
            else
            {
                if (oddsList.size() > 0)
                {
                    addOddsGroup("1", oddsList);
                }

                if (oddsHalfList.size() > 0)
                {
                    addOddsGroup("2", oddsHalfList);
                }
            }
        }
        if (Lq_Match.isQuarterStatus(base.getMatchState()))
        {
            Lq_Match scoreBoard = new Lq_Match(String.valueOf(base.getScheduleID()), base.getMatchState(),
                    base.getHomeTeam(), base.getAwayTeam(), base.getQuarterCount(),
                    String.valueOf(base.getHomeScore1()), String.valueOf(base.getAwayScore1()),
                    String.valueOf(base.getHomeScore2()), String.valueOf(base.getAwayScore2()),
                    String.valueOf(base.getHomeScore3()), String.valueOf(base.getAwayScore3()),
                    String.valueOf(base.getHomeScore4()), String.valueOf(base.getAwayScore4()),
                    String.valueOf(base.getHomeScoreOT()), String.valueOf(base.getAwayScoreOT()),
                    base.getRemainTime(), String.valueOf(base.getLeagueID()));
            scoreBoard.homeScore = String.valueOf(base.getHomeScore());
            scoreBoard.guestScore = String.valueOf(base.getAwayScore());
            // The half-time score is period 1 alone when the quarter count is 2, and periods 1 and
            // 2 summed otherwise. Example: a quarter count of 4 with home periods of 25 and 30
            // gives 55.
            scoreBoard.homeHalfScore = String.valueOf(base.getQuarterCount() == 2 ?
                    base.getHomeScore1() : base.getHomeScore1() + base.getHomeScore2());
            scoreBoard.guestHalfScore = String.valueOf(base.getQuarterCount() == 2 ?
                    base.getAwayScore1() : base.getAwayScore1() + base.getAwayScore2());

            AnalysisItem item = new AnalysisItem(3, scoreBoard);
            // With no earlier score board nothing is compared, and the item keeps its default
            // marks.
            if (sumItem != null)
            {
                boolean scSame = CommonUtils.isSameSummary(sumItem.match.scoreSummary(),
                        scoreBoard.scoreSummary());
                boolean otSame = CommonUtils.isSameSummary(sumItem.match.overtimeSummary(),
                        scoreBoard.overtimeSummary());
                // A changed regular summary sets sortIndex 2, and a change only in overtime sets
                // 3; columnIndex 1 marks the change in either case.
                if (!scSame || !otSame)
                {
                    item.columnIndex = 1;
                    item.sortIndex = !scSame ? 2 : 3;
                }

            }
            items.add(item);
        }
        items.add(new AnalysisItem(4));
        List<LqAirliveTechDetail> detailListList = tech.getDetailListList();
        for (int i = 0; i < detailListList.size(); i++)
        {
            LqAirliveTechDetail tmpTech = detailListList.get(i);
            // Each side is checked against the other, so a stat row has its larger value in red on
            // at most one side.
            AnalysisItem itemGroup = new AnalysisItem(highlightBetterStat(tmpTech.getHomeData(), tmpTech.getAwayData()), tmpTech.getName(),
                    highlightBetterStat(tmpTech.getAwayData(), tmpTech.getHomeData()));
            items.add(itemGroup);
        }
        if (detailListList.size() == 0)
        {
            items.add(new AnalysisItem(6));
        }

        //insert the promotion items in the list
        PromotionHelper.insertEventPromos(promotionItems, items);
    }

    public void setSelectedOddsId(final String selectedOddsId)
    {
        this.selectedOddsId = selectedOddsId;
    }


    /**
     * Converts teamInfo.ScheduleData into MatchCls rows of type 2 in scheduleMatches. It keeps
     * home matches for type 1, away matches for type 2 and all matches for any other type.
     * Filtering happens before the fields are copied, so a skipped schedule costs only the new
     * object.
     */
    public void filterSchedulesByTeam(String teamID, int type)
    {
        if (teamInfo == null || teamInfo.ScheduleData == null)
        {
            return;
        }
        scheduleMatches.clear();
        for (FbTeamInfo.Schedule item : teamInfo.ScheduleData)
        {
            Json_TeamInfo.MatchCls obj = new Json_TeamInfo.MatchCls(2);

            // 1: home matches only, 2: away matches only
            if (type == 1 && item.getHomeTeamId() != CommonUtils.parseIntOrZero(teamID))
            {
                continue;
            }
            if (type == 2 && item.getAwayTeamId() != CommonUtils.parseIntOrZero(teamID))
            {
                continue;
            }

            obj.ScheduleID = String.valueOf(item.getId());
            obj.SclassName = item.getLeagueName();
            // The match time in seconds is kept as compact Shanghai time, as the server's texts give it.
            obj.MatchTime = DateUtil.formatInShanghai(item.getMatchTime(), DateUtil.FORMAT_COMPACT);
            obj.HomeTeam = item.getHomeTeam();
            obj.AwayTeam = item.getAwayTeam();
            obj.MatchState = String.valueOf(item.getMatchState());
            obj.HomeScore = String.valueOf(item.getHomeScore());
            obj.AwayScore = String.valueOf(item.getAwayScore());
            obj.HomeScoreHalf = String.valueOf(item.getHomeScoreHalf());
            obj.AwayScoreHalf = String.valueOf(item.getAwayScoreHalf());
            obj.Letgoal = item.getLetgoal();
            obj.LetgoalHalf = item.getLetgoalHalf();
            obj.Result = item.getResult();
            obj.ResultHalf = item.getResultHalf();
            obj.HomeTeamID = item.getHomeTeamId();
            obj.AwayTeamID = item.getAwayTeamId();
            obj.SclassID = item.getLeagueId();

            // The getIsNeutrality flag and the ou fields are copied as they are, next to the score
            // and result fields.
            obj.isN = item.getIsNeutrality();

            obj.ou = item.getOu();
            obj.ou_result = item.getOuResult();
            obj.ou_half = item.getOuHalf();
            obj.ou_result_half = item.getOuResultHalf();

            scheduleMatches.add(obj);
        }
    }

    /**
     * Splits record text on "$" and requires at least three parts. Part 0 is ignored, part 1
     * becomes the home team's table and part 2 the away team's, each split on "!" into records for
     * parseTeamRows. Rows are appended to items rather than replacing them, so a second call adds
     * both tables again. Empty text, or fewer than three parts, adds nothing.
     */
    public void parseRecordLists(final String recordRes, String homeStr, String awayStr)
    {
        if (TextUtils.isEmpty(recordRes))
        {
            return;
        }
        // Example: "x$r1!r2$r3" gives two home records, r1 and r2, and one away record, r3.
        String[] tmpRes = recordRes.split("\\$", -1);
        if (tmpRes.length < 3)
        {
            return;
        }
        String homeRes = tmpRes[1];
        String[] homeList = homeRes.split("\\!", -1);
        this.items.addAll(parseTeamRows(homeList, homeStr));

        String awayRes = tmpRes[2];
        String[] awayList = awayRes.split("\\!", -1);
        this.items.addAll(parseTeamRows(awayList, awayStr));
    }
}
