/*
 * Models one row of a football match-detail list as a BaseRecyclerItem. Each constructor stores
 * one section's values in its own group of public fields and sets the inherited itemType. The list
 * uses that code to decide which group of fields to read. Several constructors share a parameter
 * list apart from an unused trailing tmp, boolean or int, which exists only to select a different
 * overload and therefore a different code. A few fields, such as color, msgText and isSubTitle,
 * are written by more than one constructor. Their meaning therefore depends on itemType.
 */
package com.braviro.mobile.score.model.fenxi;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.model.promotion.PromotionContent;
import com.braviro.mobile.score.model.json.Json_SBOdds;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.BetfairOdds;
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.JcOdds;
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.LeagueStatistics;

import java.util.List;

public class DetailItem extends BaseRecyclerItem {
    /** The corner total of a match row, and the corner column title of the title row. */
    public String corner = "";
    /**
     * Set by both the type-2 and type-3 constructors, which differ only in their code.
     */
    public String teamName;
    public String dzTime;//对战
    public String dzLeague;
    public String dzHome;
    public String dzGuest;
    public String dzHomeScore;
    public String dzGuestScore;
    public String dzHomeHalfScore;
    public String dzGuestHalfScore;
    public String dzPanlu;
    public String dzPanluValue;
    /**
     * Written by the type-7, type-8 and type-11 constructors. The type-10 row keeps its own value
     * in lsColor instead.
     */
    public int color;//对战
    public String dzDaxiao;
    public String dzDaxiaoValue;
    public boolean dzIsN;
    public String wlTime;//未来
    public String wlLeague;
    public String wlHome;
    public String wlGuest;
    public String wlDays;
    public String zjTime;//近期
    public String zjLeague;
    public String zjHome;
    public String zjGuest;
    public String zjHomeScore;
    public String zjGuestScore;
    public String zjHomeHalfScore;
    public String zjGuestHalfScore;
    public String zjPanlu;
    public String zjPanluValue;
    public boolean zjIsN;
    public String zjDaxiao;
    public String zjDaxiaoValue;
    public String sbCpHome;
    public String sbCpGuest;
    public String sbCpPankou;
    public String sbJsHome;
    public String sbJsPankou;
    public String sbJsGuest;
    public int sbType;
    public Json_SBOdds.BFOddsCls bfOdds;
    public String zfType;
    public String zfData;
    public String xsTeam;//相似
    public String xsZs;
    public String xsPl;
    public LeagueStatistics.RoundStatistics leagueItem;//积分排名
    public String lsSs;//历史
    public String lsRq;
    public String lsSp;
    public String lsSpid;
    public String lsCp;
    public String lsXp;
    public String lsXpid;
    public String lsBfZ;
    public String lsBfK;
    public String lsPl;
    /**
     * Only the type-26 constructor assigns this, and the five-argument form passes false.
     */
    public boolean isAway;
    public int lsColor;
    public String stHomeNum, stHomeName, stGuestNum, stGuestName, stHomeReason, stGuestReason;
    /**
     * Filled by the caller-typed constructor and by the type-13 and type-20 constructors, which
     * are told apart only by a trailing boolean or int.
     */
    public String msgText;
    public String extraText;
    public String tzType,tzWin,tzDraw,tzLose;
    public JcOdds.WLOdds wlOdds;
    public JcOdds.SFOdds sfOdds;
    /**
     * Set by most section constructors, so it marks a section's header row rather than its data
     * rows within that section's code.
     */
    public boolean isSubTitle;//是否是二级标题
    public String jfType,jfCount,jfWincount,jfPingcount,jfLosecount,jfGetscore,jfLosescore,jfScore,jfRank,jfPercent; //积分统计
    public String bsRank,bsTeam,bsCount,bsWincount,bsPingcount,bsLosecount,bsGetscore,bsLosescore,bsJing,bsJifen; //篮球赛程
    public String dbTeam,dbTotal,dbTotalget,dbTotallose,dbWincount,dbAvglose,dbAvgget,dbWinper,dbDrawper,dbLoseper; //盘路对比
    public String zsType,zsYp,zsZs,zsSp,zsYpl,zsDq,zsDql,zsXq,zsXql,zsSf,zsDx;public boolean zsIstj; //让球大小
    public String radioValue;
    public int optionType;//对战记录中页签类型
    /**
     * Together with optionType and radioValue, these hold the state of the type-24 options row and
     * are written only by that constructor.
     */
    public boolean isCheck1,isCheck2,isCheck3,isCheck4;
    public int leagueType;
    public int oddsCompanyType;//公司类型
    public String oddsCompanyName;
    public int pankouType;//盘口类型
    public int sortIndex;
    public AdItemInfo adInfo;
    public PromotionContent promotion;

