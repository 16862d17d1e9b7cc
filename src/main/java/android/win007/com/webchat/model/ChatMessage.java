package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.tdggo;

import java.util.Arrays;
import java.util.Date;

/**
 * Realm-persisted chat message, with id as the primary key. Each interface method reads or writes
 * exactly one field. clone, toString and getLatestTime go through those methods, not the fields.
 */
public class ChatMessage extends RealmObject implements tdggo {
    @PrimaryKey
    public int id;
    public long messageId;
    public Date createTime;
    public boolean isRead;
    /**
     * group, sender and receiver are linked Realm objects. clone hands them to the copy as the
     * getters return them.
     */
    public GroupInfo group;
    public User2 sender;
    public User2 receiver;
    public int stateCode;
    public int bodyKind;
    public String text; //文字内容
    public int userId;
    public String imageUrl;//图片链接
    public int height;
    public int width;
    public String voiceUrl;
    public int time;
    public String filePath;
    public int progress;
    /**
     * Raw payload bytes, which may be null. Both clone and toString accept null here.
     */
    public byte[] data;
    public long deleteMessageId;//删除消息的id
    public String title; // 标题
    public String url;
    public int shareMsgKind;
    public long extendTime;

    public long updateTime;


    public ChatMessage() {
    }

    /**
     * Builds a new unmanaged instance through the setters. id is never set here, so the copy keeps
     * 0 until the caller assigns one.
     */
    @Override
    public ChatMessage clone() {
        ChatMessage message = new ChatMessage();
        message.rpd(dpgro());
        message.quavivan(gee());
        message.teepdesgd(egest());
        message.egggg(gggtoegtr());
        message.ppsts(etegr());
        message.see(rddgedddd());
        message.tdg(dred());

        message.ooeggtee(tdsedepe());
        message.gp(gtsdgss());
        message.et(spe());
        message.gps(strgp());
        message.pg(rrg());
        message.ggtde(esrpgee());
        message.gdtepg(dtrpeegr());
        message.trsg(pggopseer());
        message.gggptg(gggrstg());

        message.tsegteet(tege());

        // A null data array stays null in the copy. Otherwise the copy gets its own array, so
        // writing to one message's bytes never changes the other's.
        if (eorso() != null) {
            // 新对象的数组为空，先分配再复制
            message.etoroseo(new byte[eorso().length]);
            System.arraycopy(eorso(), 0, message.eorso(), 0, eorso().length);
        }

        message.rerger(ppppgtgp());
        message.pgt(rdd());
        message.pos(ggr());
        message.geretgee(gdgtst());
        message.deotdr(grsgg());
        message.geg(gs());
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

    public String getBody() {
        return text;
    }

    public int getUserId() {
        return userId;
    }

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

    public int getKind() {
        return shareMsgKind;
    }

    public long getNoteId() {
        return deleteMessageId;
    }

    public long getTimestampMillis() {
        return extendTime;
    }

    public long getPriceTime() {
        return updateTime;
    }

    /**
     * Returns the larger of updateTime and extendTime. For example, updateTime 1200 and extendTime
     * 1500 give 1500, and if neither was set the result is 0.
     */
    public long getLatestTime() {
        return Math.max(gs(), grsgg());
    }

    /**
     * Labels use snake_case names: message_id is messageId and del_message_id is deleteMessageId.
     * data is printed byte by byte, so a large payload gives a long string.
     */
    @Override
    public String toString() {
        return "RChatMessage{" +
                "id=" + stdgge() +
                ", message_id=" + dpgro() +
                ", create_time=" + gee() +
                ", is_read=" + egest() +
                ", group=" + gggtoegtr() +
                ", sender=" + etegr() +
                ", receiver=" + rddgedddd() +
                ", state_code=" + dred() +
                ", bodyKind=" + tdsedepe() +
                ", text='" + gtsdgss() + '\'' +
                ", user_id=" + spe() +
                ", image_url='" + strgp() + '\'' +
                ", height=" + rrg() +
                ", width=" + esrpgee() +
                ", voice_url='" + dtrpeegr() + '\'' +
                ", time=" + pggopseer() +
                ", file_path='" + gggrstg() + '\'' +
                ", progress=" + tege() +
                ", data=" + Arrays.toString(eorso()) +
                ", title='" + ppppgtgp() + '\'' +
                ", url='" + rdd() + '\'' +
                ", share_msg_kind=" + gdgtst() +
                ", del_message_id=" + ggr() +
                ", extendTime=" + grsgg() +
                ", updateTime=" + gs() +
                '}';
    }

    @Override
    public void deotdr(long extendTime) {
        this.extendTime = extendTime;
    }

    @Override
    public long dpgro() {
        return messageId;
    }

    @Override
    public int dred() {
        return stateCode;
    }

    @Override
    public String dtrpeegr() {
        return voiceUrl;
    }

    @Override
    public boolean egest() {
        return isRead;
    }

    @Override
    public void egggg(GroupInfo group) {
        this.group = group;
    }

    @Override
    public void egstgtg(int id) {
        this.id = id;
    }

    @Override
    public byte[] eorso() {
        return data;
    }

    @Override
    public int esrpgee() {
        return width;
    }

    @Override
    public void et(int userId) {
        this.userId = userId;
    }

    @Override
    public User2 etegr() {
        return sender;
    }

    @Override
    public void etoroseo(byte[] data) {
        this.data = data;
    }

    @Override
    public int gdgtst() {
        return shareMsgKind;
    }

    @Override
    public void gdtepg(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    @Override
    public Date gee() {
        return createTime;
    }

    @Override
    public void geg(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void geretgee(int shareMsgKind) {
        this.shareMsgKind = shareMsgKind;
    }

    @Override
    public void gggptg(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String gggrstg() {
        return filePath;
    }

    @Override
    public GroupInfo gggtoegtr() {
        return group;
    }

    @Override
    public long ggr() {
        return deleteMessageId;
    }

    @Override
    public void ggtde(int width) {
        this.width = width;
    }

    @Override
    public void gp(String text) {
        this.text = text;
    }

    @Override
    public void gps(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public long grsgg() {
        return extendTime;
    }

    @Override
    public long gs() {
        return updateTime;
    }

    @Override
    public String gtsdgss() {
        return this.text;
    }

    @Override
    public void ooeggtee(int bodyKind) {
        this.bodyKind = bodyKind;
    }

    @Override
    public void pg(int height) {
        this.height = height;
    }

    @Override
    public int pggopseer() {
        return time;
    }

    @Override
    public void pgt(String url) {
        this.url = url;
    }

    @Override
    public void pos(long deleteMessageId) {
        this.deleteMessageId = deleteMessageId;
    }

    @Override
    public String ppppgtgp() {
        return title;
    }

    @Override
    public void ppsts(User2 sender) {
        this.sender = sender;
    }

    @Override
    public String rdd() {
        return this.url;
    }

    @Override
    public User2 rddgedddd() {
        return receiver;
    }

    @Override
    public void rerger(String title) {
        this.title = title;
    }

    @Override
    public void rpd(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public int rrg() {
        return this.height;
    }

    @Override
    public void quavivan(Date date) {
        this.createTime = date;
    }

    @Override
    public void see(User2 receiver) {
        this.receiver = receiver;
    }

    @Override
    public int spe() {
        return this.userId;
    }

    @Override
    public int stdgge() {
        return id;
    }

    @Override
    public String strgp() {
        return imageUrl;
    }

    @Override
    public void tdg(int stateCode) {
        this.stateCode = stateCode;
    }

    @Override
    public int tdsedepe() {
        return bodyKind;
    }

    @Override
    public void teepdesgd(boolean read) {
        isRead = read;
    }

    @Override
    public int tege() {
        return progress;
    }

    @Override
    public void trsg(int time) {
        this.time = time;
    }

    @Override
    public void tsegteet(int progress) {
        this.progress = progress;
    }

    // ---- The names the chat screen reads and writes (MessageBuilder, ChatMessageList) ----
    // The message kind is bodyKind; the referenced id (red packet, article, liked or rewarded user)
    // is userId and its number (voice length, article update count, reward coins) is time, as
    // WebChatManager.sendMessage and ChatDao.readBody carry them.

    public int getMessageType() { return bodyKind; }
    public void setMessageType(int kind) { bodyKind = kind; }
    public long getMessageId() { return messageId; }
    /** The message a revoke (kind 7) removes. */
    public void setId(long removedMessageId) { deleteMessageId = removedMessageId; }
    public void setLocalId(int localId) { id = localId; }
    public int getState() { return stateCode; }
    public void setSendStatus(int state) { stateCode = state; }
    public String getContent() { return text; }
    public String getContentText() { return text; }
    public void setContent(String content) { text = content; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String url) { imageUrl = url; }
    public String getRecordUrl() { return voiceUrl; }
    public int getDuration() { return time; }
    public void setExtraValue(int value) { time = value; }
    public int getRefId() { return userId; }
    public void setRefId(int refId) { userId = refId; }
    public void setTitle(String value) { title = value; }
    public void setUrl(String value) { url = value; }
    public int getShareKind() { return shareMsgKind; }
    public void setKind(int kind) { shareMsgKind = kind; }
    public void setPublishTime(long millis) { extendTime = millis; }
    public void setUpdateTime(long millis) { updateTime = millis; }
    public boolean isRead() { return isRead; }
    public void setRead(boolean read) { isRead = read; }
    public int getProgress() { return progress; }
    public void setCreateTime(Date date) { createTime = date; }
    public void setFilePath(String path) { filePath = path; }
    public String getFileName() { return filePath; }
    public long getFileSize() { return filePath == null ? 0 : new java.io.File(filePath).length(); }
    public void setWidth(int value) { width = value; }
    public void setHeight(int value) { height = value; }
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
