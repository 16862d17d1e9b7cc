/*
 * Holds one reusable list of odds items; update replaces its whole content with the given
 * message's list, keeping order.
 */
package com.braviro.mobile.score.helper.odds.lts

import com.braviro.mobile.score.protobuf.odds.LTSOddsDetail
import com.braviro.mobile.score.protobuf.odds.OddsDetailItem

class LTSOddsHolder {

    val items by lazy { ArrayList<OddsDetailItem>() }

    fun update(oddsDetail: LTSOddsDetail) {
        items.clear()
        items.addAll(oddsDetail.listList)
    }

}
