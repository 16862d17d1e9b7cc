/*
 * Implements HomeGuestMatcher by testing both sides of a sub-record against guestID alone; homeID
 * is never read.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

class CrossGuestMatcher : AnalysisFragment.HomeGuestMatcher {

    override fun isGuest(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
        return subGuestID == guestID
    }

    override fun isHome(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
        return subHomeID == guestID
    }
}
