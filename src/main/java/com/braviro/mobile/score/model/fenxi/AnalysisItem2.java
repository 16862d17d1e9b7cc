/*
 * Row model for one multi-kind recycler list: each constructor sets itemType, mostly to a fixed
 * code, and fills only the fields of that row kind, leaving every other field at its Java default
 * of null, 0 or false. A renderer must branch on itemType before reading fields, because several
 * fields are shared between kinds with different meanings, for example totalValue, rowsHead,
 * statRow, primaryColor and hasHandicap. Fixed codes set here are 1, 4, 6, 8, 9, 10, 11, 12, 13,
 * 17, 18, 19 and 20, plus whatever value callers pass to the int-typed constructors. All fields
 * are public and stay writable after construction.
 */
package com.braviro.mobile.score.model.fenxi;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.promotion.PromotionContent;

public class AnalysisItem2 extends BaseRecyclerItem {
    /**
     * Written by the caller-typed match constructor, the type-9 constructor and the type-10
     * constructor; secondaryColor is written only by the first two.
     */
    public int primaryColor;
    public int secondaryColor;
    public String time;
    public String league;
    public String homeTeam;
    public int homeScore;
    public int guestScore;
    public String guest;
    public String handicap;
    public String resultRq;
    /**
     * Shared by two kinds: the caller-typed match constructor stores zf_value here and the type-9
     * constructor stores total_result, so its meaning depends on itemType.
     */
    public String totalValue;
    public String totalResult;

    public String zsType;
    public String zsWin;
    public String zsTotal;
    public String zsLose;
    public String zsWinRate;
    public String zsDq;
    public String zsTotal2;
    public String zsXq;
    public String zsWinRate2;

    public String zxOne;
    public String zxTwo;
    public String zxThree;

    public String hbOne;
    public String historySecond;
    public String hbThird;



    public String jfType;
    public String jfCount;
    public String jfWinCount;
    public String jfLoseCount;
    public String jfGetScore;
    public String jfLoseScore;
    public String jfScore;
    public String jfRank;
    public String jfPercent;


    public int halfHomeScore;
    public int halfGuestScore;
    /**
     * Copied from dz_kind; only the caller-typed match constructor writes it.
     */
    public int kind;
    public String sub1Home;
    public String sub1Guest;
    public String secondValue;
    public String thirdValue;
    public String xsQd;
    public String xsJqzs;

    public String leagueName;
    public String matchTime;
    public String homeName;
    public String guestTeam;
    public int homeGoals;
    public int guestGoals;
    /**
     * Written by the type-9 constructor from isRQ and by the type-17 constructor from hasRq; false
     * for every other kind.
     */
    public boolean hasHandicap;
    public String fc;
    public String pk;

    /**
     * The type-9 constructor keeps its half-time score in lsHalfHomeScore and halfGuestGoals, not
     * in halfHomeScore and halfGuestScore, which belong to the caller-typed match row.
     */
    public int halfGuestGoals;
    public int lsHalfHomeScore;
    public String lsResultRq;
    public String lsResultZf;

    public String winLossHome;
    public String winLossGuest;
    public String winLossLeague;
    public String winLossSpan;
    public String winLossTime;


    /**
     * True only when the type-6 or type-8 constructor is passed true.
     */
    public boolean statRow;
    /**
     * Header flag taken by the type-4, 8, 10, 11, 12 and 13 constructors; every other kind leaves
     * it false.
     */
    public boolean rowsHead;

    public String statFirst;
    public String statSecond;
    public String statThird;
    public String statFourth;
    public String statFifth;
    public String statData;

    public int optionType;
    public int oddsType;
    public String cpHome;
    public String cpPankou;
    public String cpGuest;
    public String jsHome;
    public String jsPankou;
    public String jsGuest;

    public boolean checkFirst;
    public boolean checkSecond;
    public boolean checkThird;
    public String radioValue;

    public String extendTitle;
    public PromotionContent content;
    public AdItemInfo adItemInfo;

    /**
     * 广告
     */
    public AnalysisItem2(AdItemInfo adItemInfo) {
        super();
        // Ad rows use code 1; the AdItemInfo reference is stored as given, with no null check.
        this.itemType = 1;
        this.adItemInfo = adItemInfo;
    }

    public AnalysisItem2(int type) {
        // Creates a row of the caller's type with every data field at its default.
        this.itemType =type;
    }

    public AnalysisItem2(int type,String extendTitle) {
        // Same as the int-only constructor, but also records extendTitle, the only data field this
        // kind carries.
        this.itemType =type;
        this.extendTitle=extendTitle;
    }

