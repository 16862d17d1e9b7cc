/*
 * Shows a list of odds-change rows that can be replaced as a whole. Item type 1 inflates a row
 * layout, and every other type gets an empty View. Each LqOddsChangeModel row is bound against the
 * item at the next position, so every odds cell is shown relative to its neighbour. The last row
 * is compared with itself. A closed item shows a fixed marker in the middle cell instead of odds.
 */
package com.braviro.mobile.score.adapter.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.model.main.LqOddsChangeModel
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil

/**
 * 篮球赔率变化
 */

class LqRealOddsChangeAdapter(initList: List<BaseRecyclerItem> = emptyList()) : RecyclerView.Adapter<LqRealOddsChangeAdapter.InnerViewHolder>() {

    /**
     * setData replaces this list outright. The count, view type and binding all read from it.
     */
    private var items: List<BaseRecyclerItem> = initList

    class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A position out of range gives null instead of throwing.
     */
    private fun getItemAt(position: Int): BaseRecyclerItem? = items.getOrNull(position)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item maps to type 0, which onCreateViewHolder turns into an empty placeholder
        // View.
        return getItemAt(position)?.itemType ?: 0
    }

    fun setData(newList: List<BaseRecyclerItem>) {
        this.items = newList
        // A full refresh is used because each row's display also depends on the row after it.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        return when (viewType) {
            1 -> {
                InnerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.lq_real_odds_change_item, parent, false))
            }
            else -> {
                InnerViewHolder(View(parent.context))
            }
        }
    }

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
        val itemCurrent = getItemAt(position)
        // The baseline is the following item. For a list of 3, position 2 fails 2 < 2, so the last
        // row uses itself as its baseline.
        val itemNext = if (position < items.size - 1) {
            getItemAt(position + 1)
        } else {
            itemCurrent
        }
        when (itemCurrent) {
            is LqOddsChangeModel -> {
                bindOddsChange(holder, itemCurrent, itemNext as LqOddsChangeModel)
            }
            else -> {
            }
        }
    }

    private fun bindOddsChange(holder: InnerViewHolder, item: LqOddsChangeModel, lastItem: LqOddsChangeModel) {
        // Each space in happenTime becomes a line break, so its parts stack on separate lines.
        holder.itemView.findViewById<TextView>(R.id.tv_matchTime).text = item.happenTime.replace(" ", "\n")
        holder.itemView.findViewById<TextView>(R.id.tv_score).text = item.score
        // modifyTime is formatted as month-day above hour:minute.
        holder.itemView.findViewById<TextView>(R.id.tv_dateTime).text = DateUtil.formatMillis(item.modifyTime, "MM-dd\nHH:mm")
        // When closed, the first and third cells are cleared and the middle cell shows the marker
        // in the color_odds_feng colour.
        if (item.isClosed) {
            holder.itemView.findViewById<TextView>(R.id.tv_odds1).text = ""
            holder.itemView.findViewById<TextView>(R.id.tv_odds2).text = ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, "封")
            holder.itemView.findViewById<TextView>(R.id.tv_odds3).text = ""
        } else {
            // Each odds value and its baseline are passed as strings. The middle cell goes through
            // bindHandicapOdds with its flag set to false.
            CommonUtils.bindOddsChangeText(holder.itemView.findViewById<TextView>(R.id.tv_odds1), item.odds1.toString(), lastItem.odds1.toString())
            CommonUtils.bindHandicapOdds(holder.itemView.findViewById<TextView>(R.id.tv_odds2), item.odds2.toString(), lastItem.odds2.toString(), false)
            CommonUtils.bindOddsChangeText(holder.itemView.findViewById<TextView>(R.id.tv_odds3), item.odds3.toString(), lastItem.odds3.toString())
        }
    }
}
