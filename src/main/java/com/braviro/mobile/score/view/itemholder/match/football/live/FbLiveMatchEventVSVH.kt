/*
 * Shows the home and guest team names in a football live-match row, refreshed each time the bound
 * item's data emits a TeamPair. Assigning itemViewModel detaches the one observer from the
 * previous item and attaches it to the new one, tied to owner's lifecycle.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamPair
import com.braviro.mobile.score.league.analysis.odds.items.TeamPairView as FbLiveMatchEventVSVMS
import kotlin.properties.Delegates

/**
 * 足球直播事件的主客队对阵项
 */
class FbLiveMatchEventVSVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The swap runs on every assignment, including assignment to null, which only detaches. The
     * same observer instance is used in both directions, so removeObserver matches what observe
     * registered.
     */
    var itemViewModel: FbLiveMatchEventVSVMS? by Delegates.observable<FbLiveMatchEventVSVMS?>(null) { _, old, new ->
        old?.unobserveViewModel()
        new?.observeViewModel()
    }

    /**
     * 绑定主客队信息
     */
    private fun bindScores(model: TeamPair) {
        itemView.findViewById<TextView>(R.id.tv_home).text = model.homeTeam
        itemView.findViewById<TextView>(R.id.tv_guest).text = model.guestTeam
    }

    private fun FbLiveMatchEventVSVMS.observeViewModel() {
        data.observe(owner, observer)
    }

    private fun FbLiveMatchEventVSVMS.unobserveViewModel() {
        data.removeObserver(observer)
    }

    private val observer = Observer<TeamPair> { model ->
        model?.let {
            bindScores(it)
        }
    }
}
