/*
 * Binds one article row of a RecyclerView to the live item data of a view model and redraws the
 * row each time that data emits. Assigning itemViewModel moves the holder's single observer from
 * the old view model to the new one, scoped to owner. Each bind first hides every optional field
 * and resets the title to two lines. It then reveals the fields for the article's level and picks
 * a paid or a view-count footer. For level one, group names become clickable spans, and their ids
 * return through onSpanClick to the view model.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.braviro.android.emojilib.util.EmojiUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.deotdr.CallbackClickSpan
import com.braviro.mobile.score.common.deotdr.SpanClickListener
import com.braviro.mobile.score.common.deotdr.SpanTextBinder
import com.braviro.mobile.score.common.deotdr.setMyArticlePayDesc
import com.braviro.mobile.score.model.base.Level as LevelType
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.article.viewmodel.ProfileTabHost as MyArticleItemVMS

import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil

import kotlin.properties.Delegates

/**
 * 我的文章
 */
class MyArticleItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView),
    SpanClickListener {
    /**
     * Setting null only detaches. Reassigning the same instance removes the observer and adds it
     * again. Because the observer is tied to owner, no updates arrive while owner is inactive.
     */
    var itemViewModel: MyArticleItemVMS? by Delegates.observable<MyArticleItemVMS?>(null) { _, oldValue, newValue ->
        oldValue?.removeModelObserver()
        newValue?.observeModel()
    }

    /**
     * A null emission is ignored, so the row keeps whatever was bound last.
     */
    private val modelObserver = Observer<ArticleItem> {
        it?.let(this::bindModel)
    }

    init {
        // Without LinkMovementMethod the clickable spans built in bindTags would not receive taps.
        itemView.findViewById<TextView>(R.id.tv_bar_name).movementMethod = LinkMovementMethod.getInstance()
        // Both listeners are set once and read itemViewModel at click time, so they act on the
        // view model assigned at that moment; with none assigned a click does nothing.
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener { itemViewModel?.onAction() }
        itemView.findViewById<TextView>(R.id.tv_from_name).setOnClickListener { itemViewModel?.onDetailClick() }

    }


    private fun MyArticleItemVMS.observeModel() {
        getItemLive().observe(owner, modelObserver)
    }

    private fun MyArticleItemVMS.removeModelObserver() {
        getItemLive().removeObserver(modelObserver)
    }

    private fun bindModel(model: ArticleItem) {
        EmojiUtil.setEmojiText(itemView.findViewById(R.id.tv_title), model.title)
        itemView.findViewById<TextView>(R.id.tv_time).text = DateUtil.formatMessageTime(model.publishTime)
        // Example: an article published 7 hours ago gives a difference of 25,200,000 ms, above the
        // threshold, so it gets the secondary colour; one published 5 hours ago stays red.
        itemView.findViewById<TextView>(R.id.tv_time).setTextColorRes(
            // older than 6 hours
            if (System.currentTimeMillis() - model.publishTime > 21600000L) {
                R.color.color_normal_secondary
            } else {
                R.color.color_shine_text_red
            }
        )
        // Holders are recycled, so every optional view is hidden before the level is applied;
        // otherwise a row keeps fields left visible by an earlier bind. An articleType matching
        // none of the three codes leaves them all hidden.
        itemView.findViewById<TextView>(R.id.tv_from).setViewVisible(false)
        itemView.findViewById<TextView>(R.id.tv_from_name).setViewVisible(false)
        itemView.findViewById<ImageView>(R.id.iv_vcai_label).setViewVisible(false)
        itemView.findViewById<TextView>(R.id.tv_update_desc).setViewVisible(false)
        itemView.findViewById<TextView>(R.id.tv_from_bar).setViewVisible(false)
        itemView.findViewById<TextView>(R.id.tv_bar_name).setViewVisible(false)
        itemView.findViewById<TextView>(R.id.tv_title).maxLines = 2
        when (model.articleType) {
            LevelType.LevelOne.code -> {
                itemView.findViewById<TextView>(R.id.tv_from_bar).setViewVisible(true)
                itemView.findViewById<TextView>(R.id.tv_bar_name).setViewVisible(true)
                bindTags(itemView.findViewById(R.id.tv_bar_name), model)
            }
            LevelType.LevelTwo.code -> {
                itemView.findViewById<TextView>(R.id.tv_from).setViewVisible(true)
                itemView.findViewById<TextView>(R.id.tv_from).setText(R.string.from)
                itemView.findViewById<ImageView>(R.id.iv_vcai_label).setViewVisible(true)
                // This overrides the two-line reset above, but only for level two.
                itemView.findViewById<TextView>(R.id.tv_title).maxLines = 1

            }
            LevelType.LevelThree.code -> {
                itemView.findViewById<TextView>(R.id.tv_from).setViewVisible(true)
                itemView.findViewById<TextView>(R.id.tv_from).setText(R.string.from_qy)
                itemView.findViewById<TextView>(R.id.tv_from_name).setViewVisible(true)
                itemView.findViewById<TextView>(R.id.tv_from_name).text = model.group.name
                // The count line shows only when updateCount is 2 or more, though its text is
                // filled in every time.
                itemView.findViewById<TextView>(R.id.tv_update_desc).setViewVisible(model.updateCount > 1)
                itemView.findViewById<TextView>(R.id.tv_update_desc).text =
                    itemView.context.getString(R.string.qy_article_update_count, model.updateCount)
            }
        }
        // Both branches set the compound drawables, so a recycled row never keeps the view-count
        // icon next to a paid description.
        if (model.payCoin > 0) {
            itemView.findViewById<TextView>(R.id.tv_check_desc).setMyArticlePayDesc(
                model.payCoin,
                model.checkCount,
                R.color.color_shine_text_red
            )
            itemView.findViewById<TextView>(R.id.tv_check_desc)
                .setCompoundDrawables(null, null, null, null)
        } else {
            itemView.findViewById<TextView>(R.id.tv_check_desc).text = model.viewCount.toString()
            itemView.findViewById<TextView>(R.id.tv_check_desc)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_view_count, 0, 0, 0)
        }

    }

    /**
     * The first span is the main group, with a null name shown as empty text. Each barList entry
     * follows, prefixed with "、". Every span carries its group id as a string for onSpanClick.
     */
    private fun bindTags(tvBar: TextView, model: ArticleItem) {
        val tagSpanList = mutableListOf(
            CallbackClickSpan(
                model.group.name ?: "",
                0,
                spanClick = this,
                callBackContent = model.group.id.toString()
            )
        )
        model.barList.forEach { group ->
            tagSpanList.add(
                CallbackClickSpan(
                    "、${group.name}",
                    0,
                    spanClick = this,
                    callBackContent = group.id.toString()
                )
            )
        }
        SpanTextBinder(tvBar).bindSpans(tagSpanList)
    }


    override fun onSpanClick(spanTag: String) {
        // A parsed value of 0 is dropped, so no click is forwarded for it.
        NumberUtil.parseIntSafe(spanTag).takeIf { it != 0 }?.let {
            itemViewModel?.onItemClick(it)
        }
    }
}
