/*
 * Wraps protobuf basic info and the given numbers into an ArticleBasicItem whose boolean argument
 * is always false.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail

fun createArticleBasicItem(articleId: Int,
                           basicInfo: QyArticleDetail.BasicInfo?,
                           payCoin: Int,
                           serial: Int,
                           order: Int,
                           itemType: Int = CodeType.CodeTypeOne.value): ArticleBasicItem? {

    // A null basicInfo gives null, so callers must handle a missing item.
    if (basicInfo == null) {
        return null
    }

    return ArticleBasicItem(articleId, basicInfo, payCoin, serial, order, false, itemType)

}
