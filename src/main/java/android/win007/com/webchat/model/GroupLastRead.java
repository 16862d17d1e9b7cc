package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dgtptpse;

/**
 * Read state for one group, keyed by group_id.
 */
public class GroupLastRead extends RealmObject implements dgtptpse {

    @PrimaryKey
    public int group_id;

    public ChatMessage last_message;
    /**
     * The newest message id in the group. It is kept apart from last_read_message_id; the gap
     * between the two is what remains unread.
     */
    public long last_message_id;

    public long last_read_message_id;
    /**
     * These message links may be null when the group has no such message.
     */
    public ChatMessage last_article_message;
    public ChatMessage last_at_me_message;

    @Override
    public void eeoeps(ChatMessage last_at_me_message) {
        this.last_at_me_message = last_at_me_message;
    }

    @Override
    public ChatMessage dgegegoep() {
        return last_at_me_message;
    }

    @Override
    public void dpotepro(long last_message_id) {
        this.last_message_id = last_message_id;
    }

    @Override
    public long dspds() {
        return last_message_id;
    }

    @Override
    public void dtepp(int unread_count) {
        this.unread_count = unread_count;
    }

    /**
     * Stored as given; it is not derived here from the two message ids.
     */
    public int unread_count;

    @Override
    public void epordrop(ChatMessage last_message) {
        this.last_message = last_message;
    }

    @Override
    public int epro() {
        return unread_count;
    }

    @Override
    public int gdspgstge() {
        return group_id;
    }

    @Override
    public ChatMessage gge() {
        return last_message;
    }

    @Override
    public void gpe(int group_id) {
        this.group_id = group_id;
    }

    /**
     * No-argument constructor for Realm; group_id stays 0 until gpe is called.
     */
    public GroupLastRead() {
    }

    public GroupLastRead(int group_id) {
        gpe(group_id);
    }
    /**
     * Sets the key first and then the read position. The other fields keep their defaults: null
     * links, 0 ids, 0 unread.
     */
    public GroupLastRead(int group_id,long last_read_message_id) {
        gpe(group_id);
        gpsgrd(last_read_message_id);
    }

    @Override
    public void gpsgrd(long last_read_message_id) {
        this.last_read_message_id = last_read_message_id;
    }

    @Override
    public void rdsr(ChatMessage last_article_message) {
        this.last_article_message = last_article_message;
    }

    @Override
    public ChatMessage sose() {
        return last_article_message;
    }

    @Override
    public long tog() {
        return last_read_message_id;
    }

    @Override
    public String toString() {
        return "RGroupLastRead{" +
                "group_id=" + gdspgstge() +
                ", last_message=" + gge() +
                ", last_message_id=" + dspds() +
                ", last_read_message_id=" + tog() +
                ", unread_count=" + epro() +
                ", last_at_me_message=" + dgegegoep() +
                ", last_article_message=" + sose() +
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
        io.realm.Realm realm = android.win007.com.webchat.ChatDao.getInstance().getRealm();
        if (realm == null) return null;
        for (ChatMessage message : realm.where(ChatMessage.class).equalTo("group.groupId", group_id).findAllSorted("messageId")) {
            if (message.messageId > last_read_message_id) return message;
        }
        return null;
    }
}
