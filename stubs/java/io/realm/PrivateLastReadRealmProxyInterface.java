// Stand-in for the PrivateLastReadRealmProxyInterface that Realm's annotation processor generates for
// the model PrivateLastRead (its realmGet$/realmSet$ field accessors).
package io.realm;

import android.win007.com.webchat.model.ChatMessage;

public interface PrivateLastReadRealmProxyInterface {
    void realmSet$last_message_id(long last_message_id);
    long realmGet$last_message_id();
    void realmSet$unread_count(int unread_count);
    void realmSet$last_message(ChatMessage last_message);
    int realmGet$unread_count();
    void realmSet$user_id(int user_id);
    ChatMessage realmGet$last_message();
    void realmSet$last_read_message_id(long last_read_message_id);
    void realmSet$is_show(boolean is_show);
    int realmGet$user_id();
    boolean realmGet$is_show();
    long realmGet$last_read_message_id();
}
