/*
 * Inflates the index layout and passes view models down to two child holders, one built on the
 * title area and one on the whole root view. The plaza holder receives both view models, the title
 * holder only the first; assigning a value equal to the current one does nothing.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.main.vcai.MatchDetailViewModel
import com.braviro.mobile.score.main.vcai.MatchViewModel as MicroVCaiIndexViewModel
import kotlinx.android.synthetic.main.micro_vcai_fragment_index.view.*
import kotlin.properties.Delegates

class MicroVCaiIndexHolder(
    inflater: LayoutInflater, root: ViewGroup?, fm: FragmentManager, private val owner: LifecycleOwner
) {
    /**
     * Inflated with attachToRoot false, so the caller must add rootView to a parent itself.
     */
    val rootView: View = inflater.inflate(R.layout.micro_vcai_fragment_index, root, false)

    /**
     * Created on first use, which is the first time viewModel changes to a different value; until
     * then neither child holder exists.
     */
    private val titleHolder by lazy { VCaiTitleHolder(rootView.cl_title, owner) }

    private val plazaHolder by lazy { MicroVCaiPlazaVH(rootView, fm, owner) }

    // Passes a new view model on to the title and plaza holders
    var viewModel: MicroVCaiIndexViewModel? by Delegates.observable(null, onChange = { _, old, new ->
        if (old != new) {
            titleHolder.viewModel = new
            plazaHolder.viewModel = new
        }
    })

    /**
     * Only the plaza holder receives this model, and only when the new value differs from the old
     * one.
     */
    var plazaViewModel: MatchDetailViewModel? by Delegates.observable(null, onChange = { _, old, new ->
        if (old != new) {
            plazaHolder.plazaViewModel = new
        }
    })

}
