/*
 * Coordinates chat over one shared websocket. init links the auth manager, chat API and scoring
 * API to a single WebSocketManager, and login records the user id and token. When authentication
 * succeeds, trySubscribe sends a configuration built from the ChatDao store and resubscribes.
 * Outgoing requests get an id from RequestKey, register timeout and response callbacks with
 * RequestManager for 5000 ms, and are sent as an Event wrapped in a REQUEST Envelope. Incoming
 * envelopes are pushed updates written to ChatDao, server requests that are stored and
 * acknowledged with a RESPONSE, or responses handed back to RequestManager; scoring sub-commands
 * are relayed to the registered ResultCallbacks.
 */
package android.win007.com.webchat;

import android.content.Context;
import android.win007.com.scoringsimulator_api.ScoringApi;
import quavivan.MessageProto.Envelope;
import quavivan.MessageProto.Envelope.Event;
import quavivan.PostProto.Post;
import rrod.ReasonProto;
import quavivan.ConfigurationProto.Configuration2;
import android.win007.com.webchat.model.ChatConfig;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.request.MessageCallbacks;
import android.win007.com.webchat.request.MessageTimerTask;
import android.win007.com.webchat.request.RequestKey;
import android.win007.com.webchat_api.ChatApi;
import android.win007.com.websocketkit_api.AuthManager;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.result.ResultListener;
import android.win007.com.websocketkit_api.result.ResultCallback;

import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;

import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazily created singleton. The constructor only fetches the other singletons, so nothing is
 * linked to the socket until init(Context) runs.
 */
public class WebChatManager implements ChatApi.MessageListener, AuthManager.AuthListener, WebSocketManager.ConnectionListener, ScoringApi.Listener {
    private static WebChatManager instance;

    /**
     * Receivers of scoring sub-command results in onSubCommand. addCallback rejects duplicates, so
     * each registered object is called once per sub-command.
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();
    /**
     * Receivers of server notifications, called in insertion order from handleRequest. addListener
     * rejects duplicates.
     */
    private final List<MessageListener> listeners = new ArrayList<>();

    private final WebSocketManager webSocketManager;
    private final ChatApi chatApi;
    private final ScoringApi scoringApi;
    private final ChatDao chatDao;

    /**
     * The AuthManager. Its token is mixed into buildSignKey, and its onAuthenticated callback is
     * what starts the subscription.
     */
    private final AuthManager socketInfo;

    /**
     * True between onAuthenticated and onDisconnected. While it is false, trySubscribe returns
     * without sending anything.
     */
    private boolean verified;
    // Set when the user declines the floating-window permission prompt (FloatingNotifier); a
    // circle's notice switch turned on clears it, so the prompt may come again.
    private boolean noPromptFwp;

    public boolean isNoPromptFwp() {
        return noPromptFwp;
    }

    public void setNoPromptFwp(boolean noPromptFwp) {
        this.noPromptFwp = noPromptFwp;
    }
    /**
     * Set only by login. A value of 0 keeps trySubscribe from running, and token must be non-null
     * before buildSignKey reads its bytes, so login has to come before authentication completes.
     */
    private int userId;
    private String token;


    private WebChatManager() {
        webSocketManager = WebSocketManager.getInstance();
        chatApi = ChatApi.getInstance();
        scoringApi = ScoringApi.getInstance();
        chatDao = ChatDao.getInstance();

        socketInfo = AuthManager.getInstance();
    }

