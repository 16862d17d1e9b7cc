/*
 * Shows one followed topic post as a list row: author avatar and name, an optional recent-form
 * badge, post time, either a pay summary or a browse count, the emoji title, and the clickable
 * names of the bars it was posted to. Assigning itemViewModel moves one shared observer from the
 * old view model's data to the new one, and each ThemeItem it emits rebinds every view. The click
 * listeners are set once in init and call whichever view model is assigned at click time, so taps
 * do nothing while it is null. Each bar-name span calls back into onSpanClick with that bar's id
 * as its tag.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.emojilib.text.setEmojiText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.deotdr.CallbackClickSpan
import com.braviro.mobile.score.common.deotdr.SpanClickListener
import com.braviro.mobile.score.common.deotdr.SpanTextBinder
import com.braviro.mobile.score.common.deotdr.setMyArticlePayDesc
import com.braviro.mobile.score.common.gggptg.ImageLoader as ImageUtil
import com.braviro.mobile.score.model.qiuba.ThemeItem
import com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo
import com.braviro.mobile.score.qiuba.viewmodel.ThemeActionViewModel
import com.braviro.mobile.score.widget.textview.SuperTextView
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.common.library.core.extension.view.setViewVisible
import kotlin.properties.Delegates

/**
 * 球吧－我的关注－帖子
 */
class QiubaMyFollowTopicItemVH(private val owner: LifecycleOwner,
                               itemView: View) :
        RecyclerView.ViewHolder(itemView), SpanClickListener {

    // region itemViewModel

    private val itemViewModelObserver = Observer<ThemeItem> { model ->
        model?.let { bindModel(it) }
    }

    /**
     * Runs on every assignment, including the same instance again. The observer is removed from
     * the old data before it is added to the new data, so it is attached to at most one view model
     * at a time, and assigning null only detaches it.
     */
    var itemViewModel by Delegates.observable<ThemeActionViewModel?>(null, onChange = { _, oldViewModel, newViewModel ->
        oldViewModel?.also { unobserveViewModel(it) }
        newViewModel?.also { observeViewModel(it) }
    })

    private fun observeViewModel(viewModel: ThemeActionViewModel) {
        // Observing through owner ties delivery to that lifecycle. An existing value is delivered
        // on attach, so the row binds as soon as a view model holding data is assigned.
        viewModel.data.observe(owner, itemViewModelObserver)
    }

    private fun unobserveViewModel(viewModel: ThemeActionViewModel) {
        viewModel.data.removeObserver(itemViewModelObserver)
    }

    // endregion

    private fun bindModel(model: ThemeItem) {
        val info = model.themeInfo
        ImageUtil.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), info.userInfo.headerPic.value)
        itemView.findViewById<TextView>(R.id.tv_name).text = info.userInfo.userName

        // The badge is hidden when nearWin is null or empty.
        itemView.findViewById<SuperTextView>(R.id.stv_recent).setViewVisible(!info.userInfo.nearWin.isNullOrEmpty())
        itemView.findViewById<SuperTextView>(R.id.stv_recent).text = info.userInfo.nearWin
        // createTime holds seconds and the formatter is given milliseconds, so 60 s becomes 60,000
        // ms.
        itemView.findViewById<TextView>(R.id.tv_time).text = DateUtil.formatRecentTime(info.createTime.seconds * 1000)
        itemView.findViewById<TextView>(R.id.tv_pay_count).setViewVisible(info.amount.value > 0)
        itemView.findViewById<TextView>(R.id.tv_view_count).setViewVisible(info.amount.value <= 0)
        // A positive amount marks a paid post, which shows the pay summary built from amount and
        // viewedNum in pink. An amount of 0 or less shows browseNum in the view-count field
        // instead.
        if (info.amount.value > 0) {
            itemView.findViewById<TextView>(R.id.tv_pay_count).setViewVisible(true)
            itemView.findViewById<TextView>(R.id.tv_view_count).setViewVisible(false)
            itemView.findViewById<TextView>(R.id.tv_pay_count).setMyArticlePayDesc(info.amount.value, info.viewedNum, R.color.color_shine_text_pink)
        } else {
            itemView.findViewById<TextView>(R.id.tv_pay_count).setViewVisible(false)
            itemView.findViewById<TextView>(R.id.tv_view_count).setViewVisible(true)
            itemView.findViewById<TextView>(R.id.tv_view_count).text = info.browseNum.toString()
        }
        itemView.findViewById<TextView>(R.id.tv_title).setEmojiText(info.title)
        bindBarNames(itemView.findViewById<TextView>(R.id.tv_bar_name), info)
    }

    // region Click Listener

    init {
        itemView.findViewById<View>(R.id.cl_item).apply {
            // Tapping the row container calls refreshTheme and does not open the post.
            setOnClickListener { itemViewModel?.refreshTheme() }
            // avatar and name are looked up inside the item container
            findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener { itemViewModel?.openUserProfile() }
            findViewById<TextView>(R.id.tv_name).setOnClickListener { itemViewModel?.openUserProfile() }
        }

        // The button's own context is passed so the view model can show the cancel-follow dialog.
        itemView.findViewById<Button>(R.id.btn_un_follow).setOnClickListener { itemViewModel?.showCancelFollowDialog(it.context) }
    }

    // endregion

    // region Bind BarName

    private fun bindBarNames(tvBarName: TextView, model: ThemeBasicInfo) {
        // The primary bar comes first, then each synced bar is prefixed with "、", so three bars
        // read "A、B、C". Each span carries its bar id as a string tag for onSpanClick.
        val bars = mutableListOf<CallbackClickSpan>().apply {
            add(CallbackClickSpan(model.baInfo.baName, 0, this@QiubaMyFollowTopicItemVH, model.baInfo.baId.toString()))
            model.syncBaInfoList.forEach { add(CallbackClickSpan("、${it.baName}", 0, this@QiubaMyFollowTopicItemVH, it.baId.toString())) }
        }

        SpanTextBinder(tvBarName).bindSpans(bars)
    }

    override fun onSpanClick(spanTag: String) {
        // The tag is parsed back to a number. Only a value whose Int form is nonzero is passed on
        // to openBar.
        val barId = NumberUtil.parseLongSafe(spanTag)

        if (barId.toInt() != 0) {
            itemViewModel?.openBar(barId.toInt())
        }
    }

    // endregion
}
