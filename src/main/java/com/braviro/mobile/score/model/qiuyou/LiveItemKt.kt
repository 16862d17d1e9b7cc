/*
 * Builds an ArticleLiveItem from live info, with the row type defaulting to CodeType.CodeTypeTwo.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.protobuf.qiuyou.QyArticleLiveInfo

/**
 * 根据Live的类型创建Live Item
 *
 * @param order 一篇帖子上面可能会有多个赛事，需要根据赛事的顺序来进行序列化
 * @param serial 同一个赛事里面可能会有多条Live信息，需要一条条得到标号
 */
fun createLiveItem(liveInfo: QyArticleLiveInfo, serial: Int, order: Int, itemType: Int = CodeType.CodeTypeTwo.value): ArticleLiveItem {
    // isLastContent is always false on creation.
    return ArticleLiveItem(liveInfo = liveInfo, serial = serial, order = order, isLastContent = false, type = itemType)
}
