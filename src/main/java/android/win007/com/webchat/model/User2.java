/*
 * Stores a chat user in Realm under a user id, with a name, an avatar and an alias, and picks the
 * name to show. getDisplayName prefers the alias, falls back to the name, and returns an empty
 * string when both are null or empty, so it never returns null. The short getters at the end
 * expose the same fields under the chat screen's names: getNickname and getUserName both return
 * name, and getRemark returns alias.
 */
package android.win007.com.webchat.model;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.User2RealmProxyInterface;

public class User2 extends RealmObject implements User2RealmProxyInterface {
    /**
     * Unique per stored user.
     */
    @PrimaryKey
    public int userId;
    public String name;
    public String avatar;
    /**
     * Takes precedence over name in getDisplayName.
     */
    public String alias;

    public User2() {
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. With alias null and name "a" the result is "a";
     * with both null it is "".
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(realmGet$alias())) {
            return realmGet$alias();
        } else if (!TextUtils.isEmpty(realmGet$name())) {
            return realmGet$name();
        }
        return "";
    }

    @Override
    public String toString() {
        return "RUser{" +
                "user_id=" + realmGet$userId() +
                ", name='" + realmGet$name() + '\'' +
                ", avatar='" + realmGet$avatar() + '\'' +
                ", alias='" + realmGet$alias() + '\'' +
                '}';
    }

    @Override
    public void realmSet$alias(String alias) {
        this.alias = alias;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    public int getUserId() {
        return userId;
    }

    // ---- The names the chat screen reads ----
    public void setUserId(int id) { userId = id; }
    public String getAvatar() { return avatar; }
    public String getNickname() { return name; }
    public String getUserName() { return name; }
    public String getRemark() { return alias; }
}
