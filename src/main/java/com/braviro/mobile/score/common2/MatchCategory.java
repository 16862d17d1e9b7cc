/*
 * Five match categories coded 0 to 4, with a lookup from code to constant and a display title per
 * code.
 */
package com.braviro.mobile.score.common2;

public enum MatchCategory {
    ALL(0), NBA(1), JINGCAI(2), FIRST(3), ALL_Top(4);
    final int value;

    MatchCategory(int value) {
        this.value = value;
    }

    /**
     * Any unmatched value, 0 included, falls back to ALL, so fromValue(9) returns ALL.
     */
    public static MatchCategory fromValue(int value) {
        if (value == NBA.value) {
            return NBA;
        }
        if (value == JINGCAI.value) {
            return JINGCAI;
        }
        if (value == FIRST.value) {
            return FIRST;
        }
        if (value == ALL_Top.value) {
            return ALL_Top;
        }
        return ALL;
    }

    /**
     * ALL_Top (4) has no case, so it and any unknown value get the same title as FIRST.
     */
    public String getTitle() {
        switch (getValue()) {
            case 0:
                return "全部赛事";
            case 1:
                return "NBA";
            case 2:
                return "竞彩篮球";
            case 3:
                return "一级赛事";
        }
        return "一级赛事";
    }

    public int getValue() {
        return value;
    }
}
