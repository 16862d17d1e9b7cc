/*
 * Builds the view model for one topic's detail screen: create wraps a new
 * TopicDetailViewModelSource, bound to the factory's topicId and given new repository instances,
 * in QiubaTopicDetailVMImpl.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.repository.user.PromptRepository as UserApi
import com.braviro.mobile.score.topic.TopicRepositoryImpl2
import com.braviro.mobile.score.qiuba.viewmodel.TopicDetailViewModelSource

class QiubaTopicDetailVMFactory(
    private val application: Application,
    private val topicId: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, so every request gets this type; the unchecked cast means a
        // mismatched class is not caught here.
        return QiubaTopicDetailVMImpl(
            application = application,
            delegate = TopicDetailViewModelSource(
                topicId,
                TopicRepositoryImpl2(),
                UserApi()
            )
        ) as T
    }
}
