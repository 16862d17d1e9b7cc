// Stand-in for the GroupChecksumRealmProxyInterface that Realm's annotation processor generates for
// the model GroupChecksum (its realmGet$/realmSet$ field accessors).
package io.realm;

public interface GroupChecksumRealmProxyInterface {
    int realmGet$groupId();
    void realmSet$groupId(int groupId);
    void realmSet$memberChecksum(String memberChecksum);
    void realmSet$groupChecksum(String groupChecksum);
    String realmGet$memberChecksum();
    String realmGet$groupChecksum();
}
