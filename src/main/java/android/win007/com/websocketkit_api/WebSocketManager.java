/*
 * Keeps one shared WebSocket connection open while callers hold requirements, which are
 * RequestType bit values summed into one int. require adds a value and starts the connection when
 * none was held; removeRequirement takes it away and stops everything once the sum reaches zero.
 * The inner client parses binary frames into Command protos, unzips compressed payloads, records
 * the server clock offset from CURRENT_TIME messages and passes code and payload to each
 * registered ConnectionListener. A Heartbeat pings after three minutes without incoming data, and
 * closes or network recovery schedule reconnects with a growing delay while autoReconnect is on
 * and a requirement remains.
 */
package android.win007.com.websocketkit_api;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ServerHandshake;

import gggd.rpd.topped.stdgge.util.LogUtil;
import android.win007.com.websocketkit_api.request.RequestType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.GZIPInputStream;

import rrod.CommandProto;
import rrod.DateTimeProto;

/**
 * 管理WebSocket连接
 * 用requirements记录连接需求，需求全部移除后断开连接
 * connect内部会先disconnect之前的连接，再重新连接
 */
public class WebSocketManager implements NetChangeReceiver.NetworkListener {
    /**
     * Local clock minus server clock, set by each CURRENT_TIME message; it stays zero until the
     * first one, so until then getServerTime returns local time.
     */
    private static long serverTimeOffset = 0;
    private static WebSocketManager instance;
    /**
     * Replaced on every connect and set to null by disconnect; the inner client compares itself
     * with this field to tell whether its close is stale.
     */
    private WebSocketClient client;
    /**
     * A value is added only if its bits are not all set and subtracted only if they all are, so
     * repeating require or removeRequirement with the same type has no further effect.
     */
    private int requirements;
    /**
     * Notified from the client's callback thread in onOpen, onClose and onMessage, and from the
     * caller's thread in disconnect.
     */
    List<ConnectionListener> listeners = new ArrayList<>();
    /**
     * triggerReconnect replaces this timer, which drops any reconnect still waiting on the old
     * one.
     */
    Timer reconnectTimer = new Timer();//断开重连定时

    private boolean autoReconnect = true; // 是否自动重连
    /**
     * onOpen resets this to 0 and triggerReconnect sets it to -1 so the next scheduled reconnect
     * waits zero seconds.
     */
    private long reconnectAttempts = 0; // 重连次数

    public WebSocketManager() {
        // Registering here lets onNetworkAvailable trigger a reconnect.
        NetChangeReceiver.addListener(this);
    }

    /**
     * 获取当前服务器时间 = 当前时间 - 服务器时间差
     *
     * @return 当前服务器时间戳
     */
    public static long getServerTime() {
        // Example: an offset of 500 means the server clock is 500 behind local time, so 500 is
        // subtracted.
        return System.currentTimeMillis() - serverTimeOffset;
    }

