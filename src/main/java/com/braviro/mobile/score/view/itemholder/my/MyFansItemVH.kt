/*
 * A RecyclerView row for one fan, bound to a swappable view model whose FansItem LiveData fills in
 * the avatar, name, description and the stick and follow buttons. Assigning itemViewModel moves
 * the one shared observer from the old view model's LiveData to the new one, so a recycled row
 * only shows data from its current view model. Click listeners are set once at construction and
 * read itemViewModel at tap time, so they follow rebinding and do nothing while it is null.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.mine.FansItem
import com.braviro.mobile.score.article.viewmodel.UserDetailViewModel as MyFansItemVMS
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class MyFansItemVH(
        private val owner: LifecycleOwner,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The old view model is detached before the new one is observed, so the shared observer never
     * listens to two LiveData at once; setting the same instance again detaches and re-observes
     * it.
     */
    var itemViewModel: MyFansItemVMS? by Delegates.observable<MyFansItemVMS?>(null) { _, oldViewModel, newViewModel ->
        if (oldViewModel != null) detachItemViewModel(oldViewModel)
        if (newViewModel != null) observeItemViewModel(newViewModel)
    }

    /**
     * Each handler looks up itemViewModel when tapped rather than capturing it here, because the
     * view model is assigned only after construction.
     */
    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.onDetailClick()
        }

        itemView.findViewById<TextView>(R.id.tv_stick).setOnClickListener {
            itemViewModel?.onActionClick()
        }

        itemView.findViewById<TextView>(R.id.tv_follow).setOnClickListener {
            itemViewModel?.refresh()
        }
    }

    private fun observeItemViewModel(viewModel: MyFansItemVMS) {
        viewModel.itemData().observe(owner, viewModelObserver)
    }

    private fun detachItemViewModel(viewModel: MyFansItemVMS) {
        viewModel.itemData().removeObserver(viewModelObserver)
    }

    private fun bindModel(model: FansItem) {
        itemView.run {
            ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), model.user.avatar)
            findViewById<TextView>(R.id.tv_name).text = model.user.name
            findViewById<TextView>(R.id.tv_desc).text = model.desc
            findViewById<TextView>(R.id.tv_stick).apply {
                // The selected state mirrors the flag, so state-list resources on the button can
                // style the stickied look.
                setText(if (model.isStick) R.string.stickied else R.string.stick)
                isSelected = model.isStick
            }
            findViewById<TextView>(R.id.tv_follow).apply {
                setText(if (model.isFollow) R.string.followed else R.string.add_follow)
                isSelected = model.isFollow
            }
        }
    }

    /**
     * This is initialized after the init block, which is safe only because itemViewModel is first
     * assigned after construction; a null LiveData value leaves the row showing its previous data.
     */
    private val viewModelObserver = Observer<FansItem> {
        if (it != null) bindModel(it)
    }
}
