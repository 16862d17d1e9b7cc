/*
 * Converts a protobuf fans page into MyFansData, mapping each entry in order and wrapping the
 * next-page flag.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.protobuf.my.FansInfoList

fun FansInfoList.genMyFansList(): MyFansData {
    val list = arrayListOf<FansItem>()
    fansInfoList.forEach {
        list.add(it.genMyFansModel())
    }
    return MyFansData(NextPage(nextPageFlag.value), list)
}
