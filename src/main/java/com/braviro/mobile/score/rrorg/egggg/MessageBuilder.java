/*
 * Creates outgoing chat messages for one sender and one target, which is a group or a user
 * depending on isGroupChat. Every builder starts from newBaseMessage, which reserves a local id,
 * stamps the time and attaches the sender and target looked up in the given Realm. Each builder
 * then sets its own message type and payload fields. The sender's token and replacement name are
 * read once in the constructor and are used only by the text builder. This class returns the
 * messages without adding them to a Realm.
 */
package com.braviro.mobile.score.rrorg.egggg;

import android.win007.com.webchat.ChatDao;

import android.text.TextUtils;
import android.win007.com.webchat.WebChatManager;
import android.win007.com.webchat.model.ChatConfig;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.User2;
import android.win007.com.websocketkit_api.WebSocketManager;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.StringUtils;

import io.realm.Realm;

import java.util.Date;

public class MessageBuilder {

    private final int userId;
    private final int targetId;
    private final boolean isGroupChat;
    /**
     * These stay null when the chat config is missing or no longer valid, and replaceAtText then
     * receives nulls.
     */
    private String senderToken = null;
    private String senderNickname = null;

    public MessageBuilder(int userId, int targetId, boolean isGroupChat) {
        this.userId = userId;
        this.targetId = targetId;
        this.isGroupChat = isGroupChat;

        loadSenderInfo();
    }

    private void loadSenderInfo() {
        ChatConfig chatConfig = ChatDao.getInstance().getChatConfigSafe();
        if (chatConfig != null && chatConfig.isValid()) {
            senderToken = chatConfig.getToken();
            senderNickname = chatConfig.getReplacement();
        }
    }

    public ChatMessage buildRevokeMessage(Realm admin, long messageId) {
        ChatMessage msg = newBaseMessage(admin);
        // Type 7; the id set here is the id of the message being revoked, as passed in by the
        // caller.
        msg.setMessageType(7);
        msg.setId(messageId);
        return msg;
    }

    public ChatMessage buildVoiceMessage(Realm admin, String path, int duration) {
        ChatMessage msg = newBaseMessage(admin);
        // Voice and image messages start with send status 0 instead of the base value 2, and they
        // carry a local file path.
        msg.setSendStatus(0);
        msg.setMessageType(4);
        msg.setContent("[语音]");
        msg.setFilePath(path);
        // The duration is stored in the generic extra value field.
        msg.setExtraValue(duration);
        return msg;
    }

    public ChatMessage buildArticleMessage(Realm admin, int articleId, String title, String coverImage, String coverImagePath, String publishTime, String updateTime, int updateCount) {
        ChatMessage msg = newBaseMessage(admin);
        msg.setMessageType(8);
        msg.setRefId(articleId);
        msg.setTitle(title);
        msg.setImageUrl(coverImage);
        msg.setFilePath(coverImagePath);
        // The publish time is always parsed with DateUtil's default format, while an empty update
        // time leaves that field unset.
        msg.setPublishTime(DateUtil.parseMillis(publishTime, DateUtil.DEFAULT_FORMAT));
        if (!TextUtils.isEmpty(updateTime)) {
            msg.setUpdateTime(DateUtil.parseMillis(updateTime, DateUtil.DEFAULT_FORMAT));
        }
        msg.setExtraValue(updateCount);
        return msg;
    }

    public ChatMessage buildTextMessage(Realm admin, String orgText, boolean isShowReplacement, int countAtFlag, String orgTextEx) {
        ChatMessage msg = newBaseMessage(admin);
        msg.setMessageType(2);

        // Only orgText feeds the content, after replaceAtText has processed it with the sender's
        // token and replacement name; the other parameters are not read.
        String text = StringUtils.replaceAtText(orgText, senderToken, senderNickname);

        msg.setContent(text);
        return msg;
    }

    public ChatMessage buildLinkMessage(Realm admin, String coverUrl, String coverTitle, String coverText, String linkUrl, int kind) {
        ChatMessage msg = newBaseMessage(admin);
        msg.setMessageType(5);

        msg.setContent(coverText);
        msg.setImageUrl(coverUrl);
        msg.setTitle(coverTitle);
        msg.setUrl(linkUrl);
        msg.setKind(kind);
        return msg;
    }

