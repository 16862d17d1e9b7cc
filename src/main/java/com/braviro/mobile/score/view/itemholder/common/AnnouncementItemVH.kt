/*
 * Shows a title in a list row by observing a model LiveData on the assigned view model. Setting
 * itemViewModel removes the observer from the previous view model and adds it to the new one, tied
 * to the owner's lifecycle. A row click calls showEmpty on whichever view model is current.
 */
package com.braviro.mobile.score.view.itemholder.common

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.base.BaseModel
import com.braviro.mobile.score.viewmodelsource.common.AnnouncementContract
import kotlin.properties.Delegates

class AnnouncementItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    // Moves the model observer from the old view model to the new one
    var itemViewModel: AnnouncementContract? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.let { detachViewModel(it) }
        newValue?.let { attachObserver(it) }
    }

    /**
     * One shared observer instance, so removeObserver in detachViewModel matches what
     * attachObserver added; null emissions leave the last title shown.
     */
    private val modelObserver = Observer<BaseModel> {
        it?.let {
            bindModel(it)
        }
    }

    init {
        itemView.setOnClickListener{
            itemViewModel?.showEmpty()
        }
    }

    private fun bindModel(model: BaseModel) {

        model.run {
            itemView.findViewById<TextView>(R.id.tv_title).text = this.title
        }
    }

    private fun attachObserver(viewModel: AnnouncementContract) {
        // Reassigning the same view model detaches and then reattaches, which LiveData may
        // redeliver as its latest value.
        viewModel.modelLiveData.observe(owner, modelObserver)
    }

    private fun detachViewModel(viewModel: AnnouncementContract) {
        viewModel.modelLiveData.removeObserver(modelObserver)
    }

}
