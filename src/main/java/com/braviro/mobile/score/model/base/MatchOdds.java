package com.braviro.mobile.score.model.base;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

/**
 * The odds of one match on the index pages: the initial (Cp) and live (Js) handicap (rf), total
 * (zf) and 1x2 (op) values, with the change flags of the live values (Roles.BetResultFlag masks:
 * upFlags for a rise, downFlags for a fall). The feed rows carry the 16 values in the
 * constructor's order, the handicap line in the middle of each handicap/total triple.
 */
public class MatchOdds extends BaseRecyclerItem {
    public String matchId;
    public String leagueId;
    public String rfCpHome, rfCpPk, rfCpGuest;
    public String rfJsHome, rfJsPk, rfJsGuest;
    public String zfCpHome, zfCpPk, zfCpGuest;
    public String zfJsHome, zfJsPk, zfJsGuest;
    public String opCpHome, opCpGuest;
    public String opJsHome, opJsGuest;
    public int upFlags;
    public int downFlags;

    public MatchOdds(String matchId, String leagueId,
                     String rfCpHome, String rfCpPk, String rfCpGuest,
                     String rfJsHome, String rfJsPk, String rfJsGuest,
                     String zfCpHome, String zfCpPk, String zfCpGuest,
                     String zfJsHome, String zfJsPk, String zfJsGuest,
                     String opCpHome, String opCpGuest, String opJsHome, String opJsGuest) {
        // item type 1: the odds row that the tennis index's adapter draws (other child types draw empty)
        super(1);
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.rfCpHome = rfCpHome;
        this.rfCpPk = rfCpPk;
        this.rfCpGuest = rfCpGuest;
        this.rfJsHome = rfJsHome;
        this.rfJsPk = rfJsPk;
        this.rfJsGuest = rfJsGuest;
        this.zfCpHome = zfCpHome;
        this.zfCpPk = zfCpPk;
        this.zfCpGuest = zfCpGuest;
        this.zfJsHome = zfJsHome;
        this.zfJsPk = zfJsPk;
        this.zfJsGuest = zfJsGuest;
        this.opCpHome = opCpHome;
        this.opCpGuest = opCpGuest;
        this.opJsHome = opJsHome;
        this.opJsGuest = opJsGuest;
    }

    /** Marks a live value as risen or fallen; a value that moves again takes the newer direction. */
    public void addFlag(int flag, boolean isUp) {
        if (isUp) {
            upFlags |= flag;
            downFlags &= ~flag;
        } else {
            downFlags |= flag;
            upFlags &= ~flag;
        }
    }

    /** Clears a rise or fall mark once it has been shown. */
    public void removeFlag(int flag, boolean isUp) {
        if (isUp) {
            upFlags &= ~flag;
        } else {
            downFlags &= ~flag;
        }
    }
}
