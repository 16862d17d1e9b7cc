/*
 * Keeps a sliding window over a Realm query of chat messages and turns the rows in it into display
 * models. The window always ends at the newest row and grows back toward older rows. resetWindow,
 * loadMore, loadMoreOlder, expandToAtYou and refresh each set the window size and call reload,
 * which rebuilds the models and then marks time separators. getMessages hands out the one list
 * instance that every rebuild clears and refills, and name and remark lookups go through
 * per-instance caches that each rebuild empties. Static helpers read group unread state and
 * rewrite user names in system text, and the create methods pass message construction to a
 * MessageBuilder.
 */
package com.braviro.mobile.score.chat.message;

import android.text.TextUtils;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.ChatConfig;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.GroupLastRead;
import android.win007.com.webchat.model.User2;

import gggd.rpd.topped.stdgge.util.DateUtil;

import com.braviro.mobile.score.model.qiuyou.QyChatMessageModel;
import com.braviro.mobile.score.rrorg.egggg.MessageBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatMessageList {
    /**
     * Window size restored by resetWindow; messageCount itself starts at 0, so the list stays
     * empty until some method grows the window.
     */
    public static final int DEFAULT_COUNT = 20;
    /**
     * 消息时间分隔阈值（毫秒）：与上一条分隔线的时间相差达到此值时显示时间分隔线
     */
    public static final int TIME_GAP_MS = 5 * 60 * 1000;

    /**
     * Read by index: rebuildMessages treats the last rows, up to size()-1, as the newest and the
     * window always ends there.
     */
    private RealmResults<ChatMessage> results;
    private MessageBuilder messageBuilder;
    private int selfId;

    /**
     * Clamped to results.size() by every rebuild, so it never exceeds the rows available.
     */
    private int messageCount; //加载消息的条数
    private boolean exhausted = false; // 没有可加载消息
    /**
     * After a rebuild, holds that rebuild's window size; inside rebuildMessages it briefly holds
     * the size difference that becomes newCount.
     */
    private int lastMessageCount;
    /**
     * How far the window grew at the last rebuild, e.g. from 20 to 40 rows gives 20; negative when
     * the window shrank.
     */
    private int newCount;
    private int lastReady; // the rows the query held at the last rebuild
    /**
     * The same list instance for the object's whole life; rebuilds clear and refill it and never
     * replace it.
     */
    private List<QyChatMessageModel> messages = new ArrayList<>();

    // @你 消息 ID，0 表示没有
    private long atYouMsgId = 0;

    /**
     * Reset to 0 at the start of each marking pass, so the first message gets a separator whenever
     * its create time is at least TIME_GAP_MS.
     */
    private long lastTimestamp;//上次消息出现分割线的时间

    /**
     * Keyed by user id; only non-empty values are stored, so a user with no name is looked up
     * again on every call. Emptied on every rebuild and by reset.
     */
    private Map<Integer, String> nameCache = new HashMap<>();

    /**
     * Same rules as nameCache, but for remarks.
     */
    private Map<Integer, String> remarkCache = new HashMap<>();

    /**
     * The window starts at 0 rows and lastReady at 0, so a first refresh takes every row of the
     * query, while resetWindow takes only the newest 20.
     */
    public ChatMessageList(int userId, int targetId, boolean isGroupChat, RealmResults<ChatMessage> results) {
        this.messageBuilder = new MessageBuilder(userId, targetId, isGroupChat);
        this.selfId = userId;
        this.results = results;
    }

    /**
     * 获取群组最新消息的 ID（没有未读消息时返回 0）
     */
    public static long getGroupLastReadTime(int groupId) {
        // Group id 0 returns 0 without touching the database.
        if (groupId == 0) {
            return 0;
        }
        // May return null, and the config may no longer be a valid Realm object, so both are
        // checked before reading its group records.
        ChatConfig chatDb = ChatDao.getInstance().getChatConfigSafe();

        if (chatDb == null) {
            return 0;
        }
        if (chatDb.isValid()
                && chatDb.getGroupLastReads() != null) {
            GroupLastRead item = chatDb.getGroupLastReads().where()
                    .equalTo("group_id", groupId)
                    .findFirst();
            if (item != null && item.getLastMessage() != null) {
                // A last-read id of 0 counts as nothing read; otherwise the last message id is
                // returned only when it is newer, e.g. read 50 and last 57 gives 57, while read 57
                // gives 0.
                if (item.getLastReadId() == 0 || item.getLastReadId() < item.getLastMessage().getMessageId()) {
                    return item.getLastMessage().getMessageId();
                }
            }
        }
        return 0;
    }

    /**
     * 获取群组第一条未读消息（无未读则返回 null）
     */
    public static ChatMessage getUnreadBoundaryMessage(GroupLastRead rGroupLastRead) {
        if (rGroupLastRead != null && rGroupLastRead.isValid() && rGroupLastRead.getFirstUnreadMessage() != null && rGroupLastRead.getFirstUnreadMessage().isValid()) {
            // Same rule for the first unread message: read id 40 and first unread 41 returns the
            // message, while read id 41 returns null; 0 means nothing read.
            if (rGroupLastRead.getLastReadId() != 0 &&
                    rGroupLastRead.getLastReadId() >= rGroupLastRead.getFirstUnreadMessage().getMessageId()) {
                return null;
            }
            return rGroupLastRead.getFirstUnreadMessage();
        }
        return null;
    }

    /**
     * 获取群组最新的未读消息（无未读则返回 null）
     */
    public static ChatMessage getLastUnreadMessage(GroupLastRead rGroupLastRead) {
        if (rGroupLastRead != null && rGroupLastRead.isValid() && rGroupLastRead.getLastMessage() != null && rGroupLastRead.getLastMessage().isValid()) {
            // Same read-id rule as above, applied to the group's last message.
            if (rGroupLastRead.getLastReadId() != 0 &&
                    rGroupLastRead.getLastReadId() >= rGroupLastRead.getLastMessage().getMessageId()) {
                return null;
            }
            return rGroupLastRead.getLastMessage();
        }
        return null;
    }

    /**
     * 按 messageCount 重新生成消息列表
     */
    private void rebuildMessages() {
        // lastReady records the row count used here, so refresh can later count only the rows that
        // arrived after this rebuild.
        int ready = lastReady = results.size();
        // Clamping keeps start from going negative and marks the window exhausted, e.g. 120 rows
        // requested from 100 gives 100 and exhausted true.
        if (messageCount >= ready) {
            messageCount = ready;
            exhausted = true;
        } else {
            exhausted = false;
        }
        // These three steps compute the growth: if the previous rebuild used 20 and messageCount
        // is now 40, lastMessageCount becomes 20, newCount 20, then lastMessageCount 40.
        lastMessageCount = messageCount - lastMessageCount;
        newCount = lastMessageCount;
        lastMessageCount = messageCount;

        // 始终取最新的 messageCount 条消息
        int start = ready - messageCount;

        messages.clear();
        // Clearing here makes every rebuild fetch names and remarks fresh from ChatDao.
        clearCaches();
        for (int i = start; i < ready; i++) {
            ChatMessage msg = results.get(i);
            // Each rebuild creates new model objects, so flags set on earlier models, such as
            // showTime, never carry over.
            QyChatMessageModel model = toMessageModel(msg);
            messages.add(model);
        }
    }

    /**
     * 重新生成消息列表并标记时间分隔线
     */
    private void reload() {
        // Separators must be marked after the rebuild, because the rebuild discards the models
        // that earlier marks were set on.
        rebuildMessages();
        markTimeSeparators();
    }

    /**
     * 刷新消息列表
     */
    public void refresh() {
        // rows that came since the last rebuild join the window, the rows shown staying
        messageCount = Math.max(0, messageCount + results.size() - lastReady);
        reload();
    }

    /**
     * 清除所有缓存
     */
    private void clearCaches() {
        nameCache.clear();
        remarkCache.clear();
    }

    /**
     * 标记时间分隔线：与上一条分隔线的时间相差达到 TIME_GAP_MS 时表示新分组
     */
    private void markTimeSeparators() {
        int listSize = messages.size();
        lastTimestamp = 0;
        // The list is assumed to be in ascending time order here; sortMessages does not re-run
        // this pass.
        for (int i = 0; i < listSize; i++) {
            QyChatMessageModel msg = messages.get(i);
            long createTime = msg.getCreateTime();
            // The gap is measured from the last separator, not from the previous message: times at
            // 0, 3 and 6 minutes get separators at 0 and 6 only.
            if (createTime - lastTimestamp >= TIME_GAP_MS) {
                //是新的分组，设置当前时间分割线
                msg.setShowTime(true);
                msg.setTimeDesc(DateUtil.formatSeparatorTime(createTime));
                lastTimestamp = createTime;
            }
        }
    }

    /**
     * Copies the fields every message has, then the fields of its type, then the display kind.
     */
    private QyChatMessageModel toMessageModel(ChatMessage msg) {
        QyChatMessageModel data = new QyChatMessageModel();
        data.setSenderAvatar(msg.getSourceName());
        data.setMessageId(msg.getMessageId());
        // Converts the Date to milliseconds, so every message is expected to carry a create time.
        data.setCreateTime(msg.getCreateTime().getTime());
        data.setRead(msg.isRead());
        data.setProgress(msg.getProgress());

        // Sender fields are filled only when a sender exists; otherwise they keep the model's
        // defaults.
        if (msg.getSender() != null) {
            data.setSenderId(msg.getSender().getUserId());

            //缓存作用
            data.setSenderName(getUserName(data.getStatus()));
            data.setSenderRemark(getUserRemark(data.getStatus()));
        }

        if (msg.getReceiver() != null) {
            data.setReceiverAvatar(msg.getReceiver().getAvatar());
            data.setReceiverId(msg.getReceiver().getUserId());
            data.setReceiverName(msg.getReceiver().getNickname());
        }
        if (msg.getGroup() != null) {
            data.setGroupAvatar(msg.getGroup().getGroupAvatar());
            data.setGroupName(msg.getGroup().getGroupName());
            data.setGroupId(msg.getGroup().getGroupId());
        }
        data.setStateCode(msg.getState());
        data.setMessageType(msg.getMessageType());
        // Plain text is set first; types 3, 4 and 8 overwrite it with getContent.
        data.setContentText(msg.getContentText());
        // Type 0 skips every type-specific field.
        if (msg.getMessageType() != 0) {
            if (msg.getMessageType() == 4) {
                data.setContentText(msg.getContent());
                data.setRecordUrl(msg.getRecordUrl());
                data.setDuration(msg.getDuration());
            } else if (msg.getMessageType() == 3) {
                data.setContentText(msg.getContent());
                data.setFileName(msg.getFileName());
                data.setFileSize(msg.getFileSize());
                data.setImageUrl(msg.getImageUrl());
            } else if (msg.getMessageType() == 1) {
                data.setEventMsgUserId(msg.getUserId());
                data.setSenderId(data.getRank());

                //缓存作用
                data.setSenderName(getUserName(data.getRank()));
                data.setSenderRemark(getUserRemark(data.getRank()));
            } else if (msg.getMessageType() == 5) {
                data.setImageUrl(msg.getImageUrl());
                data.setTitle(msg.getTitle());
                data.setUrl(msg.getUrl());
                data.setShareMsgKind(msg.getShareKind());
            } else if (msg.getMessageType() == 6) {
                data.setEventMsgUserId(msg.getUserId());
            } else if (msg.getMessageType() == 8) {
                data.setEventMsgUserId(msg.getUserId());
                data.setTitle(msg.getTitle());
                data.setAmount(msg.getAmount());
                data.setImageUrl(msg.getImageUrl());
                data.setContentText(msg.getContent());
                data.setSequence(msg.getSequence());
                data.setDuration(msg.getDuration());
            } else if (msg.getMessageType() == 9) {
                data.setEventMsgUserId(msg.getUserId());
                data.setSenderRemark(msg.getTitle());
                data.setSenderName(msg.getImageUrl());
            } else if (msg.getMessageType() == 11) {
                data.setEventMsgUserId(msg.getUserId()); // userId
                // Types 11 and 12 prefer the user's cached remark as the title and fall back to
                // the message title when it is empty, which includes user id 0.
                String userName = getUserRemark(msg.getUserId());
                data.setTitle(TextUtils.isEmpty(userName) ? msg.getTitle() : userName);
            } else if (msg.getMessageType() == 12) {
                data.setEventMsgUserId(msg.getUserId()); // userId
                String userName = getUserRemark(msg.getUserId());
                data.setTitle(TextUtils.isEmpty(userName)? msg.getTitle() : userName);
                data.setDuration(msg.getDuration());
            }
        }
        // Self versus other is decided against the selfId given to the constructor.
        data.setChatMessageType(getMessageKind(msg.getSender(), selfId, msg.getMessageType()));

        if (data.getIndex() == 9 || data.getIndex() == 10) {
            data.setContentText("未能识别该条消息，请升级新版本APP");
        }

        return data;
    }

    /**
     * The window is anchored at the newest row, so growing it adds older rows; counts of 0 or less
     * do nothing, and the rebuild clamps to the rows available.
     */
    public void loadMore(int count) {
        if (count > 0) {
            messageCount += count;
            reload();
        }
    }
    /**
     * Same effect as loadMore.
     */
    public void loadMoreOlder(int count) {
        if (count > 0) {
            messageCount += count;
            reload();
        }
    }

    /**
     * 查看@你消息的跳转：扩展消息窗口到包含该消息（不跳过任何消息）
     * @return true 如果扩展成功
     */
    public boolean expandToAtYou() {
        // One-shot: the id is cleared before searching, so later calls return false until
        // setAtYouMessageId is called again.
        if (atYouMsgId == 0) return false;
        long targetId = atYouMsgId;
        atYouMsgId = 0;
        int total = results.size();
        int targetIndex = -1;
        // Searches from newest to oldest and stops at the first matching id.
        for (int i = total - 1; i >= 0; i--) {
            if (results.get(i).getMessageId() == targetId) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex == -1) return false;
        // E.g. 100 rows with the target at index 70 needs 30 rows; a 20-row window grows to 30 and
        // returns true, while a window already holding 30 or more returns false without
        // rebuilding.
        int needed = total - targetIndex;
        if (needed > messageCount) {
            messageCount = needed;
            reload();
            return true;
        }
        return false;
    }
    /**
     * 设置 @你 消息 ID
     */
    public void setAtYouMessageId(long atYouMsgId) {
        this.atYouMsgId = atYouMsgId;
    }

    /**
     * 在 messages 中查找 @你 消息的位置
     * @return 位置，-1 表示不在当前列表中
     */
    public int findAtYouIndex() {
        for (int i = 0, size = messages.size(); i < size; i++) {
            if (messages.get(i).getExpireTime() == atYouMsgId) return i;
        }
        return -1;
    }

    /**
     * 还原为 20 条消息的默认窗口并刷新列表
     */
    public void resetWindow() {
        // Unlike refresh, this drops any rows added by loadMore and goes back to the newest 20, or
        // fewer if the query holds fewer.
        messageCount = DEFAULT_COUNT;
        reload();
    }

    public int getNewCount() {
        // Set by the last rebuild: 0 when the size did not change, negative after a shrink such as
        // resetWindow from 40 to 20.
        return newCount;
    }

    public void reset() {
        // Only the caches are cleared; the window and the list stay as they are.
        clearCaches();
    }

    public String getUserName(int userId) {

        // Id 0 returns "" without a lookup; a missing user or an empty name also returns "" and is
        // not cached.
        if (userId == 0) {
            return "";
        }
        String name;
        name = nameCache.get(userId);
        if (TextUtils.isEmpty(name)) {
            User2 user = ChatDao.getInstance().getUserInfo(userId);
            if (user != null && !TextUtils.isEmpty(user.getUserName())) {
                name = user.getUserName();
                nameCache.put(userId, name);
            } else {
                return "";
            }
        }
        return name;
    }

    public String getUserRemark(int userId) {
        // Same rules as getUserName, with its own cache.
        if (userId == 0) {
            return "";
        }
        String remark;
        remark = remarkCache.get(userId);

        if (TextUtils.isEmpty(remark)) {
            User2 user = ChatDao.getInstance().getUserInfo(userId);
            if (user != null && !TextUtils.isEmpty(user.getRemark())) {
                remark = user.getRemark();
                remarkCache.put(userId, remark);
            } else {
                return "";
            }
        }
        return remark;
    }

    /**
     * 创建金币消息实体对象
     */
    public ChatMessage createCoinMessage(Realm realm, int userId, String userName, int coin) {
        // Each create method passes its arguments, Realm included, to the builder set up in the
        // constructor with the user id, target id and group flag.
        return messageBuilder.buildCoinMessage(realm, userId, userName, coin);
    }

    /**
     * 创建文本消息实体对象
     *
     * @param realm   Realm 实例
     * @param content 消息文本
     */
    public ChatMessage createTextMessage(Realm realm, String content, boolean hasAtFunction, int groupId, String everyone) {
        return messageBuilder.buildTextMessage(realm, content, hasAtFunction, groupId, everyone);
    }

    /**
     * 创建图片消息实体对象
     * 
     * @param realm Realm 实例
     * @param filePath 图片路径
     * @param width 图片宽度
     * @param height 图片高度
     * @return 创建好的ChatMessage实体对象
     */
    public ChatMessage createImageMessage(Realm realm, String filePath, int width, int height) {
        return messageBuilder.buildImageMessage(realm, filePath, width, height);
    }

    /**
     * 创建语音消息实体对象
     * 
     * @param realm Realm 实例
     * @param filePath 语音完整路径
     * @param duration 语音时长
     * @return 创建好的ChatMessage实体对象
     */
    public ChatMessage createVoiceMessage(Realm realm, String filePath, int duration) {
        return messageBuilder.buildVoiceMessage(realm, filePath, duration);
    }

    /**
     * 创建链接消息实体对象
     * 
     * @param realm Realm 实例
     * @param iconUrl 链接图片URL
     * @param title 标题
     * @param content 摘要
     * @param url 链接地址路径
     * @return 创建好的ChatMessage实体对象
     */
    public ChatMessage createLinkMessage(Realm realm, String iconUrl, String title, String content, String url, int kind) {
        return messageBuilder.buildLinkMessage(realm, iconUrl, title, content, url, kind);
    }

    /**
     * 根据消息ID创建撤回消息实体对象
     */
    public ChatMessage createRevokeMessage(Realm realm, long message_id) {

        return messageBuilder.buildRevokeMessage(realm, message_id);
    }

    /**
     * 根据 ID 创建消息实体对象
     */
    public ChatMessage createMessageWithId(Realm realm, int id) {
        return messageBuilder.buildForwardMessage(realm, id);
    }

    /**
     * 创建用户消息实体对象
     *
     * @param realm Realm 实例
     * @param userId 用户ID
     * @param userName 用户名
     * @return 创建好的ChatMessage实体对象
     */
    public ChatMessage createUserMessage(Realm realm, int userId, String userName) {
        return messageBuilder.buildSystemMessage(realm, userId, userName);
    }

    /** 创建红包消息实体对象 */
    public ChatMessage createRedPacketMessage(Realm realm, int redPacketId,
            String greeting) {
        return messageBuilder.buildRedPacketMessage(realm, redPacketId, greeting);
    }

    /**
     * 获取消息类型（自己发的 / 别人发的）
     */
    public int getMessageKind(User2 sender, int userId, int messageType) {
        // A null sender counts as id 0, which computeMessageKind never treats as the current user.
        int senderId = sender != null ? sender.getUserId() : 0;
        return computeMessageKind(senderId, userId, messageType);
    }

    /**
     * 根据发送者 ID 和当前用户 ID 计算消息展示类型
     */
    public int computeMessageKind(int senderId, int userId, int messageType) {
        // Types 0, 9, 11 and 12 get a fixed kind for any sender; the rest split by sender. E.g.
        // type 3 gives 7 for the current user and 3 for others, and type 7 gives 10 or 9.
        int kind = 12;
        if (messageType == 0) {
            kind = 0;
        } else if (messageType == 9) {
            kind = 17;
        } else if (messageType == 11) {
            kind = 18;
        } else if (messageType == 12) {
            kind = 19;
        } else if (senderId != 0 && senderId == userId) {
            //自己的消息
            switch (messageType) {
                case 1:
                    kind = 5;
                    break;
                case 2:
                    kind = 6;
                    break;
                case 3:
                    kind = 7;
                    break;
                case 4:
                    kind = 8;
                    break;
                case 5:
                    // The current user's type 5 keeps the default 12, the only case where that
                    // default is returned.
                    break;
                case 6:
                    kind = 14;
                    break;
                case 8:
                    kind = 16;
                    break;
                default:
                    kind = 10;
                    break;
            }
        } else {
            //别人的消息
            switch (messageType) {
                case 1:
                    kind = 1;
                    break;
                case 2:
                    kind = 2;
                    break;
                case 3:
                    kind = 3;
                    break;
                case 4:
                    kind = 4;
                    break;
                case 5:
                    kind = 11;
                    break;
                case 6:
                    kind = 13;
                    break;
                case 8:
                    kind = 15;
                    break;
                default:
                    kind = 9;
                    break;
            }
        }
        return kind;
    }

    /**
     * 解析系统消息文本中的用户名，替换为用户的显示名
     */
    public static String resolveUserNames(String tips) {
        // Null or empty text returns ""; when no Realm is available, the text comes back
        // unchanged.
        if (TextUtils.isEmpty(tips)) {
            return "";
        }
        Realm realm = ChatDao.getInstance().getRealm();
        if (realm != null) {
            // Matches one character that is not a digit, ASCII letter or CJK ideograph, then a run
            // of such characters, then a non-breaking space; only the first match is used.
            Pattern pattern = Pattern.compile("[^\\dA-Za-z\u4e00-\u9fa5]([\\dA-Za-z\u4e00-\u9fa5]+)\u00A0");
            Matcher matcher = pattern.matcher(tips);
            if (matcher.find()) {
                final int startIndex = matcher.start();
                final int endIndex = matcher.end();
                final int si = startIndex + 1;
                if (si < endIndex - 1 && si < tips.length() && (endIndex - 1) > 0) {
                    String userName = tips.substring(si, endIndex - 1);
                    if (!TextUtils.isEmpty(userName)) {
                        // Looked up by exact value of the "name" field; the text stays unchanged
                        // when no user matches or the user's display name is empty.
                        User2 user = realm.where(User2.class).equalTo("name", userName).findFirst();
                        if (user != null && !TextUtils.isEmpty(user.getDisplayName())) {
                            StringBuilder sb = new StringBuilder(tips);
                            sb.replace(startIndex + 1, endIndex - 1, user.getDisplayName());
                            tips = sb.toString();
                        }
                    }
                }
            }
        }
        return tips;
    }

    /**
     * 判断消息列表是否已经全部加载完毕
     */
    public boolean isExhausted() {
        // True when the last rebuild's window reached the query size, so growing the window adds
        // nothing until more rows arrive.
        return exhausted;
    }

    public List<QyChatMessageModel> getMessages() {
        // The live internal list: later rebuilds clear and refill this same instance.
        return messages;
    }

    /**
     * 消息列表按发送时间升序排列
     */
    public void sortMessages() {
        // Collections.sort is stable, so messages with equal times keep their order; separators
        // are not recomputed.
        Collections.sort(messages, new TimeComparator());
    }

    class TimeComparator implements Comparator<QyChatMessageModel> {
        @Override
        public int compare(QyChatMessageModel o1, QyChatMessageModel o2) {
            // Comparing instead of subtracting avoids the overflow a long difference cast to int
            // could give.
            if (o1.getCreateTime() > o2.getCreateTime()) {
                return 1;
            }
            if (o1.getCreateTime() < o2.getCreateTime()) {
                return -1;
            }
            return 0;
        }
    }
}
