/*
 * Holds one entry of a recycler list, whose kind is the inherited itemType: the first constructor
 * takes it from the caller, and the others fix it at 2 for an odds row keyed by matchId and
 * rowIndex, 3 for a match row with league names and dataType, and 4 for an ad row. The display
 * getters pick home, guest and league names by ScoreApplication.langType, and getMatchLabel turns
 * status and times into text through Zq_Match. compareTo orders rows by type, top flag, status,
 * matchTime, leagueId, matchId and rowIndex. updateFlags and removeFlag keep rise and fall marks
 * as bit sets in upFlags and downFlags, and applyUpdate copies live score changes into the row in
 * place.
 */
package com.braviro.mobile.score.model;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.other.ScoreUpdate;

public class MatchItem extends BaseRecyclerItem implements Comparable<MatchItem> {
    /**
     * Set by the ad constructor; the other constructors leave it null.
     */
    public AdItemInfo adItem;
    /**
     * The three list-type flags are read by isTypeEnabled for types 2, 3 and 4; every constructor
     * except the ad one assigns them.
     */
    public boolean isZC;
    public boolean isJC;
    public boolean isBD;
    /**
     * In compareTo, top rows sort ahead of non-top rows; for itemType 0 and 1 this rule comes
     * after the itemType 1 rule.
     */
    boolean isTop;

    /**
     * Assigned by the itemType 3 constructor and setDataType; nothing in this class reads it.
     */
    int dataType;

    /**
     * Kept as text and parsed to an int by compareTo and getMatchLabel. The odds-row constructor
     * stores its status argument in statusText instead and leaves this null.
     */
    String status;
    String startTime;//开赛时间
    String matchId;
    String matchTime;

    String homeName;
    String homeNameF;
    String homeNameH;
    String homeScore;

    String guestName;
    String guestNameF;
    String guestNameH;
    String guestScore;

    String statusText;

    int homeRed;
    int guestRed;

    String minute;
    String score;
    String aOddsId;
    String hOddsId;

    String leagueId;
    String leagueName;
    String leagueNameF;
    String leagueNameSb;

    // up / down flags
    int upFlags;
    /**
     * Starts as an empty string rather than null; no method of this class changes it.
     */
    public String closedFlag = "";   // 封盘
    /**
     * Bit set of falling marks, kept the same way as upFlags. updateFlags adds a bit when the odds
     * fall, and removeFlag takes it away. A later rise does not clear a bit here.
     */
    int downFlags;
    boolean spanRow;//占两行

    public MatchItem linkedItem;
    /**
     * The six f-prefixed flags are assigned by the first constructor and their setters. Getters
     * such as isYpHalf and isOpAll expose them under names without the f prefix.
     */
    boolean fYpAll;
    boolean fDxAll;
    boolean fOpAll;
    boolean fYpHalf;
    boolean fDxHalf;
    boolean fOpHalf;

    String ypHome;
    String ypPanKou;
    String ypGuest;
    String dxDa;
    String dxPanKou;
    String dxXiao;
    String opHome;
    String opDraw;
    String opGuest;

    String ypHomeH;
    String ypPanKouH;
    String ypGuestH;
    String dxDaH;
    String dxPanKouH;
    String dxXiaoH;
    String opHomeH;
    String opDrawH;
    String opGuestH;

    /**
     * Assigned by the odds-row constructor and not by any setter here. It is the last tie-breaker
     * in compareTo, where the lower index sorts first.
     */
    int rowIndex;
    String aJsPankou;
    String aCpHome;
    String hCpPankou;
    String hJsPankou;
    String aJsHome;
    String aCpPankou;
    String hCpGuest;
    String hCpHome;
    String aCpGuest;
    public String hIsfeng;
    public String aIsfeng;
    String aJsGuest;
    String hJsGuest;
    String hJsHome;

