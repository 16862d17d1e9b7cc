/*
 * Splits one delimited string into a QiubaMoreBar, returning null when fewer than seven fields are
 * present.
 */
package com.braviro.mobile.score.model.qiuba

import app.net.converter.response.body.SegmentSeparator
import gggd.rpd.topped.stdgge.util.NumberUtil

fun parseQiubaMoreBar(string: String): QiubaMoreBar? {
    val list = string.split(SegmentSeparator.ITEM.value)
    return if(list.size >= 7) {
        // Fields 0, 1, 2 and 6 build the base info; field 3 yields true only when it equals "1".
        QiubaMoreBar(
            QiubaBaseInfoModel(
                NumberUtil.parseInt(list[0]),
                list[1], list[2], list[6]),
            list[3] == "1",
            NumberUtil.parseInt(list[4]),
            NumberUtil.parseInt(list[5])

        )
        //符合规则
    } else null //不符合规则
}
