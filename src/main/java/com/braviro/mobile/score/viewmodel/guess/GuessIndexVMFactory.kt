/*
 * Builds the guess index view model from an Application passed in directly, so no fragment or
 * activity has to be attached when it runs.
 */
package com.braviro.mobile.score.viewmodel.guess

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.guess.FollowNoticeViewModel as NoticeViewModel
import com.braviro.mobile.score.guess.remote.GuessViewSourceImpl as GuessViewRemote

class GuessIndexVMFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Each call builds a new remote source and notice delegate, and the result is cast to T
        // unchecked.
        return GuessIndexVMImpl(
            application,
            NoticeViewModel(
                GuessViewRemote()
            )
        ) as T
    }
}
