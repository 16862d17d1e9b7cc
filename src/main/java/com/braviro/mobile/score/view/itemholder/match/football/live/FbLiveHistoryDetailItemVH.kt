/*
 * Binds one row of a same-odds history list: league, teams, final score, early and instant odds
 * with the handicap, and a result label. Nothing is bound on demand. Assigning itemViewModel
 * subscribes detailObserver to the view model's getItem() stream, and bindMatch writes each
 * emitted SameOddsMatchItem into the views. setOddsColor colours each instant value against its
 * early counterpart.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils.formatNumberSafe
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.SameOddsMatchItem
import com.braviro.mobile.score.league.analysis.odds.items.HistoryDetailPageViewModel
import kotlin.properties.Delegates

class FbLiveHistoryDetailItemVH(owner: LifecycleOwner, itemView: View): RecyclerView.ViewHolder(itemView) {

    private val lifecycleOwner = owner
    /**
     * Reassigning removes the observer from the previous view model before adding it to the new
     * one, so a recycled holder stops drawing another row's data. Setting null only removes it,
     * and setting the same instance removes it and then adds it again.
     */
    var itemViewModel: HistoryDetailPageViewModel? by Delegates.observable(null) {_, old, new ->
        old?.let { removeViewModelObserver(it) }
        new?.let { addViewModelObserver(it) }
    }

    /**
     * Kept as one instance so removeObserver gets the same reference that observe registered. Null
     * emissions are ignored.
     */
    private val detailObserver = Observer<SameOddsMatchItem> { model ->
        model?.bindMatch()
    }

    private fun SameOddsMatchItem.bindMatch() = itemView.run {
        val data = this@bindMatch.oddsMatch
        findViewById<TextView>(R.id.tv_league).text = data.leagueName
        findViewById<TextView>(R.id.tv_home).text = data.homeTeam
        findViewById<TextView>(R.id.tv_guest).text = data.guestTeam

        findViewById<TextView>(R.id.tv_home_score).text = data.homeScore.toString()
        findViewById<TextView>(R.id.tv_guest_score).text = data.guestScore.toString()

        findViewById<TextView>(R.id.tv_early_up_odds).text = data.firstUpOdds.toString()
        // Handicaps go through formatNumberSafe, while odds print with plain toString.
        findViewById<TextView>(R.id.tv_early_handicap).text = formatNumberSafe(data.firstGoal.toString())
        findViewById<TextView>(R.id.tv_early_down_odds).text = data.firstDownOdds.toString()

        findViewById<TextView>(R.id.tv_instant_up_odds).text = data.upOdds.toString()
        findViewById<TextView>(R.id.tv_instant_handicap).text = formatNumberSafe(data.goal.toString())
        findViewById<TextView>(R.id.tv_instant_down_odds).text = data.downOdds.toString()

        // Only the instant row is coloured, each value compared with its early counterpart. The
        // early row keeps the layout's colour.
        findViewById<TextView>(R.id.tv_instant_up_odds).setOddsColor(data.firstUpOdds, data.upOdds)
        findViewById<TextView>(R.id.tv_instant_handicap).setOddsColor(data.firstGoal, data.goal)
        findViewById<TextView>(R.id.tv_instant_down_odds).setOddsColor(data.firstDownOdds, data.downOdds)

        // Codes 0 and 2 have their own labels. Every other value, including unexpected ones, shows
        // the win label in red.
        when(data.goalReault) {
            0 -> {      // 走水
                findViewById<TextView>(R.id.tv_result).setText(R.string.balance)
                findViewById<TextView>(R.id.tv_result).setTextColorRes(R.color.color_shine_text_orange)
            }
            2 -> {      // 输
                findViewById<TextView>(R.id.tv_result).setText(R.string.lose)
                findViewById<TextView>(R.id.tv_result).setTextColorRes(R.color.color_shine_text_green)
            }
            else -> {   // 赢
                findViewById<TextView>(R.id.tv_result).setText(R.string.win)
                findViewById<TextView>(R.id.tv_result).setTextColorRes(R.color.color_shine_text_red)
            }
        }
    }

    // Red when the instant value rose above the early one, green when it fell.
    private fun TextView.setOddsColor(old: Float, new: Float) {
        // The floats are compared exactly: early 0.85 and instant 0.90 gives red, 0.90 and 0.90
        // gives color_normal, and 0.90 then 0.85 gives green.
        setTextColorRes(when {
            new > old -> R.color.color_shine_text_red
            new == old -> R.color.color_normal
            else -> R.color.color_shine_text_green
        })
    }

    private fun addViewModelObserver(viewModel: HistoryDetailPageViewModel) {
        viewModel.getItem().observe(lifecycleOwner, detailObserver)
    }

    private fun removeViewModelObserver(viewModel: HistoryDetailPageViewModel) {
        viewModel.getItem().removeObserver(detailObserver)
    }
}
