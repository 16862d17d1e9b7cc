/*
 * Holds the lists between the match database and the list screens, for Zq matches, Lq matches and
 * a combined mainItems list. The load methods query a DAO with a matchTime prefix built from a
 * year-month label and a day label; loadDatesForType or initLqDao must first create the DAO that
 * the load uses. Each kind moves through three lists: the loaded set, a snapshot or filtered copy,
 * and the shown subset picked by selectedDates and selectedHandicaps. pankouList and pankouMap are
 * rebuilt on demand from zqSnapshot or mainItems, and removeFinishedZq and removeFinishedLq delete
 * ticked matches from the database and from every list holding them.
 */
package com.braviro.mobile.score.rrorg;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.PanKou;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.main.MatchListItem;
import com.braviro.mobile.score.prefs.MatchDao;
import com.braviro.mobile.score.prefs.FootballMatchDao;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.prefs.UnionMatchDao;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保存数据库与界面之间的结构，用于刷新List界面的foot和basket通用
 */
public class MatchListStore {

    private final LeagueManager leagueStore = new LeagueManager();
    // 筛选出来处于显示状态的日期
    private final List<String> selectedDates = new ArrayList<>();
    // 通用筛选出来可以显示的盘口集合
    private final List<String> selectedHandicaps = new ArrayList<>();
    // 数据库中的日期集合
    private List<String> dateStrings = new ArrayList<>();
    /**
     * Distinct "YYYY年MM月" labels taken from dateStrings in first-seen order, so each date string
     * must be at least six characters starting with year and month digits.
     */
    private final List<String> monthLabels = new ArrayList<>();

    // Zq使用的数据
    private FootballMatchDao zqMatchDao;
    /**
     * Replaced by loadZqByDate; removeFollowedZq prunes it and copies the result into zqSnapshot
     * and zqShown.
     */
    private List<Zq_Match> zqMatches = new ArrayList<>();
    /**
     * Source for the handicap groups, selectedHandicaps, selectedDates and the recomputed zqShown.
     */
    private final List<Zq_Match> zqSnapshot = new ArrayList<>();
    /**
     * Subset of zqSnapshot that passes both the id and the handicap filter, and the list that
     * removeFinishedZq scans.
     */
    private final List<Zq_Match> zqShown = new ArrayList<>();
    // Lq使用的数据
    private UnionMatchDao lqMatchDao;
    private MatchDao basketballMatchDao;
    /**
     * Replaced by loadLqByDate; removeFollowedLq prunes it and copies the result into the other
     * two Lq lists.
     */
    private List<Lq_Match> lqByDate = new ArrayList<>();
    /**
     * Returned by getLqMatches, and the list from which filterLqByDate and buildLqDates read.
     */
    private final List<Lq_Match> lqFiltered = new ArrayList<>();
    /**
     * Subset of lqFiltered whose leagueId is in selectedDates, and the list that removeFinishedLq
     * scans.
     */
    private final List<Lq_Match> lqDisplayed = new ArrayList<>();

    /**
     * 已有盘口列表
     */
    List<PanKou> pankouList = new ArrayList<>();
    /**
     * Maps each handicap string to its entry in pankouList, so a repeated handicap increments one
     * count rather than adding a second entry.
     */
    Map<String, PanKou> pankouMap = new HashMap<>();

    /**
     * Public and replaced as a whole by loadMainItemsByDate, so a reference taken before a reload
     * keeps the old list.
     */
    public List<MatchListItem> mainItems = new ArrayList<>();

    public void removeFinishedZq(MatchManager matchManager) {
        // Iterates backwards so removals don't skip elements. Each ticked match is removed from
        // the database and from all three lists, and the handicaps are rebuilt from the snapshot.
        for (int i = zqShown.size() - 1; i >= 0; i--) {
            Zq_Match match = zqShown.get(i);
            if (match.isFollow) {
                matchManager.removePending(match.matchId);
                // zqMatchDao exists only after loadDatesForType was called with a type other than
                // 2.
                zqMatchDao.deleteMatch(match.matchId);
                zqMatches.remove(match);
                zqShown.remove(match);
                zqSnapshot.remove(match);
                buildPankouFromZq();
            }
        }
    }

