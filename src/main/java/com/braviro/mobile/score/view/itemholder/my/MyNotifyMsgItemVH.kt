/*
 * Binds one message row of a RecyclerView to a view model's MessageItem LiveData and sends row
 * taps back to that view model. Assigning itemViewModel moves the holder's single observer from
 * the old LiveData to the new one. Each emission then redraws the avatar, name, title and
 * selection state. Click listeners are set once and read itemViewModel at tap time, so taps do
 * nothing while it is null.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.mine.MessageItem
import com.braviro.mobile.score.article.viewmodel.FooterViewModel as MyMsgItemVMS
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class MyNotifyMsgItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Runs after every assignment, even of the same instance. Detaching first keeps a recycled
     * holder from drawing data from two view models, and assigning null just stops updates.
     */
    var itemViewModel: MyMsgItemVMS? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.let {
            removeObserver(it)
        }

        newValue?.let {
            addObserver(it)
        }
    }
    /**
     * One shared instance, so removeObserver finds exactly what addObserver registered. Null
     * emissions are skipped and the row keeps showing its last data.
     */
    private val observer = Observer<MessageItem> {
        if (it == null) {
            return@Observer
        }

        bind(it)
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.onEmptyAction()
        }
        itemView.findViewById<ImageView>(R.id.iv_sel).setOnClickListener {
            itemViewModel?.onRefreshClick()
        }

        itemView.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // Passes the tapped TextView itself to the view model.
            itemViewModel?.onBind(it)
        }
    }

    private fun bind(model: MessageItem) {
        itemView.findViewById<ImageView>(R.id.iv_sel).isSelected = model.isSelected
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), model.user.avatar)
        itemView.findViewById<TextView>(R.id.tv_name).text = model.user.name
        itemView.findViewById<TextView>(R.id.tv_desc).text = model.title
    }

    private fun addObserver(viewModel: MyMsgItemVMS) {
        viewModel.liveData.observe(owner, observer)
    }

    private fun removeObserver(viewModel: MyMsgItemVMS) {
        viewModel.liveData.removeObserver(observer)
    }

}
