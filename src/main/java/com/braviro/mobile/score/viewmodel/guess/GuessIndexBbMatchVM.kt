package com.braviro.mobile.score.viewmodel.guess

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.guess.LqMatchListView

abstract class GuessIndexBbMatchVM(application: Application) : AndroidViewModel(application), LqMatchListView {

    /**
     * Clearing also releases the LqMatchListView delegate with this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