    public void removeFollowedZq(MatchManager matchManager) {
        // 从列表里移除已关注的比赛
        List<Zq_Match> followedZqMatches = matchManager
                .getFollowedZqMatches();
        // Ids are compared with equals. The outer loop runs backwards, so removing entry i leaves
        // the indexes still to be checked unchanged.
        for (int i = zqMatches.size() - 1; i >= 0; i--) {
            for (int j = 0; j < followedZqMatches.size(); j++) {
                if (zqMatches.get(i).matchId
                        .equals(followedZqMatches.get(j).matchId)) {
                    zqMatches.remove(i);
                    break;
                }
            }
        }
        // Both lists are reset to the whole pruned zqMatches, which drops any earlier id or
        // handicap filtering.
        zqSnapshot.clear();
        zqSnapshot.addAll(zqMatches);
        zqShown.clear();
        zqShown.addAll(zqMatches);
    }

    /**
     * Given a label such as "YYYY年MM月", returns the distinct "DD日" days from dateStrings in that
     * month, in database order, headed by "全部". For example, two entries on day 01 and one on day
     * 05 give [全部, 01日, 05日]. A month with no entries returns an empty list with no header, and
     * each entry needs at least eight characters.
     */
    public List<String> getDayLabels(String date) {
        List<String> dayLabel = new ArrayList<>();//根据所选的年月，更新该月的日期
        for (String day : dateStrings) {
            if ((day.substring(0, 4) + "年" + day.substring(4, 6) + "月").equals(date)) {
                String d = day.substring(6, 8) + "日";
                if (!dayLabel.contains(d)) {
                    dayLabel.add(d);
                }
            }
        }

        //作头部
        if (dayLabel.size() > 0) {
            dayLabel.add(0, "全部");
        }
        return dayLabel;
    }

    /**
     * Collects the distinct leagueId values of lqFiltered into selectedDates in first-seen order;
     * filterLqByDate compares the same field, so calling it right after shows every filtered
     * match.
     */
    public void buildLqDates() {
        selectedDates.clear();
        for (int i = 0; i < lqFiltered.size(); i++) {
            Lq_Match match = lqFiltered.get(i);
            if (!selectedDates.contains(match.leagueId)) {
                selectedDates.add(match.leagueId);
            }
        }
    }

    public List<Lq_Match> getLqDisplayed() {
        return lqDisplayed;
    }

    public List<String> getSelectedHandicaps() {
        return selectedHandicaps;
    }

    public void removeFollowedLq(MatchManager matchManager) {
        // 仅仅从列表里移除已关注的比赛，没有更新数据库
        List<Lq_Match> followedLqMatches = matchManager
                .getFollowedLqMatches();
        for (int i = lqByDate.size() - 1; i >= 0; i--) {
            for (int j = 0; j < followedLqMatches.size(); j++) {
                if (lqByDate.get(i).matchId
                        .equals(followedLqMatches.get(j).matchId)) {
                    lqByDate.remove(i);
                    break;
                }
            }
        }
        // 选中的
        lqFiltered.clear();
        lqFiltered.addAll(lqByDate);
        lqDisplayed.clear();
        lqDisplayed.addAll(lqByDate);
    }

    /**
     * 数据库中已有的年月集合
     */
    public List<String> getMonthLabels() {
        return monthLabels;
    }

    /**
     * "YYYY年MM月" becomes "YYYYMM", "DD日" becomes "DD" and "全部" becomes empty, so a month label
     * plus 全部 matches the whole month. basketballMatchDao exists only after loadDatesForType(2).
     */
    public void loadLqByDate(String date, String date2) {
        lqByDate = basketballMatchDao.getMatches(" where matchTime like '"
                + date.replace("年", "")
                .replace("月", "")
                + date2.replace("日", "").replace("全部",
                "") + "%'");
    }

    public void refreshHandicaps() {
        // 根据zqSnapshot刷新selectedHandicaps。
        selectedHandicaps.clear();
        for (int i = 0; i < zqSnapshot.size(); i++) {
            Zq_Match match = zqSnapshot.get(i);
            String handicap = match.handicap;
            if (!selectedHandicaps.contains(handicap)) {
                selectedHandicaps.add(handicap);
            }
        }
    }