    public ChatMessage newBaseMessage(Realm admin) {
        ChatMessage msg = new ChatMessage();

        // Realm rejects a nested beginTransaction on the same instance, so callers must not
        // already be inside a write transaction on ChatDao's realm.
        ChatDao.getInstance().getRealm().beginTransaction();
        // The id comes from nextMessageId called with the caller's realm, while the write
        // transaction is held on ChatDao's own realm.
        msg.setLocalId(ChatDao.getInstance().nextMessageId(admin));
        ChatDao.getInstance().getRealm().commitTransaction();
        LogUtil.debugPlain("-----------id = " + msg.getId());

        // Stamped from WebSocketManager.getServerTime() rather than the device clock.
        msg.setCreateTime(new Date(WebSocketManager.getServerTime()));
        msg.setRead(true);
        // Status 2 is the default for every type except voice and image, which reset it to 0.
        msg.setSendStatus(2);
        User2 msgUser = admin.where(User2.class).equalTo("userId", userId).findFirst();
        // A sender missing from the Realm is replaced by an unmanaged User2 holding only the id,
        // so the message always has a user.
        if (msgUser == null) {
            msgUser = new User2();
            msgUser.setUserId(userId);
        }
        msg.setUser(msgUser);

        if (isGroupChat) {
            // A missing group is logged and replaced by an unmanaged GroupInfo holding only the
            // id, in the same way as the user fallbacks.
            GroupInfo group = admin.where(GroupInfo.class).equalTo("groupId", targetId).findFirst();
            if (group == null) {
                LogUtil.errorPlain("-----------error-----group = null");
                group = new GroupInfo();
                group.setGroupId(targetId);
            }
            msg.setGroupInfo(group);
        } else {
            User2 targetUser = admin.where(User2.class).equalTo("userId", targetId).findFirst();
            if (targetUser == null) {
                targetUser = new User2();
                targetUser.setUserId(targetId);
            }
            msg.setTargetUser(targetUser);
        }

        return msg;
    }

    public ChatMessage buildRedPacketMessage(Realm admin, int redPacketId, String rule) {
        ChatMessage msg = newBaseMessage(admin);
        msg.setMessageType(6);
        msg.setRefId(redPacketId);
        msg.setContent(rule);
        return msg;
    }

    public ChatMessage buildImageMessage(Realm admin, String path, int width, int height) {
        ChatMessage msg = newBaseMessage(admin);
        msg.setSendStatus(0);
        msg.setMessageType(3);
        msg.setContent("[图片]");
        msg.setFilePath(path);
        msg.setWidth(width);
        msg.setHeight(height);
        return msg;
    }

    public ChatMessage buildForwardMessage(Realm admin, int messageId) {
        ChatMessage cm = ChatDao.getInstance().getMessageById(messageId);
        // Only red packet messages (type 6) can be forwarded. Any other type, or an unknown id,
        // gives null, and no new id is reserved in that case.
        if (cm == null || cm.getMessageType() != 6) {
            return null;
        }

        ChatMessage forward = newBaseMessage(admin);
        forward.setMessageType(6);
        // The copy keeps the red packet id and rule text but gets a new local id, time and sender.
        forward.setRefId(cm.getRefId());
        forward.setContent(cm.getContent());
        return forward;
    }

    public ChatMessage buildSystemMessage(Realm realm, int userId, String msg) {
        ChatMessage sysMessage = MessageBuilder.this.newBaseMessage(realm);
        sysMessage.setMessageType(11);
        // The userId parameter shadows the field: it goes into refId, while the sender is still
        // the builder's own userId.
        sysMessage.setRefId(userId);
        sysMessage.setTitle(msg);
        return sysMessage;
    }

    public ChatMessage buildCoinMessage(Realm realm, int refId, String tips,int coin) {
        ChatMessage chatMessage = MessageBuilder.this.newBaseMessage(realm);
        chatMessage.setMessageType(12);
        chatMessage.setRefId(refId);
        chatMessage.setTitle(tips);
        // The coin amount goes into the extra value field and the tips text into the title.
        chatMessage.setExtraValue(coin);
        return chatMessage;
    }

    public void release() {

    }
}
