// Stand-in for Realm Java's io.realm.RealmSchema: the classes (tables) of an in-memory store
// (RealmStore), by name, as a migration sees them.
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The class of that name, or null when the store has none. */
    public RealmObjectSchema get(String className) {
        RealmStore.Table table = store.findTable(className);
        return table == null ? null : new RealmObjectSchema(store, table);
    }

    /**
     * Adds a class with no fields. A model class already stored under that name keeps its table
     * (its fields are declared by the class).
     */
    public RealmObjectSchema create(String className) {
        RealmStore.Table table = store.findTable(className);
        if (table != null) {
            if (table.modelClass != null) {
                return new RealmObjectSchema(store, table);
            }
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new RealmObjectSchema(store, store.createTable(className));
    }

    public void remove(String className) {
        RealmStore.Table table = store.findTable(className);
        if (table == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        store.removeTable(table);
    }
}
