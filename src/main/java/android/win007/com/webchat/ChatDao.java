/*
 * Keeps a signed-in user's chat data in a Realm file named after the user id, and writes there
 * what the server pushes: posts, groups, members, read positions, notices, settings, top groups
 * and inbox entries. setLoginUser has to run first, because it builds the RealmConfiguration that
 * getRealm and every write depend on; before that, the null-checking readers return null and
 * writes do nothing. Each write goes through write(), which opens a Realm on the calling thread,
 * runs one transaction and closes it. Inside a transaction, helpers such as user, group, checksum
 * and chatConfig create missing rows, so a message's links and read marks always have a target.
 * Saving a new post moves the conversation's last message and unread count through updateLastRead,
 * and updateReadTable later recounts those from the server's read positions.
 */
package android.win007.com.webchat;

import android.win007.com.webchat.model.ArticleCharge;
import android.win007.com.webchat.model.ArticleSetting;
import android.win007.com.webchat.model.AuthenticationMessage;
import android.win007.com.webchat.model.ChatConfig;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.Config;
import android.win007.com.webchat.model.GroupChecksum;
import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.GroupLastRead;
import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.model.NoticeMessage;
import android.win007.com.webchat.model.OfficialMessage;
import android.win007.com.webchat.model.PrivateLastRead;
import android.win007.com.webchat.model.PushToken;
import android.win007.com.webchat.model.RedPacketSetting;
import android.win007.com.webchat.model.Setting;
import android.win007.com.webchat.model.StationMessage;
import android.win007.com.webchat.model.SubscribeMessage;
import android.win007.com.webchat.model.TopGroup;
import android.win007.com.webchat.model.User2;

import android.win007.com.webchat.event.ServerVersion;

import com.google.protobuf.InvalidProtocolBufferException;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import quavivan.ConfigurationProto.Configuration2;
import quavivan.MessageProto.Envelope;
import quavivan.MessageProto.Envelope.Event;
import quavivan.PostProto.Post;

/**
 * 聊天数据：登录用户的 Realm（UserDAO_用户ID）里的群、成员、消息、已读位置、通知和设置。
 * 服务器推来的数据由 WebChatManager 交到这里保存；发送中的消息（状态 2）由 RequestManager 取出发送。
 */
public class ChatDao {
    /** ChatMessage.stateCode: 等待上传附件、待发送、已发送、发送失败 */
    public static final int STATE_UPLOADING = 0;
    /**
     * queryChatMessages selects this state, and clearPending moves a row out of it into
     * STATE_SENT.
     */
    public static final int STATE_PENDING = 2;
    public static final int STATE_SENT = 3;
    public static final int STATE_FAILED = 4;

    /**
     * The per-user store. Its configuration stays null until setLoginUser gives it one.
     */
    private static ChatDao instance;

    private RealmConfiguration configuration;
    private Realm realm;
    private int userId;

    /**
     * Double-checked creation, so only the first caller builds the object and later calls skip the
     * lock.
     */
    public static ChatDao getInstance() {
        if (instance == null) {
            synchronized (ChatDao.class) {
                if (instance == null) {
                    instance = new ChatDao();
                }
            }
        }
        return instance;
    }

    /**
     * A second instance with its own configuration, separate from the per-user one returned by
     * getInstance.
     */
    private static ChatDao defaultStore;

    /**
     * The device's own store (PublicDAO), open without a signed-in user: the device registration id
     * and the push tokens.
     */
    public static ChatDao getDefault() {
        // The whole body runs under the class lock, which getInstance also uses. The configuration
        // is therefore assigned before any caller gets the object back.
        synchronized (ChatDao.class) {
            if (defaultStore == null) {
                defaultStore = new ChatDao();
                // The configuration is set directly here and setLoginUser is not called, so this
                // instance's realm field stays null and userId reads 0.
                defaultStore.configuration = new RealmConfiguration.Builder()
                        .name("PublicDAO")
                        .schemaVersion(MigrationVersion.Companion.latest().getVersion())
                        .migration(new RealmSettingsMigration())
                        .build();
            }
            return defaultStore;
        }
    }

    /**
     * Both stores return the same notifier singleton.
     */
    public DataChangeNotifier getNotifier() {
        return DataChangeNotifier.getInstance();
    }

    /**
     * Opens the user's Realm on the calling thread, where its change listeners then run, and
     * starts observing it.
     */
    public void setLoginUser(WebChatManager manager, int userId) {
        // The notifier is released before the previous user's Realm is closed and replaced, and it
        // only observes again once the new Realm is open.
        getNotifier().release();
        this.userId = userId;
        // The migration object is kept in a local so that its getMigrated flag can be read after
        // Realm.getInstance has opened the file. The migration runs during that open when the
        // stored schema version is older.
        RealmSettingsMigration migration = new RealmSettingsMigration();
        // The file name carries the user id, so each user gets a separate store and a change of
        // user switches files.
        configuration = new RealmConfiguration.Builder()
                .name("UserDAO_" + userId)
                .schemaVersion(MigrationVersion.Companion.latest().getVersion())
                .migration(migration)
                .build();
        // This is the long-lived instance that the notifier observes. It stays open until the next
        // login replaces it.
        if (realm != null) realm.close();
        // A Realm instance is bound to the thread that opens it, so this instance and its
        // listeners belong to the thread that called setLoginUser.
        realm = Realm.getInstance(configuration);
        if (migration.getMigrated()) {
            // The application keeps the version the store was migrated to (ScoreApplication.onRealmUpdate).
            EventBus.getDefault().post(new ServerVersion(configuration.getSchemaVersion()));
        }
        getNotifier().observeData(realm, manager);
    }

