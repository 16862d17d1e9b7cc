package com.braviro.mobile.score.model.dpotepro.gteetrpgt

import com.braviro.android.common.recycleview.BaseRecyclerItem

/**
 * 标题分类
 */
class TitleTypeItem(
        itemType: Int,
        val titleType :Int
): BaseRecyclerItem(itemType)
