/*
 * Wraps one protobuf MoreNewsInfo of an article detail as a recycler row.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail

class MoreNewsItem(
        val articleInfo: QyArticleDetail.MoreNewsInfo,
        type: Int
) : BaseRecyclerItem(type) {
}
