/*
 * Builds the basketball match title bar from an inflated layout and keeps it in step with a
 * HeaderNavigator view model. Assigning viewModel detaches three LiveData observers from the
 * previous model and attaches them to the new one under the given LifecycleOwner. The title
 * observer sets which buttons are visible from the TitleModel, the build flags and the
 * ReviewFeatures switches, and registers this class as their click listener. A click reads the
 * current HeaderModel value and turns it into a Route passed to navigate, or into a follow toggle.
 */
package com.braviro.mobile.score.fragment.fenxi.lq.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.fragment.fenxi.lq.header2.HeaderNavigator
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModelChange
import com.braviro.mobile.score.fragment.fenxi.lq.model.TitleModel
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.prefs.addInt as recordDailyCount
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.helper.util.ShareHelper
import toolkit.core.base.app.ext.toIntOrDefault as noDotInt

import kotlin.properties.Delegates

class MatchTitleView(inflater: LayoutInflater,
                     root: ViewGroup?,
                     private val owner: LifecycleOwner) : View.OnClickListener {

    /**
     * Inflated with attachToRoot false, so the caller must add view to a parent itself.
     */
    val view: View = inflater.inflate(R.layout.fenxi_lq_title, root, false)

    // Rebinds the observers whenever a different view model is set
    var viewModel: HeaderNavigator? by Delegates.observable<HeaderNavigator?>(null) { _, old, new ->
        if (old != new) {
            old?.let { unbindViewModel(it) }
            new?.let { bindViewModel(it) }
        }
    }

    private val titleObserver = object : Observer<TitleModel> {
        override fun onChanged(title: TitleModel?) {
            if (title == null) {
                return
            }
            // An air-live tab hides the QB, V and guess buttons and is required for the QY button.
            val isAirLive = title.isAirLiveTab

            if (ScoreApplication.legacyBuild) {
                val tvTitle: AppCompatTextView = view.findViewById(R.id.tv_title)
                tvTitle.text = "${title.leagueName} ${title.roundGrouping}"
            }

            // A new build always hides the database button, whatever the model says.
            val isShowDB = when {
                ScoreApplication.newBuild -> false
                else -> title.isShowDB
            }

            // Each flag follows the model only when no override applies: with isAirLive true,
            // btn_qb stays GONE even when title.isShowQB is true.
            val isShowQBFlag = when {
                isAirLive || ScoreApplication.legacyBuild || !ReviewFeatures.isQbEnabled -> false
                else -> title.isShowQB
            }

            val isShowVCai = when {
                isAirLive || ScoreApplication.legacyBuild || !ReviewFeatures.isVEnabled -> false
                else -> title.isShowV
            }

            val isLP = when {
                isAirLive || !ReviewFeatures.isGuess() -> false
                else -> title.isShowLP
            }
            view.findViewById<Button>(R.id.btnDatabase).visibility = if (isShowDB) View.VISIBLE else View.GONE
            view.findViewById<Button>(R.id.btn_qb).visibility = if (isShowQBFlag) View.VISIBLE else View.GONE
            view.findViewById<Button>(R.id.btnVCai).visibility = if (isShowVCai) View.VISIBLE else View.GONE
            view.findViewById<Button>(R.id.btnGuess).visibility = if (isLP) View.VISIBLE else View.GONE

            run {
                // All four conditions must hold: air-live tab, the model flag, a status that
                // Lq_Match.isAbnormalEnd rejects, and the QY feature switch.
                val isShow = isAirLive && title.isShowQY &&
                        !Lq_Match.isAbnormalEnd(title.status) &&
                        ReviewFeatures.isQyEnabled

                view.findViewById<Button>(R.id.btn_qy).visibility = if (isShow) View.VISIBLE else View.GONE
            }

            // The selected state mirrors isFollowed, and onClick sends the opposite of that value
            // to follow.
            view.findViewById<ImageView>(R.id.ivFollow).visibility = if (!title.canFollow) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.ivFollow).isSelected = title.isFollowed

            // The share icon is only hidden here; this observer never makes it visible again.
            if (ScoreApplication.enableLogs && CommonUtil.isGooglePlayAvailable()) {
                view.findViewById<ImageView>(R.id.img_share).visibility = View.GONE
            }
            // Listeners are attached on every title update, so a click before the first title
            // arrives reaches no handler.
            view.findViewById<Button>(R.id.btnVCai).setOnClickListener(this@MatchTitleView)
            view.findViewById<Button>(R.id.btnGuess).setOnClickListener(this@MatchTitleView)
            view.findViewById<Button>(R.id.btnDatabase).setOnClickListener(this@MatchTitleView)
            view.findViewById<ImageView>(R.id.ivFollow).setOnClickListener(this@MatchTitleView)
            view.findViewById<Button>(R.id.btn_qb).setOnClickListener(this@MatchTitleView)
            view.findViewById<Button>(R.id.btn_qy).setOnClickListener(this@MatchTitleView)
            view.findViewById<ImageView>(R.id.img_share).setOnClickListener(this@MatchTitleView)

        }
    }

    private val reloadObserver = object : Observer<HeaderModel> {
        override fun onChanged(header: HeaderModel?) {
            if (header == null) {
                return
            }
            // Any non-null header emission asks the view model to reload.
            viewModel?.reload()
        }
    }

    private val actionObserver = object : Observer<HeaderModelChange> {
        override fun onChanged(change: HeaderModelChange?) {
            if (change == null) {
                return
            }
            // Any non-null change emission asks the view model to show its loading state.
            viewModel?.showLoading()

        }
    }

    /**
     * Observers are tied to owner, so LiveData stops delivering to them when that lifecycle ends.
     */
    private fun bindViewModel(viewModel: HeaderNavigator) {
        viewModel.getTitle().observe(owner, titleObserver)
        viewModel.getHeaderViewModel().observeHeaderModel().observe(owner, reloadObserver)
        viewModel.getHeaderViewModel().getHeader().observe(owner, actionObserver)
    }

    /**
     * Removal works because the same observer instances that were bound are passed back.
     */
    private fun unbindViewModel(viewModel: HeaderNavigator) {
        viewModel.getTitle().removeObserver(titleObserver)
        viewModel.getHeaderViewModel().observeHeaderModel().removeObserver(reloadObserver)
        viewModel.getHeaderViewModel().getHeader().removeObserver(actionObserver)

    }

    override fun onClick(v: View) {
        // Every branch needs a loaded HeaderModel; without one the click is ignored.
        val header = viewModel?.getHeaderViewModel()?.observeHeaderModel()?.value ?: return

        when (v.id) {
            R.id.btnDatabase -> {
                // The daily count is recorded only when ReviewFeatures reports it has not been
                // recorded today.
                if (!ReviewFeatures.isRecordedToday()) {
                    recordDailyCount("2021012504")
                }
                viewModel?.navigate(Route.LeagueDataRoute(
                    header.leagueKind, header.roundGrouping))
            }
            R.id.btnVCai -> {
                // Only the id, both team names and the status are copied into a fresh Lq_Match for
                // the analysis route.
                val match: Lq_Match = Lq_Match().apply {
                    matchId = header.matchId
                    homeTeam = header.homeTeam
                    guestTeam = header.guestTeam
                    matchState = header.status
                }
                viewModel?.navigate(Route.MatchAnalysisRoute(match))
            }
            R.id.btn_qy -> {
                viewModel?.navigate(Route.OddsRoute(2, header.matchId))
            }
            R.id.btn_qb -> {
                viewModel?.let {
                    // The string match id is converted with noDotInt before building the profile
                    // route.
                    val matchId: Int = header.matchId.noDotInt()
                    it.navigate(Route.ProfileRoute(matchId,
                        BallKind.BasketballKind.value,
                        "",
                        true))
                }
            }
            R.id.btnGuess -> {
                viewModel?.run {
                    navigate(Route.GuessRoute(BallKind.BasketballKind.value,
                        header.matchId.noDotInt(),
                        viewModel?.getHeaderViewModel()?.observeHeaderModel()?.value?.homeTeam,
                        viewModel?.getHeaderViewModel()?.observeHeaderModel()?.value?.guestTeam))
                }
            }
            R.id.ivFollow -> {
                // Following needs both a header and a title value; the request flips the current
                // isFollowed state.
                val model = viewModel?.getTitle()?.value ?: return
                viewModel?.follow(header.matchId, !model.isFollowed)
            }
            R.id.img_share -> {
                // A new build uses the default share route; otherwise the share title is built as
                // the home and guest names joined by vs, with fixed text and a URL from
                // ShareHelper.analysisUrl.
                if (ScoreApplication.newBuild) {
                    viewModel?.navigate(Route.ShareDefault)
                } else {
                    viewModel?.let {
                        val title = "${header.homeTeam} vs ${header.guestTeam}"
                        val text = "比分宝独家情报分析，点击获取>>"
                        val url = ShareHelper.analysisUrl(header.matchId)
                        it.navigate(Route.ShareRoute(title, text, url))
                    }
                }
            }
        }
    }

}
