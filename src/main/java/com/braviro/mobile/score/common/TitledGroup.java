/*
 * Holds a title and a list of T items in public mutable fields, unchecked.
 */
package com.braviro.mobile.score.common;

import java.util.List;

public class TitledGroup<T> {

    public String title;
    public List<T> dataList;

    public TitledGroup(String title, List<T> dataList) {
        this.title = title;
        this.dataList = dataList;
    }

}
