/*
 * Maps a protobuf FollowInfo into a FollowItem, always using item type 1.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.my.FollowInfo

fun FollowInfo.toFollowItem(): FollowItem {
    // Each field is unwrapped via .value; pushBa feeds isBarPush and pushBallfans feeds isQyPush.
    return FollowItem(itemType = 1,
            user = BaseUserInfo(user),
            isFollow = isFollow.value,
            isBarPush = pushBa.value,
            isVCaiPush = pushV.value,
            isQyPush = pushBallfans.value,
            isGuessPush = pushGuess.value,
            followFrom = followFrom.value,
            fromDesc = fromInfo.value)
}