    public int getUserId() {
        return userId;
    }

    /** The user's Realm for the calling thread. */
    public Realm getRealm() {
        // Each call returns a Realm instance for the calling thread, and Realm counts references
        // per thread, so every returned instance stays open until its own close. The method
        // returns null while no configuration is set.
        return configuration == null ? null : Realm.getInstance(configuration);
    }

    /**
     * A transaction body. Declaring the protobuf parse exception lets the bodies in readBody throw
     * it out of their lambdas to write().
     */
    private interface Write {
        void run(Realm realm) throws InvalidProtocolBufferException;
    }

    /**
     * Runs one body in one transaction on a fresh instance. If a body throws a parse error, the
     * error is printed and the finally block still commits, so the rows the body had already
     * changed are kept.
     */
    private void write(Write write) {
        Realm realm = getRealm();
        // Without a configuration there is no store, so the body never runs and the caller is not
        // told.
        if (realm == null) return;
        realm.beginTransaction();
        try {
            write.run(realm);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        } finally {
            realm.commitTransaction();
            realm.close();
        }
    }

    // ---- queries ----

    /** Messages waiting to be sent, in local id order. */
    public RealmResults<ChatMessage> queryChatMessages() {
        // Sorting by local id makes pending messages go out in the order they were created.
        return getRealm().where(ChatMessage.class).equalTo("stateCode", STATE_PENDING).findAllSorted("id");
    }

    /** All chat messages in local id order; MessageSyncManager watches them for new rows. */
    public RealmResults<ChatMessage> queryChatMessageUpdates() {
        // There is no filter here: every ChatMessage row, whatever its state, is included.
        return getRealm().where(ChatMessage.class).findAllSorted("id");
    }

    /**
     * The three server-message lists are sorted by their server message ids, so each list shows
     * oldest first.
     */
    public RealmResults<OfficialMessage> queryOfficialMessages() {
        return getRealm().where(OfficialMessage.class).findAllSorted("messageId");
    }

    public RealmResults<AuthenticationMessage> queryAuthMessages() {
        return getRealm().where(AuthenticationMessage.class).findAllSorted("messageId");
    }

    public RealmResults<StationMessage> queryMessages() {
        return getRealm().where(StationMessage.class).findAllSorted("message_id");
    }

    /** The members of one group (the circle screens watch them for the user's own row). */
    public RealmResults<Member> queryMembers(int groupId) {
        // Filters through the Member row's group link, so only members attached to a stored
        // GroupInfo can match.
        return getRealm().where(Member.class).equalTo("group.groupId", groupId).findAll();
    }

    /**
     * New rows up to latestMessageId arrived: the chat topic is subscribed again if it isn't,
     * which makes the server send what is newer than what the store holds.
     */
    public void fetchFrom(long latestMessageId) {
        // The id only appears in the reason text passed to trySubscribe. The store itself is not
        // read here.
        WebChatManager.getInstance().trySubscribe("fetchFrom " + latestMessageId);
    }

    /**
     * A linear scan of the private messages (group is null) that keeps the largest server id,
     * starting from 0. For stored ids 5, 12 and 0 (a message that has no server id yet), the
     * result is 12.
     */
    public long getLastSingleMsgId() {
        long last = 0;
        RealmResults<ChatMessage> all = getRealm().where(ChatMessage.class).isNull("group").findAll();
        for (int i = 0; i < all.size(); i++) {
            last = Math.max(last, all.get(i).messageId);
        }
        return last;
    }

