/*
 * Ranking-list row that splits its raw string arguments into three sub-objects: user identity,
 * win/loss record and betting stats. The first three constructors build itemType 1 rows with a
 * parsed record. The fourth builds itemType 3 prize rows and the fifth builds itemType 2 rows;
 * those last two keep the default empty WinRecord. Flags arrive as strings and become booleans by
 * comparison with "1".
 */
package com.braviro.mobile.score.model.dpotepro;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.epordrop.UserInfo;
import com.braviro.mobile.score.model.epordrop.WinRecord;
import com.braviro.mobile.score.model.epordrop.UserStats;

public class RankingItem extends BaseRecyclerItem {

    /**
     * Initialised so that a field a constructor does not replace is never null; userRecord is the
     * one the itemType 3 and itemType 2 constructors leave as is.
     */
    public UserInfo userInfo = new UserInfo();
    public WinRecord userRecord = new WinRecord();
    public UserStats betInfo = new UserStats();

    public RankingItem(String userID, String rank, String userName, String userPhoto, String total, String win, String lose, String percent, String isJoinToday, String photoHost, String payoffPercent, String payoff, String isRss) {
        itemType = 1;
        userInfo = new UserInfo(userID, userName, userPhoto, photoHost);
        // Count strings are parsed with CommonUtils.parseIntOrZero, and the third WinRecord
        // argument is always the literal 0 in these constructors.
        userRecord = new WinRecord(CommonUtils.parseIntOrZero(total), CommonUtils.parseIntOrZero(win), 0, CommonUtils.parseIntOrZero(lose));
        // isJoinToday and isRss are called with equals, so both must be non-null; "1" gives true
        // and any other text gives false.
        betInfo = new UserStats(rank, isJoinToday.equals("1"), isRss.equals("1"), percent, payoff, payoffPercent);
    }

    public RankingItem(String userID, String rank, String userName, String userPhoto, String total, String win, String lose, String percent, String isJoinToday, String photoHost, String payoffPercent, String payoff, String isRss, boolean isMarkBg, int guessTheDay, int numberOfRed) {
        itemType = 1;
        userInfo = new UserInfo(userID, userName, userPhoto, photoHost);
        userRecord = new WinRecord(CommonUtils.parseIntOrZero(total), CommonUtils.parseIntOrZero(win), 0, CommonUtils.parseIntOrZero(lose));
        betInfo = new UserStats(rank, isJoinToday.equals("1"), isMarkBg, isRss.equals("1"), percent, payoff, payoffPercent, guessTheDay, numberOfRed);
    }

    public RankingItem(String userID, String rank, String userName, String userPhoto, String total, String win, String lose, String percent, String isJoinToday, String photoHost, String payoffPercent, String payoff, String isRss, boolean isMarkBg, String inListDay) {
        itemType = 1;
        userInfo = new UserInfo(userID, userName, userPhoto, photoHost);
        userRecord = new WinRecord(CommonUtils.parseIntOrZero(total), CommonUtils.parseIntOrZero(win), 0, CommonUtils.parseIntOrZero(lose));
        betInfo = new UserStats(rank, isJoinToday.equals("1"), isMarkBg, isRss.equals("1"), percent, payoff, payoffPercent, inListDay);
    }

    public RankingItem(String rank, String userID, String userName, String userPhoto, String isJoinToday, String prizeCount, boolean isMarkBg) {
        itemType = 3;
        userInfo = new UserInfo(userID, userName, userPhoto);
        // Uses endsWith rather than equals, so "11" or "01" also count as joined today.
        betInfo = new UserStats(rank, isJoinToday.endsWith("1"), isMarkBg, prizeCount);
    }

    public RankingItem(int flag, String rank, String userName, String userID, String userPhoto, String last10ZS, String isJoinToday, String viewCount, String highestRank, String highestRankvalue, String isMarkBg, String isProfessor, int guessTheDay, int numberOfRed) {
        itemType = 2;
        userInfo = new UserInfo(userID, userName, userPhoto);
        // isMarkBg must be non-null because equals is called on it. By contrast,
        // "1".equals(isProfessor) simply yields false when isProfessor is null.
        betInfo = new UserStats(rank, isJoinToday.endsWith("1"), isMarkBg.equals("1"), viewCount, last10ZS, highestRank, highestRankvalue, "1".equals(isProfessor), guessTheDay, numberOfRed);
    }
}
