/*
 * Holds one verification message for a recycler list, with ids, type, sender, texts, group, time
 * and a state code. The constructor takes every value as a string and turns the id, type and state
 * into numbers through CommonUtils, while the setters and the Parcelable methods work on the
 * converted values. needDelete is a local flag that the constructor does not set and that is not
 * carried through a Parcel.
 */
package com.braviro.mobile.score.model.qiuyou;

import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.common.CommonUtils;

public class QyVerifyMsgModel extends BaseRecyclerItem implements Parcelable {
    /**
     * These are four message type codes, 1 to 4; the constructor does not check msgType against
     * them, so any parsed number is kept.
     */
    public static final int TYPE_JOIN = 1;
    public static final int TYPE_INVITE = 2;
    public static final int TYPE_APPLY = 3;
    public static final int TYPE_NOTICE = 4;

    private long msgId;
    private int msgType;
    private String userId;
    private String username;
    private String avatarUrl;
    private String title;
    private String content;
    private String groupId;
    private String time;
    private int state;

    /**
     * Starts false and is not written to the Parcel, so a copy rebuilt from one reads false until
     * setNeedDelete is called.
     */
    private boolean needDelete = false;

    public QyVerifyMsgModel(String msgId, String msgType, String userId, String username,
                            String avatarUrl, String title, String content, String groupId, String time, String state) {
        // The id is parsed with -1 as the fallback argument, while type and state go through
        // parseIntOrZero; userId and groupId stay strings.
        this.msgId = CommonUtils.parseLongOrDefault(msgId, -1);// 消息id
        this.msgType = CommonUtils.parseIntOrZero(msgType);// 消息类型
        this.userId = userId;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.title = title;
        this.content = content;
        this.groupId = groupId;// 群组id
        this.time = time;
        this.state = CommonUtils.parseIntOrZero(state);
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Takes an int that widens to the long field, so ids beyond the int range can only arrive
     * through the constructor or a Parcel.
     */
    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setNeedDelete(boolean needDelete) {
        this.needDelete = needDelete;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isNeedDelete() {
        return needDelete;
    }

    public String getUserId() {
        return userId;
    }

    public String getTime() {
        return time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMsgType() {
        return msgType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes msgId as a long, then msgType, the seven strings, state and finally itemType, in
        // the order the Parcel constructor reads them.
        dest.writeLong(this.msgId);
        dest.writeInt(this.msgType);
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.groupId);
        dest.writeString(this.time);
        dest.writeInt(this.state);
        dest.writeInt(this.itemType);
    }

    protected QyVerifyMsgModel(Parcel in) {
        this.msgId = in.readLong();
        this.msgType = in.readInt();
        this.userId = in.readString();
        this.username = in.readString();
        this.avatarUrl = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.groupId = in.readString();
        this.time = in.readString();
        this.state = in.readInt();
        this.itemType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QyVerifyMsgModel> CREATOR = new Creator<QyVerifyMsgModel>() {
        @Override
        public QyVerifyMsgModel createFromParcel(Parcel source) {
            return new QyVerifyMsgModel(source);
        }

        @Override
        public QyVerifyMsgModel[] newArray(int size) {
            return new QyVerifyMsgModel[size];
        }
    };
}
