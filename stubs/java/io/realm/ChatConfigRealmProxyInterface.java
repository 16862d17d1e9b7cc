// Stand-in for the ChatConfigRealmProxyInterface that Realm's annotation processor generates for
// the model ChatConfig (its realmGet$/realmSet$ field accessors).
package io.realm;

import android.win007.com.webchat.model.GroupLastRead;
import android.win007.com.webchat.model.PrivateLastRead;

public interface ChatConfigRealmProxyInterface {
    void realmSet$notice_last_read(long notice_last_read);
    void realmSet$authentication_last_read(long authentication_last_read);
    void realmSet$id(long id);
    long realmGet$authentication_last_read();
    void realmSet$official_last_read(long official_last_read);
    void realmSet$private_last_read(RealmList<PrivateLastRead> private_last_read);
    void realmSet$subscribe_last_read(long subscribe_last_read);
    long realmGet$official_last_read();
    long realmGet$subscribe_last_read();
    void realmSet$group_last_read(RealmList<GroupLastRead> group_last_read);
    void realmSet$setting_checksum(String setting_checksum);
    void realmSet$notice_checksum(String notice_checksum);
    long realmGet$id();
    String realmGet$notice_checksum();
    RealmList<GroupLastRead> realmGet$group_last_read();
    long realmGet$notice_last_read();
    RealmList<PrivateLastRead> realmGet$private_last_read();
    String realmGet$setting_checksum();
}
