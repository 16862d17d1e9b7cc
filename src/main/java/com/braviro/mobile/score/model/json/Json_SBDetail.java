/*
 * One row of a recycler list about odds and corner records. Every constructor sets itemType, which
 * marks the kind of row. The four constructors fill different subsets of fields: an odds-change
 * row, a row carrying only a number, a message row and a corner-record row. Fields a constructor
 * does not set keep their defaults: empty strings for most text, null for the match time and
 * corner scores, and 0 or false otherwise.
 */
package com.braviro.mobile.score.model.json;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class Json_SBDetail extends BaseRecyclerItem {
    public int lastNumValue;
    public int teamColor;
    public String Score = "";
    public String HomeOdds = "";
    public String PanKou = "";
    public String AwayOdds = "";
    public String HappenTime = "";
    public String ModifyTime = "";
    public String IsClosed = "";
    public String Type = "";

    public boolean isSubTitle;// 是否是子标题
    public String matchTime; //比赛时间
    public String leagueName = "";//联赛名称
    public String homeCornerScore;//主队角球Score
    public String awayCornerScore;//客队角球Score
    public String homeName = "";//主队名称
    public String awayName = "";//客队名称
    public String result = "";//胜负结果
    /**
     * Odds-change row: the score, both odds, handicap, times, closed flag and Type are stored as
     * given, with item_type passed last.
     */
    public Json_SBDetail(String score,String home_odds,String pan_kou,String away_odds,
                         String happen_time,String modify_time, String is_closed,String Type,int item_type) {
        this.itemType = item_type;
        this.Score = score;
        this.HomeOdds = home_odds;
        this.PanKou = pan_kou;
        this.AwayOdds = away_odds;
        this.HappenTime = happen_time;
        this.ModifyTime = modify_time;
        this.IsClosed = is_closed;
        this.Type = Type;
    }

    /**
     * Only the message constructor sets this; the other rows leave it empty.
     */
    public String msgText = "";
    /**
     * Number row: only lastNumValue and itemType are set.
     */
    public Json_SBDetail(int last_num, int item_type) {
        this.itemType = item_type;
        this.lastNumValue = last_num;
    }

    public Json_SBDetail(String msgText, int item_type) {
        this.itemType = item_type;
        this.msgText = msgText;
    }
    /**
     * Corner-record row: the view type comes first here, awyName is stored in awayName, and panKou
     * shares the PanKou field used by odds rows.
     */
    public Json_SBDetail(int viewType,boolean isSubTitle,String matchTime,String leagueName,String homeName,String awyName,String homeCornerScore,String awayCornerScore,String panKou,String result) {
        this.itemType = viewType;
        this.isSubTitle = isSubTitle;
        this.matchTime = matchTime;
        this.leagueName = leagueName;
        this.homeName = homeName;
        this.awayName = awyName;
        this.homeCornerScore = homeCornerScore;
        this.awayCornerScore = awayCornerScore;
        this.PanKou = panKou;
        this.result = result;
    }
}
