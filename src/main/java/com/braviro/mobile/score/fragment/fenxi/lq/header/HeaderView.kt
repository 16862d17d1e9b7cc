/*
 * Binds a basketball match header layout to a HeaderFragment view model by observing two LiveData
 * streams: one carries the mostly fixed match details (team names, ranks, league, animation link)
 * and the other carries changing state (kick-off time, status, half and full scores). Assigning
 * viewModel moves both observers onto the new model, so nothing renders until a model is set. When
 * a score change arrives, the changed score is coloured and a handler message is posted. After the
 * delay, the handler asks the view model to clear the scores. Clicks on the animation area or the
 * league label navigate through the view model using the current header model.
 */
package com.braviro.mobile.score.fragment.fenxi.lq.header

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.fragment.fenxi.lq.HeaderFragment.ViewModel as HeaderViewModel
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModelChange
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.rrod.Route
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlinx.android.synthetic.main.fenxi_lq_header.view.*
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class HeaderView(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) : View.OnClickListener {

    /**
     * Inflated once without attaching to root; the caller must add it to a parent itself.
     */
    val rootView = inflater.inflate(R.layout.fenxi_lq_header, root, false)

    // Switching the view model moves the observers from the old one to the new one
    var viewModel: HeaderViewModel? by Delegates.observable<HeaderViewModel?>(null) { _, o, n ->
        if (o != n) {
            if (o != null) {
                unbindViewModel(o)
            }

            if (n != null) {
                observeViewModel(n)
            }
        }
    }

    private fun observeViewModel(viewModel: HeaderViewModel) {
        viewModel.observeHeaderModel().observe(owner, headerObserver)
        viewModel.getHeader().observe(owner, headerChangeObserver)
    }

    private fun unbindViewModel(viewModel: HeaderViewModel) {
        viewModel.observeHeaderModel().removeObserver(headerObserver)
        viewModel.getHeader().removeObserver(headerChangeObserver)
    }

    /**
     * Renders static details; team names get a bracketed rank only when the config flag is on and
     * the rank is non-empty, e.g. homeTeam "A", homeRank "3" gives "A[3]".
     */
    private val headerObserver = Observer<HeaderModel> {
        if (it == null) return@Observer

        val showRank = AppConfig.isLqShowRankEnabled()
        val rankHome = if (showRank && !TextUtils.isEmpty(it.homeRank)) "[${it.homeRank}]" else ""
        val legacySign = if (ScoreApplication.legacyBuild) "(主)" else ""
        rootView.mtvHomeName.text = "${it.homeTeam}$legacySign$rankHome"

        val rankGuest = if (showRank && !TextUtils.isEmpty(it.guestRank)) "[${it.guestRank}]" else ""
        rootView.mtvGuestName.text = "${it.guestTeam}$rankGuest"

        if (!ScoreApplication.legacyBuild) {
            // A non-empty league gets a trailing space, so "X" is shown as "X ".
            rootView.tv_league.text = if (it.league != "") "${it.league} " else ""
        }
        if (ScoreApplication.newBuild) {
            rootView.tv_league.setOnClickListener(this)
        }

        if (ScoreApplication.loggedIn) {
            rootView.llTop.setBackgroundResourceId(R.drawable.fenxitop_timebg)
        }

        // The listener is set on every update; the visibility follows hasAnimate so the click only
        // happens when an animation exists.
        rootView.rl_animate.setOnClickListener(this)
        rootView.rl_animate.visibility = if (it.hasAnimate) View.VISIBLE else View.GONE
    }

    private val headerChangeObserver = Observer<HeaderModelChange> {
        if (it == null) return@Observer
        rootView.tv_time.text = DateUtil.formatTimestampString(it.time, "MM-dd HH:mm")

        // Status 0 shows the VS label instead of the status block.
        if (it.status == 0) {
            rootView.llState.visibility = View.GONE
            rootView.tvVS.visibility = View.VISIBLE
        } else {
            rootView.llState.visibility = View.VISIBLE
            rootView.tvVS.visibility = View.GONE

            // In the new build a finished status leaves the previous status text unchanged.
            if (!ScoreApplication.newBuild || !Lq_Match.isFinishedStatus(it.status))
                rootView.tvStatus.text = Lq_Match.getStatusText(it.leagueId, it.status)
            if (ScoreApplication.loggedIn || ScoreApplication.dataSourceEnabled)
                rootView.tvStatus.setTextColorRes(Lq_Match.getStatusColor(it.status))
        }


        // Half scores are hidden when both parse to zero or less, e.g. "0" and "" hide it, while
        // "12" and "0" show "( 12 - 0 )".
        if (CommonUtils.parseIntOrZero(it.homeHalf) <= 0 && CommonUtils.parseIntOrZero(it.guestHalf) <= 0) {
            rootView.tvHalfScore.visibility = View.GONE
        } else {
            rootView.tvHalfScore.visibility = View.VISIBLE
            rootView.tvHalfScore.text = "( ${it.homeHalf} - ${it.guestHalf} )"
        }

        // Scores are shown only when Lq_Match reports the status as started or cancelled;
        // otherwise both score views are hidden.
        if (Lq_Match.hasStartedOrCancelled(it.status)) {
            rootView.tvHomeScore.visibility = View.VISIBLE
            rootView.tvGuestScore.visibility = View.VISIBLE

            when (it.updateType) {
                // A normal update writes plain scores, coloured by status only when logged in or
                // the data source is enabled.
                0 -> {
                    rootView.tvHomeScore.text = it.homeScore
                    rootView.tvGuestScore.text = it.guestScore

                    val resId = if (ScoreApplication.loggedIn || ScoreApplication.dataSourceEnabled)
                        Lq_Match.getStatusColor(it.status)
                    else
                        R.color.color_in_primary
                    rootView.tvHomeScore.setTextColorRes(resId)
                    rootView.tvGuestScore.setTextColorRes(resId)
                }

                1 -> {

                    val resId = if (ScoreApplication.newBuild) R.color.color_shine_text_yellow else R.color.color_shine_text_red

                    // The changed score is highlighted, the handler is asked again after 5s
                    when (it.updateFlag) {

                        // Flag 2 wraps only the home score in the highlight colour; flag 3 does
                        // the same for the guest score; both post message 0 after 5000 ms.
                        2 -> {
                            rootView.tvHomeScore.text = CommonUtils.fromHtmlCompat(ColorHelper.getInstance().wrapWithColor(resId, it.homeScore))
                            rootView.tvGuestScore.text = it.guestScore
                            handler.sendEmptyMessageDelayed(0, 5000L)
                        }
                        3 -> {
                            rootView.tvHomeScore.text = it.homeScore
                            rootView.tvGuestScore.text = CommonUtils.fromHtmlCompat(ColorHelper.getInstance().wrapWithColor(resId, it.guestScore))
                            handler.sendEmptyMessageDelayed(0, 5000L)
                        }
                        else -> {
                            // Unrecognised flags post the message at once, so the handler decides
                            // right away whether to clear.
                            handler.sendEmptyMessage(0)
                        }
                    }

                }

                else -> handler.sendEmptyMessage(0)
            }
        } else {
            rootView.tvHomeScore.visibility = View.GONE
            rootView.tvGuestScore.visibility = View.GONE
        }
    }

    /**
     * Declared after the observers, but the observer lambdas only read it when LiveData delivers,
     * which happens after construction.
     */
    private val handler = HeaderHandler(this)

    /**
     * The no-argument Handler binds to the looper of the constructing thread. The weak reference
     * lets a pending delayed message run without keeping the view alive; if the view is gone, the
     * message is ignored.
     */
    private class HeaderHandler(holder: HeaderView) : Handler() {

        val holder = WeakReference(holder)

        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                holder.get()?.viewModel?.let {

                    /**
                     * updateType: 1-闪烁；0-正常
                     */
                    val headerModelChange = it.getHeader().value
                    // Re-reads the latest change, so if a normal update arrived during the 5 s
                    // delay the clear is skipped.
                    if (headerModelChange?.updateType == 0) return
                    it.clearScores()
                }
            }
        }

    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.rl_animate -> {
                viewModel?.let {

                    // The return exits onClick, because let is inline, so a click before any
                    // header model arrives does nothing.
                    val header = it.observeHeaderModel().value ?: return

                    it.navigate(Route.Match(header.leagueKind, header.matchId))
                }
            }
            R.id.tv_league -> {
                viewModel?.let {
                    val header = it.observeHeaderModel().value ?: return
                    // Opens the analysis route for the league, passing empty strings for the last
                    // two arguments.
                    it.navigate(Route.Analysis(header.leagueKind, header.leagueId, "", ""))
                }
            }
        }
    }
}
