/*
 * Abstract Android view model for the LeagueSelectable interface; when the view model is cleared,
 * it calls that interface's dispose.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.vm.league.LeagueSelectable

abstract class SelectCountryVM(application: Application) : AndroidViewModel(application), LeagueSelectable {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
