/*
 * Matches whenever the sub-record's guest ID equals guestID; neither home ID is checked.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

class GuestEqualMatcher : AnalysisFragment.SameHomeGuestMatcher {

    override fun matches(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
         return  subGuestID == guestID
    }
}
