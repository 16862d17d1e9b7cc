/*
 * Stores one official message as a Realm row keyed by messageId, with text, a Date and a read
 * flag. The accessors use other names for the fields: getTimestamp and setTimestamp read and write
 * messageId, while getReadAt and setReadAt read and write createTime.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class OfficialMessage extends RealmObject {
    @Override
    public String toString() {
        return "ROfficialMessage{" +
                "message_id=" + messageId +
                ", content='" + content + '\'' +
                ", create_time=" + createTime +
                ", is_read=" + read +
                '}';
    }

    @PrimaryKey
    public long messageId;

    public String content;

    public Date createTime;

    /**
     * False by default, so a new message is unread until setRead(true) is called.
     */
    public boolean read;

    public long getTimestamp() {
        return messageId;
    }

    public void setTimestamp(long messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getReadAt() {
        return createTime;
    }

    public void setReadAt(Date createTime) {
        this.createTime = createTime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
