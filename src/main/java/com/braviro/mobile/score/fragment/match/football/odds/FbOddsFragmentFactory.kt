/*
 * Builds an FbOddsFragment for a match.
 */
package com.braviro.mobile.score.fragment.match.football.odds

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.model.Zq_Match

fun newInstance(match: Zq_Match):Fragment = FbOddsFragment().apply {
    arguments = Bundle().apply {
        // Its onCreate reads this "match" key back.
        putParcelable("match",match)
    }
}
