/*
 * Builds MyMsgData from a StationMsgList by converting each message with genMyMsgModel, in list
 * order, and wrapping the raw nextPageFlag value in a NextPage.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.protobuf.my.StationMsgList

/**
 * @描述 生成消息列表数据
 */


fun StationMsgList.genMyMsgList(): MyMsgData {
    val list = ArrayList<MessageItem>()
    for (msg in stationMsgList) {
        list.add(msg.genMyMsgModel())
    }
    return MyMsgData(NextPage(nextPageFlag.value), list)
}
