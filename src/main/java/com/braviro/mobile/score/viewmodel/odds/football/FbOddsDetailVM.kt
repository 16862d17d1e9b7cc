/*
 * Adds ViewModel lifecycle to FbOddsViewModel: after the base cleanup, onCleared calls its
 * dispose().
 */
package com.braviro.mobile.score.viewmodel.odds.football

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.odds.viewmodel.football.FbOddsViewModel

abstract class FbOddsDetailVM(application: Application) : AndroidViewModel(application), FbOddsViewModel {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
