// Stand-in for Realm Java's io.realm.DynamicRealm: access by class and field names (strings) to
// an in-memory store (RealmStore), as handed to a RealmMigration.
package io.realm;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkOpen();
        RealmStore.Table table = store.findTable(className);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return new RealmQuery<>(this, store, table, null);
    }
}
