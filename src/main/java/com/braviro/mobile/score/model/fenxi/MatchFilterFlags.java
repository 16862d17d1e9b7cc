/*
 * Holds filter switches for match lists; each constructor sets only its own arguments, so the rest
 * stay false and leagueKind stays 0 unless the int constructor is used.
 */
package com.braviro.mobile.score.model.fenxi;

/**
 * 筛选条件
 */
public class MatchFilterFlags {
    public boolean sameHomeGuest;
    public boolean hasJsonData ;
    public boolean sameLeague;
    public boolean last20;
    public boolean banDatas;

    public int leagueKind;

    public MatchFilterFlags(boolean sameHomeGuest) {
        this.sameHomeGuest =sameHomeGuest;
    }

    public MatchFilterFlags(final  int leagueKind) {
        this.leagueKind =leagueKind;
    }

    public MatchFilterFlags(boolean sameHomeGuest, boolean banDatas) {
        this.sameHomeGuest = sameHomeGuest;
        this.banDatas = banDatas;
    }

    /**
     * Argument order differs from field order: hasJsonData comes first, then sameHomeGuest.
     */
    public MatchFilterFlags( boolean hasJsonData, boolean sameHomeGuest, boolean sameLeague, boolean last20, boolean banDatas) {
        this.hasJsonData = hasJsonData;
        this.sameHomeGuest = sameHomeGuest;
        this.sameLeague = sameLeague;
        this.last20 = last20;

        this.banDatas = banDatas;

    }


}
