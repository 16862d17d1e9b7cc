// Stand-in for the NonOperatingTimesRealmProxyInterface that Realm's annotation processor generates for
// the model NonOperatingTimes (its realmGet$/realmSet$ field accessors).
package io.realm;

public interface NonOperatingTimesRealmProxyInterface {
    void realmSet$message(String message);
    void realmSet$id(long id);
    void realmSet$start_time(int start_time);
    String realmGet$message();
    int realmGet$start_time();
    void realmSet$end_time(int end_time);
    long realmGet$id();
    int realmGet$end_time();
}
