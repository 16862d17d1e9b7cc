/*
 * Fills a basketball match row from a MatchListItem: the league name in its league colour, the
 * match time, the coloured status, both team names and scores, and the follow icon's selected
 * state. Taps go back to the FollowListener as action strings, one for the follow icon and one for
 * the whole row. Each bind sets both listeners again, so a recycled row reports its current item.
 */
package com.braviro.mobile.score.adapter.main

import android.widget.ImageView
import android.widget.TextView
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.main.MatchListItem

/**
 * Binds a basketball row of the all-sports list (realtime_match_item_lq_union), the basketball
 * counterpart of [MatchItemBinder].
 */
object LqMatchItemBinder {

    @JvmStatic
    fun bind(holder: SuperViewHolder, item: MatchListItem, isBackView: Boolean, itemClick: FollowListener) {
        with(holder.itemView) {
            val msg = item.match.basketball
            findViewById<TextView>(R.id.tv_league).apply {
                text = item.league.basketball.name
                setTextColor(item.basketballLeagueColor)
            }
            // A back view shows the stored matchTimeLabel; otherwise the time text is built by
            // getMatchTimeText().
            findViewById<TextView>(R.id.tv_match_time).text =
                if (isBackView) item.matchTimeLabel else item.getMatchTimeText()
            findViewById<TextView>(R.id.tv_status).apply {
                text = item.statusText
                // getBasketballStatusColor gives a colour resource id, which the row's resources
                // turn into the colour.
                setTextColor(resources.getColor(item.getBasketballStatusColor()))
            }
            findViewById<TextView>(R.id.tv_home).text = msg.homeTeam.name
            findViewById<TextView>(R.id.tv_guest).text = msg.guestTeam.name
            findViewById<TextView>(R.id.tv_score_home).text = msg.homeTeam.data.score.toString()
            findViewById<TextView>(R.id.tv_score_guest).text = msg.guestTeam.data.score.toString()
            findViewById<ImageView>(R.id.img_follow).apply {
                isSelected = item.isFollow
                // The icon handles its own click, so a follow tap does not also fire the row click
                // set below.
                setOnClickListener { itemClick.onResult(item, "do_follow", "2") }
            }
            setOnClickListener { itemClick.onResult(item, "to_fenxi_lq", "") }
        }
    }
}
