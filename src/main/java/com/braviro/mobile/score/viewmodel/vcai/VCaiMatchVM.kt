/*
 * Ties the match page contract's cleanup to the ViewModel lifecycle: when the owning store clears
 * this instance, onCleared runs dispose() after super.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.main.vcai.MatchPageContract

abstract class VCaiMatchVM(application: Application) : AndroidViewModel(application), MatchPageContract {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
