// Stand-in for Realm Java's io.realm.Realm: typed access to an in-memory store (RealmStore) of
// the app's RealmObject models. Instances are per thread and configuration, counted by
// getInstance/close as in Realm. Data lives as long as the application: a new application
// context given to init starts with empty stores.
package io.realm;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Realm extends BaseRealm {

    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != applicationContext) {
            applicationContext = app;
            RealmStore.attach(app);
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = INSTANCES.get();
        RealmStore store = RealmStore.get(configuration);
        Realm realm = open.get(configuration.getRealmFileName());
        if (realm != null && realm.store == store) {
            realm.references++;
            return realm;
        }
        migrateIfNeeded(store, configuration);
        realm = new Realm(store, configuration);
        open.put(configuration.getRealmFileName(), realm);
        return realm;
    }

    private static void migrateIfNeeded(RealmStore store, RealmConfiguration configuration) {
        boolean migrated = false;
        store.writeLock.lock();
        try {
            long stored = store.schemaVersion;
            long wanted = configuration.getSchemaVersion();
            if (wanted < stored) {
                throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.", wanted, stored));
            }
            if (wanted > stored) {
                // Where this stub throws IllegalStateException, Realm signals a needed migration
                // with no RealmMigration set by throwing RealmMigrationNeededException.
                if (configuration.getMigration() == null) {
                    throw new IllegalStateException("Migration is required from version " + stored + " to " + wanted
                            + " of " + configuration.getRealmFileName() + ", and the configuration has no RealmMigration.");
                }
                DynamicRealm dynamic = new DynamicRealm(store, configuration);
                configuration.getMigration().migrate(dynamic, stored, wanted);
                store.schemaVersion = wanted;
                for (RealmStore.Table table : store.tables()) {
                    table.rebuildKeys();
                }
                migrated = true;
            }
        } finally {
            store.writeLock.unlock();
        }
        if (migrated) {
            store.committed();
        }
    }

    @Override
    void released() {
        INSTANCES.get().remove(configuration.getRealmFileName(), this);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store, store.table(clazz), null);
    }

    /** Copies an unmanaged model into the store and returns the managed copy; a primary key already stored is an error. */
    public <E extends RealmModel> E copyToRealm(E object) {
        // No write transaction is required here, unlike Realm, whose copyToRealm and
        // copyToRealmOrUpdate throw IllegalStateException when called outside one.
        checkOpen();
        checkNotNull(object);
        return store.copy(object, false);
    }

    /** As copyToRealm, but an object with a stored primary key updates the stored object. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        checkNotNull(object);
        return store.copy(object, true);
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
