/*
 * Shows a live match list built from one schedules request and filtered in memory. The fragment's
 * PageViewModel delegates to ListViewModelImpl, which holds every parsed match, the current filter
 * and the chosen league keys, and republishes the shown rows through LiveData after each change.
 * ViewHolder binds the RecyclerView and refresh layout to whichever ListViewModel is assigned,
 * detaching its observers from the previous one, and turns row taps into follow requests or
 * navigation. Loads, follow results, league choices and filter changes each end in rebuild, so the
 * shown rows are derived afresh from the loaded matches every time.
 */
package com.braviro.mobile.score.fragment.main

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.select.SelectLeagueActivity2
import com.braviro.mobile.score.adapter.main.AllRealtimeMatchListAdapter
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common2.DomainConfig
import com.braviro.mobile.score.common2.ListFilter
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.interfaces.RequestCallback
import com.braviro.mobile.score.model.fenxi.FollowBack
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.helper.util.parseSchedule
import com.braviro.mobile.score.interfaces.EventBus
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.interfaces.SimpleEventBus
import com.braviro.mobile.score.interfaces.Uploader
import com.braviro.mobile.score.manager.app.FollowHelper
import com.braviro.mobile.score.module.leaguefilter.buildLeagueSections
import com.braviro.mobile.score.module.leaguefilter.toSelectMatches
import com.braviro.mobile.score.model.main.MatchListItem
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.rrod.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import kotlin.properties.Delegates

/**
 * The all-sports live list of the Score tab (AllRealtimeMatchFragment's child): football and
 * basketball matches from the schedules feed (protobuf Schedules), the followed ones on the
 * Followed tab, and the league filter (SelectLeagueActivity2).
 */
class AllRealtimeMatchList : BaseFragment() {

    /**
     * Must be assigned before onViewCreated, which hands it to the view holder and observes its
     * route events.
     */
    lateinit var viewModel: PageViewModel
    lateinit var viewHolder: ViewHolder

    /**
     * The contract the view holder talks to; both PageViewModelImpl and ListViewModelImpl
     * implement it, so the holder never depends on the Android view model type.
     */
    interface ListViewModel : ListStateController, EventBus, Navigator {
        fun matches(): LiveData<List<MatchListItem>>

        fun refreshNetwork()

        fun forceRefresh()

        fun select(filter: ListFilter)

        fun selectLeague()

        fun handleResult(data: Intent)

        fun updateFollow(matchId: String, isFollow: Boolean)

        fun requestFollow(item: MatchListItem)
    }

    abstract class PageViewModel(application: Application) : AndroidViewModel(application), ListViewModel

    /**
     * Kotlin delegation forwards every ListViewModel member to listViewModel, so the list logic
     * lives as long as this AndroidViewModel does.
     */
    class PageViewModelImpl(application: Application, listViewModel: ListViewModel) :
        PageViewModel(application), ListViewModel by listViewModel

