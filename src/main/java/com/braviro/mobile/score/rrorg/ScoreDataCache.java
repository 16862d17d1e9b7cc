/*
 * Owns one OddsManager, Companies, LeagueManager and MatchManager and feeds them from
 * '$$'-sectioned server text. Sections split on '!' into lines and '^' into fields. Each handle
 * method loads leagues before the odds that take leagueData as an argument. The getters return
 * these same instances, so callers see later updates.
 */
package com.braviro.mobile.score.rrorg;

import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.manager.OddsManager;

import java.util.ArrayList;
import java.util.List;

public class ScoreDataCache extends TimedCache {

    OddsManager oddsData = new OddsManager();
    Companies matchData = new Companies();
    LeagueManager leagueData = new LeagueManager();
    MatchManager liveData = new MatchManager();

    public void handleScoreData(String scoreData) {
        // Needs at least three sections, then passes the whole split array to updateOddsList.
        String[] listships = scoreData.split("\\$\\$", -1);
        if (listships.length < 3)
            return;

        String[] companyShipsInfo = listships;

        oddsData.updateOddsList(companyShipsInfo);
    }

    /**
     * leagueData.clearAll keeps the extra leagues and filter ids.
     */
    public void resetData() {
        leagueData.clearAll();
        oddsData.clearFootballMatches();
    }

    public void loadData(int selectedCompanyId, String result, boolean simpleScore, String companys, int difSecond) {

        // This short path changes only odds: rows with fewer than five fields are dropped, and
        // leagues stay as they are.
        if (simpleScore) {
            // 简短更新信息
            String[] rows = result.split("\\!", -1);
            List<String[]> rightList = new ArrayList<>();

            for (int i = 0; i < rows.length; i++) {
                String[] fields = rows[i].split("\\^", -1);
                if (fields == null || fields.length < 5) continue;

                rightList.add(fields);
            }
            oddsData.applyOddsRecords(rightList, matchData.getOddsType(), difSecond);

            return;
        }

        // 完整数据
        String[] listships = result.split("\\$\\$", -1);
        String scoreData = "", companyShipsInfo = "", eachLineData = "";

        // With fewer than three sections all three stay empty. Splitting "" yields one empty line,
        // which loadFromLines skips after clearing, so the leagues end up empty.
        if (listships.length >= 3) {
            scoreData = listships[0];
            companyShipsInfo = listships[1];
            eachLineData = listships[2];
        }

        String[] rightData_total = scoreData.split("\\!", -1);
        String[] rightData_1 = companyShipsInfo.split("\\!", -1);
        String[] rightData_2 = eachLineData.split("\\!", -1);

        // Leagues are loaded before odds because applyCompanyOdds reads leagueData.
        leagueData.loadFromLines(selectedCompanyId, rightData_total, Roles.PageType.即时指数, false);
        oddsData.loadFootballMatches(rightData_1);
        oddsData.applyCompanyOdds(rightData_2, matchData.getOddsType(), leagueData, companys);

        // Pruning drops leagues with no matches or no company odds, and liveData is updated only
        // if some leagues remain.
        leagueData.pruneByOdds(oddsData);

        if (leagueData.hasLeagues()) {
            liveData.updateSelectedLeagues(leagueData.getLeagues());
        }
    }

    public MatchManager getLiveData() {
        return liveData;
    }

    public void handleTwoPartData(String scoreData) {
        String[] listships = scoreData.split("\\$\\$", -1);
        if (listships.length < 2)
            return;

        String eachLineData = listships[0];
        String companyShipsInfo = listships[1];

        String[] rightData_total = eachLineData.split("\\!", -1);
        // Company id 2 under 即时指数 takes the two-field, swapped branch of loadFromLines.
        leagueData.loadFromLines(2, rightData_total, Roles.PageType.即时指数, false);

        String[] rightData_1 = companyShipsInfo.split("\\!", -1);
        oddsData.loadBasketballMatches(rightData_1, leagueData);
    }

    public LeagueManager getLeagueData() {
        return leagueData;
    }

    public Companies getCompanies() {
        return matchData;
    }

    public void handleThreePartData(String scoreData) {
        String[] listships = scoreData.split("\\$\\$", -1);
        if (listships.length < 2)
            return;

        String eachLineData = listships[0];
        String companyShipsInfo = listships[1];

        String[] rightData_total = eachLineData.split("\\!", -1);
        // Company id 3 needs four fields per line, and the grouped odds in section 1 are then
        // matched against these leagues.
        leagueData.loadFromLines(3, rightData_total, Roles.PageType.即时指数, false);

        String[] rightData_1 = companyShipsInfo.split("\\!", -1);
        oddsData.loadGroupedOdds(rightData_1, leagueData);
    }

    public OddsManager getOddsManager() {
        return oddsData;
    }

    public void handleGroupedData(String scoreData) {
        String[] listships = scoreData.split("\\$\\$", -1);
        if (listships.length < 3)
            return;
        oddsData.applyGroupedResults(listships);
    }
}
