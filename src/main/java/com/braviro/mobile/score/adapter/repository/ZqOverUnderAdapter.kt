/*
 * Shows a list of OverUnderStanding rows in one of two forms: an empty-state row with a no-data
 * message, or a data row. A data row shows the team name, the total, over, draw and under counts,
 * and the over, draw and under rates. createDefaultView builds the empty-state view from
 * EmptyStateViews, data rows use the repository_zq_daxiao_item layout, and bindItem fills the view
 * according to its type. Rates are printed as given, with a percent sign appended.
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
import com.braviro.mobile.score.model.data.OverUnderStanding

class ZqOverUnderAdapter : MultiListBaseAdapter<OverUnderStanding>() {

    /**
     * No check on the total count is made, so a team with no games still shows whatever rate the
     * item holds. The value gets "%" appended and is not scaled, so it must already be a
     * percentage.
     */
    private fun formatRate(rate: Float): String {
        return CommonUtils.formatFloatTrimmed(rate) + "%"
    }

    // View type 1 is the empty-state row, 2 is a data row
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            // Type 1 has no layout resource because createDefaultView builds its view instead.
            1 -> 0
            2 -> R.layout.repository_zq_daxiao_item
            else -> 0
        }
    }

    /**
     * Types other than 1 and 2 leave the view unbound. The data branch looks each view up by id
     * and overwrites every field it shows.
     */
    override fun bindItem(holder: SuperViewHolder, position: Int, item: OverUnderStanding, viewType: Int) {
        when (viewType) {
            1 -> {
                val stateViews = EmptyStateViews.getInstance()
                stateViews.setMessage(holder.itemView.rootView, ResUtils.getString(R.string.tvNoData))
            }
            2 -> {

                val lineZqDxItem = holder.itemView.findViewById<LinearLayout>(R.id.line_zq_dx_item)
                // The row background is reset to the normal color on every bind, so a reused row
                // never keeps another background.
                lineZqDxItem.setBackgroundResourceId(R.color.bg_item_normal)

                val tvRepositoryDxTeam = holder.itemView.findViewById<TextView>(R.id.tv_repository_dx_team)
                tvRepositoryDxTeam.text = item.getTeamName()

                val tvxTotalCount = holder.itemView.findViewById<TextView>(R.id.tv_repository_dx_totalcount)
                tvxTotalCount.text = item.getTotalCount().toString()

                val tvxDaCount = holder.itemView.findViewById<TextView>(R.id.tv_repository_dx_dacount)
                tvxDaCount.text = item.getOverCount().toString()

                val tvxGoCount = holder.itemView.findViewById<TextView>(R.id.tv_repository_dx_gocount)
                tvxGoCount.text = item.getDrawCount().toString()

                val tvxXiaoCount = holder.itemView.findViewById<TextView>(R.id.tv_repository_dx_xiaocount)
                tvxXiaoCount.text = item.getUnderCount().toString()

                // The rates follow the same over, draw, under order as the counts above, each in
                // its own text view.
                val tvxDa = holder.itemView.findViewById<TextView>(R.id.tv_repository_dx_da)
                tvxDa.text = formatRate(item.getOverRate())

                val tvxGo = holder.itemView.findViewById<TextView>(R.id.tv_repository_dx_go)
                tvxGo.text = formatRate(item.getDrawRate())

                val tvxXiao = holder.itemView.findViewById<TextView>(R.id.tv_repository_dx_xiao)
                tvxXiao.text = formatRate(item.getUnderRate())

            }
        }
    }


    override fun createDefaultView(parent: ViewGroup?, viewType: Int): View {
        val view: View
        when (viewType) {
            // Type 1 gets a state view built with null arguments and no parent. Every other type
            // uses the base implementation.
            1 -> view = EmptyStateViews.getInstance().createDefaultStateView(null, null)
            else -> {
                view = super.createDefaultView(parent, viewType)
            }
        }
        return view
    }


}
