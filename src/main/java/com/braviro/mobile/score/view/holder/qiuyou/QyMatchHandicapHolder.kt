/*
 * Binds a guess-match view model to a panel under rootView. The panel has a match title, two
 * handicap values and four choice buttons whose selected state mirrors the model's recommend
 * value. The four labels and all click listeners are set once in init. Every click goes through
 * onClick to a call on the current viewModel, so the buttons' highlight changes only when the
 * model publishes a new recommend value. Assigning viewModel detaches all four observers from the
 * old model and attaches them to the new one for owner's lifecycle.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.model.base.GuessResult
import com.braviro.mobile.score.RunMode.viewmodel.GuessMatchView as QyMatchHandicapVMS
import com.braviro.mobile.score.widget.imageview.ClickImageView
import com.braviro.mobile.score.widget.textview.SuperTextView
import kotlin.properties.Delegates

/**
 * ============================================================================================
 * description:球友竞猜棒
 * ============================================================================================
 */
class QyMatchHandicapHolder(
    private val rootView: View,
    private val owner: LifecycleOwner
) : View.OnClickListener {

    init {
        rootView.apply {
            findViewById<AppCompatTextView>(R.id.tv_home_win).setText(R.string.qy_commend_home)
            findViewById<AppCompatTextView>(R.id.tv_guest_win).setText(R.string.qy_commend_guest)
            findViewById<AppCompatTextView>(R.id.tv_over).setText(R.string.qy_commend_over)
            findViewById<AppCompatTextView>(R.id.tv_under).setText(R.string.qy_commend_under)
            // The holder is the one listener for all six clickable views, and onClick tells them
            // apart by id.
            findViewById<SuperTextView>(R.id.stv_choose_match).setOnClickListener(this@QyMatchHandicapHolder)
            findViewById<ClickImageView>(R.id.iv_close).setOnClickListener(this@QyMatchHandicapHolder)
            findViewById<AppCompatTextView>(R.id.tv_home_win).setOnClickListener(this@QyMatchHandicapHolder)
            findViewById<AppCompatTextView>(R.id.tv_guest_win).setOnClickListener(this@QyMatchHandicapHolder)
            findViewById<AppCompatTextView>(R.id.tv_over).setOnClickListener(this@QyMatchHandicapHolder)
            findViewById<AppCompatTextView>(R.id.tv_under).setOnClickListener(this@QyMatchHandicapHolder)
        }
    }

    /**
     * Reassigning the same model is ignored, so observers are never registered twice, and setting
     * null only detaches. Assign only after construction, because the observer fields below are
     * initialized after this delegate.
     */
    var viewModel: QyMatchHandicapVMS? by Delegates.observable(null) { _, old: QyMatchHandicapVMS?, new: QyMatchHandicapVMS? ->
        if (old != new) {
            if (old != null) unobserve(old)
            if (new != null) observe(new)
        }
    }

    private fun observe(
        guessMatchView: QyMatchHandicapVMS
    ) {
        guessMatchView.apply {
            matchTitle.observe(owner, matchTitleObserver)
            letGoalHandicap.observe(owner, letGoalHandicapObserver)
            // hostLetMoveEvent drives the over/under text through letGoalOddsObserver.
            hostLetMoveEvent.observe(owner, letGoalOddsObserver)
            recommend.observe(owner, recommendObserver)
        }
    }

    private fun unobserve(
        guessMatchView: QyMatchHandicapVMS
    ) {
        guessMatchView.apply {
            matchTitle.removeObserver(matchTitleObserver)
            letGoalHandicap.removeObserver(letGoalHandicapObserver)
            hostLetMoveEvent.removeObserver(letGoalOddsObserver)
            recommend.removeObserver(recommendObserver)
        }
    }

    private val matchTitleObserver = Observer<String?> {
        // No title means no match is chosen, so the prompt is shown and both the close button and
        // the choice row are hidden. Otherwise the title is rendered as HTML and both become
        // visible.
        if (it.isNullOrEmpty()) {
            rootView.findViewById<SuperTextView>(R.id.stv_choose_match).setText(R.string.please_choose_living_match)
        } else rootView.findViewById<SuperTextView>(R.id.stv_choose_match).setText(CommonUtils.fromHtml(it))
        rootView.findViewById<ClickImageView>(R.id.iv_close).setViewVisible(!it.isNullOrEmpty())
        rootView.findViewById<View>(R.id.ll_let_goal_over_under_choose).setViewVisible(!it.isNullOrEmpty())
    }

    private val letGoalHandicapObserver = Observer<Float> {
        // A null value reaches HandicapFormatter as a null string.
        rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_let_goal).text = HandicapFormatter.format(it?.toString())
    }

    private val letGoalOddsObserver = Observer<Float> {
        rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_over_under).text = HandicapFormatter.format(it?.toString())
    }

    private val recommendObserver = Observer<GuessResult> {
        rootView.run {
            // Clearing all four first leaves at most one button selected. A result outside the
            // four cases below leaves none selected.
            findViewById<AppCompatTextView>(R.id.tv_home_win).isSelected = false
            findViewById<AppCompatTextView>(R.id.tv_guest_win).isSelected = false
            findViewById<AppCompatTextView>(R.id.tv_over).isSelected = false
            findViewById<AppCompatTextView>(R.id.tv_under).isSelected = false
            when (it) {
                // WinResult maps to tv_home_win, DrawResult to tv_guest_win, LoseResult to tv_over
                // and HalfLoseResult to tv_under. These are the same pairs that onClick sends back
                // to the model.
                GuessResult.WinResult -> findViewById<AppCompatTextView>(R.id.tv_home_win).isSelected = true
                GuessResult.DrawResult -> findViewById<AppCompatTextView>(R.id.tv_guest_win).isSelected = true
                GuessResult.LoseResult -> findViewById<AppCompatTextView>(R.id.tv_over).isSelected = true
                GuessResult.HalfLoseResult -> findViewById<AppCompatTextView>(R.id.tv_under).isSelected = true
                else -> {
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A click does nothing if its id is not listed or if viewModel is null.
        when (v?.id) {
            //清除选择
            R.id.iv_close -> viewModel?.reset()
            R.id.tv_home_win -> viewModel?.setUserGuess(GuessResult.WinResult)
            R.id.tv_guest_win -> viewModel?.setUserGuess(GuessResult.DrawResult)
            R.id.tv_over -> viewModel?.setUserGuess(GuessResult.LoseResult)
            R.id.tv_under -> viewModel?.setUserGuess(GuessResult.HalfLoseResult)
            R.id.stv_choose_match -> viewModel?.openGuessRules()
        }
    }
}
