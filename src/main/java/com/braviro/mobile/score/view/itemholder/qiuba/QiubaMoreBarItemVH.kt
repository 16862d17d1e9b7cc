/*
 * Binds a bar's avatar, name, member count and today's topic count into a RecyclerView row from a
 * SyncItem's data LiveData. Setting itemViewModel moves one shared observer from the old item to
 * the new one under lifecycleOwner, as in the member holder. A tap anywhere on the row calls
 * toggleSelected on the current item.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader as AvatarLoader
import com.braviro.mobile.score.model.qiuba.QiubaMoreBar
import com.braviro.mobile.score.qiuba.viewmodel.SyncItem
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class QiubaMoreBarItemVH(
        private val lifecycleOwner: LifecycleOwner,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null emissions are ignored, so the row keeps what it last showed.
     */
    private val observer = Observer<QiubaMoreBar> { model ->
        if (model != null) bindModel(model!!)
    }

    var itemViewModel: SyncItem? by ItemViewModelProperty()

    private inner class ItemViewModelProperty : ObservableProperty<SyncItem?>(null) {

        override fun afterChange(property: KProperty<*>, oldValue: SyncItem?, newValue: SyncItem?) {
            oldValue?.apply(::removeObserverFrom)
            newValue?.apply(::observeViewModel)
        }
    }

    init {
        // The listener is set once in init and reads itemViewModel on each tap, so a recycled
        // holder needs no new listener, and with no item assigned the tap does nothing.
        itemView.setOnClickListener {
            itemViewModel?.toggleSelected()
        }
    }

    private fun bindModel(model: QiubaMoreBar) {
        itemView.apply {
            AvatarLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), model.bar.qiuBaAvatar)
            findViewById<AppCompatTextView>(R.id.tv_name).text = model.bar.qiuBaName
            findViewById<AppCompatTextView>(R.id.tv_member_count).text = model.memberCount.toString()
            findViewById<AppCompatTextView>(R.id.tv_topic_count).text = model.todayTopicCount.toString()
        }
    }

    private fun observeViewModel(viewModel: SyncItem) {
        viewModel.getData().observe(lifecycleOwner, observer)
    }

    private fun removeObserverFrom(viewModel: SyncItem) {
        viewModel.getData().removeObserver(observer)
    }
}
