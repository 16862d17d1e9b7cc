/*
 * Maps a protobuf StationMsg to a MessageItem and converts the send time from seconds to
 * milliseconds.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.my.StationMsg

fun StationMsg.genMyMsgModel(): MessageItem {
    return MessageItem(
        this.msgType,
        BaseUserInfo(this.user),
        this.msgId,
        this.title.value,
        this.sendTime.seconds * 1000,
        this.isRead,
        othersId = this.othersId
    )
}
