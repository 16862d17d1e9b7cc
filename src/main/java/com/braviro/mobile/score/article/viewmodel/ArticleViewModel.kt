/*
 * Loads a user's articles from ArticleRepository and exposes them as LiveData of list items. Tips,
 * list load state, navigation, disposal and parameter holding are delegated to helper
 * implementations. onRefresh and onLoad both go through loadArticles, which merges each fetched
 * page into a lazily built ListPageState and then reports load-more availability and a success or
 * failure state. Each row gets an inner item view model that picks a navigation route from the
 * item's article type.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.store.mine.ListPageState
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.ioMainObservable
import com.braviro.mobile.score.interfaces.DefaultListStateController
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.base.ArticleLevel
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.model.mine.ArticleTypeState
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.model.mine.toArticleData
import com.braviro.mobile.score.repository.article.ArticleRepository
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * Disposable is delegated to cd, so disposing this view model disposes every fetch subscription
 * added to cd.
 */
class ArticleViewModel(private val repository: ArticleRepository, private val cd: CompositeDisposable = CompositeDisposable()) : MineSubListView,
        PromptTipsHandler by PromptTipsSource(), ListStateController by DefaultListStateController(),
        Navigator by RouteEventHub(), Disposable by cd, ParamsHolder by ArticleTypeState() {
    private val pageItems: MutableLiveData<List<ListItem>> = MutableLiveData()

    private val pageState by lazy {
        ListPageState()
    }

    override val items: LiveData<List<ListItem>>
        get() = pageItems

    /**
     * 获取item ViewModel
     */
    override fun getItemViewModel(itemModel: ArticleItem): ProfileTabHost = ArticleItemViewModel(itemModel, params.isMine)

    /**
     * A null or empty keyword marks a refresh; any other keyword is treated as a load-more
     * continuation.
     */
    private fun loadArticles(keyword: String?) {
        val disposable = repository.fetchArticles(params.userId, keyword)
                .compose(ioMainObservable())
                .subscribe(
                {
                    val page = it.toArticleData()
                    // The second argument is true only for refresh calls.
                    pageState.updatePage(page, keyword.isNullOrEmpty())

                    // Posts the page state's whole item list, not just the newly fetched page.
                    pageItems.postValue(pageState.getItems())
                    setLoadMoreEnabled(!pageState.token.isLast)

                    val loadState = if (keyword.isNullOrEmpty()) {
                        LoadState.LoadSuccess
                    } else {
                        LoadState.LoadMoreSuccess
                    }
                    setLoadState(loadState)
                },
                {
                    showError(it)
                    // On failure, updatePage is not called, so load-more availability still comes
                    // from the token of the last successful page.
                    setLoadMoreEnabled(!pageState.token.isLast)
                    val loadState = if (keyword.isNullOrEmpty()) {
                        LoadState.LoadFail
                    } else {
                        LoadState.LoadMoreFail
                    }
                    setLoadState(loadState)
                }
        )
        // Tie the request to this view model's disposables
        disposable.addTo(cd)
    }

    override fun onRefresh() = loadArticles(null)

    /**
     * If the token's keyword is null or empty, this behaves like a refresh and reports LoadSuccess
     * or LoadFail instead of the load-more states.
     */
    override fun onLoad() = loadArticles(pageState.token.keyword)

    private inner class ArticleItemViewModel(private val itemModel: ArticleItem, private val mine: Boolean) : ProfileTabHost {

        override fun onItemClick() {
            // Only LevelOne and LevelThree items open a group screen; a click on any other article
            // type does nothing.
            if (itemModel.articleType == ArticleLevel.LevelOne.code()) {
                navigate(Route.GroupDetail(itemModel.group.id))
            } else if (itemModel.articleType == ArticleLevel.LevelThree.code()) {
                navigate(Route.GroupParams(itemModel.group.id))
            }
        }

        override fun onItemAction() {
            // sourceType comes from the enclosing view model's params, which this inner class can
            // reach.
            navigate(Route.UserProfileParams(itemModel.user.id, sourceType = params.sourceType))
        }

        override fun isMine(): Boolean = mine
        // LevelOne, LevelTwo and LevelThree each map to a different article route; any other type
        // is ignored.
        override fun onItemDetail() {
            if (itemModel.articleType == ArticleLevel.LevelOne.code()) {
                navigate(Route.ArticleDetail(itemModel.articleId))
            } else if (itemModel.articleType == ArticleLevel.LevelTwo.code()) {
                navigate(Route.ArticleList(itemModel.articleId))
            } else if (itemModel.articleType == ArticleLevel.LevelThree.code()) {
                navigate(Route.ArticleInGroup(itemModel.articleId, itemModel.group.id))
            }
        }

        // Each call returns a new LiveData whose value is set synchronously to this item, so the
        // caller can read it right away.
        override fun getLiveItem(): LiveData<ArticleItem> {
            val data = MutableLiveData<ArticleItem>()
            data.value = itemModel
            return data
        }

        fun getItemModel(): ArticleItem {
            return itemModel
        }

        override fun onBarSelected(barId: Int) {
        }
    }

}
