/*
 * Creates MyCheckVMImpl ViewModels, each wrapping a newly built ArticleListViewModel that has its
 * own new ArticleListRepository.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.article.viewmodel.ArticleListViewModel
import com.braviro.mobile.score.repository.ArticleListRepository

class MyCheckVMFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because a MyCheckVMImpl is returned whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyCheckVMImpl(application, ArticleListViewModel(ArticleListRepository())) as T
    }
}
