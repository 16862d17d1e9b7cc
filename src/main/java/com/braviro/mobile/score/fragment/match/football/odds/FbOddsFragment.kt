/*
 * Hosts the football odds screen for one match: onCreate reads the match from the fragment
 * arguments, and onCreateView builds an FbOddsVH around that match and returns its root view.
 */
package com.braviro.mobile.score.fragment.match.football.odds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.view.holder.match.football.odds.FbOddsVH

class FbOddsFragment:BaseFragment() {
    private lateinit var match: Zq_Match
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "match" argument, a default Zq_Match is used, so match is always set before
        // onCreateView.
        match = arguments?.getParcelable("match") ?: Zq_Match()
    }
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
        = FbOddsVH(LayoutInflater.from(context), container,childFragmentManager, match).rootView


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
