/*
 * Converts a protobuf agree page into MyPraisedData, mapping each entry in order with
 * genMyPraisedModel and wrapping nextPageFlag in NextPage.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.protobuf.my.AgreeInfoList

fun AgreeInfoList.genMyPraisedList(): MyPraisedData {
    val list = arrayListOf<PraisedItem>()
    agreeInfoList.forEach {
        list.add(it.genMyPraisedModel())
    }
    return MyPraisedData(NextPage(nextPageFlag.value), list)
}
