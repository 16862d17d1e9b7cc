/*
 * Keeps football and basketball matches and their odds in memory, parsed from strings whose
 * records are split on '!' and whose fields are split on '^', and updates them from later feeds.
 * loadFootballMatches fills the football list and id map that applyCompanyOdds checks rows
 * against, and applyOddsRecords updates only the OddsItem entries that applyCompanyOdds created,
 * so calls must come in that order. loadBasketballMatches fills the basketball match map and the
 * odds list and map together, while loadGroupedOdds builds one display group per football odds
 * row. updateOddsList and applyGroupedResults write changed values into stored MatchOdds and
 * record up or down flags. topLeagueIds filters the three query methods and is cleared when the
 * league category changes.
 */
package com.braviro.mobile.score.manager;

import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.MatchCategory;
import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.MatchInfo;
import com.braviro.mobile.score.model.OddsChange;
import com.braviro.mobile.score.model.OddsItem;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.MatchOdds;
import com.braviro.mobile.score.model.odds.OddsCls;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.utils.ScoreUpdateUtils;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OddsManager {
  /**
   * Filled and cleared together with footballMatchMap; the list serves the linear scan in
   * getLeagueIdByMatchId, and the map serves id lookups. With a duplicate id, the list keeps both
   * rows and the map keeps the last.
   */
  List<Zq_Match> footballMatches = new ArrayList<>();
  Map<String, Zq_Match> footballMatchMap = new HashMap<>();

  /**
   * Keyed by match id and filled by parseBasketballMatches; clearOdds empties it along with the
   * basketball odds.
   */
  Map<String, Lq_Match> basketballMatchMap = new HashMap<>();
  /**
   * Basketball odds from loadBasketballMatches; updateOddsList changes these entries in place, so
   * oddsMap sees the same objects.
   */
  List<MatchOdds> oddsList = new ArrayList<>();
  Map<String, MatchOdds> oddsMap = new HashMap<>();

  /**
   * One group per row accepted by loadGroupedOdds, each with exactly one MatchOdds child;
   * getTopGroupedOdds relies on that child existing.
   */
  List<GroupRecyclerItem<MatchOdds>> groupedOdds = new ArrayList<>();
  /**
   * Rebuilt by each non-empty applyCompanyOdds call and searched linearly by findCompanyOdds.
   */
  public List<OddsItem> companyOdds = new ArrayList<>();

  /**
   * setTopLeagueIds stores the caller's list itself, so clearTopLeagueIds and setLeagueType also
   * empty that caller's list.
   */
  List<String> topLeagueIds = new ArrayList<>();

  LeagueType topType = LeagueType.ALL_Top;
  MatchCategory leagueType = MatchCategory.ALL;

  /**
   * Rebuilt by parseChanges; getChanges hands out this same list.
   */
  List<OddsChange> changes = new ArrayList<>();

  /**
   * Builds an Lq_Match from fields 0 to 7 of one row and stores it under field 0, replacing any
   * earlier match with that id. The short name stays unset when no league id matches field 1.
   */
  private void parseBasketballMatches(String[] part, List<League> listLeagues) {
    for (int j = 0; j < part.length; j++) {
      Lq_Match lqMatch = new Lq_Match();
      lqMatch.matchId = part[0];
      lqMatch.leagueId = part[1];

      // Linear search; the first league with the same id wins.
      for (League l : listLeagues) {
        if (l.getLeagueId().equals(part[1])) {
          lqMatch.leagueShortName = l.getName();
          break;
        }
      }

      lqMatch.matchTime = part[2];
      lqMatch.homeTeam = part[3];
      lqMatch.guestTeam = part[4];
      lqMatch.matchState = CommonUtils.parseIntOrZero(part[5]);
      lqMatch.homeScore = part[6];
      lqMatch.guestScore = part[7];
      basketballMatchMap.put(part[0], lqMatch);
    }
  }

  /**
   * Clears the basketball odds and matches together because loadBasketballMatches refills all
   * three; groupedOdds and companyOdds are kept.
   */
  public void clearOdds() {
    oddsList.clear();
    oddsMap.clear();
    basketballMatchMap.clear();
  }

  /**
   * Sections 0, 1 and 2 of oddsResult carry rf, dx and op records. rf and dx records need exactly
   * 4 fields (id and three values), op records exactly 3. Each stored MatchOdds is checked against
   * every record, so the cost is list size times record count.
   */
  public void updateOddsList(String[] oddsResult) {
    // With fewer than three sections, nothing is applied.
    if (oddsResult.length < 3) {
      return;
    }
    // The limit -1 keeps trailing empty fields. "7^0.9^^" splits into 4 parts and passes the
    // length check; without the limit it would give 2 parts and be skipped.
    String[] rfOdds = oddsResult[0].split("\\!", -1);
    String[] dxOdds = oddsResult[1].split("\\!", -1);
    String[] opOdds = oddsResult[2].split("\\!", -1);
    for (int i = 0; i < oddsList.size(); i++) {
      // An exception while updating one match is swallowed, so that match's remaining updates are
      // lost but later matches still run.
      try {
        MatchOdds candi = oddsList.get(i);
        for (int j = 0; j < rfOdds.length; j++) {
          String[] part = rfOdds[j].split("\\^", -1);
          if (part.length != 4) {
            continue;
          }
          if (part[0].equals(candi.matchId)) {
            boolean isUp;
            // An empty field means no new value. A different value replaces the stored one and
            // adds the flag with isUp true when compareFloat(new, old) is positive. For example,
            // stored "0.85" and incoming "0.90" gives an rf_win flag.
            if (!part[1].equals("")) {
              if (!candi.rfJsHome.equals(part[1])) {
                isUp = CommonUtils.compareFloat(part[1], candi.rfJsHome) > 0;
                candi.rfJsHome = part[1];
                candi.addFlag(Roles.BetResultFlag.rf_win.getValue(), isUp);
              }
            }
            if (!part[2].equals("")) {
              if (!candi.rfJsPk.equals(part[2])) {
                isUp = CommonUtils.compareFloat(part[2], candi.rfJsPk) > 0;
                candi.rfJsPk = part[2];
                candi.addFlag(Roles.BetResultFlag.rf_pk.getValue(), isUp);
              }
            }
            if (!part[3].equals("")) {
              if (!candi.rfJsGuest.equals(part[3])) {
                isUp = CommonUtils.compareFloat(part[3], candi.rfJsGuest) > 0;
                candi.rfJsGuest = part[3];
                candi.addFlag(Roles.BetResultFlag.rf_lose.getValue(), isUp);
              }
            }
          }
        }

        // The dx section writes the zf fields and raises the dx flags.
        for (int j = 0; j < dxOdds.length; j++) {
          String[] part = dxOdds[j].split("\\^", -1);
          if (part.length != 4) continue;
          if (part[0].equals(candi.matchId)) {
            boolean isUp;
            if (!part[1].equals("")) {
              if (!candi.zfJsHome.equals(part[1])) {
                isUp = CommonUtils.compareFloat(part[1], candi.zfJsHome) > 0;
                candi.zfJsHome = part[1];
                candi.addFlag(Roles.BetResultFlag.dx_da.getValue(), isUp);
              }
            }
            if (!part[2].equals("")) {
              if (!candi.zfJsPk.equals(part[2])) {
                isUp = CommonUtils.compareFloat(part[2], candi.zfJsPk) > 0;
                candi.zfJsPk = part[2];
                candi.addFlag(Roles.BetResultFlag.dx_pk.getValue(), isUp);
              }
            }
            if (!part[3].equals("")) {
              if (!candi.zfJsGuest.equals(part[3])) {
                isUp = CommonUtils.compareFloat(part[3], candi.zfJsGuest) > 0;
                candi.zfJsGuest = part[3];
                candi.addFlag(Roles.BetResultFlag.dx_xiao.getValue(), isUp);
              }
            }
          }
        }

        // Op records carry no middle value, so only the home and guest fields and flags change.
        for (int j = 0; j < opOdds.length; j++) {
          String[] part = opOdds[j].split("\\^", -1);
          if (part.length != 3) continue;
          if (part[0].equals(candi.matchId)) {
            boolean isUp;
            if (!part[1].equals("")) {
              if (!candi.opJsHome.equals(part[1])) {
                isUp = CommonUtils.compareFloat(part[1], candi.opJsHome) > 0;
                candi.opJsHome = part[1];
                candi.addFlag(Roles.BetResultFlag.op_home.getValue(), isUp);
              }
            }

            if (!part[2].equals("")) {
              if (!candi.opJsGuest.equals(part[2])) {
                isUp = CommonUtils.compareFloat(part[2], candi.opJsGuest) > 0;
                candi.opJsGuest = part[2];
                candi.addFlag(Roles.BetResultFlag.op_guest.getValue(), isUp);
              }
            }
          }
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * A null or empty array keeps the previous list. Otherwise the list is rebuilt from rows that
   * have at least 9 fields, a company listed in selCId and a match already loaded by
   * loadFootballMatches.
   */
  public void applyCompanyOdds(String[] companyOdds, OddsType oddsType, LeagueManager leagueManager, String selCId) {
    if (companyOdds == null || companyOdds.length == 0) {
      return;
    }

    this.companyOdds.clear();
    List<String> ids = new ArrayList<>();
    for (String item : companyOdds) {
      String[] part = item.split("\\^", -1);
      if (part.length < 9) continue;

      String matchId = part[0];
      String companyId = part[1];

      // selCId is a comma-separated list of company ids
      if (!("," + selCId + ",").contains("," + companyId + ",")) {
        continue;
      }

      String companyCn = part[2];
      Zq_Match footballMatch = footballMatchMap.get(matchId);
      if (footballMatch == null) {
        continue;
      }

      // For OUPEI, fields 3 and 6 are the start values and fields 4 and 7 the end values; other
      // types read them swapped. Fields 5 and 8 never swap.
      String startRF = oddsType == OddsType.OUPEI ? part[3] : part[4];
      String endRF = oddsType == OddsType.OUPEI ? part[4] : part[3];
      String pkRF = part[5];

      String startDX = oddsType == OddsType.OUPEI ? part[6] : part[7];
      String endDX = oddsType == OddsType.OUPEI ? part[7] : part[6];
      String pkDX = part[8];

      OddsItem oddsItem = new OddsItem(matchId, footballMatch.leagueId, companyId, companyCn, oddsType, startRF, endRF, pkRF, startDX, endDX, pkDX);
      this.companyOdds.add(oddsItem);
      // Collects distinct match ids in first-seen order, so each match's league is counted once
      // per call however many companies quote it.
      if (!ids.contains(matchId)) {
        ids.add(matchId);
      }
    }
    for (int i = 0; i < ids.size(); i++) {
      Zq_Match match = footballMatchMap.get(ids.get(i));
      if (match != null) {
        League league = leagueManager.getLeagueById(match.leagueId);
        if (league != null) {
          // Counts are not reset here, so repeated calls keep raising them.
          match.leagueName = league.name;
          league.incrementCount();
        }
      }
    }
  }

  /**
   * Null, empty or unknown ids return null; the scan covers footballMatches and not the map.
   */
  public String getLeagueIdByMatchId(String matchId) {
    if (matchId == null || matchId.length() == 0) {
      return null;
    }
    for (Zq_Match m : footballMatches) {
      if (m.matchId.equals(matchId)) {
        return m.leagueId;
      }
    }
    return null;
  }

  public MatchCategory getLeagueType() {
    return leagueType;
  }

  /**
   * Earlier changes are dropped even when the new string yields none. Records need at least 4
   * fields and any extra ones are ignored; changeString must not be null.
   */
  public void parseChanges(String changeString) {
    changes.clear();
    String[] part = changeString.split("\\!", -1);
    for (String item : part) {
      String[] subPart = item.split("\\^", -1);
      if (subPart.length < 4) {
        continue;
      }
      OddsChange change = new OddsChange(subPart[0], subPart[1], subPart[2], subPart[3]);
      changes.add(change);
    }
  }

  public List<OddsChange> getChanges() {
    return changes;
  }

  /**
   * Field 0 is the match id, field 1 the company id, and fields 2 to 4 the values. YAPEI and
   * DAXIAO pass field 3 before field 2, while OUPEI keeps the order. Other odds types and records
   * without a stored OddsItem are ignored.
   */
  public void applyOddsRecords(List<String[]> parts, OddsType oddsType, int spanMillis) {
    if (parts == null || parts.size() == 0) {
      return;
    }
    for (int k = 0; k < parts.size(); k++) {
      String[] part = parts.get(k);
      if (part.length < 5) {
        continue;
      }
      OddsItem item = findCompanyOdds(part[0], part[1]);
      if (item != null) {
        OddsCls jsOdds;
        switch (oddsType) {
          case YAPEI:
          case DAXIAO:
            jsOdds = new OddsCls(part[3], part[2], part[4]);
            item.jsOdds.updateFrom(jsOdds, spanMillis);
            break;
          case OUPEI:
            jsOdds = new OddsCls(part[2], part[3], part[4]);
            item.jsOdds.updateFrom(jsOdds, spanMillis);
        }
      }
    }
  }

  /**
   * Keeps the groups whose first child belongs to a top league; an empty topLeagueIds returns an
   * empty list.
   */
  public List<GroupRecyclerItem<MatchOdds>> getTopGroupedOdds() {
    List<GroupRecyclerItem<MatchOdds>> ret = new ArrayList<>();
    for (GroupRecyclerItem<MatchOdds> item : groupedOdds) {
      if (topLeagueIds.contains(item.items.get(0).leagueId)) {
        ret.add(item);
      }
    }
    return ret;
  }

  /**
   * Maps basketball odds in top leagues to their match. Odds whose match is missing from
   * basketballMatchMap are dropped, and the HashMap keeps no order.
   */
  public Map<Lq_Match, MatchOdds> getOddsByMatchFiltered() {
    Map<Lq_Match, MatchOdds> ret = new HashMap<>();
    for (MatchOdds oddsItem : oddsList) {
      if (topLeagueIds.contains(oddsItem.leagueId)) {
        putOddsForMatch(oddsItem, ret);
      }
    }
    return ret;
  }

  private void putOddsForMatch(MatchOdds oddsItem, Map<Lq_Match, MatchOdds> ret) {
    Lq_Match match = getBasketballMatchById(oddsItem.matchId);
    if (match != null) {
      ret.put(match, oddsItem);
    }
  }
  /**
   * Only a real change of category clears the filter; setting the same value keeps it.
   */
  public void setLeagueType(MatchCategory leagueType) {
    if (this.leagueType != leagueType) {
      topLeagueIds.clear();
    }
    this.leagueType = leagueType;
  }

  /**
   * The checks apply only when selDate equals today as yyyy-MM-dd. Then a null match or status -1
   * gives false, while any other date gives true even for a null match.
   */
  public boolean isMatchAvailable(Zq_Match match, String selDate) {
    String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
    if (selDate.equals(today)) {
      if (match == null) return false;
      if (match.status == -1) {
        return false;
      }
    }
    return true;
  }

  public List<String> getTopLeagueIds() {
    return topLeagueIds;
  }

  /**
   * Looks up each stored match by its id, passing 2 where applyFootballScores passes 1, and
   * applies any update found in place.
   */
  public void applyBasketballScores(List<ScoreUpdate> updates) {
    for(Map.Entry<String, Lq_Match> m: basketballMatchMap.entrySet()) {
      String key = m.getKey();
      Lq_Match match = m.getValue();
      ScoreUpdate up = ScoreUpdateUtils.findScoreUpdate(updates, 2, key);
      if (up != null) {
        match.applyUpdate(up);
      }
    }
  }

  /**
   * Appends the item to its match's list, creating the list on first use. Items whose match is not
   * loaded are dropped; the put re-stores the same list when it already exists.
   */
  public void groupOddsByMatch(OddsItem item, Map<Zq_Match, List<OddsItem>> groups) {
    Zq_Match match = getFootballMatchById(item.matchId);
    if (match == null) return;
    List<OddsItem> items;
    if (!groups.containsKey(match)) {
      items = new ArrayList<>();
      items.add(item);
    } else {
      items = groups.get(match);
      items.add(item);
    }
    groups.put(match, items);
  }

  public void setTopType(LeagueType topType) {
    this.topType = topType;
  }

  /**
   * Same format and update rules as updateOddsList, but applied to every child of groupedOdds.
   * There is no try block here, so an exception stops all remaining updates and reaches the
   * caller.
   */
  public void applyGroupedResults(String[] oddsResult) {
    if (oddsResult.length < 3) {
      return;
    }
    String[] rfOdds = oddsResult[0].split("\\!", -1);
    String[] dxOdds = oddsResult[1].split("\\!", -1);
    String[] opOdds = oddsResult[2].split("\\!", -1);
    for (int i = 0; i < groupedOdds.size(); i++) {
      GroupRecyclerItem<MatchOdds> item = groupedOdds.get(i);
      for (int ii = 0; ii < item.items.size(); ii++) {
        MatchOdds candi = item.items.get(ii);
        for (int j = 0; j < rfOdds.length; j++) {
          String[] part = rfOdds[j].split("\\^", -1);
          if (part.length != 4) {
            continue;
          }
          if (part[0].equals(candi.matchId)) {
            boolean isUp;
            if (!part[1].equals("")) {
              if (!candi.rfJsHome.equals(part[1])) {
                isUp = CommonUtils.compareFloat(part[1], candi.rfJsHome) > 0;
                candi.rfJsHome = part[1];
                candi.addFlag(Roles.BetResultFlag.rf_win.getValue(), isUp);
              }
            }
            if (!part[2].equals("")) {
              if (!candi.rfJsPk.equals(part[2])) {
                isUp = CommonUtils.compareFloat(part[2], candi.rfJsPk) > 0;
                candi.rfJsPk = part[2];
                candi.addFlag(Roles.BetResultFlag.rf_pk.getValue(), isUp);
              }
            }
            if (!part[3].equals("")) {
              if (!candi.rfJsGuest.equals(part[3])) {
                isUp = CommonUtils.compareFloat(part[3], candi.rfJsGuest) > 0;
                candi.rfJsGuest = part[3];
                candi.addFlag(Roles.BetResultFlag.rf_lose.getValue(), isUp);
              }
            }
          }
        }

        for (int j = 0; j < dxOdds.length; j++) {
          String[] part = dxOdds[j].split("\\^", -1);
          if (part.length != 4) continue;
          if (part[0].equals(candi.matchId)) {
            boolean isUp;
            if (!part[1].equals("")) {
              if (!candi.zfJsHome.equals(part[1])) {
                isUp = CommonUtils.compareFloat(part[1], candi.zfJsHome) > 0;
                candi.zfJsHome = part[1];
                candi.addFlag(Roles.BetResultFlag.dx_da.getValue(), isUp);
              }
            }
            if (!part[2].equals("")) {
              if (!candi.zfJsPk.equals(part[2])) {
                isUp = CommonUtils.compareFloat(part[2], candi.zfJsPk) > 0;
                candi.zfJsPk = part[2];
                candi.addFlag(Roles.BetResultFlag.dx_pk.getValue(), isUp);
              }
            }
            if (!part[3].equals("")) {
              if (!candi.zfJsGuest.equals(part[3])) {
                isUp = CommonUtils.compareFloat(part[3], candi.zfJsGuest) > 0;
                candi.zfJsGuest = part[3];
                candi.addFlag(Roles.BetResultFlag.dx_xiao.getValue(), isUp);
              }
            }
          }
        }

        for (int j = 0; j < opOdds.length; j++) {
          String[] part = opOdds[j].split("\\^", -1);
          if (part.length != 3) continue;
          if (part[0].equals(candi.matchId)) {
            boolean isUp;
            if (!part[1].equals("")) {
              if (!candi.opJsHome.equals(part[1])) {
                isUp = CommonUtils.compareFloat(part[1], candi.opJsHome) > 0;
                candi.opJsHome = part[1];
                candi.addFlag(Roles.BetResultFlag.op_home.getValue(), isUp);
              }
            }

            if (!part[2].equals("")) {
              if (!candi.opJsGuest.equals(part[2])) {
                isUp = CommonUtils.compareFloat(part[2], candi.opJsGuest) > 0;
                candi.opJsGuest = part[2];
                candi.addFlag(Roles.BetResultFlag.op_guest.getValue(), isUp);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Compares value with each constant's getValue in turn; an unmatched value gives ALL.
   */
  public LeagueType toTopType(int value) {
    if (value == LeagueType.Top.getValue()) {
      return LeagueType.Top;
    } else if (value == LeagueType.ZUCAI.getValue()) {
      return LeagueType.ZUCAI;
    } else if (value == LeagueType.JINGCAI.getValue()) {
      return LeagueType.JINGCAI;
    } else if (value == LeagueType.DANCHANGE.getValue()) {
      return LeagueType.DANCHANGE;
    } else if (value == LeagueType.ALL_Top.getValue()) {
      return LeagueType.ALL_Top;
    }
    return LeagueType.ALL;
  }

  /**
   * Null or empty input keeps the loaded matches; otherwise both collections are cleared first.
   * Rows with fewer than 8 fields are skipped, field 5 is parsed as an int, and field 2 fills two
   * constructor arguments.
   */
  public void loadFootballMatches(String[] matches) {
    if (matches == null || matches.length == 0) {
      return;
    }
    clearFootballMatches();
    for (int i = 0; i < matches.length; i++) {
      String match = matches[i];
      String[] part = match.split("\\^", -1);
      if (part.length < 8) continue;
      String matchId = part[0];
      String  leagueId = part[1];
      Zq_Match m = new Zq_Match(
          matchId, leagueId,
          CommonUtils.parseIntOrZero(part[5]),
          part[2], part[2],
          part[3], part[4],
          part[6], part[7]);
      footballMatches.add(m);
      footballMatchMap.put(matchId, m);
    }
  }

  /**
   * Same walk as applyBasketballScores over the football map, passing 1.
   */
  public void applyFootballScores(List<ScoreUpdate> updates) {
    for(Map.Entry<String, Zq_Match> m: footballMatchMap.entrySet()) {
      String key = m.getKey();
      Zq_Match match = m.getValue();
      ScoreUpdate up = ScoreUpdateUtils.findScoreUpdate(updates, 1, key);
      if (up != null) {
        match.applyUpdate(up);
      }
    }
  }

  public void setTopLeagueIds(List<String> filterLeagueIdList) {
    topLeagueIds = filterLeagueIdList;
  }

  /**
   * Null or empty input keeps the current groups. Each row becomes one collapsed group with a
   * single child. Rows with fewer than 31 fields are skipped, since fields up to index 30 are
   * read.
   */
  public void loadGroupedOdds(String[] oddsArray, LeagueManager leagueManager) {
    if (oddsArray == null || oddsArray.length == 0) {
      return;
    }

    groupedOdds.clear();
    for (String oddsItem : oddsArray) {
      String[] top = oddsItem.split("\\^", -1);
      if (top.length < 31) continue;
      String matchId = top[0];
      String leagueId = top[1];

      String feeRate = top[15];
      String rfJsHome = CommonUtils.formatOdds(top[16]);
      String rfJsGuest = top[17];
      String pk = top[18];
      String rfJsPk = CommonUtils.formatOdds(top[19]);
      String rfGuestStart = top[20];
      String rfHomeStart = top[21];
      String rfJsHome1 = CommonUtils.formatOdds(top[22]);

      String zfJsHome = top[23];
      String zf = top[24];
      String zfJsPk = CommonUtils.formatOdds(top[25]);
      String zfGuest = top[26];
      String zfHome = top[27];

      String opHome = top[28];
      String opGuest = top[29];
      String opHomeStart = top[30];

      MatchOdds originOdds = new MatchOdds(matchId, leagueId, feeRate, rfJsHome,
          rfJsGuest, pk, rfJsPk, rfGuestStart, rfHomeStart, rfJsHome1, zfJsHome, zf, zfJsPk, zfGuest, zfHome, opHome, opGuest, opHomeStart);
      List<MatchOdds> children = new ArrayList<>();
      children.add(originOdds);

      // Counts once per row, so two rows in one league add two.
      League league = leagueManager.getLeagueById(leagueId);
      if (league != null) {
        league.incrementCount();
      }

      String rf;
      String zf_v;
      String rfTmp;
      String zfTmp;
      String rfSub = "";
      String zfSub = "";
      // client type 3 reads the alternate columns
      if (AppConfig.isClientTypeEnabled(3)) {
        // The label is the main field plus "/" and the sub field when the sub field is not empty:
        // "A" and "B" give "A/B", while "A" and "" give "A".
        rfTmp = top[4];
        zfTmp = top[8];
        if (!top[6].equals("")) {
          rfSub = top[6];
        }
        if (!top[10].equals("")) {
          zfSub = top[10];
        }

        rf = rfTmp + (rfSub.equals("") ? "" : "/" + rfSub);
        zf_v = zfTmp + (zfSub.equals("") ? "" : "/" + zfSub);

      } else {
        rfTmp = top[3];
        zfTmp = top[7];
        if (!top[5].equals("")) {
          rfSub = top[5];
        }
        if (!top[9].equals("")) {
          zfSub = top[9];
        }

        rf = rfTmp + (rfSub.equals("") ? "" : "/" + rfSub);
        zf_v = zfTmp + (zfSub.equals("") ? "" : "/" + zfSub);
      }

      String status;
      // When field 12 is "-1", fields 13 and 14 are joined, so "2" and "1" show "2-1"; otherwise
      // the text is "VS".
      if (top[12].equals("-1")) {
        status = top[13] + "-" + top[14];
      } else {
        status = "VS";
      }
      // Joins with spaces the league name (empty if unknown), field 11 formatted as MM-dd HH:mm,
      // the two labels and the status.
      String content = (league != null ? league.getName() : "") + " " + DateUtil.formatDateString(top[11], "MM-dd HH:mm") + " " + rf + " " + status + " " + zf_v;
      // Every group is created with type 0 and starts collapsed.
      GroupRecyclerItem<MatchOdds> item = new GroupRecyclerItem<MatchOdds>(
          0, new MatchInfo(matchId, rfTmp, rfSub, zfTmp, zfSub, top[12], top[11], top[13], top[14]), content, children)
          .setExpanded(false);
      groupedOdds.add(item);
    }
  }

  /**
   * Leaves companyOdds in place, so those entries can refer to matches that are no longer loaded.
   */
  public void clearFootballMatches() {
    footballMatches.clear();
    footballMatchMap.clear();
  }

  public Lq_Match getBasketballMatchById(String matchId) {
    return basketballMatchMap.get(matchId);
  }

  public MatchCategory toLeagueType(int value) {
    if (value == MatchCategory.NBA.getValue()) {
      return MatchCategory.NBA;
    } else if (value == MatchCategory.JINGCAI.getValue()) {
      return MatchCategory.JINGCAI;
    } else if (value == MatchCategory.FIRST.getValue()) {
      return MatchCategory.FIRST;
    }
    return MatchCategory.ALL;
  }

  public Zq_Match getFootballMatchById(String matchId) {
    return footballMatchMap.get(matchId);
  }

  /**
   * Linear search that returns the first entry with both ids, or null.
   */
  public OddsItem findCompanyOdds(String matchId, String company) {
    for (OddsItem item : companyOdds) {
      if (item.companyId.equals(company) && item.matchId.equals(matchId)) {
        return item;
      }
    }
    return null;
  }

  public void clearTopLeagueIds() {
    topLeagueIds.clear();
  }

  /**
   * Null or empty input keeps the current data. Otherwise clearOdds runs and each row with at
   * least 24 fields adds one match and one MatchOdds built from fields 8 to 23 in order. With a
   * duplicate id, oddsList keeps both and oddsMap the last.
   */
  public void loadBasketballMatches(String[] oddsArray, LeagueManager leagueManager) {
    if(oddsArray == null || oddsArray.length == 0) {
      return;
    }
    clearOdds();
    for (String oddsItem : oddsArray) {
      String[] top = oddsItem.split("\\^", -1);
      if (top.length < 24) continue;
      // The match is stored before its odds, so getOddsByMatchFiltered finds a match for every
      // accepted row.
      parseBasketballMatches(top, leagueManager.getLeagues());
      String matchId = top[0];
      String leagueId = top[1];
      String rfHome = top[8];
      String rfGuest = top[9];
      String zfHome = top[10];
      String zfGuest = top[11];
      String zfHomeLost = top[12];
      String rfGuestLost = top[13];
      String zfHomeWin = top[14];
      String zfGuestWin = top[15];
      String rfHomeWin = top[16];
      String rfGuestWin = top[17];
      String zfHomeLostLose = top[18];
      String zfGuestLostLose = top[19];
      String rfHomeLose = top[20];
      String rfGuestLose = top[21];
      String opHome = top[22];
      String opGuest = top[23];
      MatchOdds originOdds = new MatchOdds(matchId, leagueId, rfHome,
          rfGuest, zfHome, zfGuest,
          zfHomeLost, rfGuestLost,
          zfHomeWin, zfGuestWin,
          rfHomeWin, rfGuestWin,
          zfHomeLostLose, zfGuestLostLose,
          rfHomeLose, rfGuestLose,
          opHome, opGuest);
      oddsList.add(originOdds);
      oddsMap.put(matchId, originOdds);

      League league = leagueManager.getLeagueById(leagueId);
      if (league != null) {
        league.incrementCount();
      }
    }
  }

  public LeagueType getTopType() {
    return topType;
  }

  /**
   * Keeps company odds whose match is in a top league and whose company appears in the comma list,
   * matched as in applyCompanyOdds. Each item costs a linear scan of footballMatches through
   * getLeagueIdByMatchId.
   */
  public Map<Zq_Match, List<OddsItem>> getFootballOddsByCompany(String companyID) {
    Map<Zq_Match, List<OddsItem>> groups = new HashMap<>();
    for (OddsItem item : companyOdds) {
      if (topLeagueIds.contains(getLeagueIdByMatchId(item.matchId))) {
        if (("," + companyID + ",").contains("," + item.companyId + ",")) {
          groupOddsByMatch(item, groups);
        }
      }
    }
    return groups;
  }
}
