/*
 * Keeps the read state of one private chat in Realm, keyed by user_id, with the latest message and
 * its id, the last read message id, an unread count and an is_show flag. Constructors set their
 * values through the realmSet$ methods, while the plain getters read the fields directly. Unlike
 * GroupLastRead, this class has no query method of its own.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.PrivateLastReadRealmProxyInterface;

public class PrivateLastRead extends RealmObject implements PrivateLastReadRealmProxyInterface {
    @PrimaryKey
    public int user_id;


    /**
     * last_message and last_message_id are set separately, and nothing here keeps them in step.
     */
    public ChatMessage last_message;
    public long last_message_id;
    public long last_read_message_id;
    /**
     * Changed only through realmSet$unread_count; nothing in this class derives it from the
     * message ids.
     */
    public int unread_count;
    /**
     * Defaults to false; changed only through realmSet$is_show.
     */
    public boolean is_show;

    /**
     * No-argument constructor for Realm; user_id stays 0 until realmSet$user_id is called.
     */
    public PrivateLastRead() {
    }

    @Override
    public String toString() {
        // Reads through the realmGet$ accessors; last_read_message_id appears twice in the output.
        return "RPrivateLastRead{" +
                "user_id=" + realmGet$user_id() +
                ", last_read_message_id=" + realmGet$last_read_message_id() +
                ", last_message=" + realmGet$last_message() +
                ", last_message_id=" + realmGet$last_message_id() +
                ", last_read_message_id=" + realmGet$last_read_message_id() +
                ", unread_count=" + realmGet$unread_count() +
                ", is_show=" + realmGet$is_show() +
                '}';
    }

    /**
     * Sets only the key; the message fields stay 0 or null and is_show stays false.
     */
    public PrivateLastRead(int user_id) {
        realmSet$user_id(user_id);
    }

    /**
     * Also seeds the read marker, so PrivateLastRead(5, 100) gives user_id 5 and
     * last_read_message_id 100, with unread_count still 0.
     */
    public PrivateLastRead(int user_id, long last_read_message_id) {
        realmSet$user_id(user_id);
        realmSet$last_read_message_id(last_read_message_id);
    }

    @Override
    public void realmSet$last_message_id(long last_message_id) {
        this.last_message_id = last_message_id;
    }

    @Override
    public long realmGet$last_message_id() {
        return last_message_id;
    }

    @Override
    public void realmSet$unread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    @Override
    public void realmSet$last_message(ChatMessage last_message) {
        this.last_message = last_message;
    }



    @Override
    public int realmGet$unread_count() {
        return unread_count;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public ChatMessage realmGet$last_message() {
        return last_message;
    }

    @Override
    public void realmSet$last_read_message_id(long last_read_message_id) {
        this.last_read_message_id = last_read_message_id;
    }

    @Override
    public void realmSet$is_show(boolean is_show) {
        this.is_show = is_show;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public boolean realmGet$is_show() {
        return is_show;
    }

    @Override
    public long realmGet$last_read_message_id() {
        return last_read_message_id;
    }

    public int getUserId() {
        return user_id;
    }

    /**
     * Read straight from the field, not through realmGet$is_show, as are getUserId and
     * getLastMessageId.
     */
    public boolean isShow() {
        return is_show;
    }

    public long getLastMessageId() {
        return last_message_id;
    }
}
