/*
 * Mirrors the JSON of one football match analysis as nested types: basic match info, recent
 * results for each side, key pre-match notes for each side and a list of per-league statistics.
 * Only the four fields at the bottom belong to the root object; the nested classes just give shape
 * to what those fields hold. The nested classes are inner, not static, so creating one with new
 * needs an enclosing Json_Analysis instance.
 */
package com.braviro.mobile.score.model.json;

import java.util.List;

/**
 * 分析页面-->足球-->即时比分/晚间比分/早间比分点击某一比赛的分析标签-->重要分析等信息
 */
public class Json_Analysis {
    /**
     * 数据概况
     *
     */
    public class LeagueItem {
        public int Round; //赛季轮次
        public int W_League;  //比赛形势_联赛 胜
        public int D_League; //比赛形势_联赛 平
        public int L_League;  //比赛形势_联赛 负
        public int Big; //比赛形势_联赛 大盘
        public int Small; //比赛形势_联赛 小盘
        public double Yellow; //平均黄牌数
        public double Corner; //平均角球数
        public int Draw; //随机抽取次数
    }

    /**
     * 近期交战
     */
    public class JQZJInfo {
        public String SclassName = "";
        public String HomeTeam = "";
        public String GuestTeam = "";
        public String Result = "";
        public int IsN; //中立场
        public int ScheduleID;
        public int SclassID;

        public int HomeTeamID;
        public int GuestTeamID;

        public String MatchTimeStr = "";

        public int HomeScore; //比分主
        public int GuestScore;//比分客
        public int HomeHalfScore; //半场比分主
        public int GuestHalfScore; //半场比分客
        public int MatchState; //比赛状态
        public String ResultHalf = "";

        public String Letgoal = ""; //让球信息
        public String ResultOU = "";
        public String ResultOUHalf = "";

        public String FirstLetgoalHalf = ""; //首发让球半场
        public String FirstOU = "";
        public String FirstOUHalf = "";
    }

    /**
     * Recent results split by side; each list stays null until assigned.
     */
    public class JQZJ {
        public List<JQZJInfo> HomeInfo;
        public List<JQZJInfo> GuestInfo;
    }

    /**
     * The note lines for one side are kept as a plain string array, which may be null.
     */
    public class PreMatchSub{
        public String[] ContentList;

    }

    /**
     * 重要提示
     */
    public class PreMatch{
        /**
         * The guest side's notes sit under AwayInfo here, while JQZJ names the same side
         * GuestInfo, so the field names differ between blocks.
         */
        public PreMatchSub HomeInfo;
        public PreMatchSub AwayInfo;
    }

    /**
     * Identifies the analysed match by league, schedule and both team ids, with their display
     * names defaulting to empty strings.
     */
    public class MatchInfo{
        public int LeagueID;
        public int ScheduleID;
        public int HomeTeamID;
        public int GuestTeamID; //客队ID
        public String HomeTeam = "";
        public String GuestTeam = "";
        public String LeagueName = "";
        public String MatchTimeString = "";
    }

    /* ======================== 以上是Json文件的数据结构实现，如要获取以下数据需要通过以上对应字段获取 ======================== */
    public MatchInfo BaseInfo;
    public JQZJ NearInfo;
    public PreMatch PreMatchInfo;
    /**
     * Per-league statistics rows; the list is null until set.
     */
    public List<LeagueItem> LeagueInfo;
}
