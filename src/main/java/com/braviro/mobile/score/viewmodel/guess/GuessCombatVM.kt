package com.braviro.mobile.score.viewmodel.guess

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.guess.GuessRecordContract

abstract class GuessCombatVM(application: Application) : AndroidViewModel(application), GuessRecordContract {

    /**
     * Clearing this ViewModel also runs the contract's release, which GuessCombatVMImpl forwards
     * to its delegate.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
