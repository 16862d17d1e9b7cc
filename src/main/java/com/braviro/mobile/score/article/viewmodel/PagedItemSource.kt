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
 * A paged list of articles (the reward list, RewardListViewModel): the rows, the first and next
 * page, and one ItemActions for each article row.
 */
interface PagedItemSource : BaseViewModel, ParamsHolder, PromptTipsHandler, ListStateController, Navigator, Disposable {
    fun getItems(): LiveData<List<ListItem>>
    fun loadFirstPage()
    fun loadNextPage()
    fun createItemViewModel(itemModel: ArticleItem): ItemActions

    /** One article row: the group it came from, its author, the article itself. */
    interface ItemActions : BaseViewModel {
        fun onItemClick()
        fun onDetailClick()
        fun isMine(): Boolean
        fun onActionClick()
        fun onBarClick(barId: Int)
        fun getItemLiveData(): LiveData<ArticleItem>
    }
}
