// Stand-in for Realm Java's io.realm.OrderedRealmCollectionChangeListener: told when a
// RealmResults changes, with the positions that changed. The change set is null for the first
// delivery of an async query.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