    /**
     * 构造数据
     */
    public MatchItem(int itemType, String matchId, String leagueId, String status, String matchTime, String startTime,
                     String homeScore, String guestScore, String homeName, String homeNameW, String homeNameE,
                     String guestName, String guestNameW, String guestNameE, String ypHome, String ypPanKou,
                     String ypGuest, String dxDa, String dxPanKou, String dxXiao, String opHome, String opDraw,
                     String opGuest, int homeRed, int guestRed, String ypHomeH, String ypPanKouH, String ypGuestH,
                     String dxDaH, String dxPanKouH, String dxXiaoH, String opHomeH, String opDrawH, String opGuestH,
                     boolean f_op_all, boolean f_yp_all, boolean f_dx_all, boolean f_op_half, boolean f_yp_half,
                     boolean f_dx_half, boolean isTop, boolean isZC, boolean isJC, boolean isBD) {
        super();
        // itemType comes from the caller only in this constructor, and compareTo gives 0 and 1
        // special handling. leagueName, rowIndex and the hCp/aCp odds fields stay unset.
        this.itemType = itemType;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.status = status;
        this.matchTime = matchTime;
        this.startTime = startTime;

        this.homeScore = homeScore;
        this.guestScore = guestScore;

        this.homeName = homeName;
        this.guestName = guestName;
        // The arguments are mapped by position: homeNameW and guestNameW fill the F fields, and
        // homeNameE and guestNameE fill the H fields. getDisplayHomeName and getDisplayGuestName
        // choose those fields for langType 1 and 2.
        this.homeNameF = homeNameW;
        this.guestNameF = guestNameW;
        this.homeNameH = homeNameE;
        this.guestNameH = guestNameE;

        this.ypHome = ypHome;
        this.ypPanKou = ypPanKou;
        this.ypGuest = ypGuest;

        this.dxDa = dxDa;
        this.dxPanKou = dxPanKou;
        this.dxXiao = dxXiao;

        this.opHome = opHome;
        this.opDraw = opDraw;
        this.opGuest = opGuest;

        this.homeRed = homeRed;
        this.guestRed = guestRed;

        this.ypHomeH = ypHomeH;
        this.ypPanKouH = ypPanKouH;
        this.ypGuestH = ypGuestH;

        this.dxDaH = dxDaH;
        this.dxPanKouH = dxPanKouH;
        this.dxXiaoH = dxXiaoH;

        this.opHomeH = opHomeH;
        this.opDrawH = opDrawH;
        this.opGuestH = opGuestH;

        this.fOpAll = f_op_all;
        this.fYpAll = f_yp_all;
        this.fDxAll = f_dx_all;

        this.fOpHalf = f_op_half;
        this.fYpHalf = f_yp_half;
        this.fDxHalf = f_dx_half;

        this.isTop = isTop;
        this.isZC = isZC;
        this.isJC = isJC;
        this.isBD = isBD;
    }

    public boolean isYpHalf() {
        return fYpHalf;
    }

    public void setOpGuestH(String opGuestH) {
        this.opGuestH = opGuestH;
    }

    public String getGuestNameF() {
        return guestNameF;
    }

    public void setOpHomeH(String opHomeH) {
        this.opHomeH = opHomeH;
    }

    public boolean isOpAll() {
        return fOpAll;
    }

    public String getOpHome() {
        return opHome;
    }

    public String getHomeNameH() {
        return homeNameH;
    }

    public String getDxPanKouH() {
        return dxPanKouH;
    }

    public String getHJsGuest() {
        return hJsGuest;
    }

    public void setDxXiao(String dxXiao) {
        this.dxXiao = dxXiao;
    }

    /**
     * 移除指定位的上升或下降标记
     *
     * @param flag 标记位
     * @param isUp true 为上升标记, false 为下降标记
     */
    public void removeFlag(int flag, boolean isUp) {
        // The flag is cleared only when every one of its bits is already set, so the subtraction
        // acts as a bit clear. For example, upFlags 5 with flag 4 gives 1, while flag 6 (6 & 5 =
        // 4) leaves 5 unchanged. A flag of 0 changes nothing.
        if (isUp) {
            if ((flag & upFlags) == flag) {
                upFlags -= flag;
            }

        } else {
            if ((flag & downFlags) == flag) {
                downFlags -= flag;
            }
        }
    }

