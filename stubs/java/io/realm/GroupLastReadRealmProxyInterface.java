// Stand-in for the GroupLastReadRealmProxyInterface that Realm's annotation processor generates for
// the model GroupLastRead (its realmGet$/realmSet$ field accessors).
package io.realm;

import android.win007.com.webchat.model.ChatMessage;

public interface GroupLastReadRealmProxyInterface {
    ChatMessage realmGet$last_at_me_message();
    void realmSet$last_message_id(long last_message_id);
    long realmGet$last_message_id();
    void realmSet$unread_count(int unread_count);
    void realmSet$last_at_me_message(ChatMessage last_at_me_message);
    void realmSet$last_message(ChatMessage last_message);
    int realmGet$unread_count();
    int realmGet$group_id();
    ChatMessage realmGet$last_message();
    void realmSet$group_id(int group_id);
    void realmSet$last_read_message_id(long last_read_message_id);
    void realmSet$last_article_message(ChatMessage last_article_message);
    ChatMessage realmGet$last_article_message();
    long realmGet$last_read_message_id();
}
