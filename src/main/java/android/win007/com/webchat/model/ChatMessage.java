/*
 * Holds one chat message as a Realm record. It has a local integer key, a separate message id,
 * times, a read flag and a state, links to a group and two users, and body fields whose meaning
 * depends on bodyKind. The realmGet$/realmSet$ pairs implement the Realm proxy interface, and
 * clone and toString read through them. The plain getters and the chat-screen methods at the end
 * read and write the fields directly, several under names that differ from the field they reach.
 * getLatestTime merges the two long timestamps into one value.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ChatMessageRealmProxyInterface;

import java.util.Arrays;
import java.util.Date;

/**
 * Extends RealmObject so instances can be stored in Realm; one made with new stays unmanaged until
 * it is copied into a Realm.
 */
public class ChatMessage extends RealmObject implements ChatMessageRealmProxyInterface {
    /**
     * Local primary key, unique per stored row; clone leaves the copy's id at 0, and setLocalId or
     * realmSet$id set it.
     */
    @PrimaryKey
    public int id;
    /**
     * Message id kept apart from the local key id; clone copies it and getMessageId returns it.
     */
    public long messageId;
    public Date createTime;
    public boolean isRead;
    /**
     * Linked Realm objects; clone hands the same group, sender and receiver to the copy.
     */
    public GroupInfo group;
    /**
     * getSourceName reads the avatar from here and returns null when no sender is set.
     */
    public User2 sender;
    public User2 receiver;
    /**
     * Written by setSendStatus and read by getState.
     */
    public int stateCode;
    /**
     * Message kind; the chat-screen methods call it the message type, and it decides which of the
     * fields below carry content.
     */
    public int bodyKind;
    public String text; //文字内容
    /**
     * The chat-screen methods read and write this as the referenced id through getRefId and
     * setRefId.
     */
    public int userId;
    public String imageUrl;//图片链接
    public int height;
    public int width;
    public String voiceUrl;
    /**
     * A numeric extra value, written by setExtraValue and read back as getDuration or getTime.
     */
    public int time;
    /**
     * getFileName and getExtra return this path as it is, while getFileSize measures the file on
     * disk.
     */
    public String filePath;
    public int progress;
    /**
     * Raw bytes; clone gives the copy its own array, and toString prints every element.
     */
    public byte[] data;
    public long deleteMessageId;//删除消息的id
    public String title; // 标题
    public String url;
    public int shareMsgKind;
    /**
     * getLatestTime returns the larger of this and updateTime.
     */
    public long extendTime;

    public long updateTime;


    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public ChatMessage() {
    }

    /**
     * Builds a fresh unmanaged message instead of calling super.clone, so Cloneable is not needed.
     * It copies every field except the primary key id through the accessors. The Date and the
     * linked objects go across as the getters return them; only data gets a new array.
     */
    @Override
    public ChatMessage clone() {
        ChatMessage message = new ChatMessage();
        message.realmSet$messageId(realmGet$messageId());
        message.realmSet$createTime(realmGet$createTime());
        message.realmSet$isRead(realmGet$isRead());
        message.realmSet$group(realmGet$group());
        message.realmSet$sender(realmGet$sender());
        message.realmSet$receiver(realmGet$receiver());
        message.realmSet$stateCode(realmGet$stateCode());

        message.realmSet$bodyKind(realmGet$bodyKind());
        message.realmSet$text(realmGet$text());
        message.realmSet$userId(realmGet$userId());
        message.realmSet$imageUrl(realmGet$imageUrl());
        message.realmSet$height(realmGet$height());
        message.realmSet$width(realmGet$width());
        message.realmSet$voiceUrl(realmGet$voiceUrl());
        message.realmSet$time(realmGet$time());
        message.realmSet$filePath(realmGet$filePath());

        message.realmSet$progress(realmGet$progress());

        // With null data the copy keeps its default null and no array is allocated.
        if (realmGet$data() != null) {
            // 新对象的数组为空，先分配再复制
            message.realmSet$data(new byte[realmGet$data().length]);
            System.arraycopy(realmGet$data(), 0, message.realmGet$data(), 0, realmGet$data().length);
        }

        message.realmSet$title(realmGet$title());
        message.realmSet$url(realmGet$url());
        message.realmSet$deleteMessageId(realmGet$deleteMessageId());
        message.realmSet$shareMsgKind(realmGet$shareMsgKind());
        message.realmSet$extendTime(realmGet$extendTime());
        message.realmSet$updateTime(realmGet$updateTime());
        return message;
    }

