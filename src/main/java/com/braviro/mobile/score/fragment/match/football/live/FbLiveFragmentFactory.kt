/*
 * Builds an FbLiveFragment carrying its match as a Parcelable under the "match" argument key.
 */
package com.braviro.mobile.score.fragment.match.football.live

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.model.Zq_Match

fun newInstance(match: Zq_Match): Fragment {
    val fragment = FbLiveFragment()

    val bundle = Bundle()
    // FbLiveFragment.onCreate reads this same "match" key, so both names must change together.
    bundle.putParcelable("match", match)
    fragment.arguments = bundle

    return fragment
}
