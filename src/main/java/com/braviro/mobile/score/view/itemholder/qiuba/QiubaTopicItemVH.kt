/*
 * Binds one topic row of a RecyclerView to a RecordListViewModel. Assigning itemViewModel switches
 * one observer onto the new view model's topic LiveData, and each emitted QiubaTopicItem is
 * rendered into the row's views. Clicks on the row, avatar or name go to whichever view model is
 * assigned at click time.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.util.textview.setVCaiRichText as setRichText
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.qiuba.viewmodel.RecordListViewModel as QiubaTopicItemVMS
import com.braviro.mobile.score.model.qiuba.QiubaTopicItem as QiubaTopicItemModel
import gggd.rpd.topped.stdgge.util.ColorHelper
import base.common.library.core.extension.view.setViewVisible
import kotlinx.android.synthetic.main.qiuba_rv_item_topic.view.*
import kotlin.properties.Delegates

class QiubaTopicItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * One shared instance so removeObserver detaches exactly what observe attached; null emissions
     * are ignored.
     */
    private val modelObserver = Observer<QiubaTopicItemModel> { it?.renderModel() }

    // Moves the model observer from the previous view model to the new one
    var itemViewModel: QiubaTopicItemVMS? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.unobserveViewModel()
        // The callback runs on every assignment, even of the same view model, which unobserves
        // then observes again; LiveData then delivers its latest value once owner is started.
        newValue?.observeViewModel()
    }

    init {
        // Listeners read itemViewModel at click time, so they follow rebinding and do nothing
        // while it is null.
        itemView.setOnClickListener { itemViewModel?.load() }
        itemView.civ_avatar.setOnClickListener { itemViewModel?.isSearch() }
        itemView.tv_name.setOnClickListener { itemViewModel?.isSearch() }
    }
    private fun QiubaTopicItemVMS.observeViewModel() {
        topic.observe(owner, modelObserver)
    }

    private fun QiubaTopicItemVMS.unobserveViewModel() {
        topic.removeObserver(modelObserver)
    }

    private fun QiubaTopicItemModel.renderModel() {
        val topic = topic

        itemView.tv_title.setRichText(topic.title)
        ImageLoader.loadAvatar(itemView.civ_avatar, topic.headerPic)
        itemView.tv_name.text = topic.userName
        itemView.tv_time.text = topic.createdTime
        itemView.tv_view_count.text = topic.browseNum.toString()
        // Hidden when browseNum is zero or negative; the text is set either way.
        itemView.tv_view_count.setViewVisible(topic.browseNum > 0)

        // Each branch sets tv_pay_count visibility explicitly so a recycled row does not keep the
        // previous topic's state.
        if (ScoreApplication.newBuild) {
            // Here checkType 2 alone shows the coin amount, coloured and followed by a literal
            // suffix as HTML; coins of 0 still display.
            if (topic.checkType == 2) {
                itemView.tv_pay_count.visibility = View.VISIBLE
                val colorString = ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red , topic.coins)
                itemView.tv_pay_count.text = fromHtmlCompat("${colorString} 球币")
            } else {
                itemView.tv_pay_count.setViewVisible(false)
            }
        } else {
            // This path also needs checkNum above zero: checkType 2 with checkNum 0 hides the
            // count.
            if (topic.checkType == 2 && topic.checkNum > 0) {
                itemView.tv_pay_count.visibility = View.VISIBLE
                itemView.tv_pay_count.text = ResUtils.getFormattedString(R.string.qiuba_check_count, topic.checkNum)
            } else {
                itemView.tv_pay_count.visibility = View.GONE
            }
        }
    }

}