    public int getId() {
        return id;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public GroupInfo getGroup() {
        return group;
    }

    public User2 getSender() {
        return sender;
    }

    public User2 getReceiver() {
        return receiver;
    }

    public int getBodyKind() {
        return bodyKind;
    }

    /**
     * Returns the text field.
     */
    public String getBody() {
        return text;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns the image link field, not a person's name.
     */
    public String getName() {
        return imageUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns shareMsgKind, not bodyKind.
     */
    public int getKind() {
        return shareMsgKind;
    }

    /**
     * Returns deleteMessageId, the id of the message that a revoke removes.
     */
    public long getNoteId() {
        return deleteMessageId;
    }

    /**
     * Returns extendTime as stored; nothing here converts its unit.
     */
    public long getTimestampMillis() {
        return extendTime;
    }

    /**
     * Returns updateTime.
     */
    public long getPriceTime() {
        return updateTime;
    }

    /**
     * Takes the later of the two timestamps. For example, updateTime 0 and extendTime 1500 give
     * 1500, so a message with only one of them set still gets a time.
     */
    public long getLatestTime() {
        return Math.max(realmGet$updateTime(), realmGet$extendTime());
    }

    @Override
    public String toString() {
        // The labels use snake_case names that differ from the fields. The data array prints
        // element by element, or as null when there is none.
        return "RChatMessage{" +
                "id=" + realmGet$id() +
                ", message_id=" + realmGet$messageId() +
                ", create_time=" + realmGet$createTime() +
                ", is_read=" + realmGet$isRead() +
                ", group=" + realmGet$group() +
                ", sender=" + realmGet$sender() +
                ", receiver=" + realmGet$receiver() +
                ", state_code=" + realmGet$stateCode() +
                ", bodyKind=" + realmGet$bodyKind() +
                ", text='" + realmGet$text() + '\'' +
                ", user_id=" + realmGet$userId() +
                ", image_url='" + realmGet$imageUrl() + '\'' +
                ", height=" + realmGet$height() +
                ", width=" + realmGet$width() +
                ", voice_url='" + realmGet$voiceUrl() + '\'' +
                ", time=" + realmGet$time() +
                ", file_path='" + realmGet$filePath() + '\'' +
                ", progress=" + realmGet$progress() +
                ", data=" + Arrays.toString(realmGet$data()) +
                ", title='" + realmGet$title() + '\'' +
                ", url='" + realmGet$url() + '\'' +
                ", share_msg_kind=" + realmGet$shareMsgKind() +
                ", del_message_id=" + realmGet$deleteMessageId() +
                ", extendTime=" + realmGet$extendTime() +
                ", updateTime=" + realmGet$updateTime() +
                '}';
    }

    /**
     * The accessor pairs below read and write the public fields, in no set order, as the Realm
     * proxy interface requires.
     */
    @Override
    public void realmSet$extendTime(long extendTime) {
        this.extendTime = extendTime;
    }

    @Override
    public long realmGet$messageId() {
        return messageId;
    }

    @Override
    public int realmGet$stateCode() {
        return stateCode;
    }

    @Override
    public String realmGet$voiceUrl() {
        return voiceUrl;
    }

    @Override
    public boolean realmGet$isRead() {
        return isRead;
    }

    @Override
    public void realmSet$group(GroupInfo group) {
        this.group = group;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public byte[] realmGet$data() {
        return data;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public User2 realmGet$sender() {
        return sender;
    }

    @Override
    public void realmSet$data(byte[] data) {
        this.data = data;
    }

    @Override
    public int realmGet$shareMsgKind() {
        return shareMsgKind;
    }

    @Override
    public void realmSet$voiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    @Override
    public Date realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void realmSet$shareMsgKind(int shareMsgKind) {
        this.shareMsgKind = shareMsgKind;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public GroupInfo realmGet$group() {
        return group;
    }

    @Override
    public long realmGet$deleteMessageId() {
        return deleteMessageId;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public long realmGet$extendTime() {
        return extendTime;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public void realmSet$bodyKind(int bodyKind) {
        this.bodyKind = bodyKind;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public int realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$deleteMessageId(long deleteMessageId) {
        this.deleteMessageId = deleteMessageId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$sender(User2 sender) {
        this.sender = sender;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public User2 realmGet$receiver() {
        return receiver;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$messageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public int realmGet$height() {
        return this.height;
    }

    @Override
    public void realmSet$createTime(Date date) {
        this.createTime = date;
    }

    @Override
    public void realmSet$receiver(User2 receiver) {
        this.receiver = receiver;
    }

    @Override
    public int realmGet$userId() {
        return this.userId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$stateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    @Override
    public int realmGet$bodyKind() {
        return bodyKind;
    }

    @Override
    public void realmSet$isRead(boolean read) {
        isRead = read;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public void realmSet$time(int time) {
        this.time = time;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    // ---- The names the chat screen reads and writes (MessageBuilder, ChatMessageList) ----
    // The message kind is bodyKind; the referenced id (red packet, article, liked or rewarded user)
    // is userId and its number (voice length, article update count, reward coins) is time, as
    // WebChatManager.sendMessage and ChatDao.readBody carry them.

    public int getMessageType() { return bodyKind; }
    /**
     * Writes bodyKind, which changes how the other body fields are read.
     */
    public void setMessageType(int kind) { bodyKind = kind; }
    public long getMessageId() { return messageId; }
    /** The message a revoke (kind 7) removes. */
    public void setId(long removedMessageId) { deleteMessageId = removedMessageId; }
    /**
     * Sets the primary key id, unlike setId, which writes deleteMessageId.
     */
    public void setLocalId(int localId) { id = localId; }
    public int getState() { return stateCode; }
    /**
     * Writes stateCode, the value that getState and realmGet$stateCode return.
     */
    public void setSendStatus(int state) { stateCode = state; }
    public String getContent() { return text; }
    /**
     * Reads the same field as getContent and getBody.
     */
    public String getContentText() { return text; }
    public void setContent(String content) { text = content; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String url) { imageUrl = url; }
    public String getRecordUrl() { return voiceUrl; }
    public int getDuration() { return time; }
    /**
     * Writes time, the number that getDuration returns.
     */
    public void setExtraValue(int value) { time = value; }
    public int getRefId() { return userId; }
    public void setRefId(int refId) { userId = refId; }
    public void setTitle(String value) { title = value; }
    public void setUrl(String value) { url = value; }
    public int getShareKind() { return shareMsgKind; }
    public void setKind(int kind) { shareMsgKind = kind; }
    /**
     * setPublishTime and setUpdateTime fill the two timestamps that getLatestTime compares.
     */
    public void setPublishTime(long millis) { extendTime = millis; }
    public void setUpdateTime(long millis) { updateTime = millis; }
    public boolean isRead() { return isRead; }
    public void setRead(boolean read) { isRead = read; }
    public int getProgress() { return progress; }
    public void setCreateTime(Date date) { createTime = date; }
    public void setFilePath(String path) { filePath = path; }
    public String getFileName() { return filePath; }
    /**
     * Returns 0 when no path is set. File.length also returns 0 for a path with no file behind it,
     * so a missing file and an empty file look the same. The disk is read on every call.
     */
    public long getFileSize() { return filePath == null ? 0 : new java.io.File(filePath).length(); }
    public void setWidth(int value) { width = value; }
    public void setHeight(int value) { height = value; }
    /**
     * setUser and setTargetUser fill sender and receiver.
     */
    public void setUser(User2 user) { sender = user; }
    public void setTargetUser(User2 user) { receiver = user; }
    public void setGroupInfo(GroupInfo info) { group = info; }
    /** The sender's avatar, the picture the row shows beside the message. */
    public String getSourceName() { return sender == null ? null : sender.avatar; }
    /** An article message's publish and update times, as the chat list hands them to its row. */
    public long getAmount() { return extendTime; }
    public long getSequence() { return updateTime; }
    /** The local file of an image or voice message. */
    public String getExtra() { return filePath; }
}
