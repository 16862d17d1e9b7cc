/*
 * Watches four local Realm queries (chat, official, authentication and station messages) and, when
 * rows show up, asks ChatDao to fetch from the largest value seen. start first calls stop, then
 * attaches one change listener per query, and the four RealmResults fields keep those live queries
 * so stop can detach them. Each listener takes the maximum over the rows at the reported
 * positions, starting from -1, and passes it to syncFrom, which fetches only for values above -1.
 * For official messages that value is a timestamp, not an id.
 */
package android.win007.com.webchat;

import android.win007.com.webchat.model.AuthenticationMessage;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.StationMessage;
import android.win007.com.webchat.model.OfficialMessage;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

/**
 * 用于消息的监听，拉数据
 */

public class MessageSyncManager {
    private static final String TAG = "gdspgstge";

    /**
     * Each field is filled by start from ChatDao and stays set while its listener is attached.
     */
    private RealmResults<ChatMessage> chatResults;

    private RealmResults<OfficialMessage> officialMessageResults;

    private RealmResults<StationMessage> messageResults;

    private RealmResults<AuthenticationMessage> authResults;

    private static MessageSyncManager instance;

    public MessageSyncManager() {
    }

    public static MessageSyncManager getInstance() {
        if (instance == null) {
            synchronized (MessageSyncManager.class) {
                if (instance == null) {
                    instance = new MessageSyncManager();
                }
            }
        }
        return instance;
    }

    /**
     * -1 means no rows were reported; for example, an empty insertion list passes -1 and no fetch
     * happens, while ids 12 and 30 lead to fetchFrom(30).
     */
    private void syncFrom(long latestMessageId) {
        if (latestMessageId > -1) {
            ChatDao.getInstance().fetchFrom(latestMessageId);
        }
    }

    /**
     * Calling stop first keeps a second start from leaving the earlier listeners attached to
     * still-valid results.
     */
    public void start() {
        // 重复监听判断
        stop();


        chatResults = ChatDao.getInstance().queryChatMessageUpdates();
        chatResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<ChatMessage>>() {
            @Override
            public void onChange(RealmResults<ChatMessage> chatMessages, OrderedCollectionChangeSet changeSet) {
                // A null change set is skipped, so no fetch is made for that callback.
                if (changeSet == null) return;
                // Example: insertions at rows with ids 7 and 9 plus a changed row with id 11 give
                // 11, so fetchFrom(11) is called.
                long lastMessageId = -1;
                int[] ints = changeSet.getInsertions();
                for (int insert : ints) {
                    ChatMessage chatMessage = chatMessages.get(insert);
                    if (chatMessage.getId() > lastMessageId) {
                        lastMessageId = chatMessage.getId();
                    }
                }

                // Only chat messages also scan the getChanges() positions; the other three queries
                // look at getInsertions() alone.
                ints = changeSet.getChanges();
                // Changed rows feed the same running maximum as inserted rows.
                for (int change : ints) {
                    ChatMessage chatMessage = chatMessages.get(change);
                    if (chatMessage.getId() > lastMessageId) {
                        lastMessageId = chatMessage.getId();
                    }
                }
                syncFrom(lastMessageId);
            }
        });

        officialMessageResults = ChatDao.getInstance().queryOfficialMessages();
        officialMessageResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<OfficialMessage>>() {
            @Override
            public void onChange(RealmResults<OfficialMessage> officialMessages, OrderedCollectionChangeSet changeSet) {
                if (changeSet == null) return;
                long lastMessageId = -1;
                int[] ints = changeSet.getInsertions();
                for (int insert : ints) {
                    OfficialMessage officialMessage = officialMessages.get(insert);
                    // The timestamp goes to syncFrom, so for this query fetchFrom receives a
                    // timestamp rather than a message id.
                    if (officialMessage.getTimestamp() > lastMessageId) {
                        lastMessageId = officialMessage.getTimestamp();
                    }
                }
                syncFrom(lastMessageId);
            }
        });

        authResults = ChatDao.getInstance().queryAuthMessages();
        authResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<AuthenticationMessage>>() {
            @Override
            public void onChange(RealmResults<AuthenticationMessage> authorMessages, OrderedCollectionChangeSet changeSet) {

                if (changeSet == null) return;
                long lastId = -1;
                int[] ints = changeSet.getInsertions();
                for (int insert : ints) {
                    AuthenticationMessage authorMessage = authorMessages.get(insert);
                    // Authentication messages are compared by getMessageId instead of getId.
                    if (authorMessage.getMessageId() > lastId) {
                        lastId = authorMessage.getMessageId();
                    }
                }
                syncFrom(lastId);
            }
        });


        messageResults = ChatDao.getInstance().queryMessages();
        messageResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<StationMessage>>() {

            @Override
            public void onChange(RealmResults<StationMessage> messages, OrderedCollectionChangeSet changeSet) {

                if (changeSet == null) return;
                long lastId = -1L;
                int[] ints = changeSet.getInsertions();
                for (int insert : ints) {
                    StationMessage message = messages.get(insert);
                    if (message.getId() > lastId) {
                        lastId = message.getId();
                    }
                }
                // Like the others, this fetches once per callback with the single largest id, not
                // once per row.
                syncFrom(lastId);
            }
        });
    }

    /**
     * Each result is released and set to null only when its isValid() is true. Otherwise the
     * field keeps its old reference.
     */
    public void stop() {
        // When start never ran, every field is null and stop does nothing.
        if (chatResults != null && chatResults.isValid()) {
            chatResults.removeAllChangeListeners();
            // Clearing the reference after removing listeners lets a later start assign a new
            // query.
            chatResults = null;
        }

        if (officialMessageResults != null && officialMessageResults.isValid()) {
            officialMessageResults.removeAllChangeListeners();
            officialMessageResults = null;
        }

        if (authResults != null && authResults.isValid()) {
            authResults.removeAllChangeListeners();
            authResults = null;
        }

        if (messageResults != null && messageResults.isValid()) {
            messageResults.removeAllChangeListeners();
            messageResults = null;
        }
    }
}
