package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ts;

/**
 * Read state for one private conversation, keyed by the other party's user_id.
 */
public class PrivateLastRead extends RealmObject implements ts {
    @PrimaryKey
    public int user_id;


    public ChatMessage last_message;
    /**
     * The newest message id, kept apart from last_read_message_id; unread_count is stored on its
     * own, not computed from them.
     */
    public long last_message_id;
    public long last_read_message_id;
    public int unread_count;
    /**
     * Defaults to false; changed only through oddde.
     */
    public boolean is_show;

    /**
     * No-argument constructor for Realm; user_id stays 0 until et is called.
     */
    public PrivateLastRead() {
    }

    @Override
    public String toString() {
        return "RPrivateLastRead{" +
                "user_id=" + spe() +
                ", last_read_message_id=" + tog() +
                ", last_message=" + gge() +
                ", last_message_id=" + dspds() +
                ", last_read_message_id=" + tog() +
                ", unread_count=" + epro() +
                ", is_show=" + tgeeport() +
                '}';
    }

    public PrivateLastRead(int user_id) {
        et(user_id);
    }

    /**
     * Sets the key first and then the read position. last_message stays null, and the other
     * numbers stay 0.
     */
    public PrivateLastRead(int user_id, long last_read_message_id) {
        et(user_id);
        gpsgrd(last_read_message_id);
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

    @Override
    public void epordrop(ChatMessage last_message) {
        this.last_message = last_message;
    }



    @Override
    public int epro() {
        return unread_count;
    }

    @Override
    public void et(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public ChatMessage gge() {
        return last_message;
    }

    @Override
    public void gpsgrd(long last_read_message_id) {
        this.last_read_message_id = last_read_message_id;
    }

    @Override
    public void oddde(boolean is_show) {
        this.is_show = is_show;
    }

    @Override
    public int spe() {
        return user_id;
    }

    @Override
    public boolean tgeeport() {
        return is_show;
    }

    @Override
    public long tog() {
        return last_read_message_id;
    }

    public int getUserId() {
        return user_id;
    }

    public boolean isShow() {
        return is_show;
    }

    public long getLastMessageId() {
        return last_message_id;
    }
}
