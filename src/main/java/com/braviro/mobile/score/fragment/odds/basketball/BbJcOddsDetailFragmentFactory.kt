/*
 * Creates a BbJcOddsDetailFragment and stores matchId under "matchid" and oddsType under
 * "KEY_PAGE_TYPE", the two keys its onCreate reads. The fragment stores the oddsType value as its
 * pageType.
 */
package com.braviro.mobile.score.fragment.odds.basketball

import android.os.Bundle
import androidx.fragment.app.Fragment

object BbJcOddsDetailFragmentFactory {

    @JvmStatic
    fun newInstance(matchId: Int, oddsType: Int): Fragment {
        val fragment = BbJcOddsDetailFragment()

        val bundle = Bundle()
        bundle.putInt("matchid", matchId)
        bundle.putInt("KEY_PAGE_TYPE", oddsType)
        fragment.arguments = bundle

        return fragment
    }

}
