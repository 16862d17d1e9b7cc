// Stand-in for the CountEntryRealmProxyInterface that Realm's annotation processor generates for
// the model CountEntry (its realmGet$/realmSet$ field accessors).
package io.realm;

public interface CountEntryRealmProxyInterface {
    int realmGet$column_index();
    int realmGet$id();
    int realmGet$count();
    void realmSet$count(int count);
    void realmSet$id(int id);
    void realmSet$column_index(int column_index);
}
