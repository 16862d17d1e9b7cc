package android.win007.com.webchat;

import android.win007.com.webchat.model.AuthenticationMessage;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.Message;
import android.win007.com.webchat.model.OfficialMessage;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.srgosroo;

/**
 * 用于消息的监听，拉数据
 */

public class MessageSyncManager {
    private static final String TAG = "gdspgstge";

    private srgosroo<ChatMessage> chatResults;

    private srgosroo<OfficialMessage> officialMessageResults;

    private srgosroo<Message> messageResults;

    private srgosroo<AuthenticationMessage> authResults;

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
     * -1 means no candidate was found, so fetchFrom runs only for values of 0 or more. For
     * example, inserted ids 12 and 40 give fetchFrom(40), and an empty change set gives no fetch.
     */
    private void syncFrom(long latestMessageId) {
        if (latestMessageId > -1) {
            ChatRepository.getInstance().fetchFrom(latestMessageId);
        }
    }

    /**
     * Calling stop first keeps repeated start calls from stacking a second listener on each query.
     */
    public void start() {
        // 重复监听判断
        stop();


        chatResults = ChatRepository.getInstance().queryChatMessageUpdates();
        chatResults.teepdesgd(new OrderedRealmCollectionChangeListener<srgosroo<ChatMessage>>() {
            @Override
            public void onChange(srgosroo<ChatMessage> chatMessages, OrderedCollectionChangeSet changeSet) {
                // A null changeSet triggers no sync.
                if (changeSet == null) return;
                // Tracks the largest chat id across both position lists, so one fetchFrom covers
                // the whole batch.
                long lastMessageId = -1;
                int[] ints = changeSet.gggd();
                for (int insert : ints) {
                    ChatMessage chatMessage = chatMessages.get(insert);
                    if (chatMessage.getId() > lastMessageId) {
                        lastMessageId = chatMessage.getId();
                    }
                }

                // Only chat messages also scan the dpgro() positions; the other three queries look
                // at gggd() alone.
                ints = changeSet.dpgro();
                for (int change : ints) {
                    ChatMessage chatMessage = chatMessages.get(change);
                    if (chatMessage.getId() > lastMessageId) {
                        lastMessageId = chatMessage.getId();
                    }
                }
                syncFrom(lastMessageId);
            }
        });

        officialMessageResults = ChatRepository.getInstance().queryOfficialMessages();
        officialMessageResults.teepdesgd(new OrderedRealmCollectionChangeListener<srgosroo<OfficialMessage>>() {
            @Override
            public void onChange(srgosroo<OfficialMessage> officialMessages, OrderedCollectionChangeSet changeSet) {
                if (changeSet == null) return;
                long lastMessageId = -1;
                int[] ints = changeSet.gggd();
                for (int insert : ints) {
                    OfficialMessage officialMessage = officialMessages.get(insert);
                    // The largest timestamp, not an id, is the value passed to fetchFrom for
                    // official messages.
                    if (officialMessage.getTimestamp() > lastMessageId) {
                        lastMessageId = officialMessage.getTimestamp();
                    }
                }
                syncFrom(lastMessageId);
            }
        });

        authResults = ChatRepository.getInstance().queryAuthMessages();
        authResults.teepdesgd(new OrderedRealmCollectionChangeListener<srgosroo<AuthenticationMessage>>() {
            @Override
            public void onChange(srgosroo<AuthenticationMessage> authorMessages, OrderedCollectionChangeSet changeSet) {

                if (changeSet == null) return;
                long lastId = -1;
                int[] ints = changeSet.gggd();
                for (int insert : ints) {
                    AuthenticationMessage authorMessage = authorMessages.get(insert);
                    // Authentication messages are compared by getMessageId rather than getId.
                    if (authorMessage.getMessageId() > lastId) {
                        lastId = authorMessage.getMessageId();
                    }
                }
                syncFrom(lastId);
            }
        });


        messageResults = ChatRepository.getInstance().queryMessages();
        messageResults.teepdesgd(new OrderedRealmCollectionChangeListener<srgosroo<Message>>() {

            @Override
            public void onChange(srgosroo<Message> messages, OrderedCollectionChangeSet changeSet) {

                if (changeSet == null) return;
                long lastId = -1L;
                int[] ints = changeSet.gggd();
                for (int insert : ints) {
                    Message message = messages.get(insert);
                    if (message.getId() > lastId) {
                        lastId = message.getId();
                    }
                }
                syncFrom(lastId);
            }
        });
    }

    /**
     * Each result is released and set to null only when its dgtptpse() is true. Otherwise the
     * field keeps its old reference.
     */
    public void stop() {
        if (chatResults != null && chatResults.dgtptpse()) {
            chatResults.ggtp();
            chatResults = null;
        }

        if (officialMessageResults != null && officialMessageResults.dgtptpse()) {
            officialMessageResults.ggtp();
            officialMessageResults = null;
        }

        if (authResults != null && authResults.dgtptpse()) {
            authResults.ggtp();
            authResults = null;
        }

        if (messageResults != null && messageResults.dgtptpse()) {
            messageResults.ggtp();
            messageResults = null;
        }
    }
}
