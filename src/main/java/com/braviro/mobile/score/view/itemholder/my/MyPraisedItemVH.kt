/*
 * Shows one praise entry in a RecyclerView row: avatar, name, description and a formatted praise
 * time, taken from the PraisedItem that the view model publishes through itemData(). Setting
 * itemViewModel re-points the one observer to the new view model's LiveData. A tap on the row goes
 * to onItemClick of whichever view model is assigned at that moment.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.DateUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.mine.PraisedItem
import com.braviro.mobile.score.article.viewmodel.PraiseItemViewModel as MyPraisedItemVMS
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class MyPraisedItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The old LiveData is released before the new one is observed, so a recycled row stops taking
     * updates from its earlier item.
     */
    var itemViewModel: MyPraisedItemVMS? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.let {
            removeObserver(it)
        }

        newValue?.let {
            addObserver(it)
        }
    }
    private val observer = Observer<PraisedItem> {
        if (it == null) {
            return@Observer
        }

        bind(it)
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.onItemClick()
        }
    }

    private fun bind(model: PraisedItem) {
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), model.user.avatar)
        itemView.findViewById<TextView>(R.id.tv_name).text = model.user.name
        itemView.findViewById<TextView>(R.id.tv_desc).text = model.desc
        itemView.findViewById<TextView>(R.id.tv_time).text = DateUtil.formatMessageTime(model.praiseTime)
    }

    private fun addObserver(viewModel: MyPraisedItemVMS) {
        viewModel.itemData().observe(owner, observer)
    }

    private fun removeObserver(viewModel: MyPraisedItemVMS) {
        // itemData() is called again here, so the observer is removed only if this returns the
        // same LiveData that was observed.
        viewModel.itemData().removeObserver(observer)
    }
}
