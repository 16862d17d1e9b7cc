/*
 * Recycler list entry for an article purchase: article id, coin price, purchase count and a bought
 * flag, with a view type that defaults to CodeTypeThree's value.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem

class ArticlePurchaseItem(
        val articleId: Int,
        val payCoin: Int,
        val payCount: Int,
        var isFinish: Boolean,  // 是否已购买
        var type: Int = CodeType.CodeTypeThree.value) : BaseRecyclerItem(type)
