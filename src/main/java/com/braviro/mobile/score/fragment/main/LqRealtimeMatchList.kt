/*
 * Shows the day's basketball matches from one score feed, filtered in memory, with follows, league
 * choices and pushed score changes applied to the same match objects. ListViewModelImpl keeps the
 * loaded matches and the filter in LiveData and the league ids and type in fields, and derives the
 * shown rows in rebuild, which also places the promotions; PageViewModelImpl exposes it as an
 * AndroidViewModel by delegation. ViewHolder binds the list to whichever model is assigned and
 * starts a refresh when it binds. Score pushes arrive through onScoreList, and follow requests
 * share one callback with the feed, told apart by request tag.
 */
package com.braviro.mobile.score.fragment.main

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.main.LqRealtimeMatchListAdapter
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common2.LeagueType
import com.braviro.mobile.score.common2.ListFilter
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.EventBus
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageSourceImpl
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromotionViewModel
import com.braviro.mobile.score.interfaces.RequestCallback
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.interfaces.SimpleEventBus
import com.braviro.mobile.score.manager.app.FollowHelper
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.fenxi.FollowBack
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.prefs.MatchDao
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrorg.MatchDataManager
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.Delegates

/**
 * The basketball live list of the Score tab (LqRealtimeMatchFragment's child): the day's matches
 * from the basketball score feed, the followed ones on the Followed tab, follow/unfollow, the league
 * filter and the live score changes.
 */
class LqRealtimeMatchList : BaseFragment() {

    /**
     * Must be assigned before onViewCreated, which binds it to the view holder and observes its
     * routes and messages.
     */
    lateinit var viewModel: PageViewModel
    lateinit var viewHolder: ViewHolder

    /**
     * Also a MessageSource, whose messages the fragment shows through toastObserver.
     */
    interface ListViewModel : ListStateController, EventBus, Navigator, MessageSource {
        fun matches(): LiveData<List<Lq_Match>>

        fun refresh()

        fun reloadMatches()

        fun setOnlyFollowed(onlyFollowed: Boolean)

        fun setListType(filter: ListFilter)

        fun selectLeague()

        fun handleActivityResult(data: Intent)

        fun requestFollow(isToFollow: Boolean, matchId: String)

        fun updateFollow(matchId: String, isFollow: Boolean)

        fun updateScores(changes: List<ScoreUpdate>?)
    }

    abstract class PageViewModel(application: Application) : AndroidViewModel(application), ListViewModel

    class PageViewModelImpl(application: Application, listViewModel: ListViewModel) :
        PageViewModel(application), ListViewModel by listViewModel

