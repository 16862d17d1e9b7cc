/*
 * Inflates the plaza index layout and hands the assigned view models down to two child holders, a
 * title holder bound to cl_title and an index holder over the whole inflated view.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.main.vcai.MatchDetailViewModel
import com.braviro.mobile.score.main.vcai.VCaiView
import kotlin.properties.Delegates

class VCaiPlazaHolder(inflater: LayoutInflater, root: ViewGroup?, fragmentManager: FragmentManager, private val lifecycleOwner: LifecycleOwner) {
    val view: View = inflater.inflate(R.layout.vcai_fragment_index, root, false)

    private val titleHolder by lazy {
        VCaiTitleHolder(view.findViewById<ConstraintLayout>(R.id.cl_title), lifecycleOwner)
    }

    private val plazaHolder by lazy {
        VCaiIndexHolder(view, fragmentManager, lifecycleOwner)
    }

    /**
     * Equal reassignments are ignored; the first differing assignment builds both lazy holders, so
     * title clicks and the unread badge are only wired from then on.
     */
    var viewModel: VCaiView? by Delegates.observable(null as VCaiView?) { _, old, new ->
        if (old != new) {
            titleHolder.viewModel = new
            plazaHolder.viewModel = new
        }
    }

    var plazaViewModel: MatchDetailViewModel? by Delegates.observable(null as MatchDetailViewModel?) { _, old, new ->
        if (old != new) {
            plazaHolder.plazaViewModel = new
        }
    }
}
