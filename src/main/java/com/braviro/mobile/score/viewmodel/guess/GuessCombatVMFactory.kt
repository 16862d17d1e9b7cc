package com.braviro.mobile.score.viewmodel.guess

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.guess.GuessRecordViewModel
import com.braviro.mobile.score.guess.remote.GuessCombatApiImpl

class GuessCombatVMFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass; each call builds a new GuessCombatApiImpl and GuessRecordViewModel for a
     * GuessCombatVMImpl.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GuessCombatVMImpl(application, GuessRecordViewModel(GuessCombatApiImpl())) as T
    }
}
