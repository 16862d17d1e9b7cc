/*
 * Abstract Android view model that also implements ArticleListView (imported as
 * ArticleDetailViewModel), leaving its members to subclasses.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.RunMode.viewmodel.ArticleListView as ArticleDetailViewModel

/**
 * 圈子 - 文章详情viewModel
 */
abstract class QyArticleDetailVM(application: Application)
    : AndroidViewModel(application), ArticleDetailViewModel {

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup so the interface can free its resources.
        release()
    }
}
