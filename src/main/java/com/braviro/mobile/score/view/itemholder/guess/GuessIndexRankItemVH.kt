/*
 * Shows one top-ranking user row with avatar, name, a win-rate label and value, reusing the
 * hot-rank item layout. Setting itemViewModel moves a single observer from the old view model's
 * top-rank LiveData to the new one, scoped to the holder's lifecycle owner. Every non-null
 * HotUserItem then rebinds the row.
 */
package com.braviro.mobile.score.view.itemholder.guess

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.guess.TopRankViewModel as GuessIndexRankItemVMS
import com.braviro.mobile.score.model.hot.HotUserItem as WinRateUserItem
import kotlinx.android.synthetic.main.guess_rv_item_index_hot_rank.view.*
import kotlin.properties.Delegates

class GuessIndexRankItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Moves the model observer from the previous view model to the new one.
    var itemViewModel: GuessIndexRankItemVMS? by Delegates.observable<GuessIndexRankItemVMS?>(null) { _, oldVMS, newVMS ->
        oldVMS?.apply { unobserveModelOf(oldVMS) }
        newVMS?.apply { observeModel(newVMS) }
    }

    private fun observeModel(model: GuessIndexRankItemVMS) {
        // The LiveData removes this observer on its own once the owner is destroyed, and while the
        // owner is active it delivers the current value immediately.
        model.getTopRank().observe(lifecycleOwner, modelObserver)
    }

    private fun unobserveModelOf(model: GuessIndexRankItemVMS) {
        model.getTopRank().removeObserver(modelObserver)
    }

    private val modelObserver = Observer<WinRateUserItem> { model ->
        model?.apply {
            bindModel(model)
        }
    }

    private fun bindModel(model: WinRateUserItem) {
        ImageLoader.loadAvatar(itemView.civ_avatar, model.baseUser.avatar)
        itemView.tv_name.text = model.baseUser.name
        itemView.tv_title.text = ResUtils.getString(R.string.win_rate) + ":"
        // winRate is shown as received, with no formatting done here.
        itemView.tv_value.text = model.winRate
    }
}
