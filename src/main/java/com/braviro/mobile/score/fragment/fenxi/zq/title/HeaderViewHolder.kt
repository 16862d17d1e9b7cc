/*
 * Inflates a match header layout and keeps it in step with three LiveData streams of a header view
 * model. Assigning viewModel moves the observers from the old model to the new one, using the
 * owner passed to the constructor. headerObserver fills the fixed match details: league, teams,
 * time, weather and the live buttons. matchObserver fills the status and scores, and
 * statusObserver only rewrites the status text. Clicks go through onClick, which reads the latest
 * viewState at click time to navigate or load data.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.title

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderInfo
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.zq.HeaderFragment.ViewModel as HeaderViewModel
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.rrod.Route
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlinx.android.synthetic.main.fenxi_zq_header.view.*
import kotlin.properties.Delegates

class HeaderViewHolder(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val owner: LifecycleOwner
) : View.OnClickListener {
    /**
     * Inflated with attachToRoot false, so the caller has to add rootView to a parent itself.
     */
    val rootView = inflater.inflate(R.layout.fenxi_zq_header, root, false)

    // Moves the observers from the previous view model to the new one.
    private val viewModelDelegate = Delegates.observable<HeaderViewModel?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            oldValue?.let(::unbindObservers)
            newValue?.let(::bindObservers)
        }
    }
    var viewModel: HeaderViewModel? by viewModelDelegate

    /**
     * A null value is ignored and leaves the views as they were.
     */
    private val headerObserver = Observer<HeaderInfo> { value ->
        if (value == null) return@Observer

        when {
            // The non-short-circuit and makes this branch run only when neither loggedIn nor
            // debugMode is set. In this branch the team icons and the top background are never
            // loaded.
            !ScoreApplication.loggedIn and !ScoreApplication.debugMode -> {
                if (ScoreApplication.newBuild) {
                    if (value.isLeagueClickable()) {
                        rootView.findViewById<TextView>(R.id.tv_league).setOnClickListener(this)
                    } else {
                        // Passing 0 for all four sides removes every compound drawable from the
                        // league text, so it no longer looks clickable.
                        CommonUtils.setCompoundDrawablesRes(rootView.context, rootView.findViewById<TextView>(R.id.tv_league), 0, 0, 0, 0)

                    }
                }

            }
            else -> {
                rootView.ivHomeTeam.loadImage(value.homeIcon)
                rootView.ivGuestTeam.loadImage(value.guestIcon)
                rootView.llTop.setBackgroundResourceId(R.drawable.fenxitop_timebg)
            }
        }


        // A null or empty league is shown as an empty string. In a legacy build the league text is
        // not touched at all.
        if (!ScoreApplication.legacyBuild) rootView.tv_league.text = if (value.league.isNullOrEmpty()) 
            "" else value.league

        rootView.tv_animation_live.run {
            setOnClickListener(this@HeaderViewHolder)
            isVisible = value.hasAnimate
        }


        rootView.tv_air_live.run {
            setOnClickListener(this@HeaderViewHolder)
            // The air-live button needs all four conditions. Its text is set only when it is
            // shown.
            val shouldShow = !CommonUtils.isGooglePlayAvailable() && value.hasAirLive
                && !Zq_Match.isCancelledStatus(value.status) && ReviewFeatures.isEnabled()
            isVisible = shouldShow
            if (shouldShow) {
                text = ResUtils.getString(R.string.airLive)
            }
        }


        rootView.llHomeTeam.setOnClickListener(this)
        rootView.llGuestTeam.setOnClickListener(this)
        rootView.tv_time.text = DateUtil.reformatCompactToLocal(value.matchTime, "MM-dd HH:mm")
        rootView.tvWeather.text = value.weather

        // The home suffix is added only in a legacy build whose name lacks the marker. For
        // example, homeTeam "A" with rank enabled and homeRank "3" in a legacy build gives
        // "A(主)[3]".
        rootView.mtvHomeName.text = "${value.homeTeam}${if (ScoreApplication.legacyBuild && !value.homeTeam.contains("(中)")) "(主)" else ""}${if (AppConfig.isShowRankEnabled() and !value.homeRank.isNullOrEmpty()) "[${value.homeRank}]" else ""}"
        rootView.mtvGuestName.text = "${value.guestTeam}${if (AppConfig.isShowRankEnabled() and !value.guestRank.isNullOrEmpty()) "[${value.guestRank}]" else ""}"
        // An empty addTime hides the description line; otherwise it is formatted from addTime and
        // both team names.
        if (value.addTime.isEmpty()) {
            rootView.tv_desc.setViewVisible(false)
        } else {
            rootView.tv_desc.setViewVisible(true)
            rootView.tv_desc.text = CommonUtils.formatAddTimeSimple(value.addTime, value.homeTeam, value.guestTeam)
        }
    }

    private val matchObserver = Observer<HeaderModel> {
        if (it == null) return@Observer

        // Status 0 shows the VS label and hides the state row and both scores. The early return
        // leaves the half score and status text as they were.
        if (it.status == 0) {
            rootView.llState.isVisible = false
            rootView.tvVS.isVisible = true
            rootView.tvHomeScore.isVisible = false
            rootView.tvGuestScore.isVisible = false
            return@Observer
        }
        // A cancelled status hides the air-live button here even if headerObserver showed it.
        if (Zq_Match.isCancelledStatus(it.status)) {
            rootView.tv_air_live.isVisible = false
        }
        rootView.llState.isVisible = true
        rootView.tvVS.isVisible = false
        val color = Zq_Match.getStatusColor(it.status)
        // The status colour is applied only when logged in or in debug mode; otherwise the text
        // keeps its current colour.
        if (ScoreApplication.loggedIn or ScoreApplication.debugMode) rootView.tvStatus.setTextColorRes(color)
        rootView.tvStatus.text = Zq_Match.formatMatchTime(it.status, it.startTime)

        // The half score appears only for a finished match with a non-empty homeHalf. For example,
        // homeHalf "1" and guestHalf "0" give "(1-0)".
        if (Zq_Match.isFinishedStatus(it.status) && !it.homeHalf.isNullOrEmpty()) {
            rootView.tvHalfScore.isVisible = true
            rootView.tvHalfScore.text = "(${it.homeHalf}-${it.guestHalf})"
        } else rootView.tvHalfScore.isVisible = false


        // The scores are shown only when the status allows a score and homeScore is not empty.
        if (Zq_Match.hasScore(it.status) && it.homeScore != "") {
            rootView.tvHomeScore.isVisible = true
            rootView.tvGuestScore.isVisible = true
            rootView.tvHomeScore.text = it.homeScore
            rootView.tvGuestScore.text = it.guestScore
            if (ScoreApplication.loggedIn or ScoreApplication.debugMode) rootView.tvHomeScore.setTextColorRes(color)
            if (ScoreApplication.loggedIn or ScoreApplication.debugMode) rootView.tvGuestScore.setTextColorRes(color)
        } else {
            rootView.tvHomeScore.isVisible = false
            rootView.tvGuestScore.isVisible = false
        }
    }

    /**
     * The emitted count is ignored. The latest combinedHeader value is read again, so the status
     * text is rebuilt on every count change; nothing happens until a header model exists.
     */
    private val statusObserver = Observer<Int> {
        val value = viewModel?.combinedHeader?.value ?: return@Observer
        rootView.tvStatus.text = Zq_Match.formatMatchTime(value.status, value.startTime)
    }

    /**
     * Removes exactly the three observers that bindObservers adds.
     */
    private fun unbindObservers(vm: HeaderViewModel) {
        vm.viewState.removeObserver(headerObserver)
        vm.combinedHeader.removeObserver(matchObserver)
        vm.count.removeObserver(statusObserver)
    }

    private fun bindObservers(vm: HeaderViewModel) {
        vm.viewState.observe(owner, headerObserver)
        vm.combinedHeader.observe(owner, matchObserver)
        vm.count.observe(owner, statusObserver)
    }

    /**
     * Skips loading when Google Play is available or the url is empty. Otherwise the url is turned
     * into a full team image address first.
     */
    private fun ImageView.loadImage(url: String) {
        if (CommonUtils.isGooglePlayAvailable() or url.isNullOrEmpty()) return
        ImageLoader.loadImage(this, ImageLoader.buildTeamImageUrl(url))
    }

    /**
     * Each branch does nothing when there is no view model or no current viewState.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Both ids trigger a reload of the view model's data.
            R.id.tv_animation_live, com.deesport.R.id.ar2 -> {
                viewModel?.loadData()
            }
            R.id.tv_league -> {
                viewModel?.run {
                    viewState.value?.run {
                        // Navigation uses the league fields of the state as it is at click time.
                        navigate(Route.MatchDetail(leagueKind, leagueId, seasonList, leagueName))
                    }
                }

            }
            R.id.llHomeTeam -> {
                viewModel?.run {
                    viewState.value?.run {
                        navigate(Route.TeamDetail(matchId, homeID))
                    }
                }
            }
            R.id.llGuestTeam -> {
                viewModel?.run {
                    viewState.value?.run {
                        navigate(Route.TeamDetail(matchId, guestID))
                    }
                }
            }
            R.id.tv_air_live -> {
                viewModel?.run {
                    viewState.value?.run {
                        // The listener is always set, but links are fetched only when the current
                        // state has air live.
                        if (hasAirLive) fetchVideoLinks()
                    }
                }
            }

        }
    }

}
