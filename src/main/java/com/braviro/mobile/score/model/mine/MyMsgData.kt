package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage

/**
 * @描述 我的消息数据对象
 */

data class MyMsgData(
    var nextPage: NextPage,
    val list: ArrayList<MessageItem>
)
