/*
 * Builds QyPublishVMImpl instances for a ViewModelProvider, each wrapping a new
 * PublishArticleViewModel bound to the factory's group id and to new ArticleSource and
 * GroupSourceImpl objects.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.RunMode.viewmodel.PublishArticleViewModel
import com.braviro.mobile.score.TaskManager.community.PostSourceImpl as ArticleSource
import com.braviro.mobile.score.TaskManager.community.GroupSourceImpl

@Suppress("UNCHECKED_CAST")
class QyPublishVMFactory(
        private val application: Application,
        private val groupId: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so the unchecked cast to T only suits requests for
        // QyPublishVMImpl or one of its supertypes.
        return QyPublishVMImpl(
                application = application,
                delegate = PublishArticleViewModel(
                        groupId = groupId,
                        repository = ArticleSource(),
                        commonRepository = GroupSourceImpl()
                )
        ) as T
    }

}
