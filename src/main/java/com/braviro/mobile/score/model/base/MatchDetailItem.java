/*
 * Holds one match's odds values as string groups prefixed rf, zf and op, each in a Cp and a Js
 * variant. The rf and zf groups have home, pk and guest values, and the op group has only home and
 * guest. Two int bit masks record which flags are raised in the up and down direction. The short
 * constructor fills only the match id and the Js values of the rf and zf groups and leaves
 * itemType untouched, while the long one sets itemType to 1 and fills every field.
 */
package com.braviro.mobile.score.model.base;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class MatchDetailItem extends BaseRecyclerItem {
    public String matchId, leagueId;

    public String rfCpHome, rfCpPk, rfCpGuest;

    public String rfJsHome, rfJsPk, rfJsGuest;

    public String zfCpHome, zfCpPk, zfCpGuest;

    public String zfJsHome, zfJsPk, zfJsGuest;

    public String opCpHome, opCpGuest;

    public String opJsHome, opJsGuest;

    /**
     * Bit masks changed only through addFlag and removeFlag; both start at 0.
     */
    public int upFlags, downFlags;

    // Flags are kept as a sum of bits; a flag is only added when not yet fully set
    public void addFlag(int flag, boolean isUp) {
        // Example: with upFlags 2, addFlag(1, true) gives 3, and a second identical call leaves 3
        // because 1 & 3 equals 1.
        if (isUp) {
            if (upFlags == 0 || (flag & upFlags) != flag) {
                upFlags = upFlags + flag;
            }
        } else {
            if (downFlags == 0 || (flag & downFlags) != flag) {
                downFlags = downFlags + flag;
            }
        }
    }

    // A flag is only subtracted when all of its bits are set
    public void removeFlag(int flag, boolean isUp) {
        // Example: with downFlags 3, removeFlag(2, false) gives 1; calling it again leaves 1
        // because 2 & 1 is 0, so repeated removals change nothing.
        if (isUp) {
            if ((flag & upFlags) == flag) {
                upFlags = upFlags - flag;
            }
        } else {
            if ((flag & downFlags) == flag) {
                downFlags = downFlags - flag;
            }
        }
    }

    /**
     * Leaves leagueId, every Cp value and the whole op group null, and itemType at the base class
     * default.
     */
    public MatchDetailItem(String matchId, String rfJsHometeam, String rfJsPk, String rfJsGuestteam, String zfJsHometeam, String zfJsPk, String zfJsGuestteam) {
        this.matchId = matchId;
        this.rfJsHome = rfJsHometeam;
        this.rfJsPk = rfJsPk;
        this.rfJsGuest = rfJsGuestteam;
        this.zfJsHome = zfJsHometeam;
        this.zfJsPk = zfJsPk;
        this.zfJsGuest = zfJsGuestteam;
    }

    public MatchDetailItem(String matchId, String leagueId,
                           String rfCpHometeam, String rfCpPk, String rfCpGuestteam, String rfJsHometeam, String rfJsPk, String rfJsGuestteam,
                           String zfCpHometeam, String zfCpPk, String zfCpGuestteam, String zfJsHometeam, String zfJsPk, String zfJsGuestteam,
                           String opCpHometeam, String opCpGuestteam, String opJsHometeam, String opJsGuestteam) {
        this.itemType = 1;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.rfCpHome = rfCpHometeam;
        this.rfCpPk = rfCpPk;
        this.rfCpGuest = rfCpGuestteam;
        this.rfJsHome = rfJsHometeam;
        this.rfJsPk = rfJsPk;
        this.rfJsGuest = rfJsGuestteam;
        this.zfCpHome = zfCpHometeam;
        this.zfCpPk = zfCpPk;
        this.zfCpGuest = zfCpGuestteam;
        this.zfJsHome = zfJsHometeam;
        this.zfJsPk = zfJsPk;
        this.zfJsGuest = zfJsGuestteam;
        this.opCpHome = opCpHometeam;
        this.opCpGuest = opCpGuestteam;
        this.opJsHome = opJsHometeam;
        this.opJsGuest = opJsGuestteam;
    }
}
