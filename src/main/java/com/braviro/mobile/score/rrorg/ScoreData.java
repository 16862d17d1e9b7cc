/*
 * Holds the parsed lists behind score screens: continents, countries, hot league ids, search keys,
 * match and player rows, and grouped standings and schedules. Data arrives either as a protobuf
 * index (parseIndex) and cup point data (pointData), or as text records with '!' between records
 * and '^' between fields, plus '|' between blocks in buildRecords. Most parse and build methods
 * clear their target list and refill it in place. The lookup helpers read the loaded countries:
 * findCountryById and filterLeagues search them, and getCountriesForPage filters them by the
 * selected continent. Paging state and caching come from TimedCache.
 */
package com.braviro.mobile.score.rrorg;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.model.Continent;
import com.braviro.mobile.score.model.Country;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.RankItem;
import com.braviro.mobile.score.model.base.Sport;
import com.braviro.mobile.score.model.egggg.ListRow;
import com.braviro.mobile.score.model.egggg.MatchItem;
import com.braviro.mobile.score.model.egggg.PlayerStats;
import com.braviro.mobile.score.model.egggg.MatchScore;
import com.braviro.mobile.score.model.egggg.TeamRankRow;
import com.braviro.mobile.score.model.egggg.TeamStanding;
import com.braviro.mobile.score.protobuf.repository.CountryOuterClass;
import com.braviro.mobile.score.protobuf.repository.FullNameLanguage;
import com.braviro.mobile.score.protobuf.repository.InternationOuterClass;
import com.braviro.mobile.score.protobuf.repository.LeagueOuterClass;
import com.braviro.mobile.score.protobuf.repository.RepositoryIndexOuterClass;
import com.braviro.mobile.score.protobuf.repository.TeamInfoLanguage;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointData;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointDetail;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointHash;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoCupScheduleDetail;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoPointDetail;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoPointHash;
import com.braviro.mobile.score.common2.ContinentRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScoreData extends TimedCache{
    List<String> keys;
    public List<String> leagueIds;
    List<Continent> continents;//洲的列表
    List<Country> countries;//国家的列表
    /**
     * Selected continent, EUROPE by default; getCountriesForPage compares each football country's
     * continent id with its code.
     */
    ContinentRegion continent;
    /**
     * Must be assigned before buildScoreGroups or buildScheduleGroups; both return without changes
     * while it is null.
     */
    public InfoCupPointData pointData;

    public List<GroupRecyclerItem<TeamRankRow>> groups;

    List<RankItem> matches;//比赛列表
    public List<MatchItem> records;
    public List<PlayerStats> standings;//球员数据

    public List<ListRow> tableRows;//表格

    public List<GroupRecyclerItem<TeamStanding>> scoreGroups;//积分榜

    public    List<GroupRecyclerItem<MatchScore>> scheduleGroups;

    public ScoreData(){
        groups= new ArrayList<>();
        records = new ArrayList<>();
        standings = new ArrayList<>();
        tableRows = new ArrayList<>();
        scoreGroups= new ArrayList<>();
        scheduleGroups = new ArrayList<>();

        continents = new ArrayList<>();
        countries = new ArrayList<>();
        continent = ContinentRegion.EUROPE;
        keys = new ArrayList<>();
        leagueIds = new ArrayList<>();
        matches = new ArrayList<>();
    }

    /**
     * Clears continents and countries before the null check, so a null or empty list still empties
     * both. Entries with id 0 are skipped along with their countries.
     */
    private void loadContinents(List<InternationOuterClass.Internation> list) {
        continents.clear();
        countries.clear();

        if (list == null || list.isEmpty())
            return;

        for (int i = 0; i < list.size(); i++) {
            InternationOuterClass.Internation item = list.get(i);
            if (item.getId() != 0) {
                continents.add(new Continent(String.valueOf(item.getId()), item.getName()));
                loadCountries(item.getCountriesList(), String.valueOf(item.getId()));
            }
        }
    }

    /**
     * Appends rather than clears, so loadContinents can gather the countries of every continent
     * into one list, each tagged with its continent id as a string.
     */
    private void loadCountries(List<CountryOuterClass.Country> list, String continentId) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                CountryOuterClass.Country item = list.get(i);
                countries.add(new Country(String.valueOf(item.getId()), item.getName(), continentId));
            }
        }
    }


    /**
     * Keeps ids in protobuf order and drops id 0.
     */
    private void loadHotLeagueIds(List<LeagueOuterClass.League> list) {
        leagueIds.clear();
        for (int i = 0; i < list.size(); i++) {
            LeagueOuterClass.League item = list.get(i);
            if (item.getId() != 0) {
                leagueIds.add(String.valueOf(item.getId()));
            }
        }
    }



    /**
     * Case-insensitive test that every character of inputChars appears somewhere in items,
     * ignoring order and repeats: "ab" matches "Bar", and "aa" matches "a" because each 'a' is
     * found. An empty input gives count 0 == length 0 and so matches anything.
     */
    private boolean containsAllChars(String inputChars, String items) {
        int count = 0;
        inputChars = inputChars.toLowerCase();
        items = items.toLowerCase();
        for (int j = 0; j < inputChars.length(); j++) {
            if (items.contains(inputChars.substring(j, j + 1)))
                count++;
        }

        return count == inputChars.length();
    }

    /**
     * Turns each point group of pointData into one recycler group: a type-1 header row followed by
     * type-2 rows. Team names are looked up by team id in the language map and rendered for
     * ScoreApplication.langType.
     */
    public void buildScoreGroups(){
        if(pointData==null)
            return;

        List<InfoCupPointHash> hash = pointData.getPointHashList();
        TeamInfoLanguage language = pointData.getLanguage();

        scoreGroups.clear();

        for (int i = 0; i < hash.size(); i++) {
            InfoCupPointHash infoCupPointHash = hash.get(i);
            String groupName = infoCupPointHash.getPointGroupName();

            List<TeamStanding> list = new ArrayList<>();
            list.add(new TeamStanding(1));
            List<InfoCupPointDetail> infoCupPointDetails = infoCupPointHash.getPointDetailList();
            for (int j = 0; j < infoCupPointDetails.size(); j++) {
                InfoCupPointDetail detail = infoCupPointDetails.get(j);
                FullNameLanguage languageItem = language.getTeamMap().get(detail.getTeamID());

                TeamStanding data = new TeamStanding(2,
                        detail.getRank(),
                        CommonUtils.getFullName(ScoreApplication.langType, languageItem),
                        detail.getTotal(),
                        detail.getWin(),
                        detail.getLoss(),
                        detail.getWinScale(),
                        detail.getAvgGet(),
                        detail.getAvgLoss(),
                        detail.getStreak());
                list.add(data);
            }

            // When only the header is present the group had no details, so it is left out.
            if (list.size() > 1)
                scoreGroups.add(new GroupRecyclerItem<>(groupName, list));

        }

    }

    /**
     * Rebuilds countries from '^' records; null or empty input leaves the current list untouched.
     * Football records need three fields (id, continent id, name). Basketball records need two
     * (id, name) and get an empty continent id.
     */
    public void parseCountries(int pageClient, String countryString[]) {
        if (countryString == null || countryString.length == 0)
            return;

        countries.clear();
        int len = countryString.length;
        for (int i = 0; i < len; i++) {
            // Limit -1 keeps trailing empty fields, so a record ending in '^' still counts toward
            // the length check.
            String items[] = countryString[i].split("\\^", -1);
            if ((pageClient == Sport.FootballSport.INSTANCE.getValue() && items.length < 3) ||
                    (pageClient == Sport.BasketballSport.INSTANCE.getValue() && items.length < 2))
                continue;


            if(pageClient == Sport.FootballSport.INSTANCE.getValue() )
                countries.add(new Country(items[0], items[2], items[1]));
            else{
                // Every sport other than football takes this two-field form.
                countries.add(new Country(items[0], items[1], ""));
            }

        }
    }




    /**
     * Matches by suffix and returns the first hit in list order, so id "12" also matches a country
     * whose id is "112". Returns null when none matches.
     */
    public Country findCountryById(String countryId) {
        for (Country item : countries) {
            if (item.getCountryId().endsWith(countryId))
                return item;
        }

        return null;
    }

    /**
     * Invalid bytes are only logged, leaving continents, countries and leagueIds as they were. On
     * success, the lists are rebuilt from the index's continent and hot-league lists.
     */
    public void parseIndex(byte[] cacheStr) {
        try {
            RepositoryIndexOuterClass.RepositoryIndex index = RepositoryIndexOuterClass.RepositoryIndex.parseFrom(cacheStr);

            loadContinents(index.getIntersList());
            loadHotLeagueIds(index.getHotList());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据洲的id对洲里的国家进行赛选
     */
    public List<Country> filterCountriesByContinent(String continentId){
        // Always returns a new list; an empty continentId yields an empty one.
        List<Country> list = new ArrayList<>();
        if (TextUtils.isEmpty(continentId))
            return list;

        // Ids are compared as integers through parseIntOrZero, so "05" and "5" match.
        for (Country country:countries) {
            //找出洲id为continentId的国家
            if (CommonUtils.parseIntOrZero(country.getContinentId()) == CommonUtils.parseIntOrZero(continentId)) {
                list.add(country);
            }
        }
        return list;
    }

    public ContinentRegion getContinent() {
        return continent;
    }

    public List<Continent> getContinents(){
        return continents;
    }

    /**
     * Page 1 starts over; later pages append to the rows already held. Records with fewer than
     * seven fields are dropped, and fields past the seventh are ignored.
     */
    public void parseSchedule(String _data,int pages) {
        if (pages == 1)
            matches.clear();

        String matchList[] = _data.split("\\!", -1);
        for (int j = 0; j < matchList.length; j++) {
            String matchRecord[] = matchList[j].split("\\^", -1); //逐个字段进行解析
            if (matchRecord.length >= 7) {
                RankItem match = new RankItem(false, matchRecord[0], matchRecord[1], matchRecord[2], matchRecord[3],
                        matchRecord[4], matchRecord[5], matchRecord[6]);
                matches.add(match);
            }
        }
    }

    public List<String> getKeys() {
        return keys;
    }

    /**
     * Rebuilds records from text. Kind "2" holds '|'-separated blocks; each block's first '!' row
     * is a header (home name, away name, home score, away score) and its other rows are matches.
     * Any other kind is a flat '!' list in which the first match of each new day carries a date
     * label. When nothing parses, a single type-2 MatchItem is added so the list is never empty.
     */
    public void buildRecords(String _kind, String _result, int PidNum) {
        records.clear();
        // Days already labelled, keyed by the first eight characters of the 14-character first
        // field. It spans the whole input, so a day that comes up again later gets no second
        // label.
        List<String> date = new ArrayList<>();

        if (_kind.equals("2")) {
            String[] aryData = _result.split("\\|", -1);
            for (int i = 0; i < aryData.length; i++) {
                String content = aryData[i];
                String[] aryRow = content.split("\\!", -1);
                String center = "";
                for (int j = 0; j < aryRow.length; j++) {
                    String row[] = aryRow[j].split("\\^", -1); //逐个字段进行解析
                    if (j == 0) {
                        // With PidNum 0 or a header shorter than four fields, center stays empty
                        // and no match in the block gets a header line.
                        if (PidNum == 0 || row.length < 4) {
                        } else {
                            String score = "";

                            // The higher score is wrapped red and the lower blue; equal scores
                            // stay plain. Example: header "A^B^3^1" with PidNum 2 gives "A " + red
                            // "3" + " (2) " + blue "1" + " B". A negative PidNum puts only a
                            // single space between the scores.
                            int tag = CommonUtils.compareFloat(row[2], row[3]);
                            if (tag > 0) {
                                score = ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, row[2])
                                        + (PidNum > 0 ? " (" + PidNum + ") " : " ")
                                        + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_blue, row[3]);
                            } else if (tag < 0) {
                                score = ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_blue, row[2])
                                        + (PidNum > 0 ? " (" + PidNum + ") " : " ")
                                        + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, row[3]);
                            } else {
                                score = row[2] + (PidNum > 0 ? " (" + PidNum + ") " : " ") + row[3];
                            }
                            center = row[0] + " " + score + " " + row[1];
                        }
                    } else {
                        if (row.length < 7)
                            continue;

                        // Rows whose first field is not exactly 14 characters are skipped, as in
                        // the flat branch.
                        if (row[0].length() != 14)
                            continue;

                        // Only the block's second row (j == 1) carries center; if that row is
                        // skipped, the header text appears on no row of the block.
                        MatchItem orgData = new MatchItem(1, row[6], row[0], row[1],
                                row[2], row[3], row[4], row[5], (j == 1) ? center : "");
                        records.add(orgData);
                    }
                }
            }
        } else {
            String matchList[] = _result.split("\\!", -1);
            for (int j = 0; j < matchList.length; j++) {
                String matchRecord[] = matchList[j].split("\\^", -1); //逐个字段进行解析
                if (matchRecord.length < 7)
                    continue;
                if (matchRecord[0].length() != 14)
                    continue;

                String dateStr = matchRecord[0].substring(0, 8);
                String mDate = "";
                if (!date.contains(dateStr)) {
                    date.add(dateStr);
                    CommonUtils.WeekInfo data = com.braviro.mobile.score.common.CommonUtils.parseWeekInfo(matchRecord[0]);
                    // The label joins the formatted date with a weekday name from parseWeekInfo;
                    // later matches of the same day get an empty label.
                    mDate = DateUtil.formatCompactDate(matchRecord[0], "yyyy-MM-dd") + " 星期" + data.getName();

                }

                MatchItem orgData = new MatchItem(1, matchRecord[6], matchRecord[0], matchRecord[1],
                        matchRecord[2], matchRecord[3], matchRecord[4], matchRecord[5], mDate);
                records.add(orgData);
            }
        }

        if (records.size() == 0) {
            records.add(new MatchItem(2));
        }

    }

    public List<RankItem> getMatches() {
        return matches;
    }

    /**
     * Null or empty input keeps the current continents. Otherwise the list is rebuilt from id^name
     * records, dropping any with fewer than two fields.
     */
    public void parseContinents(String[] dateAry) {
        if (dateAry == null || dateAry.length == 0)
            return;

        continents.clear();
        for (int i = 0; i < dateAry.length; i++) {
            String items[] = dateAry[i].split("\\^", -1);
            if (items.length < 2)
                continue;

            continents.add(new Continent(items[0], items[1]));
        }

    }

    public void setContinent(ContinentRegion whichContinent) {
        continent = whichContinent;
    }

    /**
     * Returns null for null or empty leagues. Otherwise returns a new list of the leagues whose
     * name, else short name, else country name contains every character of the trimmed filter (see
     * containsAllChars). A blank filter matches any non-null name. Country names come from
     * findCountryById, so its suffix match applies.
     */
    public List<League> filterLeagues(List<League> leagues, String filter) {
        if (leagues == null || leagues.size() == 0)
            return null;

        filter = filter.trim();
        List<League> items = new ArrayList<>();
        for (League item : leagues) {
            if (item.getName() != null && containsAllChars(filter, item.getName()))
                items.add(item);
            else if (item.getShortName() != null && containsAllChars(filter, item.getShortName()))
                items.add(item);
            else {
                Country country = findCountryById(item.getCountryId());
                if (country == null || country.getCountryName() == null || country.getCountryName().length() == 0)
                    continue;

                if (containsAllChars(filter, country.getCountryName()))
                    items.add(item);
            }
        }
        return items;
    }

    /**
     * Same grouping as buildScoreGroups, but over each group's schedule details: the header row,
     * then one row per match. Home and away names are resolved through the language map, and the
     * match time is turned into a string. Groups with no matches are left out.
     */
    public void buildScheduleGroups() {
        if(pointData==null)
            return;
        List<InfoCupPointHash> pointHash = pointData.getPointHashList();
        TeamInfoLanguage language = pointData.getLanguage();

        scheduleGroups.clear();

        for (int i = 0; i < pointHash.size(); i++) {
            InfoCupPointHash infoCupPointHash = pointHash.get(i);
            String groupName = infoCupPointHash.getPointGroupName();

            List<MatchScore> list = new ArrayList<>();
            list.add(new MatchScore(1));
            List<InfoCupScheduleDetail> infoCupScheduleDetails = infoCupPointHash.getScheduleDetailList();

            for (int j = 0; j < infoCupScheduleDetails.size(); j++) {
                InfoCupScheduleDetail detail = infoCupScheduleDetails.get(j);
                FullNameLanguage homeLanguage = language.getTeamMap().get(detail.getHomeTeamID());
                FullNameLanguage awayLanguage = language.getTeamMap().get(detail.getAwayTeamID());

                MatchScore data = new MatchScore(2,
                        detail.getScheduleID(),
                        String.valueOf(detail.getMatchTime()),
                        CommonUtils.getFullName(ScoreApplication.langType, homeLanguage),
                        CommonUtils.getFullName(ScoreApplication.langType, awayLanguage),
                        detail.getMatchState(),
                        detail.getHomeScore(),
                        detail.getAwayScore(),
                        detail.getHomeHalfScore(),
                        detail.getAwayHalfScore());
                list.add(data);
            }
            if (list.size() > 1)
                scheduleGroups.add(new GroupRecyclerItem<>(groupName, list));
        }

    }

    /**
     * The first element is the header, and its field count fixes the column count of every row.
     * Later rows shorter than the header are skipped; longer ones keep all their fields but still
     * get the header's column count.
     */
    public void parseTableRows(String[] aryData) {
        tableRows.clear();
        String column[] = aryData[0].split("\\^", -1);
        List<String> titles = new ArrayList<>();
        for(int i=0;i<column.length;i++){
            titles.add(column[i]);
        }
        tableRows.add(new ListRow (1,column.length,titles));//table的头

        for (int i = 1; i < aryData.length; i++) {
            String row[] = aryData[i].split("\\^", -1);
            if (row.length < column.length)
                continue;


            List<String> rowItems = new ArrayList<>();
            for(int j=0;j<row.length;j++){
                rowItems.add(row[j]);
            }
            tableRows.add(new ListRow (2,column.length,rowItems));
        }

    }





    /**
     * Returns null when no countries are loaded. Football gets a new list of the countries whose
     * continent id equals the selected continent's code. Other sports get the countries list
     * itself, so changes to the returned list reach this object.
     */
    public List<Country> getCountriesForPage(int pageClient){
        if(countries==null || countries.size()==0)
            return null ;

        if(pageClient==Sport.FootballSport.INSTANCE.getValue()){
            List<Country> list = new ArrayList<>();
            for(Country item:countries){
                if(CommonUtils.parseIntOrZero(item.getContinentId())==getContinent().getCode()){
                     list.add(item);
                }
            }
            return list;
        }else
            return countries;
    }

    /**
     * Rebuilds standings from '!' records; records with fewer than 13 '^' fields are dropped, and
     * extra fields are ignored.
     */
    public void parseStandings(String resultData) {
        standings.clear();
        String players[] = resultData.split("\\!", -1);
        for (int j = 0; j < players.length; j++) {
            String player[] = players[j].split("\\^", -1); //逐个字段进行解析
            if (player.length < 13)
                continue;

            PlayerStats key = new PlayerStats(1,player[0], player[1], player[2], player[3], player[4], player[5], player[6], player[7], player[8], player[9],
                    player[10], player[11], player[12]);
            standings.add(key);
        }
    }

    /**
     * Assigns a new list instead of clearing, so any list read from leagueIds earlier keeps its
     * old ids. Fields that are blank after trimming are skipped; the kept ones are stored
     * untrimmed.
     */
    public void setLeagueIds(String data) {
         leagueIds = new ArrayList<>();
        String dataAry[] = data.split("\\^", -1);
        for(int i=0;i<dataAry.length;i++){
            String item = dataAry[i];
            if(!item.trim().equals("")){
                leagueIds.add(item);
            }
        }
    }

    /**
     * Null or empty data leaves keys unchanged. Otherwise every field is kept, including empty
     * ones: "a^^b" gives "a", "", "b".
     */
    public void parseKeys(String data) {
        if(data==null||data.equals(""))
            return;

        keys.clear();
        String[] keysData = data.split("\\^", -1);
        for (int i = 0; i < keysData.length; i++) {
            keys.add(keysData[i]);
        }
    }




    /**
     * Builds one group per point hash: a type-1 header row, then type-2 rows. The rows are ranked
     * by position starting at 1, not by any rank field, and conference and last-ten records are
     * formatted as "win-loss".
     */
    public void buildPointGroups(List<InfoPointHash> pointHash, TeamInfoLanguage language) {
        groups.clear();

        Map<Integer, FullNameLanguage> teamMap = language.getTeamMap();
        for (int i = 0; i < pointHash.size(); i++) {
            List<InfoPointDetail> logos = pointHash.get(i).getDetailList();
            List<TeamRankRow> list = new ArrayList<>();
            list.add(new TeamRankRow(1, 0, "", 0, 0, 0.0, 0f, "", "", 0));

            int index = 1;
            for (int j = 0; j < logos.size(); j++, index++) {
                InfoPointDetail logo = logos.get(j);
                list.add(new TeamRankRow(
                        2,
                        index,
                        com.braviro.mobile.score.common.CommonUtils.getFullName(ScoreApplication.langType, teamMap.get(logo.getTeamID())),
                        logo.getWin(),
                        logo.getLoss(),
                        logo.getWinScale(),
                        logo.getWinCha(),
                        logo.getConferenceWin() + "-" + logo.getConferenceLoss(),
                        logo.getLast10Win() + "-" + logo.getLast10Loss(),//近10场
                        logo.getStreak()
                ));
            }
            // A group with no details gets a no-data row after the header, so unlike
            // buildScoreGroups, empty groups are still shown.
            if(list.size()==1){
                list.add(new TeamRankRow(ResUtils.getString(R.string.tvNoData)));
            }

            groups.add(new GroupRecyclerItem<>(locationName(pointHash.get(i).getTeamLocationID()), list));
        }
    }

    /**
     * Ids 1 and 12 give the same label, as do 2 and 13; 37 and 38 each have their own. Any other
     * id gives an empty group name.
     */
    private String locationName(int teamLocationID) {

        if (teamLocationID == 1) {
            return "东部联盟";
        } else if (teamLocationID == 2) {
            return "西部联盟";
        } else if (teamLocationID == 12) {
            return "东部联盟";
        } else if (teamLocationID == 13) {
            return "西部联盟";
        } else if (teamLocationID == 37) {
            return "南区";
        } else if (teamLocationID == 38) {
            return "北区";
        } else return "";
    }


}
