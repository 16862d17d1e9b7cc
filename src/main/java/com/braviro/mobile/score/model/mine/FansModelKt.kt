/*
 * Maps a protobuf FansInfo to a FansItem by unwrapping its brief, follow and top values.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.my.FansInfo

/**
 * The item type is fixed at 102 for every fan row, and isTop feeds isStick.
 */
fun FansInfo.genMyFansModel(): FansItem {
    return FansItem(
        102,
        BaseUserInfo(this.user),
        this.userBrief.value,
        this.isFollow.value,
        this.isTop.value
    )
}
