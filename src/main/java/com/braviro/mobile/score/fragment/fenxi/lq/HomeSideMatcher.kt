/*
 * Matches whenever the sub-record's home ID equals homeID; neither guest ID is checked.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

class HomeSideMatcher : AnalysisFragment.SameHomeGuestMatcher {

    override fun matches(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
        return subHomeID == homeID
    }
}
