/*
 * Maps each league scope to a fixed int code and back: fromValue turns a raw code into a constant,
 * getValue returns the code, and the two static checks test raw codes directly without building a
 * constant. The codes do not follow declaration order, so ordinal() is not the code.
 */
package com.braviro.mobile.score.common2;

/**
 * 比赛赛事范围
 *
 */
public enum LeagueType {
    /**
     * 所有， 足彩，竞彩，单场
     */
    ALL(0),
    ZUCAI(2),
    JINGCAI(3),
    DANCHANGE(4),
    /**
     * 全部比分
     */
    ALL_Top(101),
    /**
     * 一级赛事
     */
    Top(1),
    /**
     * 分国家
     */
    COUNTRY(201);

    private LeagueType(int value) {
        this.value = value;
    }

    /**
     * 赛事范围值
     */
    final int value;

    /**
     * 判断是否是ALL
     *
     * @param leagueType
     *            联赛类型
     */
    public static boolean isAllMatch(int leagueType) {
        // True only for 0 or 101. COUNTRY (201) is left out, which is what separates this from
        // isAllOrCountry.
        return (ALL.getValue() == leagueType || ALL_Top.getValue() == leagueType);
    }

    /**
     * 判断是否是ALL or COUNTRY
     *
     * @param leagueType
     *            联赛类型
     */
    public static boolean isAllOrCountry(int leagueType) {
        return (ALL.getValue() == leagueType || ALL_Top.getValue() == leagueType || COUNTRY.getValue() == leagueType);
    }

    /**
     * Unknown codes fall through to ALL, so fromValue(5) or fromValue(-1) returns ALL rather than
     * null.
     */
    public static LeagueType fromValue(int value) {
        if (value == Top.value) {
            return Top;
        } else if (value == ZUCAI.value) {
            return ZUCAI;
        } else if (value == JINGCAI.value) {
            return JINGCAI;
        } else if (value == DANCHANGE.value) {
            return DANCHANGE;
        } else if (value == ALL_Top.value) {
            return ALL_Top;
        } else if (value == COUNTRY.value) {
            return COUNTRY;
        } else {
            return ALL;
        }
    }

    public static LeagueType genLeagueType(int value) {
        return fromValue(value);
    }

    public String getDisplayName() {
        switch (getValue()) {
        case 0:
            return "全部比分";
        case 2:
            return "足彩比分";
        case 3:
            return "竞彩比分";
        case 4:
            return "单场比分";
        }
        // Any value other than 0, 2, 3 or 4 lands here, so ALL_Top (101), Top (1) and COUNTRY
        // (201) all share this label.
        return "一级赛事";
    }

    public int getValue() {
        return value;
    }
}
