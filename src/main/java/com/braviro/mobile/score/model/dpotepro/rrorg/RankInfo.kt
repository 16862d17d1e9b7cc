/*
 * Holds week, month, quarter and prize ranks; isTopThree checks only the first three for a value
 * from 1 to 3.
 */
package com.braviro.mobile.score.model.dpotepro.rrorg

class RankInfo(var weekRank: Int = 0,var monthRank: Int = 0, var quarterRank: Int = 0, var prizeRank: Int = 0) {


    /**
     * Only markTopThree writes this, and only ever to true.
     */
    private var topThree = false

    val isTopThree: Boolean
        get() {
            markTopThree(weekRank)
            markTopThree(monthRank)
            markTopThree(quarterRank)
            return topThree
        }

    private fun markTopThree(rank: Int) {
        if (1 <= rank && 3 >= rank) topThree = true
    }
}
