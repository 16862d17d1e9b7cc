/*
 * Mirrors the analysis payload for one match: base match details plus three groups of past-match
 * rows. All three groups use the same TeamNearInfo row type. No field has a default, so strings
 * and lists are null until set. The inner classes need an enclosing instance when built with new.
 */
package com.braviro.mobile.score.model.json;

import java.util.List;

public class Json_Lq_Fenxi {
    /**
     * This class names the second team Guest, while TeamNearInfo names the same side Away.
     */
    public class MatchBaseInfo{
        public int ScheduleID;
        public int LeagueID;
        public String LeagueName;
        public String MatchTimeString;

        public int HomeTeamID;
        public int GuestTeamID;
        public String HomeTeam;
        public String GuestTeam;
        public String HomeArea;
        public String GuestArea;
    }

    public class TeamNearInfo {
        public int ScheduleID;
        public int SclassID;
        public String LeagueName;
        public String MatchTimeStr;
        public int HomeTeamID;
        public int AwayTeamID;
        public String HomeTeam;
        public String AwayTeam;
        public int HomeScore;
        public int AwayScore;
        public int HomeHalfScore;
        public int AwayHalfScore;

        public String ResultHalf;
        public String Result;
        public String Firstgoal;			//首发让球
        public String FirstgoalHalf; //标识数据可以忽略
        public String FirstOu; //标识数据可以忽略
        public String FirstOuHalf; //标识数据可以忽略
        public String ResultOu;
        public String ResultOuHalf; //标识数据可以忽略
        public int IsN; //是否为中立场  收费标识
    }
    /**
     * Has the same shape as SameHistoryGroup: one list for the home side and one for the guest
     * side.
     */
    public class NearInfoGroup {
        public List<TeamNearInfo> HomeInfo;
        public List<TeamNearInfo> GuestInfo;
    }
    /**
     * Holds a single list of rows that is not split by side.
     */
    public class VsInfoGroup {
        public List<TeamNearInfo> DataList;
    }
    public class SameHistoryGroup {
        public List<TeamNearInfo> HomeInfo;
        public List<TeamNearInfo> GuestInfo;
    }



    /* ====================== 以下字段与服务器下发的Json_Lq_Fenxi的字段一一对应 =====================*/
    public MatchBaseInfo BaseInfo;
    public NearInfoGroup NearInfo;
    public VsInfoGroup VsInfo;
    public SameHistoryGroup SameHistory;
    /* ====================== 以上字段与服务器下发的Json_Lq_Fenxi的字段一一对应 =====================*/
}
