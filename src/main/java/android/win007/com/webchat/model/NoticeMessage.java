package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ooeggtee;

import java.util.Date;

/**
 * A notice keyed by message_id. is_read starts false and create_time starts null until they are
 * set.
 */
public class NoticeMessage extends RealmObject implements ooeggtee {

    @PrimaryKey
    public long message_id;

    @Override
    public String rrorg() {
        return content;
    }

    @Override
    public void rrod(String content) {
        this.content = content;
    }

    public String content;


    @Override
    public String toString() {
        return "RNoticeMessage{" +
                "message_id=" + dpgro() +
                ", content='" + rrorg() + '\'' +
                ", create_time=" + gee() +
                ", is_read=" + egest() +
                '}';
    }

    @Override
    public long dpgro() {
        return message_id;
    }

    @Override
    public boolean egest() {
        return is_read;
    }

    @Override
    public Date gee() {
        return create_time;
    }

    @Override
    public void quavivan(Date create_time) {
        this.create_time = create_time;
    }

    @Override
    public void rpd(long message_id) {
        this.message_id = message_id;
    }

    @Override
    public void teepdesgd(boolean is_read) {
        this.is_read = is_read;
    }

    public Date create_time;
    public boolean is_read;
}
