/*
 * Shows a ranked list of users as RecyclerView rows bound from ViewpointItem data. The
 * adapter-wide rankType picks the row layout, while each item's itemType picks the text prefixes
 * and whether the fans line is filled. setItems replaces the whole list and redraws it. Each bind
 * looks up child views by id and sends follow-button and row taps to the ViewClick listener with a
 * string tag naming the target.
 */
package com.braviro.mobile.score.adapter.vcai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.fromHtmlCompat as toHtmlCompat
import com.braviro.mobile.score.common.gggptg.ImageLoader as ImageLoaders
import com.braviro.mobile.score.fragment.vcai.PageType
import com.braviro.mobile.score.interfaces.OnTagClickListener as ViewClick
import com.braviro.mobile.score.model.match.ViewpointItem

import de.hdodenhof.circleimageview.CircleImageView

import gggd.rpd.topped.stdgge.util.ColorHelper

/**
 * rankType is fixed for the adapter's lifetime, so one adapter never mixes the two layouts; items
 * stays empty until setItems is called.
 */
class VCaiRankAdapter(private val viewClick: ViewClick,
                      private val rankType: Int,
                      private var items: List<ViewpointItem> = emptyList()) : RecyclerView.Adapter<VCaiRankAdapter.InnerViewHolder>() {

    /**
     * Returns null for an out-of-range position instead of throwing, and onBindViewHolder then
     * binds nothing.
     */
    private fun getItem(position: Int) = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /**
     * onCreateViewHolder ignores viewType, so the type only splits rows into separate recycling
     * pools; a missing item falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.itemType ?: 0
    }

    /**
     * Keeps the given list reference without copying it and refreshes every row, since no per-item
     * change is computed.
     */
    fun setItems(newList: List<ViewpointItem>) {
        this.items = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        // the layout depends on the rank type of the adapter, not on the item's view type
        val view = if (rankType == PageType.DetailPageType.code) {
            LayoutInflater.from(parent.context).inflate(R.layout.vcai_rv_item_rank_expert, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.vcai_rv_item_rank, parent, false)
        }
        return InnerViewHolder(view)
    }

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            with(holder.itemView) {
                // Ranks 1 to 3 get a medal icon below; a rank such as 7 uses INVISIBLE, which
                // keeps the icon's space in the row.
                findViewById<ImageView>(R.id.iv_rank).visibility = if (item.rank > 3) View.INVISIBLE else View.VISIBLE
                when (item.rank) {
                    1 -> {
                        findViewById<ImageView>(R.id.iv_rank).setImageResource(R.drawable.vcai_icon_rank_one)
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.iv_rank).setImageResource(R.drawable.vcai_icon_rank_two)
                    }
                    3 -> {
                        findViewById<ImageView>(R.id.iv_rank).setImageResource(R.drawable.vcai_icon_rank_three)
                    }
                }
                ImageLoaders.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), item.baseUser.avatar)
                findViewById<TextView>(R.id.tv_name).text = item.baseUser.name

                if (item.itemType != PageType.DetailPageType.code) {
                    // Only the fans count is colored red, and the whole string is parsed as
                    // markup; DetailPageType items skip this line.
                    findViewById<TextView>(R.id.tv_fans).text = "粉丝:${ColorHelper.instance.wrapObjectWithColor(R.color.color_shine_text_red, item.fansCount)}".toHtmlCompat()
                }
                val prefixPraise =
                    when (item.itemType) {
                        PageType.FollowPageType.code -> {
                            "周好评:"
                        }
                        PageType.DetailPageType.code -> {
                            "好评率:"
                        }
                        else -> {
                            "月好评:"
                        }
                    }
                // Only the percentage is colored. For example, a FollowPageType item with
                // goodRateValue 85 shows the "周好评:" prefix followed by a red "85%".
                findViewById<TextView>(R.id.tv_praise).text = (prefixPraise +
                    ColorHelper.instance.wrapWithColor(R.color.color_shine_text_red, "${item.goodRateValue}%")).toHtmlCompat()
                val prefixCheck =
                    when (item.itemType) {
                        PageType.DetailPageType.code -> {
                            "近10天"
                        }
                        else -> {
                            ""
                        }
                    }
                // DetailPageType rows get the "近10天" prefix in front of the viewed label; every
                // other type gets an empty prefix.
                findViewById<TextView>(R.id.tv_check_count).text = (prefixCheck +
                    "被查看:${ColorHelper.instance.wrapObjectWithColor(R.color.color_shine_text_red, item.checkCount)}").toHtmlCompat()
                findViewById<TextView>(R.id.tv_desc).text = item.desc

                // The follow flag drives both the label and the selected state, so they always
                // match.
                findViewById<TextView>(R.id.tv_follow).text = if (item.follow) ResUtils.getString(R.string.followed) else ResUtils.getString(R.string.add_follow)
                findViewById<TextView>(R.id.tv_follow).isSelected = item.follow
                // Listeners are set again on every bind so a recycled row reports the item it now
                // shows. The button handles its own taps, so they do not also fire the row's
                // tagItem dispatch.
                findViewById<TextView>(R.id.tv_follow).setOnClickListener { v ->
                    viewClick.dispatchTag(item, "tagBtnFollow", "", v)
                }

                setOnClickListener { v ->
                    viewClick.dispatchTag(item, "tagItem", "", v)
                }
            }
        }
    }

    class InnerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
