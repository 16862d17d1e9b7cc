/*
 * Loads a user's bar list into LiveData. For the user's own page, their bars and the famed bars
 * are fetched together and merged by BarListState. For another user, only that user's bars are
 * fetched. Follow taps on rows call join or exit, update the same store and post the list again.
 * Requests go into cd and stop when the ViewModel is cleared.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.article.viewmodel.ItemListContract
import com.braviro.mobile.score.article.viewmodel.PraiseDetailViewModel
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.mine.GroupBarItem
import com.braviro.mobile.score.model.mine.GuessInfoHolder
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.repository.BarRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.store.mine.BarListState
import com.braviro.mobile.score.topic.TopicInfoRepository
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The bar list of the My tab (MyBarActivity) and of a user's homepage: one's own bars with the
 * famed bars under them, or another user's bars; a row's follow button joins or leaves that bar.
 */
class MyBarVM(application: Application,
              private val repository: BarRepository,
              private val barActions: TopicInfoRepository) :
    AndroidViewModel(application), ItemListContract,
    ParamsHolder by GuessInfoHolder(),
    PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub() {

    private val cd = CompositeDisposable()
    /**
     * The single source of the rows. Both loads and follow changes write here before each post.
     */
    private val state = BarListState()
    private val items = MutableLiveData<List<ListItem>>()

    override fun getItemList(): LiveData<List<ListItem>> = items

    override fun refresh() {
        val userId = params.userId
        val load = if (params.isMine) {
            // zip waits for both responses. If either one fails, the whole load fails with
            // LoadFail, and no partial list is shown.
            Single.zip(repository.fetchBarList(userId), repository.fetchFamedBars(),
                { mine, famed -> state.loadBars(mine.payload, famed.payload) })
        } else {
            // Another user's page fetches only that user's bars, with no famed list.
            repository.fetchBarList(userId).map { state.loadHisBars(it.payload) }
        }
        load.compose(RxSchedulers.ioMainObservable())
            .subscribe({
                // A new ArrayList is posted, so observers get a snapshot instead of the store's
                // own list.
                items.postValue(ArrayList(state.items))
                setLoadState(LoadState.LoadSuccess)
            }, {
                showError(it)
                // The store and the posted items keep their previous contents.
                setLoadState(LoadState.LoadFail)
            }).addTo(cd)
    }

    override fun createItemViewModel(itemModel: GroupBarItem): PraiseDetailViewModel = BarItem(itemModel)

    private inner class BarItem(private val item: GroupBarItem) : PraiseDetailViewModel {
        // Each call returns a new LiveData with a fixed value. Follow changes reach the screen
        // through items instead.
        override fun itemData(): LiveData<GroupBarItem> = MutableLiveData(item)

        override fun onDetailClick() = navigate(Route.Bar(item.baseBar.id))

        /** The follow button: joins the bar, or leaves the one the user follows. */
        override fun refresh() {
            // The request is chosen from the captured item. isFollow false gives follow true,
            // which calls loadBarInfo(id); isFollow true calls exitBar(id).
            val follow = !item.isFollow
            val id = item.baseBar.id
            (if (follow) barActions.loadBarInfo(id) else barActions.exitBar(id))
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    // On success, the server message is shown, the store marks this bar id, and a
                    // new copy of the list is posted. On failure, only the error is shown.
                    showMessage(it.message)
                    state.applyFollowToBar(id, follow)
                    items.postValue(ArrayList(state.items))
                }, { showError(it) }).addTo(cd)
        }
    }

    /**
     * Any refresh or follow call made afterwards is disposed as soon as it is added to cd.
     */
    override fun dispose() = cd.dispose()

    override fun isDisposed(): Boolean = cd.isDisposed

    override fun onCleared() {
        super.onCleared()
        // Stops requests still running when the ViewModel is cleared.
        dispose()
    }
}
