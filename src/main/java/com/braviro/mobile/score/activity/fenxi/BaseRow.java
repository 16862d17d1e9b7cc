/*
 * Holds one flag that marks a row as having no data.
 */
package com.braviro.mobile.score.activity.fenxi;

class BaseRow {
    boolean noData;

    public BaseRow(boolean noData) {
        this.noData = noData;
    }

    /**
     * Leaves noData at its default, false.
     */
    public BaseRow() {
    }

    public boolean isNoData() {
        return noData;
    }
}
