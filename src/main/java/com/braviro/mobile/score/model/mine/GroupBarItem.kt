package com.braviro.mobile.score.model.mine

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.qiuba.StatusType

/**
 * @描述 球吧的item
 */

class GroupBarItem(itemType: Int,
                   var baseBar: BaseGroupInfo,
                   var memberCount: Int,
                   var todayCount: Int,
                   var desc: String,
                   var isFollow: Boolean,
                   var isOfficial: Boolean = false,
                   var role: Int = StatusType.StatusTypeFour.value,
                   var isCaiBar:Boolean = false,
                   var showFollow:Boolean=false):BaseRecyclerItem(itemType) {
}
