/*
 * Abstract view model base implementing MatchTopicContract; onCleared calls the contract's
 * dispose, so its cleanup follows the view model's lifecycle.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.qiuba.viewmodel.ListViewModel as MatchTopicContract

abstract class QiubaMatchTopicVM(application: Application) : AndroidViewModel(application), MatchTopicContract {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
