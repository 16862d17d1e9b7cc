/*
 * Abstract Android view model for the league page interface; when the view model is cleared, it
 * calls that interface's dispose.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.vm.league.LeagueSelectPage

abstract class SelectBbLeagueVM(application: Application) : AndroidViewModel(application), LeagueSelectPage {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
