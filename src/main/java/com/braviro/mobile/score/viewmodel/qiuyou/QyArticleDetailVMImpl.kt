package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import com.braviro.mobile.score.RunMode.viewmodel.ArticleListView as ArticleDetailViewModel

/**
 * Forwards every [ArticleDetailViewModel] member to [delegate].
 */
class QyArticleDetailVMImpl(application: Application,
                            private val delegate: ArticleDetailViewModel) :
        QyArticleDetailVM(application), ArticleDetailViewModel by delegate {

}
