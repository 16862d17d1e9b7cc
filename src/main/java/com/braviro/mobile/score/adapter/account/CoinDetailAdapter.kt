/*
 * Renders a grouped list of coin records with two kinds of row. Type 1 rows show a record's time,
 * type, amount paid, remaining balance and description. Type 2 rows inflate a title layout and get
 * no data bound here. The view holder is picked by viewType, but binding is picked by the item's
 * own itemType. Every branch of onCreateViewHolder returns a SuperViewHolder, which keeps the cast
 * in onBindViewHolder valid.
 */
package com.braviro.mobile.score.adapter.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.DateUtil
import com.deesport.R
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.android.common.recycleview.adapter.BaseGroupAdapter
import com.braviro.mobile.score.model.payment.CoinDetailItem

class CoinDetailAdapter : BaseGroupAdapter<CoinDetailItem>() {

    private fun bindDetail(holder: SuperViewHolder, item: CoinDetailItem) {
        with(item) {
            holder.getView<TextView>(R.id.baz).also {
                // The pattern splits the timestamp over two lines: a "yy-MM-dd" date above an
                // "HH:mm" time.
                it.text = DateUtil.formatTimestampString(time, "yy-MM-dd\nHH:mm")
            }
            holder.getView<TextView>(R.id.bbg).text = type
            // Ids come from two R classes: the imported one and the fully qualified score-module
            // one. Each id has to be taken from the class that defines it.
            holder.getView<TextView>(com.braviro.mobile.score.R.id.tv_payqb).text = payqb
            holder.getView<TextView>(com.braviro.mobile.score.R.id.tv_leftqb).text = leftqb
            holder.getView<TextView>(R.id.atj).text = desc
        }
    }

    // Type 1 is a detail row, type 2 a title row; anything else gets an empty view.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> SuperViewHolder(parent, com.braviro.mobile.score.R.layout.rv_item_coin_detail)
            2 -> SuperViewHolder(parent, com.braviro.mobile.score.R.layout.rv_item_coin_detail_title)
            else -> SuperViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips a position past the end of dataList instead of throwing.
        dataList.getOrNull(position)?.let { item ->
            when (item.itemType) {
                1 -> bindDetail(holder as SuperViewHolder, item)
            }
        }
    }
}
