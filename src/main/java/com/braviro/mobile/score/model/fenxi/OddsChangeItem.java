/*
 * Row for an odds-change list: every constructor stores a home odds, pankou, guest odds and change
 * time string. Each constructor after the first adds one extra group: a happen time, kind text and
 * flag; an int kind code; or a feedback value with three kaiLi strings. Fields are package-private
 * and exposed through getters only, so outside this package a row cannot change once built. Fields
 * a constructor does not set stay null, false or 0.
 */
package com.braviro.mobile.score.model.fenxi;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class OddsChangeItem extends BaseRecyclerItem {
    String homeOdds;
    String pankou;
    String guestOdds;
    String changeTime;

    /**
     * Set only by the seven-argument constructor; otherwise these are null, null and false.
     */
    String happenTime;
    String kindText;
    boolean fengFlag;

    /**
     * Set only by the eight-argument constructor, which takes feedback before the three kaiLi
     * values.
     */
    String feedbackPercent;
    String kaiLiFirst;
    String kaiLiSecond;
    String kaiLiThird;

    /**
     * Set only by the five-argument constructor; 0 for rows built by any other constructor.
     */
    int kindCode;

    public OddsChangeItem( String mr_odds, String mr_pankou, String md_odds, String oc_time) {
        this.homeOdds = mr_odds;
        this.pankou = mr_pankou;
        this.guestOdds = md_odds;
        this.changeTime = oc_time;
    }

    public String getHomeOdds() {
        return homeOdds;
    }

    public String getPankou() {
        return pankou;
    }

    public String getKaiLiSecond() {
        return kaiLiSecond;
    }

    public String getGuestOdds() {
        return guestOdds;
    }

    public String getKindText() {
        return kindText;
    }

    public String getChangeTime() {
        return changeTime;
    }

    /**
     * Returns fengFlag, which is true only when the seven-argument constructor received true.
     */
    public boolean isFeng() {
        return fengFlag;
    }

    public String getFeedbackPercent() {
        return feedbackPercent;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public int getKindCode() {
        return kindCode;
    }

    public String getKaiLiThird() {
        return kaiLiThird;
    }

    public String getKaiLiFirst() {
        return kaiLiFirst;
    }

    public OddsChangeItem( String mr_odds, String mr_pankou, String md_odds, String oc_time,String happenTime,String kindStr,boolean isFeng) {
        this.homeOdds = mr_odds;
        this.pankou = mr_pankou;
        this.guestOdds = md_odds;
        this.changeTime = oc_time;

        this.happenTime = happenTime;
        this.kindText = kindStr;
        this.fengFlag =isFeng;
    }

    public OddsChangeItem(  String mr_odds, String mr_pankou, String md_odds, String oc_time, int kind) {
        this.homeOdds = mr_odds;
        this.pankou = mr_pankou;
        this.guestOdds = md_odds;
        this.changeTime = oc_time;
        this.kindCode = kind;
    }

    /**凯利指数
     */
    public OddsChangeItem( String mr_odds, String mr_pankou, String md_odds, String oc_time, String feedback,
                           String kailiFirst,String kailiSecond,String kailiThird) {
        this.homeOdds = mr_odds;
        this.pankou = mr_pankou;
        this.guestOdds = md_odds;
        this.feedbackPercent = feedback;

        this.kaiLiFirst = kailiFirst;
        this.kaiLiSecond = kailiSecond;
        this.kaiLiThird = kailiThird;
        this.changeTime = oc_time;
    }
}
