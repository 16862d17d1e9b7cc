/*
 * Renders a league's match schedule as one flat list with three view types: 1 is an empty-state
 * placeholder built by createDefaultView, 2 is a column header row, and 3 is a match row. Types 2
 * and 3 share the repository_zq_sc_item layout. A view bound as one can therefore be rebound as
 * the other, so bindItem sets the background and the second time line's visibility on both paths.
 * Match rows format time, status, teams with ranks, the extra-time message and the score, and a
 * tap passes the MatchSchedule to the FollowListener.
 */
package com.braviro.mobile.score.adapter.repository

import android.view.View
import android.view.ViewGroup
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.EmptyStateViews
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.data.MatchSchedule
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlinx.android.synthetic.main.repository_zq_sc_item.view.*

class ZqLeagueScheduleAdapter(private val itemCallBack: FollowListener) : MultiListBaseAdapter<MatchSchedule>() {

    // Type 1 has no layout resource here and returns 0; its view comes from createDefaultView
    // instead.
    public override fun getLayoutResId(viewType: Int): Int {
        when (viewType) {
            // 2 = column header row, 3 = match row
            2, 3 -> return R.layout.repository_zq_sc_item
        }
        return 0
    }

    // The placeholder view is built without the parent; every other type is left to the base
    // implementation.
    public override fun createDefaultView(parent: ViewGroup?, viewType: Int): View {
        when (viewType) {
            // 1 = empty placeholder
            1 -> return EmptyStateViews.getInstance().createDefaultStateView(null, null)
            else -> return super.createDefaultView(parent, viewType)
        }
    }

    public override fun bindItem(holder: SuperViewHolder, position: Int, item: MatchSchedule, viewType: Int) {
        when (viewType) {
            // The placeholder's message is set to the no-data string each time it is bound.
            1 -> EmptyStateViews.getInstance().setMessage(holder.itemView.rootView, ResUtils.getString(R.string.tvNoData))
            2 -> {
                // The header row gets a solid header colour and hides the second time line, so
                // only the column titles fill the shared layout.
                holder.itemView.line_zq_sc_item.setBackgroundResourceId(R.color.bg_list_header)
                holder.itemView.tv_repository_sc_time2.setVisibility(View.GONE)
                holder.itemView.tv_repository_sc_time1.setText(ResUtils.getString(R.string.title_time))
                holder.itemView.tv_repository_sc_status.setText(ResUtils.getString(R.string.title_status))
                holder.itemView.tv_repository_sc_home.setText(ResUtils.getString(R.string.title_home_team))
                holder.itemView.tv_repository_sc_guest.setText(ResUtils.getString(R.string.title_guest_team))
                holder.itemView.tv_repository_sc_score.setText(ResUtils.getString(R.string.title_score))
            }
            3 -> {
                // Undoes the header row's GONE, since this view may earlier have been bound as a
                // header.
                holder.itemView.tv_repository_sc_time2.setVisibility(View.VISIBLE)
                // Even positions get selector_bg_item and odd ones get selector_bg_item_span; this
                // also replaces the header colour a reused view may still carry.
                if (position % 2 == 0) {
                    holder.itemView.line_zq_sc_item.setBackgroundResourceId(R.drawable.selector_bg_item)
                } else {
                    holder.itemView.line_zq_sc_item.setBackgroundResourceId(R.drawable.selector_bg_item_span)
                }
                // The timestamp is formatted twice, with "MM-dd" for the date and "HH:mm" for the
                // time.
                holder.itemView.tv_repository_sc_time1.setText(DateUtil.formatTimestampString(item.timestamp, "MM-dd"))
                holder.itemView.tv_repository_sc_time2.setText(DateUtil.formatTimestampString(item.timestamp, "HH:mm"))
                holder.itemView.tv_repository_sc_status.setText(Zq_Match.getStatusText(item.status))
                holder.itemView.tv_repository_sc_status.setTextColorRes(Zq_Match.getStatusColor(item.status))

                var home = item.homeName
                var guest = item.guestName
                val home_rc = item.rankHome
                val guest_rc = item.rankGuest

                // A rank of 0 is omitted. Otherwise rankHome 2 with "A" gives "[2]A", and
                // rankGuest 7 with "B" gives "B[7]".
                if (home_rc != 0) {
                    home = "[" + home_rc + "]" + home
                }
                if (guest_rc != 0) {
                    guest = guest + "[" + guest_rc + "]"
                }
                holder.itemView.tv_repository_sc_home.setText(home)
                holder.itemView.tv_repository_sc_guest.setText(guest)

                // A null or empty addTimeString hides the extra-time line.
                if (item.addTimeString != null && item.addTimeString.length > 0) {
                    holder.itemView.line_addTimeMsg.setVisibility(View.VISIBLE)
                    holder.itemView.tvAddTimeMsg.setText(item.addTimeString)
                } else {
                    holder.itemView.line_addTimeMsg.setVisibility(View.GONE)
                }

                // Status 0 shows "vs". Status -1 shows the coloured full score, followed by the
                // coloured half-time score only when homeHalfScore is not empty. Every other
                // status shows uncoloured text.
                if (item.status == 0) {
                    holder.itemView.tv_repository_sc_score.setText("vs")
                } else if (item.status == -1) {
                    //=====全场比分
                    var halfF = ""
                    // An empty homeHalfScore means no half-time part is appended, leaving halfF
                    // empty.
                    if (item.homeHalfScore != "") {
                        halfF = ColorHelper.getInstance().wrapWithColor(R.color.color_score_half, "(" + item.homeHalfScore + ":" + item.guestHalfScore + ")")
                    }
                    val sF = ColorHelper.getInstance().wrapWithColor(R.color.color_score_finish, item.homeScore.toString() + ":" + item.guestScore) + halfF

                    holder.itemView.tv_repository_sc_score.setText(CommonUtils.fromHtmlCompat(sF))
                } else {
                    // With scores 1:0 and half-time scores "0" and "0" this gives "1:0(0:0)"; with
                    // an empty homeHalfScore it gives "1:0".
                    holder.itemView.tv_repository_sc_score.setText(item.homeScore.toString() + ":" + item.guestScore + if (item.homeHalfScore != "") "(" + item.homeHalfScore + ":" + item.guestHalfScore + ")" else "")
                }

                //item点击
                holder.itemView.line_zq_sc_item.setOnClickListener {
                    // The tapped MatchSchedule is passed with the tag "to_fenxi_zq" and an empty
                    // third argument.
                    itemCallBack.onResult(item, "to_fenxi_zq", "")
                }
            }
        }
    }
}
