/*
 * Renders one article the current user has viewed: the author's avatar and name, the title, the
 * publish time, a source line that depends on the article type, and either a paid-check summary or
 * a plain view count. A ProfileTabHost attached through itemViewModel supplies ArticleItem values
 * through LiveData. Assigning a host moves checkObserver from the old host to the new one, and
 * each emission runs bind. Taps on the row, the avatar and the source name are passed on to the
 * attached host.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.emojilib.ext.setEmojiText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.article.viewmodel.ProfileTabHost
import com.braviro.mobile.score.common.deotdr.setMyArticlePayDesc
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.base.Level
import com.braviro.mobile.score.model.mine.ArticleItem
import de.hdodenhof.circleimageview.CircleImageView
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlin.properties.Delegates

/**
 * Description：我查看过的item VH
 */
class MyCheckItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * This runs on every assignment. Assigning the same host again removes the observer and
     * registers it again, and assigning null just detaches it from the previous host.
     */
    var itemViewModel: ProfileTabHost? by Delegates.observable<ProfileTabHost?>(null) { _, oldValue, newValue ->
        oldValue?.run { unobserve() }

        newValue?.run { observe() }
    }

    /**
     * Null emissions are skipped, and the last bound article stays displayed.
     */
    private val checkObserver = Observer<ArticleItem> {
        it?.run {
            bind(it)
        }
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.onAction()
        }
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
            itemViewModel?.onAvatarClick()
        }
        itemView.findViewById<TextView>(R.id.tv_from_name).setOnClickListener {
            // bind makes tv_from_name visible only for the first and third article types. A view
            // that is GONE receives no clicks, so this handler can fire only for those types.
            itemViewModel?.onDetailClick()
        }
    }

    private fun bind(model: ArticleItem) {
        model.run {
            itemView.findViewById<CircleImageView>(R.id.civ_avatar).run {
                ImageLoader.loadAvatar(this, model.user.avatar)
            }

            itemView.findViewById<TextView>(R.id.tv_name).run {
                text = user.name
            }

            // Vcai titles are shown one part per line when the flag is on
            model.title = if (ScoreApplication.newBuild && this@run.articleType == Level.LevelTwo.code) {
                // The rewritten title is stored back into model, so the item itself now holds the
                // line-broken form. For example, " A,B " is trimmed to "A,B" and then becomes "A"
                // and "B" on separate lines.
                model.title.trim().replace(",", "\n")
            } else {
                model.title
            }

            itemView.findViewById<TextView>(R.id.tv_title).run {
                setEmojiText(model.title)
            }

            itemView.findViewById<TextView>(R.id.tv_time).run {
                text = DateUtil.formatMessageTime(model.publishTime)
            }

            // All three optional views are hidden first, so a recycled holder does not keep the
            // previous row's state. The type branches below show again only the views that apply
            // to the current type.
            itemView.findViewById<TextView>(R.id.tv_from_name).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_vcai_label).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_update_desc).visibility = View.GONE

            if (model.articleType == Level.LevelOne.code) {
                itemView.findViewById<TextView>(R.id.tv_from).setText(R.string.from_qiuba)
                itemView.findViewById<TextView>(R.id.tv_from_name).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_from_name).text = model.group.name
            } else if (model.articleType == Level.LevelTwo.code) {
                itemView.findViewById<TextView>(R.id.tv_from).setText(R.string.from)
                itemView.findViewById<ImageView>(R.id.iv_vcai_label).visibility = View.VISIBLE
            } else if (model.articleType == Level.LevelThree.code) {
                itemView.findViewById<TextView>(R.id.tv_from).setText(R.string.from_qy)
                itemView.findViewById<TextView>(R.id.tv_from_name).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_from_name).text = model.group.name
                // The update-count line is shown only when there is more than one update: a count
                // of 1 hides it and a count of 3 shows it. Its text is set in both cases.
                itemView.findViewById<TextView>(R.id.tv_update_desc).setViewVisible(model.updateCount > 1)
                itemView.findViewById<TextView>(R.id.tv_update_desc).text = itemView.context.getString(R.string.qy_article_update_count, model.updateCount)
            }

            // Paid articles show the coin and check-count summary with no icon, and
            // setCompoundDrawables clears any icon left by a free article bound earlier. Free
            // articles, where payCoin is zero or below, show viewCount with the view icon at the
            // start.
            if (model.payCoin > 0) {
                itemView.findViewById<TextView>(R.id.tv_check_desc).run {
                    setMyArticlePayDesc(model.payCoin, model.checkCount, R.color.color_shine_text_red)
                }
                itemView.findViewById<TextView>(R.id.tv_check_desc).setCompoundDrawables(null, null, null, null)
            } else {
                itemView.findViewById<TextView>(R.id.tv_check_desc).run {
                    text = "$viewCount"
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_view_count, 0, 0, 0)
                }
            }
        }
    }

    private fun ProfileTabHost.observe() {
        // The observer is tied to lifecycleOwner, so delivery stops when that owner is destroyed.
        // An active owner receives the current value immediately, which fills the row for the
        // first time.
        getItemLive().observe(lifecycleOwner, checkObserver)
    }

    private fun ProfileTabHost.unobserve() {
        getItemLive().removeObserver(checkObserver)
    }
}
