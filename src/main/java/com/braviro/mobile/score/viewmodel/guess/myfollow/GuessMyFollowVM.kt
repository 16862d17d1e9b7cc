/*
 * Base for the follow-list view model: on clearing, the parent cleanup runs and then
 * MatchBetslipView's dispose, so the delegate stops its work.
 */
package com.braviro.mobile.score.viewmodel.guess.myfollow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.league.guess.rank.MatchBetslipView

abstract class GuessMyFollowVM(application: Application) :
    AndroidViewModel(application), MatchBetslipView {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
