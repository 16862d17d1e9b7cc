/*
 * Builds a MatchShareVideoLinkFragment with the match id stored under the "matchid" argument key.
 */
package com.braviro.mobile.score.fragment.match.common

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newMatchShareVideoLinkFragment(matchId: Int): Fragment {
    val bundle = Bundle()
    bundle.putInt("matchid", matchId)

    val fragment = MatchShareVideoLinkFragment()
    fragment.arguments = bundle

    return fragment
}
