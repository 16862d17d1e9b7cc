// Stand-in for the User2RealmProxyInterface that Realm's annotation processor generates for
// the model User2 (its realmGet$/realmSet$ field accessors).
package io.realm;

public interface User2RealmProxyInterface {
    void realmSet$alias(String alias);
    String realmGet$avatar();
    void realmSet$userId(int userId);
    String realmGet$alias();
    void realmSet$avatar(String avatar);
    String realmGet$name();
    int realmGet$userId();
    void realmSet$name(String name);
}
