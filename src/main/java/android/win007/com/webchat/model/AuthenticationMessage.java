/*
 * Stores one authentication message as a Realm row keyed by messageId, with its text, creation
 * time, read flag and a separate httpMsgId. messageId is the primary key and httpMsgId is a plain
 * long, so the second id has no uniqueness rule and nothing here ties the two together.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class AuthenticationMessage extends RealmObject {
    @Override
    public String toString() {
        return "RAuthenticationMessage{" +
                "message_id=" + messageId +
                ", content='" + content + '\'' +
                ", create_time=" + createTime +
                ", is_read=" + read +
                ", http_msg_id=" + httpMsgId +
                '}';
    }

    @PrimaryKey
    public long messageId;

    public String content;

    /**
     * Null until setCreateTime is called, in which case toString prints null.
     */
    public Date createTime;

    /**
     * Defaults to false, so a newly built message counts as unread until setRead(true) is called.
     */
    public boolean read;

    public long httpMsgId;

    public long getHttpMsgId() {
        return httpMsgId;
    }

    public void setHttpMsgId(long httpMsgId) {
        this.httpMsgId = httpMsgId;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
