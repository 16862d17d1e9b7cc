/*
 * Loads one tab's bar post list page by page through BarApi and hands each result to a
 * ThemeListState, which keeps the items and the next page flag. It then publishes those items and
 * the load state. Navigation, error tips and list state calls go to delegate objects that each
 * instance creates for itself. Pending requests are dropped when the view model is cleared.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers.ioMainSingle as singleToMain
import com.braviro.mobile.score.topic.BarApi
import com.braviro.mobile.score.topic.BarRepositoryImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.manager.qiuba.ThemeListState
import com.braviro.mobile.score.manager.qiuba.ThemeListStore
import com.braviro.mobile.score.model.qiuba.PostItemViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class QiubaHomePostListViewModel(application: Application)
    : AndroidViewModel(application), Navigator by RouteEventHub(), PromptTipsHandler by PromptTipsSource(), ListStateController by ScoreEventHub() {
    private val repository: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    private val service: BarApi by lazy {
        BarRepositoryImpl()
    }
    /**
     * This is resolved once, on first use, so tabType must be set before the first reload or
     * loadMore. A later change to tabType still switches the endpoint in loadPosts but not this
     * state.
     */
    private val manager: ThemeListState by lazy {
        ThemeListStore.getState(tabType)
    }

    var tabType = 0
    var page = 0

    private val postsLiveData: MutableLiveData<List<PostItemViewModel>> by lazy {
        MutableLiveData<List<PostItemViewModel>>()
    }

    val posts: LiveData<List<PostItemViewModel>>
        get() = postsLiveData

    fun reload() {
        loadPosts(null)
    }

    /**
     * A null or empty keyword means a first-page load: the state is told so, and the result is
     * reported as LoadSuccess or LoadFail. Any other value is a page flag from loadMore and is
     * reported as LoadMoreSuccess or LoadMoreFail.
     */
    private fun loadPosts(keyword: String?) {
        // For example, tabType 2 with a non-empty flag calls loadBarPostsByRank(page, flag); any
        // value other than 1 or 2 uses loadBarPosts.
        val single = when (tabType) {
            1 -> service.loadBarPostsByTime(page, keyword)
            2 -> service.loadBarPostsByRank(page, keyword)
            else -> service.loadBarPosts(page, keyword)
        }
        val disposable = single.compose(singleToMain())
                .subscribe({
                    manager.loadThemes(it, keyword == null || keyword.isEmpty())
                    postsLiveData.postValue(manager.items)
                    // Load more stays enabled only while the state holds a non-empty page flag,
                    // and the failure branch applies the same rule.
                    setLoadMoreEnabled(!manager.pageFlag.isEmpty())
                    setLoadState(if (keyword == null || keyword.isEmpty()) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                }, {
                    showError(it)
                    setLoadMoreEnabled(!manager.pageFlag.isEmpty())
                    setLoadState(if (keyword == null || keyword.isEmpty()) LoadState.LoadFail else LoadState.LoadMoreFail)
                })
        disposable.addTo(repository)
    }

    fun onUserClick(v: View?, userId: Int) {
        // 查看楼主资料
        navigate(Route.UserProfileParams(userId))
    }

    fun onThemeClick(v: View?, themeId: Int) {
        // 查看主题详情
        v ?: return
        navigate(Route.ThemeDetailParams(themeId))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels in-flight requests; anything added to the disposed container afterwards is
        // disposed at once.
        repository.dispose()
    }

    fun loadMore() {
        // Passes the stored next page flag as the keyword, so the result counts as a load-more
        // page.
        loadPosts(manager.pageFlag.nextPageFlag)
    }
}
