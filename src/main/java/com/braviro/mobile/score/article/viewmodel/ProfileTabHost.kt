package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.model.mine.ArticleItem

/**
 * One article row of a user's article list (ArticleListViewModel): the row's item and what its
 * parts open (the article, its bar or circle, its author).
 */
interface ProfileTabHost: IViewModel {

    fun getItemLive(): LiveData<ArticleItem>

    fun isMine(): Boolean

    fun refresh()

    fun onItemClick(id: Int)

    fun onDetailClick()

    fun onAction()

    fun onAvatarClick()

}
