/*
 * Creates MyArticleVM with a new ArticleListRepository.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.repository.ArticleListRepository

class MyArticleVMFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the unchecked cast holds only for MyArticleVM requests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MyArticleVM(application, ArticleListRepository()) as T
}
