package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.braviro.mobile.score.protobuf.base.User;
import com.braviro.mobile.score.protobuf.base.UserOrBuilder;

/**
 * msgId, msgType, isRead and othersId are plain proto3 scalars, so 0 or false cannot be told apart
 * from absent. title, sendTime and user are messages and have has methods. Their getters return
 * the default instance when the field is absent, never null.
 */
public interface StationMsgOrBuilder extends
        MessageOrBuilder {

    /**
     *
     *
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>int32 msg_id = 1;</code>
     */
    int getMsgId();

    /**
     *
     *
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>int32 msg_type = 2;</code>
     */
    int getMsgType();

    /**
     *
     *
     * <pre>
     * 标题
     * </pre>
     *
     * <code>.google.protobuf.StringValue title = 3;</code>
     */
     boolean hasTitle();

    /**
     *
     *
     * <pre>
     * 标题
     * </pre>
     *
     * <code>.google.protobuf.StringValue title = 3;</code>
     */
    StringValue getTitle();

    /**
     *
     *
     * <pre>
     * 标题
     * </pre>
     *
     * <code>.google.protobuf.StringValue title = 3;</code>
     */
    StringValueOrBuilder getTitleOrBuilder();

    /**
     *
     *
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>.google.protobuf.Timestamp send_time = 4;</code>
     */
    boolean hasSendTime();

    /**
     *
     *
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>.google.protobuf.Timestamp send_time = 4;</code>
     */
    Timestamp getSendTime();

    /**
     *
     *
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>.google.protobuf.Timestamp send_time = 4;</code>
     */
    TimestampOrBuilder getSendTimeOrBuilder();

    /**
     * <pre>
     * 是否已读
     * </pre>
     *
     * <code>bool isRead = 5;</code>
     */
    boolean getIsRead();

    /**
     * <code>.base.User user = 6;</code>
     */
    boolean hasUser();

    /**
     * <code>.base.User user = 6;</code>
     */
    User getUser();

    /**
     * <code>.base.User user = 6;</code>
     */
    UserOrBuilder getUserOrBuilder();

    /**
     * <code>int32 others_id = 7;</code>
     */
    int getOthersId();
}
