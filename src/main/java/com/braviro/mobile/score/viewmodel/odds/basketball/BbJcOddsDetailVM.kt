package com.braviro.mobile.score.viewmodel.odds.basketball

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.odds.viewmodel.basketball.BbOddsViewModel

abstract class BbJcOddsDetailVM(application: Application) : AndroidViewModel(application), BbOddsViewModel {

    override fun onCleared() {
        super.onCleared()
        // dispose() comes from BbOddsViewModel and runs after the base cleanup, once the owner
        // clears this ViewModel.
        dispose()
    }
}
