/*
 * Shows a league table of TeamRankInfo items in four view types: an empty-state row, a team
 * ranking row, a column header row, and a note row that renders the item's message as HTML.
 * Ranking and header rows share the repository_zq_jfpm_item layout. The header fills its text
 * views with localized titles and a header background, while a ranking row fills them with the
 * team's rank, counts and scores. A ranking row's background is the item's color passed through
 * ColorHelper.deepen, falling back to the normal item background when the color is -1 or deepen
 * throws. createDefaultView builds only the empty-state view itself.
 */
package com.braviro.mobile.score.adapter.repository

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import gggd.rpd.topped.stdgge.util.ColorHelper
import base.common.library.core.extension.view.setBackgroundColorRes
import base.common.library.core.extension.view.setBackgroundResourceId
import com.braviro.android.common.recycleview.EmptyStateViews
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.data.TeamRankInfo

class ZqPointsAdapter : MultiListBaseAdapter<TeamRankInfo>() {

    // View types: 1 empty state, 2 data row, 3 header row, 10 note
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            // Data and header rows share one layout and differ only in the labels and background
            // set in bindItem. Type 1 falls to 0 because createDefaultView builds its view.
            2 -> R.layout.repository_zq_jfpm_item
            3 -> R.layout.repository_zq_jfpm_item
            // The note type uses its own layout, which must contain the tv_msg text view that
            // bindItem reads.
            10 -> R.layout.db_note_layout
            else -> 0
        }
    }

    /**
     * Every branch looks its views up by id on each bind. Types other than 1, 2, 3 and 10 bind
     * nothing.
     */
    override fun bindItem(holder: SuperViewHolder, position: Int, item: TeamRankInfo, viewType: Int) {
       val itemView= holder.itemView
        val context=itemView.context
        when (viewType) {
            1 -> {
                val stateViews = EmptyStateViews.getInstance()
                // The empty-state text comes from the item's own message rather than a fixed
                // string, so whoever builds the list chooses what it says.
                stateViews.setMessage(itemView.rootView, item.getMessage())
            }
            2 -> {
                val tvItemExt = itemView.findViewById<TextView>(R.id.tv_itemExt)
                tvItemExt.text = item.getDescription()

                val lineZqJfpmItemExt=itemView.findViewById<LinearLayout>(R.id.line_zq_jfpm_itemExt)
                // TextUtils.isEmpty treats null and "" alike, so the extra line is hidden for
                // either and shown only when the description has text.
                lineZqJfpmItemExt.visibility = if(TextUtils.isEmpty( item.getDescription())) View.GONE else View.VISIBLE

                val tvRepositoryJfpmRank = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_rank)
                tvRepositoryJfpmRank.text = item.getRankIndex().toString()
                val tvRepositoryJfpmTeam = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_team)
                tvRepositoryJfpmTeam.text = item.getTeamName()
                val tvRepositoryJfpmTotalCount = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_totalcount)
                tvRepositoryJfpmTotalCount.text = item.getTotalCount().toString()
                val tvRepositoryJfpmWinCount = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_wincount)
                tvRepositoryJfpmWinCount.text = item.getWinCount().toString()
                val tvRepositoryJfpmPingCount = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_pingcount)
                tvRepositoryJfpmPingCount.text = item.getDrawCount().toString()
                val tvRepositoryJfpmLoseCount = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_losecount)
                tvRepositoryJfpmLoseCount.text = item.getLossCount().toString()
                val tvRepositoryJfpmGetScore = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_getscore)
                tvRepositoryJfpmGetScore.text = item.getScore().toString()
                val tvRepositoryJfpmLoseScore = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_losescore)
                tvRepositoryJfpmLoseScore.text = item.getLoseScore().toString()
                val tvRepositoryJfpmTotalScore = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_totalscore)
                tvRepositoryJfpmTotalScore.text = item.getTotalPoints().toString()

                // -1 means the row has no highlight color
                if (item.getColorValue() != -1) {
                    // Any exception from reading or deepening the color is caught, and the row
                    // falls back to the normal background, so a bad color never stops the bind.
                    try {
                        val mColor = item.getColorValue()
                        // The color goes on rootView, not on the inner line_zq_jfpm_item layout
                        // that the header row colors.
                        itemView.rootView
                                .setBackgroundColor(ColorHelper.deepen(mColor))
                    } catch (e: Exception) {
                        itemView.rootView
                                .setBackgroundColorRes(R.color.bg_item_normal)
                    }

                } else {
                    // Setting the normal background here also clears a highlight left behind if
                    // this view was last bound to a colored item.
                    itemView.rootView.setBackgroundColorRes(R.color.bg_item_normal)
                }
            }
            // The header writes resource strings into the same text views a ranking row uses for
            // numbers. The extension line's visibility is not set here.
            3 -> {
                val tvRepositoryJfpmRank = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_rank)
                tvRepositoryJfpmRank.text = ResUtils.getString(R.string.ranking)
                val tvRepositoryJfpmTeam = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_team)
                tvRepositoryJfpmTeam.text = ResUtils.getString(R.string.team)
                val tvRepositoryJfpmTotalCount = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_totalcount)
                tvRepositoryJfpmTotalCount.text = ResUtils.getString(R.string.game)
                val tvRepositoryJfpmWinCount = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_wincount)
                tvRepositoryJfpmWinCount.text = ResUtils.getString(R.string.victory)
                val tvRepositoryJfpmPingCount = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_pingcount)
                tvRepositoryJfpmPingCount.text = ResUtils.getString(R.string.deuce)
                val tvRepositoryJfpmLoseCount = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_losecount)
                tvRepositoryJfpmLoseCount.text = ResUtils.getString(R.string.negative)
                val tvRepositoryJfpmGetScore = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_getscore)
                tvRepositoryJfpmGetScore.text = ResUtils.getString(R.string.get)
                val tvRepositoryJfpmLoseScore = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_losescore)
                tvRepositoryJfpmLoseScore.text = ResUtils.getString(R.string.lose2)
                val tvRepositoryJfpmTotalScore = itemView.findViewById<TextView>(R.id.tv_repository_jfpm_totalscore)
                tvRepositoryJfpmTotalScore.text = ResUtils.getString(R.string.points)

                val lineZqJfpmItem = itemView.findViewById<LinearLayout>(R.id.line_zq_jfpm_item)
                lineZqJfpmItem.setBackgroundResourceId(R.color.bg_list_header)
            }
            10 -> {
                val tvMsg = itemView.findViewById<TextView>(R.id.tv_msg)

                var msgTxt = item.getMessage()
                // Every ideographic space (U+3000) and every ASCII space is removed before the
                // HTML is built, so "Group A" becomes "GroupA". All indentation comes from the
                // &emsp; entities added below.
                msgTxt = msgTxt.replace("\u3000", "", false)
                msgTxt = msgTxt.replace(" ", "", false)
                // Only "\r\n" starts a new paragraph, and a lone "\n" is left as is. Example:
                // "A\r\nB" becomes the bold heading followed by "&emsp;&emsp;A<br>&emsp;&emsp;B".
                val content = ("<p><font color=\"#000000\"><strong>赛制说明："
                        + "</strong></font></p>&emsp;&emsp;"
                        + msgTxt.replace("\r\n", "<br>&emsp;&emsp;", false))

                // The markup goes through CommonUtils.fromHtml rather than being set as plain
                // text, so the text view receives that method's result instead of the raw tags.
                tvMsg.text = CommonUtils.fromHtml(content)
            }
        }
    }


    override fun createDefaultView(parent: ViewGroup?, viewType: Int): View {
        val view: View
        when (viewType) {
            // Only the empty-state view is built here, with null arguments and no parent. Header,
            // ranking and note rows go to the base implementation.
            1 -> view = EmptyStateViews.getInstance().createDefaultStateView(null, null)
            else -> {
                view = super.createDefaultView(parent, viewType)
            }
        }
        return view
    }


}
