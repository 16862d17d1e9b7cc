/*
 * Row model for an odds list whose itemType tells which kind of row it is: a title row (9), an ad
 * row (8), a no-data row (10), or a caller-chosen type for odds rows. The odds constructors take
 * the bet identifier, odds, line and the user's bet state. The button background and text color
 * ints start at 0 and are filled later only through their setters. Views read everything back
 * through the getters, since the fields are package-private.
 */
package com.braviro.mobile.score.model.dpotepro;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.model.other.AdItemInfo;

public class GuessOddsItem extends BaseRecyclerItem {

    String title;

    String guessId;

    String pankou;

    /**
     * Set only by the ad constructor; null on every other row.
     */
    AdItemInfo adInfo;

    String oddsLeft;

    String oddsMid;

    String oddsRight;

    String numsLeft;

    String numsRight;

    String userBet;

    String hasTopUser;

    boolean isTopFlag;

    boolean isBetable;

    boolean isCurrentPanKou;

    boolean isFengPan;

    boolean isHomeBetable;

    boolean isGuestBetable;

    /**
     * Background and text color values for the left, middle and right buttons; each stays 0 until
     * its setter is called.
     */
    int leftBg;

    int rightBg;

    int midBg;

    int leftTextColor;

    int rightTextColor;

    int midTextColor;

    boolean noData;

    public GuessOddsItem(String title) {
        this.itemType = 9;
        this.title = title;
    }

    public boolean isBetable() {
        return isBetable;
    }

    public boolean isNoData() {
        return noData;
    }

    public String getOddsMid() {
        return oddsMid;
    }

    public int getMidTextColor() {
        return midTextColor;
    }

    public String getPankou() {
        return pankou;
    }

    public String getUserBet() {
        return userBet;
    }

    public String getNumsRight() {
        return numsRight;
    }

    public void setRightTextColor(int btnRightColorValue) {
        this.rightTextColor = btnRightColorValue;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public boolean isFengPan() {
        return isFengPan;
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public String getNumsLeft() {
        return numsLeft;
    }

    public String getTitle() {
        return title;
    }

    public AdItemInfo getAdInfo() {
        return adInfo;
    }

    public String getOddsLeft() {
        return oddsLeft;
    }

    public String getOddsRight() {
        return oddsRight;
    }

    public int getLeftBg() {
        return leftBg;
    }

    public void setMidBg(int btnMidBgValue) {
        this.midBg = btnMidBgValue;
    }

    public void setNumsRight(String nums_r) {
        numsRight = nums_r;
    }

    public boolean isGuestBetable() {
        return isGuestBetable;
    }

    public void setBetable(boolean isBetable) {
        this.isBetable = isBetable;
    }

    public void setLeftTextColor(int btnLeftColorValue) {
        this.leftTextColor = btnLeftColorValue;
    }

    public void setNumsLeft(String nums_l) {
        numsLeft = nums_l;
    }

    public void setLeftBg(int btnLeftBgValue) {
        leftBg = btnLeftBgValue;
    }

    public boolean isTopFlag() {
        return isTopFlag;
    }

    public void setRightBg(int btnRightBgValue) {
        rightBg = btnRightBgValue;
    }

    public void setMidTextColor(int btnMidColorValue) {
        midTextColor = btnMidColorValue;
    }

    public boolean isHomeBetable() {
        return isHomeBetable;
    }

    public int getMidBg() {
        return midBg;
    }

    public String getHasTopUser() {
        return hasTopUser;
    }

    public String getGuessId() {
        return guessId;
    }

    public boolean isCurrentPanKou() {
        return isCurrentPanKou;
    }

    public int getRightBg() {
        return rightBg;
    }

    public void setUserBet(String userbet) {
        this.userBet = userbet;
    }

    public GuessOddsItem(AdItemInfo adItemInfo) {
        itemType = 8;
        adInfo = adItemInfo;
    }


    /**
     * Three-way odds row and the only constructor that fills oddsMid; here pankou is taken after
     * the right odds. numsLeft, numsRight and every flag except isBetable keep their defaults.
     */
    public GuessOddsItem(int itemType, String guessid, String odds_l, String odds_m, String odds_r, String pankou, String userbet, String hasTopUser, boolean isBetable) {
        this.itemType = itemType;
        this.guessId = guessid;
        this.oddsLeft = odds_l;
        this.oddsMid = odds_m;
        this.oddsRight = odds_r;
        this.pankou = pankou;
        this.userBet = userbet;
        this.hasTopUser = hasTopUser;
        this.isBetable = isBetable;
    }

    /**
     * The argument order differs from the three-way constructor: pankou sits between the left and
     * right odds. Switching between the two constructors therefore needs the call reordered. This
     * one also stores the left and right counts and the caller's isCurrentPanKou.
     */
    public GuessOddsItem(int itemType, String guessid, String odds_l, String pankou, String odds_r, String nums_l, String nums_r, String userbet, String hasTopUser, boolean isCurrentPanKou, boolean isBetable) {
        this.itemType = itemType;
        this.guessId = guessid;
        this.oddsLeft = odds_l;
        this.pankou = pankou;
        this.oddsRight = odds_r;
        this.numsLeft = nums_l;
        this.numsRight = nums_r;
        this.userBet = userbet;
        this.hasTopUser = hasTopUser;
        this.isCurrentPanKou = isCurrentPanKou;
        this.isBetable = isBetable;
    }

    /**
     * Same odds order as the previous constructor but without the counts. isCurrentPanKou is
     * forced to true, while isFengPan, isHomeBetable and isGuestBetable come from the caller.
     */
    public GuessOddsItem(int itemType, String guessid, String odds_l, String pankou, String odds_r, String userbet, String hasTopUser, boolean isBetable, boolean isFengPan, boolean isHomeBetable, boolean isGuestBetable) {
        this.itemType = itemType;
        this.guessId = guessid;
        this.oddsLeft = odds_l;
        this.pankou = pankou;
        this.oddsRight = odds_r;
        this.userBet = userbet;
        this.hasTopUser = hasTopUser;
        this.isBetable = isBetable;
        this.isFengPan = isFengPan;
        this.isCurrentPanKou = true;
        this.isHomeBetable = isHomeBetable;
        this.isGuestBetable = isGuestBetable;
    }

    /**
     * No-data row; noData holds whatever the caller passes, so false still yields an itemType 10
     * row.
     */
    public GuessOddsItem(boolean bNoData) {
        this.itemType = 10;
        noData = bNoData;
    }
}
