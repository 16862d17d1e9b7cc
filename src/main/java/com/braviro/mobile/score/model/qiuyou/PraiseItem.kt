package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

/**
 * 点赞item用
 */
class PraiseItem(
    var praiseCount: Int,
    val userList: ArrayList<BaseUserInfo>,
    itemType: Int
) : BaseRecyclerItem(itemType)
