/*
 * Creates an FbOddsDetailFragment and puts matchId, companyId, oddsType and isHalf into its
 * arguments, under the keys its onCreate reads. oddsType goes under "KEY_PAGE_TYPE" and isHalf
 * under "single_boolean_tag".
 */
package com.braviro.mobile.score.fragment.odds.football

import android.os.Bundle
import androidx.fragment.app.Fragment

object FbOddsDetailFragmentFactory {

    @JvmStatic
    fun newInstance(matchId: Int, companyId: Int, oddsType: Int, isHalf:Boolean): Fragment {
        val fragment = FbOddsDetailFragment()

        val bundle = Bundle()
        bundle.putInt("matchid", matchId)
        bundle.putInt("companyId", companyId)
        bundle.putInt("KEY_PAGE_TYPE", oddsType)
        bundle.putBoolean("single_boolean_tag", isHalf)
        fragment.arguments = bundle

        return fragment
    }

}
