/*
 * Implements HomeGuestMatcher by testing both sides of a sub-record against homeID alone; guestID
 * is never read.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

class CrossHomeMatcher : AnalysisFragment.HomeGuestMatcher {

    override fun isGuest(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
        return subGuestID == homeID
    }

    override fun isHome(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
        return subHomeID == homeID
    }
}
