/*
 * Describes one team's profile as text, plus two match lists for it. ListDetail holds recycler
 * rows, and ScheduleData holds schedule entries from the protobuf FbTeamInfo model. Profile fields
 * default to empty strings, while both lists are null until set.
 */
package com.braviro.mobile.score.model.json;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.protobuf.repository.football.FbTeamInfo;

import java.util.List;

public class Json_TeamInfo {
    public String TeamID = "";
    public String TeamName = "";
    public String TeamImageUrl = "";
    public String City = "";
    public String Gym = "";
    public String Establish = "";
    public String SclassName = "";
    public String Season = "";

    /**
     * Static row type whose constructor only sets itemType. Scores, handicaps and match state are
     * kept as strings, so numeric use needs parsing, while the league and team ids are ints.
     */
    public static class MatchCls extends BaseRecyclerItem {

        public MatchCls(int type){
            this.itemType = type;
        }
        public String ScheduleID = "";
        public int SclassID;
        public String SclassName = "";
        public int HomeTeamID;
        public String MatchTime = "";
        public String HomeTeam = "";
        public int AwayTeamID;
        public String AwayTeam = "";
        public String MatchState = "";
        public String HomeScore = "";
        public String AwayScore = "";
        public String Letgoal = "";
        public String Result = "";
        public String LetgoalHalf = "";
        public String ResultHalf = "";
        public String ou = "";
        public String ou_result = "";
        public String ou_half = "";
        public String ou_result_half = "";
        public String AwayScoreHalf = "";
        public String HomeScoreHalf = "";
        public boolean isN = false;
    }

    public List<MatchCls> ListDetail;
    public List<FbTeamInfo.Schedule> ScheduleData;

}