    /** Each of the user's groups with the newest message id held for it (0 when none). */
    public Map<Integer, Long> getGroupLastMessageIds() {
        // Two passes. First, every stored group is seeded with 0. Then each group message raises
        // its group's value. With groups 3 and 8 and messages in group 3 with ids 40 and 55, the
        // result is {3: 55, 8: 0}.
        Map<Integer, Long> map = new HashMap<>();
        Realm realm = getRealm();
        if (realm == null) return map;
        RealmResults<GroupInfo> groups = realm.where(GroupInfo.class).findAll();
        for (int i = 0; i < groups.size(); i++) {
            map.put(groups.get(i).groupId, 0L);
        }
        RealmResults<ChatMessage> messages = realm.where(ChatMessage.class).isNotNull("group").findAll();
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage m = messages.get(i);
            Long last = map.get(m.group.groupId);
            map.put(m.group.groupId, Math.max(last == null ? 0L : last, m.messageId));
        }
        return map;
    }

    /**
     * Returns "" when there is no config row yet or it has no checksum, so callers always get a
     * non-null string.
     */
    public String getNoticeChecksum() {
        ChatConfig config = getChatConfig(getRealm());
        return config == null || config.notice_checksum == null ? "" : config.notice_checksum;
    }

    public Configuration2.Checksums getMembersChecksums() {
        return checksums(false);
    }

    public Configuration2.Checksums getGroupChecksums() {
        return checksums(true);
    }

    /**
     * Both checksum maps read the same GroupChecksum rows: updateGroup fills the group column and
     * updateMembers fills the member column. A row whose chosen column is still null is skipped.
     * So a group whose members arrived but whose header did not appears only in the member map.
     */
    private Configuration2.Checksums checksums(boolean group) {
        Configuration2.Checksums.Builder builder = Configuration2.Checksums.newBuilder();
        RealmResults<GroupChecksum> all = getRealm().where(GroupChecksum.class).findAll();
        for (int i = 0; i < all.size(); i++) {
            String value = group ? all.get(i).groupChecksum : all.get(i).memberChecksum;
            if (value != null) builder.putChecksums(all.get(i).groupId, value);
        }
        return builder.build();
    }

    /**
     * Group ids in the order the store returns the TopGroup rows, which updateGroupTop replaces as
     * a whole.
     */
    public Configuration2.IdList getTopGroupIds() {
        Configuration2.IdList.Builder builder = Configuration2.IdList.newBuilder();
        RealmResults<TopGroup> all = getRealm().where(TopGroup.class).findAll();
        for (int i = 0; i < all.size(); i++) {
            builder.addIds(all.get(i).groupId);
        }
        return builder.build();
    }

    /** The one ChatConfig row, made when first needed inside a write. */
    /** One stored user, or null. */
    public User2 getUserInfo(int userId) {
        // The parameter hides the field, so this finds any stored user by id, not only the
        // signed-in one.
        Realm realm = getRealm();
        return realm == null ? null : realm.where(User2.class).equalTo("userId", userId).findFirst();
    }

    /** One stored message by its local id, or null. */
    public ChatMessage getMessageById(int localId) {
        // Looks up by the local id, not by the server's messageId.
        Realm realm = getRealm();
        return realm == null ? null : realm.where(ChatMessage.class).equalTo("id", localId).findFirst();
    }

    /** The article settings the chat server keeps for the user (hints, tips, prices), or null. */
    public ArticleSetting getArticleSetting() {
        Realm realm = getRealm();
        return realm == null ? null : realm.where(ArticleSetting.class).findFirst();
    }

    /** The user's member row in a group, or null. */
    public Member getGroupMember(int groupId, int userId) {
        Realm realm = getRealm();
        // Both conditions apply to the same Member row, so it matches one user in one group.
        return realm == null ? null : realm.where(Member.class).equalTo("group.groupId", groupId).equalTo("user.userId", userId).findFirst();
    }

    /** The user's chat configuration (read marks), or null before login. */
    public ChatConfig getChatConfigSafe() {
        // Read-only: unlike chatConfig, this never creates the row, so it can run outside a
        // transaction.
        Realm realm = getRealm();
        return realm == null ? null : getChatConfig(realm);
    }

    private ChatConfig getChatConfig(Realm realm) {
        // Takes the first row. chatConfig creates a row only when none exists, so a single row is
        // what it maintains.
        return realm == null ? null : realm.where(ChatConfig.class).findFirst();
    }

    /**
     * Must run inside a transaction because it may copy a new row into the Realm. The two read
     * lists start empty so that updateLastRead can add to them at once.
     */
    private ChatConfig chatConfig(Realm realm) {
        ChatConfig config = getChatConfig(realm);
        if (config == null) {
            config = new ChatConfig();
            config.group_last_read = new RealmList<>();
            config.private_last_read = new RealmList<>();
            config = realm.copyToRealm(config);
        }
        return config;
    }

    // ---- outgoing messages ----

    public void updateMessageStatus(final long localId, final long messageId, final int status) {
        // ChatMessage.id is an int, so the long local id is cast. A messageId of 0 means no server
        // id was given. In that case only the state changes, and the message does not become the
        // conversation's last message. With localId 7, messageId 1024 and status 3, row 7 takes id
        // 1024 and its conversation's last-message mark moves to it.
        write(realm -> {
            ChatMessage message = realm.where(ChatMessage.class).equalTo("id", (int) localId).findFirst();
            if (message == null) return;
            message.stateCode = status;
            if (messageId != 0) {
                message.messageId = messageId;
                updateLastRead(realm, message);
            }
        });
    }

    /** The message leaves the pending state (it is being answered). */
    public void clearPending(final long localId) {
        // Only a pending row moves to STATE_SENT. An uploading or failed row keeps its state, and
        // the moved row drops out of queryChatMessages.
        write(realm -> {
            ChatMessage message = realm.where(ChatMessage.class).equalTo("id", (int) localId).findFirst();
            if (message != null && message.stateCode == STATE_PENDING) {
                message.stateCode = STATE_SENT;
            }
        });
    }

    /** Stores an outgoing message as pending; RequestManager sends the pending ones (the chat's own path). */
    public void sendChatMessage(final ChatMessage message, boolean notify, int groupId) {
        // The message is stored as given. Its state (STATE_PENDING so that it gets sent) and its
        // local id are set by the caller, and a stored row with the same primary key is
        // overwritten.
        if (message == null) return;
        write(realm -> realm.copyToRealmOrUpdate(message));
    }

    /** The next local message id. */
    public int nextMessageId(Realm realm) {
        // Scans every row for the largest id and adds 1, starting from 1. An empty store gives 1,
        // and ids 1, 2 and 5 give 6. It has to run in the same transaction as the insert that uses
        // the id, or two writers could pick the same number.
        int next = 1;
        RealmResults<ChatMessage> all = realm.where(ChatMessage.class).findAll();
        for (int i = 0; i < all.size(); i++) {
            next = Math.max(next, all.get(i).id + 1);
        }
        return next;
    }

    // ---- what the server sends ----

    public void saveMessages(final Event.StatList statList) {
        // The whole batch is one transaction. If one post's body fails to parse, the loop stops
        // there, but the posts saved before it are still committed.
        write(realm -> {
            for (Post post : statList.getStatsList()) {
                saveMessage(realm, post);
            }
        });
    }

    private void saveMessage(Realm realm, Post post) throws InvalidProtocolBufferException {
        // Looking the post up by server id means a repeated delivery updates the same row instead
        // of adding a second one.
        ChatMessage message = realm.where(ChatMessage.class).equalTo("messageId", post.getId()).findFirst();
        boolean stored = message != null;
        if (message == null) {
            ChatMessage created = new ChatMessage();
            // The local id is taken inside the running transaction, so posts in one batch get
            // consecutive ids.
            created.id = nextMessageId(realm);
            message = realm.copyToRealm(created);
        }
        message.messageId = post.getId();
        // The server time is in seconds. Multiplying by the long 1000L keeps the millisecond value
        // from overflowing int: 1,700,000,000 s becomes 1,700,000,000,000 ms.
        message.createTime = new Date(post.getCreateTime() * 1000L);
        message.stateCode = STATE_SENT;
        message.bodyKind = post.getKindValue();
        message.data = post.getBody().toByteArray();
        // Only a USER author becomes the sender. Any other author kind leaves sender null. For a
        // private post, updateLastRead then finds no other party and sets no read mark.
        message.sender = post.getAuthor().getKind() == Post.Payload.Kind.USER ? user(realm, post.getAuthor().getId()) : null;
        // A GROUP detail makes this a group message. Otherwise the detail id is a user, who
        // becomes the receiver, and any old group link is cleared.
        if (post.getDetail().getKind() == Post.Payload.Kind.GROUP) {
            message.group = group(realm, post.getDetail().getId());
            message.receiver = null;
        } else {
            message.group = null;
            message.receiver = user(realm, post.getDetail().getId());
        }
        // Only the user's own posts count as read, so they never add to an unread count.
        message.isRead = message.sender != null && message.sender.userId == userId;
        readBody(message, post);
        // Only a newly created row touches the read marks, so a repeated delivery cannot count the
        // same message as unread twice.
        if (!stored) updateLastRead(realm, message);
    }

    /** The body's fields, by its kind, in the message's columns. */
    private void readBody(ChatMessage m, Post post) throws InvalidProtocolBufferException {
        // Each kind parses the body as a different message type and fills the shared columns. The
        // same column can mean different things by kind: imageUrl holds an image name, a share
        // description or an article's content. For an unknown kind, only the raw bytes in data are
        // kept.
        switch (post.getKind()) {
            case TIPS:
                m.text = Post.Text.parseFrom(post.getBody()).getText();
                break;
            case EVENT:
                Post.Comment event = Post.Comment.parseFrom(post.getBody());
                m.text = event.getText();
                m.userId = event.getUserId();
                break;
            case TEXT:
                m.text = Post.TextBody.parseFrom(post.getBody()).getText();
                break;
            case IMAGE:
                Post.Dimensions image = Post.Dimensions.parseFrom(post.getBody());
                m.imageUrl = image.getName();
                m.height = image.getHeight();
                m.width = image.getWidth();
                break;
            case VOICE:
                Post.TimedText voice = Post.TimedText.parseFromByteString(post.getBody());
                m.voiceUrl = voice.getLabel();
                m.time = voice.getTime();
                break;
            case SHARE:
                Post.Link share = Post.Link.parseFrom(post.getBody());
                m.imageUrl = share.getDescription();
                m.title = share.getTitle();
                m.text = share.getContent();
                m.url = share.getUrl();
                m.shareMsgKind = share.getKind();
                break;
            case RED_PACKET:
                Post.Counter redPacket = Post.Counter.parseFrom(post.getBody());
                m.userId = redPacket.getId();
                m.text = redPacket.getData();
                break;
            case ARTICLE:
                Post.Item article = Post.Item.parseFrom(post.getBody());
                m.userId = article.getId();
                m.title = article.getTitle();
                m.imageUrl = article.getContent();
                m.time = article.getMeta().getValue();
                // Both article times arrive in seconds and are stored in milliseconds.
                m.extendTime = article.getCreateTime() * 1000L;
                m.updateTime = article.getMeta().getCreateTime() * 1000L;
                break;
            case REMOVE:
                Post.Note2 remove = Post.Note2.parseFrom(post.getBody());
                // The id of the message being removed is recorded in deleteMessageId. No row is
                // deleted here.
                m.deleteMessageId = remove.getNoteId();
                m.text = remove.getText();
                break;
            default:
                break;
        }
    }

    /**
     * Creates a user row holding only its id when none exists, so a message's sender or receiver
     * link always has a target. The name and avatar are filled in later by updateMembers.
     */
    private User2 user(Realm realm, int id) {
        User2 user = realm.where(User2.class).equalTo("userId", id).findFirst();
        if (user == null) {
            User2 created = new User2();
            created.userId = id;
            user = realm.copyToRealm(created);
        }
        return user;
    }

    /**
     * Creates a group row holding only its id when none exists. The name and other fields are
     * filled in later by updateGroup.
     */
    private GroupInfo group(Realm realm, int id) {
        GroupInfo group = realm.where(GroupInfo.class).equalTo("groupId", id).findFirst();
        if (group == null) {
            GroupInfo created = new GroupInfo();
            created.groupId = id;
            group = realm.copyToRealm(created);
        }
        return group;
    }

    /** The conversation's newest message and, for a message from someone else, one more unread. */
    private void updateLastRead(Realm realm, ChatMessage message) {
        // The config row is created here on the first message, inside the caller's transaction.
        ChatConfig config = chatConfig(realm);
        if (message.group != null) {
            // One GroupLastRead per group. A new one is also added to the config's list, so it can
            // be reached from the config row.
            GroupLastRead read = realm.where(GroupLastRead.class).equalTo("group_id", message.group.groupId).findFirst();
            if (read == null) {
                GroupLastRead created = new GroupLastRead();
                created.group_id = message.group.groupId;
                read = realm.copyToRealm(created);
                config.group_last_read.add(read);
            }
            // Using >= lets the newest message become the conversation's last message even when it
            // arrives with the same id. With last_message_id 50, a message with id 48 leaves the
            // mark alone and a message with id 60 takes it.
            if (message.messageId >= read.last_message_id) {
                read.last_message = message;
                read.last_message_id = message.messageId;
            }
            // Only other people's messages newer than the read mark add to the count. With
            // last_read_message_id 50, a late message with id 49 adds nothing and one with id 51
            // adds 1.
            if (!message.isRead && message.messageId > read.last_read_message_id) read.unread_count++;
        } else {
            // For the user's own message, the other party is the receiver. For a message from
            // someone else, it is the sender.
            User2 other = message.isRead ? message.receiver : message.sender;
            if (other == null) return;
            PrivateLastRead read = realm.where(PrivateLastRead.class).equalTo("user_id", other.userId).findFirst();
            if (read == null) {
                PrivateLastRead created = new PrivateLastRead();
                created.user_id = other.userId;
                // A private conversation starts out shown when its first message creates its row.
                created.is_show = true;
                read = realm.copyToRealm(created);
                config.private_last_read.add(read);
            }
            if (message.messageId >= read.last_message_id) {
                read.last_message = message;
                read.last_message_id = message.messageId;
            }
            if (!message.isRead && message.messageId > read.last_read_message_id) read.unread_count++;
        }
    }

    public void updateGroup(final Envelope.Header2 header) {
        write(realm -> {
            // Creates the group if needed, then overwrites its header fields with what was sent.
            GroupInfo group = group(realm, header.getGroupId());
            group.name = header.getName();
            group.avatar = header.getAvatar();
            group.allowPrivateChat = header.getAllowPrivateChat();
            group.locked = header.getIsLocked();
            // The GroupChecksum row is shared with updateMembers. Only its group column is set
            // here, so the member checksum already stored there stays.
            group.groupChecksum = checksum(realm, header.getGroupId());
            group.groupChecksum.groupChecksum = header.getChecksum();
        });
    }

    private GroupChecksum checksum(Realm realm, int groupId) {
        GroupChecksum checksum = realm.where(GroupChecksum.class).equalTo("groupId", groupId).findFirst();
        if (checksum == null) {
            GroupChecksum created = new GroupChecksum();
            created.groupId = groupId;
            checksum = realm.copyToRealm(created);
        }
        return checksum;
    }

    /** The group's member list as sent: members not in it are removed, and the group itself when the user is not. */
    public void updateMembers(final Envelope.Members members) {
        write(realm -> {
            GroupInfo group = group(realm, members.getGroupId());
            // The group's member rows are all deleted and then rebuilt from the list, so the list
            // replaces the stored members as a whole.
            realm.where(Member.class).equalTo("group.groupId", members.getGroupId()).findAll().deleteAllFromRealm();
            boolean held = false;
            // Checks whether the signed-in user's id appears anywhere in the sent list.
            for (Envelope.Members.Member m : members.getMembersList()) held |= m.getUserId() == userId;
            // The group's member rows are already gone at this point. Its messages and its
            // GroupInfo go too, while its GroupChecksum and GroupLastRead rows are not touched,
            // and the member checksum is not stored.
            if (!held) { // the user left it: its chat goes
                realm.where(ChatMessage.class).equalTo("group.groupId", members.getGroupId()).findAll().deleteAllFromRealm();
                realm.where(GroupInfo.class).equalTo("groupId", members.getGroupId()).findAll().deleteAllFromRealm();
                return;
            }
            // New member ids continue after the largest id left across all groups. The scan runs
            // after the delete, so if the highest remaining id is 40, the new rows start at 41.
            int nextId = 1;
            RealmResults<Member> all = realm.where(Member.class).findAll();
            for (int i = 0; i < all.size(); i++) nextId = Math.max(nextId, all.get(i).id + 1);
            for (Envelope.Members.Member m : members.getMembersList()) {
                // User rows are shared across groups, so a name or avatar from this list also
                // shows wherever else that user appears.
                User2 user = user(realm, m.getUserId());
                user.name = m.getName();
                user.avatar = m.getAvatar();
                Member member = new Member();
                member.id = nextId++;
                member.user = user;
                member.group = group;
                member.alias = m.getAlias();
                member.role = m.getRole();
                member.status = m.getStatus();
                member.end_time_of_forbid = m.getEndTimeOfForbid();
                realm.copyToRealm(member);
            }
            // The member checksum is saved in the same transaction as the rows it describes.
            checksum(realm, members.getGroupId()).memberChecksum = members.getChecksum();
        });
    }

    /** Read positions from the user's other device: unread counts drop to what is newer. */
    public void updateReadTable(final Envelope.Counters counters) {
        // Counters maps group ids to read positions, and gauges maps user ids to read positions. A
        // mark only moves forward, and a conversation that has no read row yet is skipped. Its
        // unread count is not adjusted but counted again from the stored messages.
        write(realm -> {
            ChatConfig config = chatConfig(realm);
            for (Map.Entry<Integer, Long> e : counters.getCountersMap().entrySet()) {
                GroupLastRead read = realm.where(GroupLastRead.class).equalTo("group_id", e.getKey()).findFirst();
                if (read != null && e.getValue() > read.last_read_message_id) {
                    read.last_read_message_id = e.getValue();
                    read.unread_count = unreadAfter(realm, "group.groupId", e.getKey(), e.getValue());
                }
            }
            for (Map.Entry<Integer, Long> e : counters.getGaugesMap().entrySet()) {
                PrivateLastRead read = realm.where(PrivateLastRead.class).equalTo("user_id", e.getKey()).findFirst();
                if (read != null && e.getValue() > read.last_read_message_id) {
                    read.last_read_message_id = e.getValue();
                    read.unread_count = unreadAfter(realm, "sender.userId", e.getKey(), e.getValue());
                }
            }
            // The four other read marks also only move forward: authentication takes start time,
            // official takes end time, subscribe takes total and notice takes last seen.
            config.authentication_last_read = Math.max(config.authentication_last_read, counters.getStartTime());
            config.official_last_read = Math.max(config.official_last_read, counters.getEndTime());
            config.subscribe_last_read = Math.max(config.subscribe_last_read, counters.getTotal());
            config.notice_last_read = Math.max(config.notice_last_read, counters.getLastSeen());
        });
    }

    /**
     * Counts unread messages above lastRead that match field = id. The last test keeps group and
     * private apart, because a user's posts inside groups also match "sender.userId". If user 9
     * sent private messages 101 and 102 and group message 103, then lastRead 100 gives 2.
     */
    private int unreadAfter(Realm realm, String field, int id, long lastRead) {
        int count = 0;
        RealmResults<ChatMessage> messages = realm.where(ChatMessage.class).equalTo(field, id).findAll();
        for (int i = 0; i < messages.size(); i++) {
            if (!messages.get(i).isRead && messages.get(i).messageId > lastRead
                    && (messages.get(i).group != null) == field.startsWith("group.")) count++;
        }
        return count;
    }

    /**
     * Notices are upserted by message id, and the batch checksum is stored in the same
     * transaction. getNoticeChecksum returns that checksum on the next request.
     */
    public void updateNotices(final Envelope.Batch batch) {
        write(realm -> {
            for (Envelope.Batch.Notice n : batch.getNoticesList()) {
                NoticeMessage notice = new NoticeMessage();
                notice.message_id = n.getMessageId();
                notice.content = n.getContent();
                notice.create_time = new Date(n.getCreateTime() * 1000L);
                realm.copyToRealmOrUpdate(notice);
            }
            chatConfig(realm).notice_checksum = batch.getChecksum();
        });
    }

    /** The settings as the server sends them: the Setting row with its parts, and their checksum. */
    public void updateSetting(final Envelope.Request2 request) {
        // A fresh Setting is built on each call. Any part the request lacks is left null on it.
        write(realm -> {
            Setting setting = new Setting();
            if (request.hasRedPacketSetting()) {
                Envelope.Request2.RedPacketSetting sent = request.getRedPacketSetting();
                setting.red_packet_setting = new RedPacketSetting();
                setting.red_packet_setting.amountPlaceholder = sent.getAmountPlaceholder();
                setting.red_packet_setting.numberPlaceholder = sent.getNumberPlaceholder();
                setting.red_packet_setting.defaultGreeting = sent.getDefaultGreeting();
            }
            if (request.hasArticleSetting()) {
                Envelope.Request2.ArticleSetting sent = request.getArticleSetting();
                // The allowed charges are kept as rows that each hold only an id.
                ArticleSetting article = setting.article_setting = new ArticleSetting();
                article.minCharge = sent.getMinCharge();
                article.maxCharge = sent.getMaxCharge();
                article.charges = new RealmList<>();
                for (int id : sent.getChargesList()) {
                    ArticleCharge charge = new ArticleCharge();
                    charge.id = id;
                    article.charges.add(charge);
                }
                article.freeTips = sent.getFreeTips();
                article.payTips = sent.getPayTips();
                article.titleHint = sent.getTitleHint();
                article.payContentHint = sent.getPayContentHint();
            }
            realm.copyToRealmOrUpdate(setting);
            chatConfig(realm).setting_checksum = request.getChecksum();
        });
    }

    /** The top groups as the server holds them. */
    public void updateGroupTop(final Envelope.TopGroupList list) {
        // The stored top groups are deleted and written again in the order the server sent them.
        write(realm -> {
            realm.where(TopGroup.class).findAll().deleteAllFromRealm();
            for (int groupId : list.getGroupIdsList()) {
                TopGroup top = new TopGroup();
                top.groupId = groupId;
                realm.copyToRealm(top);
            }
        });
    }

    /** An HTTP-side list changed: the kind is kept as a setting the screens read. */
    public void updateHttpData(final Envelope.KindMessage kind) {
        // The key carries the kind and the value is the current time in milliseconds, so a reader
        // can tell that the list changed and when.
        putSetting("http_data_kind_" + kind.getKind(), String.valueOf(System.currentTimeMillis()), true);
    }

    /**
     * Sets the latest chat time on the matching member of the given group. An item for a user with
     * no member row in that group changes nothing.
     */
    public void saveItemList(final Envelope.Response.ItemList itemList, final int groupId) {
        write(realm -> {
            for (Envelope.Response.ItemList.Item item : itemList.getItemsList()) {
                RealmResults<Member> members = realm.where(Member.class).equalTo("group.groupId", groupId)
                        .equalTo("user.userId", item.getUserId()).findAll();
                for (int i = 0; i < members.size(); i++) {
                    members.get(i).latest_chat_time = item.getLatestChatTime();
                }
            }
        });
    }

    /**
     * Upserted by the record id, so a repeated record replaces its stored copy.
     */
    public void saveOfficialMessage(final Event.Record record) {
        write(realm -> {
            OfficialMessage message = new OfficialMessage();
            message.messageId = record.getId();
            message.content = record.getContent();
            message.createTime = new Date(record.getCreateTime() * 1000L);
            realm.copyToRealmOrUpdate(message);
        });
    }

    /**
     * Upserted by the server id, and the time is converted from seconds to milliseconds.
     */
    public void saveAuthentication(final Event.Authentication authentication) {
        write(realm -> {
            AuthenticationMessage message = new AuthenticationMessage();
            message.messageId = authentication.getId();
            message.content = authentication.getContent();
            message.createTime = new Date(authentication.getCreateTime() * 1000L);
            realm.copyToRealmOrUpdate(message);
        });
    }

    /**
     * id and message_id both take the server id, so updateStatus can select by message_id while
     * the row keeps one key.
     */
    public void saveSubscribe(final Event.Subscribe subscribe) {
        write(realm -> {
            SubscribeMessage message = new SubscribeMessage();
            message.id = subscribe.getId();
            message.message_id = subscribe.getId();
            message.type_name = subscribe.getTypeName();
            message.content = subscribe.getContent();
            message.update_time = new Date(subscribe.getUpdateTime() * 1000L);
            message.article_id = subscribe.getArticleId();
            message.group_id = subscribe.getGroupId();
            message.group_name = subscribe.getGroupName();
            message.user_id = subscribe.getUserId();
            message.user_name = subscribe.getUserName();
            message.user_avatar = subscribe.getUserAvatar();
            realm.copyToRealmOrUpdate(message);
        });
    }

    // ---- the conversations list's row actions (callers name this class ChatRealmHelper) ----

    /** Whether the user is the owner (role 1) of one of the stored circles. */
    public boolean isTopped(int userId) {
        // True when the user has role 1 in any stored group. Returns false when no store is open.
        Realm realm = getRealm();
        return realm != null && realm.where(Member.class).equalTo("user.userId", userId).equalTo("role", 1).findAll().size() > 0;
    }

    /** The user left the circle: its stored record, members and messages go. */
    public void setTopped(final int groupId) {
        // The group's messages, members and GroupInfo go in one transaction. Its GroupChecksum and
        // GroupLastRead rows stay.
        write(realm -> {
            realm.where(ChatMessage.class).equalTo("group.groupId", groupId).findAll().deleteAllFromRealm();
            realm.where(Member.class).equalTo("group.groupId", groupId).findAll().deleteAllFromRealm();
            realm.where(GroupInfo.class).equalTo("groupId", groupId).findAll().deleteAllFromRealm();
        });
    }

    /** The private chat with the user goes from the store. */
    public void deleteConversation(final int userId) {
        write(realm -> {
            // Deletes private messages in both directions. The isNull("group") filter keeps that
            // user's group messages.
            realm.where(ChatMessage.class).isNull("group").equalTo("sender.userId", userId).findAll().deleteAllFromRealm();
            realm.where(ChatMessage.class).isNull("group").equalTo("receiver.userId", userId).findAll().deleteAllFromRealm();
        });
    }

    /** The article's push message goes from the store. */
    public void deleteGroupMessage(final int articleId) {
        // Every stored push for the article goes, however many there are.
        write(realm -> realm.where(SubscribeMessage.class).equalTo("article_id", articleId).findAll().deleteAllFromRealm());
    }

    // ---- the system messages page (callers name this class WebchatDAO) ----

    /** The notices with these message ids go from the store (they live only here). */
    public void markDeleted(final Long[] messageIds) {
        // One delete query runs per id. An empty array gives an empty transaction.
        write(realm -> {
            for (Long id : messageIds) {
                realm.where(NoticeMessage.class).equalTo("message_id", id).findAll().deleteAllFromRealm();
            }
        });
    }

    /** The stored copies of the server's messages with these ids go. */
    public void deleteMessages(final Long[] messageIds) {
        // Matches on httpMsgId, not on messageId.
        write(realm -> {
            for (Long id : messageIds) {
                realm.where(AuthenticationMessage.class).equalTo("httpMsgId", id).findAll().deleteAllFromRealm();
            }
        });
    }

    /** Tells the screens that a kind of data (DataChangeNotifier.DataKind by its position) changed for [id]. */
    public void sendNotify(int kind, int arg1, int arg2, int id) {
        // kind is a position in DataKind.values(). Any value outside 0 to values().length − 1
        // makes the array access throw.
        getNotifier().notifyListeners(DataChangeNotifier.DataKind.values()[kind], id, null);
    }

    // ---- my subscriptions' first page (RewardBriefListViewModel, which names this class WebchatDAO) ----

    /** Whether the subscriptions list has come from the server since this store was set up. */
    private boolean subscriptionsLoaded;

    /**
     * The flag lives only in this object's memory and is not stored in the Realm.
     */
    public void setLoaded(boolean loaded) {
        subscriptionsLoaded = loaded;
    }

    /** The newest stored article push (by its update time), or null. */
    public SubscribeMessage getLatestMessage() {
        Realm realm = getRealm();
        if (realm == null) return null;
        // Sorted newest first by update time, so the first row is the latest. An empty store gives
        // null.
        RealmResults<SubscribeMessage> messages = realm.where(SubscribeMessage.class).findAllSorted("update_time", io.realm.Sort.DESCENDING);
        return messages.size() == 0 ? null : messages.get(0);
    }

    /** Kind 7, the article pushes: those up to message id [id] are read (the list showed them). */
    public void updateStatus(int kind, int unread, int status, long id) {
        // Every kind other than 7 is ignored. lessThan(id + 1) selects message ids up to and
        // including id. Then unread == 0 marks those rows read and any other value marks them
        // unread. With id 30, messages 1 to 30 are updated.
        if (kind != 7) return;
        write(realm -> {
            for (SubscribeMessage message : realm.where(SubscribeMessage.class).lessThan("message_id", id + 1).findAll()) {
                message.is_read = unread == 0;
            }
        });
    }

    /** The article's page was opened: its stored push is read. */
    public void markArticleRead(final int articleId) {
        write(realm -> {
            // Every push stored for the article is marked read, whatever its message id.
            for (SubscribeMessage message : realm.where(SubscribeMessage.class).equalTo("article_id", articleId).findAll()) {
                message.is_read = true;
            }
        });
    }

    /** A user is no longer followed: the articles kept from that user's subscription go. */
    public void removeFollowedUser(final int userId) {
        // Deletes every stored push whose user_id is that user.
        write(realm -> realm.where(SubscribeMessage.class).equalTo("user_id", userId).findAll().deleteAllFromRealm());
    }

    /** The match a group follows, kept as the setting "relate_match_<group>" = "kind,match". */
    public void saveAssociateMatch(Event.GroupSchedule schedule) {
        // Ball kind 1 and schedule 555 are stored as "1,555" under the group's key.
        putSetting("relate_match_" + schedule.getGroupId(), schedule.getBallKind() + "," + schedule.getScheduleId(), true);
    }

    // ---- key/value settings ----

    public String getSetting(String key) {
        // Returns "" when there is no store, no row or no value. The instance opened here is
        // closed before returning, and the String taken from the row stays usable after the close.
        Realm realm = getRealm();
        if (realm == null) return "";
        Config config = realm.where(Config.class).equalTo("key", key).findFirst();
        String value = config == null || config.value == null ? "" : config.value;
        realm.close();
        return value;
    }

    public void putSetting(final String key, final String value, boolean commit) {
        write(realm -> {
            // Upserts by key, so writing a key again replaces its value.
            Config config = new Config();
            config.key = key;
            config.value = value;
            realm.copyToRealmOrUpdate(config);
        });
    }

    /** A push platform's registration (PushTokenRegister sends the stored tokens on). */
    public void savePushToken(final String platform, final String token, final int type) {
        // Written to whichever store this is called on. getDefault's store is the one that needs
        // no signed-in user.
        write(realm -> realm.copyToRealmOrUpdate(new PushToken(platform, token, type)));
    }

    /** An inbox entry as a live feed reports it: its text, unread count and latest time. */
    public void saveStationMessage(final long messageId, final String content, final int unreadCount,
                                   final Date latestTime, final boolean fetchMsg) {
        // Both the creation time and the latest time take latestTime. The upsert replaces the
        // stored unread count rather than adding to it.
        write(realm -> {
            StationMessage message = new StationMessage();
            message.message_id = messageId;
            message.content = content;
            message.unread_count = unreadCount;
            message.create_time = latestTime;
            message.latest_time = latestTime;
            message.fetch_msg = fetchMsg;
            realm.copyToRealmOrUpdate(message);
        });
    }
}
