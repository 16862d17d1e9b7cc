/*
 * A selectable row that follows the model of a QiubaSyncView2 through LiveData. Assigning
 * itemViewModel moves the single observer from the old view model to the new one, each model
 * update redraws the avatar, name and tick, and a tap asks the current view model to start a sync.
 * Because the observer is tied to the owner's lifecycle, updates arrive only while that owner is
 * active.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.qiuba.viewmodel.QiubaSyncView2
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class QiubaChooseSyncItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Setting a new view model, or null, first removes modelObserver from the previous one, so a
     * recycled row is never redrawn from two sources.
     */
    var itemViewModel: QiubaSyncView2? by Delegates.observable<QiubaSyncView2?>(null) { _, oldValue, newValue ->
        oldValue?.let {
            unobserveViewModel(it)
        }
        newValue?.let {
            observeViewModel(it)
        }
    }

    init {
        itemView.setOnClickListener {
            itemViewModel?.startSync()
        }
    }

    private val modelObserver = Observer<QiubaSyncModel> { model ->
        model?.let {
            bindModel(it)
        }
    }

    private fun bindModel(model: QiubaSyncModel) {
        itemView.run {
            ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), model.qiuba.baPic.value)
            findViewById<AppCompatTextView>(R.id.tv_name).text = model.qiuba.baName
            // A default choice cannot be toggled, so the row stops taking clicks.
            isClickable = model.isDefaultChoose.not()
            findViewById<AppCompatImageView>(R.id.iv_tick).setImageResource(
                when {
                    model.isDefaultChoose -> R.drawable.icon_check_tick_default_on

                    model.isChoose -> R.drawable.icon_check_tick_on

                    else -> R.drawable.icon_check_tick
                }
            )
        }
    }

    private fun observeViewModel(viewModel: QiubaSyncView2) {
        viewModel.observeModel().observe(owner, modelObserver)
    }

    private fun unobserveViewModel(viewModel: QiubaSyncView2) {
        viewModel.observeModel().removeObserver(modelObserver)
    }
}
