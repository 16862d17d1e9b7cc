/*
 * Builds a QiubaMatchTopicVMImpl whose contract is a new MatchTopicViewModel. That view model gets
 * the factory's match id, ball kind, page type and language, plus fresh MatchTopicRepository and
 * UserFollowApiImpl instances. The factory ignores modelClass, so the cast to T is unchecked.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.guess.remote.UserFollowApiImpl
import com.braviro.mobile.score.topic.MatchLinkRepository as MatchTopicRepository
import com.braviro.mobile.score.qiuba.viewmodel.MatchTopicViewModel

class QiubaMatchTopicVMFactory(
        private val application: Application, private val matchId: Int,
        private val ballKind: Int, private val pageType: Int, private val language: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return QiubaMatchTopicVMImpl(
                application, MatchTopicViewModel(
                matchId, ballKind, pageType, language,
                MatchTopicRepository(), UserFollowApiImpl())
        ) as T
    }
}