    /**积分项
     * @param rowsHead                      是否为行头
     * @param jfType                        类型
     * @param jfCount                       赛
     * @param jfwincount                    胜
     * @param jflosecount                   负
     * @param jfGetscore                    进球
     * @param jfLosescore                   失球
     * @param jfScore                       得分
     * @param jfRank                        排名
     * @param jfPercent                     排名百分比
     */
    public AnalysisItem2(boolean rowsHead, String jfType, String jfCount, String jfwincount, String jflosecount, String jfGetscore, String jfLosescore,
                         String jfScore, String jfRank, String jfPercent) {
        // Code 4 rows keep all nine table cells as strings, so no number parsing or formatting
        // happens here.
        this.itemType = 4;
        this.rowsHead = rowsHead;
        this.jfType = jfType;
        this.jfCount = jfCount;
        this.jfWinCount = jfwincount;
        this.jfLoseCount = jflosecount;
        this.jfGetScore = jfGetscore;
        this.jfLoseScore = jfLosescore;
        this.jfScore = jfScore;
        this.jfRank = jfRank;
        this.jfPercent = jfPercent;
    }

    /**
     *
     * @param type                  item type
     * @param dz_time               "04-22 23:00"
     * @param dz_rf                 盘口
     * @param zf_value              总分
     * @param dz_score_half_h       半场主队得分
     * @param dz_score_half_g       半场客队得分
     */
    public AnalysisItem2(int type, int primaryColor, int secondaryColor, String dz_time, String dz_league, String dz_home, int dz_score_h, int dz_score_g, String dz_guest
            , String dz_rf, String zf_value, String dz_result_rq, String dz_result_zf, int dz_score_half_h, int dz_score_half_g, int dz_kind, String dz_sub1_h, String
                                 dz_sub1_g) {
        // The item type comes from the caller, so this one signature builds several row kinds that
        // share the same match fields; dz_result_rq and dz_result_zf land in resultRq and
        // totalResult.
        this.itemType = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.resultRq = dz_result_rq;
        this.totalResult = dz_result_zf;

        this.time = dz_time;
        this.league = dz_league;
        this.homeTeam = dz_home;
        this.homeScore = dz_score_h;
        this.guestScore = dz_score_g;
        this.guest = dz_guest;
        this.handicap = dz_rf;
        this.totalValue = zf_value;

        this.halfHomeScore = dz_score_half_h;
        this.halfGuestScore = dz_score_half_g;
        this.kind = dz_kind;
        this.sub1Home = dz_sub1_h;
        this.sub1Guest = dz_sub1_g;
    }

    /**统计项
     * @param statRow   是否为统计行
     * @param statative 统计值
     */
    public AnalysisItem2(boolean statRow, String statative) {
        // Code 6 carries a single string in statData plus the statRow flag.
        this.itemType = 6;
        this.statRow = statRow;
        this.statData = statative;
    }

    /**走势项
     * @param rowsHead      是否为行头
     * @param statRow       是否为统计行
     * @param zsWin         胜
     * @param zsZs          总数
     * @param zsLose        负
     * @param zsWinp        胜率
     * @param zsZs2         总数
     * @param zsXq          详情
     * @param zsWinp2       胜率
     */
    public AnalysisItem2(boolean rowsHead,boolean statRow, String zsType, String zsWin, String zsZs, String zsLose, String zsWinp,
                         String zsDq, String zsZs2, String zsXq, String zsWinp2) {
        // Code 8 fills the zs group; zsZs and zsZs2 are stored as zsTotal and zsTotal2, and zsWinp
        // and zsWinp2 as zsWinRate and zsWinRate2.
        this.itemType = 8;
        this.rowsHead = rowsHead;
        this.statRow = statRow;
        this.zsType = zsType;
        this.zsWin = zsWin;
        this.zsTotal = zsZs;
        this.zsLose = zsLose;
        this.zsWinRate = zsWinp;
        this.zsDq = zsDq;
        this.zsTotal2 = zsZs2;
        this.zsXq = zsXq;
        this.zsWinRate2 = zsWinp2;
    }

