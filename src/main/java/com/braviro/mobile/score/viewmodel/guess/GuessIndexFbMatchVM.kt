package com.braviro.mobile.score.viewmodel.guess

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.guess.ZqMatchListView

abstract class GuessIndexFbMatchVM(application: Application) : AndroidViewModel(application), ZqMatchListView {

    /**
     * Clearing also releases the ZqMatchListView delegate with this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
