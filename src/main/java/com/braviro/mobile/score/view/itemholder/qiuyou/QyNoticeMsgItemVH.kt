/*
 * Binds a notice-message row, whose root is a swipe menu, to a per-row view model. Changing
 * itemViewModel moves one shared observer from the old model's item LiveData to the new one. Each
 * emitted item sets only the selection mark and the content text, while the avatar and title come
 * from fixed resources. The select icon and the delete action forward to the model.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.DetailItemViewModel as QyNoticeMsgItemVMS
import com.braviro.mobile.score.model.qiuyou.TextMessageItem as NoticeMsgItem
import com.braviro.mobile.score.widget.SwipeMenuLayout
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class QyNoticeMsgItemVH(owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val lifecycleOwner = owner
    var itemViewModel: QyNoticeMsgItemVMS? by Delegates.observable<QyNoticeMsgItemVMS?>(null) { _, oldValue, newValue ->
        oldValue?.let { stopObservingViewModel(it) }
        newValue?.let { observeViewModel(it) }
    }
    private val modelObserver = Observer<NoticeMsgItem> { it?.let { bindModel(it) } }

    init {

        itemView.findViewById<ImageView>(R.id.iv_sel).setOnClickListener {
            itemViewModel?.onError2()
        }

        itemView.findViewById<TextView>(R.id.tv_delete).setOnClickListener {

            (itemView as SwipeMenuLayout).closeMenu()

            itemViewModel?.loadData()
        }

    }

    private fun bindModel(model: NoticeMsgItem) {
        with(itemView) {
            // The message area is disabled on every bind, whatever the item holds.
            findViewById<ConstraintLayout>(R.id.cl_msg).isEnabled = false

            // The mark follows model.isSelected on each emission instead of toggling locally when
            // tapped.
            findViewById<ImageView>(R.id.iv_sel).isSelected = model.isSelected

            findViewById<CircleImageView>(R.id.civ_avatar).setImageResource(R.drawable.icon_qy_msg_notify)
            findViewById<TextView>(R.id.tv_title).setText(R.string.qy_notice_msg_title)
            findViewById<TextView>(R.id.tv_content).text = model.content
        }
    }

    /**
     * Registration is tied to lifecycleOwner, so updates stop once that owner is destroyed, even
     * if the model is never cleared.
     */
    private fun observeViewModel(viewModel: QyNoticeMsgItemVMS) {
        viewModel.getLiveItem().observe(lifecycleOwner, modelObserver)
    }

    private fun stopObservingViewModel(viewModel: QyNoticeMsgItemVMS) {
        viewModel.getLiveItem().removeObserver(modelObserver)
    }

}
