/*
 * Loads group join entries for one ball kind and schedule id from the group message API and
 * exposes them as LiveData. refresh() runs the request through the IO-to-main schedulers, parses
 * the payload string into GroupJoinItem objects, posts the list, shows the result message and sets
 * the load state. On failure it shows the error message and sets LoadFail. Each subscription is
 * added to the composite disposable that also backs this class's Disposable implementation, so
 * disposing the view model disposes pending requests. Row view models are inner holders that
 * navigate to their entry's group.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.common.ext.util.formatId
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSourceImpl as MessageHolder
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.model.qiuyou.GroupSummary
import com.braviro.mobile.score.TaskManager.community.GroupMessageApi
import com.braviro.mobile.score.TaskManager.community.GroupSourceImpl as GroupMessageRepository
import com.braviro.mobile.score.RunMode.viewmodel.GroupJoinSource as JoinItemModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * routeViewModel is both a constructor parameter and the Navigator delegate, so navigate() calls
 * made by the inner row holders go through it.
 */
class MatchListViewModel(
    private val ballKind: Int,
    private val scheduleId: Int,
    private val cd: CompositeDisposable = CompositeDisposable(),
    private val routeViewModel: RouteEventHub = RouteEventHub(),
    private val repo: GroupMessageApi = GroupMessageRepository(),
) : ListView2, PromptTipsHandler by PromptTipsSource(), ListStateController by ScoreEventHub(), Navigator by routeViewModel, DialogController by DialogControllerImpl(), MessageSource by MessageHolder(), Disposable by cd {
    private val matchList: MutableLiveData<List<GroupJoinItem>?> by lazy { MutableLiveData<List<GroupJoinItem>?>() }

    override val items: LiveData<List<GroupJoinItem>?> get() = matchList

    override fun createItemView(item: GroupJoinItem): JoinItemModel = JoinItemHolder(item)

    override fun refresh() {
        val disposable = repo
            .setTopMatch(ballKind, scheduleId)
            .compose(RxSchedulers.ioMainObservable())
            .subscribe({ result ->
                val list = ArrayList<GroupJoinItem>()
                // entries are separated by '!', fields inside an entry by '^'
                result.payload.split(Regex("\\!")).forEach {
                    val messages = it.split(Regex("\\^"))

                    // Pieces with fewer than five fields, such as an empty piece after a trailing
                    // '!', are skipped, and fields after the fifth are ignored. For "12^x^y^z^1"
                    // the item gets GroupSummary("12".formatId, "x", "y"), then "z", then true;
                    // any fifth field other than "1" gives false.
                    if (messages.size > 4) {
                        val item = GroupJoinItem(
                            103, GroupSummary(
                                messages[0].formatId,
                                messages[1],
                                messages[2]
                            ),
                            messages[3], messages[4] == "1"
                        )
                        list.add(item)
                    }
                }
                // Replaces the whole list on every successful refresh; a payload with no valid
                // entries posts an empty list.
                matchList.postValue(list)
                showMessage(result.message)
                setLoadState(LoadState.LoadSuccess)
            },
                {
                    showMessage(it.message)
                    setLoadState(LoadState.LoadFail)
                })
        disposable.addTo(cd)
    }


    private inner class JoinItemHolder(private val item: GroupJoinItem) : JoinItemModel {
        override fun refresh() {
            // Opens the group of this entry, passing its id and a true flag to the route.
            navigate(Route.GroupParams(item.group.group.id, true))
        }

        /**
         * Each read builds a new MutableLiveData holding the item, so an observer of one instance
         * never sees changes from another.
         */
        override val joinItem: LiveData<GroupJoinItem> get() = MutableLiveData<GroupJoinItem>().apply { value = item }

        fun currentItem(): GroupJoinItem {
            return item
        }
    }


}
