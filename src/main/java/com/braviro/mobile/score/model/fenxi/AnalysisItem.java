/*
 * Models one row of a basketball analysis list as a BaseRecyclerItem. Each constructor fills one
 * group of public fields and sets the inherited itemType, which tells the list which group to
 * read. Fields outside that group keep their defaults of null, 0 or false.
 */
package com.braviro.mobile.score.model.fenxi;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.promotion.PromotionContent;
import com.braviro.mobile.score.model.odds.OddsCls;
import com.braviro.mobile.score.model.other.AdItemInfo;

public class AnalysisItem extends BaseRecyclerItem {
    public Lq_Match match;
    public String tjHome;
    public String tjType;
    public String tjGuest;
    public String oddsType;
    public OddsCls rfJsOdds;
    public OddsCls zfCpOdds;
    public OddsCls zfJsOdds;
    public OddsCls rfCpOdds;
    public int columnIndex;
    public int sortIndex;
    public AdItemInfo adInfo;
    public PlayerStats playerStats;
    public PromotionContent promotion;

    /**
     * Type-only row with no payload, so what it shows depends on the caller-chosen itemType alone.
     */
    public AnalysisItem(int itemType) {
        this.itemType = itemType;
    }

    public AnalysisItem(int itemType, Lq_Match match) {
        this.itemType = itemType;
        this.match = match;
    }

    /*篮球对战 三参数构造函数*/
    public AnalysisItem(String tjHome, String tjType, String tjGuest) {
        // The type is fixed at 5 here, whereas the match constructor above lets the caller pick
        // it.
        this.itemType = 5;
        this.tjHome = tjHome;
        this.tjType = tjType;
        this.tjGuest = tjGuest;
    }

    public AnalysisItem(String oddsType,OddsCls rf_cp_odds,OddsCls rf_js_odds ,OddsCls zf_cp_odds,OddsCls zf_js_odds) {
        // The type is fixed at 2. The arguments arrive as rfCp, rfJs, zfCp, zfJs, which is not the
        // field declaration order, so callers must follow the parameter sequence.
        this.itemType = 2;
        this.oddsType = oddsType;
        this.rfCpOdds = rf_cp_odds;
        this.rfJsOdds = rf_js_odds;
        this.zfCpOdds = zf_cp_odds;
        this.zfJsOdds = zf_js_odds;

    }

    /*广告构造函数*/
    public AnalysisItem(AdItemInfo ADItem) {
        itemType = 7;
        adInfo = ADItem;
    }

    /*球员得分构造函数*/
    public AnalysisItem(int itemType, PlayerStats playerStats) {
        // The caller chooses the type, so one PlayerStats payload can back rows with different
        // type codes.
        this.itemType = itemType;
        this.playerStats = playerStats;
    }

    /*优惠活动*/
    public AnalysisItem(PromotionContent promo){
        itemType = 14;
        promotion = promo;
    }
}
