/*
 * Runs the app's WebChatManager against a ChatServer started fresh on a fixed port before each
 * test and stopped after it, and checks results through the server's set of chat users, its
 * message store and the app's Realm store. The app side is started through startApp, which every
 * test calls first; the Friend client is a second user speaking the binary protocol directly,
 * which authenticates, subscribes to the chat topic, posts and collects what the server relays.
 * Waits go through waitFor, which keeps running the Robolectric main looper so that work the app
 * queues there gets done while the test polls.
 */
package android.win007.com.webchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.GroupLastRead;
import android.win007.com.webchat.model.User2;
import android.win007.com.websocketkit_api.NetChangeReceiver;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.test.core.app.ApplicationProvider;

import com.google.protobuf.ByteString;
import com.win007.scorelib.cpps.GDouble;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import quavivan.ConfigurationProto.Configuration2;
import quavivan.MessageProto.Envelope;
import quavivan.MessageProto.Envelope.Event;
import quavivan.PostProto.Post;
import rrod.AuthenticateProto.Authenticate;
import rrod.ClientProto.Client;
import rrod.CommandProto.Command;
import rrod.RequireAuthenticateProto.RequireAuthenticate;
import rrod.TopicPushProto.TopicPush;
import standin.chat.ChatServer;
import websocket.TopicSubscribeOuterClass.TopicSubscribe;

