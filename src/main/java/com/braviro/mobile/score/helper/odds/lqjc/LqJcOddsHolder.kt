/*
 * Keeps one reusable list of odds values; each update clears it, then copies in the detail
 * message's entries in order.
 */
package com.braviro.mobile.score.helper.odds.lqjc

import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail

class LqJcOddsHolder {

    val items by lazy { ArrayList<LqJcOddsDetail.JcOddsValue>() }

    fun update(oddsDetail: LqJcOddsDetail) {
        items.clear()
        items.addAll(oddsDetail.jcOddsDetailsList)
    }
}
