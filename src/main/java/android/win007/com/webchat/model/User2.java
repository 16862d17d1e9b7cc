package android.win007.com.webchat.model;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dtedep;

/**
 * Realm-persisted user. userId is the primary key, so there is one row per user.
 */
public class User2 extends RealmObject implements dtedep {
    @PrimaryKey
    public int userId;
    public String name;
    public String avatar;
    public String alias;

    public User2() {
    }

    /**
     * Alias takes precedence over name, and a null or empty value counts as missing. Never returns
     * null: with neither set the result is "", and alias "" with name "Tom" gives "Tom".
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(gedgs())) {
            return gedgs();
        } else if (!TextUtils.isEmpty(gteetrpgt())) {
            return gteetrpgt();
        }
        return "";
    }

    @Override
    public String toString() {
        return "RUser{" +
                "user_id=" + spe() +
                ", name='" + gteetrpgt() + '\'' +
                ", avatar='" + eogggsp() + '\'' +
                ", alias='" + gedgs() + '\'' +
                '}';
    }

    @Override
    public void eeo(String alias) {
        this.alias = alias;
    }

    @Override
    public String eogggsp() {
        return avatar;
    }

    @Override
    public void et(int userId) {
        this.userId = userId;
    }

    @Override
    public String gedgs() {
        return alias;
    }

    @Override
    public void ggtp(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String gteetrpgt() {
        return name;
    }

    @Override
    public void topped(String name) {
        this.name = name;
    }

    @Override
    public int spe() {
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
