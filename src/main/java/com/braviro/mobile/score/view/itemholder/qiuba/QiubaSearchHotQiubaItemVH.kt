/*
 * Shows one tappable QiubaNamed label bound to a ThemeDetailViewModel. Setting itemViewModel moves
 * the observer to that model's LiveData, each emitted name replaces the label text, and a tap
 * calls load on the current model.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuba.QiubaNamed
import com.braviro.mobile.score.qiuba.viewmodel.ThemeDetailViewModel
import com.braviro.mobile.score.widget.textview.SuperTextView
import kotlin.properties.Delegates

class QiubaSearchHotQiubaItemVH constructor(
        owner: LifecycleOwner,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val lifecycleOwner = owner

    /**
     * Reassigning detaches from the previous model before attaching to the new one, and null only
     * detaches.
     */
    var itemViewModel: ThemeDetailViewModel? by Delegates.observable(null) { _, oldVm, newVm ->
        oldVm?.unobserveFrom()
        newVm?.observeViewModel()
    }

    /**
     * Null emissions are ignored, so the label keeps the last name it showed.
     */
    private val modelObserver = Observer<QiubaNamed> { it?.let { bindModel(it) } }

    private fun bindModel(model: QiubaNamed) {
        itemView.findViewById<SuperTextView>(R.id.stv_qiuba).text = model.name
    }

    init {
        itemView.findViewById<SuperTextView>(R.id.stv_qiuba).setOnClickListener { itemViewModel?.load() }
    }

    private fun ThemeDetailViewModel.observeViewModel() {
        modelLiveData().observe(lifecycleOwner, modelObserver)
    }

    private fun ThemeDetailViewModel.unobserveFrom() {
        modelLiveData().removeObserver(modelObserver)
    }

}
