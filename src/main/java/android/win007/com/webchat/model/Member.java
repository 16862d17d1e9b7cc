/*
 * Stores one group membership in Realm, keyed by an int id. It links a User2 to a GroupInfo and
 * records the member's alias, role, credit line, is_top flag, latest chat time, status and forbid
 * end time. Every stored field has a realmGet$/realmSet$ pair for MemberRealmProxyInterface.
 * getDisplayName and buildDisplayName take the name only from the linked user, and getStatus reads
 * status through its accessor.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.MemberRealmProxyInterface;

public class Member extends RealmObject implements MemberRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * Links to other Realm objects; either may be null, a case buildDisplayName handles for user.
     */
    public User2 user;
    public GroupInfo group;
    public String alias;
    public int role;
    public int credit_line;
    public boolean is_top;
    public long latest_chat_time;

    @Override
    public void realmSet$is_top(boolean is_top) {
        this.is_top = is_top;
    }
    @Override
    public void realmSet$latest_chat_time(long latest_chat_time) {
        this.latest_chat_time = latest_chat_time;
    }
    @Override
    public void realmSet$alias(String alias) {
        this.alias = alias;
    }
    @Override
    public void realmSet$credit_line(int credit_line) {
        this.credit_line = credit_line;
    }
    @Override
    public void realmSet$group(GroupInfo group) {
        this.group = group;
    }

    @Override
    public void realmSet$user(User2 user) {
        this.user = user;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * Declared after the setters but stored like the other fields, through realmGet$status and
     * realmSet$status.
     */
    public int status;

    public long end_time_of_forbid;

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Reads every field through realmGet$, so the linked user and group print through their
        // own toString.
        return "RMember{" +
                "id=" + realmGet$id() +
                ", user=" + realmGet$user() +
                ", group=" + realmGet$group() +
                ", alias='" + realmGet$alias() + '\'' +
                ", role=" + realmGet$role() +
                ", credit_line=" + realmGet$credit_line() +
                ", is_top=" + realmGet$is_top() +
                ", latest_chat_time=" + realmGet$latest_chat_time() +
                ", status=" + realmGet$status() +
                ", end_time_of_forbid=" + realmGet$end_time_of_forbid() +
                '}';
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }
    @Override
    public GroupInfo realmGet$group() {
        return group;
    }
    @Override
    public int realmGet$credit_line() {
        return credit_line;
    }
    @Override
    public int realmGet$role() {
        return role;
    }
    @Override
    public long realmGet$latest_chat_time() {
        return latest_chat_time;
    }
    @Override
    public User2 realmGet$user() {
        return user;
    }

    @Override
    public long realmGet$end_time_of_forbid() {
        return end_time_of_forbid;
    }

    @Override
    public void realmSet$end_time_of_forbid(long end_time_of_forbid) {
        this.end_time_of_forbid = end_time_of_forbid;
    }

    @Override
    public void realmSet$role(int role) {
        this.role = role;
    }

    /**
     * Passes false, which changes nothing because buildDisplayName does not consult the flag.
     */
    public String getDisplayName() {
        return buildDisplayName(false);
    }

    // The group flag is not consulted; the name always comes from the user.
    public String buildDisplayName(boolean isGroup) {
        // With no linked user it returns an empty string rather than null, and the member's own
        // alias is never used as a fallback.
        if (realmGet$user() != null) {
            return realmGet$user().getDisplayName();
        }
        return "";
    }

    public Member() {
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    /**
     * Goes through realmGet$status rather than the field, unlike the plain getters in the other
     * model classes here.
     */
    public int getStatus() {
        return realmGet$status();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_top() {
        return is_top;
    }

}