    public String getDxXiaoH() {
        return dxXiaoH;
    }

    public String getHCpPankou() {
        return hCpPankou;
    }

    public String getHJsHome() {
        return hJsHome;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setFYpAll(boolean isYpAll) {
        this.fYpAll = isYpAll;
    }

    public String getStatus() {
        return status;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getYpHomeH() {
        return ypHomeH;
    }

    public String getDxDaH() {
        return dxDaH;
    }

    public void setYpHomeH(String ypHomeH) {
        this.ypHomeH = ypHomeH;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setYpPanKouH(String ypPanKouH) {
        this.ypPanKouH = ypPanKouH;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setHJsGuest(String hJsGuest) {
        this.hJsGuest = hJsGuest;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLeagueNameF(String leagueNameFFix) {
        this.leagueNameF = leagueNameFFix;
    }

    @Override
    public int compareTo(MatchItem another) {
        // This first pass looks only at this item's itemType. For 0 or 1, a type 1 row goes before
        // any other type, and then top rows go before non-top rows. For other types only the top
        // flag counts. flag stays 0 when neither rule separates the two rows.
        int flag = 0;
        if (itemType == 0 || itemType == 1) {
            if (itemType == 1 && another.itemType != 1) {
                flag = -1;
            } else if (another.itemType == 1 && itemType != 1) {
                flag = 1;
            } else if (isTop) {
                if (!another.isTop) {
                    flag = -1;
                }
            } else if (another.isTop) {
                flag = 1;
            }

        } else {
            if (isTop) {
                if (!another.isTop) {
                    flag = -1;
                }
            } else if (another.isTop) {
                flag = 1;
            }
        }
        if (flag != 0) {
            return flag;
        }
        //比较赛事状态
        if (CommonUtils.parseIntOrZero(status) != CommonUtils.parseIntOrZero(another.status)) {
            boolean isFinished1 = Zq_Match.isFinishedStatus(CommonUtils.parseIntOrZero(status));
            boolean isFinished2 = Zq_Match.isFinishedStatus(CommonUtils.parseIntOrZero(another.status));

            if (isFinished1 && !isFinished2) {
                return 1;
            } else if (isFinished2 && !isFinished1) {
                return -1;
            } else {
                return CommonUtils.parseIntOrZero(another.status) - CommonUtils.parseIntOrZero(status);
            }
        }
        //比较时间排序
        if (compareText(matchTime, another.matchTime) != 0) {
            return compareText(matchTime, another.matchTime);
        }
        // For itemType 0 the league id is the final key, so matchId and rowIndex are never
        // compared for such rows.
        if (itemType == 0) {
            return compareText(leagueId, another.leagueId);
        }
        //比较联赛排序
        if (compareText(leagueId, another.leagueId) != 0) {
            return compareText(leagueId, another.leagueId);
        }
        //比较比赛排序
        if (compareText(matchId, another.matchId) != 0) {
            return compareText(matchId, another.matchId);
        }

        //比较行序号
        if (rowIndex < another.rowIndex) {
            return -1;
        } else if (rowIndex > another.rowIndex) {
            return 1;
        }
        return 0;
    }

    /**
     * Null-tolerant string comparison: null sorts before any string, and two nulls are equal.
     * Otherwise it uses lexicographic String.compareTo, which is case-sensitive and returns a
     * character or length difference rather than just -1 or 1.
     */
    private static int compareText(String a, String b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return a.compareTo(b);
    }

    public String getOpGuest() {
        return opGuest;
    }

    public String getAOddsId() {
        return aOddsId;
    }

    public String getMinute() {
        return minute;
    }

    public void setDxPanKou(String dxPanKou) {
        this.dxPanKou = dxPanKou;
    }

    public void setAJsHome(String aJsHome) {
        this.aJsHome = aJsHome;
    }

    public String getYpGuest() {
        return ypGuest;
    }

    public void setHCpPankou(String hCpPankou) {
        this.hCpPankou = hCpPankou;
    }

    public String getAJsGuest() {
        return aJsGuest;
    }

    public int getGuestRed() {
        return guestRed;
    }

    public String getDisplayHomeName() {
        // langType 1 prefers homeNameF and langType 2 prefers homeNameH when that name is not
        // empty. Any other langType, or an empty preferred name, falls back to homeName, and to ""
        // when homeName is empty too.
        if (ScoreApplication.langType == 1 && !CommonUtils.isEmpty(homeNameF)) {
            return homeNameF;

        } else if (ScoreApplication.langType == 2 && !CommonUtils.isEmpty(homeNameH)) {
            return homeNameH;
        }
        if (!CommonUtils.isEmpty(homeName)) {
            return homeName;
        } else {
            return "";
        }
    }

    public void setACpPankou(String aCpPankou) {
        this.aCpPankou = aCpPankou;
    }

    public String getDxDa() {
        return dxDa;
    }

    public void setHomeRed(int homeRed) {
        this.homeRed = homeRed;
    }

    public void setFDxHalf(boolean isDxHalf) {
        this.fDxHalf = isDxHalf;
    }

    public void setAJsPankou(String aJsPankou) {
        this.aJsPankou = aJsPankou;
    }

    public String getScore() {
        return score;
    }

    public void updateFlags(int flag, Object curOdds, Object lastOdds) {
        // Only the direction of the change is recorded. A positive comparison adds flag to
        // upFlags, a negative one adds it to downFlags, and a zero result leaves both alone. The
        // opposite set is not cleared, so a bit can end up in both after a rise and then a fall.
        // With the one-bit flag 2 and upFlags 1 the result is 3, and a repeat call keeps 3 because
        // the bit is already present.
        int result = CommonUtils.compareFloat(curOdds, lastOdds);
        if (result > 0) {
            //上升
            if ((flag & upFlags) != flag) {
                upFlags += flag;
            }
        } else if (result < 0) {
            //下降
            if ((flag & downFlags) != flag) {
                downFlags += flag;
            }
        }
    }

    public String getDxPanKou() {
        return dxPanKou;
    }

    public void setOpGuest(String opGuest) {
        this.opGuest = opGuest;
    }

    public String getDxXiao() {
        return dxXiao;
    }

    public void setYpHome(String ypHome) {
        this.ypHome = ypHome;
    }

    public String getDisplayGuestName() {
        // Makes the same choice as getDisplayHomeName, using guestNameF, guestNameH and guestName.
        if (ScoreApplication.langType == 1 && !CommonUtils.isEmpty(guestNameF)) {
            return guestNameF;

        } else if (ScoreApplication.langType == 2 && !CommonUtils.isEmpty(guestNameH)) {
            return guestNameH;
        }
        if (!CommonUtils.isEmpty(guestName)) {
            return guestName;
        } else {
            return "";
        }
    }

    public void setTop(boolean isTop) {
        this.isTop = isTop;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setOpDrawH(String opDrawH) {
        this.opDrawH = opDrawH;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setHCpHome(String hCpHome) {
        this.hCpHome = hCpHome;
    }

    public void setDxPanKouH(String dxPanKouH) {
        this.dxPanKouH = dxPanKouH;
    }

    public void setDxXiaoH(String dxXiaoH) {
        this.dxXiaoH = dxXiaoH;
    }

    public boolean isSpanRow() {
        return spanRow;
    }

    public String getACpHome() {
        return aCpHome;
    }

    public String getAJsHome() {
        return aJsHome;
    }

    public void setFDxAll(boolean isDxAll) {
        this.fDxAll = isDxAll;
    }

    public boolean isTop() {
        return isTop;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public int getHomeRed() {
        return homeRed;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getMatchLabel() {
        // Builds a new Zq_Match on every call from the parsed status, matchTime and startTime, so
        // changes made by applyUpdate or setStatus appear on the next call.
        int curStatus = CommonUtils.parseIntOrZero(status);
        Zq_Match zq_match = new Zq_Match(curStatus, matchTime, startTime);

        return zq_match.getDisplayTime();
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setSpanRow(boolean spanRow) {
        this.spanRow = spanRow;
    }

    public String getHomeNameF() {
        return homeNameF;
    }

    public void setACpGuest(String aCpGuest) {
        this.aCpGuest = aCpGuest;
    }

    public boolean isFYpAll() {
        return fYpAll;
    }

    public boolean isFDxHalf() {
        return fDxHalf;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getOpDrawH() {
        return opDrawH;
    }

    public String getYpGuestH() {
        return ypGuestH;
    }

    public boolean isTypeEnabled(int type) {
        // Types 2, 3 and 4 map to isZC, isJC and isBD. Any other type, such as 0 or 1, counts as
        // enabled.
        if (type == 2) {
            return isZC;
        } else if (type == 3) {
            return isJC;
        } else if (type == 4) {
            return isBD;
        }
        return true;

    }

    public void setYpPanKou(String ypPanKou) {
        this.ypPanKou = ypPanKou;
    }

    public String getHCpGuest() {
        return hCpGuest;
    }

    public void setHJsHome(String hJsHome) {
        this.hJsHome = hJsHome;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setYpGuest(String ypGuest) {
        this.ypGuest = ypGuest;
    }

    public void setUpFlags(int upFlags) {
        this.upFlags = upFlags;
    }

    public boolean isFOpHalf() {
        return fOpHalf;
    }

    public void setHCpGuest(String hCpGuest) {
        this.hCpGuest = hCpGuest;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setFOpAll(boolean isOpAll) {
        this.fOpAll = isOpAll;
    }

    public String getLeagueNameSb() {
        return leagueNameSb;
    }

    public String getLeagueNameF() {
        return leagueNameF;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDownFlags(int downFlags) {
        this.downFlags = downFlags;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHJsPankou() {
        return hJsPankou;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getDisplayLeagueName() {
        // Unlike the team names, langType 2 uses leagueNameSb rather than an H field. The fallback
        // to leagueName and then "" is the same.
        if (ScoreApplication.langType == 1 && !CommonUtils.isEmpty(leagueNameF)) {
            return leagueNameF;

        } else if (ScoreApplication.langType == 2 && !CommonUtils.isEmpty(leagueNameSb)) {
            return leagueNameSb;
        }
        if (!CommonUtils.isEmpty(leagueName)) {
            return leagueName;
        } else {
            return "";
        }
    }

    public String getOpHomeH() {
        return opHomeH;
    }

    public int getDownFlags() {
        return downFlags;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setAJsGuest(String aJsGuest) {
        this.aJsGuest = aJsGuest;
    }

    public String getYpPanKou() {
        return ypPanKou;
    }

    public String getACpPankou() {
        return aCpPankou;
    }

    public String getGuestNameH() {
        return guestNameH;
    }

    public String getOpGuestH() {
        return opGuestH;
    }

    public String getYpHome() {
        return ypHome;
    }

    public String getHOddsId() {
        return hOddsId;
    }

    public void setDxDa(String dxDa) {
        this.dxDa = dxDa;
    }

    public void setACpHome(String aCpHome) {
        this.aCpHome = aCpHome;
    }

    public void setOpDraw(String opDraw) {
        this.opDraw = opDraw;
    }

    public int getUpFlags() {
        return upFlags;
    }

    public boolean isDxAll() {
        return fDxAll;
    }

    public String getHCpHome() {
        return hCpHome;
    }

    public void setHJsPankou(String hJsPankou) {
        this.hJsPankou = hJsPankou;
    }

    public void setOpHome(String opHome) {
        this.opHome = opHome;
    }

    public String getACpGuest() {
        return aCpGuest;
    }

    public String getAJsPankou() {
        return aJsPankou;
    }

    public void setOpHalf(boolean isOpHalf) {
        this.fOpHalf = isOpHalf;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setLeagueNameSb(String leagueNameSb) {
        this.leagueNameSb = leagueNameSb;
    }

    public void setGuestRed(int guestRed) {
        this.guestRed = guestRed;
    }

    public String getOpDraw() {
        return opDraw;
    }

    public void setFYpHalf(boolean isYpHalf) {
        this.fYpHalf = isYpHalf;
    }

    public void setDxDaH(String dxDaH) {
        this.dxDaH = dxDaH;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setYpGuestH(String ypGuestH) {
        this.ypGuestH = ypGuestH;
    }

    /**
     * Copies a live score update. status is stored as the text of eventCode and parsed again by
     * compareTo and getMatchLabel. Red cards go through parseIntOrZero. matchTime, odds and
     * up/down flags are left as they were.
     */
    public void applyUpdate(ScoreUpdate s) {
        status = String.valueOf(s.eventCode);
        startTime = s.startTime;
        homeScore = s.homeScore;
        guestScore = s.awayScore;
        homeRed = CommonUtils.parseIntOrZero(s.redCardHome);
        guestRed = CommonUtils.parseIntOrZero(s.redCardAway);
    }

    public String getYpPanKouH() {
        return ypPanKouH;
    }

    public MatchItem(String matchId, int rowIndex, String minute, String score, String hOddsId, String aOddsId,
                     String hCpHome, String hCpPankou, String hCpGuest, String hJsHome, String hJsPankou,
                     String hJsGuest, String aCpHome, String aCpPankou, String aCpGuest, String aJsHome,
                     String aJsPankou, String aJsGuest, String status, String hIsfeng, String aIsfeng, boolean isZC,
                     boolean isJC, boolean isBD) {
        // Builds an itemType 2 odds row. League, names, scores and matchTime stay null, and
        // compareText treats two nulls as equal. Two odds rows therefore fall through to matchId
        // and then rowIndex, which keeps the rows of one match in index order.
        super();
        itemType = 2;
        this.rowIndex = rowIndex;
        this.aJsGuest = aJsGuest;
        this.hOddsId = hOddsId;
        this.aOddsId = aOddsId;
        this.minute = minute;
        this.score = score;

        this.hCpPankou = hCpPankou;
        this.hCpGuest = hCpGuest;

        this.hJsHome = hJsHome;
        this.hJsPankou = hJsPankou;
        this.hJsGuest = hJsGuest;

        this.aCpHome = aCpHome;
        this.aCpPankou = aCpPankou;
        this.aCpGuest = aCpGuest;

        this.aJsHome = aJsHome;
        this.aJsPankou = aJsPankou;

        this.matchId = matchId;
        this.hCpHome = hCpHome;
        // The status argument is stored as statusText, not as status.
        this.statusText = status;
        this.hIsfeng = hIsfeng;
        this.aIsfeng = aIsfeng;

        this.isZC = isZC;
        this.isJC = isJC;
        this.isBD = isBD;

    }

    public MatchItem(String matchId, String leagueId, String leagueName, String leagueNameF, String
            leagueNameSb,
                     String homeScore, String guestScore, String homeName, String guestName, String homeNameH,
                     String guestNameH, String homeNameF, String guestNameF, String matchTime, String status, String
                             startTime,
                     boolean isTop, int dataType, boolean isZC, boolean isJC, boolean isBD) {
        super();
        // Builds an itemType 3 match row with league names, dataType and the top flag. The odds
        // fields and rowIndex stay unset.
        itemType = 3;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.leagueName = leagueName;
        this.leagueNameF = leagueNameF;
        this.leagueNameSb = leagueNameSb;

        this.homeScore = homeScore;
        this.guestScore = guestScore;
        this.homeName = homeName;
        this.guestName = guestName;
        this.guestNameH = guestNameH;
        this.homeNameH = homeNameH;
        this.guestNameF = guestNameF;
        this.homeNameF = homeNameF;
        this.matchTime = matchTime;
        this.status = status;
        this.startTime = startTime;
        this.isTop = isTop;
        this.dataType = dataType;

        this.isZC = isZC;
        this.isJC = isJC;
        this.isBD = isBD;

    }
    //广告
    public MatchItem(AdItemInfo info) {
        // Only itemType and adItem are set, and the list-type flags stay false. isTypeEnabled
        // therefore reports an ad row as disabled for types 2, 3 and 4 and enabled for any other
        // type.
        itemType = 4;
        this.adItem = info;
    }
}
