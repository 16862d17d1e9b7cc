/*
 * Pairs the follow-list base with MatchBetslipView, so every interface call goes to the delegate
 * built by the factory.
 */
package com.braviro.mobile.score.viewmodel.guess.myfollow

import android.app.Application
import com.braviro.mobile.score.league.guess.rank.MatchBetslipView

class GuessMyFollowVMImpl(
    application: Application,
    delegate: MatchBetslipView
) : GuessMyFollowVM(application), MatchBetslipView by delegate
