/*
 * Builds QyRewardVMImpl instances for a ViewModelProvider, each wrapping a new
 * ArticleRewardViewModel bound to the factory's article id and a new RewardSource.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.RunMode.viewmodel.ArticleRewardViewModel
import com.braviro.mobile.score.TaskManager.community.RewardSourceImpl as RewardSource

@Suppress("UNCHECKED_CAST")
class QyRewardVMFactory(
        private val application: Application,
        private val articleId: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so the unchecked cast only suits requests for QyRewardVMImpl
        // or its supertypes.
        return QyRewardVMImpl(
                application = application,
                delegate = ArticleRewardViewModel(
                        articleId = articleId,
                        repository = RewardSource()
                )
        ) as T
    }

}
