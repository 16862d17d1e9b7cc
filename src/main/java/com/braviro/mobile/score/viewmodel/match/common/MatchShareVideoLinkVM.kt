/*
 * Ties ShareVideoLinkViewModel cleanup to the Android lifecycle: dispose() runs when this
 * ViewModel is cleared, after the base onCleared work.
 */
package com.braviro.mobile.score.viewmodel.match.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.delegate.match.common.ShareVideoLinkViewModel

abstract class MatchShareVideoLinkVM(application: Application) : AndroidViewModel(application), ShareVideoLinkViewModel {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
