/*
 * Loads a user's article list page by page from the repository, merges each page into a lazily
 * created store and publishes the merged list as LiveData. Prompts, list load state, navigation
 * and article type are delegated to helper objects. onRefresh passes a null cursor and onLoad
 * passes the store's next page flag, so one private loader serves both the first page and later
 * pages. Every subscription goes into the composite disposable, which dispose tears down. Each row
 * is wrapped in an inner item view model that turns clicks into routes chosen by the item's
 * article type.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.mine.ArticleType
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.model.mine.ArticleTypeState
import com.braviro.mobile.score.model.mine.genMyArticleList
import com.braviro.mobile.score.model.base.Level
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.store.mine.ArticleStore as ArticleListState
import com.braviro.mobile.score.repository.ArticleListSource as ArticleApi
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class ArticleListViewModel(
    private val repository: ArticleApi,
    private val cd: CompositeDisposable = CompositeDisposable()
) : MineSubListView,
    PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(),
    ArticleType by ArticleTypeState(),
    Disposable {

    private val articleList: MutableLiveData<List<ListItem>> = MutableLiveData()
    /**
     * Holds the merged rows and the next page cursor across loads, and is created on first access.
     */
    private val state: ArticleListState by lazy { ArticleListState() }
    override fun getItems(): LiveData<List<ListItem>> = articleList

    override fun onRefresh() {
        loadArticles(null)
    }

    override fun onLoad() {
        // The cursor comes from the last response merged into the store.
        loadArticles(state.data.nextPage.nextPageFlag)
    }

    // A null or empty cursor loads the first page.
    private fun loadArticles(cursor: String?) {
        repository.getCheckArticleList(params.userId, cursor)
            .compose(RxSchedulers.ioMainObservable())
            .subscribe(Consumer {
                // The second argument is true only for a null or empty cursor, so it separates a
                // first-page load from a load-more.
                state.mergeData(it.genMyArticleList(), cursor.isNullOrEmpty())
                // Posts the whole accumulated list, not just the new page; postValue hands the
                // value to the main thread asynchronously.
                articleList.postValue(state.data.list)
                // Load-more stays enabled only while the store reports a non-empty next page.
                setLoadMoreEnabled(!state.data.nextPage.isEmpty())
                setLoadState(if (cursor.isNullOrEmpty()) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
            }, Consumer {
                showError(it)
                // The store is not touched on failure, so this reflects the page info from the
                // last successful load.
                setLoadMoreEnabled(!state.data.nextPage.isEmpty())
                // Uses the same cursor test as the success path, so a failed refresh reports
                // LoadFail and a failed load-more reports LoadMoreFail.
                setLoadState(if (cursor.isNullOrEmpty()) LoadState.LoadFail else LoadState.LoadMoreFail)
            }).addTo(cd)
    }

    override fun getItemViewModel(itemModel: ArticleItem): ProfileTabHost {
        // Each call builds a new wrapper, and nothing is cached per item.
        return ArticleItemViewModel(itemModel, params.isMine)
    }

    override fun dispose() {
        // Cancels pending loads. With RxJava, anything added to the composite after this point is
        // disposed at once.
        cd.dispose()
    }

    override fun isDisposed(): Boolean {
        return cd.isDisposed
    }

    /**
     * It is an inner class so its click handlers can reach the outer navigate delegate.
     */
    private inner class ArticleItemViewModel(private val item: ArticleItem, private val isMine: Boolean) : ProfileTabHost {
        override fun getItemLive(): LiveData<ArticleItem> {
            // Builds a new LiveData on every call and uses setValue, which LiveData only allows on
            // the main thread.
            return MutableLiveData<ArticleItem>().apply {
                value = item
            }
        }

        fun getItemModel(): ArticleItem {
            return item
        }

        override fun isMine(): Boolean {
            return isMine
        }

        /**
         * Refresh does nothing for a single article row.
         */
        override fun refresh() { }

        override fun onItemClick(id: Int) {
            // Routes with the id the caller passes in, not with an id taken from the item.
            navigate(Route.Bar(id))
        }

        override fun onDetailClick() {
            // Only LevelOne and LevelThree codes navigate. A LevelTwo item ignores the detail
            // click, although onAction handles it.
            when (item.articleType) {
                Level.LevelOne.code -> navigate(Route.Bar(item.group.id))
                Level.LevelThree.code -> navigate(Route.GroupParams(item.group.id))
                else -> {
                }
            }
        }

        /** The row's author opens that user's homepage. */
        override fun onAvatarClick() {
            navigate(Route.UserProfileParams(item.user.id))
        }

        override fun onAction() {
            // This when has no else branch, so any code other than the three listed does nothing.
            when (item.articleType) {
                Level.LevelOne.code -> navigate(Route.Article(item.articleId))
                Level.LevelTwo.code -> navigate(Route.ArticleComments(item.articleId))
                Level.LevelThree.code -> navigate(Route.ArticleUser(item.articleId, item.group.id))
            }
        }
    }
}
