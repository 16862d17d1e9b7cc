/*
 * Creates QiubaPublishVMImpl for ViewModelProvider, wrapping a QiubaPublishViewModel that receives
 * the qiuba id, role value and new topic, match-odds and bar repositories.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.qiuba.viewmodel.QiubaPublishViewModel
import com.braviro.mobile.score.topic.BarRepository
import com.braviro.mobile.score.topic.MatchOddsRepositoryImpl as MatchOddsRepository
import com.braviro.mobile.score.topic.TopicRepositoryImpl

/**
 * qiubaId and roleValue pass unchanged, in that order, as QiubaPublishViewModel's first two
 * arguments.
 */
class QiubaPublishVMFactory(
        private val application: Application,
        private val qiubaId: Int,
        private val roleValue: Int
) : ViewModelProvider.Factory {
    
    /**
     * modelClass is not checked; any mismatch surfaces only where the caller uses the returned
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = QiubaPublishVMImpl(
            application,
            QiubaPublishViewModel(qiubaId, roleValue, TopicRepositoryImpl(), MatchOddsRepository(), BarRepository())
    ) as T
}
