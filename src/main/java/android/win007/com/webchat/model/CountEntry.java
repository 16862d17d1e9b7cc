package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.CountEntryRealmProxyInterface;

/**
 * A count together with a column index, keyed by int id. realmGet$id and realmSet$id read and write id.
 */
public class CountEntry extends RealmObject implements CountEntryRealmProxyInterface {

    @PrimaryKey
    public int id;
    /**
     * Stored as given; nothing here keeps it from going negative.
     */
    public int count;
    public int column_index;

    @Override
    public int realmGet$column_index() {
        return column_index;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$column_index(int column_index) {
        this.column_index = column_index;
    }
}
