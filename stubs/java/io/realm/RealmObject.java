// Stand-in for Realm Java's io.realm.RealmObject, the base class of the app's models. A model is
// managed once the in-memory store (RealmStore) holds it; the store then hands out that same
// instance, so its setters change the stored object.
package io.realm;

import java.util.Map;

public abstract class RealmObject implements RealmModel {

    /** The store that holds this object; null while it is unmanaged. */
    transient RealmStore realm$store;
    /** Set once the object is deleted from its store. */
    transient boolean realm$deleted;
    /** Values of fields that a migration added and the model class doesn't declare. */
    transient Map<String, Object> realm$extras;
    /** Times copyToRealmOrUpdate wrote this object: Realm reports a written object as changed even where no value differs. */
    transient long realm$writes;

    /** An unmanaged object is always valid; a managed one until it is deleted. */
    public final boolean isValid() {
        return !realm$row().realm$deleted;
    }

    /** The stored object this one stands for (a DynamicRealmObject view stands for a model). */
    RealmObject realm$row() {
        return this;
    }
}
