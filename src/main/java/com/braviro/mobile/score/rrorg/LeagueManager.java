/*
 * Holds the current leagues as a list plus an id-to-league map, filled by loaders that each parse
 * one input format: '!'- and '^'-separated text, protobuf messages, or match lists. Each loader
 * replaces the previous contents when given usable input. The list keeps load order, or sorted
 * order after loadFromLines, while the map answers lookups by id. A second list and map hold extra
 * leagues that only loadFromLines fills. The filter id list is set and read apart from all
 * loaders.
 */
package com.braviro.mobile.score.rrorg;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.manager.OddsManager;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.OddsItem;
import com.braviro.mobile.score.model.main.MatchListItem;
import com.braviro.mobile.score.protobuf.repository.CountryOuterClass;
import com.braviro.mobile.score.protobuf.repository.InternationOuterClass;
import com.braviro.mobile.score.protobuf.repository.LeagueOuterClass;
import com.braviro.mobile.score.protobuf.repository.RepositoryIndexOuterClass;
import com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague;
import com.braviro.mobile.score.protobuf.schedule.football.FbDateLeagues;
import com.braviro.mobile.score.protobuf.schedule.football.FbLeague;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeagueManager {
    /**
     * Kept in step with leagueById by the loaders and the add and remove methods. setLeagues
     * replaces only this list.
     */
    List<League> leagues;
    Map<String, League> leagueById;

    List<League> extraLeagues;
    Map<String, League> extraLeagueById;

    String cachedData;
    String cachedKey;
    List<String> filterLeagueIds;  // 保存筛选完成的联赛

    public LeagueManager() {
        leagues = new ArrayList<>();
        leagueById = new HashMap<>();
        extraLeagues = new ArrayList<>();
        extraLeagueById = new HashMap<>();

        cachedData = "";
        cachedKey = "";
        filterLeagueIds = new ArrayList<>();
    }


    /**
     * kind must be non-null. Matching is exact against the localized strings, and any other text
     * maps to 0.
     */
    public static int kindFromString(String kind) {
        if (kind.equals(ResUtils.getString(R.string.dpKindCGS)))
            return 1;
        if (kind.equals(ResUtils.getString(R.string.dpKindJHS)))
            return 2;
        if (kind.equals(ResUtils.getString(R.string.dpKindJQS)))
            return 3;

        return 0;
    }

    /**
     * This inverts kindFromString for 1 to 3. Any other non-zero kind comes back as its decimal
     * text; for example, 5 gives "5", which kindFromString maps to 0.
     */
    public static String kindToString(int kind) {
        if (kind == 0) return "";
        if (kind == 1) return ResUtils.getString(R.string.dpKindCGS);
        if (kind == 2) return ResUtils.getString(R.string.dpKindJHS);
        if (kind == 3) return ResUtils.getString(R.string.dpKindJQS);
        return kind + "";
    }

    /**
     * Records split on '!' and fields on '^' with limit -1, so trailing empty fields still count.
     * A record with fewer than 8 fields is skipped, and fields past the eighth are ignored. Null
     * or empty input returns before clearing, so the old leagues stay. A repeated id adds a second
     * list entry, while the map keeps the later one.
     */
    public void loadFromString(String leagues) {
        if ((leagues == null) || (leagues.equals("")))
            return;

        this.leagues.clear();
        leagueById.clear();

        String[] leagueList = leagues.split("\\!", -1);
        for (int i = 0; i < leagueList.length; ++i) {
            String[] leagueInfo = leagueList[i].split("\\^", -1);
            if (leagueInfo.length < 8)
                continue;

            League league = new League(
                    leagueInfo[0], leagueInfo[1], leagueInfo[2], leagueInfo[3], leagueInfo[4],
                    leagueInfo[5], leagueInfo[6], leagueInfo[7]);
            leagueById.put(leagueInfo[0], league);
            this.leagues.add(league);
        }
    }

    // 加载联赛信息
    public void loadFromArray(String[] rightData_1, boolean isSimpleChinese, com.braviro.mobile.score.common2.LeagueType type) {
        // Null or empty input returns before clearing, so the previous leagues stay loaded.
        if ((rightData_1 == null) || (rightData_1.length == 0))
            return;

        this.leagues.clear();
        leagueById.clear();

        for (int i = 0; i < rightData_1.length; ++i) {
            if (rightData_1[i].equals(""))
                continue;
            String[] leagueSource = rightData_1[i].split("\\^", -1);

            League league;
            // COUNTRY entries need 3 fields. Other types need 4, read field 2 as a top flag (1
            // means top), and pass field 1 before field 0. The index i, which counts skipped
            // entries, is passed last.
            if (type == com.braviro.mobile.score.common2.LeagueType.COUNTRY) {
                if (leagueSource.length < 3) continue;
                league = new League(leagueSource[0],
                        leagueSource[1],
                        false,
                        CommonUtils.parseIntOrZero(leagueSource[2]),
                        i);

                this.leagues.add(league);
                leagueById.put(league.getLeagueId(), league);
            } else {
                if (leagueSource.length < 4) continue;
                int topValue = CommonUtils.parseIntOrZero(leagueSource[2]);
                boolean tag = topValue == 1;
                // Same as !isSimpleChinese || tag, so with isSimpleChinese set only top entries
                // stay. For example, "a^b^0^7" is dropped and "a^b^1^7" is kept.
                if (!isSimpleChinese || (isSimpleChinese && tag)) {
                    league = new League(
                            leagueSource[1],
                            leagueSource[0],
                            tag,
                            CommonUtils.parseIntOrZero(leagueSource[3]),
                            i);

                    this.leagues.add(league);
                    leagueById.put(league.getLeagueId(), league);
                }
            }
        }
    }

    // 加载联赛信息
    void loadFromLqLeagues(List<LqLeague> leaguesList) {
        // Clearing happens before the null check, so a null or empty list empties the manager,
        // including the extra leagues.
        this.leagues.clear();
        leagueById.clear();

        this.extraLeagues.clear();
        this.extraLeagueById.clear();
        if ((leaguesList == null) || (leaguesList.size() == 0))
            return;

        for (LqLeague lqLeague : leaguesList) {
            League league = new League(lqLeague);
            // TextUtils.isEmpty also catches a null id.
            if (TextUtils.isEmpty(league.leagueId)) continue;

            this.leagues.add(league);
            leagueById.put(league.leagueId, league);
        }
    }

    /**
     * Loading leagues never resets filterLeagueIds, so this can stay false across reloads.
     */
    public boolean isFilterEmpty() {
        return filterLeagueIds.size() == 0;
    }

    /**
     * Returns the live list, and setFilterLeagueIds stores the caller's list by reference, so
     * edits on either side are shared. A null list makes isFilterEmpty and containsFilterLeague
     * throw.
     */
    public List<String> getFilterLeagueIds() {
        return filterLeagueIds;
    }

    // 加载联赛信息
    public void loadFromPairArray(String[] rightData_1) {
        if ((rightData_1 == null) || (rightData_1.length == 0))
            return;

        this.leagues.clear();
        leagueById.clear();

        for (int i = 0; i < rightData_1.length; ++i) {
            if (rightData_1[i].equals(""))
                continue;
            String[] castData = rightData_1[i].split("\\^", -1);

            if (castData.length < 2)
                continue;

            // Field 1 is passed before field 0. Entries with fewer than two fields are skipped.
            League league = new League(castData[1], castData[0]);

            this.leagues.add(league);
            leagueById.put(league.getLeagueId(), league);
        }
    }

    public boolean containsFilterLeague(String leagueId) {
        return filterLeagueIds.contains(leagueId);
    }

    /**
     * Walks backwards so removing index i never shifts an unvisited element. A league is dropped
     * when its count is 0 or when no item in oddsData.companyOdds has its id. The inner scan runs
     * once per league, so cost grows as leagues times odds items.
     */
    public void pruneByOdds(OddsManager oddsData) {
        // 移除无效的联赛
        for (int i = leagues.size() - 1; i >= 0; --i) {
            League league = leagues.get(i);
            if (league.getCount() == 0) {
                leagues.remove(i);
                leagueById.remove(league.getLeagueId());
                continue;
            }

            boolean hasOdds = false;
            List<OddsItem> items = oddsData.companyOdds;
            for (int j = 0; j < items.size(); ++j) {
                // Each odds item's leagueId must be non-null, or equals throws.
                if (items.get(j).leagueId.equals(league.getLeagueId())) {
                    hasOdds = true;
                    break;
                }
            }

            if (!hasOdds) {
                leagues.remove(i);
                leagueById.remove(league.getLeagueId());
            }
        }

        gggd.rpd.topped.stdgge.util.LogUtil.debug("leagueList.size(): " + leagues.size());
    }

    // 加载联赛信息
    public void loadFromMatchItems(List<MatchListItem> dataList) {
        // Builds one league per distinct id, in first-appearance order, via item.toLeague(). For
        // ids A, B, A the list is [A, B], with incrementCount called twice on A and once on B.
        // Clearing happens before the null check, so null input empties the manager.
        this.leagues.clear();
        leagueById.clear();
        if ((dataList == null) || (dataList.size() == 0))
            return;

        for (int i = 0; i < dataList.size(); ++i) {
            MatchListItem item = dataList.get(i);
            String id = item.getLeagueId();

            League league = leagueById.get(id);
            if (league != null) {
                league.incrementCount();
                continue;
            }

            league = item.toLeague();
            league.incrementCount();

            this.leagues.add(league);
            leagueById.put(id, league);
        }
    }

    /**
     * Returns null when no leagues are loaded, but an empty list when leagues exist and none
     * match; callers must handle both. Each league's country id must be non-null.
     */
    public List<League> getLeaguesByCountry(String countryId) {
        List<League> param = new ArrayList<>();
        if (leagues == null || leagues.size() == 0)
            return null;
        for (League league : leagues) {
            if (league.getCountryId().equals(countryId))
                param.add(league);
        }
        return param;
    }

    /**
     * Parsing runs before anything is cleared. A malformed buffer only prints the stack trace and
     * keeps the old leagues, and an index with no internations returns early too. Internations
     * with id 0 are skipped. Every league of every remaining country is added without a duplicate
     * check, so the map keeps the later of two equal ids.
     */
    public void loadFromProtoIndex(byte[] proIndex) {
        RepositoryIndexOuterClass.RepositoryIndex repositoryIndex;
        try {
            repositoryIndex = RepositoryIndexOuterClass.RepositoryIndex.parseFrom(proIndex);
            List<InternationOuterClass.Internation> list = repositoryIndex.getIntersList();

            if (list == null || list.isEmpty()) return;
            leagues.clear();
            leagueById.clear();
            for (InternationOuterClass.Internation internation : list) {
                if (internation.getId() != 0) {
                    List<CountryOuterClass.Country> countries = internation.getCountriesList();

                    for (CountryOuterClass.Country country : countries) {
                        List<LeagueOuterClass.League> lagueList = country.getLeaguesList();
                        for (LeagueOuterClass.League lg : lagueList) {
                            League league = new League(
                                    String.valueOf(lg.getId()), lg.getName(), lg.getNameShort(),
                                    String.valueOf(country.getId()), lg.getKind(), new ArrayList<>());
                            leagues.add(league);
                            leagueById.put(league.leagueId, league);
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * leagueList must be non-null. Leagues with count 0 are skipped, and isLevel1 is passed as "1"
     * or "0". Unlike loadFromKindList, there is no duplicate check.
     */
    public void loadFootballLeagues(List<FbLeague> leagueList) {
        this.leagues.clear();
        leagueById.clear();
        for (int i = 0; i < leagueList.size(); i++) {
            FbLeague fbLeague = leagueList.get(i);
            if (fbLeague.getCount() == 0)
                continue;

            League league = new League(String.valueOf(fbLeague.getId()),
                    fbLeague.getShortName(),
                    fbLeague.getIsLevel1() ? "1" : "0",
                    fbLeague.getCount());
            this.leagues.add(league);
            leagueById.put(String.valueOf(fbLeague.getId()), league);
        }
    }

    public League getLeagueById(String id) {
        return leagueById.get(id);
    }

    /**
     * Same grouping as loadFromMatchItems, taking leagueShortName and leagueColor from the first
     * match of each id. loadFootballMatches does the same with leagueName.
     */
    public void loadBasketballMatches(List<Lq_Match> dataList) {
        this.leagues.clear();
        leagueById.clear();
        if ((dataList == null) || (dataList.size() == 0))
            return;

        for (int i = 0; i < dataList.size(); ++i) {
            Lq_Match match = dataList.get(i);
            String id = match.leagueId;

            League league = leagueById.get(id);
            if (league != null) {
                league.incrementCount();
                continue;
            }

            league = new League();
            league.setId(id);
            league.setName(match.leagueShortName);
            league.color = match.leagueColor;
            league.incrementCount();

            this.leagues.add(league);
            leagueById.put(id, league);
        }
    }

    // 加载联赛信息
    public void loadFootballMatches(List<Zq_Match> dataList) {
        this.leagues.clear();
        leagueById.clear();
        if ((dataList == null) || (dataList.size() == 0))
            return;

        for (int i = 0; i < dataList.size(); ++i) {
            Zq_Match match = dataList.get(i);
            String id = match.leagueId;

            League league = leagueById.get(id);
            if (league != null) {
                league.incrementCount();
                continue;
            }

            league = new League();
            league.setId(id);
            league.setName(match.leagueName);
            league.color = match.leagueColor;
            league.incrementCount();

            this.leagues.add(league);
            leagueById.put(id, league);
        }
    }

    /**
     * leagueById is not rebuilt here, so getLeagueById keeps answering from the last load. A null
     * list makes hasLeagues return false.
     */
    public void setLeagues(List<League> leagues) {
        this.leagues = leagues;
    }

    public boolean hasLeagues() {
        return leagues != null && leagues.size() > 0;
    }

    // 加载联赛信息
    public void loadFromLines(int selectedCompanyId, String[] leagueLines, com.braviro.mobile.score.common2.Roles.PageType judgeSource, boolean isSimpleChinese) {
        // Which fields are read, how many are needed and which constructor runs depend on the page
        // type and, for some types, the company id. A short line, or a combination with no branch
        // (e.g. 赛果 with a company other than 3), leaves league null and is skipped. Only empty
        // lines are skipped before trimming, so a line of spaces reaches the length checks as one
        // empty field.
        if ((leagueLines == null) || (leagueLines.length == 0))
            return;

        String[] leagueShips;
        this.leagues.clear();
        leagueById.clear();
        extraLeagues.clear();
        extraLeagueById.clear();

        for (int i = 0; i < leagueLines.length; ++i) {
            if (leagueLines[i].equals(""))
                continue;
            League league = null;
            leagueShips = leagueLines[i].trim().split("\\^", -1);

            if (judgeSource == Roles.PageType.滚球) {
                if (leagueShips.length < 5) continue;
                league = new League(leagueShips[0], leagueShips[1], leagueShips[2], leagueShips[3], leagueShips[4], 0);
            } else if (judgeSource == Roles.PageType.资料库) {
                if (leagueShips.length < 6) continue;
                league = new League(leagueShips[0], leagueShips[2], leagueShips[3], leagueShips[1], CommonUtils.parseIntOrZero(leagueShips[4]), Arrays.asList(leagueShips[5].split(",")));
            } else if (judgeSource == Roles.PageType.首页比分) {
                // Only this case fills the extra leagues, from fields 4 to 6, keeping the first
                // extra league seen per id.
                if (selectedCompanyId == 1) {
                    if (leagueShips.length < 7) continue;
                    league = new League(leagueShips[1], leagueShips[0], leagueShips[2]);

                    League extraLeague = new League(
                            leagueShips[4], leagueShips[5], CommonUtils.parseIntOrZero(leagueShips[6]));
                    if (!extraLeagueById.containsKey(extraLeague.leagueId)) {
                        extraLeagues.add(extraLeague);
                        extraLeagueById.put(extraLeague.leagueId, extraLeague);
                    }
                } else if (selectedCompanyId == 2) {
                    if (leagueShips.length < 3) continue;
                    // With isSimpleChinese set, only lines whose field 1 is exactly "1" are kept.
                    if (isSimpleChinese && !leagueShips[1].equals("1")) continue;
                    league = new League(leagueShips[1], leagueShips[0], leagueShips[2]);
                } else if (selectedCompanyId == 3) {
                    if (leagueShips.length < 4) continue;
                    league = new League(leagueShips[0], leagueShips[1], leagueShips[2], leagueShips[3]);
                }
            } else if (judgeSource == Roles.PageType.赛果) {
                if (selectedCompanyId == 3) {
                    if (leagueShips.length < 3) continue;
                    // The client-type setting decides whether field 1 goes in the second or third
                    // constructor slot; the other slot gets an empty string.
                    if (AppConfig.isClientTypeEnabled(3)) {
                        league = new League(leagueShips[0], "", leagueShips[1], leagueShips[2]);
                    } else {
                        league = new League(leagueShips[0], leagueShips[1], "", leagueShips[2]);
                    }
                }
            } else if (judgeSource == Roles.PageType.即时指数) {
                if (selectedCompanyId == 1) {
                    if (leagueShips.length < 3) continue;
                    league = new League(leagueShips[0], leagueShips[1], leagueShips[2]);
                } else if (selectedCompanyId == 3) {
                    if (leagueShips.length < 4) continue;
                    league = new League(leagueShips[0], leagueShips[1], leagueShips[2], leagueShips[3]);
                } else {
                    if (leagueShips.length < 2) continue;
                    league = new League(leagueShips[1], leagueShips[0], "0");
                }
            }

            if (league == null) continue;
            // sort records the line's position, counting skipped lines. Collections.sort then
            // reorders the list by League's own compareTo, while the id map is unaffected.
            // Duplicate ids stay twice in the list, and the map keeps the later one.
            league.sort = i;
            this.leagues.add(league);
            leagueById.put(league.leagueId, league);
        }

        Collections.sort(leagues);
    }

    public void setFilterLeagueIds(List<String> newFilterLeagueIds) {
        this.filterLeagueIds = newFilterLeagueIds;
    }

    /**
     * Picks one group by position: 2 for JINGCAI, 3 for DANCHANGE, 1 for ZUCAI, 0 otherwise. Those
     * types need at least 3, 4 and 2 groups, or get throws IndexOutOfBoundsException. Within the
     * group the first league per id wins, and count-0 leagues are kept.
     */
    public void loadFromKindList(List<FbDateLeagues.LeagueInKind> kindsList, com.braviro.mobile.score.common2.LeagueType leagueType) {
        if (kindsList == null || kindsList.size() < 1)
            return;
        FbDateLeagues.LeagueInKind allLeagues = kindsList.get(0);
        if (leagueType == com.braviro.mobile.score.common2.LeagueType.JINGCAI)
            allLeagues = kindsList.get(2);
        else if (leagueType == com.braviro.mobile.score.common2.LeagueType.DANCHANGE)
            allLeagues = kindsList.get(3);
        else if (leagueType == com.braviro.mobile.score.common2.LeagueType.ZUCAI)
            allLeagues = kindsList.get(1);

        this.leagues.clear();
        leagueById.clear();
        List<FbLeague> tempLeagues = allLeagues.getLeaguesList();
        for (int i = 0; i < tempLeagues.size(); i++) {
            FbLeague league = tempLeagues.get(i);
            String id = String.valueOf(league.getId());
            if (leagueById.containsKey(id)) continue;
            String tempTop = league.getIsLevel1() ? "1" : "0";
            String name = String.valueOf(league.getShortName());
            League tempLeague = new League(id, name, tempTop, league.getCount());
            this.leagues.add(tempLeague);
            leagueById.put(id, tempLeague);
        }
    }

    /**
     * Reads the extra map filled by loadFromLines, which is keyed by each extra league's leagueId.
     */
    public League getExtraLeagueById(String countryId) {
        return extraLeagueById.get(countryId);
    }

    public List<League> getLeagues() {
        return leagues;
    }

    /**
     * Builds a new list on each call, in current list order.
     */
    public List<League> getTopLeagues() {
        List<League> topLeagues = new ArrayList<>();
        for (League league : leagues) {
            if (league.isTop)
                topLeagues.add(league);
        }

        return topLeagues;
    }

    /**
     * The first league for an id wins; a later one with the same id is ignored even if it is a
     * different object.
     */
    public void addLeagueIfAbsent(League league) {
        if (leagueById.containsKey(league.getLeagueId()))
            return;
        leagues.add(league);
        leagueById.put(league.getLeagueId(), league);
    }

    /**
     * Walks backwards like pruneByOdds. The map entry is removed first because it reads
     * leagues.get(i), which the list removal would shift.
     */
    public void removeEmptyLeagues() {
        // 移除无效的联赛
        for (int i = leagues.size() - 1; i >= 0; --i) {
            if (leagues.get(i).getCount() == 0) {
                leagueById.remove(leagues.get(i).leagueId);
                leagues.remove(i);
            }
        }
    }

    public List<League> getExtraLeagues() {
        return extraLeagues;
    }

    /**
     * Clears only the main list and map; extra leagues and filter ids stay.
     */
    public void clearAll() {
        leagues.clear();
        leagueById.clear();
    }
}
