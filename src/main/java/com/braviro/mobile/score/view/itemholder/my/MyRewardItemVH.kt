/*
 * Renders one article row of a RecyclerView from an ArticleItem published by an ItemActions view
 * model. It shows the author, title and time, a source line that depends on the article type, and
 * a reward line when coins were paid. As in the other row holders, assigning itemViewModel moves a
 * single observer between LiveData instances, and each emission reruns bind. Three tap targets
 * (the row, the avatar and the source name) call onActionClick, onDetailClick and onItemClick on
 * the view model assigned at tap time.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.DateUtil
import base.common.library.core.extension.view.setViewVisible
import com.braviro.android.emojilib.ext.setEmojiText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.deotdr.setMyArticleRewardDesc
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.base.Level.LevelOne
import com.braviro.mobile.score.model.base.Level.LevelThree
import com.braviro.mobile.score.model.base.Level.LevelTwo
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.article.viewmodel.PagedItemSource.ItemActions as MyArticleItemVMS
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class MyRewardItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The explicit type argument lets null start the delegate while keeping the property nullable.
     * The old observer is removed before the new one attaches.
     */
    var itemViewModel: MyArticleItemVMS? by Delegates.observable<MyArticleItemVMS?>(null) { _, oldValue, newValue ->
        oldValue?.let {
            removeObserver(it)
        }

        newValue?.let {
            addObserver(it)
        }
    }
    private val observer = Observer<ArticleItem> {
        if (it == null) {
            return@Observer
        }

        bind(it)
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.onActionClick()
        }
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
            itemViewModel?.onDetailClick()
        }
        itemView.findViewById<TextView>(R.id.tv_from_name).setOnClickListener {
            itemViewModel?.onItemClick()
        }
    }

    private fun bind(model: ArticleItem) {
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), model.user.avatar)
        itemView.findViewById<TextView>(R.id.tv_name).text = model.user.name

        // LevelTwo titles are shown with each comma-separated part on its own line
        model.title = if (ScoreApplication.newBuild) {
            if (model.articleType == LevelTwo.code) {
                model.title.trim().replace(",", "\n")
            } else model.title
        } else model.title

        itemView.findViewById<TextView>(R.id.tv_title).setEmojiText(model.title)
        itemView.findViewById<TextView>(R.id.tv_time).text = DateUtil.formatMessageTime(model.publishTime)
        // Hide the optional views before each bind, because holders are recycled and an earlier
        // row's type may have made them visible. Types matching none of the three codes keep them
        // hidden and leave tv_from as it was.
        itemView.findViewById<TextView>(R.id.tv_from_name).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.iv_vcai_label).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_update_desc).visibility = View.GONE
        when (model.articleType) {
            LevelOne.code -> {
                itemView.findViewById<TextView>(R.id.tv_from).setText(R.string.from_qiuba)
                itemView.findViewById<TextView>(R.id.tv_from_name).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_from_name).text = model.group.name
            }
            LevelTwo.code -> {
                itemView.findViewById<TextView>(R.id.tv_from).setText(R.string.from)
                itemView.findViewById<ImageView>(R.id.iv_vcai_label).visibility = View.VISIBLE
            }
            LevelThree.code -> {
                itemView.findViewById<TextView>(R.id.tv_from).setText(R.string.from_qy)
                itemView.findViewById<TextView>(R.id.tv_from_name).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_from_name).text = model.group.name
                // Shown only when there is more than one update: with updateCount 1 it stays
                // hidden, and with 3 it shows the string formatted with 3. The text is set either
                // way.
                itemView.findViewById<TextView>(R.id.tv_update_desc).setViewVisible(model.updateCount > 1)
                itemView.findViewById<TextView>(R.id.tv_update_desc).text = itemView.context.getString(R.string.qy_article_update_count, model.updateCount)
            }
        }

        // The reward line appears only for a positive payCoin, such as 5, with the check count; 0
        // or a negative value hides it.
        if (model.payCoin > 0) {
            itemView.findViewById<TextView>(R.id.tv_check_desc).setViewVisible(true)
            itemView.findViewById<TextView>(R.id.tv_check_desc).setMyArticleRewardDesc(model.payCoin, model.checkCount, R.color.color_shine_text_red)
            // Clears all four compound drawables after the description is set, so no icon sits
            // beside the reward text.
            itemView.findViewById<TextView>(R.id.tv_check_desc).setCompoundDrawables(null, null, null, null)
        } else {
            itemView.findViewById<TextView>(R.id.tv_check_desc).setViewVisible(false)
        }
    }

    private fun addObserver(viewModel: MyArticleItemVMS) {
        viewModel.getItemLiveData().observe(owner, observer)
    }

    private fun removeObserver(viewModel: MyArticleItemVMS) {
        viewModel.getItemLiveData().removeObserver(observer)
    }
}
