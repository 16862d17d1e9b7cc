/*
 * Pairs a heading with a list of items; both fields are public and can be reassigned.
 */
package com.braviro.mobile.score.model.data;

import java.util.List;

public class TitledList<T> {
    public String title;
    public List<T> items;

    public TitledList(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }
}