    public static WebSocketManager getInstance() {
        // The second null check inside the lock keeps two threads from both creating an instance.
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) instance = new WebSocketManager();
            }
        }
        return instance;
    }

    /**
     * 重连接
     *
     * @param reason 重连接原因
     */
    private void scheduleReconnect(final String reason) {
        if (autoReconnect && needsReconnect()) {
            reconnectAttempts += 1;
            // The delay is attempts squared, clamped to 2 to 60 seconds: attempt 1 gives 2, 3
            // gives 9, and 8 gives 60 instead of 64.
            long waitSeconds = Math.min(Math.max(reconnectAttempts * reconnectAttempts, 2), 60);
            // Only reached after triggerReconnect set attempts to -1, so the increment to 0
            // reconnects at once.
            if (reconnectAttempts == 0) waitSeconds = 0;
            LogUtil.debug("try reconnect by " + reason + " after " + waitSeconds + " second");

            // 延迟后重连
            reconnectTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (autoReconnect && !isConnected()) {
                            LogUtil.debug("try reconnect by " + reason);
                            connect();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, waitSeconds * 1000);
        }
    }

    private WebSocketClient createClient() {
        URI uri = null;
        try {
            uri = new URI(String.format("ws://%s:%s", "ws.socket.example", "9978"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // Uses the RFC 6455 draft, no extra HTTP headers and a connect timeout of 5000
        // milliseconds.
        return new WebSocketClient(uri, new org.java_websocket.drafts.Draft_6455(), null, 5000);
    }

    /**
     * Sends the serialized protobuf as a binary frame; when not connected the command is dropped
     * with only a log line, and nothing is queued.
     */
    public void send(CommandProto.Command command) {
        if (isConnected()) {
            byte[] bytes = command.toByteArray();
            client.send(bytes);
        } else
            LogUtil.debug("webSocket is not connected");
    }

    /**
     * 判定连接是否建立成功
     *
     * @return 是否已连接
     */
    public boolean isConnected() {
        // A client that is still connecting counts as not connected, because opened is set only by
        // a successful onOpen.
        return client != null && client.isOpened();
    }

    /**
     * 连接到服务器
     * 先断开之前的连接, 再重新连上新的服务器
     */
    public void connect() {
        LogUtil.debug("WebSocketManager connect");
        // Closing the old client first keeps its later onClose from treating itself as current and
        // scheduling a reconnect.
        disconnect(false); //disconnect
        client = createClient();
        // The library connects in the background; success is reported through onOpen, not by this
        // call.
        client.connect();
    }

    /**
     * The flag only controls the log line.
     */
    public void disconnect(boolean debug) {
        if (debug)
            LogUtil.debug("WebSocketManager disconnect");
        if (client != null) {
            client.close();
            // Clearing the field before onClose arrives makes the closing client fail its this !=
            // client check, so listeners are not told twice.
            client = null;
            // 监听者即刻得知断开（其关闭稍后才到，届时可能已有新连接）
            for (int i = 0; i < listeners.size(); i++) listeners.get(i).onDisconnected();
        }
    }

    public void start() {
        // Auto reconnect is enabled again before connecting, since stop() turns it off.
        autoReconnect = true;
        connect();
    }

    /**
     * Stop auto reconnect
     */
    public void stop() {
        // With autoReconnect false, reconnect tasks that are still waiting skip their connect.
        autoReconnect = false;
        disconnect(true);
    }

    /**
     * 添加一个监听器
     *
     * @param listener 监听器
     */
    public void addListener(ConnectionListener listener) {
        // A listener that is already registered is ignored, so it is never notified twice.
        if (listeners.contains(listener))
            return;
        listeners.add(listener);
    }

    /**
     * 移除一个监听器
     *
     * @param listener 监听器
     */
    public void removeListener(ConnectionListener listener) {
        listeners.remove(listener);
    }

    /**
     * 减少一个需求，当需求满足完毕的时候，断开连接
     *
     * @param newRequirement 需求的值.
     */
    public void removeRequirement(RequestType newRequirement) {
        // Example: with requirements 0b0110, removing 0b0100 leaves 0b0010, while removing 0b0001
        // changes nothing.
        if ((newRequirement.getValue() & requirements) == newRequirement.getValue())
            requirements -= newRequirement.getValue();

        // This also runs when nothing was held, so removing from an empty set still calls stop().
        if (requirements == 0) {
            stop();
        }
    }

    /**
     * 立即重新连接
     *
     * @param reason 重连接原因
     */
    public void triggerReconnect(String reason) {
        // Does nothing while connected. The -1 becomes 0 in scheduleReconnect, so the reconnect
        // runs with no delay, but only if autoReconnect is on and a requirement is held.
        if (!isConnected()) {
            reconnectTimer.cancel();
            reconnectTimer = new Timer();
            reconnectAttempts = -1;
            scheduleReconnect(reason);
        }
    }

    /**
     * 是否需要重连
     *
     * @return 有需求且未连接时为true
     */
    public boolean needsReconnect() {
        return this.requirements > 0 && !isConnected();
    }

    /**
     * 增加一个需求，如果还没连接的话，立刻进行连接
     *
     * @param newRequirement 需求, 详见 RequestType.
     */
    public void require(RequestType newRequirement) {
        requireInternal(newRequirement, false);
    }

    /**
     * Loss of the network is not acted on; reconnects come from onClose or onNetworkAvailable.
     */
    @Override
    public void onNetworkLost() {
    }

    @Override
    public void onNetworkAvailable() {
        if (!isConnected())
            triggerReconnect("network");
    }

    /**
     * 增加一个需求，如果还没连接的话，立刻进行连接
     *
     * @param newRequirement   需求, 详见 RequestType.
     * @param immedialateFlush 已有需求时是否立即重连.
     */
    public void requireInternal(RequestType newRequirement, boolean immedialateFlush) {
        // Only the first requirement starts the connection; later ones force a reconnect only when
        // immedialateFlush is set.
        if (requirements == 0) {
            start();
        } else if (requirements > 0 && immedialateFlush) {
            triggerReconnect("immedialate");
        }

        // Requiring a type that is already held adds nothing, so it is counted once.
        if (requirements == 0 || (newRequirement.getValue() & requirements) != newRequirement.getValue())
            requirements += newRequirement.getValue();
    }

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();

        void onMessage(CommandProto.Command.Code commandCode, byte[] command);
    }

    /**
     * WebSocket 客户端
     */
    private class WebSocketClient extends org.java_websocket.client.WebSocketClient implements Heartbeat.HeartbeatCallback {
        /**
         * The period is 180000 ms, and it restarts on open and on each message, so a ping goes out
         * only after three minutes without incoming data.
         */
        private final Heartbeat heartbeat = new Heartbeat(this, 3 * 60 * 1000);

        /**
         * 已经连接上 WebSocket
         */
        private boolean opened;

        public WebSocketClient(URI serverUri, org.java_websocket.drafts.Draft protocolDraft, Map<String, String> httpHeaders, int connectTimeout) {
            super(serverUri, protocolDraft, httpHeaders, connectTimeout);
        }

        @Override
        public void onMessage(String message) {
            // Empty text is ignored and does not reset the heartbeat.
            if (message.equals("")) return;
            LogUtil.debugThread("WebSocket "+"收到服务端发来的信息，信息内容为： " + message);
            // 开始心跳
            heartbeat.start();
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            // Only status 101 counts as success; otherwise opened stays false, attempts keep
            // counting and listeners get no onConnected.
            if (handshakedata.getHttpStatus() == 101) {
                opened = true;
                reconnectAttempts = 0;
                LogUtil.debugThread("WebSocket "+"与服务器连接成功");
                // 开始心跳
                heartbeat.start();
                // 执行监听方法
                for (int i = 0; i < listeners.size(); i++) listeners.get(i).onConnected();
            } else
                LogUtil.debugThread("WebSocket "+"与服务器连接失败");
        }

        @Override
        public void onError(Exception ex) {
            LogUtil.debugThread("WebSocket "+"错误: " + ex);
        }

        public boolean isOpened() {
            return opened;
        }

        // 心跳超时时发送ping消息
        @Override
        public void onTimeout() {
            // Pings only when open and not closed; send failures are swallowed so the Heartbeat
            // timer thread keeps running.
            if (!isClosed() && isOpened()) {
                LogUtil.debugThread("WebSocket "+"sendPing");
                try {
                    sendFrame(new PingFrame());
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            LogUtil.debugThread("WebSocket "+"enter onClose, code:" + code + ", reason: " + reason + ", remote: " + remote);

            // 清除连接信息
            opened = false;
            // 终止心跳
            heartbeat.stop();
            // 已被disconnect替换或断开的连接：监听者已得知，不再重连
            if (this != client) return;

            // 执行监听
            for (int i = 0; i < listeners.size(); i++) listeners.get(i).onDisconnected();

            // Close codes 4001, 4002 and 4003 end without a reconnect; any other code schedules
            // one.
            if (code == 4001 || code == 4002 || code == 4003) {
                // 解析或认证失败，关闭连接
                LogUtil.debugThread("WebSocket "+"解析或认证失败，关闭连接");
            } else {
                // 调度重连
                scheduleReconnect("auto");
            }
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            // The early returns for a null buffer, command or payload skip the heartbeat restart
            // at the end; parse errors are logged and still restart it.
            if (bytes == null) return;
            try {
                byte[] data = new byte[bytes.remaining()];
                bytes.get(data, 0, data.length);
                CommandProto.Command command = CommandProto.Command.parseFrom(data);
                if (command == null) return;

                byte[] payloadData;
                if (command.getCompressed()) {
                    // decompress returns null on failure, which makes the next check return.
                    payloadData = decompress(command.getPayload().toByteArray());
                } else {
                    payloadData = command.getPayload().toByteArray();
                }

                if (payloadData == null || payloadData.length < 0) return;

                try {
                    CommandProto.Command.Code commandCode=command.getCode();
                    // Example: a local time of 1000500 and a server timestamp of 1000000 give an
                    // offset of 500.
                    if (commandCode == CommandProto.Command.Code.CURRENT_TIME) {
                        DateTimeProto.DateTime time = DateTimeProto.DateTime.parseFrom(payloadData);
                        serverTimeOffset = System.currentTimeMillis() - time.getUnixTimestamp();
                    }
                    // Each listener gets the message, CURRENT_TIME included; an exception from one
                    // listener stops delivery to the rest and is only logged.
                    for (int i = 0; i < listeners.size(); i++)
                        listeners.get(i).onMessage(commandCode, payloadData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 开始心跳
            heartbeat.start();
        }

        /**
         * 解压Byte[]
         *
         * @param data 需要解压的Byte[]
         * @return 解压完成的Byte[]
         */
        private byte[] decompress(byte[] data) {
            // Reads the gzip stream in 1024-byte chunks into a growing buffer; any error, such as
            // input that is not gzip, is logged and null is returned.
            byte[] output = null;
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                GZIPInputStream gzipInputStream = new GZIPInputStream(bais);
                byte[] buf = new byte[1024];

                int num;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                while ((num = gzipInputStream.read(buf, 0, buf.length)) != -1) {
                    baos.write(buf, 0, num);
                }
                output = baos.toByteArray();
                baos.flush();
                baos.close();
                gzipInputStream.close();
                bais.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return output;
        }

        /**
         * Pongs are ignored and do not reset the heartbeat.
         */
        @Override
        public void onWebsocketPong(WebSocket webSocket, org.java_websocket.framing.Framedata framedata) {

        }

        /**
         * The ping frame is final, with no reserved bits set and a four-byte payload.
         */
        private class PingFrame implements org.java_websocket.framing.Framedata {

            @Override
            public org.java_websocket.enums.Opcode getOpcode() {
                return org.java_websocket.enums.Opcode.PING;
            }

            @Override
            public boolean isRSV1() {
                return false;
            }

            @Override
            public boolean isRSV2() {
                return false;
            }

            @Override
            public boolean isRSV3() {
                return false;
            }

            @Override
            public boolean getTransfereMasked() {
                return false;
            }

            @Override
            public boolean isFin() {
                return true;
            }

            @Override
            public ByteBuffer getPayloadData() {
                ByteBuffer buffer = ByteBuffer.allocate(4);
                buffer.putInt(1985);
                return buffer;
            }

            @Override
            public void append(org.java_websocket.framing.Framedata nextframe) {

            }
        }
    }
}
