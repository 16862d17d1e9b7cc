/*
 * Renders a cup's fixtures as groups, each under a sticky header. The base adapter asks
 * getHeaderLayoutRes and getItemLayoutRes for layouts, then calls bindHeader for each
 * CupRepositoryGroup and bindItem for each CupSchedulesItem. Only view type 1 is handled for
 * headers and items; any other type gets layout 0 and is left unbound. Each match row shows the
 * date, time, status, score and team names with ranks, and a tap hands the item to the
 * FollowListener given at construction.
 */
package com.braviro.mobile.score.adapter.repository

import android.view.View
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.android.common.recycleview.StickyListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.data.CupRepositoryGroup
import com.braviro.mobile.score.model.data.CupSchedulesItem
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlinx.android.synthetic.main.fenxi_group_title_item.view.*
import kotlinx.android.synthetic.main.repository_zq_sc_item.view.*

class CupSchedulesAdapter(private val itemClick: FollowListener) : StickyListBaseAdapter<CupRepositoryGroup, CupSchedulesItem>() {
    // Any view type other than 1 has no header layout here and gets 0.
    public override fun getHeaderLayoutRes(viewType: Int): Int {
        when (viewType) {
            1 -> return R.layout.fenxi_group_title_item
        }

        return 0
    }

    // The title's selected state is set from isOpen, so selector resources on the title follow
    // whether the group is open.
    public override fun bindHeader(holder: SuperViewHolder, position: Int, group: CupRepositoryGroup, viewType: Int, isOpen: Boolean) {
        when (viewType) {
            1 -> {
                holder.itemView.tv_group_title.setText(group.groupName)
                holder.itemView.tv_group_title.isSelected = isOpen
            }
        }
    }

    public override fun bindItem(holder: SuperViewHolder, position: Int, item: CupSchedulesItem, viewType: Int) {
        when (viewType) {
            1 -> {
                // The time line is made visible on every bind, so each match row always shows both
                // date and time.
                holder.itemView.tv_repository_sc_time2.setVisibility(View.VISIBLE)
                // Row backgrounds alternate by the parity of the position passed in: even
                // positions get selector_bg_item and odd ones get selector_bg_item_span.
                if (position % 2 == 0) {
                    holder.itemView.line_zq_sc_item.setBackgroundResourceId(R.drawable.selector_bg_item)
                } else {
                    holder.itemView.line_zq_sc_item.setBackgroundResourceId(R.drawable.selector_bg_item_span)
                }
                // The same matchTime is formatted twice, with "MM-dd" for the date line and
                // "HH:mm" for the time line.
                holder.itemView.tv_repository_sc_time1.setText(DateUtil.formatTimestampString(item.matchTime.toString(), "MM-dd"))
                holder.itemView.tv_repository_sc_time2.setText(DateUtil.formatTimestampString(item.matchTime.toString(), "HH:mm"))
                holder.itemView.tv_repository_sc_status.setText(Zq_Match.getStatusText(item.status))
                holder.itemView.tv_repository_sc_status.setTextColorRes(Zq_Match.getStatusColor(item.status))

                // Status 0 shows "vs". A finished match shows the full score in one colour plus
                // the half-time score in brackets in another, parsed through fromHtmlCompat. A
                // playing match shows plain "home:guest", and any other status clears the text.
                // For example, finished 2:1 with a 1:0 half gives "2:1(1:0)".
                if (item.status == 0) {
                    holder.itemView.tv_repository_sc_score.setText("vs")
                } else if (Zq_Match.isFinishedStatus(item.status)) {
                    val sf = ColorHelper.getInstance().wrapWithColor(R.color.color_score_finish, item.homeScore.toString() + ":" + item.guestScore) + ColorHelper.getInstance().wrapWithColor(R.color.color_score_half, "(" + item.homeHalfScore + ":" + item.guestHalfScore + ")")

                    holder.itemView.tv_repository_sc_score.setText(CommonUtils.fromHtmlCompat(sf))
                } else if (Zq_Match.isPlayingStatus(item.status)) {
                    holder.itemView.tv_repository_sc_score.setText(item.homeScore.toString() + ":" + item.guestScore)
                } else {
                    holder.itemView.tv_repository_sc_score.setText("")
                }

                var home = item.homeName
                var guest = item.guestName
                val home_rc = item.rankHome
                val guest_rc = item.rankGuest

                // A rank of 0 shows no rank. Otherwise the rank is bracketed before the home name
                // and after the guest name: rankHome 3 with "A" gives "[3]A", and rankGuest 5 with
                // "B" gives "B[5]".
                if (home_rc != 0) {
                    home = "[" + home_rc + "]" + home
                }
                if (guest_rc != 0) {
                    guest = guest + "[" + guest_rc + "]"
                }
                holder.itemView.tv_repository_sc_home.setText(home)
                holder.itemView.tv_repository_sc_guest.setText(guest)

                // The extra-time line is shown only for a non-empty addTimeString and hidden
                // otherwise, so a reused row does not keep an old message.
                if (item.addTimeString.length > 0) {
                    holder.itemView.line_addTimeMsg.setVisibility(View.VISIBLE)
                    holder.itemView.tvAddTimeMsg.setText(item.addTimeString)
                } else {
                    holder.itemView.line_addTimeMsg.setVisibility(View.GONE)
                }

                //item点击
                holder.itemView.line_zq_sc_item.setOnClickListener {
                    // The listener receives the tapped item with the tag "to_fenxi_zq" and an
                    // empty third argument.
                    itemClick.onResult(item, "to_fenxi_zq", "")
                }
            }
        }
    }

    // Match rows use repository_zq_sc_item, and any other view type gets layout 0.
    public override fun getItemLayoutRes(viewType: Int): Int {
        when (viewType) {
            1 -> return R.layout.repository_zq_sc_item
        }

        return 0
    }
}
