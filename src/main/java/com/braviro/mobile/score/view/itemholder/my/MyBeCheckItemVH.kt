/*
 * Shows one entry in the list of users who viewed the current user's content: their avatar, their
 * name, a colored description chosen by content type, and the time they viewed it. A
 * ViewedInfoSource is attached through itemViewModel. Assigning a source moves checkObserver from
 * the previous source's LiveData to the new one, and bind renders every ViewedInfo that is
 * emitted. Tapping the row calls refresh on the attached source.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.article.viewmodel.ViewedInfoSource
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.protobuf.my.ViewedInfo
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlin.properties.Delegates

/**
 * Description：我的 我被查看的Item ViewHolder
 */
class MyBeCheckItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView){

    /**
     * Delegates.observable runs this on every assignment, even when the same instance is assigned
     * again. The observer is therefore removed from the old source before it is registered on the
     * new one, and assigning null only detaches it. Without the unobserve step, a recycled holder
     * would keep redrawing for the row it showed before.
     */
    var itemViewModel: ViewedInfoSource? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.run { unobserve() }

        newValue?.run { observe() }
    }

    /**
     * Null emissions are ignored, so the content bound last stays on screen.
     */
    private val checkObserver = Observer<ViewedInfo> {
        it?.run {
            bind(it)
        }
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // Until a source is attached, tapping the row does nothing.
            itemViewModel?.refresh()
        }
    }

    private fun bind(model: ViewedInfo) {
        model.run {
            itemView.findViewById<CircleImageView>(R.id.civ_avatar).run {
                ImageLoader.loadAvatar(this, model.user.avatar.value)
            }

            itemView.findViewById<TextView>(R.id.tv_name).run {
                text = user.name
            }

            // Only these three type values write to tv_desc. Any other value leaves that view's
            // text unchanged.
            if (model.articleType == SourceType.SourceTypeOne.value) {
                itemView.findViewById<TextView>(R.id.tv_desc).run {
                    // The team name is wrapped in primary-color markup and inserted into the
                    // string resource. The result is then parsed as HTML so the color is
                    // displayed.
                    val colorTeamName = ColorHelper.instance.wrapWithColor(R.color.color_primary, team.name)
                    text = itemView.context.getString(R.string.pay_check_your_bar_topic, colorTeamName).fromHtmlCompat()
                }
            } else if (model.articleType == SourceType.SourceTypeTwo.value) {
                itemView.findViewById<TextView>(R.id.tv_desc).run {
                    val colorTeamName = ColorHelper.instance.wrapWithColor(R.color.color_primary, team.name)
                    text = itemView.context.getString(R.string.pay_check_your_vcai_viewpoint, colorTeamName).fromHtmlCompat()
                }
            } else if (model.articleType == SourceType.SourceTypeThree.value) {
                itemView.findViewById<TextView>(R.id.tv_desc).run {
                    val colorTeamName = ColorHelper.instance.wrapWithColor(R.color.color_primary, team.name)
                    text = itemView.context.getString(R.string.pay_check_your_qy_article, colorTeamName).fromHtmlCompat()
                }
            }

            itemView.findViewById<TextView>(R.id.tv_time).run {
                // checkTime.seconds is in seconds, but formatMessageTime is given milliseconds.
                // For example, 1000 seconds becomes 1000000.
                text = DateUtil.formatMessageTime(checkTime.seconds * 1000)
            }
        }
    }

    private fun ViewedInfoSource.observe() {
        // The observer is tied to lifecycleOwner, so LiveData stops delivering once that owner is
        // destroyed. If the owner is active, LiveData delivers the current value right after
        // registration, which triggers the first bind.
        getItemLive().observe(lifecycleOwner, checkObserver)
    }

    private fun ViewedInfoSource.unobserve() {
        getItemLive().removeObserver(checkObserver)
    }
}
