/*
 * Builds MyFollowData from a protobuf follow page via toFollowItem, keeping order; an empty page
 * gives an empty list.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.protobuf.my.FollowInfoList

fun FollowInfoList.genMyFollowData(): MyFollowData {
    val list = arrayListOf<FollowItem>()
    followInfoList.forEach {
        list.add(it.toFollowItem())
    }
    return MyFollowData(NextPage(nextPageFlag.value), list)
}
