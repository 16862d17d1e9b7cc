package com.braviro.mobile.score.common2;

/**
 * 资料库的洲别 (the continent tabs of the football repository). The code is the continent id the
 * repository index carries for each country ("id^continentId^name").
 */
public enum ContinentRegion {
    INTERNATION(0),  // 国际
    EUROPE(1),       // 欧洲
    AMERICA(2),      // 美洲
    ASIA(3),         // 亚洲
    AFRICA(4),       // 非洲
    OCEANIA(5);      // 大洋洲

    final int code;

    ContinentRegion(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
