/*
 * Builds the article detail view model from the stored application, article id and group id. It
 * creates a QyArticleDetailVMImpl whose interface members all go to an ArticleDetailPresenter.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.RunMode.viewmodel.ArticleDetailPresenter
import com.braviro.mobile.score.TaskManager.community.ArticleRepository
import com.braviro.mobile.score.TaskManager.community.GroupSourceImpl
import com.braviro.mobile.score.repository.user.PromptRepository as ArticleDescRepository

class QyArticleDetailVMFactory(private val application: Application,
                               private val articleId: Int ,
                               private val groupId: Int) : ViewModelProvider.Factory {
    /**
     * The result is a QyArticleDetailVMImpl whatever modelClass is passed, cast to T without a
     * check.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return QyArticleDetailVMImpl(
            application,
            ArticleDetailPresenter(articleId, groupId,ArticleRepository(),GroupSourceImpl(),
                ArticleDescRepository())
        ) as T
    }

}
