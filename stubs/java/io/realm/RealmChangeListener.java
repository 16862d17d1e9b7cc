// Stand-in for Realm Java's io.realm.RealmChangeListener: told when a RealmResults changes.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