    /**
     * Holds the caller's list reference as given, so later changes to that list show through this
     * row.
     */
    public List<BetfairOdds.DataDetail> bfList;

    public DetailItem(int itemType) {
        // Leaves every payload field empty, apart from corner, which starts as an empty string
        // rather than null.
        this.itemType = itemType;
    }

    public DetailItem(String teamName) {
        // Fixes the code at 2. Because the one-String signature is taken here, the type-3 form
        // needs a second String.
        itemType = 2;
        this.teamName = teamName;
    }

    public DetailItem(String teamName,String tmp) {
        // The tmp argument is not stored; it only selects this overload and the code 3.
        itemType = 3;
        this.teamName = teamName;
    }

    public DetailItem(int itemType,String msgText) {
        // Keeps the caller's code, unlike the type-13 and type-20 message constructors below,
        // which fix theirs.
        this.itemType = itemType;
        this.msgText = msgText;
    }


    /**
     *
     * 积分统计  四级标题头
     */
    public DetailItem(boolean isSubTitle,String jf_type,String jf_count,String jf_wincount,String jf_pingcount, String jf_losecount, String jf_getscore, String jf_losescore,
                      String jf_score,String jf_rank,String jf_percent){
        // Fixes the code at 5 and copies the ten strings in parameter order into the jf fields.
        this.itemType = 5;
        this.isSubTitle = isSubTitle;
        this.jfType = jf_type;
        this.jfCount = jf_count;
        this.jfWincount = jf_wincount;
        this.jfPingcount = jf_pingcount;
        this.jfLosecount = jf_losecount;
        this.jfGetscore = jf_getscore;
        this.jfLosescore = jf_losescore;
        this.jfScore = jf_score;
        this.jfRank = jf_rank;
        this.jfPercent = jf_percent;
    }

    /**
     * 篮球赛程  四级标题
     */
    public DetailItem(boolean isSubTitle,String bs_rank,String bs_team,String bs_count,String bs_wincount, String bs_pingcount, String bs_losecount, String bs_getscore,
                      String bs_losescore,String bs_jing, String bs_jifen,int tmp){
        // The trailing int is not stored; it separates this overload from the ten-String type-5
        // one above, which has one fewer String.
        this.itemType = 6;
        this.isSubTitle = isSubTitle;
        this.bsRank = bs_rank;
        this.bsTeam = bs_team;
        this.bsCount = bs_count;
        this.bsWincount = bs_wincount;
        this.bsPingcount = bs_pingcount;
        this.bsLosecount = bs_losecount;
        this.bsGetscore = bs_getscore;
        this.bsLosescore = bs_losescore;
        this.bsJing = bs_jing;
        this.bsJifen = bs_jifen;
    }

    /*对战记录构造函数*/
    public DetailItem(boolean isSubTitle, int dz_color, String dz_time,String dz_league,String dz_home,String dz_guest,String dz_home_score,String dz_guest_score,
                      String dz_home_halfscore,String dz_guest_halfscore,String dz_panlu,String dz_panlu_value,String dz_daxiao,String dz_daxiao_value,boolean dz_isN){
        // The colour comes second, ahead of the time, and dzIsN comes last, after both daxiao
        // values.
        this.itemType = 7;
        this.isSubTitle = isSubTitle;
        this.dzTime = dz_time;
        this.dzLeague = dz_league;
        this.dzHome = dz_home;
        this.dzGuest = dz_guest;
        this.dzHomeScore = dz_home_score;
        this.dzGuestScore = dz_guest_score;
        this.dzHomeHalfScore = dz_home_halfscore;
        this.dzGuestHalfScore = dz_guest_halfscore;
        this.dzPanlu = dz_panlu;
        this.dzPanluValue = dz_panlu_value;
        this.color = dz_color;
        this.dzDaxiao = dz_daxiao;
        this.dzDaxiaoValue = dz_daxiao_value;
        this.dzIsN = dz_isN;
    }