    public List<Zq_Match> getZqShown() {
        return zqShown;
    }

    public void filterLqByDate() {
        // 根据选定过滤日期
        lqDisplayed.clear();
        // Depends on selectedDates being filled first, by buildLqDates or setSelectedDates; an
        // empty selectedDates leaves lqDisplayed empty.
        for (int i = 0; i < lqFiltered.size(); i++) {
            Lq_Match match = lqFiltered.get(i);
            if (selectedDates.contains(match.leagueId)) {
                lqDisplayed.add(match);
            }
        }
    }

    /**
     * 从数据库获取日期
     */
    public void loadDateLabels() {
        // Needs initLqDao first. Replaces dateStrings with lqMatchDao's dates, then rebuilds
        // monthLabels in the same way as loadDatesForType.
        dateStrings = lqMatchDao.getDates();
        monthLabels.clear();
        for (String day:dateStrings) {
            String month=day.substring(0, 4) + "年"
                    + day.substring(4, 6) + "月";
            if (!monthLabels.contains(month)) {
                monthLabels.add(month);
            }
        }
    }

    public void removeFinishedLq(MatchManager matchManager) {
        // Iterates backwards. Each ticked match is removed from the database and from all three
        // basketball lists.
        for (int i = lqDisplayed.size() - 1; i >= 0; i--) {
            Lq_Match match = lqDisplayed.get(i);
            if (match.isFollow) {
                matchManager.removePending(match.matchId);
                // Uses basketballMatchDao, which loadDatesForType(2) creates, unlike the
                // lqMatchDao that deleteMatches uses.
                basketballMatchDao.deleteByMatchId(match.matchId);
                lqByDate.remove(match);
                lqDisplayed.remove(match);
                lqFiltered.remove(match);
            }
        }
    }

    public List<PanKou> getPankouList() {
        return pankouList;
    }

    /**
     * 根据mainItems生成盘口集合，并统计每个盘口的数量
     * 用于panKouList界面刷新数据
     */
    public void buildPankouList() {
        pankouList.clear();
        pankouMap.clear();
        for (int i = 0; i < mainItems.size(); i++) {
            MatchListItem mainData = mainItems.get(i);
            // Items of type 2 are skipped, and for the others the handicap is read from the
            // football part of the match. The empty handicap is labelled with select_pankou_null
            // and any other goes through HandicapFormatter. For example, handicaps x, x, "", y in
            // that order give three entries with counts 2, 1 and 1.
            if (mainData.getItemType() != 2) {
                String handicap = mainData.getMatch().getFootball().getHandicap();
                if (pankouMap.containsKey(handicap)) {
                    PanKou panKou = pankouMap.get(handicap);
                    panKou.incrementMatchCount();
                } else {
                    PanKou panKou = new PanKou(handicap,
                            handicap.equals("") ? ResUtils.getString(R.string.select_pankou_null)
                                    : HandicapFormatter.formatHandicap(handicap));
                    panKou.setMatchCount(1);
                    pankouList.add(panKou);
                    pankouMap.put(handicap, panKou);
                }
            }
        }
        for (int i = 0; i < pankouList.size(); i++) {
            LogUtil.log("initPanKouList_Union pankou" + i + " : "
                    + pankouList.get(i));
        }
    }

    /**
     * A null argument only clears the selection, which then hides every type-1 item in
     * getFilteredMainItems and every match in filterZqByLeagueAndHandicap.
     */
    public void setSelectedHandicaps(ArrayList<String> selectedPankous) {
        selectedHandicaps.clear();
        if(selectedPankous != null) {
            selectedHandicaps.addAll(selectedPankous);
        }
    }

