/*
 * Stores one contact as a Realm row keyed by the int userId, with a name and an avatar string;
 * PhoneNum keeps lists of these, so one phone number can list several users.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContactsUser extends RealmObject {
    @Override
    public String toString() {
        return "RContactsUser{" +
                "user_id=" + userId +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    /**
     * Realm keeps userId unique across ContactsUser rows.
     */
    @PrimaryKey
    public int userId;

    public String name;

    public String avatar;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
