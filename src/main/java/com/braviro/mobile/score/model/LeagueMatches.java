/*
 * Groups a league name with its match list; the constructor keeps the caller's list itself, not a
 * copy.
 */
package com.braviro.mobile.score.model;

import java.util.List;

public class LeagueMatches
{
    public String         leagueName;
    public List<Lq_Match> matches;
    public LeagueMatches(String leagueName, List<Lq_Match> children){
        this.leagueName = leagueName;
        this.matches = children;
    }
}
