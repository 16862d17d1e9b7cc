/*
 * Supplies the hot-user list for the guess screen by fetching a caret- and bang-delimited string
 * from GuessTypeApi, parsing it into UserViewItem objects and publishing them through LiveData.
 * Every completed fetch, whether it succeeds or fails, restarts a single 15-minute timer that
 * fetches again. All subscriptions live in one CompositeDisposable, which the class also exposes
 * as its Disposable, so disposing the view model stops both the request and the timer. Navigation
 * to the full hot list goes through the delegated Navigator.
 */
package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.network.model.ApiResponse as Response
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.ballKindToGuessKindValue as ballKindToValue
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.dpotepro.UserViewItem
import com.braviro.mobile.score.guess.remote.GuessTypeApi
import com.braviro.mobile.score.rrod.Route
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * The default CompositeDisposable is both the owner of every subscription here and the delegate
 * for this class's Disposable methods.
 */
class HotDetailViewModel(
    private val repository: GuessTypeApi,
    private val cd: CompositeDisposable = CompositeDisposable()
) : HotDetailView, Navigator by RouteEventHub(), Disposable by cd {

    /**
     * Holds the current refresh timer so the next scheduleRefresh can remove it and keep only one
     * active.
     */
    private var timerDisposable: Disposable? = null
    private val hotListData = MutableLiveData<List<UserViewItem>>()

    override fun createTopHolder(hotModel: UserViewItem): HotItemViewModel {
        return HotTopRank(hotModel)
    }

    override fun loadMore() {
        openHotRoute()
    }

    override fun loadData() {
        // A null or empty list means nothing has loaded yet, so data is fetched. Otherwise the
        // full hot-list screen is opened.
        if (hotListData.value.isNullOrEmpty()) {
            refresh()
        } else {
            openHotRoute()
        }
    }

    private fun openHotRoute() {
        navigate(Route.HotList(guessBallKind,7))

    }

    override fun refresh() {
        val request: Disposable = repository.getGuessType(guessBallKind)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Response<String>> {
                override fun accept(response: Response<String>) {
                    // Results are posted with postValue, which LiveData allows from any thread.
                    val list: List<UserViewItem> = parseHotList(response)
                    hotListData.postValue(list)
                    scheduleRefresh()
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    // A failed fetch still schedules the next attempt, so polling continues after
                    // errors.
                    scheduleRefresh()
                }
            })
        cd.add(request)
    }

    private fun scheduleRefresh() {
        // CompositeDisposable.remove also disposes the removed timer. Without this step each
        // refresh would add another interval, and the timers would multiply.
        timerDisposable?.let {
            cd.remove(it)
        }
        // interval fires repeatedly, not once, and every 15 minutes it calls refresh, which then
        // replaces this timer.
        val next = Observable
            .interval(15, TimeUnit.MINUTES)
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    refresh()
                }
            })
        timerDisposable = next.addTo(cd)
    }

    override fun getItems(): LiveData<List<UserViewItem>> {
        return hotListData
    }

    private val guessBallKind: Int
        get() {
            // Falls back to football when no ball kind is set. The value is then mapped by the
            // imported ballKindToGuessKindValue.
            var ballKind_int = AppState.ballKindSource.value
            if (ballKind_int == null) {
                ballKind_int = BallKind.BallKindFootball.value
            }
            return ballKindToValue(ballKind_int)
        }

    private fun parseHotList(response: Response<String>): List<UserViewItem> {
        val list: MutableList<UserViewItem> = ArrayList<UserViewItem>()
        val payload: CharSequence = response.payload
        // Records are separated by "!" and fields by "^". For example, "a^5^x^12!b^6" gives two
        // records. The first becomes name a, id 5, avatar x and view count 12. The second has only
        // two fields, so it is skipped.
        val userInfoStrArray: Array<String> = payload.split("!".toRegex()).toTypedArray()
        for (userInfoStr in userInfoStrArray) {
            val userInfoArray: Array<String> = userInfoStr.split("\\^".toRegex()).toTypedArray()
            // Records with fewer than four fields are dropped, which keeps the index reads below
            // in range.
            if (userInfoArray.size < 4) {
                continue
            }

                val baseUserInfo: BaseUserInfo = BaseUserInfo(
                    id = CommonUtil.parseInt(userInfoArray[1]),
                    name = userInfoArray[0],
                    avatar = userInfoArray[2],
                )
                val model = UserViewItem(
                    itemType = 0,
                    baseUser = baseUserInfo,
                    viewCount = userInfoArray[3].toInt(),
                    )
                list.add(model)
            }


        return list
    }

    /**
     * Wraps one item in a new MutableLiveData on each call, so every caller gets its own holder.
     */
    private inner class HotTopRank(val hotModel: UserViewItem) :
        HotItemViewModel {
        override fun getUserItem(): LiveData<UserViewItem> {
            val liveData = MutableLiveData<UserViewItem>()
            liveData.value = hotModel
            return liveData
        }
    }
}
