/*
 * Binds the football match title bar: it inflates the layout, observes a HeaderViewModel, and
 * reacts to its clicks. Each TitleModel emission recalculates which action buttons are visible,
 * sets the follow icon state and attaches the click listeners. Clicks read the latest title value
 * and send a Route or follow change back to the same view model. Two other observers pass header
 * emissions on to toggleFollow and reloadHeader. Assigning viewModel is what starts and stops all
 * of this observation.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.title

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderInfo
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.zq.header.TitleModel
import com.braviro.mobile.score.fragment.fenxi.zq.viewmodel.HeaderViewModel
import com.braviro.mobile.score.helper.util.ShareHelper
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.prefs.addInt as recordDaily
import com.braviro.mobile.score.rrod.Route
import kotlinx.android.synthetic.main.fenxi_zq_title.view.*
import gggd.rpd.topped.stdgge.util.NumberUtil

import kotlin.properties.Delegates

/**
 * Title部分
 */
class TitleBinder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner): View.OnClickListener {

    /**
     * The view is inflated with attachToRoot false, so the caller must add it to a parent.
     */
    val view: View = inflater.inflate(R.layout.fenxi_zq_title, root, false)

    /**
     * The old view model's observers are removed before the new one's are added, so the binder
     * never listens to two models at once. Assigning the same instance does nothing, and assigning
     * null only detaches.
     */
    var viewModel by Delegates.observable<HeaderViewModel?>(null) { _, old, new ->
        if (old == new) return@observable

        old?.apply {
            removeViewModelObservers(this)
        }
        new?.apply {
            observeViewModel(this)
        }
    }

    private val titleObserver = Observer<TitleModel> {
        if (it == null) return@Observer

        val isFinished = Zq_Match.isFinishedStatus(it.status)
        // In newBuild the database button is always gone. Otherwise its visibility follows
        // isShowDB.
        val hideDB = if(ScoreApplication.newBuild) false else it.isShowDB

        // 大数据按钮
        view.btn_database.visibility = when {
            hideDB -> View.VISIBLE
            else  -> View.GONE
        }

        // The QB and video buttons need all four conditions together: the match is unfinished, the
        // build is not legacyBuild, the review flag is on and the model flag is set.
        val showQBtn = !isFinished && !ScoreApplication.legacyBuild && ReviewFeatures.isQbEnabled && it.isShowQB
        val showAnalysisVideo = !isFinished && !ScoreApplication.legacyBuild && ReviewFeatures.isVEnabled && it.isShowV

        // Unlike QB and video, YP does not check legacyBuild.
        val showYP = !isFinished && ReviewFeatures.isYpEnabled && it.isShowYP

        view.btn_qb.visibility = if (showQBtn) View.VISIBLE else View.GONE
        view.btn_v.visibility = if (showAnalysisVideo) View.VISIBLE else View.GONE
        view.btn_yp.visibility = if (showYP) View.VISIBLE else View.GONE

        // This is the reverse case: QY shows only for a finished match that is not in an
        // out-of-play status.
        view.btn_qy.visibility = if (isFinished && it.isShowQY && !Zq_Match.isOutOfPlayStatus(it.status) && ReviewFeatures.isQyEnabled) View.VISIBLE else View.GONE
        view.ivFollow.visibility = if (!it.canFollow) View.GONE else View.VISIBLE
        view.ivFollow.isSelected = it.isFollowed
        // Only legacy builds rewrite the title. For example, league "A" and round "B" give "A B".
        if (ScoreApplication.legacyBuild){
            view.tv_title.text = "${it.leagueName} ${it.roundGrouping}"
        }
        // 满足条件时隐藏分享按钮
        if (ScoreApplication.enableLogs && CommonUtil.isGooglePlayAvailable()) {
            view.img_share.visibility = View.GONE
        }

        // Listeners are attached on every emission. Re-setting the same listener replaces it, so
        // clicks are not duplicated, but the buttons have no listener until the first non-null
        // title arrives.
        view.apply {
            btn_v.setOnClickListener(this@TitleBinder)
            btn_yp.setOnClickListener(this@TitleBinder)
            btn_database.setOnClickListener(this@TitleBinder)
            btn_qb.setOnClickListener(this@TitleBinder)
            ivFollow.setOnClickListener(this@TitleBinder)
            img_share.setOnClickListener(this@TitleBinder)
            btn_qy.setOnClickListener(this@TitleBinder)
        }
    }

    private val followObserver = Observer<HeaderInfo> {
        if (it == null) return@Observer
        viewModel?.toggleFollow()
    }

    private val refreshObserver = Observer<HeaderModel> {
        if (it == null) return@Observer
        viewModel?.reloadHeader()
    }

    /**
     * All three subscriptions are tied to the owner's lifecycle. removeViewModelObservers must
     * pass these same observer instances, or the removal has no effect.
     */
    private fun observeViewModel(header: HeaderViewModel) {
        header.title.observe(owner, titleObserver)
        header.headerModel.viewState.observe(owner, followObserver)
        header.headerModel.combinedHeader.observe(owner, refreshObserver)
    }

    private fun removeViewModelObservers(header: HeaderViewModel) {
        header.title.removeObserver(titleObserver)
        header.headerModel.viewState.removeObserver(followObserver)
        header.headerModel.combinedHeader.removeObserver(refreshObserver)
    }

    override fun onClick(v: View) {
        // A click does nothing while there is no view model or it has no title value yet.
        val title = viewModel?.title?.value ?: return

        @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
        when(v.id) {

            R.id.btn_v -> viewModel?.navigate(Route.MatchRoute(title.matchId))

            R.id.btn_qy -> viewModel?.navigate(Route.Tab(1, title.matchId))

            R.id.img_share -> if (ScoreApplication.newBuild) {
                viewModel?.navigate(Route.Test)
            } else {
                viewModel?.navigate(Route.ShareRoute(title.homeTeam + " vs " + title.guestTeam, "星鉴独家情报分析，点击获取>>", ShareHelper.analysisUrl(title.matchId)))
            }

            // The current followed state is negated here. The icon's selected state only changes
            // when a new title emission carries the updated isFollowed.
            R.id.ivFollow -> viewModel?.setFollowState(title.matchId, !title.isFollowed)

            // matchId is parsed with the safe parser, so a non-integer id does not throw.
            R.id.btn_yp -> viewModel?.navigate(Route.Lineup(kind = BallKind.BallKindFootball.value, matchId = NumberUtil.parseIntSafe(title.matchId), homeTeamName = title.homeTeam, awayTeamName = title.guestTeam))

            R.id.btn_qb -> viewModel?.navigate(Route.Video(matchId = NumberUtil.parseIntSafe(title.matchId), kind = BallKind.BallKindFootball.value, initSource = "", autoPlay = true))

            R.id.btn_database -> {
                // The daily record call is skipped if one has already been made, so repeated taps
                // record at most once.
                if (!ReviewFeatures.isDailyRecorded()){
                    recordDaily("2021012504")
                }
                viewModel?.navigate(Route.Analysis(title.leagueKind, title.leagueId, title.seasonList, title.roundGrouping))
            }
        }
    }

}