    // 根据不同的cType实例化数据库访问类，并读取日期
    public void loadDatesForType(int cType) {
        // Only the DAO for the chosen type is created: type 2 creates basketballMatchDao and any
        // other value creates zqMatchDao, so the matching load and delete methods need this call
        // with the same type first.
        if (cType == 2) {
            basketballMatchDao = new MatchDao(SystemSettings
                    .getInstance().getDatabase());
            dateStrings = basketballMatchDao.getMatchDates();
        } else {
            zqMatchDao = new FootballMatchDao(SystemSettings
                    .getInstance().getDatabase());
            dateStrings = zqMatchDao.getDates();
        }
        monthLabels.clear();
        for (String day:dateStrings) {
            String month=day.substring(0, 4) + "年"
                    + day.substring(4, 6) + "月";
            if (!monthLabels.contains(month)) {
                monthLabels.add(month);
            }
        }
    }

    /**
     * 获取mainItems中不同盘口,并更新selectedHandicaps
     */
    public void selectAllHandicaps() {
        // Uses the same type-2 skip as buildPankouList, so afterwards the selection holds exactly
        // the handicaps that have groups there.
        selectedHandicaps.clear();
        for (int i = 0; i < mainItems.size(); i++) {
            MatchListItem mainData = mainItems.get(i);
            if (mainData.getItemType() != 2) {
                String handicap = mainData.getMatch().getFootball().getHandicap();
                if (!selectedHandicaps.contains(handicap)) {
                    selectedHandicaps.add(handicap);
                }
            }
        }
        LogUtil.log("selectedAllPanKou_Union selectedPankous: "
                + selectedHandicaps);
    }

    // 从mainItems中取出通过筛选且未关注的数据
    public List<MatchListItem> getFilteredMainItems() {
        // Joins the two stored follow lists with a comma. Wrapping both that text and the match id
        // in commas makes the test whole-id, so id 12 is not found in ",112,". An item is shown
        // only when it is not a type-1 item with an unselected handicap, its day label is in
        // selectedDates, and its id is not followed.
        String followIds = SystemSettings.getString(
                "ShareKey_Follow_Union_Zq", "")
                + ","
                + SystemSettings.getString(
                "ShareKey_Follow_Union_Lq", "");
        List<MatchListItem> showList = new ArrayList<>();

        for (int i = 0; i < mainItems.size(); i++) {
            MatchListItem maindata = mainItems.get(i); // Item页面类型
            // 类型为1且盘口未被选中的不显示
            if (maindata.getItemType() == 1
                    && !selectedHandicaps.contains(maindata.getHandicap())) {
            } else {
                // 只保留选中日期的赛事
                if (selectedDates.contains(maindata.getDayLabel())) {
                    if (("," + followIds + ",").contains("," + maindata.getMatchId() + ",")
                    ) {
                        // 已经关注了，不要了

                    } else {
                        // 用复制的方式，不影响原始数据
                        showList.add(maindata.copy(maindata.getMatch(), maindata.getLeague(),
                                maindata.isFollow(), maindata.getUpdateFlag(), 0));
                    }
                }
            }
        }

        LogUtil.log("copy4FilterList_Union showList.size(): " + showList.size());
        return showList;
    }

    public List<Lq_Match> getLqMatches() {
        return lqFiltered;
    }

    public void initLqDao() {
        lqMatchDao = new UnionMatchDao(SystemSettings.getInstance().getDatabase());
    }

    /**
     * 根据zqSnapshot中的盘口生成盘口集合
     */
    public void buildPankouFromZq() {
        // Groups handicaps as buildPankouList does, but over zqSnapshot, reading each match's
        // handicap field with no type filter.
        pankouList.clear();
        pankouMap.clear();
        for (int i = 0; i < zqSnapshot.size(); i++) {
            Zq_Match match = zqSnapshot.get(i);
            String handicap = match.handicap;
            if (pankouMap.containsKey(handicap)) {
                PanKou panKou = pankouMap.get(handicap);
                panKou.incrementMatchCount();
            } else {
                PanKou panKou = new PanKou(
                        handicap,
                        handicap.equals("") ? ResUtils.getString(R.string.select_pankou_null)
                                : HandicapFormatter.formatHandicap(handicap));
                panKou.setMatchCount(1);
                pankouList.add(panKou);
                pankouMap.put(handicap, panKou);
            }
        }
    }

