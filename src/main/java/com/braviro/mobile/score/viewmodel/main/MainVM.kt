/*
 * Ties BallKindViewModel cleanup to the Android lifecycle: release() runs when this ViewModel is
 * cleared, after the base cleanup.
 */
package com.braviro.mobile.score.viewmodel.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.main.tabs.BallKindViewModel

abstract class MainVM(application: Application) : AndroidViewModel(application), BallKindViewModel {
    override fun onCleared() {
        super.onCleared()
        release()
    }
}
