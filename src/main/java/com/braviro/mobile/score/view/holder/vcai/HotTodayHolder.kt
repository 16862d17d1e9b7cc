/*
 * Binds one "hot today" match card to whichever view model is currently assigned. Assigning
 * viewModel moves the single shared observer from the old model's liveData to the new one, scoped
 * to the owner's lifecycle. Each emitted match fills the league, time, handicap and team texts,
 * and a null match hides the card. The click listeners forward to the current view model and do
 * nothing while it is null.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.DateUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.main.vcai.VCaiView
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.match.VCaiIndexMatchModel as MatchModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class HotTodayHolder(private val hotToday: View, private val owner: LifecycleOwner) {

    // Moves the match observer over whenever another view model is set.
    var viewModel: VCaiView? by ViewModelProperty(this)

    init {
        // This is only the starting visibility; any later emission from the observer overrides it.
        hotToday.setViewVisible(ReviewFeatures.isEnabled())
        hotToday.findViewById<View>(R.id.view_change).setOnClickListener {
            viewModel?.onPageReady()
        }
        hotToday.findViewById<View>(R.id.cl_hot_today).setOnClickListener {
            viewModel?.openDetail()
        }
    }

    private val viewModelObserver = Observer<MatchModel> { match ->
        if (match == null) {
            hotToday.visibility = View.GONE
        } else {
            hotToday.visibility = View.VISIBLE
            hotToday.findViewById<AppCompatTextView>(R.id.tv_league).text = match.leagueName
            hotToday.findViewById<AppCompatTextView>(R.id.tv_time).text = DateUtil.formatTime(match.matchTime, DateUtil.shortDateTimeFormat)
            // Only the basketball code picks the basketball formatter; every other ball type is
            // formatted as football.
            hotToday.findViewById<AppCompatTextView>(R.id.tv_handicap).text = if (match.ballType == BallKind.BasketballKind.code) {
                HandicapFormatter.formatBasketballHandicap(match.handicap)
            } else {
                HandicapFormatter.formatFootballHandicap(match.handicap)
            }
            hotToday.findViewById<AppCompatTextView>(R.id.tv_team_host).text = match.teamHost
            hotToday.findViewById<AppCompatTextView>(R.id.tv_team_guest).text = match.teamGuest
        }
    }

    private class ViewModelProperty(holder: HotTodayHolder) : ObservableProperty<VCaiView?>(null) {

        private val holder = holder

        override fun afterChange(property: KProperty<*>, oldValue: VCaiView?, newValue: VCaiView?) {
            // Equal values skip the work, so reassigning the same model does not remove and re-add
            // the observer.
            if (oldValue == newValue) return
            if (oldValue != null) {
                holder.removeViewModelObserver(oldValue)
            }
            if (newValue != null) {
                holder.observeViewModel(newValue)
            }
        }
    }

    private fun observeViewModel(viewModel: VCaiView) {
        // LiveData sends this observer the latest value once the owner is active, so a new model
        // refreshes the card.
        viewModel.liveData.observe(owner, viewModelObserver)
    }

    private fun removeViewModelObserver(viewModel: VCaiView) {
        viewModel.liveData.removeObserver(viewModelObserver)
    }
}
