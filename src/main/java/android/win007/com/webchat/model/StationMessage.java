package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.te;

import java.util.Date;

/**
 * An inbox entry keyed by message_id. A second save with the same id targets the same row.
 */
public class StationMessage extends RealmObject implements te {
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

    /**
     * Starts at 0 and is changed only through dtepp.
     */
    public int unread_count;

    @Override
    public String toString() {
        return "RStationMessage{" +
                "message_id=" + dpgro() +
                ", content='" + rrorg() + '\'' +
                ", unread_count=" + epro() +
                ", create_time=" + gee() +
                ", latest_time=" + gsdrgs() +
                ", fetch_msg=" + rt() +
                '}';
    }

    @Override
    public long dpgro() {
        return message_id;
    }

    @Override
    public void dtepp(int unread_count) {
        this.unread_count = unread_count;
    }

    @Override
    public int epro() {
        return unread_count;
    }

    @Override
    public void quavivan(Date create_time) {
        this.create_time = create_time;
    }

    /**
     * Both dates are null until they are set through quavivan and gdg.
     */
    public Date create_time;
    public Date latest_time;
    /**
     * Defaults to false; set only through osodgree.
     */
    public boolean fetch_msg;

    @Override
    public void gdg(Date latest_time) {
        this.latest_time = latest_time;
    }

    @Override
    public Date gee() {
        return create_time;
    }

    @Override
    public Date gsdrgs() {
        return latest_time;
    }

    @Override
    public void osodgree(boolean fetch_msg) {
        this.fetch_msg = fetch_msg;
    }

    @Override
    public void rpd(long message_id) {
        this.message_id = message_id;
    }

    @Override
    public boolean rt() {
        return fetch_msg;
    }

    public long getId() {
        return message_id;
    }
}
