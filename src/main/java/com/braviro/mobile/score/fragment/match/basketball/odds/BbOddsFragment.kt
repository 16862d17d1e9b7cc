/*
 * Basketball odds page that reads its match from the fragment arguments in onCreate and hands it,
 * with the child fragment manager, to BbOddsVH, whose root view becomes this fragment's view.
 */
package com.braviro.mobile.score.fragment.match.basketball.odds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.view.holder.match.basketball.odds.BbOddsVH

class BbOddsFragment : BaseFragment() {

    private lateinit var match: Lq_Match

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a "match" argument the page still builds, using a default Lq_Match.
        match = arguments?.getParcelable("match") ?: Lq_Match()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view comes from a LayoutInflater made from the context, not from the inflater passed
        // in.
        return BbOddsVH(
            LayoutInflater.from(context),
            container, childFragmentManager,
            match
        ).rootView
    }
}
