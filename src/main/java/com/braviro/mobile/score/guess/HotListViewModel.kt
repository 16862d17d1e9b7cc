/*
 * Loads a ranked list of hot users for the current ball kind, parses the delimited text payload
 * into HotUserItem rows, and publishes them through LiveData. refresh() fetches on an IO thread,
 * posts the parsed list, and then re-arms a 15-minute timer that calls refresh() again, whether
 * the request succeeded or failed. loadData() fetches only while no list is held; otherwise it
 * navigates to the rank route, as loadMore() does. Subscriptions share one CompositeDisposable and
 * stop when the class's own Disposable is disposed.
 */
package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.ballKindToGuessKindValue as ballKindToValue
import com.braviro.mobile.score.model.hot.HotUserItem
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.guess.remote.GuessCountApi as GuessRepository
import com.braviro.mobile.score.rrod.Route
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class HotListViewModel(
    private val repository: GuessRepository,
    private val cd: CompositeDisposable = CompositeDisposable()
) : HotListView,
    Navigator by RouteEventHub(),
    Disposable by cd {

    private val listLiveData: MutableLiveData<List<HotUserItem>> = MutableLiveData()
    private var refreshJob: Disposable? = null

    /**
     * Falls back to the football value when ballKindSource holds nothing yet.
     */
    private fun getBallKind() = ballKindToValue(AppState.ballKindSource.value ?: BallKind.BallKindFootball.value)

    private fun gotoRank() {
        navigate(Route.Code(getBallKind(), 2))
    }
    
    private fun startAutoRefresh() {
        // Removing the timer from the composite also disposes it, which stops the old one before
        // the new one starts.
        refreshJob?.let { cd.remove(it) }
        val ref = Observable.interval(15, TimeUnit.MINUTES).subscribe { refresh() }
        refreshJob = ref.addTo(cd)
    }

    override fun refresh() {
        val job = repository.getGuessCount(getBallKind())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                val list = parseRankList(resp)
                listLiveData.postValue(list)
                startAutoRefresh()
            }, {
                // Errors are otherwise ignored, and the last posted list stays in place.
                startAutoRefresh()
            })
        cd.add(job)
    }

    /**
     * Splits the payload on "!" into users and each user on "^" into fields, and drops users with
     * fewer than four fields. For example, "a^7^b^c!x^y" yields one item built from id 7, "a", "b"
     * and "c", while "x^y" is dropped. An empty payload yields an empty list.
     */
    private fun parseRankList(resp: ApiResponse<String>): List<HotUserItem> {
        val list = mutableListOf<HotUserItem>()
        val uregexp = "\\!".toRegex()
        val subRegexp = "\\^".toRegex()
        val users = resp.payload.split(uregexp)
        users.map {
            it.split(subRegexp).let { subList ->
                if (subList.size >= 4) subList else null
            }
        }.forEach {
            if (it != null) {
                val id = CommonUtils.parseInt(it[1])
                val userId = BaseUserInfo(id, it[0], it[2])
                list.add(HotUserItem(0, userId, it[3]))
            }
        }
        return list
    }

    override fun createDetailItemHolder(hotModel: HotUserItem): TopRankViewModel {
        val hotUserItem: HotUserItem = hotModel
        return object : TopRankViewModel {
            override fun getTopRank(): LiveData<HotUserItem> {
                // Setting the value directly means this must be called on the main thread.
                return MutableLiveData<HotUserItem>().also {
                    it.value = hotUserItem
                }
            }
        }
    }

    override fun loadMore() {
        gotoRank()
    }

    override fun getItems(): LiveData<List<HotUserItem>> {
        return listLiveData
    }

    override fun loadData() {
        // A null or empty list counts as not loaded, so after a failed or empty load the next call
        // fetches again instead of navigating.
        val needLoad = listLiveData.value.isNullOrEmpty()
        if (needLoad)
            refresh()
        else
            gotoRank()
    }

}
