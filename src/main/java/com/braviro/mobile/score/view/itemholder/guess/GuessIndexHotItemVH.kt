/*
 * Shows one hot-ranking user row with avatar, name, a check label and the view count. Assigning
 * itemViewModel moves one shared observer from the old view model's user LiveData to the new one.
 * Each emitted UserViewItem is then written into the row's views. The lifecycle owner scopes those
 * subscriptions.
 */
package com.braviro.mobile.score.view.itemholder.guess

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.guess.HotItemViewModel as GuessIndexHotItemVMS
import com.braviro.mobile.score.model.dpotepro.UserViewItem
import kotlinx.android.synthetic.main.guess_rv_item_index_hot_rank.view.*
import kotlin.properties.Delegates

class GuessIndexHotItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Moves the model observer from the previous view model to the new one.
    var itemViewModel: GuessIndexHotItemVMS? by Delegates.observable<GuessIndexHotItemVMS?>(null) { _, oldVMS, newVMS ->
        oldVMS?.apply { unobserveModelOf(oldVMS) }
        newVMS?.apply { observeModel(newVMS) }
    }

    private fun observeModel(model: GuessIndexHotItemVMS) {
        model.getUserItem().observe(lifecycleOwner, modelObserver)
    }

    private fun unobserveModelOf(model: GuessIndexHotItemVMS) {
        model.getUserItem().removeObserver(modelObserver)
    }

    /**
     * Null emissions are ignored, which leaves the last bound values on screen.
     */
    private val modelObserver = Observer<UserViewItem> { model ->
        model?.apply {
            bindModel(model)
        }
    }

    private fun bindModel(model: UserViewItem) {
        ImageLoader.loadAvatar(itemView.civ_avatar, model.baseUser.avatar)
        itemView.tv_name.text = model.baseUser.name
        itemView.tv_title.text = ResUtils.getString(R.string.check) + ":"
        // The count is shown as plain digits, so 1200 becomes "1200".
        itemView.tv_value.text = model.viewCount.toString()
    }
}
