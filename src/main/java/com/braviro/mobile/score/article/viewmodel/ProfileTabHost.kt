package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.model.mine.ArticleItem

/**
 * Tab host for the profile screen; selectedArticle exposes the current item.
 */
interface ProfileTabHost: IViewModel {

    fun selectBar(barId: Int)

    fun reloadTabs()

    fun showTabs()

    fun hasBars(): Boolean

    fun clearTabs()

    val selectedArticle: LiveData<ArticleItem>

}
