/*
 * Turns server responses into league and match state held by one MatchManager and three
 * LeagueManager instances, which callers read back through the getters. Text responses are split
 * on "$$" into sections and then on "!" into lines, while byte responses are unwrapped by
 * ProtoResponse and parsed as LqDateSchedules. Every parser that loads matches loads the leagues
 * first, because the match loader is handed the league manager that was just filled. The score and
 * schedule parsers then keep only leagues flagged isTop and give that reduced list to the match
 * manager as its selected leagues.
 */
package com.braviro.mobile.score.rrorg;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.MatchCategory;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.ProtoResponse;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.schedule.basketball.LqDateSchedules;
import com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague;
import com.braviro.mobile.score.protobuf.schedule.basketball.LqMatch;
import com.braviro.mobile.score.protobuf.schedule.football.FbDateLeagues;

import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * The manager fields are final and are reloaded in place on each parse, so a manager obtained from
 * a getter keeps seeing later updates.
 */
public class MatchDataManager extends TimedCache {

    // 当前显示的比赛和联赛信息
    private final MatchManager matchManager = new MatchManager();
    // 当前显示的联赛信息
    private final LeagueManager leagueList = new LeagueManager();
    /**
     * Filled only by handleRealtimeResult when RTI contains "Follow", so follow responses never
     * overwrite leagueList.
     */
    private final LeagueManager followLeagueList = new LeagueManager();

    // 竞猜结果的联赛信息
    private final LeagueManager resultLeagueList = new LeagueManager();

    /**
     * 解析比分或赛果数据
     */
    public void parseScoreResult(Context context, String result, int clientType) {
        // 联赛和比赛用$$分开
        String[] results = result.split("\\$\\$", -1);
        // The -1 limit keeps trailing empty sections, so "A$$" gives two elements with the second
        // empty; input with no "$$" gives a single element, and index 1 is then left to
        // getArrayItem.
        String s_league = CommonUtils.getArrayItem(results, 0);
        String s_match = CommonUtils.getArrayItem(results, 1);

        String[] leagues = s_league.split("\\!", -1);
        String[] matches = s_match.split("\\!", -1);

        // 赛果和普通比分分开解析
        if (clientType == 3) {
            //获取赛果联赛信息
            leagueList.loadFromLines(3, leagues,
                    Roles.PageType.赛果, false);
            //获取赛果赛事信息
            matchManager.loadDetails(matches, leagueList);
        } else {// 正常的比分
            // Any client type other than 3 goes unchanged to both loaders, with "RTP_Weekly" and
            // two empty strings as the remaining match arguments.
            leagueList.loadFromLines(clientType, leagues, Roles.PageType.首页比分,
                    false);
            matchManager.loadMatches(clientType, matches, leagueList, "", false,
                    "RTP_Weekly", "");
        }

        //过滤掉非Top联赛
        List<League> topLeagues = new ArrayList<>();
        // Keeps leagues whose isTop is set, in their loaded order; for example, loaded [A top, B,
        // C top] leaves [A, C], and only those become the selected leagues.
        List<League> loadedLeagues = leagueList.getLeagues();
        for (int i = 0; i < loadedLeagues.size(); i++) {
            if (loadedLeagues.get(i).isTop) {
                topLeagues.add(loadedLeagues.get(i));
            }
        }
        leagueList.setLeagues(topLeagues);
        matchManager.setSelectedLeagues(leagueList.getLeagues());
    }

    public LeagueManager getResultLeagueList() {
        return resultLeagueList;
    }

    /**
     * 更新联赛信息
     */
    public void updateLeagueKinds(List<FbDateLeagues.LeagueInKind> leagueKinds) {
        // Reloads leagueList from the protobuf kinds and passes the match manager's current Zq
        // filter type with them, so the filter must be set before this call to take part.
        leagueList.loadFromKindList(leagueKinds, matchManager.getZqFilterType());
    }

