// Stand-in for the NoticeMessageRealmProxyInterface that Realm's annotation processor generates for
// the model NoticeMessage (its realmGet$/realmSet$ field accessors).
package io.realm;

import java.util.Date;

public interface NoticeMessageRealmProxyInterface {
    long realmGet$message_id();
    boolean realmGet$is_read();
    Date realmGet$create_time();
    void realmSet$create_time(Date create_time);
    void realmSet$message_id(long message_id);
    void realmSet$content(String content);
    String realmGet$content();
    void realmSet$is_read(boolean is_read);
}
