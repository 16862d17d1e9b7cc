/*
 * Five match states coded 0 to 4 in declaration order, read back through getValue.
 */
package com.braviro.mobile.score.common2;

public enum MatchStatus {
    ALL(0), NOT_STARTED(1), ONGOING(2), FINISH(3), FOLLOWED(4);
    final int value;

    MatchStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
