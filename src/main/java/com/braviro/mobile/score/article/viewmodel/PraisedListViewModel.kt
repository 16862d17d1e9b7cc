/*
 * Pages through the praised list. refresh requests the first page with a null cursor, loadMore
 * sends the next page flag kept in ItemPageHolder, and each response is merged into that holder
 * before the full list is posted to itemsLiveData. Load state and the load-more flag go through
 * the delegated ListStateController, errors through PromptTipsHandler and routes through
 * Navigator. Disposable is delegated to the composite disposable that collects every subscription,
 * so disposing the view model cancels requests still in flight. Rows are wrapped in ItemViewModel,
 * which opens the praising user's profile when clicked.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.mine.PraisedItem
import com.braviro.mobile.score.model.mine.genMyPraisedList
import com.braviro.mobile.score.store.mine.ItemPageHolder
import com.braviro.mobile.score.protobuf.my.AgreeInfoList
import com.braviro.mobile.score.repository.PraisedListApi
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class PraisedListViewModel(private val repository: PraisedListApi, private val cd: CompositeDisposable = CompositeDisposable()) :
        FollowListContract,
        PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(),
        Navigator by RouteEventHub(),
        Disposable by cd {

    private val praisedList = MutableLiveData<List<PraisedItem>>()
    /**
     * Created lazily and shared by both load paths, so it keeps the accumulated rows and the
     * cursor between calls.
     */
    private val viewState by lazy { ItemPageHolder() }

    override val itemsLiveData: LiveData<List<PraisedItem>>
        get() = praisedList

    override fun toItemViewModel(itemModel: PraisedItem): PraiseItemViewModel {
        // Each call returns a new wrapper around the given item.
        return ItemViewModel(itemModel)
    }

    override fun refresh() {
        loadPraisedList(null)
    }

    override fun loadMore() {
        // The cursor comes from the last page merged into the holder.
        loadPraisedList(viewState.data.nextPage.nextPageFlag)
    }

    private fun loadPraisedList(cursor: String?) {
        repository.getPraisedList(cursor).compose(RxTransformers.ioMainObservable())
                .subscribe(
                        Consumer<AgreeInfoList> { agreeInfoList ->
                            viewState.updateData(agreeInfoList.genMyPraisedList(), cursor.isNullOrEmpty())
                            // The holder has just taken the page, with a second argument that is
                            // true only when the cursor is null or empty; the whole accumulated
                            // list is posted, not just the new page.
                            praisedList.postValue(viewState.data.list)
                            // Load-more is offered only while the holder has a non-empty next
                            // page.
                            setLoadMoreEnabled(!viewState.data.nextPage.isEmpty())
                            setLoadState(if (cursor.isNullOrEmpty()) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                        },
                        Consumer<Throwable> { t ->
                            postError(t)
                            // This is the same test as on success; the holder still carries the
                            // page info from the last successful load.
                            setLoadMoreEnabled(viewState.data.nextPage.isEmpty().not())
                            // For example, a failed refresh (null cursor) reports LoadFail, while
                            // a failed loadMore with a non-empty flag reports LoadMoreFail.
                            setLoadState(if (cursor.isNullOrEmpty()) LoadState.LoadFail else LoadState.LoadMoreFail)
                        }
                )
                .addTo(cd)
    }

    private inner class ItemViewModel(private val item: PraisedItem) : PraiseItemViewModel {
        override fun onItemClick() {
            // Opens the profile of the user stored on this praised item.
            navigate(Route.UserProfileParams(item.user.id))
        }

        override fun itemData(): LiveData<PraisedItem> {
            // Returns a new LiveData on every call; setValue requires the main thread.
            return MutableLiveData<PraisedItem>().apply {
                value = item
            }
        }

        fun itemModel(): PraisedItem {
            return item
        }
    }
}
