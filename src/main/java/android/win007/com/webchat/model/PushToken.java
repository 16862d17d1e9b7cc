/*
 * Stores a push token as a Realm row keyed by the platform string, with the token and an int type.
 * The three-argument constructor fills platform through setName, token through setToken and type
 * through setSize. getName returns the token, not the platform.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PushToken extends RealmObject{
    public PushToken(String platform, String token, int type) {
        setName(platform);
        setToken(token);
        setSize(type);
    }
    /**
     * As the primary key, platform allows only one stored row per platform value.
     */
    @PrimaryKey
    public String platform;

    @Override
    public String toString() {
        return "RPushToken{" +
                "platform='" + getPlatform() + '\'' +
                ", token='" + getName() + '\'' +
                ", type=" + getType() +
                '}';
    }

    public int getType() {
        return type;
    }
    public void setToken(String value) {
        this.token = value;
    }

    public int type;
    public void setName(String value) {
        this.platform = value;
    }
    public String getPlatform() {
        return platform;
    }
    public void setSize(int value) {
        this.type = value;
    }

    public PushToken() {
    }
    public String getName() {
        return token;
    }


    public String token;
}
