/*
 * Builds a BbOddsFragment with its match stored as a Parcelable under the "match" argument key.
 */
package com.braviro.mobile.score.fragment.match.basketball.odds

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.model.Lq_Match

fun newInstance(match: Lq_Match): Fragment {
    val bundle = Bundle()
    // The key must stay "match" because BbOddsFragment.onCreate reads it under that name.
    bundle.putParcelable("match", match)

    val fragment = BbOddsFragment()
    fragment.arguments = bundle

    return fragment
}
