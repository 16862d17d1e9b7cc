// Stand-in for the SubscribeMessageRealmProxyInterface that Realm's annotation processor generates for
// the model SubscribeMessage (its realmGet$/realmSet$ field accessors).
package io.realm;

import java.util.Date;

/**
 * Declares a realmGet$ and realmSet$ pair for each of fourteen message fields, such as ids,
 * author, content, flags and order.
 */
public interface SubscribeMessageRealmProxyInterface {
    long realmGet$message_id();
    void realmSet$is_top(boolean is_top);
    boolean realmGet$is_top();
    void realmSet$sort_order(int sort_order);
    String realmGet$type_name();
    boolean realmGet$is_read();
    String realmGet$group_name();
    void realmSet$article_id(int article_id);
    int realmGet$sort_order();
    void realmSet$user_name(String user_name);
    void realmSet$user_id(int user_id);
    int realmGet$group_id();
    String realmGet$user_name();
    void realmSet$id(long id);
    void realmSet$group_id(int group_id);
    void realmSet$type_name(String type_name);
    int realmGet$article_id();
    void realmSet$group_name(String group_name);
    void realmSet$update_time(Date update_time);
    Date realmGet$update_time();
    void realmSet$message_id(long message_id);
    void realmSet$content(String content);
    String realmGet$content();
    int realmGet$user_id();
    long realmGet$id();
    String realmGet$user_avatar();
    void realmSet$is_read(boolean is_read);
    void realmSet$user_avatar(String user_avatar);
}
