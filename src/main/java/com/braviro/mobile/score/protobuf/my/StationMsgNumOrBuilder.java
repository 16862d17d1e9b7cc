/*
 * Read access to msg_num, shared by StationMsgNum and its Builder.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.MessageOrBuilder;

public interface StationMsgNumOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>int32 msg_num = 1;</code>
     */
    int getMsgNum();
}
