/*
 * Pairs an Lq_Match, stored in match from the parent argument, with a MatchOdds value, both in
 * public fields.
 */
package com.braviro.mobile.score.model;

import com.braviro.mobile.score.model.base.MatchOdds;

public class MatchGroup {
    public Lq_Match match;
    public MatchOdds children;

    public MatchGroup(Lq_Match parent, MatchOdds children) {
        this.match = parent;
        this.children = children;
    }
}
