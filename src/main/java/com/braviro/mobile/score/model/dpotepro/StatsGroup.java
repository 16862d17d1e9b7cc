/*
 * Groups a StatsRow header with the MatchItem rows shown under it; the list is stored as passed,
 * not copied.
 */
package com.braviro.mobile.score.model.dpotepro;

import java.util.List;

public class StatsGroup {

    public StatsRow title;

    public List<MatchItem> children;

    public StatsGroup(StatsRow title, List<MatchItem> children) {
        this.title = title;
        this.children = children;
    }
}
