/*
 * Loads a cursor-paged list of article items from ArticleRepository, merges each page into a
 * lazily created PagedListHolder and republishes the merged items through LiveData. Tips, list
 * state and navigation are delegated to fresh PromptTipsSource, ScoreEventHub and RouteEventHub
 * instances. Disposable is delegated to the CompositeDisposable cd, so disposing the view model
 * cancels every pending fetch. loadFirstPage must run before loadNextPage, because the next cursor
 * is read from the page info stored by the previous response. Per-row ItemViewModel objects turn
 * clicks into Route navigation according to the item's level code.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.Level as ItemLevel
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.model.mine.ListParams as ArticleParams
import com.braviro.mobile.score.model.mine.ArticleTypeState
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.model.mine.genMyArticleList
import com.braviro.mobile.score.repository.ArticleRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.store.mine.ListPageState as PagedListHolder
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * DESC:打赏列表
 */
class RewardListViewModel(private val repository:ArticleRepository,
                          private val cd: CompositeDisposable = CompositeDisposable())
    :PagedItemSource,
    PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(),
    Disposable by cd, ParamsHolder{

    /**
     * Owns the list parameters; the params property reads and writes straight through to it.
     */
    private val articleTypeState = ArticleTypeState()
    private val itemsLiveData = MutableLiveData<List<ListItem>>()

    override var params: ArticleParams
        get() = articleTypeState.params
        set(value) {articleTypeState.params = value}

    /**
     * Built on first use; it keeps the accumulated items and the paging info across loads.
     */
    private val view :PagedListHolder by lazy { PagedListHolder() }

    //加载打赏列表
    private fun loadRewards(cursor: String?) {
        // A null cursor asks for the first page; the subscription is added to cd so that dispose
        // cancels it.
        repository.fetchArticles(cursor)
            .compose(RxSchedulers.ioMainObservable())
            .subscribe({
                // The flag is true for a null or empty cursor, so loadFirstPage(null) is applied
                // as a fresh first page, while a non-empty next-page flag is not.
                view.applyData(it.genMyArticleList(),
                    cursor.isNullOrEmpty())
                // postValue delivers the merged list to observers on the main thread, whatever
                // thread runs this callback.
                itemsLiveData.postValue(view.items)
                // Load more stays enabled only while the holder's page info is non-empty.
                setLoadMoreEnabled(!view.pageInfo.isEmpty())
                val state = if (!cursor.isNullOrEmpty()) LoadState.LoadMoreSuccess
                else LoadState.LoadSuccess
                setLoadState(state)
            }, {
                showError(it)
                // On failure applyData is not called, so load-more follows the page info from the
                // last successful page.
                setLoadMoreEnabled(!view.pageInfo.isEmpty())
                val state = if (!cursor.isNullOrEmpty()) LoadState.LoadMoreFail
                else LoadState.LoadFail
                setLoadState(state)
            }).addTo(cd)
    }

    override fun getItems(): LiveData<List<ListItem>> {
        return itemsLiveData
    }

    override fun loadFirstPage() { loadRewards(null) }

    override fun loadNextPage() {
        // Uses the nextPageFlag stored by the previous successful load as the cursor.
        loadRewards(view.pageInfo.nextPageFlag)
    }

    override fun createItemViewModel(itemModel: ArticleItem): PagedItemSource.ItemActions {
        // isMine is captured from params at creation, so later changes to params do not reach
        // items that already exist.
        return ItemViewModel(itemModel,params.isMine)
    }

    private inner class ItemViewModel(val itemModel: ArticleItem,
                                      private val mine:Boolean)
        : PagedItemSource.ItemActions{

        override fun onItemClick() {
            // Only the level-one and level-three codes navigate here; any other articleType leaves
            // the click without effect.
            when (itemModel.articleType) {
                ItemLevel.LevelOne.code -> {
                    navigate(Route.BarDetail(itemModel.group.id))
                }
                ItemLevel.LevelThree.code -> {
                    navigate(Route.GroupParams(itemModel.group.id))
                }
            }
        }

        override fun onDetailClick() {
            navigate(Route.UserProfileParams(itemModel.user.id))
        }

        override fun isMine(): Boolean{ return mine }

        /**
         * Each of the three level codes opens a different article route; other codes do nothing.
         */
        override fun onActionClick() {
            when (itemModel.articleType) {
                ItemLevel.LevelOne.code -> {
                    navigate(Route.Article(itemModel.articleId))
                }
                ItemLevel.LevelTwo.code -> {
                    navigate(Route.ArticleComments(itemModel.articleId))
                }
                ItemLevel.LevelThree.code->{
                    navigate(Route.ArticleInGroup(itemModel.articleId,itemModel.group.id))
                }
            }
        }

        override fun onBarClick(barId: Int) {}

        /**
         * Each call creates a new LiveData and sets it through value, so this must run on the main
         * thread.
         */
        override fun getItemLiveData(): LiveData<ArticleItem> {
            val articleLiveData = MutableLiveData<ArticleItem>()
            articleLiveData.value = itemModel
            return articleLiveData
        }

    }
}
