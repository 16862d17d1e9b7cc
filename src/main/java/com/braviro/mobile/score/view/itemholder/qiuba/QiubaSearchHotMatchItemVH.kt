/*
 * Shows one ranked hot-match row driven by a UserViewModel. Assigning itemViewModel moves the
 * observer from the old model's LiveData to the new one, and each MatchItem it emits rewrites the
 * rank badge and title. Tapping the row calls refresh on whichever model is assigned at that
 * moment, and does nothing while none is.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuba.MatchItem
import com.braviro.mobile.score.qiuba.viewmodel.UserViewModel
import com.braviro.mobile.score.widget.textview.SuperTextView
import kotlin.properties.Delegates

class QiubaSearchHotMatchItemVH constructor(
    owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val lifecycleOwner = owner
    /**
     * Every assignment, even of the same model, detaches the observer from the previous LiveData
     * before attaching it to the new one. This keeps updates from a model this holder no longer
     * shows from reaching it, and assigning null only detaches.
     */
    var itemViewModel: UserViewModel? by Delegates.observable(null) { _, oldVm, newVm ->
        oldVm?.unobserveFrom()
        newVm?.observeViewModel()
    }

    /**
     * Null emissions are skipped, so the row keeps whatever it last displayed.
     */
    private val modelObserver = Observer<MatchItem> { it?.let { bindModel(it) } }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.refresh()
        }
    }

    private fun bindModel(model: MatchItem) {
        itemView.findViewById<SuperTextView>(R.id.stv_num).run {
            text = model.orderIndex.toString()
            // Any rank up to 3, including 0 or below, gets the pink badge. For example, rank 2 is
            // pink and rank 4 uses the disabled colour.
            setSolidColor(
                if (model.orderIndex <= 3) ContextCompat.getColor(itemView.context, R.color.bg_tag_pink)
                else ContextCompat.getColor(itemView.context, R.color.bg_color_disable)
            )
        }
        itemView.findViewById<TextView>(R.id.tv_match).run {
            text = model.title
        }
    }

    private fun UserViewModel.observeViewModel() {
        modelLiveData().observe(lifecycleOwner, modelObserver)
    }

    private fun UserViewModel.unobserveFrom() {
        modelLiveData().removeObserver(modelObserver)
    }
}
