/*
 * Shows match forum posts in a list. Each row's view type comes from the item's itemType. Only
 * type 1 has a layout and gets bound, and it is filled by bindContent. What bindContent shows
 * depends on the post kind: a publisher and view count, or a star rating with a count of checks or
 * views. Tapping a row reports the item to the FollowListener with the tag "itemClick".
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.View

import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common.parseFloatSafe
import com.braviro.mobile.score.common.parseIntOrZero
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.qiuba.QiubaItemBase

import gggd.rpd.topped.stdgge.util.ColorHelper

import kotlinx.android.synthetic.main.qiuba_fenxi_item.view.*

class FenXiQiuBaAdapter(private val itemClick: FollowListener) : MultiListBaseAdapter<QiubaItemBase>() {

    // Fills one match forum row (QiubaDataItem). All optional views are hidden first, then shown according to the
    // post kind.
    private fun bindContent(holder: SuperViewHolder, item: QiubaItemBase.QiubaDataItem) {
        holder.itemView.run {
            val post = item.data

            tv_title.text = post.title
            ImageLoader.loadAvatar(civ_avatar, post.headerPic)
            tv_name.text = post.userName
            tv_time.text = post.createdTime

            // Rows are recycled, so anything a previous post made visible must be hidden again
            // before this post decides what to show.
            tv_publish.visibility = View.GONE
            rating_bar.visibility = View.GONE
            tv_star_count.visibility = View.GONE
            tv_view_count.visibility = View.GONE
            tv_pay_count.visibility = View.GONE
            // Kind "1" shows who published it and the view count. Every other kind shows a rating
            // instead.
            if (post.kind == "1") {
                tv_publish.visibility = View.VISIBLE
                // The label is followed by pubName wrapped in colour markup, and the joined string
                // is then parsed as HTML.
                tv_publish.text = (ResUtils.getString(R.string.qy_publish_at) + ColorHelper.getInstance().wrapWithColor(R.color.color_primary, post.pubName)).fromHtmlCompat()
                tv_view_count.visibility = View.VISIBLE
                tv_view_count.text = post.viewCount.toString()
            } else {
                rating_bar.visibility = View.VISIBLE
                tv_star_count.visibility = View.VISIBLE
                // starRate is scaled by 5, so "0.8" gives a rating of 4.0.
                rating_bar.rating = post.starRate.parseFloatSafe() * 5
                tv_star_count.text = "(${item.data.starCount})"
                // A positive checkCount replaces the view count, so 12 is shown as "12 人查看". Zero
                // or less falls back to the view count.
                if (post.checkCount > 0) {
                    tv_pay_count.visibility = View.VISIBLE
                    tv_pay_count.text = "${post.checkCount} 人查看"
                } else {
                    tv_view_count.visibility = View.VISIBLE
                    tv_view_count.text = post.viewCount.toString()
                }
            }
            // The listener is set again on every bind so it captures the item now in this row.
            setOnClickListener {
                itemClick.onResult(item, "itemClick", "")
            }
        }
    }
    override fun getLayoutResId(viewType: Int): Int {
        // Only view type 1 maps to a layout.
        if (viewType == 1) {
            return R.layout.qiuba_fenxi_item
        }
        return 0
    }

    // The view type comes from each item's itemType. bindItem casts type 1 to QiubaDataItem, so any
    // item of type 1 must be a QiubaDataItem.
    override fun getItemViewType(position: Int): Int {
        return getDataList()[position].itemType
    }


    override fun bindItem(holder: SuperViewHolder, position: Int, item: QiubaItemBase, viewType: Int) {
        // Items of any other view type are left unbound.
        if (viewType == 1) {
            bindContent(holder, item as QiubaItemBase.QiubaDataItem)
        }
    }

}