    /**
     * NetRequest reports the schedules response to this object as its Uploader, since
     * refreshNetwork passes this.
     */
    class ListViewModelImpl : ListViewModel, Uploader,
        ListStateController by ScoreEventHub(),
        Navigator by RouteEventHub() {

        private val eventBus = SimpleEventBus()
        /**
         * The last parsed schedule, unfiltered; rebuild works on copies of its rows and leaves it
         * unchanged.
         */
        private var allItems: List<MatchListItem> = emptyList()
        private var filter = ListFilter.ALL
        /**
         * Keys of the form "1_<id>" or "2_<id>" from the league picker; empty means no league
         * filter.
         */
        private val selectedLeagueIds = ArrayList<String>()
        private val shown = MutableLiveData<List<MatchListItem>>()

        override fun matches(): LiveData<List<MatchListItem>> = shown

        private fun isFollowed(item: MatchListItem): Boolean {
            // Type 2 rows are checked against the basketball follow ids, every other type against
            // the football ones.
            val ids = if (item.getItemType() == 2) FollowHelper.getLqFollowIds() else FollowHelper.getZqFollowIds()
            // Wrapping both sides in commas makes this an exact id match within a comma-separated
            // string: for "12,345", ",12,345," contains ",345," but not ",34,".
            return ("," + ids + ",").contains("," + item.getMatchId() + ",")
        }

        /**
         * All items, or the followed ones, limited to the chosen leagues; the no-data row (type 3)
         * stands in for an empty result.
         */
        private fun rebuild() {
            // Each row is copied with a fresh follow flag, so the flag comes from FollowHelper at
            // every rebuild rather than from the parsed data.
            val rows = allItems.map { it.copy(isFollow = isFollowed(it)) }.filter { item ->
                (filter != ListFilter.FOLLOWED || item.isFollow) &&
                        (selectedLeagueIds.isEmpty() || selectedLeagueIds.contains(leagueKey(item)))
            }.toMutableList<MatchListItem>()
            // The count covers all loaded matches, so it does not change with the filter or the
            // league choice.
            post(SimpleEvent.SelectedCount(allItems.count { isFollowed(it) }))
            // The adapter therefore always receives at least one row.
            if (rows.isEmpty()) rows.add(MatchListItem(3))
            // postValue may be called from any thread, and rebuild is reached from network
            // callbacks.
            shown.postValue(rows)
        }

        override fun upload(path: String?, type: String?, content: ByteArray?, index: Int, spreadType: String?, card: String?) {
            // Here path carries the status code; on failure allItems keeps the last good schedule,
            // which rebuild shows again.
            if (ErrorCodes.isSuccessCode(path) && content != null) {
                allItems = parseSchedule(content)
                setLoadState(LoadState.LoadSuccess)
            } else {
                setLoadState(LoadState.LoadFail)
            }
            rebuild()
        }

        override fun refreshNetwork() {
            setLoadState(LoadState.Loading)
            NetRequest(this, 0, "Schedules", "sendRequest", DomainConfig.getPcfUrl() + "/api/live/schedules").get()
        }

        override fun forceRefresh() {
            refreshNetwork()
        }

        override fun select(filter: ListFilter) {
            this.filter = filter
            rebuild()
        }

        /** The picker's key of a row's league: "1_<id>" football, "2_<id>" basketball (buildLeagueSections). */
        private fun leagueKey(item: MatchListItem) = "${if (item.getItemType() == 2) 2 else 1}_${item.toSelectMatch().leagueId}"

        /**
         * Offers the leagues of the loaded matches in football and basketball sections (with the
         * chosen ones marked) and the matches themselves to the league filter page.
         */
        override fun selectLeague() {
            post(SimpleEvent.SelectionChanged(buildLeagueSections(allItems, selectedLeagueIds), toSelectMatches(allItems)))
        }

        override fun handleResult(data: Intent) {
            // The picker's result replaces the choice instead of adding to it; a missing extra
            // clears the league filter.
            selectedLeagueIds.clear()
            selectedLeagueIds.addAll(data.getStringArrayListExtra(SelectLeagueActivity2.KEY_SELECTS) ?: emptyList<String>())
            rebuild()
        }

        override fun updateFollow(matchId: String, isFollow: Boolean) {
            rebuild()
        }

        private val followCallback = RequestCallback { statusCode, _, _, requestType, _, extendData ->
            if (ErrorCodes.isSuccessCode(statusCode)) {
                // Only successful responses get here, so a failed request leaves FollowHelper and
                // the rows unchanged. The request type is decoded as ball type in the tens and the
                // follow flag in the ones: 21 follows basketball, 10 unfollows football;
                // extendData is the match id.
                val follow = requestType % 10 == 1
                val ballType = requestType / 10
                if (ballType == 2) FollowHelper.setLqFollow(follow, extendData) else FollowHelper.setZqFollow(follow, extendData)
                post(SimpleEvent.FollowBackChanged(FollowBack(ballType, extendData, follow)))
                rebuild()
            }
        }

        /**
         * Follows or unfollows the row's match; the request type carries the ball type (tens) and
         * the follow flag (ones).
         */
        override fun requestFollow(item: MatchListItem) {
            val ballType = if (item.getItemType() == 2) 2 else 1
            val matchId = item.getMatchId().toString()
            // Asks for the opposite of the row's flag, which rebuild last refreshed from
            // FollowHelper.
            val toFollow = !item.isFollow
            // Example: an unfollowed basketball row sends type 2 * 10 + 1 = 21 with a follow body
            // for ball type 2, and followCallback decodes 21 back to basketball and follow.
            NetRequest(
                Roles.ContentType.txt, followCallback, ballType * 10 + (if (toFollow) 1 else 0), "doFollow", matchId,
                ApiUrls.getAttentionsUrl()
            ).setJsonBody(ApiUrls.buildSubscribeJson(ScoreApplication.deviceId, toFollow, ballType, matchId)).post()
        }

        override fun post(simpleEvent: SimpleEvent) = eventBus.post(simpleEvent)

        override val events: Observable<SimpleEvent>
            get() = eventBus.events
    }

    class ViewHolder(view: View, private val owner: LifecycleOwner) : FollowListener {
        private val refreshLayout: SmartRefreshLayout = view.findViewById(R.id.refreshLayout)
        private val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        private val adapter = AllRealtimeMatchListAdapter(false, this)

        /**
         * Replacing the model detaches both observers from the old one before binding the new one,
         * so the old model no longer drives this view; assigning null only detaches.
         */
        var viewModel: ListViewModel? by Delegates.observable<ListViewModel?>(null) { _, old, new ->
            old?.matches()?.removeObserver(matchesObserver)
            old?.loadState?.removeObserver(loadStateObserver)
            new?.let { bind(it) }
        }

        private val matchesObserver = Observer<List<MatchListItem>> { adapter.setDataListPointer(it) }

        private val loadStateObserver = Observer<LoadState> {
            // Loading is ignored; success or failure ends the pull-to-refresh animation with that
            // outcome.
            if (it != LoadState.Loading) refreshLayout.finishRefresh(it == LoadState.LoadSuccess)
        }

        private fun bind(model: ListViewModel) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            refreshLayout.setEnableLoadMore(false)
            // Reads the property when the pull happens, so it refreshes whichever model is current
            // then.
            refreshLayout.setOnRefreshListener { viewModel?.refreshNetwork() }
            model.matches().observe(owner, matchesObserver)
            model.loadState.observe(owner, loadStateObserver)
            // Binding starts a load, so each assignment of a model fetches the schedules once.
            model.refreshNetwork()
        }

        override fun onResult(target: Any?, id: String?, followID: String?) {
            // Only MatchListItem targets are handled; the id chooses between a follow toggle,
            // football analysis and basketball analysis.
            val item = target as? MatchListItem ?: return
            when (id) {
                "do_follow" -> viewModel?.requestFollow(item)
                "to_fenxi_zq" -> viewModel?.navigate(Route.ZqMatchRoute(item.toFootballMatch()))
                "to_fenxi_lq" -> viewModel?.navigate(Route.MatchIdRoute(item.getMatchId()))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.realtime_match_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewHolder = ViewHolder(view, viewLifecycleOwner).apply {
            // Assigning the property runs the observable delegate, which binds the list and starts
            // loading.
            viewModel = this@AllRealtimeMatchList.viewModel
        }
        // Navigation requested through the model reaches the fragment's routeObserver while the
        // view exists.
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    }
}