    /*近期赛果构造函数*/
    public DetailItem(boolean isSubTitle,int dz_color, String zj_time,String zj_league,String zj_home,String zj_guest,String zj_homescore,String zj_guestscore,
                      String zj_homeHalfScore,String zj_guestHalfScore, String zj_panlu,String zj_panlu_value,boolean zj_isN,String zj_daxiao,String zj_daxiao_value){
        // The order differs from the type-7 constructor: zj_isN comes before the daxiao pair
        // rather than after it. The colour, named dz_color, goes into the shared color field.
        this.itemType = 8;
        this.isSubTitle = isSubTitle;
        this.color = dz_color;
        this.zjTime = zj_time;
        this.zjLeague = zj_league;
        this.zjHome = zj_home;
        this.zjGuest = zj_guest;
        this.zjHomeScore = zj_homescore;
        this.zjGuestScore = zj_guestscore;
        this.zjHomeHalfScore = zj_homeHalfScore;
        this.zjGuestHalfScore = zj_guestHalfScore;
        this.zjPanlu = zj_panlu;
        this.zjPanluValue = zj_panlu_value;
        this.zjIsN = zj_isN;
        this.zjDaxiao = zj_daxiao;
        this.zjDaxiaoValue = zj_daxiao_value;
    }


    /*让球大小 构造函数*/
    public DetailItem(boolean isSubTitle,boolean zs_istj, String zs_sf, String zs_dx, String zs_type, String zs_yp, String zs_zs, String zs_sp, String zs_ypl,
                      String zs_dq, String zs_dql, String zs_xq, String zs_xql){
        // zs_istj, zs_sf and zs_dx come before zs_type, although the fields are declared type
        // first.
        this.itemType = 9;
        this.isSubTitle = isSubTitle;
        this.zsIstj = zs_istj;
        this.zsType = zs_type;
        this.zsYp = zs_yp;
        this.zsZs = zs_zs;
        this.zsSp = zs_sp;
        this.zsYpl = zs_ypl;
        this.zsDq = zs_dq;
        this.zsDql = zs_dql;
        this.zsXq = zs_xq;
        this.zsXql = zs_xql;
        this.zsSf = zs_sf;
        this.zsDx = zs_dx;
    }


    /*历史交战*/
    public DetailItem(boolean isSubTitle, String ls_ss, String ls_rq, String ls_sp, String ls_spid, String ls_cp,
                      String ls_xp, String ls_xpid, String ls_bf_z, String ls_bf_k, String ls_pl,int ls_color,int tmp) {
        // The trailing int tmp is not stored. The colour goes to lsColor, not to the shared color
        // field.
        this.itemType = 10;
        this.isSubTitle = isSubTitle;
        this.lsSs = ls_ss;
        this.lsRq = ls_rq;
        this.lsSp = ls_sp;
        this.lsSpid = ls_spid;
        this.lsCp = ls_cp;
        this.lsXp = ls_xp;
        this.lsXpid = ls_xpid;
        this.lsBfZ = ls_bf_z;
        this.lsBfK = ls_bf_k;
        this.lsPl = ls_pl;
        this.lsColor = ls_color;
    }


    /*未来赛程*/
    public DetailItem(boolean isSubTitle, int dz_color, String wl_time, String wl_league, String wl_home, String wl_guest, String wl_days) {
        // The colour lands in the shared color field used by types 7 and 8.
        this.itemType = 11;
        this.isSubTitle = isSubTitle;
        this.color = dz_color;
        this.wlTime = wl_time;
        this.wlLeague = wl_league;
        this.wlHome = wl_home;
        this.wlGuest = wl_guest;
        this.wlDays = wl_days;
    }


    /*相似赛事*/
    public DetailItem(boolean isSubTitle, String xs_team, String xs_zs, String xs_pl) {
        // Fixes the code at 12. The four arguments match no other overload.
        itemType = 12;
        this.isSubTitle = isSubTitle;
        this.xsTeam = xs_team;
        this.xsZs = xs_zs;
        this.xsPl = xs_pl;
    }


    /*战绩分析*/
    public DetailItem(String msgText,boolean tmp){
        // The boolean tmp is not stored. It sets this apart from the (String, int) form with code
        // 20 and the (int, String) form with a caller-chosen code, all three filling msgText.
        itemType = 13;
        this.msgText = msgText;
    }


    /*临场盘口*/
    public DetailItem(int sb_type,String sb_cp_home,String sb_cp_pankou,String sb_cp_guest,String sb_js_home,String sb_js_pankou,String sb_js_guest){
        // Fixes the code at 14. The home, pankou, guest order is repeated for the cp set and then
        // the js set.
        itemType = 14;
        this.sbType = sb_type;
        this.sbCpHome = sb_cp_home;
        this.sbCpPankou = sb_cp_pankou;
        this.sbCpGuest = sb_cp_guest;
        this.sbJsHome = sb_js_home;
        this.sbJsPankou = sb_js_pankou;
        this.sbJsGuest = sb_js_guest;
    }


