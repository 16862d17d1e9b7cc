package com.braviro.mobile.score.model.base

import com.braviro.android.common.recycleview.BaseRecyclerItem

/**
 * 标题
 */
open class TitledItem(
    itemType: Int,
    var title: String = "",
    var desc: String = "",
    var tag: String = "",
    var index: Int = 0
) : BaseRecyclerItem(itemType)
