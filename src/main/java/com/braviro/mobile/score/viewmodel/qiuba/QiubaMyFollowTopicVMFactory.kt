/*
 * Creates QiubaMyFollowTopicVMImpl for ViewModelProvider, each wrapping a new FollowListViewModel
 * backed by a fresh FollowTopicRepository.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.qiuba.viewmodel.FollowListViewModel
import com.braviro.mobile.score.topic.FollowTopicRepository

class QiubaMyFollowTopicVMFactory(private val application: Application): ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the same type is returned for any request; the unchecked cast only
     * fails where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = QiubaMyFollowTopicVMImpl(
            application,
            FollowListViewModel(FollowTopicRepository())
    ) as T
}
