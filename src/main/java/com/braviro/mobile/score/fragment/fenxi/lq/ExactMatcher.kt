/*
 * Matches a sub-record only when its home and guest IDs both equal the main match's, in the same
 * order.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

class ExactMatcher : AnalysisFragment.SameHomeGuestMatcher {

    override fun matches(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
        return subHomeID == homeID && subGuestID == guestID
    }
}