    /**
     * cd goes to the promotions view model.
     */
    class ListViewModelImpl(private val cd: CompositeDisposable) : ListViewModel,
        ListStateController by ScoreEventHub(),
        Navigator by RouteEventHub(),
        MessageSource by MessageSourceImpl() {

        private val eventBus = SimpleEventBus()
        /**
         * Parses the feed and keeps the matches and leagues that the callback and selectLeague
         * read back, plus the follow state it toggles.
         */
        private val manager = MatchDataManager()
        /**
         * Starts empty, so rebuild and updateScores have a list before the first load.
         */
        private val allMatches = MutableLiveData<List<Lq_Match>>().apply { value = emptyList() }
        /**
         * Read only by rebuild; setListType rebuilds right after changing it.
         */
        private val filter = MutableLiveData<ListFilter>().apply { value = ListFilter.ALL }
        private val selectedLeagueIds = ArrayList<String>()
        /**
         * League type sent in the score URL; 0 until the picker returns another type.
         */
        private var leagueType = 0
        /**
         * Time the last follow request was sent, or 0 once its response has come back;
         * requestFollow refuses taps within 3 seconds of it.
         */
        private var lastFollowTime = 0L
        private val promotions = PromotionViewModel(cd)

        /**
         * The shown rows: all matches or only the followed ones, limited to the chosen leagues when
         * any are chosen, with the list's promotions (place 9) among them. An empty result shows the
         * no-data row (type 3) once loading has ended.
         */
        private val shown = MediatorLiveData<List<Lq_Match>>().apply {
            // Promotions arriving later re-run rebuild, but only once matches are loaded, so the
            // no-data row is not built from an empty list before the feed answers.
            addSource(promotions.leagues) { if (!allMatches.value.isNullOrEmpty()) rebuild() }
        }

        override fun matches(): LiveData<List<Lq_Match>> = shown

        /**
         * Defaults to the stored matches; the feed callback passes its fresh list directly.
         */
        private fun rebuild(all: List<Lq_Match> = allMatches.value ?: emptyList()) {
            val followedOnly = filter.value == ListFilter.FOLLOWED
            val rows = all.filter { match ->
                (!followedOnly || match.isFollow) &&
                        (selectedLeagueIds.isEmpty() || selectedLeagueIds.contains(match.leagueId))
            }.toMutableList()
            // Counts over all loaded matches, so the number ignores the filter and the league
            // choice.
            post(SimpleEvent.SelectedCount(all.count { it.isFollow }))
            if (rows.isEmpty()) {
                // The no-data row is added before the promotions go into the rows.
                rows.add(Lq_Match(3))
            }
            PromotionHelper.insertLqMatches(promotions.leagues.value.orEmpty(), rows)
            shown.postValue(rows)
        }

        /**
         * One callback serves both requests: the tag "doFollow" marks a follow response, anything
         * else is the score feed.
         */
        private val requestCallback = RequestCallback { statusCode, alertMsg, resultData, requestType, requestTag, extendData ->
            val success = ErrorCodes.isSuccessCode(statusCode)
            if (requestTag == "doFollow") {
                // Cleared on any outcome, so the next follow tap goes through at once.
                lastFollowTime = 0L
                // requestFollow sends 1 to follow and 0 to unfollow; extendData is the match id.
                val follow = requestType == 1
                if (success) {
                    FollowHelper.setLqFollow(follow, extendData)
                    manager.matchManager.toggleLqFollow(follow, extendData)
                    post(SimpleEvent.FollowBackChanged(FollowBack(2, extendData, follow)))
                    // Sets the flag on the loaded match objects and rebuilds the rows.
                    updateFollow(extendData, follow)
                }
                // A server message wins; otherwise a fixed success or failure text for following
                // or unfollowing is shown.
                showMessage(if (!TextUtils.isEmpty(alertMsg)) alertMsg else if (success) {
                    if (follow) "关注赛事成功" else "取消关注赛事成功"
                } else {
                    if (follow) "关注赛事失败" else "取消关注赛事失败"
                })
            } else if (success) {
                manager.handleRealtimeResult(2, resultData, requestTag, "RTD_Index")
                // A new list, so later adds or removals in the manager's list do not alter what
                // allMatches holds; the match objects are shared.
                val result = ArrayList(manager.matchManager.lqMatches)
                // Runs before the list is stored and shown.
                saveFinishedFollows(result)
                AppState.diagnostics.mergeBasketballMatches(result)
                // setValue needs the main thread, so this branch relies on the callback being
                // delivered there.
                allMatches.value = result
                setLoadState(LoadState.LoadSuccess)
                rebuild(result)
            } else {
                // On failure allMatches keeps the last loaded matches, and rebuild shows them or
                // the no-data row.
                setLoadState(LoadState.LoadFail)
                rebuild()
            }
        }

        // 已完场且可保存的关注比赛自动保存到回看，并取消关注
        private fun saveFinishedFollows(list: List<Lq_Match>) {
            // With no finished followed match there is no message; otherwise each is stored
            // through MatchDao, unfollowed in FollowHelper and the manager, and one message gives
            // the count.
            val finished = list.filter { it.isFollow && it.isLateToday() }
            if (finished.isEmpty()) return
            val dao = MatchDao(SystemSettings.getInstance().database)
            finished.forEach {
                dao.replaceMatch(it)
                FollowHelper.setLqFollow(false, it.matchId)
                manager.matchManager.toggleLqFollow(false, it.matchId)
            }
            showMessage("已自动保存 " + finished.size + " 场完场赛事")
        }

        override fun refresh() {
            setLoadState(LoadState.Loading)
            promotions.setFootball(false)
            // The response reaches requestCallback under the tag "Score"; leagueType narrows the
            // feed.
            NetRequest(
                Roles.ContentType.txt, requestCallback, 0, "Score", "sendRequest",
                ApiUrls.getScoreTxtUrl(ScoreApplication.langType, leagueType)
            ).setCache(manager, 10L, false).get()
        }

        override fun reloadMatches() {
            refresh()
        }

        override fun setOnlyFollowed(onlyFollowed: Boolean) {
            filter.value = if (onlyFollowed) ListFilter.FOLLOWED else ListFilter.ALL
        }

        override fun setListType(filter: ListFilter) {
            this.filter.value = filter
            rebuild()
        }

        override fun selectLeague() {
            // The picker gets a copy of the chosen ids, so nothing it does changes this list until
            // a result comes back.
            val leagues = manager.leagueList.leagues
            post(SimpleEvent.LeagueTypeSelection(leagues, ArrayList(selectedLeagueIds), leagueType))
        }

        override fun handleActivityResult(data: Intent) {
            selectedLeagueIds.clear()
            // The result replaces the chosen ids; a missing extra clears them.
            selectedLeagueIds.addAll(data.getStringArrayListExtra("Key_Selected_League") ?: emptyList<String>())
            // A missing type keeps the current one.
            val type = data.getIntExtra("Key_League_Type", leagueType)
            // The picker turns ALL into ALL_Top when only some leagues stay chosen: the same feed,
            // narrowed here, as the football list and the odds index treat it.
            if (type != leagueType && !(leagueType == LeagueType.ALL.value && type == LeagueType.ALL_Top.value)) {
                // Another league type needs a new feed; otherwise the loaded matches are only
                // refiltered. Example: with leagueType ALL, a result of ALL_Top keeps leagueType
                // at ALL and only rebuilds.
                leagueType = type
                refresh()
            } else {
                rebuild()
            }
        }

        override fun requestFollow(isToFollow: Boolean, matchId: String) {
            // While a follow request sent less than 3000 ms ago is still pending, further taps are
            // refused; the callback resets the time to 0.
            if (lastFollowTime != 0L && lastFollowTime > System.currentTimeMillis() - 3000L) {
                showMessage("正在处理，请稍后")
                return
            }
            if (TextUtils.isEmpty(matchId)) {
                showMessage("比赛信息异常，请刷新重试")
                return
            }
            val deviceToken = ScoreApplication.deviceId
            if (TextUtils.isEmpty(deviceToken)) {
                showMessage("设备信息异常，请稍后重试")
                return
            }
            // Request type 1 follows and 0 unfollows; the 2 in the body marks basketball.
            NetRequest(
                Roles.ContentType.txt, requestCallback, if (isToFollow) 1 else 0, "doFollow", matchId,
                ApiUrls.getAttentionsUrl()
            ).setJsonBody(ApiUrls.buildSubscribeJson(deviceToken, isToFollow, 2, matchId)).post()
            // Stamped only after a request is sent, so refused taps do not restart the wait.
            lastFollowTime = System.currentTimeMillis()
        }

        override fun updateFollow(matchId: String, isFollow: Boolean) {
            // Changes the shared objects in place, so allMatches keeps the same list and rebuild
            // reads the new flag.
            allMatches.value?.filter { it.matchId == matchId }?.forEach { it.isFollow = isFollow }
            rebuild()
        }

        override fun updateScores(changes: List<ScoreUpdate>?) {
            val matches = allMatches.value ?: return
            var changed = false
            matches.forEach { match ->
                val update = AppState.diagnostics.findUpdate(changes, 2, match.matchId) ?: return@forEach
                // Updates are matched by sport 2 and match id and applied in place; rebuild runs
                // once, and only when some match changed.
                match.applyUpdate(update)
                changed = true
            }
            if (changed) rebuild()
        }

        override fun post(simpleEvent: SimpleEvent) = eventBus.post(simpleEvent)

        override val events: Observable<SimpleEvent>
            get() = eventBus.events
    }

