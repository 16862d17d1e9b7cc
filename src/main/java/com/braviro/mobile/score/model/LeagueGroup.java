/*
 * Groups a list of Match items under one league name, held in two public mutable fields.
 */
package com.braviro.mobile.score.model;

import java.util.List;

public class LeagueGroup {
    public String leagueName;
    public List<Match> children;

    public LeagueGroup(String leagueName, List<Match> children) {
        this.leagueName = leagueName;
        this.children = children;
    }
}
