package com.braviro.mobile.score.viewmodel.match.football.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.league.analysis.odds.items.OddsListViewModel

abstract class FbLiveVM(application: Application) : AndroidViewModel(application), OddsListViewModel {
    override fun onCleared() {
        super.onCleared()
        // Runs release() once this ViewModel is cleared, after the base cleanup.
        release()
    }
}
