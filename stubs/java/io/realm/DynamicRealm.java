// Stand-in for Realm Java's io.realm.DynamicRealm: access by class and field names (strings) to
// an in-memory store (RealmStore), as handed to a RealmMigration.
package io.realm;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
        this.schema = new RealmSchema(store);
    }

    /** A dynamic instance over the store of the configuration, with no migration run. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(RealmStore.get(configuration), configuration);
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
