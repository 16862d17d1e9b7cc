/*
 * Stores a Realm record that pairs a string key with an int version, with the key as the primary
 * key.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.CodeRealmProxyInterface;

public class Code extends RealmObject implements CodeRealmProxyInterface {
    @PrimaryKey

    public String key;
    /**
     * Defaults to 0 until realmSet$version sets it.
     */
    public int version;

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }
}
