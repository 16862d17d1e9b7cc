/*
 * Shows one entry of an article history list by binding a MoreNewsItem from the assigned view
 * model into the row's fixed views. Assigning itemViewModel moves the single observer from the old
 * view model's liveItem to the new one, so each LiveData emission re-runs bindModel. A tap on the
 * row calls submit on whichever view model is assigned at that moment.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.MoreNewsItem
import com.braviro.mobile.score.RunMode.viewmodel.ChoiceView as QyArticleDetailHistoryItemVMS
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class QyArticleDetailHistoryItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener {
            itemViewModel?.submit()
        }
        // The divider is made visible once per holder, because bindModel never changes it.
        itemView.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
    }

    /**
     * The callback runs only on reassignment, not for the initial null, so observer is already
     * initialized when it runs. Removing from the old liveItem first keeps a recycled row from
     * being redrawn by its previous item.
     */
    var itemViewModel: QyArticleDetailHistoryItemVMS? by Delegates.observable<QyArticleDetailHistoryItemVMS?>(null) { property, oldValue, newValue ->
        oldValue?.liveItem?.removeObserver(observer)
        newValue?.liveItem?.observe(owner, observer)
    }

    private val observer = Observer<MoreNewsItem> {
        // Null emissions are ignored, so the last bound content stays on screen.
        it?.let(::bindModel)
    }

    private fun bindModel(model: MoreNewsItem) {
        itemView.apply {
            val articleInfo = model.articleInfo
            findViewById<TextView>(R.id.tv_name).setViewVisible(true)
            ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), articleInfo.groupInfo.avatar.value)
            findViewById<TextView>(R.id.tv_name).text = articleInfo.groupInfo.name
            findViewById<TextView>(R.id.tv_sub_name).text = articleInfo.author.userName
            findViewById<TextView>(R.id.tv_time).setViewVisible(false)

            // For example, an updateNum of 3 shows the formatted update count, while 1 or 0 hides
            // the label.
            if (articleInfo.updateNum > 1) {
                findViewById<TextView>(R.id.tv_update).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_update).text = context.getString(R.string.qy_article_update_count, articleInfo.updateNum)
            } else {
                findViewById<TextView>(R.id.tv_update).visibility = View.GONE
            }

            // Zero or negative coins hide the price. With 5 coins the label shows "5", in blue
            // when isRewardCheck is true and in pink otherwise.
            if (articleInfo.coins.value <= 0) {
                findViewById<TextView>(R.id.tv_cost).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_cost).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cost).text = articleInfo.coins.value.toString()
                findViewById<TextView>(R.id.tv_cost).setTextColorRes(if (articleInfo.isRewardCheck.value) R.color.color_shine_text_blue else R.color.color_shine_text_pink)
            }

            findViewById<TextView>(R.id.tv_title).text = articleInfo.title
        }
    }

}
