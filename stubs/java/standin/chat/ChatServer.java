// Stand-in for the app's chat socket server (not available here): a small local WebSocket server
// (Java-WebSocket's server class) that speaks the app's protobuf commands (rrod.CommandProto) and
// relays chat messages between the clients connected to it. It asks each new connection to
// authenticate and checks the signature, takes topic subscriptions, stores the messages posted on
// the chat topic in memory (ChatStore), answers each request, passes each message on to the
// connections of its receiver (a user, or the members of a group) and, when a client subscribes,
// sends it the settings, its groups and their members (the circles that stubs/data holds, see
// circlesFrom, and those the person running it supplies: --group id:name:member,member..., and the
// settings file, by default stubs/data/ws.socket.example/settings.pbtxt, or --settings <file>)
// and the messages newer than those it says it holds (from its start, the history that stubs/data
// holds, see historyFrom). The README's start (StartRun) starts it with
// the score stand-in, whose kept circle names it gives (started), and whose answers give the circles'
// members as the run's joins and leavings keep them, sent to the user's connections as they change (membersNow). Alone:
//   mvn -o -q exec:java -Dexec.mainClass=standin.chat.ChatServer [-Dexec.args="--port 9978 --group 900:周末看球:10086,20001"]
// (--group adds circle 900, named 周末看球, with 10086 and 20001 as plain members; given a held circle's id, it renames it and adds to its members.)
// The app connects to ws://ws.socket.example:9978; the JVM setting
// -Djdk.net.hosts.file=stubs/hosts points that name at this machine.
package standin.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;
import com.win007.scorelib.cpps.ScoreLibKeys;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import quavivan.ConfigurationProto.Configuration2;
import quavivan.MessageProto.Envelope;
import quavivan.MessageProto.Envelope.Event;
import quavivan.PostProto.Post;
import rrod.AuthenticateProto.Authenticate;
import rrod.ClientProto.Client;
import rrod.CommandProto.Command;
import rrod.DateTimeProto.DateTime;
import rrod.RequireAuthenticateProto.RequireAuthenticate;
import rrod.TopicPushProto.TopicPush;
import rrod.TopicUnsubscribeProto.TopicUnsubscribe;
import standin.server.StandInServer;
import websocket.TopicSubscribeOuterClass.TopicSubscribe;

public class ChatServer extends WebSocketServer {
    public static final int DEFAULT_PORT = 9978;
    public static final String CHAT_TOPIC = "ballfriends.webchat";
    /** The settings sent to each client that subscribes: an Envelope.Request2 in protobuf text format. */
    public static final String DEFAULT_SETTINGS = "stubs/data/ws.socket.example/settings.pbtxt";

    /** Close codes the client treats as final (no reconnect). */
    public static final int CLOSE_BAD_COMMAND = 4001;
    public static final int CLOSE_NOT_AUTHENTICATED = 4002;
    public static final int CLOSE_AUTH_FAILED = 4003;

    private final ChatStore store = new ChatStore();
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicLong requestIds = new AtomicLong(1);
    private StandInServer standIn;
    /** The circles that data holds (circlesFrom), whose members the score stand-in's answers give. */
    private final Set<Integer> held = new HashSet<>();
    /** When a circle's muted member's ("<circle>:<user>") mute ends (seconds), a day after the stand-in first saw it kept. */
    private final Map<String, Long> muteEnds = new ConcurrentHashMap<>();

    static class Session {
        final String identifier = UUID.randomUUID().toString();
        boolean authenticated;
        int userId;
        final Set<String> topics = new HashSet<>();
        final Set<Integer> groups = new HashSet<>();
    }

    public ChatServer(int port) {
        super(new InetSocketAddress(port));
        setReuseAddr(true);
        loadSettings(DEFAULT_SETTINGS);
    }

