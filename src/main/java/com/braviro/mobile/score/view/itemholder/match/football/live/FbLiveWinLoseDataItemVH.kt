/*
 * Displays one win/lose statistics row: four team counts and a label for the half-time/full-time
 * outcome kind. Setting itemViewModel moves the LiveData observer from the old view model to the
 * new one. The observer receives updates only while lifecycleOwner is active. Each non-null
 * emission rewrites all five text views, so the row always reflects the latest model as a whole.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.league.analysis.odds.items.TeamRecordView as FbLiveWinLoseDataItemVMS
import com.braviro.mobile.score.model.base.gedgs.ModelType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamStatsItem as WinLoseDataModel
import kotlin.properties.Delegates

class FbLiveWinLoseDataItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Unobserving the old view model first keeps a recycled holder from receiving another row's
     * updates. Assigning null only detaches.
     */
    var itemViewModel: FbLiveWinLoseDataItemVMS? by Delegates.observable(null) { _, old, new ->
        old?.let { unobserveViewModel(it) }
        new?.let { observeViewModel(it) }
    }

    /**
     * Takes two string resource ids and joins their texts with a slash, for example the
     * half_time_draw text, then "/", then the full_time_win text.
     */
    private fun joinTimeLabels(resources: Resources, firstHalf: Int, secondHalf: Int): String =
            "${resources.getString(firstHalf)}/${resources.getString(secondHalf)}"

    /**
     * Null emissions are skipped, leaving the previous values on screen.
     */
    private val modelObserver = Observer<WinLoseDataModel> { bindData(it ?: return@Observer) }

    private fun unobserveViewModel(viewModel: FbLiveWinLoseDataItemVMS) {
        viewModel.data.removeObserver(modelObserver)
    }

    private fun observeViewModel(viewModel: FbLiveWinLoseDataItemVMS) {
        viewModel.data.observe(lifecycleOwner, modelObserver)
    }

    /**
     * Each count is turned into text with a string template, so numbers appear as plain digits
     * with no formatting.
     */
    private fun bindData(model: WinLoseDataModel) {
        itemView.findViewById<TextView>(R.id.tv_home_team_home_data).text = "${model.homeTeamHomeData}"
        itemView.findViewById<TextView>(R.id.tv_home_team_guest_data).text = "${model.homeTeamGuestData}"
        itemView.findViewById<TextView>(R.id.tv_guest_team_home_data).text = "${model.guestTeamHomeData}"
        itemView.findViewById<TextView>(R.id.tv_guest_team_guest_data).text = "${model.guestTeamGuestData}"
        // The nine kinds form a three-by-three grid. The half-time result (win, draw, lose)
        // changes with each step, and the full-time result (win, draw, lose) changes every three
        // steps. KindFive, for instance, is half-time lose with full-time draw. Because this when
        // is used as a value with no else branch, it must cover every ModelType case.
        itemView.findViewById<TextView>(R.id.tv_type).text = with(model.winLoseType) {
            when (this) {
                ModelType.KindZero -> joinTimeLabels(itemView.resources, R.string.half_time_win, R.string.full_time_win)
                ModelType.KindOne -> joinTimeLabels(itemView.resources, R.string.half_time_draw, R.string.full_time_win)
                ModelType.KindTwo -> joinTimeLabels(itemView.resources, R.string.half_time_lose, R.string.full_time_win)
                ModelType.KindThree -> joinTimeLabels(itemView.resources, R.string.half_time_win, R.string.full_time_draw)
                ModelType.KindFour -> joinTimeLabels(itemView.resources, R.string.half_time_draw, R.string.full_time_draw)
                ModelType.KindFive -> joinTimeLabels(itemView.resources, R.string.half_time_lose, R.string.full_time_draw)
                ModelType.KindSix -> joinTimeLabels(itemView.resources, R.string.half_time_win, R.string.full_time_lose)
                ModelType.KindSeven -> joinTimeLabels(itemView.resources, R.string.half_time_draw, R.string.full_time_lose)
                ModelType.KindEight -> joinTimeLabels(itemView.resources, R.string.half_time_lose, R.string.full_time_lose)
            }
        }
    }

}
