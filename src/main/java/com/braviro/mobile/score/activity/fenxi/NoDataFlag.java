package com.braviro.mobile.score.activity.fenxi;

/**
 * Carries one flag; the no-argument constructor leaves noData false.
 */
class NoDataFlag {
    boolean noData;

    public NoDataFlag(boolean noData) {
        this.noData = noData;
    }

    public NoDataFlag() {
    }

    public boolean isNoData() {
        return noData;
    }
}
