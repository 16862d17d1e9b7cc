package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ep;

/**
 * A count together with a column index, keyed by int id. gdspgstge and gpe read and write id.
 */
public class CountEntry extends RealmObject implements ep {

    @PrimaryKey
    public int id;
    /**
     * Stored as given; nothing here keeps it from going negative.
     */
    public int count;
    public int column_index;

    @Override
    public int gd() {
        return column_index;
    }

    @Override
    public int gdspgstge() {
        return id;
    }

    @Override
    public int ggg() {
        return count;
    }

    @Override
    public void ggrp(int count) {
        this.count = count;
    }

    @Override
    public void gpe(int id) {
        this.id = id;
    }

    @Override
    public void pe(int column_index) {
        this.column_index = column_index;
    }
}
