package com.braviro.mobile.score.viewmodel.match.football.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.interfaces.LeaguesCallback
import com.braviro.mobile.score.league.analysis.odds.items.OddsListViewModel

abstract class FbLiveVM(application: Application) : AndroidViewModel(application), OddsListViewModel, LeaguesCallback {
    override fun onCleared() {
        super.onCleared()
        // Runs dispose() once this ViewModel is cleared, after the base cleanup.
        dispose()
    }
}
