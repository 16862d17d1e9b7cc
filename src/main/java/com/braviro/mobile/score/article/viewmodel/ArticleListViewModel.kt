package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.list.ListItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * Paged article list. items holds the rows, and loadFirstPage and loadNextPage request pages.
 * createItemViewModel wraps one ArticleItem for its row.
 */
interface ArticleListViewModel : BaseViewModel,
        ParamsHolder,
        PromptTipsHandler,
        ListStateController,
        Navigator,
        Disposable {

    val items: LiveData<List<ListItem>>

    fun loadFirstPage()

    fun loadNextPage()

    fun createItemViewModel(itemModel: ArticleItem): ProfileTabHost

}
