/*
 * Loads a user's articles of the selected type one page at a time into LiveData. An ArticleStore
 * keeps the merged list and the next-page cursor, and load states and errors are reported through
 * delegated helpers. Each row gets a small view model that turns taps into routes based on the
 * article type. Pending requests are held in cd and cancelled when the ViewModel is cleared.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.article.viewmodel.MineListView
import com.braviro.mobile.score.article.viewmodel.ProfileTabHost
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.Level
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.model.mine.ArticleType
import com.braviro.mobile.score.model.mine.ArticleTypeState
import com.braviro.mobile.score.model.mine.genMyArticleList
import com.braviro.mobile.score.repository.ArticleListSource
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.store.mine.ArticleStore
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * One tab of a user's published articles (MyArticleFragment): params.userId's articles of
 * articleType (Level code, 0 = all) from usercenter.aspx?kind=1, page by page.
 */
class MyArticleVM(application: Application, private val repository: ArticleListSource) :
    AndroidViewModel(application), MineListView,
    PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(),
    ArticleType by ArticleTypeState() {

    private val cd = CompositeDisposable()
    private val articles = MutableLiveData<List<ArticleItem>>()
    /**
     * Holds the merged list and the next-page cursor between loads.
     */
    private val state = ArticleStore()

    override fun getItems(): LiveData<List<ArticleItem>> = articles

    override fun onRefresh() = load(null)

    /**
     * The cursor comes from the last response. If the flag is empty, load treats this call as a
     * first page.
     */
    override fun onLoad() = load(state.data.nextPage.nextPageFlag)

    private fun load(cursor: String?) {
        // A null cursor (onRefresh) or an empty one counts as a first page. For example, onLoad
        // with an empty nextPageFlag gives first = true and reports LoadSuccess.
        val first = cursor.isNullOrEmpty()
        repository.getArticleList(params.userId, articleType, cursor)
            .compose(RxSchedulers.ioMainObservable())
            .subscribe(Consumer {
                // first tells the store whether this page starts the list or extends it.
                state.mergeData(it.genMyArticleList(), first)
                // The store's whole list is posted, not only the page just received.
                articles.postValue(state.data.list)
                // Load-more stays enabled only while the response leaves a non-empty next page.
                setLoadMoreEnabled(!state.data.nextPage.isEmpty())
                setLoadState(if (first) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
            }, Consumer {
                // On failure, the list and cursor stay as they were.
                showError(it)
                setLoadState(if (first) LoadState.LoadFail else LoadState.LoadMoreFail)
            }).addTo(cd)
    }

    override fun getItemViewModel(itemModel: ArticleItem): ProfileTabHost = ItemViewModel(itemModel)

    /**
     * A new one is made for each getItemViewModel call and holds a fixed item.
     */
    private inner class ItemViewModel(private val item: ArticleItem) : ProfileTabHost {
        // Each call returns a new LiveData whose only value is this item. It never changes, and
        // refresh does nothing.
        override fun getItemLive(): LiveData<ArticleItem> = MutableLiveData(item)
        // params is read when this is called, not when the row was created.
        override fun isMine(): Boolean = params.isMine
        override fun refresh() {}

        /** A bar named in the row's bar list. */
        override fun onItemClick(id: Int) = navigate(Route.Bar(id))

        /** The circle the article was posted in. */
        override fun onDetailClick() {
            // Only LevelThree articles carry a circle to open. Taps on other types are ignored.
            if (item.articleType == Level.LevelThree.code) navigate(Route.GroupParams(item.group.id))
        }

        override fun onAvatarClick() = navigate(Route.UserProfileParams(item.user.id))

        override fun onAction() {
            // Each level leads to a different route, and any other articleType code is ignored.
            when (item.articleType) {
                Level.LevelOne.code -> navigate(Route.Article(item.articleId))
                Level.LevelTwo.code -> navigate(Route.ArticleComments(item.articleId))
                Level.LevelThree.code -> navigate(Route.ArticleUser(item.articleId, item.group.id))
            }
        }
    }

    /**
     * After this, any later load is disposed as soon as addTo puts it into the disposed composite.
     */
    override fun dispose() = cd.dispose()

    override fun isDisposed(): Boolean = cd.isDisposed

    override fun onCleared() {
        super.onCleared()
        // Cancels loads still running when the ViewModel is cleared.
        dispose()
    }
}
