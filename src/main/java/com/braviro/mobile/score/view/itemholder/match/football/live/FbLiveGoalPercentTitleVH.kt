/*
 * Fixed header row whose five column labels get their text once, at creation, with the goals and
 * lost-goals labels repeated on the home and guest sides and time between them.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braviro.mobile.score.R

class FbLiveGoalPercentTitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.findViewById<TextView>(R.id.tv_home_goal).setText(R.string.goals)
        itemView.findViewById<TextView>(R.id.tv_home_loss).setText(R.string.lossGoals)
        itemView.findViewById<TextView>(R.id.tv_time).setText(R.string.time)
        itemView.findViewById<TextView>(R.id.tv_guest_goal).setText(R.string.goals)
        itemView.findViewById<TextView>(R.id.tv_guest_loss).setText(R.string.lossGoals)
    }

}
