/*
 * Pairs an odds id with a name; the constructor sets both, and they have getters but no setters.
 */
package com.braviro.mobile.score.model;

public class OddsIdName {
    String oddsId;
    String name;

    public OddsIdName(String oddsId, String name) {
        this.oddsId = oddsId;
        this.name = name;
    }

    public String getOddsId() {
        return oddsId;
    }

    public String getName() {
        return name;
    }
}
