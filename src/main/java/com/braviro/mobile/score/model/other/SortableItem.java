/*
 * A name and float value pair that sorts by value, with sortIndex ordering any ties.
 */
package com.braviro.mobile.score.model.other;

import androidx.annotation.NonNull;

public class SortableItem implements Comparable<SortableItem> {
    public String name;

    public Float value;
    public Integer sortIndex;

    public SortableItem(String name, Float value, Integer sortIndex) {
        this.name = name;
        this.value = value;
        this.sortIndex = sortIndex;
    }

    // Higher value first, then ascending sort index
    @Override
    public int compareTo(@NonNull SortableItem other) {
        // Values 5 and 3 put 5 first; two values of 2 with indices 1 and 0 put index 0 first. A
        // null value or index throws when it is unboxed.
        return value.floatValue() != other.value.floatValue() ? other.value.compareTo(value) : sortIndex.compareTo(other.sortIndex);
    }
}
