/*
 * Abstract Android view model for the LeagueSelectView interface; when the view model is cleared,
 * it calls that interface's dispose.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.vm.league.LeagueSelectView

abstract class SelectFbLeagueVM(application: Application) : AndroidViewModel(application), LeagueSelectView {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
