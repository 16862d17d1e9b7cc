/*
 * Chat message record for recycler lists. It is filled through setters and read through
 * ChatMessageInfo getters, many of which return a field whose name differs from the getter's, as
 * noted at each field. As a Parcelable, writeToParcel and the Parcel constructor walk the same
 * fields in the same order, and CREATOR rebuilds instances through that constructor. A newly built
 * message takes the current time in milliseconds as its messageId.
 */
package com.braviro.mobile.score.model.qiuyou;

import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class QyChatMessageModel extends BaseRecyclerItem implements ChatMessageInfo, Parcelable {

    /**
     * Android looks up this public static field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<QyChatMessageModel> CREATOR = new Parcelable.Creator<QyChatMessageModel>() {
        @Override
        public QyChatMessageModel createFromParcel(Parcel source) {
            return new QyChatMessageModel(source);
        }

        @Override
        public QyChatMessageModel[] newArray(int size) {
            return new QyChatMessageModel[size];
        }
    };
    /**
     * Read back through isTop.
     */
    private boolean showTime;
    /**
     * Read back through isEnabled.
     */
    private boolean read;
    /**
     * Set by setExtendTime or setAmount, returned by getEndTime, and weighed in getLatestTime.
     */
    private long extendTime;
    /**
     * Set by setUpdateTime or setSequence.
     */
    private long updateTime;
    private long createTime;
    /**
     * Returned by getExpireTime.
     */
    private long messageId;
    private int duration;
    private int id;
    private int stateCode;
    /**
     * Returned by getPriority.
     */
    private int shareMsgKind;
    private int groupId;
    /**
     * Returned by getStatus.
     */
    private int senderId;
    /**
     * Returned by getLevel.
     */
    private int receiverId;
    private int messageType;
    /**
     * Returned by getRank.
     */
    private int eventMsgUserId;
    private int thumbWidth;
    private int thumbHeight;
    /**
     * Returned by getIndex.
     */
    private int chatMessageType;
    private int progress;
    private int role;
    /**
     * Returned by both getAvatar and getImageUrl.
     */
    private String imageUrl;
    private String groupName;
    /**
     * Returned by getTag.
     */
    private String groupAvatar;
    private String senderName;
    /**
     * Returned by getDescription.
     */
    private String senderAvatar;
    private String receiverName;
    private String receiverAvatar;
    /**
     * Returned by getContent, getIconUrl and getLabel.
     */
    private String contentText;
    /**
     * Returned by getAlias.
     */
    private String recordUrl;
    private String timeDesc;
    private String title;
    private String url;


    /**
     * setMessageId replaces this value, and the Parcel constructor reads its own value instead.
     */
    public QyChatMessageModel() {
        this.messageId = System.currentTimeMillis();
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setEventMsgUserId(int userId) {
        this.eventMsgUserId = userId;
    }

    @Override
    public String getReceiverName() {
        return this.receiverName;
    }

    @Override
    public int getThumbWidth() {
        return this.thumbWidth;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public String getReceiverAvatar() {
        return this.receiverAvatar;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public long getLatestTime() {
        // Takes the later of the two times, so updateTime 1000 and extendTime 1500 give 1500; when
        // they are equal, extendTime is returned, which is the same number.
        return this.updateTime > this.extendTime ? this.updateTime : this.extendTime;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    @Override
    public String getIconUrl() {
        // Returns the text content, the same value as getContent.
        return this.contentText;
    }

    @Override
    public String getAlias() {
        return this.recordUrl;
    }

    @Override
    public int getMessageType() {
        return this.messageType;
    }

    @Override
    public int getThumbHeight() {
        return this.thumbHeight;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    @Override
    public long getEndTime() {
        return this.extendTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String getTimeDesc() {
        return this.timeDesc;
    }

    public void setChatMessageType(int chatMessageType) {
        this.chatMessageType = chatMessageType;
    }

    @Override
    public long getCreateTime() {
        return this.createTime;
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    @Override
    public int getGroupId() {
        return this.groupId;
    }

    @Override
    public int getId() {
        return this.id;
    }

    /**
     * Returns the itemType inherited from BaseRecyclerItem; in this class it is assigned only by
     * the Parcel constructor.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    @Override
    public int getProgress() {
        return this.progress;
    }

    @Override
    public int getStateCode() {
        return this.stateCode;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public long getUpdateTime() {
        return this.updateTime;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isEnabled() {
        return this.read;
    }

    public int getRole() {
        return this.role;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getContent() {
        return this.contentText;
    }

    /**
     * Returns the message id, which defaults to the construction time in milliseconds.
     */
    @Override
    public long getExpireTime() {
        return this.messageId;
    }

    @Override
    public String getDescription() {
        return this.senderAvatar;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public int getLevel() {
        return this.receiverId;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    @Override
    public int getPriority() {
        return this.shareMsgKind;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int getRank() {
        return this.eventMsgUserId;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareMsgKind(int shareMsgKind) {
        this.shareMsgKind = shareMsgKind;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    @Override
    public int getIndex() {
        return this.chatMessageType;
    }

    @Override
    public String getTag() {
        return this.groupAvatar;
    }

    @Override
    public String getSenderName() {
        return this.senderName;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    @Override
    public String getAvatar() {
        return this.imageUrl;
    }

    @Override
    public int getStatus() {
        return this.senderId;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean isTop() {
        return this.showTime;
    }

    @Override
    public String getLabel() {
        return this.contentText;
    }

    /**
     * These three are not written by writeToParcel, so a copy rebuilt from a Parcel has null names
     * and a size of 0.
     */
    private String senderRemark;
    private String fileName;
    private long fileSize;

    public void setSenderRemark(String senderRemark) {
        this.senderRemark = senderRemark;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /** An article message's publish time (the row's getEndTime). */
    public void setAmount(long amount) {
        this.extendTime = amount;
    }

    /** An article message's update time (the row's getUpdateTime). */
    public void setSequence(long sequence) {
        this.updateTime = sequence;
    }

    /**
     * Writes the same field as setAmount.
     */
    public void setExtendTime(long extendTime) {
        this.extendTime = extendTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values back by position. Any field added, removed or
        // moved here must change there at the same place, or every later value comes back shifted.
        dest.writeInt(this.id);
        dest.writeLong(this.messageId);
        dest.writeLong(this.createTime);
        // Booleans go out as one byte, 1 or 0, and come back as true for any non-zero byte.
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
        dest.writeInt(this.stateCode);
        dest.writeInt(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupAvatar);
        dest.writeInt(this.senderId);
        dest.writeString(this.senderName);
        dest.writeString(this.senderAvatar);
        dest.writeInt(this.receiverId);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverAvatar);
        dest.writeInt(this.messageType);
        dest.writeString(this.contentText);
        dest.writeInt(this.eventMsgUserId);
        dest.writeInt(this.duration);
        dest.writeInt(this.thumbWidth);
        dest.writeInt(this.thumbHeight);
        dest.writeString(this.imageUrl);
        dest.writeString(this.recordUrl);
        dest.writeInt(this.chatMessageType);
        dest.writeString(this.timeDesc);
        dest.writeByte(this.showTime ? (byte) 1 : (byte) 0);
        dest.writeInt(this.progress);
        dest.writeInt(this.role);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.shareMsgKind);
        dest.writeLong(this.extendTime);
        dest.writeLong(this.updateTime);
        // The itemType from BaseRecyclerItem is written last.
        dest.writeInt(this.itemType);
    }

    /**
     * This does not run the no-argument constructor, so messageId comes only from the Parcel; the
     * reads must match the order in writeToParcel exactly.
     */
    protected QyChatMessageModel(Parcel in) {
        this.id = in.readInt();
        this.messageId = in.readLong();
        this.createTime = in.readLong();
        this.read = in.readByte() != 0;
        this.stateCode = in.readInt();
        this.groupId = in.readInt();
        this.groupName = in.readString();
        this.groupAvatar = in.readString();
        this.senderId = in.readInt();
        this.senderName = in.readString();
        this.senderAvatar = in.readString();
        this.receiverId = in.readInt();
        this.receiverName = in.readString();
        this.receiverAvatar = in.readString();
        this.messageType = in.readInt();
        this.contentText = in.readString();
        this.eventMsgUserId = in.readInt();
        this.duration = in.readInt();
        this.thumbWidth = in.readInt();
        this.thumbHeight = in.readInt();
        this.imageUrl = in.readString();
        this.recordUrl = in.readString();
        this.chatMessageType = in.readInt();
        this.timeDesc = in.readString();
        this.showTime = in.readByte() != 0;
        this.progress = in.readInt();
        this.role = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.shareMsgKind = in.readInt();
        this.extendTime = in.readLong();
        this.updateTime = in.readLong();
        this.itemType = in.readInt();
    }
}
