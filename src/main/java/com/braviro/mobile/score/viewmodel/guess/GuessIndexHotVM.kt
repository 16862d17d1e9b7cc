package com.braviro.mobile.score.viewmodel.guess

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.guess.HotDetailView

abstract class GuessIndexHotVM(application: Application) : AndroidViewModel(application), HotDetailView {

    /**
     * Clearing this ViewModel also runs HotDetailView's release, after the framework's own
     * cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
