package com.braviro.mobile.score.data;

import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.ext.ListExtKt;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.MatchItem;
import com.braviro.mobile.score.model.OddsFlag;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.utils.ScoreUpdateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-play odds of the football in-play page (Zq_GoingOddsActivity): its leagues, the main list
 * (tabs 1 full time and 2 half time), the handicap list (tab 3) and the over/under list (tab 4),
 * pinned matches, the level filter and the live changes.
 * <p>
 * Full files (ApiUrls.getOddsAnalysisUrl): sections split by "$$", rows by "!", fields by "^".
 * Section 0: leagues, "name^id". Tabs 1 and 2, section 1: matches, the fields of MatchItem's
 * first constructor after its item type (matchId … guestRed, the half-time odds, the six sealed
 * flags, then isZC, isJC, isBD; flags are "1"/"0"). Tabs 3 and 4, section 1: match titles (the
 * fields of MatchItem's title constructor, isTop left out); section 2: odds rows (the fields of
 * its odds-row constructor), each under the title with its match id.
 * Change file (drop updates): rows "id^flag^value", flag an OddsFlag name; op_/yp_/dx_ flags
 * change the main-list match with that id, h_ flags the odds rows with that home odds id, a_
 * flags those with that away odds id.
 */
public class OddsDataStore {
    private final LeagueManager leagueData = new LeagueManager();
    private final List<MatchItem> mainMatches = new ArrayList<>();
    private final List<MatchItem> yapeiMatches = new ArrayList<>();
    private final List<MatchItem> dxMatches = new ArrayList<>();
    private int tabType = 1;
    private int levelFilter = SystemSettings.getInt("key_Going_Level", 0);

    public LeagueManager getLeagueData() {
        return leagueData;
    }

    /** Type-0 rows of tabs 1 and 2. */
    public List<MatchItem> getMainMatches() {
        return mainMatches;
    }

    /** Titles and odds rows of tab 3. */
    public List<MatchItem> getYapeiMatches() {
        return yapeiMatches;
    }

