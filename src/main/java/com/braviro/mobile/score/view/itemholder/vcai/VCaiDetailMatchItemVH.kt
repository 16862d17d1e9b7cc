/*
 * Shows the match-check area of a VCai detail list row and redraws it each time the bound
 * MatchStateContract's ViewpointModel LiveData emits a non-null value. Assigning itemViewModel
 * moves the single observer from the old contract to the new one, and a tap on the check area asks
 * the current contract to open its detail.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.main.vcai.MatchStateContract
import com.braviro.mobile.score.model.match.ViewpointModel
import kotlin.properties.Delegates

class VCaiDetailMatchItemVH(
    private val lifecycleOwner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    var itemViewModel: MatchStateContract? by Delegates.observable(null, { _, ovm, nvm ->
        ovm?.let { unobserveViewModel(it) }
        nvm?.let { addObserver(it) }
    })

    private val viewModelObserver = Observer { viewpointModel: ViewpointModel? ->
        viewpointModel?.let { bindMatch(it) }
    }

    /**
     * This is set once per holder and reads itemViewModel at tap time, so it follows whichever
     * contract is bound; with none bound, the tap does nothing.
     */
    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_check_desc).setOnClickListener {
            itemViewModel?.openDetail()
        }
    }

    private fun bindMatch(model: ViewpointModel) {
        val checkDescView = itemView.findViewById<ConstraintLayout>(R.id.cl_check_desc)
        // Drawing is left to the model, which fills the same cl_check_desc container that carries
        // the click listener.
        model.renderListMatchCheck(checkDescView, true)
    }

    private fun addObserver(viewModel: MatchStateContract) {
        viewModel.getModel().observe(lifecycleOwner, viewModelObserver)
    }

    private fun unobserveViewModel(viewModel: MatchStateContract) {
        viewModel.getModel().removeObserver(viewModelObserver)
    }

    companion object
}
