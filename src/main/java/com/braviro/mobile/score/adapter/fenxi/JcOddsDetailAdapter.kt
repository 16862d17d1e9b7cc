/*
 * Shows a list of odds-change rows for win, draw and lose in a RecyclerView. Each row can show a
 * handicap, the three odds tinted by their change direction, and the change time. setItems swaps
 * in a new list and rebinds every row. isRq is public and is read on every bind, so after changing
 * it the caller must trigger a rebind.
 */
package com.braviro.mobile.score.adapter.fenxi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.ZqJcOddsDetail
import toolkit.core.base.app.ext.toDate
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 竞彩赔率明细适配器（胜/平/负）
 */
class JcOddsDetailAdapter(
    var isRq: Boolean,
    private var items: List<ZqJcOddsDetail.JcOddsValue> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps a reference to the caller's list with no diffing, so every visible row is rebound.
     * Mutating that list without calling this again leaves getItemCount and the bound rows out of
     * step.
     */
    fun setItems(newList: List<ZqJcOddsDetail.JcOddsValue>) {
        items = newList
        notifyDataSetChanged()
    }

    /**
     * There is only one view type, so every row inflates the same layout into a plain
     * SuperViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fenxi_zq_sbdetail_item, parent, false)
        return SuperViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // 比分（让球否则空）
        holder.itemView.findViewById<android.widget.TextView>(R.id.tv_minute).visibility = android.view.View.GONE
        if (isRq) {
            // 只有 rf>0 才显示前导「+」
            val pattern = if (item.rf > 0) "+0.##" else "0.##"
            holder.itemView.findViewById<android.widget.TextView>(R.id.tv_score)
                .text = NumberUtil.format(item.rf, pattern)
        } else {
            // The text must be cleared explicitly because holders are recycled; otherwise a row
            // could keep a handicap bound earlier.
            holder.itemView.findViewById<android.widget.TextView>(R.id.tv_score).text = null
        }

        // 主胜
        holder.itemView.findViewById<android.widget.TextView>(R.id.tv_odds_home)
            .apply { setOddsColor(this, item.winChangeKind) }
            .text = NumberUtil.format(item.win, "0.00")

        // 平局
        holder.itemView.findViewById<android.widget.TextView>(R.id.tv_odds_pankou)
            .apply { setOddsColor(this, item.drawChangeKind) }
            .text = NumberUtil.format(item.draw, "0.00")

        // 客胜
        holder.itemView.findViewById<android.widget.TextView>(R.id.tv_odds_away)
            .apply { setOddsColor(this, item.loseChangeKind) }
            .text = NumberUtil.format(item.lose, "0.00")

        // 隐藏 tv_feng 列
        holder.itemView.findViewById<android.widget.TextView>(R.id.tv_feng).visibility = android.view.View.GONE

        // 更新时间（PB Timestamp → Date）
        holder.itemView.findViewById<android.widget.TextView>(R.id.tv_time).text =
            DateUtil.formatMillis(item.changeTime.toDate().time, "MM-dd HH:mm")
    }

    /**
     * Every branch sets a color, which a recycled TextView needs. UP and DOWN get their own
     * colors, and any other kind, such as no change or an unrecognized value, falls back to the
     * normal color.
     */
    private fun setOddsColor(tv: android.widget.TextView, kind: ZqJcOddsDetail.ChangeKind) {
        when (kind) {
            ZqJcOddsDetail.ChangeKind.UP -> tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_odds_up))
            ZqJcOddsDetail.ChangeKind.DOWN -> tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_odds_down))
            else -> tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_normal))
        }
    }
}