    /*盘路对比*/
    public DetailItem(boolean isSubTitle,String db_team,String db_total,String db_totalget,String db_totallose,String db_wincount,String db_avglose,String db_avgget,
                      String db_winper,String db_drawper,String db_loseper,boolean tmp){
        // The trailing boolean is not stored. It separates this from the ten-String overloads with
        // codes 5 and 6.
        itemType = 15;
        this.isSubTitle = isSubTitle;
        dbTeam = db_team;
        dbTotal = db_total;
        dbTotalget = db_totalget;
        dbTotallose = db_totallose;
        dbWincount = db_wincount;
        dbAvglose = db_avglose;
        dbAvgget = db_avgget;
        dbWinper = db_winper;
        dbDrawper = db_drawper;
        dbLoseper = db_loseper;
    }


    /*必发指数*/
    public boolean isLatest20;
    public DetailItem(List<BetfairOdds.DataDetail> bfList){
        // Fixes the code at 16. Only bfList is set, so isLatest20 and the other flags keep their
        // defaults.
        itemType = 16;
        this.bfList = bfList;
    }

    public DetailItem(boolean isLatest20,int leagueType,int oddsCompanyType,String oddsCompanyName,int pankouType){
       // Delegates with isAway false, so both forms produce a type-26 row.
       this(isLatest20,leagueType,oddsCompanyType,oddsCompanyName,false,pankouType);
    }

    public DetailItem(boolean isLatest20,int leagueType,int oddsCompanyType,String oddsCompanyName,boolean isAway,int pankouType) {
        // Fixes the code at 26 and is the only constructor that sets isLatest20, leagueType,
        // oddsCompanyType, oddsCompanyName and pankouType.
        itemType = 26;
        this.isLatest20 = isLatest20;
        this.leagueType = leagueType;
        this.oddsCompanyType = oddsCompanyType;
        this.oddsCompanyName = oddsCompanyName;
        this.isAway = isAway;
        this.pankouType = pankouType;
    }



    /*伤停情况*/
    public DetailItem(String st_home_num, String st_home_name, String st_guest_num, String st_guest_name, String st_home_reason, String st_guest_reason) {
        // The arguments alternate home and guest for number and name, then give the two reasons.
        itemType = 19;
        this.stHomeNum = st_home_num;
        this.stHomeName = st_home_name;
        this.stGuestNum = st_guest_num;
        this.stGuestName = st_guest_name;
        this.stHomeReason = st_home_reason;
        this.stGuestReason = st_guest_reason;
    }

    /*消息内容构造函数*/
    public DetailItem(String msgText, int tmp) {
        // The int tmp is not stored. Only the code, 20 here against 13 for the boolean form, tells
        // the two message rows apart.
        itemType = 20;
        this.msgText = msgText;
    }


    /*试盘投注 扩展 类型(主胜 平 客胜)*/
    public DetailItem(boolean isSubTitle, String tz_type, String tz_win, String tz_draw, String tz_lose) {
        // Fixes the code at 21. The first string is the row type, followed by the win, draw and
        // lose values.
        itemType = 21;
        this.isSubTitle = isSubTitle;
        this.tzType = tz_type;
        this.tzWin = tz_win;
        this.tzDraw = tz_draw;
        this.tzLose = tz_lose;
    }

    /*让球数字 扩展*/
    public DetailItem(String zf_type,String zf_data,int tmp) {
        // The int tmp is not stored. It keeps this two-String form apart from the type-3 team-name
        // constructor.
        itemType = 22;
        this.zfType = zf_type;
        this.zfData = zf_data;
    }

    /*联赛构造函数*/
    public DetailItem(boolean isSubTitle, LeagueStatistics.RoundStatistics leagueItem) {
        // Fixes the code at 23 and keeps the RoundStatistics reference, not a copy of its values.
        this.itemType = 23;
        this.isSubTitle = isSubTitle;
        this.leagueItem = leagueItem;
    }


    /*对战记录选项布局*/
    public DetailItem(int optionType,boolean isCheck1,boolean isCheck2,boolean isCheck3,boolean isCheck4,String radioValue) {
        // Fixes the code at 24. The four check flags and radioValue record the option row's
        // current selection for the given optionType.
        itemType = 24;
        this.optionType = optionType;
        this.isCheck1 = isCheck1;
        this.isCheck2 = isCheck2;
        this.isCheck3 = isCheck3;
        this.isCheck4 = isCheck4;
        this.radioValue = radioValue;
    }


    /*广告构造函数*/
    public DetailItem(AdItemInfo adItemInfo){
        // The ad row uses code 1, the lowest fixed code in this class.
        itemType = 1;
        adInfo = adItemInfo;
    }

    /*优惠活动  构造函数*/
    public DetailItem(PromotionContent promo){
        // The promotion row uses code 27, the highest fixed code in this class.
        itemType = 27;
        promotion = promo;
    }

}
