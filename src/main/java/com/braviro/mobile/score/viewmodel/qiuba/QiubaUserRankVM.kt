package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.qiuba.viewmodel.MatchListViewModel

/**
 * Ties MatchListViewModel to ViewModel clearing: onCleared always ends by calling dispose().
 */
abstract class QiubaUserRankVM(application: Application) :
    AndroidViewModel(application),
    MatchListViewModel {

    override fun onCleared() {
        super.onCleared()
        // Let the implementation free its resources
        dispose()
    }
}