    /**
     * Creates the instance at most once under the class lock; the second null check stops two
     * threads that both passed the first check from building two managers.
     */
    public static WebChatManager getInstance() {
        if (instance == null) {
            synchronized (WebChatManager.class) {
                if (instance == null) {
                    instance = new WebChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Wraps a payload in an Envelope with the given code and pushes it through the chat API. No
     * request id or reply tracking is added at this layer.
     */
    private void sendCommand(Envelope.Code code, ByteString payload) {
        Envelope.Builder builder = Envelope.newBuilder();
        builder.setCode(code);
        builder.setPayload(payload);
        chatApi.sendPush(builder.build());
    }

    /**
     * Reports through callback.onSuccess with code 0 on success, 1 on a failed status or
     * unparsable reply, 2 on timeout, and 3 when the socket is not connected. In the unconnected
     * case nothing is registered or sent.
     */
    public void switchGroupTop(final int groupId, final boolean isTop, final ResultListener callback) {
        final long id = RequestKey.generateId();
        if (!webSocketManager.isConnected()) {
            if (callback != null) {
                callback.onSuccess(3, "未连接", null, null);
            }
            return;
        }

        // Registration happens before sendGroupSwitchTop so that a reply arriving quickly already
        // has a callback waiting; 5000L is the timeout in milliseconds.
        RequestManager.getInstance().requestWithCallback(id, groupId, 5000L,
                new MessageCallbacks.OverTimeCallback() {
                    @Override
                    public void onTimeout(RequestKey msgKey, MessageTimerTask msgTask) {
                        if (callback != null) {
                            callback.onSuccess(2, "响应超时", null, null);
                        }
                    }
                }, new MessageCallbacks.ResponseCallback() {
                    @Override
                    public void onResponse(RequestKey msgKey, MessageTimerTask msgTask, Envelope.Response msg) {
                        // When any argument is null the callback is never called, so the caller
                        // hears nothing for that reply.
                        if (msgKey != null && msgTask != null && msg != null) {
                            try {
                                // Only status 0 with a parsable TopGroupList updates the store. A
                                // nonzero status, or a parse failure caught below, falls through
                                // to code 1.
                                if (msg.getStatusValue() == 0) {
                                    Envelope.TopGroupList topGroupList = Envelope.TopGroupList.parseFrom(msg.getData());
                                    chatDao.updateGroupTop(topGroupList);
                                    if (callback != null) {
                                        callback.onSuccess(0, "成功", null, null);
                                    }
                                    return;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                            }
                            if (callback != null) {
                                callback.onSuccess(1, "普通错误", null, null);
                            }
                        }
                    }
                });
        // The GroupTop event carries the group id and the wanted top flag; the store changes only
        // after the server returns the resulting TopGroupList.
        sendGroupSwitchTop(id, groupId, isTop);
    }

    private void sendGroupSwitchTop(long requestId, int groupId, boolean setTop) {
        Event.GroupTop.Builder builder = Event.GroupTop.newBuilder();
        builder.setGroupId(groupId);
        builder.setTop(setTop);
        sendEvent(requestId, Event.EventKind.GROUP_SWITCH_TOP, builder.build().toByteString());
    }

    /**
     * 关联比赛
     */
    public void associateMatch(final int groupId, final int ballKind, final int matchId) {
        final long id = RequestKey.generateId();
        RequestManager.getInstance().requestWithCallback(id, groupId, 5000L,
                new MessageCallbacks.OverTimeCallback() {
                    @Override
                    public void onTimeout(RequestKey msgKey, MessageTimerTask msgTask) {
                    }
                }, new MessageCallbacks.ResponseCallback() {
                    @Override
                    public void onResponse(RequestKey msgKey, MessageTimerTask msgTask, Envelope.Response msg) {
                        if (msgKey != null && msgTask != null && msg != null) {
                            msg.getStatusValue();
                        }
                    }
                });
        sendAssociateMatch(id, groupId, ballKind, matchId);
    }

    private void sendAssociateMatch(long requestId, int groupId, int ballKind, int matchId) {
        Event.GroupSchedule.Builder builder = Event.GroupSchedule.newBuilder();
        // The match id is sent in the schedule id field, together with the group and the ball
        // kind.
        builder.setGroupId(groupId).setBallKind(ballKind).setScheduleId(matchId);
        sendEvent(requestId, Event.EventKind.ASSOCIATE_MATCH, builder.build().toByteString());
    }

    public void addCallback(ResultCallback newCallback) {
        // Compared with equals through List.contains; a repeated add is silently ignored.
        if (callbacks.contains(newCallback)) {
            return;
        }
        callbacks.add(newCallback);
    }

    public void addListener(MessageListener newListener) {
        if (listeners.contains(newListener))
            return;
        listeners.add(newListener);
    }

    /**
     * Removing an object that was never added leaves the list unchanged.
     */
    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public void removeCallback(ResultCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Runs only when the socket is connected, userId is nonzero and verified is true; otherwise it
     * returns quietly and waits for the next onAuthenticated. The action string is used only for
     * logging.
     */
    public void trySubscribe(String action) {
        LogUtil.log("enter trySubscribe from: " + action);
        if (!webSocketManager.isConnected()) {
            return;
        }
        if (userId == 0 || !verified) {
            return;
        }
        // The configuration carries the user id, a sign key derived from both tokens, the last
        // single and per-group message ids held in ChatDao, and the store's notice, member, group
        // and top-group checksums.
        Configuration2.Builder configuration = Configuration2.newBuilder();
        configuration.setUserId(userId);
        configuration.setSettingChecksum(ByteString.copyFrom(buildSignKey()));
        long lastMessageID = chatDao.getLastSingleMsgId();
        Map<Integer, Long> map = chatDao.getGroupLastMessageIds();
        LogUtil.log("lastMessageID: " + lastMessageID + ", lastMessageID_group: " + map);
        configuration.setLastMessageId(lastMessageID);
        configuration.putAllGroupLastMessageIds(map);
        configuration.setNoticesChecksum(chatDao.getNoticeChecksum());
        configuration.setMembersChecksums(chatDao.getMembersChecksums());
        configuration.setGroupChecksums(chatDao.getGroupChecksums());
        configuration.setTopGroupIds(chatDao.getTopGroupIds());
        //version 目前写死为1
        configuration.setVersion(1);

        // The configuration is set before resubscribe so that the resubscription sends the fresh
        // values. The listeners are added here rather than in init, so they are attached only once
        // a subscription is actually attempted.
        chatApi.setConfiguration(configuration.build());
        webSocketManager.addListener(chatApi);
        LogUtil.log("try to subscribe");
        chatApi.addListener(this);
        scoringApi.addListener(this);
        chatApi.resubscribe();
        scoringApi.resubscribe();
    }

    // XORs the login token with the auth token plus a fixed salt
    private byte[] buildSignKey() {
        String keyStr = socketInfo.getToken() + "SIGN_SALT_PLACEHOLDER";
        byte[] key = keyStr.getBytes();
        byte[] privateKey = token.getBytes();
        byte[] bytes = new byte[privateKey.length];
        for (int i = 0; i < privateKey.length; i++) {
            bytes[i] = (byte) (key[i % key.length] ^ privateKey[i]);
        }
        return bytes;
    }

    /**
     * 发送聊天消息
     */
    public void sendMessage(final ChatMessage message) {
        // Builds a Post from the ChatMessage, registers callbacks for it under a new request id,
        // then sends it inside a SEND_MESSAGE event.
        Post.EnvelopeBuilder msgBuilder = Post.newBuilder();
        msgBuilder.setId(message.getId());
        // With no sender the group becomes the author; with no receiver the group becomes the
        // detail target. A user-to-group message with sender 7 therefore gets author USER 7 and
        // detail GROUP with the group id.
        if (message.getSender() == null) {
            Post.Payload.TargetBuilder headerBuilder = Post.Payload.newBuilder();
            headerBuilder.setKind(Post.Payload.Kind.GROUP);
            headerBuilder.setId(message.getGroup().getGroupId());
            msgBuilder.setAuthor(headerBuilder.build());
        } else {
            Post.Payload.TargetBuilder headerBuilder = Post.Payload.newBuilder();
            headerBuilder.setKind(Post.Payload.Kind.USER);
            headerBuilder.setId(message.getSender().getUserId());
            msgBuilder.setAuthor(headerBuilder.build());
        }
        if (message.getReceiver() == null) {
            Post.Payload.TargetBuilder itemBuilder = Post.Payload.newBuilder();
            itemBuilder.setKind(Post.Payload.Kind.GROUP);
            itemBuilder.setId(message.getGroup().getGroupId());
            msgBuilder.setDetail(itemBuilder.build());
        } else {
            Post.Payload.TargetBuilder itemBuilder = Post.Payload.newBuilder();
            itemBuilder.setKind(Post.Payload.Kind.USER);
            itemBuilder.setId(message.getReceiver().getUserId());
            msgBuilder.setDetail(itemBuilder.build());
        }
        // bodyKind is used directly as the ordinal into Post.Type, so the numeric kinds below must
        // match that enum's order.
        msgBuilder.setKind(Post.Type.values()[message.getBodyKind()]);
        msgBuilder.setCreateTime(DateUtil.toUnixSeconds(message.getCreateTime()));
        // Each supported kind fills its own body message. Kinds with no branch (9, 10, or above
        // 12) are sent with no body set.
        if (message.getBodyKind() == 0) {
            Post.Text.Builder contentBuilder = Post.Text.newBuilder();
            contentBuilder.setText(message.getBody());
            msgBuilder.setBody(contentBuilder.build().toByteString());
        } else if (message.getBodyKind() == 1) {
            Post.Comment.CommentBuilder commentBuilder = Post.Comment.newBuilder();
            commentBuilder.setUserId(message.getUserId());
            commentBuilder.setText(message.getBody());
            msgBuilder.setBody(commentBuilder.build().toByteString());
        } else if (message.getBodyKind() == 2) {
            Post.TextBody.TextBodyBuilder builder = Post.TextBody.newBuilder();
            builder.setText(message.getBody());
            msgBuilder.setBody(builder.build().toByteString());
        } else if (message.getBodyKind() == 3) {
            Post.Dimensions.DimensionsBuilder builder = Post.Dimensions.newBuilder();
            builder.setName(message.getName());
            builder.setHeight(message.getHeight());
            builder.setWidth(message.getWidth());
            msgBuilder.setBody(builder.build().toByteString());
        } else if (message.getBodyKind() == 4) {
            Post.TimedText.TimedTextBuilder builder = Post.TimedText.newBuilder();
            builder.setLabel(message.getVoiceUrl());
            builder.setTime(message.getTime());
            msgBuilder.setBody(builder.build().toByteString());
        } else if (message.getBodyKind() == 5) {
            Post.Link.LinkBuilder builder = Post.Link.newBuilder();
            builder.setDescription(message.getName());
            builder.setTitle(message.getTitle());
            builder.setContent(message.getBody());
            builder.setUrl(message.getUrl());
            builder.setKind(message.getKind());
            msgBuilder.setBody(builder.build().toByteString());
        } else if (message.getBodyKind() == 7) {
            Post.Note2.NoteBuilder builder = Post.Note2.newBuilder();
            builder.setNoteId(message.getNoteId());
            msgBuilder.setBody(builder.build().toByteString());
        } else if (message.getBodyKind() == 6) {
            Post.Counter.CounterBuilder builder = Post.Counter.newBuilder();
            builder.setId(message.getUserId());
            builder.setData(message.getBody());
            msgBuilder.setBody(builder.build().toByteString());
        } else if (message.getBodyKind() == 8) {
            Post.Item.ArticleBuilder builder = Post.Item.newBuilder();
            builder.setId(message.getUserId());
            builder.setTitle(message.getTitle());
            // A null name is sent as an empty string, because the builder field is filled with ""
            // rather than left unset.
            builder.setContent(message.getName() == null ? "" : message.getName());
            // The millisecond timestamps are turned into seconds by integer division; for example
            // 1,500,999 ms becomes 1500.
            builder.setCreateTime(message.getTimestampMillis() / 1000L);
            // The price meta block is attached only when priceTime is positive, so 0 means no meta
            // at all.
            if (message.getPriceTime() > 0L) {
                Post.Item.TimeValue.Builder priceBuilder = Post.Item.TimeValue.newBuilder();
                priceBuilder.setCreateTime(message.getPriceTime() / 1000L);
                priceBuilder.setValue(message.getTime());
                builder.setMeta(priceBuilder);
            }
            msgBuilder.setBody(builder.build().toByteString());
        } else if (message.getBodyKind() == 11) {
            Post.Tag.TagBuilder builder = Post.Tag.newBuilder();
            builder.setLikes(message.getUserId());
            builder.setLabel(message.getTitle());
            msgBuilder.setBody(builder.build().toByteString());
        } else if (message.getBodyKind() == 12) {
            Post.Reward.RewardBuilder builder = Post.Reward.newBuilder();
            builder.setId2(message.getUserId());
            builder.setTitle(message.getTitle());
            builder.setCoins(message.getTime());
            msgBuilder.setBody(builder.build().toByteString());
        }

        final long id = RequestKey.generateId();
        RequestManager.getInstance().requestWithCallback(
                id, message.getId(), 5000L, new MessageCallbacks.OverTimeCallback() {
                    @Override
                    public void onTimeout(RequestKey msgKey, MessageTimerTask msgTask) {
                        if (msgKey != null && msgTask != null) {
                            // On timeout the stored message gets status 4 and a server id of 0.
                            ChatDao.getInstance().updateMessageStatus(msgTask.getId(), 0L, 4);
                        }
                    }
                }, new MessageCallbacks.ResponseCallback() {
                    @Override
                    public void onResponse(RequestKey msgKey, MessageTimerTask msgTask, Envelope.Response msg) {
                        if (msgKey != null && msgTask != null && msg != null) {
                            try {
                                // The reply data holds an Int64Value, the server-side id of the
                                // message. Status 0 maps to stored status 3 and any other status
                                // maps to 4.
                                long int64 = Int64Value.parseFrom(msg.getData()).getValue();
                                int status = msg.getStatusValue() == 0 ? 3 : 4;
                                // The pending entry is cleared before the status update. A parse
                                // failure skips both steps, so the message stays pending until
                                // something else changes it.
                                ChatDao.getInstance().clearPending(msgTask.getId());
                                ChatDao.getInstance().updateMessageStatus(msgTask.getId(), int64, status);
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        sendMessage(id, msgBuilder.build());
    }

    /**
     * The single Post is wrapped in a one-element StatList, the same container handleRequest
     * parses for incoming SEND_MESSAGE events.
     */
    private void sendMessage(final long id, Post request) {
        Event.StatList.Builder builder = Event.StatList.newBuilder();
        List<Post> envelopes = new ArrayList<>();
        envelopes.add(request);
        builder.addAllStats(envelopes);
        sendEvent(id, Event.EventKind.SEND_MESSAGE, builder.build().toByteString());
    }

    /**
     * Asks for the group's latest chat times. A reply with status 0 is parsed as an ItemList and
     * saved; a timeout or a nonzero status changes nothing.
     */
    public void fetchItemList(int groupId) {
        final long id = RequestKey.generateId();
        RequestManager.getInstance().requestWithCallback(id, groupId, 5000L,
                new MessageCallbacks.OverTimeCallback() {
                    @Override
                    public void onTimeout(RequestKey msgKey, MessageTimerTask msgTask) {
                    }
                }, new MessageCallbacks.ResponseCallback() {
                    @Override
                    public void onResponse(RequestKey msgKey, MessageTimerTask msgTask, Envelope.Response msg) {
                        if (msgKey != null && msgTask != null && msg != null) {
                            try {
                                long msgId = msgTask.getId();
                                if (msg.getStatusValue() == 0) {
                                    Envelope.Response.ItemList itemList = Envelope.Response.ItemList.parseFrom(msg.getData());
                                    // The task id is narrowed to int to key the saved list; here
                                    // it is the groupId passed at registration.
                                    chatDao.saveItemList(itemList, (int) msgId);
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        sendLatestChatTimes(id, groupId);
    }

    private void sendLatestChatTimes(long requestId, int groupId) {
        Event.BallGroup.Builder builder = Event.BallGroup.newBuilder();
        builder.setGroupId(groupId);
        sendEvent(requestId, Event.EventKind.LATEST_CHAT_TIMES, builder.build().toByteString());
    }

    /**
     * Links the auth manager, chat API and scoring API to the same WebSocketManager. It must run
     * before login and authentication, because trySubscribe relies on these links and
     * onAuthenticated arrives through the AuthManager listener added here.
     */
    public WebChatManager init(Context context) {
        LogUtil.log("WebChatManager initSocketInfo");
        socketInfo.initialize(webSocketManager, context);
        socketInfo.addListener(this);
        webSocketManager.addListener(socketInfo);
        chatApi.withWebSocketManager(webSocketManager);
        scoringApi.setWebSocketManager(webSocketManager);
        return this;
    }

    @Override
    public void onMessage(rrod.CommandProto.Command.Code code, byte[] data) {

    }

    /**
     * Routes by envelope code. Pushed update codes are parsed into their own message type and
     * written straight to ChatDao, REQUEST is handled and acknowledged, and RESPONSE is returned
     * to RequestManager. Unknown codes are ignored, and a parse failure drops only that envelope.
     */
    @Override
    public void onMessage(Envelope cmd) {
        try {
            if (cmd.getCode() == Envelope.Code.UPDATE_GROUP) {
                LogUtil.log("UPDATE_GROUP");
                Envelope.Header2 group = Envelope.Header2.parseFrom(cmd.getPayload());
                chatDao.updateGroup(group);
            } else if (cmd.getCode() == Envelope.Code.UPDATE_MEMBERS) {
                LogUtil.log("UPDATE_MEMBERS");
                Envelope.Members members = Envelope.Members.parseFrom(cmd.getPayload());
                chatDao.updateMembers(members);
            } else if (cmd.getCode() == Envelope.Code.FLAG_READ_TABLE) {
                LogUtil.log("FLAG_READ_TABLE");
                Envelope.Counters counters = Envelope.Counters.parseFrom(cmd.getPayload());
                chatDao.updateReadTable(counters);
            } else if (cmd.getCode() == Envelope.Code.UPDATE_NOTICES) {
                LogUtil.log("UPDATE_NOTICES");
                Envelope.Batch batch = Envelope.Batch.parseFrom(cmd.getPayload());
                chatDao.updateNotices(batch);
            } else if (cmd.getCode() == Envelope.Code.UPDATE_SETTING) {
                LogUtil.log("UPDATE_SETTING");
                Envelope.Request2 req2 = Envelope.Request2.parseFrom(cmd.getPayload());
                chatDao.updateSetting(req2);
            } else if (cmd.getCode() == Envelope.Code.UPDATE_GROUP_TOP) {
                LogUtil.log("UPDATE_GROUP_TOP");
                Envelope.TopGroupList topGroupList = Envelope.TopGroupList.parseFrom(cmd.getPayload());
                chatDao.updateGroupTop(topGroupList);
            } else if (cmd.getCode() == Envelope.Code.UPDATE_HTTP_DATA) {
                LogUtil.log("UPDATE_HTTP_DATA");
                Envelope.KindMessage kindMessage = Envelope.KindMessage.parseFrom(cmd.getPayload());
                chatDao.updateHttpData(kindMessage);
            } else if (cmd.getCode() == Envelope.Code.REQUEST) {
                handleRequest(Event.parseFrom(cmd.getPayload()));
            } else if (cmd.getCode() == Envelope.Code.RESPONSE) {
                // RequestManager is the object that holds the callbacks registered by the request
                // methods above, so each reply goes back to the request that sent it.
                Envelope.Response response = Envelope.Response.parseFrom(cmd.getPayload());
                if (response != null) {
                    dispatchResponse(response);
                }
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two layers are used: the Event carries the request id and kind, and it is then wrapped in a
     * REQUEST Envelope. The server's answer comes back as a RESPONSE envelope.
     */
    private void sendEvent(long requestId, Event.EventKind kind, ByteString payload) {
        Event.Builder builder = Event.newBuilder();
        builder.setId(requestId);
        builder.setKind(kind);
        builder.setPayload(payload);
        sendCommand(Envelope.Code.REQUEST, builder.build().toByteString());
    }

    /**
     * 响应
     */
    private void dispatchResponse(Envelope.Response response) {
        RequestManager.getInstance().onResponse(response);
    }

    /**
     * 处理服务器端发过来的请求
     */
    private void handleRequest(Event request) {
        // Stores the payload of a server request and then always replies SUCCESS with the
        // request's id, even for kinds it does not recognise. If parsing fails, no reply is sent
        // at all.
        final long id = request.getId();
        Event.EventKind subKind = request.getKind();
        ByteString payload = request.getPayload();

        LogUtil.log("SubCommand request kind: " + subKind);
        try {
            // The acknowledged id stays 0 for notifications, associate-match events and unknown
            // kinds.
            long ackId = 0L;
            if (subKind == Event.EventKind.SEND_MESSAGE) {
                Event.StatList statList = Event.StatList.parseFrom(payload);
                List<Post> msgs = statList.getStatsList();
                if (msgs.size() > 0) {
                    // For a batch, only the id of the last message in the list is acknowledged;
                    // for example, messages 11, 12 and 13 are acknowledged as 13. An empty batch
                    // is acknowledged as 0.
                    ackId = msgs.get(msgs.size() - 1).getId();
                }
                chatDao.saveMessages(statList);
            } else if (subKind == Event.EventKind.SEND_OFFICIAL) {
                Event.Record record = Event.Record.parseFrom(payload);
                ackId = record.getId();
                chatDao.saveOfficialMessage(record);
            } else if (subKind == Event.EventKind.SEND_AUTHENTICATION) {
                Event.Authentication authentication = Event.Authentication.parseFrom(payload);
                ackId = authentication.getId();
                chatDao.saveAuthentication(authentication);
            } else if (subKind == Event.EventKind.SEND_SUBSCRIBE) {
                Event.Subscribe subscribe = Event.Subscribe.parseFrom(payload);
                ackId = subscribe.getId();
                chatDao.saveSubscribe(subscribe);
            } else if (subKind == Event.EventKind.SEND_NOTIFICATION) {
                Event.Notification notification = Event.Notification.parseFrom(payload);
                // Listeners are called on the thread that delivered the message. An exception from
                // a listener is not caught here and stops the reply.
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onNotification(notification);
                }
            } else if (subKind == Event.EventKind.ASSOCIATE_MATCH) {
                Event.GroupSchedule groupSchedule = Event.GroupSchedule.parseFrom(payload);
                chatDao.saveAssociateMatch(groupSchedule);
            }
            // The reply echoes the request id and carries the acknowledged id as an Int64Value,
            // the same format sendMessage's response callback parses.
            Envelope.Response.Builder builder = Envelope.Response.newBuilder();
            builder.setRequestId(id);
            builder.setStatus(Envelope.Response.Status.SUCCESS);
            builder.setData(Int64Value.newBuilder().setValue(ackId).build().toByteString());
            sendCommand(Envelope.Code.RESPONSE, builder.build().toByteString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by anything that wants the Notification payloads the server sends.
     */
    public interface MessageListener {
        public void onNotification(Event.Notification notification);
    }

    /**
     * MATCH_LIST_UPDATE is reported to every callback as result 0 and BALANCE_RESET as result 1;
     * other codes are ignored. An exception from one callback is caught but stops the callbacks
     * after it.
     */
    @Override
    public void onSubCommand(topped.SubCommandProto.SubCommand cmd) {
        try {
            if (cmd.getCode() == topped.SubCommandProto.SubCommand.Code.MATCH_LIST_UPDATE) {
                for (int i = 0; i < callbacks.size(); i++) {
                    callbacks.get(i).onResult(0, null, null);
                }
            } else if (cmd.getCode() == topped.SubCommandProto.SubCommand.Code.BALANCE_RESET) {
                for (int i = 0; i < callbacks.size(); i++) {
                    callbacks.get(i).onResult(1, null, null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAuthenticated() {
        verified = true;
        trySubscribe("onSendVerify");
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {
        verified = false;
    }

    @Override
    public void onReasonMessage(ReasonProto.ReasonMessage error) {

    }

    @Override
    public void onUnsubscribed(ReasonProto.ReasonMessage error) {

    }

    /**
     * Returns the same ChatDao this manager writes pushed data into.
     */
    public ChatDao getDataStore() {
        return chatDao;
    }

    /**
     * Only stores the credentials and, when the user id is nonzero and the token non-empty, tells
     * the store who is logged in; it does not subscribe. The subscription happens on
     * authentication, or on a later trySubscribe call.
     */
    public WebChatManager login(int userId, String token) {
        this.userId = userId;
        this.token = token;
        if (userId != 0 && !token.equals("")) {
            chatDao.setLoginUser(this, userId);
        }
        return this;
    }

    /**
     * Does nothing for a null or invalid config. Otherwise it sends one FLAG_READ_TABLE push with
     * no request id and no reply tracking.
     */
    public void sendFlagReadTable(ChatConfig config, List<Integer> groupIdList) {
        if (config == null || !config.isValid()) return;
        LogUtil.log("SendFlagReadTable config:" + config.toString());
        Envelope.Counters.Builder builder = Envelope.Counters.newBuilder();
        Map<Integer, Long> counters = new HashMap<>();
        if (config.getGroupLastReads() != null) {
            for (int i = 0, size = config.getGroupLastReads().size(); i < size; i++) {
                // Only groups present in groupIdList are reported. If a group appears twice, the
                // later entry's last message id overwrites the earlier one.
                if (groupIdList.contains(config.getGroupLastReads().get(i).getGroupId())) {
                    counters.put(config.getGroupLastReads().get(i).getGroupId(), config.getGroupLastReads().get(i).getLastMessageId());
                }
            }
        }
        builder.putAllCounters(counters);
        Map<Integer, Long> gauges = new HashMap<>();
        if (config.getPrivateLastReads() != null) {
            for (int i = 0, size = config.getPrivateLastReads().size(); i < size; i++) {
                // Private conversations are reported only when isShow is true, keyed by the other
                // user's id.
                if (config.getPrivateLastReads().get(i).isShow()) {
                    gauges.put(config.getPrivateLastReads().get(i).getUserId(), config.getPrivateLastReads().get(i).getLastMessageId());
                }
            }
        }
        builder.putAllGauges(gauges);
        // The time range, total and last-seen values are copied from the config unchanged.
        builder.setStartTime(config.getStartTime());
        builder.setEndTime(config.getEndTime());
        builder.setTotal(config.getTotal());
        builder.setLastSeen(config.getLastSeen());
        Envelope.Counters counters1 = builder.build();

        Envelope.Builder builder1 = Envelope.newBuilder();
        builder1.setCode(Envelope.Code.FLAG_READ_TABLE);
        builder1.setPayload(counters1.toByteString());
        Envelope command = builder1.build();
        chatApi.sendPush(command);
    }

    public void reconnect() {
        // Hands the reconnect to the socket manager, with "manual" as the reason.
        webSocketManager.triggerReconnect("manual");
    }

    public WebSocketManager getWebSocketManager() {
        return webSocketManager;
    }

    /** The push registration of a platform (ZenroDorReceiver), kept in the device's store. */
    public void savePushRegistration(String platform, String token, int type) {
        ChatDao.getDefault().savePushToken(platform, token, type);
    }

    /** An inbox entry reported by the live feeds (IntervalService), kept in the chat store. */
    public void showNotification(int messageId, String content, int unreadCount, java.util.Date latestTime, boolean fetchMsg) {
        // Passes the entry to the ChatDao held by this manager, the same store returned by
        // getDataStore.
        getDataStore().saveStationMessage(messageId, content, unreadCount, latestTime, fetchMsg);
    }
}