    /**
     * 解析篮球列表比赛数据
     */
    public void parseScheduleData(byte[] result) {
        // A null or empty array loads empty league and match lists. A payload that fails to parse
        // throws before anything is loaded, so the previous state stays and only the stack trace
        // is printed.
        if (result != null && result.length > 0) {
            ProtoResponse protoResponse = new ProtoResponse(result);
            try {
                LqDateSchedules lqDateSchedules = LqDateSchedules.
                        parseFrom(protoResponse.getPayload());
                List<LqMatch> matches = lqDateSchedules.getMatchesList();
                List<LqLeague> leagues = lqDateSchedules.getLeaguesList();
                leagueList.loadFromLqLeagues(leagues);
                matchManager.loadLqMatches(matches);
                //过滤掉非Top联赛
                List<League> topLeagues = new ArrayList<>();
                List<League> loadedLeagues = leagueList.getLeagues();
                for (int i = 0; i < loadedLeagues.size(); i++) {
                    if (loadedLeagues.get(i).isTop) {
                        topLeagues.add(loadedLeagues.get(i));
                    }
                }
                leagueList.setLeagues(topLeagues);
                // newBuild chooses whether the top leagues replace the selection or go through the
                // update call; in both cases the Lq filter type is then set to ALL_Top.
                if (ScoreApplication.newBuild) {
                    matchManager.setSelectedLeagues(leagueList.getLeagues());
                } else {
                    matchManager.updateSelectedLeagues(leagueList.getLeagues());
                }
                matchManager.setLqFilterType(MatchCategory.ALL_Top);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }  else {
            leagueList.loadFromLqLeagues(new ArrayList<>());
            matchManager.loadLqMatches(new ArrayList<>());
        }
    }

    /**
     * 解析竞猜结果
     */
    public void parseGuessResult(String result, int requestType) {
        //解析服务器返回结果
        String sections[] = result.split("\\$\\$", -1);
        // Requires at least four sections even though only sections 1 and 2 are read and section 0
        // is skipped; "a$$b$$c" has three and returns with nothing changed.
        if (sections.length < 4) {
            return;
        }
        //结果
        String leagueSection = sections[1];
        String matchSection = sections[2];

        String leagueItems[] = leagueSection.split("\\!", -1);
        String matchItems[] = matchSection.split("\\!", -1);

        // Any exception is only logged, so if the match step fails, resultLeagueList keeps the
        // leagues just loaded.
        try {
            resultLeagueList.loadFromPairArray(leagueItems);
            matchManager.loadGuessData(matchItems, resultLeagueList, requestType);
        } catch (Exception e) {
            LogUtil.log(e.toString());
        }
    }

    /**
     * 检测版本修改，把新的版本号存到本地
     */
    public boolean checkVersionChanged(int clientType) {
        // A stored 0 counts as no earlier value, so the first call returns false. When the stored
        // value differs from minScoreTime, a second per-client string setting is emptied.
        // minScoreTime is written back on every call, so repeating the call with the same time
        // returns false.
        int scoreFlag = SystemSettings.getIntForClient(
                "2021111604", 0, clientType);
        boolean changFlag = (scoreFlag != 0 && scoreFlag != matchManager
                .minScoreTime);
        if(changFlag) {
            SystemSettings.putStringForClient(
                    "2021111601", "", clientType);
        }
        SystemSettings.putIntForClient(
                "2021111604",
                matchManager.minScoreTime, clientType);
        return changFlag;
    }

    public MatchManager getMatchManager() {
        return matchManager;
    }

    public LeagueManager getLeagueList() {
        return leagueList;
    }

    /**
     * 解析赛事比分的结果
     */
    public void handleRealtimeResult(int clientType,
                                     String result, String RTI, String RTD) {
        String sections[] = result.split("\\$\\$", -1);
        String leagueSection = "";
        String matchSection = "";
        boolean isHot = false;//是否为热门

        // The current Zq filter decides which section a league-only response is read from.
        LeagueType scope = matchManager.getZqFilterType();//取得的最后一次视图
        if(clientType == 1) {
            if (RTI.equals("League")) {
                // A league-only response carries one league section per scope at indexes 0 to 4
                // and no match section; for example, scope JINGCAI reads sections[2]. With fewer
                // than five sections, or any other scope, leagueSection stays empty.
                if (sections.length >= 5) {
                    if (scope == LeagueType.ALL || scope == LeagueType.ALL_Top
                            || scope == LeagueType.Top) {
                        leagueSection = sections[0];
                        // isHot is true only for Top, not for ALL or ALL_Top, although all three
                        // read section 0.
                        isHot = (scope == LeagueType.Top);
                    } else if (scope == LeagueType.ZUCAI) {
                        leagueSection = sections[1];
                    } else if (scope == LeagueType.JINGCAI) {
                        leagueSection = sections[2];
                    } else if (scope == LeagueType.DANCHANGE) {
                        leagueSection = sections[3];
                    } else if (scope == LeagueType.COUNTRY) {
                        leagueSection = sections[4];
                    }
                }
            } else {
                // sections[0] always exists because split returns at least one element. A leading
                // date-time section shifts leagues and matches to sections 1 and 2.
                if (DateUtil.isCompactDateTime(sections[0])) {
                    if (sections.length > 2) {
                        leagueSection = sections[1];
                        matchSection = sections[2];
                    }
                } else if (sections.length > 1) {
                    leagueSection = sections[0];
                    matchSection = sections[1];
                }
            }
        } else {
            // Other client types read leagues from section 0 and matches from section 1; a
            // response with a single section leaves both empty.
            if (sections.length > 1) {
                leagueSection = sections[0];
                matchSection = sections[1];
            }
        }

        // An empty section splits into [""], not an empty array, so the loaders always get at
        // least one line.
        String leagues[] = leagueSection.split("!", -1);
        String matches[] = matchSection.split("!", -1);
        boolean lanFlag = false;

        // lanFlag is set only for client type 2 while the Lq filter is NBA, and it is passed to
        // both the league and the match loader.
        if(clientType == 2 &&
                matchManager.getLqFilterType() == MatchCategory.NBA) {
            lanFlag = true;
        }
        try {
            // A follow response is loaded into followLeagueList with lanFlag fixed at false, and
            // leagueList is left untouched.
            if (RTI.contains("Follow")) {
                this.followLeagueList.loadFromLines(clientType, leagues,
                        Roles.PageType.首页比分, false);
                matchManager.loadMatches(clientType, matches, this.followLeagueList,
                        RTI, false, "RTP_Index", RTD);
            } else {
                if(clientType == 1
                        && RTI.equals("League")) {
                    // The league-only response reloads leagueList from the chosen scope's section
                    // and loads no matches.
                    leagueList.loadFromArray(leagues, isHot, scope);
                } else {
                    leagueList.loadFromLines(clientType, leagues,
                            Roles.PageType.首页比分, lanFlag);
                    matchManager.loadMatches(clientType, matches, leagueList, RTI,
                            lanFlag, "RTP_Index", RTD);
                    // For RTD_Edit and RTD_Prize, leagueList is cleared right after the matches
                    // have been loaded against it.
                    if(RTD.equals("RTD_Edit") || RTD.equals("RTD_Prize")) {
                        leagueList.clearAll();
                    }
                }
            }
        } catch (Exception e) {
            // Loader exceptions are only printed, so a failure partway can leave the leagues
            // updated and the matches not.
            e.printStackTrace();
        }
    }

    public LeagueManager getFollowLeagueList() {
        return followLeagueList;
    }
}
