package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.protobuf.my.FansInfoList

/**
 * Maps each FansInfo in order; nextPageFlag becomes the NextPage paging marker.
 */
fun FansInfoList.genMyFansList(): FansData {
    val list = arrayListOf<FansItem>()
    fansInfoList.forEach {
        list.add(it.toFansItem())
    }
    return FansData(NextPage(nextPageFlag.value), list)
}
