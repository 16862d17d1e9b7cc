/*
 * Maps a protobuf AgreeInfo to a PraisedItem, unwrapping the brief and multiplying agreeTime
 * seconds by 1000 to get milliseconds.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.my.AgreeInfo

fun AgreeInfo.genMyPraisedModel(): PraisedItem {
    return PraisedItem(
        BaseUserInfo(this.user),
        this.brief.value,
        this.agreeTime.seconds * 1000
    )
}
