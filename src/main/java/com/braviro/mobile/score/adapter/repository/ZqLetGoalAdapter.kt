/*
 * Shows a list of TeamStanding rows in one of two forms: an empty-state row with a no-data
 * message, or a data row. A data row shows the team name, the total, win, draw and loss counts,
 * and the win, draw and loss rates. createDefaultView builds the empty-state view from
 * EmptyStateViews, data rows use the repository_zq_rq_item layout, and bindItem fills whichever
 * form the view type selects. Each rate is printed through formatRate, which shows "0%" whenever
 * the team's total count is zero.
 */
package com.braviro.mobile.score.adapter.repository

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import base.common.library.core.extension.view.setBackgroundResourceId
import com.braviro.android.common.recycleview.EmptyStateViews
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.data.TeamStanding

class ZqLetGoalAdapter : MultiListBaseAdapter<TeamStanding>() {

    /**
     * sub is already a percentage and is never divided by total; total only decides whether sub is
     * shown. Example: total 0 with sub 40.0 gives "0%", while total 5 with sub 40.0 gives
     * CommonUtils.formatFloatTrimmed(40.0) followed by "%".
     */
    private fun formatRate(total: Int, sub: Float): String {
        var str = "0%"
        if (total != 0) {
            str = CommonUtils.formatFloatTrimmed(sub) + "%"
        }
        return str
    }

    // View type 1 is the empty-state row, 2 is a data row
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            // Type 1 has no layout resource because createDefaultView builds its view instead.
            1 -> 0
            2 -> R.layout.repository_zq_rq_item
            else -> 0
        }
    }

    /**
     * Views are looked up by id on every bind and every shown field is overwritten, so a reused
     * data row keeps nothing from its previous item. View types other than 1 and 2 bind nothing.
     */
    override fun bindItem(holder: SuperViewHolder, position: Int, item: TeamStanding, viewType: Int) {
        when (viewType) {
            1 -> {
                val stateViews = EmptyStateViews.getInstance()
                stateViews.setMessage(holder.itemView.rootView, ResUtils.getString(R.string.tvNoData))
            }
            2 -> {
                val lineZqRqItem = holder.itemView.findViewById<LinearLayout>(R.id.line_zq_rq_item)
                // The background is reset on each bind, so a row never keeps a background set
                // while it showed another item.
                lineZqRqItem.setBackgroundResourceId(R.color.bg_item_normal)
                val tvRepositoryRqTeam = holder.itemView.findViewById<TextView>(R.id.tv_repository_rq_team)
                tvRepositoryRqTeam.text = item.getTeamName()
                val tvTotal = holder.itemView.findViewById<TextView>(R.id.tv_total)
                tvTotal.text = item.getTotalCount().toString()
                val tvWin = holder.itemView.findViewById<TextView>(R.id.tv_win)
                tvWin.text = item.getWinCount().toString()
                val tvDraw = holder.itemView.findViewById<TextView>(R.id.tv_draw)
                tvDraw.text = item.getDrawCount().toString()
                val tvLose = holder.itemView.findViewById<TextView>(R.id.tv_lose)
                tvLose.text = item.getLossCount().toString()

                val tvWinRate = holder.itemView.findViewById<TextView>(R.id.tv_win_rate)
                tvWinRate.text = formatRate(item.getTotalCount(), item.getWinRate())
                val tvDrawRate = holder.itemView.findViewById<TextView>(R.id.tv_draw_rate)
                tvDrawRate.text = formatRate(item.getTotalCount(), item.getDrawRate())
                val tvLoseRate = holder.itemView.findViewById<TextView>(R.id.tv_lose_rate)
                tvLoseRate.text = formatRate(item.getTotalCount(), item.getLossRate())
            }
        }
    }


    override fun createDefaultView(parent: ViewGroup?, viewType: Int): View {
        val view: View
        when (viewType) {
            // The empty-state view is built with null arguments and without the parent. Every
            // other type goes to the base implementation.
            1 -> view = EmptyStateViews.getInstance().createDefaultStateView(null, null)
            else -> {
                view = super.createDefaultView(parent, viewType)
            }
        }
        return view
    }
}