    /** Titles and odds rows of tab 4. */
    public List<MatchItem> getDxMatches() {
        return dxMatches;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getTabType() {
        return tabType;
    }

    public int getLevelFilter() {
        return levelFilter;
    }

    public void setLevelFilter(int levelFilter) {
        this.levelFilter = levelFilter;
    }

    private List<MatchItem> listOf(int tab) {
        if (tab == 3) return yapeiMatches;
        if (tab == 4) return dxMatches;
        return mainMatches;
    }

    /** The matches of the current tab (main rows or titles), for the league picker. */
    public List<MatchItem> getMatchItems() {
        List<MatchItem> result = new ArrayList<>();
        for (MatchItem item : listOf(tabType)) {
            if (item.itemType != 2) result.add(item);
        }
        return result;
    }

    /** The current tab's rows in the chosen leagues (all rows while none is chosen). */
    public List<MatchItem> getAllItems() {
        List<String> ids = leagueData.getFilterLeagueIds();
        List<MatchItem> result = new ArrayList<>();
        for (MatchItem item : listOf(tabType)) {
            MatchItem match = item.itemType == 2 ? item.linkedItem : item;
            if (ids.isEmpty() || ids.contains(match.getLeagueId())) result.add(item);
        }
        return result;
    }

    /** Pinned rows of the main list. */
    public List<MatchItem> getTopMatches() {
        return pinned(true);
    }

    /** Rows of the main list that are not pinned. */
    public List<MatchItem> getNormalMatches() {
        return pinned(false);
    }

    private List<MatchItem> pinned(boolean top) {
        List<MatchItem> result = new ArrayList<>();
        for (MatchItem item : mainMatches) {
            if (item.isTop() == top) result.add(item);
        }
        return result;
    }

    /** The match with this id in the current tab's list (a main row or a title), or null. */
    public MatchItem findMatchById(String matchId) {
        for (MatchItem item : listOf(tabType)) {
            if (item.itemType != 2 && item.getMatchId().equals(matchId)) return item;
        }
        return null;
    }

    /** Sets both rows' pin from the saved ids (topIds, as saveTopFlag writes them). */
    public void applySetTop(boolean apply, boolean isTop, MatchItem first, MatchItem second, String topIds) {
        if (!apply) return;
        boolean top = ListExtKt.splitIds(topIds).contains(first.getMatchId());
        first.setTop(top);
        second.setTop(top);
    }

    /** Odds rows take their title's pin, so that they sort with it. */
    public void refreshTopState() {
        for (List<MatchItem> list : new List[]{yapeiMatches, dxMatches}) {
            for (MatchItem item : list) {
                if (item.itemType == 2) item.setTop(item.linkedItem.isTop());
            }
        }
    }

    /** Saves or removes the match id in the pinned ids. */
    public void saveTopFlag(String matchId, boolean top) {
        List<String> ids = ListExtKt.splitIds(SystemSettings.getString("Key_Going_SetTop", ""));
        ids.remove(matchId);
        if (top) ids.add(matchId);
        SystemSettings.putString("Key_Going_SetTop", ids.toString());
    }

    /** Pins or unpins the match's rows in every list. */
    public void updateTopCache(String matchId, boolean top) {
        for (List<MatchItem> list : new List[]{mainMatches, yapeiMatches, dxMatches}) {
            for (MatchItem item : list) {
                MatchItem match = item.itemType == 2 ? item.linkedItem : item;
                if (match.getMatchId().equals(matchId)) item.setTop(top);
            }
        }
    }

    /** A pinned match is followed on the server, as the score lists follow one. */
    public void pinRemote(RequestCallback callback, String matchId) {
        follow(callback, matchId, true);
    }

    public void unpinRemote(RequestCallback callback, String matchId) {
        follow(callback, matchId, false);
    }

    private void follow(RequestCallback callback, String matchId, boolean toFollow) {
        new NetRequest(Roles.ContentType.txt, callback, toFollow ? 1 : 0, "doFollow", matchId, ApiUrls.getAttentionsUrl())
                .setJsonBody(ApiUrls.buildSubscribeJson(ScoreApplication.deviceId, toFollow, 1, matchId))
                .post();
    }

    public void updateScores(List<ScoreUpdate> updates) {
        for (List<MatchItem> list : new List[]{mainMatches, yapeiMatches, dxMatches}) {
            for (MatchItem item : list) {
                if (item.itemType == 2) continue;
                ScoreUpdate update = ScoreUpdateUtils.findScoreUpdate(updates, 1, item.getMatchId());
                if (update != null) item.applyUpdate(update);
            }
        }
    }

    /**
     * Reads a full file of the tab (tabType) or a change file (isDrop). Returns three flags,
     * "1" or "0": tab 3 changed, tab 4 changed, the main list lacks a match of this file (so it
     * is to be loaded again).
     */
    public String parseResult(String text, boolean isDrop, int tabType) {
        if (isDrop) {
            return applyChanges(text);
        }
        String[] sections = text.split("\\$\\$", -1);
        leagueData.loadFromPairArray(sections[0].split("!", -1));
        String topIds = SystemSettings.getString("Key_Going_SetTop", "");
        if (tabType == 1 || tabType == 2) {
            mainMatches.clear();
            for (String row : rows(sections, 1)) {
                String[] f = row.split("\\^", -1);
                if (f.length < 42) continue;
                MatchItem item = new MatchItem(0, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9],
                        f[10], f[11], f[12], f[13], f[14], f[15], f[16], f[17], f[18], f[19], f[20], f[21],
                        CommonUtils.parseIntOrZero(f[22]), CommonUtils.parseIntOrZero(f[23]), f[24], f[25], f[26],
                        f[27], f[28], f[29], f[30], f[31], f[32], flag(f[33]), flag(f[34]), flag(f[35]),
                        flag(f[36]), flag(f[37]), flag(f[38]), ListExtKt.splitIds(topIds).contains(f[0]),
                        flag(f[39]), flag(f[40]), flag(f[41]));
                League league = leagueData.getLeagueById(f[1]);
                if (league != null) item.setLeagueName(league.getName());
                mainMatches.add(item);
            }
            return "0,0,0";
        }
        List<MatchItem> list = listOf(tabType);
        list.clear();
        boolean missing = false;
        for (String row : rows(sections, 1)) {
            String[] f = row.split("\\^", -1);
            if (f.length < 20) continue;
            MatchItem title = new MatchItem(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10],
                    f[11], f[12], f[13], f[14], f[15], ListExtKt.splitIds(topIds).contains(f[0]),
                    CommonUtils.parseIntOrZero(f[16]), flag(f[17]), flag(f[18]), flag(f[19]));
            list.add(title);
            boolean inMain = false;
            for (MatchItem main : mainMatches) {
                inMain |= main.getMatchId().equals(f[0]);
            }
            missing |= !inMain;
        }
        for (String row : rows(sections, 2)) {
            String[] f = row.split("\\^", -1);
            if (f.length < 24) continue;
            MatchItem title = null;
            for (MatchItem item : list) {
                if (item.itemType == 3 && item.getMatchId().equals(f[0])) title = item;
            }
            if (title == null) continue;
            MatchItem odds = new MatchItem(f[0], CommonUtils.parseIntOrZero(f[1]), f[2], f[3], f[4], f[5], f[6],
                    f[7], f[8], f[9], f[10], f[11], f[12], f[13], f[14], f[15], f[16], f[17], f[18], f[19], f[20],
                    flag(f[21]), flag(f[22]), flag(f[23]));
            // An odds row sorts right after its title: same match, time, league and status.
            odds.linkedItem = title;
            odds.setLeagueId(title.getLeagueId());
            odds.setMatchTime(title.getMatchTime());
            odds.setStatus(title.getStatus());
            odds.setTop(title.isTop());
            list.add(odds);
        }
        return (tabType == 3 ? "1" : "0") + "," + (tabType == 4 ? "1" : "0") + "," + (missing ? "1" : "0");
    }

    private static String[] rows(String[] sections, int index) {
        if (sections.length <= index || sections[index].isEmpty()) return new String[0];
        return sections[index].split("!", -1);
    }

    private static boolean flag(String value) {
        return "1".equals(value);
    }

    private String applyChanges(String text) {
        boolean yapei = false, dx = false;
        for (String row : text.split("!", -1)) {
            String[] f = row.split("\\^", -1);
            if (f.length < 3) continue;
            OddsFlag flag;
            try {
                flag = OddsFlag.valueOf(f[1]);
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (f[1].startsWith("h_") || f[1].startsWith("a_")) {
                yapei |= applyRowChange(yapeiMatches, flag, f[0], f[2]);
                dx |= applyRowChange(dxMatches, flag, f[0], f[2]);
            } else {
                for (MatchItem item : mainMatches) {
                    if (item.getMatchId().equals(f[0])) applyMatchChange(item, flag, f[2]);
                }
            }
        }
        return (yapei ? "1" : "0") + "," + (dx ? "1" : "0") + ",0";
    }

    private static boolean applyRowChange(List<MatchItem> list, OddsFlag flag, String oddsId, String value) {
        boolean changed = false;
        boolean home = flag.name().startsWith("h_");
        for (MatchItem item : list) {
            if (item.itemType != 2 || !oddsId.equals(home ? item.getHOddsId() : item.getAOddsId())) continue;
            String old;
            switch (flag) {
                case h_home: old = item.getHJsHome(); item.setHJsHome(value); break;
                case h_pankou: old = item.getHJsPankou(); item.setHJsPankou(value); break;
                case h_guest: old = item.getHJsGuest(); item.setHJsGuest(value); break;
                case a_home: old = item.getAJsHome(); item.setAJsHome(value); break;
                case a_pankou: old = item.getAJsPankou(); item.setAJsPankou(value); break;
                default: old = item.getAJsGuest(); item.setAJsGuest(value); break;
            }
            item.updateFlags(flag.getValue(), value, old);
            changed |= !value.equals(old);
        }
        return changed;
    }

    private static void applyMatchChange(MatchItem item, OddsFlag flag, String value) {
        String old;
        switch (flag) {
            case op_home: old = item.getOpHome(); item.setOpHome(value); break;
            case op_guest: old = item.getOpGuest(); item.setOpGuest(value); break;
            case op_draw: old = item.getOpDraw(); item.setOpDraw(value); break;
            case yp_home: old = item.getYpHome(); item.setYpHome(value); break;
            case yp_guest: old = item.getYpGuest(); item.setYpGuest(value); break;
            case yp_pankou: old = item.getYpPanKou(); item.setYpPanKou(value); break;
            case dx_da: old = item.getDxDa(); item.setDxDa(value); break;
            case dx_xiao: old = item.getDxXiao(); item.setDxXiao(value); break;
            case dx_pankou: old = item.getDxPanKou(); item.setDxPanKou(value); break;
            case op_home_h: old = item.getOpHomeH(); item.setOpHomeH(value); break;
            case op_guest_h: old = item.getOpGuestH(); item.setOpGuestH(value); break;
            case op_draw_h: old = item.getOpDrawH(); item.setOpDrawH(value); break;
            case yp_home_h: old = item.getYpHomeH(); item.setYpHomeH(value); break;
            case yp_guest_h: old = item.getYpGuestH(); item.setYpGuestH(value); break;
            case yp_pankou_h: old = item.getYpPanKouH(); item.setYpPanKouH(value); break;
            case dx_da_h: old = item.getDxDaH(); item.setDxDaH(value); break;
            case dx_xiao_h: old = item.getDxXiaoH(); item.setDxXiaoH(value); break;
            case dx_pankou_h: old = item.getDxPanKouH(); item.setDxPanKouH(value); break;
            default: return;
        }
        item.updateFlags(flag.getValue(), value, old);
    }
}