    /** Takes the settings from a file of protobuf text format (Envelope.Request2). */
    public void loadSettings(String file) {
        try {
            Envelope.Request2.Builder settings = Envelope.Request2.newBuilder();
            TextFormat.merge(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), settings);
            store.setSettings(settings.build());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--port".equals(args[i])) port = Integer.parseInt(args[++i]);
        }
        ChatServer server = new ChatServer(port);
        server.circlesFrom(new File("stubs/data"));
        server.historyFrom(new File("stubs/data"));
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--group".equals(args[i])) {
                String[] group = args[++i].split(":", 3);
                String[] members = group.length > 2 ? group[2].split(",") : new String[0];
                int[] ids = new int[members.length];
                for (int m = 0; m < members.length; m++) ids[m] = Integer.parseInt(members[m].trim());
                server.getStore().addGroup(Integer.parseInt(group[0]), group.length > 1 ? group[1] : "", ids);
            }
            if ("--settings".equals(args[i])) server.loadSettings(args[++i]);
        }
        server.start();
        System.out.println("chat stand-in server on port " + port);
    }

    /** The README's start's chat stand-in: the circles of data and its history, their kept names from standIn (the score stand-in it is started with). */
    public static ChatServer started(StandInServer standIn, File data) throws IOException {
        ChatServer server = new ChatServer(DEFAULT_PORT);
        server.circlesFrom(data);
        server.historyFrom(data);
        server.namesFrom(standIn);
        server.start();
        return server;
    }

    /**
     * The circles that data holds: each circle's members with their names and roles, its 圈主、副圈主与分析师
     * as its list of them (data.scoreapi.example/qiufans/Info.aspx/kind=25&groupid=<id>) gives them and its
     * other members as ws.socket.example/members/<id> does (rows as that list's, role 2), its name as its
     * information (qiuFans/Info.aspx/kind=11&groupId=<id>) does.
     */
    public void circlesFrom(File data) throws IOException {
        String prefix = "kind=25&groupid=";
        File[] lists = new File(data, "data.scoreapi.example/qiufans/Info.aspx").listFiles((dir, n) -> n.startsWith(prefix));
        for (File list : lists == null ? new File[0] : lists) {
            int groupId = Integer.parseInt(list.getName().substring(prefix.length()));
            File info = new File(data, "data.scoreapi.example/qiuFans/Info.aspx/kind=11&groupId=" + groupId);
            String name = new String(Files.readAllBytes(info.toPath()), StandardCharsets.UTF_8).split("#", 3)[2].split("\\^")[1];
            store.addGroup(groupId, name.replaceAll("\\{@[^|}]*\\|([^}]*)}", "$1")); // a kept name's default
            String members = atStart(new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8)).trim().split("#", 3)[2];
            File others = new File(data, "ws.socket.example/members/" + groupId);
            // its "?@joined<id>|…=1 " row is the user's, kept or not by the run's join and leaving (the score stand-in's, see membersNow)
            if (others.exists()) members += "!" + atStart(new String(Files.readAllBytes(others.toPath()), StandardCharsets.UTF_8)).trim();
            addMembers(groupId, members);
            held.add(groupId);
        }
    }

    /** A list's rows as the run's start gives them: a "?@key|default=value " line's only when its default is the value, no other "?" line's. */
    private static String atStart(String answer) {
        return answer.replaceAll("(?m)^\\?@[\\w.:]+\\|(\\w*)=\\1 ", "").replaceAll("(?m)^\\?.*$", "");
    }

    /** A circle's members, its list's rows ("!"-separated "id^name^avatar^role"). */
    private void addMembers(int groupId, String members) {
        for (String member : members.split("!")) {
            String[] f = member.trim().split("\\^");
            if (f.length < 4) continue;
            int role = Integer.parseInt(f[3]); // the list's 1 owner, 2 member, 3 vice master, 4 analyst
            store.addMember(groupId, Integer.parseInt(f[0]), f[1], role == 1 ? 1 : role == 3 ? 2 : role == 4 ? 3 : 0);
            if (f.length > 4 && f[4].equals("1")) muteEnds.putIfAbsent(groupId + ":" + f[0], System.currentTimeMillis() / 1000 + 24 * 3600); // its 5th field: 1 muted
            else muteEnds.remove(groupId + ":" + f[0]);
        }
    }

    /** The held circles' members as the score stand-in's lists give them now, its kept joins and leavings ("?@joined<id>" rows) read. */
    private synchronized void membersNow() {
        if (standIn == null) return;
        try {
            for (int groupId : held) {
                String list = standIn.answer("data.scoreapi.example/qiufans/Info.aspx?kind=25&groupid=" + groupId).trim().split("#", 3)[2];
                String others = standIn.answer("ws.socket.example/members/" + groupId);
                store.clearMembers(groupId);
                addMembers(groupId, list + "!" + (others == null ? "" : others));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** What the score stand-in keeps changed: after a join, a leaving, a role or a mute, each chat connection gets its circles and their members as they are now. */
    private synchronized void membersKept() {
        Map<Integer, String> before = new HashMap<>();
        for (int groupId : held) before.put(groupId, rolesOf(groupId));
        membersNow();
        for (int groupId : held) if (before.get(groupId).equals(rolesOf(groupId))) before.remove(groupId);
        if (before.isEmpty()) return;
        for (Map.Entry<WebSocket, Session> e : sessions.entrySet()) {
            if (e.getValue().topics.contains(CHAT_TOPIC)) sendGroups(e.getKey(), e.getValue(), Configuration2.getDefaultInstance());
        }
    }

    /** A circle's members with their roles and mutes ("id^role^mute!"). */
    private String rolesOf(int groupId) {
        StringBuilder out = new StringBuilder();
        for (int userId : store.members(groupId)) out.append(userId).append('^').append(store.role(groupId, userId)).append('^').append(muteEnds.get(groupId + ":" + userId)).append('!');
        return out.toString();
    }

    /**
     * The posts that data holds (ws.socket.example/history), served from the start, oldest first: a post a line,
     * g<circle> or u<user> it goes to^its author^its time (seconds)^its kind^its body: TEXT text, IMAGE
     * url^width^height, RED_PACKET packet id^greeting, ARTICLE article id^title^publish time (seconds).
     */
    public void historyFrom(File data) throws IOException {
        File history = new File(data, "ws.socket.example/history");
        for (String line : history.exists() ? Files.readAllLines(history.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>()) {
            String[] f = line.split("\\^");
            Post.Type kind = Post.Type.valueOf(f[3]);
            ByteString body = kind == Post.Type.IMAGE
                    ? Post.Dimensions.newBuilder().setName(f[4]).setWidth(Integer.parseInt(f[5])).setHeight(Integer.parseInt(f[6])).build().toByteString()
                    : kind == Post.Type.RED_PACKET ? Post.Counter.newBuilder().setId(Integer.parseInt(f[4])).setData(f[5]).build().toByteString()
                    : kind == Post.Type.ARTICLE ? Post.Item.newBuilder().setId(Integer.parseInt(f[4])).setTitle(f[5]).setCreateTime(Long.parseLong(f[6])).build().toByteString()
                    : Post.TextBody.newBuilder().setText(f[4]).build().toByteString();
            store.add(Post.newBuilder()
                    .setAuthor(Post.Payload.newBuilder().setKind(Post.Payload.Kind.USER).setId(Integer.parseInt(f[1])).build())
                    .setDetail(Post.Payload.newBuilder().setKind(f[0].startsWith("g") ? Post.Payload.Kind.GROUP : Post.Payload.Kind.USER)
                            .setId(Integer.parseInt(f[0].substring(1))).build())
                    .setCreateTime(Long.parseLong(f[2])).setKind(kind).setBody(body).build());
        }
    }

    public ChatStore getStore() {
        return store;
    }

    /** The score stand-in whose kept circle names (gname<id>, as a circle's edit keeps them) the group sync gives. */
    public void namesFrom(StandInServer standIn) {
        this.standIn = standIn;
        standIn.whenKept(this::membersKept);
    }

    /** The users of the connections subscribed to the chat topic. */
    public List<Integer> chatUsers() {
        List<Integer> users = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.topics.contains(CHAT_TOPIC)) users.add(s.userId);
        }
        return users;
    }

    /** Drops every connection as a lost network would (the clients see an abnormal close). */
    public void dropConnections() {
        for (WebSocket conn : new ArrayList<>(sessions.keySet())) {
            conn.closeConnection(1006, "dropped by the server");
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Session session = new Session();
        sessions.put(conn, session);
        send(conn, Command.Code.CURRENT_TIME,
                DateTime.newBuilder().setUnixTimestamp(System.currentTimeMillis()).build().toByteString());
        send(conn, Command.Code.REQUIRE_AUTHENTICATE,
                RequireAuthenticate.newBuilder().setConnectionIdentifier(session.identifier).build().toByteString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        sessions.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        conn.close(CLOSE_BAD_COMMAND, "binary commands only");
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        Session session = sessions.get(conn);
        if (session == null) return;
        try {
            byte[] data = new byte[bytes.remaining()];
            bytes.get(data);
            Command command = Command.parseFrom(data);
            byte[] payload = command.getPayload().toByteArray();
            if (command.getCompressed()) payload = gunzip(payload);
            if (command.getCode() == Command.Code.AUTHENTICATE) {
                authenticate(conn, session, Authenticate.parseFrom(payload));
                return;
            }
            if (!session.authenticated) {
                conn.close(CLOSE_NOT_AUTHENTICATED, "not authenticated");
                return;
            }
            switch (command.getCode()) {
                case TOPIC_SUBSCRIBE:
                    subscribe(conn, session, TopicSubscribe.parseFrom(payload));
                    break;
                case TOPIC_UNSUBSCRIBE:
                    session.topics.remove(TopicUnsubscribe.parseFrom(payload).getTopic());
                    break;
                case TOPIC_PUSH:
                    TopicPush push = TopicPush.parseFrom(payload);
                    if (CHAT_TOPIC.equals(push.getTopic()) && session.topics.contains(CHAT_TOPIC)) {
                        onEnvelope(conn, session, Envelope.parseFrom(push.getPayload()));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            conn.close(CLOSE_BAD_COMMAND, "bad command: " + e);
        }
    }

    private void authenticate(WebSocket conn, Session session, Authenticate auth) {
        Client client = auth.getClient();
        String source = session.identifier + auth.getApiVersion() + client.getIdentifier() + client.getName()
                + client.getKindValue() + client.getVersion().getCode() + client.getVersion().getName()
                + client.getDeviceId();
        if (!sign(source).equals(auth.getSignature())) {
            conn.close(CLOSE_AUTH_FAILED, "authentication failed");
            return;
        }
        session.authenticated = true;
    }

    /** Base64 of HMAC-SHA256 with the score library stand-in's signing key. */
    static String sign(String source) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Base64.getDecoder().decode(ScoreLibKeys.SIGN_KEY), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(source.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    private void subscribe(WebSocket conn, Session session, TopicSubscribe subscribe) throws InvalidProtocolBufferException {
        session.topics.add(subscribe.getTopic());
        if (!CHAT_TOPIC.equals(subscribe.getTopic())) return;
        Configuration2 config = Configuration2.parseFrom(subscribe.getConfiguration());
        session.userId = config.getUserId();
        session.groups.addAll(config.getGroupLastMessageIdsMap().keySet());
        // The settings go with every subscribe: the client's setting_checksum is a sign key (see
        // WebChatManager.trySubscribe), not the checksum it holds, so there is nothing to compare.
        Envelope.Request2 settings = store.settings();
        sendEnvelope(conn, Envelope.Code.UPDATE_SETTING, settings.toBuilder()
                .setChecksum(Integer.toHexString(settings.toString().hashCode())).build().toByteString());
        Map<Integer, Long> groupLastIds = new HashMap<>(config.getGroupLastMessageIdsMap());
        membersNow();
        for (int groupId : sendGroups(conn, session, config)) groupLastIds.putIfAbsent(groupId, 0L);
        // Sync: what the client doesn't hold yet, oldest first.
        List<Post> missed = store.since(session.userId, config.getLastMessageId(), groupLastIds);
        if (!missed.isEmpty()) {
            sendRequest(conn, Event.EventKind.SEND_MESSAGE,
                    Event.StatList.newBuilder().addAllStats(missed).build().toByteString());
        }
        List<Integer> top = store.topGroups(session.userId);
        if (!top.isEmpty()) {
            sendEnvelope(conn, Envelope.Code.UPDATE_GROUP_TOP,
                    Envelope.TopGroupList.newBuilder().addAllGroupIds(top).build().toByteString());
        }
    }

    /**
     * The user's groups as the server knows them, returned: a group whose checksum the client doesn't
     * hold is sent (UPDATE_GROUP), and its whole history is synced; so are its members, and those of a
     * group of the session that he has left (without him).
     */
    private synchronized List<Integer> sendGroups(WebSocket conn, Session session, Configuration2 config) {
        List<Integer> groups = store.groupsOf(session.userId);
        Set<Integer> left = new HashSet<>(session.groups);
        left.removeAll(groups);
        left.retainAll(held); // a group the client holds that data doesn't hold stays its own
        for (int groupId : left) {
            session.groups.remove(groupId);
            sendMembers(conn, groupId, config);
        }
        for (int groupId : groups) {
            session.groups.add(groupId);
            String name = standIn == null ? store.groupName(groupId) : standIn.keptUnder("gname" + groupId, store.groupName(groupId));
            String checksum = Integer.toHexString((groupId + ":" + name).hashCode());
            if (!checksum.equals(config.getGroupChecksums().getChecksumsMap().get(groupId))) {
                sendEnvelope(conn, Envelope.Code.UPDATE_GROUP, Envelope.Header2.newBuilder()
                        .setGroupId(groupId).setName(name).setChecksum(checksum).build().toByteString());
            }
            sendMembers(conn, groupId, config);
        }
        return groups;
    }

    private void sendMembers(WebSocket conn, int groupId, Configuration2 config) {
        Envelope.Members.Builder members = Envelope.Members.newBuilder().setGroupId(groupId);
        for (int userId : store.members(groupId)) {
            members.addMembers(Envelope.Members.Member.newBuilder().setUserId(userId)
                    .setName(store.userName(userId)).setRole(store.role(groupId, userId)).setEndTimeOfForbid(muteEnds.getOrDefault(groupId + ":" + userId, 0L)));
        }
        String membersChecksum = Integer.toHexString(members.build().toString().hashCode());
        if (!membersChecksum.equals(config.getMembersChecksums().getChecksumsMap().get(groupId))) {
            sendEnvelope(conn, Envelope.Code.UPDATE_MEMBERS, members.setChecksum(membersChecksum).build().toByteString());
        }
    }

    private void onEnvelope(WebSocket conn, Session session, Envelope envelope) throws InvalidProtocolBufferException {
        switch (envelope.getCode()) {
            case REQUEST:
                onRequest(conn, session, Event.parseFrom(envelope.getPayload()));
                break;
            case FLAG_READ_TABLE:
                // Read marks go to the user's other connections.
                for (Map.Entry<WebSocket, Session> e : sessions.entrySet()) {
                    if (e.getKey() != conn && e.getValue().userId == session.userId && e.getValue().topics.contains(CHAT_TOPIC)) {
                        sendEnvelope(e.getKey(), Envelope.Code.FLAG_READ_TABLE, envelope.getPayload());
                    }
                }
                break;
            default:
                // RESPONSE: a client's acknowledgement of what this server sent; nothing to do.
                break;
        }
    }

    private void onRequest(WebSocket conn, Session session, Event event) throws InvalidProtocolBufferException {
        switch (event.getKind()) {
            case SEND_MESSAGE:
                for (Post post : Event.StatList.parseFrom(event.getPayload()).getStatsList()) {
                    Post stored = store.add(post);
                    if (stored.getDetail().getKind() == Post.Payload.Kind.GROUP) {
                        session.groups.add(stored.getDetail().getId());
                    }
                    respond(conn, event.getId(), Envelope.Response.Status.SUCCESS,
                            Int64Value.newBuilder().setValue(stored.getId()).build().toByteString());
                    relay(conn, stored.getDetail(), session.userId, Event.EventKind.SEND_MESSAGE,
                            Event.StatList.newBuilder().addStats(stored).build().toByteString());
                }
                break;
            case GROUP_SWITCH_TOP:
                Event.GroupTop groupTop = Event.GroupTop.parseFrom(event.getPayload());
                List<Integer> top = store.setTop(session.userId, groupTop.getGroupId(), groupTop.getTop());
                respond(conn, event.getId(), Envelope.Response.Status.SUCCESS,
                        Envelope.TopGroupList.newBuilder().addAllGroupIds(top).build().toByteString());
                break;
            case LATEST_CHAT_TIMES:
                int groupId = Event.BallGroup.parseFrom(event.getPayload()).getGroupId();
                Envelope.Response.ItemList.Builder items = Envelope.Response.ItemList.newBuilder();
                for (Map.Entry<Integer, Long> e : store.latestChatTimes(groupId).entrySet()) {
                    items.addItems(Envelope.Response.ItemList.Item.newBuilder()
                            .setUserId(e.getKey()).setLatestChatTime(e.getValue()));
                }
                respond(conn, event.getId(), Envelope.Response.Status.SUCCESS, items.build().toByteString());
                break;
            case ASSOCIATE_MATCH:
                Event.GroupSchedule schedule = Event.GroupSchedule.parseFrom(event.getPayload());
                respond(conn, event.getId(), Envelope.Response.Status.SUCCESS, ByteString.EMPTY);
                relay(conn, Post.Payload.newBuilder().setKind(Post.Payload.Kind.GROUP).setId(schedule.getGroupId()).build(),
                        session.userId, Event.EventKind.ASSOCIATE_MATCH, event.getPayload());
                break;
            default:
                respond(conn, event.getId(), Envelope.Response.Status.FAILURE, ByteString.EMPTY);
                break;
        }
    }

    /**
     * Sends a request to every other chat connection of the receiver: a group's members, or a
     * user and, for a private message, the sender's own other connections.
     */
    private void relay(WebSocket from, Post.Payload receiver, int senderId, Event.EventKind kind, ByteString payload) {
        for (Map.Entry<WebSocket, Session> e : sessions.entrySet()) {
            Session s = e.getValue();
            if (e.getKey() == from || !s.topics.contains(CHAT_TOPIC)) continue;
            boolean to = receiver.getKind() == Post.Payload.Kind.GROUP
                    ? s.groups.contains(receiver.getId())
                    : s.userId == receiver.getId() || (senderId != 0 && s.userId == senderId);
            if (to) sendRequest(e.getKey(), kind, payload);
        }
    }

    private void sendRequest(WebSocket conn, Event.EventKind kind, ByteString payload) {
        Event event = Event.newBuilder().setId(requestIds.getAndIncrement()).setKind(kind).setPayload(payload).build();
        sendEnvelope(conn, Envelope.Code.REQUEST, event.toByteString());
    }

    private void respond(WebSocket conn, long requestId, Envelope.Response.Status status, ByteString data) {
        Envelope.Response response = Envelope.Response.newBuilder()
                .setRequestId(requestId).setStatus(status).setData(data).build();
        sendEnvelope(conn, Envelope.Code.RESPONSE, response.toByteString());
    }

    private void sendEnvelope(WebSocket conn, Envelope.Code code, ByteString payload) {
        Envelope envelope = Envelope.newBuilder().setCode(code).setPayload(payload).build();
        TopicPush push = TopicPush.newBuilder().setTopic(CHAT_TOPIC).setPayload(envelope.toByteString()).build();
        send(conn, Command.Code.TOPIC_PUSH, push.toByteString());
    }

    private void send(WebSocket conn, Command.Code code, ByteString payload) {
        if (conn.isOpen()) {
            conn.send(Command.newBuilder().setCode(code).setPayload(payload).build().toByteArray());
        }
    }

    private static byte[] gunzip(byte[] data) throws java.io.IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
