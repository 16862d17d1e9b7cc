// Stand-in for the ConfigRealmProxyInterface that Realm's annotation processor generates for
// the model Config (its realmGet$/realmSet$ field accessors).
package io.realm;

public interface ConfigRealmProxyInterface {
    void realmSet$key(String key);
    String realmGet$key();
    void realmSet$value(String value);
    String realmGet$value();
}