/**
 * The chat socket as the app joins it (WebChatManager.init, login, the login requirement on the
 * socket) against the stand-in chat server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSocketTest {
    /**
     * ME is the app's user and FRIEND the other client's user; both take part in GROUP, and
     * FRIEND's id is written into the friend's posts and its subscription configuration.
     */
    private static final int ME = 7;
    private static final int FRIEND = 8;
    private static final int GROUP = 100;

    private ChatServer server;

    @Before
    public void startServer() {
        // Friend connects to the same DEFAULT_PORT, so both clients reach this one server.
        server = new ChatServer(ChatServer.DEFAULT_PORT);
        server.start();
    }

    @After
    public void stop() throws Exception {
        // The WebSocketManager comes from getInstance() and outlives the test, so the login
        // requirement is removed before the server stops; otherwise the next test would begin with
        // the socket still asked to connect.
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        server.stop(1000);
    }

    /**
     * Order matters: Realm must be initialised before the manager and the store are used, and the
     * group row must exist before the login requirement makes the socket connect. Returns only
     * once the server counts ME among its chat users.
     */
    private WebChatManager startApp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Realm.init(context);
        WebChatManager manager = WebChatManager.getInstance().init(context).login(ME, "session-key");
        // The user is a member of the group, as the group list from the login tells the store.
        Realm realm = ChatDao.getInstance().getRealm();
        // Realm writes need an open transaction; the group is committed before connecting.
        realm.beginTransaction();
        GroupInfo group = new GroupInfo();
        group.setGroupId(GROUP);
        realm.copyToRealmOrUpdate(group);
        realm.commitTransaction();
        // Adding the requirement is what makes the socket connect; removing it again, as the
        // disconnect test does, takes ME off the server.
        manager.getWebSocketManager().requireInternal(RequestType.登录, true);
        waitFor(() -> server.chatUsers().contains(ME));
        return manager;
    }

    @Test
    public void connectsAuthenticatesAndSubscribes_thenReconnectsAfterADropWithItsBackOff() throws Exception {
        WebChatManager manager = startApp();
        assertTrue(manager.getWebSocketManager().isConnected());

        server.dropConnections();
        // Taken right after the drop, before the client has noticed it, so took covers the full
        // wait.
        long dropped = System.currentTimeMillis();
        waitFor(() -> !manager.getWebSocketManager().isConnected());
        // First retry after max(1², 2) seconds, then authenticated and subscribed again.
        waitFor(() -> server.chatUsers().contains(ME));
        long took = System.currentTimeMillis() - dropped;
        assertTrue("reconnected after " + took + " ms", took >= 1900 && took < 8000);
    }

    @Test
    public void networkBackReconnectsAtOnceInsteadOfWaitingOutTheBackOff() throws Exception {
        // With the server gone, retries fail at 2 s and at 2 + 4 = 6 s; the next waits 9 s,
        // landing at 15 s. Sleeping 6.8 s passes the second failure and leaves about 8 s of
        // back-off still to run.
        WebChatManager manager = startApp();
        server.stop(1000);
        // Two failed retries (after 2 s and 4 s); the next one waits 9 s.
        Thread.sleep(6800);
        assertFalse(manager.getWebSocketManager().isConnected());
        // A new ChatServer instance on the same port plays the returning network.
        server = new ChatServer(ChatServer.DEFAULT_PORT);
        server.start();

        long back = System.currentTimeMillis();
        // Calls the receiver directly with a CONNECTIVITY_ACTION intent, as the system would
        // broadcast it when the network comes back.
        new NetChangeReceiver().onReceive(ApplicationProvider.getApplicationContext(),
                new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> server.chatUsers().contains(ME));
        // 2000 ms is far below the roughly 8 s left until the scheduled retry, so passing proves
        // the network event skipped the back-off.
        assertTrue(System.currentTimeMillis() - back < 2000);
    }

    @Test
    public void messagesReachTheOtherClientThroughTheServerAndAreStored() throws Exception {
        WebChatManager manager = startApp();
        // open returns only after the friend has authenticated and subscribed, so its post is not
        // lost.
        Friend friend = Friend.open();

        // The friend posts to the group: the server relays it and the app stores it as unread.
        friend.post(GROUP, "hello from 8");
        waitFor(() -> storedText("hello from 8") != null);
        ChatMessage received = storedText("hello from 8");
        assertEquals(FRIEND, received.getSender().getUserId());
        assertEquals(GROUP, received.getGroup().getGroupId());
        assertEquals(3, received.stateCode);
        // The group's read record counts this one unread message and points at its id.
        GroupLastRead read = ChatDao.getInstance().getRealm().where(GroupLastRead.class).equalTo("group_id", GROUP).findFirst();
        assertEquals(1, read.unread_count);
        assertEquals(received.messageId, read.getLastMessageId());

        // A message the app writes as pending is sent, acknowledged with the server's id, and relayed.
        Realm realm = ChatDao.getInstance().getRealm();
        realm.beginTransaction();
        ChatMessage mine = new ChatMessage();
        // The local id comes from the store inside the same transaction in which the message is
        // written.
        mine.id = ChatDao.getInstance().nextMessageId(realm);
        mine.createTime = new Date();
        mine.bodyKind = Post.Type.TEXT_VALUE;
        mine.text = "hi from 7";
        mine.sender = realm.where(User2.class).equalTo("userId", ME).findFirst();
        // If ME has no stored user row yet, an unsaved User2 carrying ME's id is attached and
        // stored along with the message by copyToRealm.
        if (mine.sender == null) {
            mine.sender = new User2();
            mine.sender.userId = ME;
        }
        mine.group = realm.where(GroupInfo.class).equalTo("groupId", GROUP).findFirst();
        mine.stateCode = ChatDao.STATE_PENDING;
        // Kept because mine stays an unmanaged object after copyToRealm; the stored row is looked
        // up again by this id.
        int localId = mine.id;
        realm.copyToRealm(mine);
        realm.commitTransaction();
        // Runs what is queued on the main looper after the commit before blocking on the friend,
        // whose queue is filled on its own socket thread.
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to 10 s for the relayed post; the body bytes are a serialized TextBody.
        Post relayed = friend.nextMessage();
        assertEquals("hi from 7", Post.TextBody.parseFrom(relayed.getBody()).getText());
        assertEquals(ME, relayed.getAuthor().getId());
        // The app's row becomes sent and takes the id the server gave, the same id the friend
        // received.
        waitFor(() -> stored(localId).stateCode == ChatDao.STATE_SENT && stored(localId).messageId == relayed.getId());
        friend.close();
    }

    @Test
    public void aMessagePostedWhileDisconnectedArrivesWithTheSyncOnReconnect() throws Exception {
        // Disconnects ME without stopping the server, posts as the friend meanwhile, and checks
        // that the post arrives once login is required again.
        WebChatManager manager = startApp();
        Friend friend = Friend.open();
        manager.getWebSocketManager().removeRequirement(RequestType.登录);
        waitFor(() -> !server.chatUsers().contains(ME));

        friend.post(GROUP, "while you were away");
        // the server holds it (the friend's commands are read on the server's own threads) before the app is back
        waitFor(() -> server.getStore().all().size() == 1);
        // The friend is closed before ME returns, so only the server's stored copy can bring the
        // post back to the app.
        friend.close();
        manager.getWebSocketManager().requireInternal(RequestType.登录, true);
        waitFor(() -> storedText("while you were away") != null);
    }

    /**
     * Returns null until a message with exactly this text is stored; findFirst picks one row if
     * several match.
     */
    private static ChatMessage storedText(String text) {
        Realm realm = ChatDao.getInstance().getRealm();
        return realm.where(ChatMessage.class).equalTo("text", text).findFirst();
    }

    private static ChatMessage stored(int localId) {
        return ChatDao.getInstance().getRealm().where(ChatMessage.class).equalTo("id", localId).findFirst();
    }

    /**
     * Polls every 20 ms for up to 60 s, failing with "timed out"; the condition is tested before
     * the deadline, so one that holds at the last check still passes. Idling the main looper each
     * round lets the app's queued work run.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Another user's client, speaking the protocol directly. */
    static class Friend extends WebSocketClient {
        /**
         * messages is filled by onMessage on the socket thread and drained by nextMessage;
         * subscribed gets one true per answered authentication demand, which open waits for.
         */
        final BlockingQueue<Post> messages = new LinkedBlockingQueue<>();
        final BlockingQueue<Boolean> subscribed = new LinkedBlockingQueue<>();
        /**
         * Event ids start at 1 and rise by one with each post.
         */
        long requestId = 1;

        Friend() throws Exception {
            super(new URI("ws://ws.socket.example:" + ChatServer.DEFAULT_PORT));
        }

        /**
         * Fails through assertTrue when the connection is not open within 5 s, and through
         * assertNotNull when no authentication demand has been answered 5 s later.
         */
        static Friend open() throws Exception {
            Friend friend = new Friend();
            assertTrue(friend.connectBlocking(5, TimeUnit.SECONDS));
            assertNotNull(friend.subscribed.poll(5, TimeUnit.SECONDS));
            return friend;
        }

        /**
         * Nesting from the inside out: the text in a TextBody, its bytes in a TEXT Post by FRIEND
         * to the group, the Post in a StatList inside a SEND_MESSAGE Event, the Event in a REQUEST
         * Envelope, and that in a TopicPush on the chat topic. The creation time is in seconds.
         */
        void post(int group, String text) {
            Post post = Post.newBuilder()
                    .setAuthor(Post.Payload.newBuilder().setKind(Post.Payload.Kind.USER).setId(FRIEND).build())
                    .setDetail(Post.Payload.newBuilder().setKind(Post.Payload.Kind.GROUP).setId(group).build())
                    .setKind(Post.Type.TEXT)
                    .setCreateTime(System.currentTimeMillis() / 1000L)
                    .setBody(Post.TextBody.newBuilder().setText(text).build().toByteString())
                    .build();
            Event event = Event.newBuilder().setId(requestId++).setKind(Event.EventKind.SEND_MESSAGE)
                    .setPayload(Event.StatList.newBuilder().addStats(post).build().toByteString()).build();
            push(Envelope.newBuilder().setCode(Envelope.Code.REQUEST).setPayload(event.toByteString()).build());
        }

        Post nextMessage() throws Exception {
            Post post = messages.poll(10, TimeUnit.SECONDS);
            assertNotNull(post);
            return post;
        }

        /**
         * Every outgoing frame is a serialized Command: a code plus the bytes of the inner
         * message.
         */
        private void push(Envelope envelope) {
            TopicPush push = TopicPush.newBuilder().setTopic(ChatServer.CHAT_TOPIC).setPayload(envelope.toByteString()).build();
            send(Command.Code.TOPIC_PUSH, push.toByteString());
        }

        private void send(Command.Code code, ByteString payload) {
            send(Command.newBuilder().setCode(code).setPayload(payload).build().toByteArray());
        }

        /**
         * Only two commands are handled: the server's authentication demand and pushes on a topic;
         * anything else is ignored.
         */
        @Override
        public void onMessage(ByteBuffer bytes) {
            try {
                byte[] data = new byte[bytes.remaining()];
                bytes.get(data);
                Command command = Command.parseFrom(data);
                if (command.getCode() == Command.Code.REQUIRE_AUTHENTICATE) {
                    String id = RequireAuthenticate.parseFrom(command.getPayload()).getConnectionIdentifier();
                    Client client = Client.newBuilder().setIdentifier("friend").setName("test").setKind(Client.Kind.WEB)
                            .setVersion(Client.Version.newBuilder().setName("1").setCode("1")).setDeviceId("d8").build();
                    // The signed bytes are the connection identifier, then the api version 1, then
                    // the same identifier, name, kind value, version name, version code and device
                    // id put into Client, in that order.
                    byte[] source = (id + 1 + "friend" + "test" + Client.Kind.WEB_VALUE + "1" + "1" + "d8").getBytes(StandardCharsets.UTF_8);
                    String signature = GDouble.getInstance().getSigner().sign(source, source.length);
                    send(Command.Code.AUTHENTICATE, Authenticate.newBuilder().setSignature(signature).setApiVersion(1).setClient(client).build().toByteString());
                    // The configuration tells the server the friend's user id and a last message
                    // id for GROUP along with the subscription.
                    Configuration2 config = Configuration2.newBuilder().setUserId(FRIEND).putGroupLastMessageIds(GROUP, Long.MAX_VALUE).build();
                    send(Command.Code.TOPIC_SUBSCRIBE, TopicSubscribe.newBuilder().setTopic(ChatServer.CHAT_TOPIC)
                            .setConfiguration(config.toByteString()).build().toByteString());
                    // Marked right after both commands are sent; no reply from the server is
                    // awaited.
                    subscribed.add(true);
                } else if (command.getCode() == Command.Code.TOPIC_PUSH) {
                    Envelope envelope = Envelope.parseFrom(TopicPush.parseFrom(command.getPayload()).getPayload());
                    if (envelope.getCode() == Envelope.Code.REQUEST) {
                        Event event = Event.parseFrom(envelope.getPayload());
                        if (event.getKind() == Event.EventKind.SEND_MESSAGE) {
                            // Only SEND_MESSAGE requests are collected, and every Post of their
                            // StatList is queued.
                            messages.addAll(Event.StatList.parseFrom(event.getPayload()).getStatsList());
                        }
                    }
                }
            } catch (Exception e) {
                // onMessage cannot throw checked exceptions, so a parse failure is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
        }

        /**
         * Opening, text frames, closing and errors need no handling here: the protocol is binary
         * and the tests see failures through their timeouts.
         */
        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
