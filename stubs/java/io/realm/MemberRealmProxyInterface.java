// Stand-in for the MemberRealmProxyInterface that Realm's annotation processor generates for
// the model Member (its realmGet$/realmSet$ field accessors).
package io.realm;

import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.User2;

public interface MemberRealmProxyInterface {
    void realmSet$is_top(boolean is_top);
    boolean realmGet$is_top();
    void realmSet$latest_chat_time(long latest_chat_time);
    void realmSet$alias(String alias);
    void realmSet$credit_line(int credit_line);
    void realmSet$group(GroupInfo group);
    void realmSet$user(User2 user);
    void realmSet$id(int id);
    void realmSet$status(int status);
    String realmGet$alias();
    GroupInfo realmGet$group();
    int realmGet$credit_line();
    int realmGet$role();
    long realmGet$latest_chat_time();
    User2 realmGet$user();
    void realmSet$role(int role);
    int realmGet$status();
    long realmGet$end_time_of_forbid();
    void realmSet$end_time_of_forbid(long end_time_of_forbid);
    int realmGet$id();
}
