package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem

/**
 * 圈子item，含加入状态
 */
class GroupJoinItem(
    itemType: Int,
    var group: GroupSummary = GroupSummary(),
    var desc: String = "",
    var isJoin: Boolean = false,
    var showJoin: Boolean = false,
) : BaseRecyclerItem(itemType)
