/*
 * Orders odds companies ascending by the number of each entry's company field, so equal numbers
 * compare as equal.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.viewmodel

import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.VsOddsData

internal object OddsCompanyComparator : Comparator<VsOddsData.OddComany> {
    override fun compare(left: VsOddsData.OddComany, right: VsOddsData.OddComany): Int =
        left.company.number.compareTo(right.company.number)
}
