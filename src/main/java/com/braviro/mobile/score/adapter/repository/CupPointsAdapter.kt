/*
 * Renders a cup points table in a grouped list with sticky headers, where the overrides map each
 * viewType to a layout, a view built in code, or a binding. Header type 1 is a group title. Among
 * rows, type 3 fills the points layout with column titles, type 1 fills the same views with one
 * team's counts and scores, type 2 shows a rules note as HTML, and type 4 is a no-data message
 * made without a layout. Binding reads CupPointsItem fields straight into TextViews looked up by
 * id on each call.
 */
package com.braviro.mobile.score.adapter.repository

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.braviro.android.common.recycleview.EmptyStateViews
import com.braviro.android.common.recycleview.ItemEnums
import com.braviro.android.common.recycleview.StickyListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.model.data.CupPointsItem
import com.braviro.mobile.score.model.data.CupRepositoryGroup
import base.common.library.core.extension.view.setBackgroundResourceId
import gggd.rpd.topped.stdgge.util.ColorHelper

class CupPointsAdapter : StickyListBaseAdapter<CupRepositoryGroup, CupPointsItem>() {

    /**
     * Types 1 and 3 share the points layout, which bindItem fills either with figures or with
     * column titles; any other type, 4 included, yields 0.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return when(viewType) {
            3, 1 -> R.layout.repository_zq_cup_jfpm_item
            2 -> R.layout.db_note_layout
            else -> 0
        }
    }

    /**
     * Only header type 1 has a layout, and bindHeader likewise binds only that type.
     */
    override fun getHeaderLayoutRes(viewType: Int): Int {
        return when(viewType) {
            1 -> R.layout.fenxi_group_title_item
            else -> 0
        }
    }

    override fun createItemView(parent: ViewGroup?, item: CupPointsItem, viewType: Int):View {
        when(viewType) {
            // Type 4 skips the layout lookup and gets a ready-made no-data message view; bindItem
            // has no branch for it, so nothing is bound afterwards.
            4-> return EmptyStateViews.getInstance().createMessageViewWithMargins(ResUtils.getString(R.string.tvNoData), ItemEnums.DividerStyle.细无, ItemEnums.Alignment.中, R.color.color_transparent, R.color.color_normal_4desc, intArrayOf(0, 5, 0, 5))
            else -> return super.createItemView(parent, item, viewType)
        }
    }

    override fun bindHeader(holder: SuperViewHolder, position: Int, group: CupRepositoryGroup, viewType: Int, isOpen: Boolean) {
        when(viewType) {
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_group_title).text = group.groupName
                // The selected state mirrors isOpen, so the title can be styled by whether its
                // group is expanded.
                holder.itemView.findViewById<TextView>(R.id.tv_group_title).isSelected = isOpen
            }
        }
    }

    override fun bindItem(holder: SuperViewHolder, position: Int, item: CupPointsItem, viewType: Int) {
        when(viewType) {
            1 -> {
                // The background is set on each bind so the row's look follows its type, since
                // type 3 gives this same layout the header background.
                holder.itemView.findViewById<LinearLayout>(R.id.line_zq_jfpm_item).setBackgroundResourceId(R.color.bg_item_normal)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_rank).text = item.rank.toString()
                var teamName = item.teamName
                // Any non-empty color value turns on the color_shine_text_red wrapping; the string
                // itself only acts as a flag and is never used as a color.
                if (item.color != "") {
                    teamName = ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, teamName)
                }
                // The name is parsed as HTML whether or not it was wrapped, so markup characters
                // in a plain team name are interpreted too.
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_team).text = teamName.fromHtmlCompat()
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_totalcount).text = item.totalCount.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_wincount).text = item.winCount.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_pingcount).text = item.drawCount.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_losecount).text = item.lossCount.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_getscore).text = item.getScore.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_losescore).text = item.loseScore.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_winscore).text = item.winScore.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_totalscore).text = item.totalPoints.toString()
            }
            3 -> {
                holder.itemView.findViewById<LinearLayout>(R.id.line_zq_jfpm_item).setBackgroundResourceId(R.color.bg_list_header)
                // Column titles take the place of the figures, each in the same TextView the type
                // 1 branch uses for the matching value.
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_rank).text = ResUtils.getString(R.string.ranking)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_team).text = ResUtils.getString(R.string.team)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_totalcount).text = ResUtils.getString(R.string.game)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_wincount).text = ResUtils.getString(R.string.win)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_pingcount).text = ResUtils.getString(R.string.deuce)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_losecount).text = ResUtils.getString(R.string.negative)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_getscore).text = ResUtils.getString(R.string.get)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_losescore).text = ResUtils.getString(R.string.lose2)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_winscore).text = ResUtils.getString(R.string.get2)
                holder.itemView.findViewById<TextView>(R.id.tv_repository_jfpm_totalscore).text = ResUtils.getString(R.string.points)
            }
            // The fixed heading is followed by two em-spaces, so the first line of desc gets the
            // same indent that each CRLF break adds to later lines.
            2 -> {
                // Full-width and ASCII spaces are dropped, and each CRLF becomes a line break plus
                // a two em-space indent; a bare LF is left as is, so it collapses when the HTML is
                // parsed. For example, "A B\r\nC" becomes "AB<br>&emsp;&emsp;C".
                holder.itemView.findViewById<TextView>(R.id.tv_msg).text = (
                    "<p><font color=\"#000000\"><strong>赛制说明：</strong></font></p>&emsp;&emsp;${item.desc.replace("　","").replace(" ","").replace("\r\n","<br>&emsp;&emsp;")}"
                        ).fromHtmlCompat()
            }
        }
    }


}
