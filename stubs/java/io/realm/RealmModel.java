// Stand-in for Realm Java's io.realm.RealmModel: the marker type of the models the in-memory
// store (RealmStore) keeps.
package io.realm;

public interface RealmModel {
}