    public void loadZqByDate(String date, String date2) {
        // Builds the same matchTime prefix as loadLqByDate. zqSnapshot and zqShown keep their old
        // contents until removeFollowedZq copies the new list into them.
        zqMatches = zqMatchDao.getMatches(" where matchTime like '"
                + date.replace("年", "")
                .replace("月", "")
                + date2.replace("日", "").replace("全部",
                "") + "%'");
    }

    /**
     * Fills selectedDates with the distinct leagueId values of zqSnapshot.
     * filterZqByLeagueAndHandicap compares the same field, so calling this and refreshHandicaps
     * before it lets every snapshot match through.
     */
    public void refreshSelectedLeagueIds() {
            // 根据zqSnapshot刷新selectedDates
            selectedDates.clear();
            for (int i = 0; i < zqSnapshot.size(); i++) {
                Zq_Match match = zqSnapshot.get(i);
                String idLeagueRaw = match.leagueId;
                if (!selectedDates.contains(idLeagueRaw)) {
                    selectedDates.add(idLeagueRaw);
                }
            }
    }

    /**
     * 从数据库删除给定的比赛
     */
    public void deleteMatches(List<Integer> idsFinish) {
        // Deletes through lqMatchDao only, from last id to first; the lists held here are not
        // changed.
        for (int i = idsFinish.size() - 1; i >= 0; i--) {
            lqMatchDao.deleteMatch(idsFinish.get(i));
        }
    }

    public LeagueManager getLeagueStore() {
        return leagueStore;
    }

    public List<Zq_Match> getZqSnapshot() {
        return zqSnapshot;
    }

    /**
     * 根据选择的日期和盘口，重新计算zqShown
     */
    public void filterZqByLeagueAndHandicap() {
        // A match passes only when its leagueId is in selectedDates and its handicap is in
        // selectedHandicaps; with ids {7} and handicaps {h1}, a match with id 7 and handicap h2 is
        // dropped.
        zqShown.clear();
        for (int i = 0; i < zqSnapshot.size(); i++) {
            Zq_Match match = zqSnapshot.get(i);
            if (!selectedDates.contains(match.leagueId)) {
                continue;
            }
            if (!selectedHandicaps.contains(match.handicap)) {
                continue;
            }
            zqShown.add(match);
        }
    }

    /**
     * 根据时间段从数据库取出对应的数据
     */
    public void loadMainItemsByDate(String date, String date2) {
        // Uses lqMatchDao, so initLqDao must run first, and the prefix is built as in
        // loadLqByDate.
        mainItems = lqMatchDao.getMatches(" where matchTime like '"
                + date.replace("年", "")
                .replace("月", "")
                + date2.replace("日", "").replace("全部",
                "") + "%'");
        LogUtil.log("getDBAllData_Union dataList.size(): " + mainItems.size());
        for (int i = 0; i < mainItems.size(); i++) {
            LogUtil.log("getDBAllData_Union match" + i + " : "
                    + mainItems.get(i));
        }
    }

    /**
     * 从参数中重设Show时间集合
     */
    public void setSelectedDates(List<String> selectedDates) {
        // Copies the given entries into the existing list; a null argument only clears it.
        this.selectedDates.clear();
        if(selectedDates != null) {
            this.selectedDates.addAll(selectedDates);
        }
    }

    public void updateDatesFromMain(boolean isZq) {
        // 更新日期列表，刷新菜单中的日期显示
        selectedDates.clear();
        for (int i = 0; i < mainItems.size(); i++) {
            MatchListItem match = mainItems.get(i);
            // When isZq is false, items of every match case contribute their day labels.
            if (isZq
                    && match.getMatch().getMatchCase().getNumber() != 1) {
                continue; // 保证只有足球的日期
            }
            String date = match.getDayLabel();
            if (!selectedDates.contains(date)) {
                selectedDates.add(date);
            }
        }
    }

    /**
     * Returns the live selectedDates list, which also drives the Lq and mainItems filtering.
     */
    public List<String> getZqDates() {
        return selectedDates;
    }

    public List<Zq_Match> getZqMatches() {
        return zqMatches;
    }
}
