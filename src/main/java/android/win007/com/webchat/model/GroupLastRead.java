/*
 * Keeps the read state of one group chat in Realm, keyed by group_id: the latest message and its
 * id, the last read message id, an unread count, and the latest article and mention messages. The
 * realmGet$/realmSet$ pairs serve GroupLastReadRealmProxyInterface, and the constructors also set
 * values through the realmSet$ methods. getFirstUnreadMessage joins this record with stored
 * ChatMessage rows: it queries the shared Realm from ChatDao and compares message ids with
 * last_read_message_id.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.GroupLastReadRealmProxyInterface;

public class GroupLastRead extends RealmObject implements GroupLastReadRealmProxyInterface {

    @PrimaryKey
    public int group_id;

    /**
     * The message object and its id are set independently; nothing here keeps last_message_id
     * equal to the id of last_message.
     */
    public ChatMessage last_message;
    public long last_message_id;

    /**
     * Messages with ids at or below this value count as read in getFirstUnreadMessage.
     */
    public long last_read_message_id;
    public ChatMessage last_article_message;
    public ChatMessage last_at_me_message;

    @Override
    public void realmSet$last_at_me_message(ChatMessage last_at_me_message) {
        this.last_at_me_message = last_at_me_message;
    }

    @Override
    public ChatMessage realmGet$last_at_me_message() {
        return last_at_me_message;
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

    /**
     * Changed only through realmSet$unread_count; it is not derived from the message ids in this
     * class.
     */
    public int unread_count;

    @Override
    public void realmSet$last_message(ChatMessage last_message) {
        this.last_message = last_message;
    }

    @Override
    public int realmGet$unread_count() {
        return unread_count;
    }

    @Override
    public int realmGet$group_id() {
        return group_id;
    }

    @Override
    public ChatMessage realmGet$last_message() {
        return last_message;
    }

    @Override
    public void realmSet$group_id(int group_id) {
        this.group_id = group_id;
    }

    /**
     * No-argument constructor for Realm; group_id stays 0 until realmSet$group_id is called.
     */
    public GroupLastRead() {
    }

    /**
     * Sets the key through realmSet$group_id; every other field keeps its Java default of 0 or
     * null.
     */
    public GroupLastRead(int group_id) {
        realmSet$group_id(group_id);
    }
    /**
     * Also seeds the read marker, so GroupLastRead(3, 50) gives group_id 3 and
     * last_read_message_id 50, with unread_count still 0.
     */
    public GroupLastRead(int group_id,long last_read_message_id) {
        realmSet$group_id(group_id);
        realmSet$last_read_message_id(last_read_message_id);
    }

    @Override
    public void realmSet$last_read_message_id(long last_read_message_id) {
        this.last_read_message_id = last_read_message_id;
    }

    @Override
    public void realmSet$last_article_message(ChatMessage last_article_message) {
        this.last_article_message = last_article_message;
    }

    @Override
    public ChatMessage realmGet$last_article_message() {
        return last_article_message;
    }

    @Override
    public long realmGet$last_read_message_id() {
        return last_read_message_id;
    }

    @Override
    public String toString() {
        return "RGroupLastRead{" +
                "group_id=" + realmGet$group_id() +
                ", last_message=" + realmGet$last_message() +
                ", last_message_id=" + realmGet$last_message_id() +
                ", last_read_message_id=" + realmGet$last_read_message_id() +
                ", unread_count=" + realmGet$unread_count() +
                ", last_at_me_message=" + realmGet$last_at_me_message() +
                ", last_article_message=" + realmGet$last_article_message() +
                '}';
    }

    public int getGroupId() {
        return group_id;
    }

    public long getLastMessageId() {
        return last_message_id;
    }

    // ---- The names the chat screen reads ----
    public ChatMessage getLastMessage() { return last_message; }
    public long getLastReadId() { return last_read_message_id; }
    /** The group's oldest message newer than the last read one, or null. */
    public ChatMessage getFirstUnreadMessage() {
        // Returns null without querying when ChatDao has no open Realm.
        io.realm.Realm realm = android.win007.com.webchat.ChatDao.getInstance().getRealm();
        if (realm == null) return null;
        // Loads every message of this group sorted by messageId in ascending order and walks them
        // in order, so the first id above the last read one is the oldest unread message. With
        // last_read_message_id 10 and ids 8, 10, 12 and 15 it returns 12. The loop can walk the
        // group's whole history, not only the unread part.
        for (ChatMessage message : realm.where(ChatMessage.class).equalTo("group.groupId", group_id).findAllSorted("messageId")) {
            if (message.messageId > last_read_message_id) return message;
        }
        // Reached when no message id exceeds last_read_message_id, which includes a group with no
        // stored messages.
        return null;
    }
}
