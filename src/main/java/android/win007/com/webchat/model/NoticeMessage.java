/*
 * Stores one notice in Realm, keyed by message_id, with its content, creation date and read flag,
 * each exposed through the accessor pairs of NoticeMessageRealmProxyInterface.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.NoticeMessageRealmProxyInterface;

import java.util.Date;

public class NoticeMessage extends RealmObject implements NoticeMessageRealmProxyInterface {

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

    public String content;


    @Override
    public String toString() {
        // Prints create_time through Date.toString, or as null while it is unset.
        return "RNoticeMessage{" +
                "message_id=" + realmGet$message_id() +
                ", content='" + realmGet$content() + '\'' +
                ", create_time=" + realmGet$create_time() +
                ", is_read=" + realmGet$is_read() +
                '}';
    }

    @Override
    public long realmGet$message_id() {
        return message_id;
    }

    @Override
    public boolean realmGet$is_read() {
        return is_read;
    }

    @Override
    public Date realmGet$create_time() {
        return create_time;
    }

    @Override
    public void realmSet$create_time(Date create_time) {
        this.create_time = create_time;
    }

    @Override
    public void realmSet$message_id(long message_id) {
        this.message_id = message_id;
    }

    @Override
    public void realmSet$is_read(boolean is_read) {
        this.is_read = is_read;
    }

    /**
     * create_time stays null and is_read stays false until their realmSet$ methods change them;
     * fields declared after the methods are stored the same way as the others.
     */
    public Date create_time;
    public boolean is_read;
}
