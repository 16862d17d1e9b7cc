/*
 * Turns a match-info message into a MatchItem row and then stamps its list position.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.protobuf.qiuba.QiubaMatchInfo

fun fromMatchInfo(itemType: Int, matchInfo: QiubaMatchInfo, orderIndex: Int) = matchInfo.run {
    MatchItem(scheduleId, matchKind, matchTitle, itemType, true)
        .apply { this.orderIndex = orderIndex }
}
