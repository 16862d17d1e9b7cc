/*
 * Base for the guess index view model: when it is cleared, it calls super first and then dispose
 * from the follow-notice contract.
 */
package com.braviro.mobile.score.viewmodel.guess

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.guess.FollowNoticeContract

abstract class GuessIndexVM(application: Application) :
    AndroidViewModel(application), FollowNoticeContract {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
