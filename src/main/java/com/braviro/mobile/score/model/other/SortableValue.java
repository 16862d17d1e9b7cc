package com.braviro.mobile.score.model.other;

import androidx.annotation.NonNull;

/**
 * Orders entries by value ascending and breaks ties on sortIndex. A null value or sortIndex throws
 * NullPointerException when compared. For example, (1.5, 2) sorts after (1.5, 1).
 */
public class SortableValue implements Comparable<SortableValue> {

    public SortableValue(String name, Float value, Integer sortIndex){
        this.name = name;
        this.value = value;
        this.sortIndex = sortIndex;
    }

    public String name;
    public Float value;
    public Integer sortIndex;

    @Override
    public int compareTo(@NonNull SortableValue o) {
        if (this.value.floatValue() != o.value.floatValue()) {
            return this.value.compareTo(o.value);
        }
        return this.sortIndex.compareTo(o.sortIndex);
    }
}
