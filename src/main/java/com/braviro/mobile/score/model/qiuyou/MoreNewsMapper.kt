/*
 * Wraps a MoreNewsInfo in a MoreNewsItem, using CodeTypeSeven as the item type unless one is
 * given.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail

fun toMoreNewsItem(
    articleInfo: QyArticleDetail.MoreNewsInfo,
    itemType: Int = CodeType.CodeTypeSeven.value
): MoreNewsItem {
    return MoreNewsItem(
        articleInfo,
        itemType
    )
}
