/*
 * Pairs a group title with its row list, kept by reference; the adapter reads child rows from rows
 * by position.
 */
package com.braviro.mobile.score.activity.fenxi;

import java.util.List;

class TitledList<T> {
    public String title;
    public List<T> rows;

    public TitledList(String title, List<T> dataList) {
        this.title = title;
        this.rows = dataList;
    }
}
