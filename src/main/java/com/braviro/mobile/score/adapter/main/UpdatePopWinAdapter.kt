/*
 * Binds each ScoreUpdate into one row of the realtime_score_popup layout. It first fills the
 * league remark and team names, then styles the time and score cells according to the event type.
 * MultiListBaseAdapter inflates the row through getLayoutResId and fills it through bindItem. Each
 * of the branches for event types 4, 1 and 2 rewrites the time text, both score texts and both
 * score backgrounds, so a recycled row does not keep another update's look.
 */
package com.braviro.mobile.score.adapter.main

import android.widget.TextView
import app.state.topped.widget.internal.extensions.setTextColorRes
import app.state.topped.widget.internal.extensions.setBackgroundResourceId
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.other.ScoreUpdate

class UpdatePopWinAdapter : MultiListBaseAdapter<ScoreUpdate>() {


    /**
     * Every item uses this one layout, so viewType plays no part in choosing it.
     */
    override fun getLayoutResId(viewType: Int): Int = R.layout.realtime_score_popup


    /**
     * Every lookup uses findViewById with !!, so a layout that lacks any of these ids throws
     * NullPointerException during binding. The remark and the team names are written for every
     * item before the event-type checks run.
     */
    override fun bindItem(holder: SuperViewHolder, position: Int, item: ScoreUpdate, viewType: Int) {
        holder.itemView.findViewById<TextView>(R.id.live_league_name)!!.text = item.remark
        holder.itemView.findViewById<TextView>(R.id.live_home_team_name)!!.text = item.homeTeamName
        holder.itemView.findViewById<TextView>(R.id.live_away_team_name)!!.text = item.awayTeamName
        if (item.eventType == 4) { //赛事更新
            // A match-status update shows only the status text from getStatusText, coloured red,
            // with no time value passed.
            holder.itemView.findViewById<TextView>(R.id.live_start_time)!!.text = (Zq_Match.getStatusText(item.status))
            holder.itemView.findViewById<TextView>(R.id.live_start_time)!!.setTextColorRes(R.color.color_shine_text_red)
            holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.text = item.homeScore
            holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.text = item.awayScore
            holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setTextColorRes(R.color.color_score_pop_window)
            holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setTextColorRes(R.color.color_score_pop_window)
            // Clearing both backgrounds removes a red-card shape that a recycled row may still
            // hold from an earlier eventType 2 binding.
            holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setBackgroundResource(0)
            holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setBackgroundResource(0)
        }

        if (item.eventType == 1) { //GOAL
            // Goal rows pass both the status and item.time to getStatusAndTime, and the time label
            // goes back to the neutral popup colour.
            holder.itemView.findViewById<TextView>(R.id.live_start_time)!!.text = (Zq_Match.getStatusAndTime(item.status, item.time))
            holder.itemView.findViewById<TextView>(R.id.live_start_time)!!.setTextColorRes(R.color.color_score_pop_window)
            holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.text = item.homeScore
            holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.text = item.awayScore
            // A teamSide of 3 turns the away score red and leaves home neutral. Any other value,
            // including an unexpected one, turns the home score red.
            if (item.teamSide == 3) {
                holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setTextColorRes(R.color.color_score_pop_window)
                holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setTextColorRes(R.color.color_shine_text_red)
            } else {
                holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setTextColorRes(R.color.color_shine_text_red)
                holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setTextColorRes(R.color.color_score_pop_window)
            }
            holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setBackgroundResource(0)
            holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setBackgroundResource(0)
        }

        if (item.eventType == 2) { //Red card
            holder.itemView.findViewById<TextView>(R.id.live_start_time)!!.text = (Zq_Match.getStatusAndTime(item.status, item.time))
            holder.itemView.findViewById<TextView>(R.id.live_start_time)!!.setTextColorRes(R.color.color_score_pop_window)
            // Red-card rows blank both score texts, so the side that got the card is marked only
            // by the shape_red_card background.
            holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.text = ""
            holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.text = ""
            // This uses the same side rule as goals: teamSide 3 puts the card on the away cell,
            // otherwise it goes on the home cell. The other cell's background is cleared.
            if (item.teamSide == 3) {
                holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setBackgroundResource(0)
                holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setBackgroundResourceId(R.drawable.shape_red_card)
            } else {
                holder.itemView.findViewById<TextView>(R.id.live_home_team_score)!!.setBackgroundResourceId(R.drawable.shape_red_card)
                holder.itemView.findViewById<TextView>(R.id.live_away_team_score)!!.setBackgroundResource(0)
            }
        }
    }
}
