/*
 * Binds each ScoreUpdate into a realtime_score_popup_3 row, which has an event icon beside the
 * league, team names and scores. bindItem first restores the icon's visibility and the neutral
 * colour of both names and both scores. One branch for event type 4, 1 or 2 then fills the time
 * label and score cells. For goals and red cards, that branch also turns the scoring or carded
 * side yellow. Because rows are recycled, the up-front reset keeps a previous item's hidden icon
 * or yellow highlight from carrying into the next one.
 */
package com.braviro.mobile.score.adapter.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.DateUtil
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.other.ScoreUpdate

class UpdatePopWinAdapter2 : MultiListBaseAdapter<ScoreUpdate>() {


    /**
     * A single layout serves every item, regardless of viewType.
     */
    override fun getLayoutResId(viewType: Int): Int = R.layout.realtime_score_popup_3


    override fun bindItem(holder: SuperViewHolder, position: Int, item: ScoreUpdate, viewType: Int) {
        // The type 4 branch sets this icon to GONE, so it has to be made visible again on every
        // bind.
        holder.itemView.findViewById<ImageView>(R.id.img_type)!!.visibility = View.VISIBLE

        holder.itemView.findViewById<TextView>(R.id.live_league_name)!!.text = item.remark
        holder.itemView.findViewById<TextView>(R.id.live_home_team_name)!!.text = item.homeName
        holder.itemView.findViewById<TextView>(R.id.live_away_team_name)!!.text = item.awayName
        // Neutral colours go on first, because the goal and red-card branches then recolour only
        // one side.
        holder.itemView.findViewById<TextView>(R.id.live_home_team_name)!!.setTextColorRes(R.color.color_in_primary)
        holder.itemView.findViewById<TextView>(R.id.live_away_team_name)!!.setTextColorRes(R.color.color_in_primary)
        holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setTextColorRes(R.color.color_in_primary)
        holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setTextColorRes(R.color.color_in_primary)
        val eventType = item.eventType
        if (eventType == 4) { //赛事更新
            holder.itemView.findViewById<ImageView>(R.id.img_type)!!.visibility = View.GONE
            // Status-only updates hide the icon and build the label from eventCode rather than
            // from a separate status field.
            holder.itemView.findViewById<TextView>(R.id.live_start_time)!!.text = (Zq_Match.getStatusText(item.eventCode))
            holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.text = item.homeScore
            holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.text = item.awayScore
        } else if (eventType == 1) { //GOAL
            holder.itemView.findViewById<ImageView>(R.id.img_type)!!.setImageResource(R.drawable.icon_pop_goal)
            // startTime is parsed with parseCompactDate and turned into Unix seconds. If parsing
            // yields null, 0L is passed to getMatchTimeText instead, so this line does not throw
            // on a malformed start time.
            holder.itemView.findViewById<TextView>(R.id.live_start_time)!!.text = (Zq_Match.getMatchTimeText(item.eventCode, DateUtil.parseCompactDate(item.startTime)?.let { DateUtil.toUnixSeconds(it) } ?: 0L))
            holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.text = item.homeScore
            holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.text = item.awayScore
            // A teamSide of 3 paints the away name and score yellow. Any other value paints the
            // home name and score.
            if (item.teamSide == 3) {
                holder.itemView.findViewById<TextView>(R.id.live_away_team_name)!!.setTextColorRes(R.color.color_yellow_s3)
                holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setTextColorRes(R.color.color_yellow_s3)
            } else {
                holder.itemView.findViewById<TextView>(R.id.live_home_team_name)!!.setTextColorRes(R.color.color_yellow_s3)
                holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setTextColorRes(R.color.color_yellow_s3)
            }
        } else if (eventType == 2) { //Red card
            holder.itemView.findViewById<ImageView>(R.id.img_type)!!.setImageResource(R.drawable.icon_pop_red)

            holder.itemView.findViewById<TextView>(R.id.live_start_time)!!.text = (Zq_Match.getMatchTimeText(item.eventCode, DateUtil.parseCompactDate(item.startTime)?.let { DateUtil.toUnixSeconds(it) } ?: 0L))
            // For red cards the score cells show each team's red-card count, not the goal score,
            // so the same two TextViews carry different figures depending on the event type.
            holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.text = item.redCardHome
            holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.text = item.redCardAway
            // The highlight rule matches the goal branch: teamSide 3 marks the away side, and
            // every other value marks home.
            if (item.teamSide == 3) {
                holder.itemView.findViewById<TextView>(R.id.live_away_team_name)!!.setTextColorRes(R.color.color_yellow_s3)
                holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setTextColorRes(R.color.color_yellow_s3)
            } else {
                holder.itemView.findViewById<TextView>(R.id.live_home_team_name)!!.setTextColorRes(R.color.color_yellow_s3)
                holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setTextColorRes(R.color.color_yellow_s3)
            }
        }
    }
}
