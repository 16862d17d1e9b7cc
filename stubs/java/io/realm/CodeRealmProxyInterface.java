// Stand-in for the CodeRealmProxyInterface that Realm's annotation processor generates for
// the model Code (its realmGet$/realmSet$ field accessors).
package io.realm;

public interface CodeRealmProxyInterface {
    void realmSet$version(int version);
    String realmGet$key();
    int realmGet$version();
    void realmSet$key(String key);
}
