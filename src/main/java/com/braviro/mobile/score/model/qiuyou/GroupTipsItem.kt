/*
 * Holds a recycler row for a group: its summary, the user's role in it, and the @-mention and
 * article message bubble flags.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem

class GroupTipsItem(
        itemType: Int,
        var group: GroupSummary = GroupSummary(), // 该小组的基本信息
        var isAtMsgTips: Boolean, // @我气泡
        var isArticleMsgTips: Boolean, // 文章消息气泡
        var role: Int  // 角色
) : BaseRecyclerItem(itemType)
