/*
 * Row model for match and prediction lists that also serves as a summary row. Every constructor
 * takes itemType from the caller, so the list decides how to render each row. Each constructor
 * fills only its own subset of the public fields and leaves the rest null, false or at their
 * initial values, so a view should read only the fields its row type's constructor sets. The four
 * constructors starting with isMy carry pick details, and the two taking viewUserId set
 * hasViewInfo to true. The last two build a summary row or a bare typed row.
 */
package com.braviro.mobile.score.model.dpotepro;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class MatchItem extends BaseRecyclerItem {
    // 汇总
    public String title;
    public String total;
    public String win;
    public String draw;
    public String lose;
    public String winrate;
    public String payoffPercent;
    public String payoff;
    public String home, guest, hScore, gScore;

    public String pankou, userGuess, result, matchTime;
    public boolean isZD;
    public boolean isZJ;
    public boolean isDouble;
    public String needQb;
    public String guid, viewCount, leagueName, matchId;
    public boolean hasViewInfo;
    public boolean isMy;
    public String viewUserId;
    public String viewUser;
    /**
     * Start as empty strings rather than null. Only the constructor taking available and the one
     * taking avatarUrl change them, so they stay non-null unless one of those received null.
     */
    public String avatarUrl = "";
    public String available = "";
    public boolean inToday;
    public String viewTime;
    public String guessTime;
    public String goalTime;
    public String goingScore;

    /**
     * Base pick variant with viewCount; needQb, guid, the three time fields and available stay
     * unset.
     */
    public MatchItem(boolean isMy, int itemType, String home, String guest, String hscore, String gscore, String pankou, String userguess, String result, String matchtime, String viewcount, boolean isZD, String leagueName, String matchID) {
        this.isMy = isMy;
        this.itemType = itemType;
        this.home = home;
        this.guest = guest;
        this.hScore = hscore;
        this.gScore = gscore;
        this.pankou = pankou;
        this.userGuess = userguess;
        this.result = result;
        this.matchTime = matchtime;
        this.viewCount = viewcount;
        this.isZD = isZD;
        this.leagueName = leagueName;
        this.matchId = matchID;
    }

    /**
     * The previous constructor plus guessTime, goalTime, goingScore and available.
     */
    public MatchItem(boolean isMy, int itemType, String home, String guest, String hscore, String gscore, String pankou, String userguess, String result, String matchtime, String viewcount, boolean isZD, String leagueName, String matchID, String guessTime, String goalTime, String goingscore, String isAvailable) {
        this.isMy = isMy;
        this.itemType = itemType;
        this.home = home;
        this.guest = guest;
        this.hScore = hscore;
        this.gScore = gscore;
        this.pankou = pankou;
        this.userGuess = userguess;
        this.result = result;
        this.matchTime = matchtime;
        this.viewCount = viewcount;
        this.isZD = isZD;
        this.leagueName = leagueName;
        this.matchId = matchID;
        this.guessTime = guessTime;
        this.goalTime = goalTime;
        this.goingScore = goingscore;
        this.available = isAvailable;
    }

    /**
     * Takes needQb and guid instead of viewCount, plus isZJ and isDouble. guid follows needQB and
     * precedes isZD in the argument list.
     */
    public MatchItem(boolean isMy, int itemType, String home, String guest, String hscore, String gscore, String pankou, String userguess, String result, String matchtime, String needQB, String guid, boolean isZD, String leagueName, String matchID, boolean isZJ, boolean isDouble) {
        this.isMy = isMy;
        this.itemType = itemType;
        this.home = home;
        this.guest = guest;
        this.hScore = hscore;
        this.gScore = gscore;
        this.pankou = pankou;
        this.userGuess = userguess;
        this.result = result;
        this.matchTime = matchtime;
        this.needQb = needQB;
        this.guid = guid;
        this.isZD = isZD;
        this.leagueName = leagueName;
        this.matchId = matchID;
        this.isZJ = isZJ;
        this.isDouble = isDouble;
    }

    /**
     * Like the needQb variant, but takes the three time strings instead of isZJ and isDouble,
     * which stay false.
     */
    public MatchItem(boolean isMy, int itemType, String home, String guest, String hscore, String gscore, String pankou, String userguess, String result, String matchtime, String needQB, String guid, boolean isZD, String leagueName, String matchID, String guessTime, String goalTime, String goingscore) {
        this.isMy = isMy;
        this.itemType = itemType;
        this.home = home;
        this.guest = guest;
        this.hScore = hscore;
        this.gScore = gscore;
        this.pankou = pankou;
        this.userGuess = userguess;
        this.result = result;
        this.matchTime = matchtime;
        this.needQb = needQB;
        this.guid = guid;
        this.isZD = isZD;
        this.leagueName = leagueName;
        this.matchId = matchID;
        this.guessTime = guessTime;
        this.goalTime = goalTime;
        this.goingScore = goingscore;
    }

    /**
     * Viewing record: sets hasViewInfo and leaves isMy false. It stores the viewer's id and name,
     * the view time and whether the view happened today.
     */
    public MatchItem(int itemType, String home, String guest, String hscore, String gscore, String pankou, String userguess, String result, String matchtime, boolean isZD, String viewUserId, String viewUser, boolean intoday, String viewTime, String leagueName, String matchID) {
        this.hasViewInfo = true;
        this.itemType = itemType;
        this.home = home;
        this.guest = guest;
        this.hScore = hscore;
        this.gScore = gscore;
        this.pankou = pankou;
        this.userGuess = userguess;
        this.result = result;
        this.matchTime = matchtime;
        this.isZD = isZD;
        this.viewUserId = viewUserId;
        this.viewUser = viewUser;
        this.inToday = intoday;
        this.viewTime = viewTime;
        this.leagueName = leagueName;
        this.matchId = matchID;
    }

    /**
     * Identical to the previous constructor, with avatarUrl added.
     */
    public MatchItem(int itemType, String home, String guest, String hscore, String gscore, String pankou, String userguess, String result, String matchtime, boolean isZD, String viewUserId, String viewUser, boolean intoday, String viewTime, String leagueName, String matchID, String avatarUrl) {
        this.hasViewInfo = true;
        this.itemType = itemType;
        this.home = home;
        this.guest = guest;
        this.hScore = hscore;
        this.gScore = gscore;
        this.pankou = pankou;
        this.userGuess = userguess;
        this.result = result;
        this.matchTime = matchtime;
        this.isZD = isZD;
        this.viewUserId = viewUserId;
        this.viewUser = viewUser;
        this.inToday = intoday;
        this.viewTime = viewTime;
        this.leagueName = leagueName;
        this.matchId = matchID;
        this.avatarUrl = avatarUrl;
    }

    // 汇总 型
    public MatchItem(int itemType, String title, String total, String win, String draw, String lose, String winrate, String payoffPercent, String payoff) {
        this.itemType = itemType;
        this.title = title;
        this.total = total;
        this.win = win;
        this.draw = draw;
        this.lose = lose;
        this.winrate = winrate;
        this.payoffPercent = payoffPercent;
        this.payoff = payoff;
    }

    /**
     * Sets only itemType; every other field keeps its default, for rows that carry no data.
     */
    public MatchItem(int itemType) {
        this.itemType = itemType;
    }
}
