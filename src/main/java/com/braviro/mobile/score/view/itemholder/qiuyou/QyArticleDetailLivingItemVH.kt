/*
 * Shows one entry of a live article feed by binding an ArticleLiveItem from the assigned view
 * model and sending taps back to that view model. Assigning itemViewModel moves the observer from
 * the old view model's getContentItems LiveData to the new one, and each non-null emission re-runs
 * bindModel. bindModel hands order, timeline and match rendering to QyItemBinder, then chooses
 * between showing the paid text and the no-permission notice.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import com.braviro.android.emojilib.ext.setEmojiText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuyou.ArticleLiveItem as QyArticleLiveItem
import com.braviro.mobile.score.RunMode.viewmodel.PublishViewModel as QyArticleDetailLivingItemVMS
import com.braviro.mobile.score.view.itemholder.qiuyou.QyItemBinder as QyArticleItemBinder
import android.view.View
import kotlin.properties.Delegates

class QyArticleDetailLivingItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    init {
        // The paid text is made selectable so it can be copied. All three listeners read
        // itemViewModel at tap time, so they follow later reassignments.
        itemView.findViewById<AppCompatTextView>(R.id.tv_pay_content).setTextIsSelectable(true)
        itemView.setOnClickListener {
            itemViewModel?.openPublish(it.context)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_order).setOnClickListener {
            itemViewModel?.showDetail(it.context)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_match).setOnClickListener {
            itemViewModel?.reload()
        }
    }

    /**
     * Removing the observer from the previous view model first keeps a recycled row from being
     * overwritten by its old entry. This callback never runs for the initial null.
     */
    var itemViewModel: QyArticleDetailLivingItemVMS? by Delegates.observable<QyArticleDetailLivingItemVMS?>(null) { property, oldValue, newValue ->
        oldValue?.getContentItems()?.removeObserver(observer)
        newValue?.getContentItems()?.observe(owner, observer)
    }

    private val observer = Observer<QyArticleLiveItem> {
        it?.let(::bindModel)
    }

    private fun bindModel(model: QyArticleLiveItem) {
        itemView.apply {
            QyArticleItemBinder.setOrder(findViewById<AppCompatTextView>(R.id.tv_order), model.isFirstData, model.order)

            // The creation time is passed in seconds, together with the serial and the first and
            // last flags that the timeline drawing needs.
            QyArticleItemBinder.setLineAndTime(findViewById<ConstraintLayout>(R.id.cl_content_wrap), model.isFirstData, model.liveInfo.createTime.seconds, model.serial, model.isLastContent)

            QyArticleItemBinder.setMatch(findViewById<AppCompatTextView>(R.id.tv_match), model.liveInfo.match)

            // tv_content is always hidden here, because the text goes to tv_pay_content instead.
            findViewById<LinearLayout>(R.id.ll_content).setViewVisible(true)
            findViewById<LinearLayout>(R.id.ll_pay_parent).setViewVisible(true)
            findViewById<AppCompatTextView>(R.id.tv_content).setViewVisible(false)

            // 内容是否为空
            if (model.liveInfo.content.isNullOrEmpty()) {
                // Null or empty content shows only the no-permission notice.
                findViewById<AppCompatTextView>(R.id.tv_recommend).setViewVisible(false)
                findViewById<AppCompatTextView>(R.id.tv_pay_content).setViewVisible(false)
                findViewById<AppCompatTextView>(R.id.tv_no_permission).setViewVisible(true)
            } else {
                // The recommendation label shows only when a match exists and its
                // recommendedResult value is non-empty.
                findViewById<AppCompatTextView>(R.id.tv_recommend).setViewVisible(!model.liveInfo.match?.recommendedResult?.value.isNullOrEmpty())
                findViewById<AppCompatTextView>(R.id.tv_pay_content).setViewVisible(true)
                findViewById<AppCompatTextView>(R.id.tv_no_permission).setViewVisible(false)

                QyArticleItemBinder.setCommend(findViewById<AppCompatTextView>(R.id.tv_recommend), model.liveInfo.match)
                findViewById<AppCompatTextView>(R.id.tv_pay_content).setEmojiText(model.liveInfo.content)
            }
        }
    }

}