    /**历史对战
     * @param ls_time           "04-30"
     * @param handicap          盘口
     * @param total_result      总分
     */
    public AnalysisItem2(int primaryColor,int secondaryColor, boolean isRQ,String ls_league, String ls_time, String ls_home, int ls_score_h, int ls_score_g, String ls_guest,
                         String match_result, String handicap, String total_result, String match_result_rq, String total_result_zf,
                         int ls_score_half_h, int ls_score_half_g) {
        // Code 9 uses its own name and goal fields (leagueName, homeName, homeGoals and so on)
        // rather than the league, homeTeam and homeScore fields of the caller-typed match row.
        this.itemType = 9;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.hasHandicap = isRQ;
        this.leagueName =ls_league;
        this.matchTime = ls_time;
        this.homeName = ls_home;
        this.homeGoals = ls_score_h;
        this.guestGoals = ls_score_g;
        this.guestTeam= ls_guest;

        // match_result and handicap go into fc and pk; totalValue is the one data field also used
        // by the caller-typed match row.
        this.fc = match_result;
        this.pk = handicap;
        this.totalValue =total_result;
        this.lsResultRq =match_result_rq;
        this.lsResultZf = total_result_zf;

        this.lsHalfHomeScore = ls_score_half_h;
        this.halfGuestGoals = ls_score_half_g;
    }

    /**未来赛事
     * @param rowsHead  是否为行头
     * @param time      06-01 03:00
     * @param league    联赛
     * @param home      主
     * @param guest     客
     * @param span      间隔天数
     */
    public AnalysisItem2(boolean rowsHead,int primaryColor,String time, String league, String home, String guest, String span) {
        // Code 10 stores its strings in the winLoss fields, span included, without parsing the day
        // count.
        this.itemType = 10;
        this.rowsHead = rowsHead;
        this.primaryColor =primaryColor;
        this.winLossTime = time;
        this.winLossLeague = league;
        this.winLossHome = home;
        this.winLossGuest = guest;
        this.winLossSpan = span;
    }


    /**最近战绩
     * @param rowsHead    是否为行头
     */
    public AnalysisItem2(boolean rowsHead, String zrZx1, String zrZx2, String zrZx3, String zrHb1, String zrHb2, String zrHb3) {
        // Code 11 keeps three zx and three hb strings; the middle hb value is held in
        // historySecond.
        this.itemType = 11;
        this.rowsHead = rowsHead;
        this.zxOne = zrZx1;
        this.zxTwo = zrZx2;
        this.zxThree = zrZx3;
        this.hbOne = zrHb1;
        this.historySecond =zrHb2;
        this.hbThird = zrHb3;
    }

    /**赔率项
     * @param rowsHead  是否为行头
     */
    public AnalysisItem2(boolean rowsHead, boolean RowType, String Qd, String Qy, String Wz, String Yy, String Bz) {
        // Code 12 maps its five strings, in order, to statFirst through statFifth.
        this.itemType = 12;
        this.rowsHead = rowsHead;
        this.statFirst = Qd;
        this.statSecond = Qy;
        this.statThird = Wz;
        this.statFourth = Yy;
        this.statFifth = Bz;
    }

    /**析双项
     * @param rowsHead  是否为行头
     */
    public AnalysisItem2(boolean rowsHead,String Qd, String Qy, String Wz,String Yy) {
        // Code 13 puts Qd and Qy into xsQd and xsJqzs and the last two strings into secondValue
        // and thirdValue.
        this.itemType = 13;
        this.rowsHead = rowsHead;
        this.xsQd = Qd;
        this.xsJqzs = Qy;
        this.secondValue = Wz;
        this.thirdValue =Yy;
    }

    public AnalysisItem2(final boolean hasRq) {
        // Code 17 carries only the hasHandicap flag.
        itemType =17;
        this.hasHandicap = hasRq;
    }

    public AnalysisItem2(final int optionType, final boolean zd, final boolean pl, final  boolean jszs,final String sortPlaceholder) {
        // Code 18 stores the option type, three check flags in argument order, and the
        // sortPlaceholder string as radioValue.
        itemType =18;
        this.optionType =optionType;
        this.checkFirst = zd;
        this.checkSecond = pl;
        this.checkThird = jszs;
        this.radioValue = sortPlaceholder;
    }

    public AnalysisItem2(final  PromotionContent content) {
        // Code 19 wraps a PromotionContent reference; no other data field is set.
        itemType =19;
        this.content = content;
    }

    public AnalysisItem2(final int oddType, final String cp_home, final String cp_pan, final String cp_guest, final String jshome, final String js_pan, final String jsguest) {
        // Code 20 keeps oddType plus two home, pankou and guest triples: cp_ arguments go to the
        // cp fields and js arguments to the js fields.
        itemType =20;
        this.oddsType = oddType;
        this.cpHome =cp_home;
        this.cpPankou = cp_pan;
        this.cpGuest = cp_guest;
        this.jsHome =jshome;
        this.jsPankou =js_pan;
        this.jsGuest = jsguest;

    }
}
