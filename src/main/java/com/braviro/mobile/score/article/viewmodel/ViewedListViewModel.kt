/*
 * Pages a viewed-info list from ViewedListApi into LiveData. refresh and loadMore both go through
 * loadViewed, which hands each response to the lazily created ViewedListState and then posts the
 * list that state holds, the load state and whether another page exists. Every subscription joins
 * one CompositeDisposable, so dispose cancels loads still in flight. Tip prompting, list state and
 * navigation are delegated to separate helper objects.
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
import com.braviro.mobile.score.store.mine.ViewedListState
import com.braviro.mobile.score.protobuf.my.ViewedInfo
import com.braviro.mobile.score.repository.ViewedListApi
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class ViewedListViewModel(
        private val repository: ViewedListApi,
        private val cd: CompositeDisposable = CompositeDisposable()
) : ViewedListContract,
        PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(),
        Navigator by RouteEventHub(),
        Disposable {

    private val viewedList: MutableLiveData<List<ViewedInfo>> = MutableLiveData()
    private val state: ViewedListState by lazy { ViewedListState() }

    override val viewedInfoList: LiveData<List<ViewedInfo>>
        get() = viewedList

    // A null or empty cursor loads the first page.
    private fun loadViewed(cursor: String?) {
        // The subscription is added to cd, so dispose and isDisposed reflect pending requests too.
        repository.getViewedList(cursor)
            .compose(RxSchedulers.ioMainObservable())
            .subscribe(Consumer {
                // The flag tells the state whether this response is a first page, letting a
                // refresh and a next page be stored differently.
                state.updateViewed(it, cursor.isNullOrEmpty())
                viewedList.postValue(state.viewed.list)
                setLoadState(if (cursor.isNullOrEmpty()) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                // Paging stays enabled only while the state holds a non-empty next page.
                setLoadMoreEnabled(!state.viewed.nextPage.isEmpty())
            }, Consumer {
                postError(it)
                // updateViewed is skipped on failure, so paging is judged from the state the last
                // success left, and a failed loadMore can be retried.
                setLoadMoreEnabled(!state.viewed.nextPage.isEmpty())
                setLoadState(if (cursor.isNullOrEmpty()) LoadState.LoadFail else LoadState.LoadMoreFail)
            }).addTo(cd)
    }

    override fun refresh() {
        loadViewed(null)
    }

    override fun loadMore() {
        // If the stored flag is null or empty, loadViewed treats this as a first-page load.
        loadViewed(state.viewed.nextPage.nextPageFlag)
    }

    override fun createItemViewModel(itemModel: ViewedInfo): ViewedInfoSource {
        return ViewedInfoItemViewModel(itemModel)
    }

    override fun dispose() {
        cd.dispose()
    }

    override fun isDisposed(): Boolean {
        return cd.isDisposed
    }

    /**
     * Declared inner so its refresh can reach the outer navigate; for a row, refresh opens that
     * user's profile instead of reloading.
     */
    private inner class ViewedInfoItemViewModel(private val viewedInfo: ViewedInfo)
        : ViewedInfoSource {

        override fun getItemLive(): LiveData<ViewedInfo> {
            // Each call returns a new LiveData already holding the item; value is set directly, so
            // this must run on the main thread.
            return MutableLiveData<ViewedInfo>().apply {
                value = viewedInfo
            }
        }

        fun getItemModel(): ViewedInfo {
            return viewedInfo
        }

        override fun refresh() {
            navigate(Route.UserProfileParams(viewedInfo.user.id))
        }
    }
}
