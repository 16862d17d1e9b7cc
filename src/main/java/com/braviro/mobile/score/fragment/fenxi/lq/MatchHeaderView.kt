/*
 * Inflates a match header layout and binds it to a HeaderFragment view model through two LiveData
 * streams, one for team names and one for match state and score. Assigning viewModel moves both
 * observers from the old model to the new one, and the observers are tied to lifecycleOwner. The
 * state observer sets the status text, shows or hides the score views, and can highlight the side
 * whose score changed. A tap on rl_animate calls toggleFollow on the model that was bound most
 * recently.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.fragment.fenxi.lq.HeaderFragment.ViewModel as HeaderViewModel
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModelChange
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModel as HeaderTeamInfo
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.widget.textview.MarqueeTextView
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.ColorHelper
import kotlin.properties.Delegates

class MatchHeaderView(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val lifecycleOwner: LifecycleOwner
) {
    /**
     * attachToRoot is false, so root only supplies layout params and the caller must add rootView
     * to a parent itself.
     */
    val rootView: View = inflater.inflate(R.layout.fenxi_lq_top_title, root, false)!!

    /**
     * Old and new are compared with equals, so assigning the same model again does nothing and its
     * observers are not registered twice.
     */
    var viewModel: HeaderViewModel? by Delegates.observable(null as HeaderViewModel?) { _, old, new ->
        if (old != new) {
            // The old model's observers are removed before the new model's are added, so the views
            // never follow two models at once.
            old?.let { removeViewModelObservers(it) }
            new?.let { addViewModelObservers(it) }
        }
    }

    private val teamNamesObserver = Observer<HeaderTeamInfo?> {
        // A null emission is ignored and the previous names stay on screen.
        it ?: return@Observer
        rootView.findViewById<MarqueeTextView>(R.id.mtvHomeName_Top).text = it.homeTeam
        rootView.findViewById<MarqueeTextView>(R.id.mtvGuestName_Top).text = it.guestTeam
    }

    private val stateObserver = Observer<HeaderModelChange?> { change ->
        change ?: return@Observer
        // With status 0 only the text becomes "VS" and its color is left as it was.
        if (change.status == 0) {
            rootView.findViewById<TextView>(R.id.status_Top).text = "VS"
        } else {
            rootView.findViewById<TextView>(R.id.status_Top).let {
                it.text = Lq_Match.getStatusText(change.leagueId, change.status)
                it.setTextColorRes(Lq_Match.getStatusColor(change.status))
            }
        }

        // Scores are shown only for started or cancelled matches, and otherwise they are set to
        // GONE below.
        if (Lq_Match.hasStartedOrCancelled(change.status)) {
            val homeScore = rootView.findViewById<TextView>(R.id.home_score_top).also {
                it.visibility = View.VISIBLE
            }
            val guestScore = rootView.findViewById<TextView>(R.id.guest_score_top).also {
                it.visibility = View.VISIBLE
            }
            // 0: plain refresh, 1: one side's score changed and gets highlighted
            when (change.updateType) {
                // A plain refresh gives both sides the status color, so a score that was
                // highlighted before goes back to plain text.
                0 -> {
                    homeScore.text = change.homeScore
                    guestScore.text = change.guestScore
                    homeScore.setTextColorRes(Lq_Match.getStatusColor(change.status))
                    guestScore.setTextColorRes(Lq_Match.getStatusColor(change.status))
                }
                // The text color is not set in this branch, so the other side keeps whatever color
                // it had before. Any updateType other than 0 or 1 leaves the score text as it was.
                1 -> {
                    // The highlight is yellow when ScoreApplication.newBuild is set and red
                    // otherwise. Only the side named by updateFlag is wrapped; the other side gets
                    // plain text.
                    val colorResId: Int =
                        if (ScoreApplication.newBuild)
                            R.color.color_shine_text_yellow
                        else
                            R.color.color_shine_text_red
                    // 2: home score changed, 3: guest score changed
                    when (change.updateFlag) {
                        2 -> {
                            // The colored string from ColorHelper goes through
                            // CommonUtils.fromHtmlCompat before it is set as the text.
                            homeScore.text = CommonUtils.fromHtmlCompat(
                                ColorHelper.getInstance().wrapWithColor(
                                    colorResId,
                                    change.homeScore
                                )
                            )
                            guestScore.text = change.guestScore
                        }
                        3 -> {
                            homeScore.text = change.homeScore
                            guestScore.text = CommonUtils.fromHtmlCompat(
                                ColorHelper.getInstance().wrapWithColor(
                                    colorResId,
                                    change.guestScore
                                )
                            )
                        }
                    }
                }
            }
        } else {
            rootView.findViewById<TextView>(R.id.home_score_top).also {
                it.visibility = View.GONE
            }
            rootView.findViewById<TextView>(R.id.guest_score_top).also {
                it.visibility = View.GONE
            }
        }
    }

    private fun addViewModelObservers(viewModel: HeaderViewModel) {
        // Registration is bound to lifecycleOwner, so updates stop when the owner is destroyed.
        viewModel.observeHeaderModel().observe(lifecycleOwner, teamNamesObserver)
        viewModel.getHeader().observe(lifecycleOwner, stateObserver)

        // setOnClickListener replaces any listener that captured an earlier model.
        rootView.findViewById<RelativeLayout>(R.id.rl_animate)
            .setOnClickListener(HeaderClickListener(viewModel))
    }

    /**
     * Only the observers are detached here, and the click listener stays until the next model is
     * added.
     */
    private fun removeViewModelObservers(viewModel: HeaderViewModel) {
        viewModel.observeHeaderModel().removeObserver(teamNamesObserver)
        viewModel.getHeader().removeObserver(stateObserver)
    }

    private class HeaderClickListener(private val viewModel: HeaderViewModel) : View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.toggleFollow()
        }
    }
}
