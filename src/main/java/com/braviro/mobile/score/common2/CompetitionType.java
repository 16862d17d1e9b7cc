/*
 * Two competition kinds, each carrying the int code getValue returns: LEAGUE is 1, CUP is 2.
 */
package com.braviro.mobile.score.common2;

public enum CompetitionType {
    LEAGUE(1),  // 联赛
    CUP(2); // 杯赛

    int value;

    CompetitionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
