/*
 * Manages one subscription to a fixed chat topic over a shared WebSocketManager, sending
 * subscribe, unsubscribe and push commands and passing decoded topic messages to registered
 * listeners. The manager must be set with withWebSocketManager before any send, and a
 * configuration with setConfiguration before resubscribe can send anything. The subscribed flag
 * keeps subscribe and unsubscribe from being sent twice. It is cleared on disconnect and when the
 * server reports an unsubscribe for this topic, so a later resubscribe sends again.
 */
package android.win007.com.webchat_api;

import android.win007.com.websocketkit_api.WebSocketManager;

import com.google.protobuf.InvalidProtocolBufferException;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.ArrayList;
import java.util.List;

import rrod.CommandProto;
import rrod.TopicPushProto;
import websocket.TopicSubscribeOuterClass;
import rrod.TopicUnsubscribeProto;

import quavivan.ConfigurationProto;
import quavivan.MessageProto;
import rrod.ReasonProto;

/**
 * 聊天相关的操作
 */

public class ChatApi implements WebSocketManager.ConnectionListener {
    private static ChatApi instance;
    private final String topic = "ballfriends.webchat";
    private WebSocketManager webSocketManager;
    List<MessageListener> listeners = new ArrayList<>();
    private boolean subscribed; //是否已经订阅了这个主题
    private ConfigurationProto.Configuration2 configuration;

    public interface MessageListener {
        void onUnsubscribed(ReasonProto.ReasonMessage reason);

        void onMessage(MessageProto.Envelope message);
    }

    public ChatApi() {
    }

    /**
     * Does nothing when not connected or not subscribed; the flag is cleared before sending, so a
     * second call sends nothing.
     */
    private void sendUnsubscribe() {
        if (!webSocketManager.isConnected() || !subscribed) {
            return;
        }
        subscribed = false;
        LogUtil.info("chat_api do unsubscribe");
        TopicUnsubscribeProto.TopicUnsubscribe.Builder builder = TopicUnsubscribeProto.TopicUnsubscribe.newBuilder();
        builder.setTopic(topic);

        CommandProto.Command.Builder subBuilder = CommandProto.Command.newBuilder();
        subBuilder.setCode(CommandProto.Command.Code.TOPIC_UNSUBSCRIBE); //将code修改成取消订阅
        subBuilder.setPayload(builder.build().toByteString());

        webSocketManager.send(subBuilder.build());
    }

    /**
     * Creates the shared instance on the first call, checking again inside the class lock so that
     * concurrent first calls build only one.
     */
    public static ChatApi getInstance() {
        if (instance == null) {
            synchronized (ChatApi.class) {
                if (instance == null) {
                    instance = new ChatApi();
                }
            }
        }
        return instance;
    }

    private void sendSubscribe() {
        // With no configuration nothing is sent and subscribed stays false, so a later call can
        // still subscribe.
        if (configuration == null || !webSocketManager.isConnected() || subscribed) {
            return;
        }
        subscribed = true;
        LogUtil.info("chat_api do subscribe");
        TopicSubscribeOuterClass.TopicSubscribe.Builder builder = TopicSubscribeOuterClass.TopicSubscribe.newBuilder();
        builder.setTopic(topic);

        // The configuration goes into the subscribe request as its serialized bytes.
        builder.setConfiguration(configuration.toByteString());

        CommandProto.Command.Builder subBuilder = CommandProto.Command.newBuilder();
        subBuilder.setCode(CommandProto.Command.Code.TOPIC_SUBSCRIBE); //将code修改成订阅
        subBuilder.setPayload(builder.build().toByteString());

        webSocketManager.send(subBuilder.build());
    }

    public void resubscribe(){
        sendSubscribe();
    }


    /**
     * Connecting does not subscribe; a subscribe command is sent only through resubscribe.
     */
    @Override
    public void onConnected() {
    }


    @Override
    public void onDisconnected() {
        // Reset so that the first resubscribe after reconnecting sends a fresh subscribe command.
        subscribed = false;
    }

    public void removeListener(MessageListener l) {
        listeners.remove(l);
    }

    public void setConfiguration(ConfigurationProto.Configuration2 configuration) {
        this.configuration = configuration;
    }

    public void addListener(MessageListener l) {
        // Duplicates are ignored, so each listener is called once per message.
        if (listeners.contains(l)) {
            return;
        }
        listeners.add(l);
    }

    @Override
    public void onMessage(CommandProto.Command.Code code, byte[] data) {
        // 这个地方对服务器返回的数据进行解码 TopicPushProto
        try {
            // Only pushes and unsubscribes for this topic are handled; other codes and topics are
            // ignored.
            if (code == CommandProto.Command.Code.TOPIC_PUSH) {
                TopicPushProto.TopicPush push = TopicPushProto.TopicPush.parseFrom(data);
                if (push.getTopic().equals(topic)) {
                    // The push payload is itself a serialized Envelope, the same form that
                    // sendPush writes.
                    MessageProto.Envelope message = MessageProto.Envelope.parseFrom(push.getPayload());
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onMessage(message);
                    }
                }
            } else if (code == CommandProto.Command.Code.TOPIC_UNSUBSCRIBE) {
                TopicUnsubscribeProto.TopicUnsubscribe unsubscribe = TopicUnsubscribeProto.TopicUnsubscribe.parseFrom(data);
                if (unsubscribe.getTopic().equals(topic)) {
                    // Clearing the flag lets a later resubscribe send again after the server has
                    // ended the subscription.
                    subscribed = false;
                    ReasonProto.ReasonMessage reason = ReasonProto.ReasonMessage.parseFrom(unsubscribe.getReason());
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onUnsubscribed(reason);
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送群聊数据
     */
    public void sendPush(MessageProto.Envelope message) {
        // No connection or subscription check is made here; the command goes straight to the
        // manager.
        TopicPushProto.TopicPush.Builder builder = TopicPushProto.TopicPush.newBuilder();
        builder.setTopic(topic);
        builder.setPayload(message.toByteString());

        CommandProto.Command.Builder subBuilder = CommandProto.Command.newBuilder();
        subBuilder.setCode(CommandProto.Command.Code.TOPIC_PUSH); //将code修改成push
        subBuilder.setPayload(builder.build().toByteString());

        webSocketManager.send(subBuilder.build());
    }

    /**
     * Returns this, so the call can be chained after getInstance.
     */
    public ChatApi withWebSocketManager(WebSocketManager webSocketManager) {
        this.webSocketManager = webSocketManager;
        return this;
    }


    public void unsubscribe() {
        sendUnsubscribe();
    }
}