    class ViewHolder(view: View, private val owner: LifecycleOwner) : FollowListener {
        private val refreshLayout: SmartRefreshLayout = view.findViewById(R.id.refreshLayout)
        private val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        private val adapter = LqRealtimeMatchListAdapter(this)

        var viewModel: ListViewModel? by Delegates.observable<ListViewModel?>(null) { _, old, new ->
            old?.matches()?.removeObserver(matchesObserver)
            old?.loadState?.removeObserver(loadStateObserver)
            // Assigning null only detaches the observers from the old model.
            new?.let { bind(it) }
        }

        private val matchesObserver = Observer<List<Lq_Match>> { adapter.setDataListPointer(it) }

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
            refreshLayout.setOnRefreshListener { viewModel?.refresh() }
            model.matches().observe(owner, matchesObserver)
            model.loadState.observe(owner, loadStateObserver)
            // Binding starts a load, so each assignment of a model fetches the feed once.
            model.refresh()
        }

        override fun onResult(target: Any?, id: String?, followID: String?) {
            // Only Lq_Match targets are handled; a follow tap asks for the opposite of the row's
            // current flag.
            val match = target as? Lq_Match ?: return
            when (id) {
                "do_follow" -> viewModel?.requestFollow(!match.isFollow, match.matchId)
                "to_fenxi_lq" -> viewModel?.navigate(Route.LqMatchRoute(match))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.realtime_match_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewHolder = ViewHolder(view, viewLifecycleOwner).apply {
            viewModel = this@LqRealtimeMatchList.viewModel
        }
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        // Messages posted by the model are shown through the fragment's toastObserver while the
        // view exists.
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
    }

    override fun onScoreList(changes: List<ScoreUpdate>?) {
        super.onScoreList(changes)
        // Score pushes update the loaded matches in place after the base class has handled them.
        viewModel.updateScores(changes)
    }
}
