/*
 * Stores one station message record in Realm, keyed by message_id, with content, an unread count,
 * creation and latest dates, and a fetch_msg flag. Each field is read and written through the
 * accessor pairs of StationMessageRealmProxyInterface, and toString reads through those accessors.
 * getId returns the key straight from the field.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.StationMessageRealmProxyInterface;

import java.util.Date;

public class StationMessage extends RealmObject implements StationMessageRealmProxyInterface {
    @PrimaryKey
    public long message_id;

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    /**
     * Null until realmSet$content assigns it, and it then prints as null inside the quotes in
     * toString.
     */
    public String content;

    /**
     * Starts at 0 and is changed only through realmSet$unread_count.
     */
    public int unread_count;

    @Override
    public String toString() {
        // The dates print through Date.toString, or as null while they are unset.
        return "RStationMessage{" +
                "message_id=" + realmGet$message_id() +
                ", content='" + realmGet$content() + '\'' +
                ", unread_count=" + realmGet$unread_count() +
                ", create_time=" + realmGet$create_time() +
                ", latest_time=" + realmGet$latest_time() +
                ", fetch_msg=" + realmGet$fetch_msg() +
                '}';
    }

    @Override
    public long realmGet$message_id() {
        return message_id;
    }

    @Override
    public void realmSet$unread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    @Override
    public int realmGet$unread_count() {
        return unread_count;
    }

    @Override
    public void realmSet$create_time(Date create_time) {
        this.create_time = create_time;
    }

    /**
     * Both dates are null until they are set through realmSet$create_time and realmSet$latest_time.
     */
    public Date create_time;
    public Date latest_time;
    /**
     * Defaults to false; set only through realmSet$fetch_msg.
     */
    public boolean fetch_msg;

    @Override
    public void realmSet$latest_time(Date latest_time) {
        this.latest_time = latest_time;
    }

    @Override
    public Date realmGet$create_time() {
        return create_time;
    }

    @Override
    public Date realmGet$latest_time() {
        return latest_time;
    }

    @Override
    public void realmSet$fetch_msg(boolean fetch_msg) {
        this.fetch_msg = fetch_msg;
    }

    @Override
    public void realmSet$message_id(long message_id) {
        this.message_id = message_id;
    }

    @Override
    public boolean realmGet$fetch_msg() {
        return fetch_msg;
    }

    /**
     * Returns message_id, the primary key, read straight from the field rather than through
     * realmGet$message_id.
     */
    public long getId() {
        return message_id;
    }
}
