/*
 * Renders one handicap-share row. The let-goal value is formatted by formatNumberSafe and inserted
 * into the history_odds_let_goal string, and the percent text is shown as given.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils.formatNumberSafe
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentLetGoal

class FbLiveHistoryPercentItemVH(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(model: PercentLetGoal) = itemView.run {
        findViewById<TextView>(R.id.tv_let_goal).text = context.getString(R.string.history_odds_let_goal, formatNumberSafe(model.letGoal))
        findViewById<TextView>(R.id.tv_percent).text = model.percent
    }
}
