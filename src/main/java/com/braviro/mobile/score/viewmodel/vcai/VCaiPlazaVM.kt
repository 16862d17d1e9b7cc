/*
 * Runs the MatchDetailViewModel's dispose() after super.onCleared() when the owning ViewModelStore
 * clears this ViewModel, tying the detail contract's cleanup to the lifecycle.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.main.vcai.MatchDetailViewModel

abstract class VCaiPlazaVM(application: Application) : AndroidViewModel(application), MatchDetailViewModel {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
