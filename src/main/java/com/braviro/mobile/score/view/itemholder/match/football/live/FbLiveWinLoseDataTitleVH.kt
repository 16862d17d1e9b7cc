/*
 * Fills the header row of the win/lose table with each team's home and guest totals, writing
 * directly from the given model instead of observing LiveData.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamScoreSums

class FbLiveWinLoseDataTitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each cell is a label followed by its sum in parentheses. For example, if homeTeamHomeSum is
     * 4, the first cell shows the home_fight text followed by "(4)". The home_fight and
     * guest_fight labels are reused for both teams.
     */
    fun bind(model: TeamScoreSums) {
        itemView.findViewById<TextView>(R.id.tv_home_team_home_data).text = itemView.resources.getString(R.string.home_fight) + "(" + model.homeTeamHomeSum + ")"
        itemView.findViewById<TextView>(R.id.tv_home_team_guest_data).text = itemView.resources.getString(R.string.guest_fight) + "(" + model.homeTeamGuestSum + ")"
        itemView.findViewById<TextView>(R.id.tv_guest_team_home_data).text = itemView.resources.getString(R.string.home_fight) + "(" + model.guestTeamHomeSum + ")"
        itemView.findViewById<TextView>(R.id.tv_guest_team_guest_data).text = itemView.resources.getString(R.string.guest_fight) + "(" + model.guestTeamGuestSum + ")"
    }

}
