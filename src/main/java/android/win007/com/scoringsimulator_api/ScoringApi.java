/*
 * Subscribes to one topic over a WebSocketManager and passes messages pushed on that topic to
 * registered listeners. setWebSocketManager must be called before resubscribe or unsubscribe,
 * because both read the manager. A subscribe registers this object as a connection listener and
 * sends a TOPIC_SUBSCRIBE command carrying appId, and an unsubscribe reverses both steps. The
 * subscribed flag is set on subscribe and cleared on unsubscribe, on disconnect, and when a
 * TOPIC_UNSUBSCRIBE for this topic arrives, so the next resubscribe sends again. Each TOPIC_PUSH
 * for this topic is parsed as a SubCommand and handed to every listener in the order they were
 * added.
 */
package android.win007.com.scoringsimulator_api;

import android.win007.com.websocketkit_api.WebSocketManager;

import com.google.protobuf.InvalidProtocolBufferException;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.ArrayList;
import java.util.List;

import rrod.ReasonProto;
import rrod.CommandProto;
import rrod.TopicPushProto;
import websocket.TopicSubscribeOuterClass;
import rrod.TopicUnsubscribeProto;
import topped.SubCommandProto;

public class ScoringApi implements WebSocketManager.ConnectionListener {
    private static ScoringApi instance;
    /**
     * Topic name sent in both commands and compared with each incoming topic, so messages for any
     * other topic are ignored.
     */
    private final String appId = "ballfriends.scoring_simulator";

    private WebSocketManager webSocketManager;
    private boolean subscribed; //防止重复订阅

    List<Listener> listeners = new ArrayList<>();

    public ScoringApi() {
    }

    //订阅消息
    private void sendSubscribe() {
        // When not connected, nothing is sent and the flag stays false; onConnected is empty, so a
        // caller must call resubscribe once a connection is up.
        if (webSocketManager.isConnected() && !subscribed) {
            LogUtil.info("score_api do subscribe");
            // The flag is set before sending, so a second call made while subscribed sends
            // nothing.
            subscribed = true;
            // This object is registered only while subscribed, which is what routes server replies
            // into onMessage.
            webSocketManager.addListener(this);
            TopicSubscribeOuterClass.TopicSubscribe.Builder builder = TopicSubscribeOuterClass.TopicSubscribe.newBuilder();
            builder.setTopic(appId);
            CommandProto.Command.Builder cmd = CommandProto.Command.newBuilder();
            cmd.setCode(CommandProto.Command.Code.TOPIC_SUBSCRIBE);
            // The subscribe request travels as the serialized bytes of a TopicSubscribe inside the
            // Command envelope.
            cmd.setPayload(builder.build().toByteString());
            webSocketManager.send(cmd.build());
        }
    }

    //取消订阅
    private void sendUnsubscribe() {
        if (webSocketManager.isConnected() && subscribed) {
            LogUtil.info("score_api do unsubscribe");
            subscribed = false;
            webSocketManager.removeListener(this);
            TopicUnsubscribeProto.TopicUnsubscribe.Builder builder = TopicUnsubscribeProto.TopicUnsubscribe.newBuilder();
            builder.setTopic(appId);
            CommandProto.Command.Builder cmd = CommandProto.Command.newBuilder();
            cmd.setCode(CommandProto.Command.Code.TOPIC_UNSUBSCRIBE);
            cmd.setPayload(builder.build().toByteString());
            webSocketManager.send(cmd.build());
        }
    }

    /**
     * Lazily creates the shared instance; the constructor is public, so other instances can still
     * be made directly.
     */
    public static ScoringApi getInstance() {
        if (instance == null) {
            synchronized (ScoringApi.class) {
                if (instance == null) {
                    instance = new ScoringApi();
                }
            }
        }
        return instance;
    }

    public void resubscribe() {
        //订阅消息
        sendSubscribe();
    }

    //添加消息监听器
    public void addListener(Listener listener) {
        //检查是否已经存在
        if (listeners.contains(listener)) {
            return;
        }
        // Listeners are called in the order of this list, and contains() uses equals, so each
        // listener gets each message once.
        listeners.add(listener);
    }

    public ScoringApi setWebSocketManager(WebSocketManager webSocketManager) {
        this.webSocketManager = webSocketManager;
        return this;
    }

    public void unsubscribe() {
        //取消订阅
        sendUnsubscribe();
    }

    //移除消息监听器
    public void removeListener(Listener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        listeners.remove(listener);
    }


    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
        // Only the flag is cleared and nothing is sent, so a resubscribe after reconnecting sends
        // a fresh subscribe.
        subscribed = false;
    }

    @Override
    public void onMessage(CommandProto.Command.Code code, byte[] data) {
        try {
            if (code == CommandProto.Command.Code.TOPIC_PUSH) {//处理订阅消息推送
                // A parse failure here or below jumps to the catch, and that message reaches no
                // listener.
                TopicPushProto.TopicPush topicPush = TopicPushProto.TopicPush.parseFrom(data);
                if (topicPush.getTopic().equals(appId)) {
                    SubCommandProto.SubCommand msg = SubCommandProto.SubCommand.parseFrom(topicPush.getPayload());
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onSubCommand(msg);
                    }
                }
            } else if (code == CommandProto.Command.Code.TOPIC_UNSUBSCRIBE) {//处理取消订阅
                TopicUnsubscribeProto.TopicUnsubscribe topicPush = TopicUnsubscribeProto.TopicUnsubscribe.parseFrom(data);
                if (topicPush.getTopic().equals(appId)) {
                    // The server ended the subscription, so the flag is cleared without sending
                    // anything; this object stays registered with the manager.
                    subscribed = false;
                    ReasonProto.ReasonMessage msg = ReasonProto.ReasonMessage.parseFrom(topicPush.getReason());
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onReasonMessage(msg);
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // If parsing the reason fails, subscribed has already been cleared and no listener
            // hears about it.
            e.printStackTrace();
        }
    }

    public interface Listener {

        void onSubCommand(SubCommandProto.SubCommand subCommand);

        void onReasonMessage(ReasonProto.ReasonMessage reasonMessage);

    }

}
